/*
 * Binds the dialog_method layout, a LinearLayout root holding one EditText and two LinearLayouts
 * named llCancel and llOK. Inflation always goes through bind, which looks up the three children
 * in declaration order and builds the instance only when every lookup succeeds. Callers then read
 * the public final fields directly. A missing child aborts with a NullPointerException that names
 * its id.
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

public final class DialogMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llOK;

  private DialogMethodBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull LinearLayout llCancel, @NonNull LinearLayout llOK) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.llCancel = llCancel;
    this.llOK = llOK;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, so it gets layout parameters from
    // parent. addView attaches it only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMethodBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the constructor. Because id is reassigned before each lookup, it names the
    // first child that was not found.
    missingId: {
      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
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

      return new DialogMethodBinding((LinearLayout) rootView, etInput, llCancel, llOK);
    }
    // getResourceName gives the full name, e.g. "com.galnedex.growthbook:id/llOK".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
