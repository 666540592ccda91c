/*
 * Binds the dialog_name layout to typed fields: a RecyclerView, a LinearLayout and an ImageView
 * under a LinearLayout root. inflate creates the view tree without attaching it, optionally adds
 * it to the parent, and passes it to bind. bind fetches the three children in turn and returns a
 * binding only if none is missing. On failure, bind throws a NullPointerException carrying the
 * full resource name of the first missing id, and a root of another type fails the LinearLayout
 * cast.
 */
package com.galnedex.growthbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnedex.growthbook.R;

public final class DialogNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView childNameRecyclerView;

  @NonNull
  public final LinearLayout closeLayout;

  @NonNull
  public final ImageView imageView8;

  private DialogNameBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView childNameRecyclerView, @NonNull LinearLayout closeLayout,
      @NonNull ImageView imageView8) {
    this.rootView = rootView;
    this.childNameRecyclerView = childNameRecyclerView;
    this.closeLayout = closeLayout;
    this.imageView8 = imageView8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflate call and done with addView instead, so the call
    // returns the new root rather than the parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.childNameRecyclerView;
      RecyclerView childNameRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (childNameRecyclerView == null) {
        break missingId;
      }

      id = R.id.closeLayout;
      LinearLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      return new DialogNameBinding((LinearLayout) rootView, childNameRecyclerView, closeLayout,
          imageView8);
    }
    // getResourceName turns the int id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
