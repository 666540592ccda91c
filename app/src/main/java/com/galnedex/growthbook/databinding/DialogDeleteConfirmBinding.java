/*
 * Wraps the view tree of the dialog_delete_confirm layout and exposes six of its children, each
 * found by id, as typed final fields, so callers read them without repeated lookups. Either
 * inflate overload creates the tree and hands its root to bind. bind resolves each child by id in
 * a fixed order and builds the instance only when all six are found. The first absent id ends the
 * search and is reported by its full resource name in a NullPointerException. A root that is not a
 * LinearLayout fails the cast instead.
 */
package com.galnedex.growthbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.galnedex.growthbook.R;

public final class DialogDeleteConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View horizontalLine1;

  @NonNull
  public final MaterialButton llCancel;

  @NonNull
  public final MaterialButton llDelete;

  @NonNull
  public final LottieAnimationView lottieDelete;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View verticalLine1;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private DialogDeleteConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull View horizontalLine1, @NonNull MaterialButton llCancel,
      @NonNull MaterialButton llDelete, @NonNull LottieAnimationView lottieDelete,
      @NonNull TextView tvTitle, @NonNull View verticalLine1) {
    this.rootView = rootView;
    this.horizontalLine1 = horizontalLine1;
    this.llCancel = llCancel;
    this.llDelete = llDelete;
    this.lottieDelete = lottieDelete;
    this.tvTitle = tvTitle;
    this.verticalLine1 = verticalLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout parameters to the
    // root, while the branch below does the attaching. When attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.dialog_delete_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteConfirmBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call. id always
    // holds the id that was tried last, so if both llCancel and tvTitle are absent, the message
    // names llCancel, which is checked first.
    missingId: {
      id = R.id.horizontalLine1;
      View horizontalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine1 == null) {
        break missingId;
      }

      id = R.id.llCancel;
      MaterialButton llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.llDelete;
      MaterialButton llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.lottie_delete;
      LottieAnimationView lottieDelete = ViewBindings.findChildViewById(rootView, id);
      if (lottieDelete == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.verticalLine1;
      View verticalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine1 == null) {
        break missingId;
      }

      return new DialogDeleteConfirmBinding((LinearLayout) rootView, horizontalLine1, llCancel,
          llDelete, lottieDelete, tvTitle, verticalLine1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
