/*
 * Binds the ingredient_view layout to its check box, its two image views info and tick, and the
 * vaccineName text view. The inflate overloads inflate that layout and pass its root to bind,
 * which looks up all four by ID in that order. bind returns a binding only when every one exists;
 * otherwise it throws naming the first missing ID.
 */
package com.galnedex.growthbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnedex.growthbook.R;

public final class IngredientViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final ImageView info;

  @NonNull
  public final ImageView tick;

  @NonNull
  public final TextView vaccineName;

  /**
   * Private, so bind is the only way to obtain an instance and every field it sets is a view bind
   * found.
   */
  private IngredientViewBinding(@NonNull LinearLayout rootView, @NonNull CheckBox check,
      @NonNull ImageView info, @NonNull ImageView tick, @NonNull TextView vaccineName) {
    this.rootView = rootView;
    this.check = check;
    this.info = info;
    this.tick = tick;
    this.vaccineName = vaccineName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IngredientViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IngredientViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; attachToParent true adds the root with addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.ingredient_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IngredientViewBinding bind(@NonNull View rootView) {
    int id;
    // For example, if tick and vaccineName are both absent, the search stops at tick and the
    // exception names R.id.tick, since id was set to it just before the failed lookup.
    missingId: {
      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.tick;
      ImageView tick = ViewBindings.findChildViewById(rootView, id);
      if (tick == null) {
        break missingId;
      }

      id = R.id.vaccineName;
      TextView vaccineName = ViewBindings.findChildViewById(rootView, id);
      if (vaccineName == null) {
        break missingId;
      }

      return new IngredientViewBinding((LinearLayout) rootView, check, info, tick, vaccineName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
