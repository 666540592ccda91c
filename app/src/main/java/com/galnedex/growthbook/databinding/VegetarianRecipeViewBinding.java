/*
 * Inflates or wraps the vegetarian_recipe_view layout, exposing its LinearLayout root, an
 * ImageView and a TextView. Both inflate overloads end in bind. bind looks up
 * arrow_expand_imageview, which RecipeViewBinding also uses, and then recipe_textview. It throws
 * NullPointerException naming the first ID not found, or returns the binding.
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

public final class VegetarianRecipeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowExpandImageview;

  @NonNull
  public final TextView recipeTextview;

  private VegetarianRecipeViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowExpandImageview, @NonNull TextView recipeTextview) {
    this.rootView = rootView;
    this.arrowExpandImageview = arrowExpandImageview;
    this.recipeTextview = recipeTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VegetarianRecipeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VegetarianRecipeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root rather than parent, which only supplies layout params.
    // Attaching happens below when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.vegetarian_recipe_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VegetarianRecipeViewBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be reported by name.
    int id;
    // Each break skips the return, so the code after the block runs only on a failed lookup, with
    // id holding the missing ID.
    missingId: {
      id = R.id.arrow_expand_imageview;
      // Lookups search the root's descendants in this order, so if both are missing, only
      // arrow_expand_imageview is reported.
      ImageView arrowExpandImageview = ViewBindings.findChildViewById(rootView, id);
      if (arrowExpandImageview == null) {
        break missingId;
      }

      id = R.id.recipe_textview;
      TextView recipeTextview = ViewBindings.findChildViewById(rootView, id);
      if (recipeTextview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new VegetarianRecipeViewBinding((LinearLayout) rootView, arrowExpandImageview,
          recipeTextview);
    }
    // getResourceName yields the package:type/entry form, so the exception message names the view
    // instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
