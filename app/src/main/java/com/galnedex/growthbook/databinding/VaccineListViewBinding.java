/*
 * Inflates or wraps the vaccine_list_view layout with a LinearLayout root and two required
 * children, info and vaccineName. Both inflate overloads end in bind. bind looks up info first and
 * then vaccineName, and throws NullPointerException naming the first one absent; otherwise it
 * returns the binding.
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

public final class VaccineListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView info;

  @NonNull
  public final TextView vaccineName;

  private VaccineListViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView info,
      @NonNull TextView vaccineName) {
    this.rootView = rootView;
    this.info = info;
    this.vaccineName = vaccineName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VaccineListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VaccineListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root and uses parent only for layout params. The addView
    // below runs only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.vaccine_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VaccineListViewBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be reported by name.
    int id;
    // A break skips the return, so the lines after this block run only when a lookup failed, with
    // id holding that view's ID.
    missingId: {
      id = R.id.info;
      // Only descendants of the root are searched; if both views are missing, the message names
      // info because it is checked first.
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.vaccineName;
      TextView vaccineName = ViewBindings.findChildViewById(rootView, id);
      if (vaccineName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new VaccineListViewBinding((LinearLayout) rootView, info, vaccineName);
    }
    // Turns the integer ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
