/*
 * Wraps the sp_item layout, whose root view is cast to SpinnerRegular and exposed both through
 * getRoot and as text1. bind does no ID lookups, only a null check and a cast. inflate inflates
 * the layout and calls bind.
 */
package com.galnedex.growthbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnedex.growthbook.R;
import com.galnedex.growthbook.utils.SpinnerRegular;

public final class SpItemBinding implements ViewBinding {
  @NonNull
  private final SpinnerRegular rootView;

  /**
   * Holds the root object, not a separate child.
   */
  @NonNull
  public final SpinnerRegular text1;

  private SpItemBinding(@NonNull SpinnerRegular rootView, @NonNull SpinnerRegular text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public SpinnerRegular getRoot() {
    return rootView;
  }

  @NonNull
  public static SpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflated root is returned rather than parent; attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.sp_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpItemBinding bind(@NonNull View rootView) {
    // This is the one failure bind reports itself, since there are no child lookups.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root's class is not SpinnerRegular.
    SpinnerRegular text1 = (SpinnerRegular) rootView;

    return new SpItemBinding((SpinnerRegular) rootView, text1);
  }
}
