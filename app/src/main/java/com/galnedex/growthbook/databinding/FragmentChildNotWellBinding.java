package com.galnedex.growthbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.galnedex.growthbook.R;

public final class FragmentChildNotWellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as MaterialButton, so the view under R.id.backButton must be that class or a subclass;
   * findChildViewById returns it through a generic type, and a mismatch surfaces as
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final TextView doctorConnectNumber;

  @NonNull
  public final TextView doctorSupport;

  @NonNull
  public final TextView doctorVisitHeading;

  @NonNull
  public final TextView doctorVisitTitle;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView14;

  private FragmentChildNotWellBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton backButton, @NonNull TextView doctorConnectNumber,
      @NonNull TextView doctorSupport, @NonNull TextView doctorVisitHeading,
      @NonNull TextView doctorVisitTitle, @NonNull ImageView imageView10,
      @NonNull ImageView imageView14) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.doctorConnectNumber = doctorConnectNumber;
    this.doctorSupport = doctorSupport;
    this.doctorVisitHeading = doctorVisitHeading;
    this.doctorVisitTitle = doctorVisitTitle;
    this.imageView10 = imageView10;
    this.imageView14 = imageView14;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildNotWellBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildNotWellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root, not the parent, which is
    // what bind needs; attaching on the next line requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_child_not_well, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildNotWellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so after a break it names the view that was missing.
    missingId: {
      id = R.id.backButton;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.doctorConnectNumber;
      TextView doctorConnectNumber = ViewBindings.findChildViewById(rootView, id);
      if (doctorConnectNumber == null) {
        break missingId;
      }

      id = R.id.doctorSupport;
      TextView doctorSupport = ViewBindings.findChildViewById(rootView, id);
      if (doctorSupport == null) {
        break missingId;
      }

      id = R.id.doctorVisitHeading;
      TextView doctorVisitHeading = ViewBindings.findChildViewById(rootView, id);
      if (doctorVisitHeading == null) {
        break missingId;
      }

      id = R.id.doctorVisitTitle;
      TextView doctorVisitTitle = ViewBindings.findChildViewById(rootView, id);
      if (doctorVisitTitle == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      // Assumes the layout root is a RelativeLayout; the cast is checked only here, after all
      // seven lookups succeed.
      return new FragmentChildNotWellBinding((RelativeLayout) rootView, backButton,
          doctorConnectNumber, doctorSupport, doctorVisitHeading, doctorVisitTitle, imageView10,
          imageView14);
    }
    // e.g. with doctorSupport absent, the checks for backButton and doctorConnectNumber pass, the
    // third breaks, and the message names the doctorSupport entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
