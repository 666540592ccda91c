/*
 * Binds the vaccine list layout to typed references: the back area, image button, title bar, title
 * text and recycler view. Both inflate overloads inflate the layout and hand its root to bind.
 * bind looks up each required child by ID in a fixed order. It then either builds the binding
 * through the private constructor or throws for the first ID it cannot find.
 */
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnedex.growthbook.R;

public final class FragmentVaccineListBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot; bind casts the layout root to
   * LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final ImageView imageButton;

  @NonNull
  public final LinearLayout titleBarLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView vaccineListRecyclerView;

  private FragmentVaccineListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout backLayout, @NonNull ImageView imageButton,
      @NonNull LinearLayout titleBarLayout, @NonNull TextView titleText,
      @NonNull RecyclerView vaccineListRecyclerView) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.imageButton = imageButton;
    this.titleBarLayout = titleBarLayout;
    this.titleText = titleText;
    this.vaccineListRecyclerView = vaccineListRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVaccineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVaccineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the parent only supplies layout params. Attaching is
    // done by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_vaccine_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVaccineListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so breaking out of this labeled block
    // leaves id naming the first missing view.
    missingId: {
      id = R.id.backLayout;
      RelativeLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.imageButton;
      ImageView imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.titleBarLayout;
      LinearLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vaccineListRecyclerView;
      RecyclerView vaccineListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vaccineListRecyclerView == null) {
        break missingId;
      }

      return new FragmentVaccineListBinding((LinearLayout) rootView, backLayout, imageButton,
          titleBarLayout, titleText, vaccineListRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
