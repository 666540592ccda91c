/*
 * Holds the LinearLayout root of category_list_view together with its ImageView
 * arrowExpandImageview and its TextView catVaccineName, each looked up once by id. The inflate
 * overloads inflate the layout and defer to bind, which checks the two children in order and
 * throws if either is absent.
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

import com.galnedex.growthbook.R;

public final class CategoryListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowExpandImageview;

  @NonNull
  public final TextView catVaccineName;

  /**
   * Reachable only from bind, so both child references are never null.
   */
  private CategoryListViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowExpandImageview, @NonNull TextView catVaccineName) {
    this.rootView = rootView;
    this.arrowExpandImageview = arrowExpandImageview;
    this.catVaccineName = catVaccineName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only, since attachToRoot is false; attaching is done by
    // addView below.
    View root = inflater.inflate(R.layout.category_list_view, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryListViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The layout id arrow_expand_imageview becomes the field arrowExpandImageview.
      id = R.id.arrow_expand_imageview;
      ImageView arrowExpandImageview = ViewBindings.findChildViewById(rootView, id);
      if (arrowExpandImageview == null) {
        break missingId;
      }

      id = R.id.catVaccineName;
      TextView catVaccineName = ViewBindings.findChildViewById(rootView, id);
      if (catVaccineName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new CategoryListViewBinding((LinearLayout) rootView, arrowExpandImageview,
          catVaccineName);
    }
    // Example: if the arrow lookup succeeds but catVaccineName is absent, id holds
    // R.id.catVaccineName and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
