/*
 * Binds the dialog_weight layout: two EditText inputs, etInputHeight and etInputWeight, plus two
 * LinearLayouts, llCancel and llOK, under a LinearLayout root. Callers obtain an instance through
 * inflate or bind, then use the public final fields, and getRoot returns the root view. bind
 * checks the four children in declaration order and throws a NullPointerException naming the first
 * id it cannot find, so a partly built binding never exists.
 */
package com.galnedex.growthbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnedex.growthbook.R;

public final class DialogWeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputHeight;

  @NonNull
  public final EditText etInputWeight;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llOK;

  /**
   * Private, and bind is its only caller, so it receives only views that passed the null checks.
   */
  private DialogWeightBinding(@NonNull LinearLayout rootView, @NonNull EditText etInputHeight,
      @NonNull EditText etInputWeight, @NonNull LinearLayout llCancel, @NonNull LinearLayout llOK) {
    this.rootView = rootView;
    this.etInputHeight = etInputHeight;
    this.etInputWeight = etInputWeight;
    this.llCancel = llCancel;
    this.llOK = llOK;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created against parent for its layout parameters but is not attached here.
    // attachToParent true requires a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.dialog_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeightBinding bind(@NonNull View rootView) {
    int id;
    // If etInputHeight and llOK are both missing, the message names etInputHeight, since it is
    // looked up first and id still holds it at the break.
    missingId: {
      id = R.id.etInputHeight;
      EditText etInputHeight = ViewBindings.findChildViewById(rootView, id);
      if (etInputHeight == null) {
        break missingId;
      }

      id = R.id.etInputWeight;
      EditText etInputWeight = ViewBindings.findChildViewById(rootView, id);
      if (etInputWeight == null) {
        break missingId;
      }

      id = R.id.llCancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.llOK;
      LinearLayout llOK = ViewBindings.findChildViewById(rootView, id);
      if (llOK == null) {
        break missingId;
      }

      return new DialogWeightBinding((LinearLayout) rootView, etInputHeight, etInputWeight,
          llCancel, llOK);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
