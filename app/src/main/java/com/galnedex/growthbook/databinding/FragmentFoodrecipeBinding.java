/*
 * Binds the four views of the food-recipe layout, a TextInputEditText, a TextInputLayout, a
 * TextView and a RecyclerView, under a LinearLayout root. inflate produces the root and passes it
 * to bind, which looks up the IDs in order and throws a NullPointerException naming the first one
 * it cannot find.
 */
package com.galnedex.growthbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galnedex.growthbook.R;

public final class FragmentFoodrecipeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText edtSearch;

  @NonNull
  public final TextInputLayout foodSearchLayout;

  @NonNull
  public final TextView recenthistory;

  /**
   * The field is recyclerView, but its layout ID is recycler_view, as the lookup in bind shows, so
   * searching the layout needs the underscored name.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Reached only from bind once all four lookups succeed, so no field is ever null.
   */
  private FragmentFoodrecipeBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText edtSearch, @NonNull TextInputLayout foodSearchLayout,
      @NonNull TextView recenthistory, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.foodSearchLayout = foodSearchLayout;
    this.recenthistory = recenthistory;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFoodrecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the view is added with parent.addView
   * after inflation, and bind runs only after that.
   */
  @NonNull
  public static FragmentFoodrecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_foodrecipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFoodrecipeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // If no view has a given ID, flow leaves this block early with id still holding that ID; only
    // a full run reaches the return.
    missingId: {
      id = R.id.edtSearch;
      TextInputEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.foodSearchLayout;
      TextInputLayout foodSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (foodSearchLayout == null) {
        break missingId;
      }

      id = R.id.recenthistory;
      TextView recenthistory = ViewBindings.findChildViewById(rootView, id);
      if (recenthistory == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException after the
      // lookups.
      return new FragmentFoodrecipeBinding((LinearLayout) rootView, edtSearch, foodSearchLayout,
          recenthistory, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
