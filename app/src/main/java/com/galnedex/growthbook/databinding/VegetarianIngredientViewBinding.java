/*
 * Inflates or wraps the vegetarian_ingredient_view layout, whose root is a RelativeLayout. It
 * looks up the same IDs, info and vaccineName, as VaccineListViewBinding does. inflate delegates
 * to bind. bind requires both children in that order, and throws NullPointerException naming the
 * first one missing.
 */
package com.galnedex.growthbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnedex.growthbook.R;

public final class VegetarianIngredientViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView info;

  @NonNull
  public final TextView vaccineName;

  private VegetarianIngredientViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView info, @NonNull TextView vaccineName) {
    this.rootView = rootView;
    this.info = info;
    this.vaccineName = vaccineName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VegetarianIngredientViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VegetarianIngredientViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout root and parent only sets layout params.
    // Attaching below requires a non-null parent.
    View root = inflater.inflate(R.layout.vegetarian_ingredient_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VegetarianIngredientViewBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be reported by name.
    int id;
    // Breaking out skips the return, so the failure path after the block runs only when a view is
    // missing.
    missingId: {
      id = R.id.info;
      // The search covers the root's descendants, not the root; a missing info is reported even if
      // vaccineName is also absent.
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.vaccineName;
      TextView vaccineName = ViewBindings.findChildViewById(rootView, id);
      if (vaccineName == null) {
        break missingId;
      }

      // Unlike VaccineListViewBinding, the root here is cast to RelativeLayout, and the cast
      // throws ClassCastException for any other root type.
      return new VegetarianIngredientViewBinding((RelativeLayout) rootView, info, vaccineName);
    }
    // id still holds the failing lookup, so the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
