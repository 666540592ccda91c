/*
 * Inflates or wraps the recipe_view layout and keeps typed references to seven child views plus
 * its LinearLayout root. Both inflate overloads end in bind. bind finds each required child by ID
 * in a fixed order and builds the immutable binding, or throws NullPointerException naming the
 * first ID it could not find.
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

public final class RecipeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowExpandImageview;

  @NonNull
  public final TextView catVaccineName;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final TextView dateValueHidden;

  @NonNull
  public final ImageView ivCalender;

  @NonNull
  public final ImageView tick;

  /**
   * This field has no ID lookup: bind assigns the root view itself here, so it and getRoot return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout vaccineRecyclerBackground;

  private RecipeViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowExpandImageview,
      @NonNull TextView catVaccineName, @NonNull TextView dateText, @NonNull TextView dateValue,
      @NonNull TextView dateValueHidden, @NonNull ImageView ivCalender, @NonNull ImageView tick,
      @NonNull LinearLayout vaccineRecyclerBackground) {
    this.rootView = rootView;
    this.arrowExpandImageview = arrowExpandImageview;
    this.catVaccineName = catVaccineName;
    this.dateText = dateText;
    this.dateValue = dateValue;
    this.dateValueHidden = dateValueHidden;
    this.ivCalender = ivCalender;
    this.tick = tick;
    this.vaccineRecyclerBackground = vaccineRecyclerBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root rather than parent.
    // parent only supplies layout params, and attaching is done by hand below. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.recipe_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipeViewBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block and skips the return. The lines after the block
    // therefore run only on failure, with id still holding the missing ID.
    missingId: {
      id = R.id.arrow_expand_imageview;
      // findChildViewById searches the root's descendants, not the root itself. Lookups run in
      // order, so if dateText and tick are both missing, only dateText is reported.
      ImageView arrowExpandImageview = ViewBindings.findChildViewById(rootView, id);
      if (arrowExpandImageview == null) {
        break missingId;
      }

      id = R.id.catVaccineName;
      TextView catVaccineName = ViewBindings.findChildViewById(rootView, id);
      if (catVaccineName == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.dateValue;
      TextView dateValue = ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
        break missingId;
      }

      id = R.id.dateValue_hidden;
      TextView dateValueHidden = ViewBindings.findChildViewById(rootView, id);
      if (dateValueHidden == null) {
        break missingId;
      }

      id = R.id.ivCalender;
      ImageView ivCalender = ViewBindings.findChildViewById(rootView, id);
      if (ivCalender == null) {
        break missingId;
      }

      id = R.id.tick;
      ImageView tick = ViewBindings.findChildViewById(rootView, id);
      if (tick == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout vaccineRecyclerBackground = (LinearLayout) rootView;

      return new RecipeViewBinding((LinearLayout) rootView, arrowExpandImageview, catVaccineName,
          dateText, dateValue, dateValueHidden, ivCalender, tick, vaccineRecyclerBackground);
    }
    // getResourceName gives the full package:type/entry name, so the message names the view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
