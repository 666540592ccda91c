/*
 * Holds typed references to the views of the fragment_dietchart layout: a LinearLayout root plus
 * one TextView, one ImageView and one MaterialCardView. Both inflate overloads end in bind, and
 * bind can also be called directly on a view inflated elsewhere. bind looks up each child by ID,
 * and only when all three exist does it build the holder; otherwise it throws.
 */
package com.galnedex.growthbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.galnedex.growthbook.R;

public final class FragmentDietchartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView childSelection;

  @NonNull
  public final ImageView imgChart;

  /**
   * The same ID name is a RelativeLayout in FragmentDietplanBinding, but this layout must supply a
   * MaterialCardView under it.
   */
  @NonNull
  public final MaterialCardView selectChildNameLayout;

  private FragmentDietchartBinding(@NonNull LinearLayout rootView,
      @NonNull TextView childSelection, @NonNull ImageView imgChart,
      @NonNull MaterialCardView selectChildNameLayout) {
    this.rootView = rootView;
    this.childSelection = childSelection;
    this.imgChart = imgChart;
    this.selectChildNameLayout = selectChildNameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDietchartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDietchartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false even when attaching, so the call returns the layout's own root
    // rather than parent. parent is still used for layout params. Adding the view afterwards keeps
    // that root in hand for bind, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dietchart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDietchartBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.childSelection;
      TextView childSelection = ViewBindings.findChildViewById(rootView, id);
      if (childSelection == null) {
        break missingId;
      }

      id = R.id.imgChart;
      // The lookup is generic, so a view found under this ID that is not an ImageView fails with
      // ClassCastException at this assignment rather than a null check.
      ImageView imgChart = ViewBindings.findChildViewById(rootView, id);
      if (imgChart == null) {
        break missingId;
      }

      id = R.id.selectChildNameLayout;
      MaterialCardView selectChildNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectChildNameLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentDietchartBinding((LinearLayout) rootView, childSelection, imgChart,
          selectChildNameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
