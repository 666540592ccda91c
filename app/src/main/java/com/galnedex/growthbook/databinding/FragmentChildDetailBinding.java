package com.galnedex.growthbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.galnedex.growthbook.R;

/**
 * Holds final references found once in bind; it does not reread or refresh them if the hierarchy
 * later changes.
 */
public final class FragmentChildDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout; it is
   * the view inflate produced, cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView babyAge;

  @NonNull
  public final TextView babyDob;

  @NonNull
  public final TextView babyGender;

  @NonNull
  public final ShapeableImageView babyImage;

  @NonNull
  public final TextView babyName;

  @NonNull
  public final ImageView backLayout;

  @NonNull
  public final RecyclerView childDetailRecordRecyclerView;

  @NonNull
  public final TextView childRecord;

  /**
   * Found by R.id.constraintLayout among the root's descendants, so it is not the root returned by
   * getRoot even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageView updateImage;

  /**
   * Private, so instances come only from bind, which supplies every argument after checking it is
   * non-null.
   */
  private FragmentChildDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionLayout, @NonNull TextView babyAge, @NonNull TextView babyDob,
      @NonNull TextView babyGender, @NonNull ShapeableImageView babyImage,
      @NonNull TextView babyName, @NonNull ImageView backLayout,
      @NonNull RecyclerView childDetailRecordRecyclerView, @NonNull TextView childRecord,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imgDelete,
      @NonNull ImageView imgEdit, @NonNull LinearLayout linearLayout4,
      @NonNull RelativeLayout relativeLayout, @NonNull ImageView updateImage) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.babyAge = babyAge;
    this.babyDob = babyDob;
    this.babyGender = babyGender;
    this.babyImage = babyImage;
    this.babyName = babyName;
    this.backLayout = backLayout;
    this.childDetailRecordRecyclerView = childDetailRecordRecyclerView;
    this.childRecord = childRecord;
    this.constraintLayout = constraintLayout;
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.linearLayout4 = linearLayout4;
    this.relativeLayout = relativeLayout;
    this.updateImage = updateImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout params and stays detached; attaching
    // is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent, if given, only supplies layout params, and attaching
    // happens separately below so bind always receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_child_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block: each failed lookup breaks out with id still set to the view being sought,
    // so the code after the block can report which ID was missing; passing every check returns
    // from inside the block instead.
    missingId: {
      id = R.id.actionLayout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.babyAge;
      TextView babyAge = ViewBindings.findChildViewById(rootView, id);
      if (babyAge == null) {
        break missingId;
      }

      id = R.id.babyDob;
      TextView babyDob = ViewBindings.findChildViewById(rootView, id);
      if (babyDob == null) {
        break missingId;
      }

      id = R.id.babyGender;
      TextView babyGender = ViewBindings.findChildViewById(rootView, id);
      if (babyGender == null) {
        break missingId;
      }

      id = R.id.babyImage;
      ShapeableImageView babyImage = ViewBindings.findChildViewById(rootView, id);
      if (babyImage == null) {
        break missingId;
      }

      id = R.id.babyName;
      TextView babyName = ViewBindings.findChildViewById(rootView, id);
      if (babyName == null) {
        break missingId;
      }

      id = R.id.backLayout;
      ImageView backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.childDetailRecordRecyclerView;
      RecyclerView childDetailRecordRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (childDetailRecordRecyclerView == null) {
        break missingId;
      }

      id = R.id.childRecord;
      TextView childRecord = ViewBindings.findChildViewById(rootView, id);
      if (childRecord == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgEdit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.updateImage;
      ImageView updateImage = ViewBindings.findChildViewById(rootView, id);
      if (updateImage == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; another root type
      // would throw ClassCastException here, after all fifteen child lookups passed.
      return new FragmentChildDetailBinding((ConstraintLayout) rootView, actionLayout, babyAge,
          babyDob, babyGender, babyImage, babyName, backLayout, childDetailRecordRecyclerView,
          childRecord, constraintLayout, imgDelete, imgEdit, linearLayout4, relativeLayout,
          updateImage);
    }
    // Turns the numeric ID into its resource name for the message; e.g. if imgEdit is absent but
    // imgDelete is present, the lookups stop at R.id.imgEdit and later views such as linearLayout4
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
