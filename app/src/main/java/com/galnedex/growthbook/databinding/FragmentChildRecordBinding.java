package com.galnedex.growthbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.galnedex.growthbook.R;

public final class FragmentChildRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addChild;

  @NonNull
  public final ImageView backLayout;

  @NonNull
  public final TextView childRecord;

  @NonNull
  public final RecyclerView childRecordRecyclerView;

  /**
   * clNoDataFound, noDataFound and tvNoDataFound are required like every other child; lookup by ID
   * ignores visibility, so these views may be hidden but must still be present in the layout.
   */
  @NonNull
  public final ConstraintLayout clNoDataFound;

  @NonNull
  public final ImageView noDataFound;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvNoDataFound;

  private FragmentChildRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addChild, @NonNull ImageView backLayout,
      @NonNull TextView childRecord, @NonNull RecyclerView childRecordRecyclerView,
      @NonNull ConstraintLayout clNoDataFound, @NonNull ImageView noDataFound,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView tvNoDataFound) {
    this.rootView = rootView;
    this.addChild = addChild;
    this.backLayout = backLayout;
    this.childRecord = childRecord;
    this.childRecordRecyclerView = childRecordRecyclerView;
    this.clNoDataFound = clNoDataFound;
    this.noDataFound = noDataFound;
    this.relativeLayout = relativeLayout;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the layout root itself, which bind casts
    // to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_child_record, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order below and id is set before each, so a break leaves id on the first
    // missing view; views after it are not searched.
    missingId: {
      id = R.id.addChild;
      FloatingActionButton addChild = ViewBindings.findChildViewById(rootView, id);
      if (addChild == null) {
        break missingId;
      }

      id = R.id.backLayout;
      ImageView backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.childRecord;
      TextView childRecord = ViewBindings.findChildViewById(rootView, id);
      if (childRecord == null) {
        break missingId;
      }

      id = R.id.childRecordRecyclerView;
      RecyclerView childRecordRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (childRecordRecyclerView == null) {
        break missingId;
      }

      id = R.id.clNoDataFound;
      ConstraintLayout clNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (clNoDataFound == null) {
        break missingId;
      }

      id = R.id.noDataFound;
      ImageView noDataFound = ViewBindings.findChildViewById(rootView, id);
      if (noDataFound == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      TextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // The cast fixes the root type to ConstraintLayout; a layout whose top element is something
      // else fails here with ClassCastException.
      return new FragmentChildRecordBinding((ConstraintLayout) rootView, addChild, backLayout,
          childRecord, childRecordRecyclerView, clNoDataFound, noDataFound, relativeLayout,
          tvNoDataFound);
    }
    // e.g. if only tvNoDataFound is missing, seven lookups succeed, the eighth breaks, and the
    // exception names the tvNoDataFound resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
