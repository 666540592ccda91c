/*
 * Binds the cancel_dialog layout, a RelativeLayout root with six named child views, to typed final
 * fields. The inflate overloads build the tree and defer to bind. bind looks up each child by id
 * in a fixed order and either returns a full binding or throws, naming the first id it could not
 * find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnedex.growthbook.R;

public final class CancelDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView dialogSubheading;

  @NonNull
  public final LinearLayout exit;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final ImageView warningImage;

  /**
   * Private, so instances come only from bind, after all six lookups have succeeded.
   */
  private CancelDialogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout delete,
      @NonNull TextView deleteText, @NonNull TextView dialogSubheading, @NonNull LinearLayout exit,
      @NonNull TextView exitText, @NonNull ImageView warningImage) {
    this.rootView = rootView;
    this.delete = delete;
    this.deleteText = deleteText;
    this.dialogSubheading = dialogSubheading;
    this.exit = exit;
    this.exitText = exitText;
    this.warningImage = warningImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachToRoot is false; attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.cancel_dialog, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first stores its id, so a break leaves id naming the failed lookup, and the
    // code after this block can report it.
    missingId: {
      id = R.id.delete;
      LinearLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.deleteText;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      // The field name is the camel-cased form of the layout id dialog_subheading, so search the
      // layout for the id rather than for the field name.
      id = R.id.dialog_subheading;
      TextView dialogSubheading = ViewBindings.findChildViewById(rootView, id);
      if (dialogSubheading == null) {
        break missingId;
      }

      id = R.id.exit;
      LinearLayout exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.exitText;
      TextView exitText = ViewBindings.findChildViewById(rootView, id);
      if (exitText == null) {
        break missingId;
      }

      id = R.id.warningImage;
      ImageView warningImage = ViewBindings.findChildViewById(rootView, id);
      if (warningImage == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with a ClassCastException.
      return new CancelDialogBinding((RelativeLayout) rootView, delete, deleteText, dialogSubheading,
          exit, exitText, warningImage);
    }
    // Example: if delete, deleteText and dialogSubheading are found but exit is not, id is
    // R.id.exit and the message ends with the resource name for exit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
