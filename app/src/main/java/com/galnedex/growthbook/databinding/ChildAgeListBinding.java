/*
 * Wraps one age entry built from R.layout.child_age_list: a root LinearLayout holding a single age
 * TextView. inflate creates the tree and passes it to bind. With just one child to check, bind
 * tests it directly and throws right away if it is missing. It does not use a labelled block.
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

import com.galnedex.growthbook.R;

public final class ChildAgeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView age;

  /**
   * This is the root view itself, so ageLayout and getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout ageLayout;

  private ChildAgeListBinding(@NonNull LinearLayout rootView, @NonNull TextView age,
      @NonNull LinearLayout ageLayout) {
    this.rootView = rootView;
    this.age = age;
    this.ageLayout = ageLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildAgeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildAgeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.child_age_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildAgeListBinding bind(@NonNull View rootView) {
    // This is the only child searched for. A null result means the layout lacks R.id.age.
    TextView age = ViewBindings.findChildViewById(rootView, R.id.age);
    if (age == null) {
      // The numeric id is turned into its package:type/entry name, so the message shows which view
      // is missing.
      String missingId = rootView.getResources().getResourceName(R.id.age);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This cast runs only after age is found. A root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout ageLayout = (LinearLayout) rootView;

    return new ChildAgeListBinding((LinearLayout) rootView, age, ageLayout);
  }
}
