/*
 * Wraps the simple_spinner_item_grey layout, whose only view is a TextView root. bind casts that
 * root and uses it for both getRoot and txtSimpleSpinnerName, so no ID lookups can fail. inflate
 * creates the view and passes it to bind.
 */
package com.galnedex.growthbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnedex.growthbook.R;

public final class SimpleSpinnerItemGreyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same TextView instance that getRoot returns.
   */
  @NonNull
  public final TextView txtSimpleSpinnerName;

  private SimpleSpinnerItemGreyBinding(@NonNull TextView rootView,
      @NonNull TextView txtSimpleSpinnerName) {
    this.rootView = rootView;
    this.txtSimpleSpinnerName = txtSimpleSpinnerName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleSpinnerItemGreyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleSpinnerItemGreyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; when attachToParent is true, parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.simple_spinner_item_grey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleSpinnerItemGreyBinding bind(@NonNull View rootView) {
    // Without child lookups, this explicit check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    TextView txtSimpleSpinnerName = (TextView) rootView;

    return new SimpleSpinnerItemGreyBinding((TextView) rootView, txtSimpleSpinnerName);
  }
}
