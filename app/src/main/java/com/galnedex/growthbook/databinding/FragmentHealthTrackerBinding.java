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

/**
 * A {@link ViewBinding} implementation for the fragment_health_tracker.xml layout.
 * Provides access to views defined in the layout.
 */
public final class FragmentHealthTrackerBinding implements ViewBinding {
  /**
   * The layout root, returned as-is by getRoot. bind casts the inflated top view to LinearLayout,
   * so a different root element in the XML fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backLayout;

  @NonNull
  public final TextView healthTrackerLayout;

  private FragmentHealthTrackerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backLayout, @NonNull TextView healthTrackerLayout) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.healthTrackerLayout = healthTrackerLayout;
  }

  /**
   * Returns the root view of the layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }


  /**
   * Static factory method to inflate the layout without attaching it to the parent.
   */  @NonNull
  public static FragmentHealthTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  /**
   * Static factory method to inflate the layout with control over parent attachment.
   */  @NonNull
  public static FragmentHealthTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's own top view and not the
    // parent, which bind needs. Passing parent still lets the root's XML layout params resolve
    // against it.
    View root = inflater.inflate(R.layout.fragment_health_tracker, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }


  /**
   * Binds the inflated view hierarchy into the ViewBinding instance.
   */
  @NonNull
  public static FragmentHealthTrackerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block past the return. id then still holds the id just
    // tried, so the exception names the first missing view.
    missingId: {
      id = R.id.backLayout;
      ImageView backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.healthTrackerLayout;
      TextView healthTrackerLayout = ViewBindings.findChildViewById(rootView, id);
      if (healthTrackerLayout == null) {
        break missingId;
      }

      return new FragmentHealthTrackerBinding((LinearLayout) rootView, backLayout,
          healthTrackerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
