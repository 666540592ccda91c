/*
 * Gives typed access to the four views of the fragment_doctor layout: an ImageView, a
 * RecyclerView, a RelativeLayout and a TextView under a LinearLayout root. Inflating through
 * either inflate overload, or calling bind on an existing view, resolves each child by ID and
 * returns a holder whose final fields are all non-null. Otherwise it throws, naming the first ID
 * not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnedex.growthbook.R;

public final class FragmentDoctorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here backLayout must be an ImageView, while FragmentDoctorDetailBinding expects a LinearLayout
   * under the same ID name.
   */
  @NonNull
  public final ImageView backLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relNorecord;

  @NonNull
  public final TextView textView;

  private FragmentDoctorBinding(@NonNull LinearLayout rootView, @NonNull ImageView backLayout,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relNorecord,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.recyclerView = recyclerView;
    this.relNorecord = relNorecord;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false then calling addView returns the layout root itself, not parent, so
    // bind receives the view it expects. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.backLayout;
      ImageView backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      // The resource ID is recycler_view, mapped to the camel-case field recyclerView.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relNorecord;
      RelativeLayout relNorecord = ViewBindings.findChildViewById(rootView, id);
      if (relNorecord == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new FragmentDoctorBinding((LinearLayout) rootView, backLayout, recyclerView,
          relNorecord, textView);
    }
    // Reached only through a break, so id names the failed lookup. For example, if relNorecord is
    // absent, the checks stop there and textView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
