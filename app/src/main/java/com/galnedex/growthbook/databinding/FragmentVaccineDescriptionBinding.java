/*
 * Binds the fragment_vaccine_description layout. inflate builds the tree, optionally adds it to a
 * parent, then calls bind. bind looks up five required views, including a WebView, and either
 * stores them with the LinearLayout root in public final fields or throws naming the first missing
 * ID.
 */
package com.galnedex.growthbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnedex.growthbook.R;

public final class FragmentVaccineDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * In this layout backLayout is a RelativeLayout, while the other bindings read the same
   * R.id.backLayout as an ImageView. Each binding's type follows its own layout.
   */
  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final ImageView imageButton;

  @NonNull
  public final LinearLayout titleBarLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WebView webView;

  private FragmentVaccineDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout backLayout, @NonNull ImageView imageButton,
      @NonNull LinearLayout titleBarLayout, @NonNull TextView titleText, @NonNull WebView webView) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.imageButton = imageButton;
    this.titleBarLayout = titleBarLayout;
    this.titleText = titleText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVaccineDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVaccineDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than the parent; the parent only shapes its
    // LayoutParams. A true attachToParent still requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vaccine_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVaccineDescriptionBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.backLayout;
      // The cast to RelativeLayout applies to whatever view carries this ID. A different class
      // there throws ClassCastException rather than the missing-view exception.
      RelativeLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.imageButton;
      ImageView imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.titleBarLayout;
      LinearLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root must be a LinearLayout for this cast
      // to pass.
      return new FragmentVaccineDescriptionBinding((LinearLayout) rootView, backLayout, imageButton,
          titleBarLayout, titleText, webView);
    }
    // This yields the full resource name of whichever ID broke the block, so the message points at
    // the exact absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
