/*
 * Turns the loyalty detail layout into a typed object holding its views. The layout is inflated
 * from R.layout.fragment_loyalty_detail and its root is passed to bind. bind looks up backLayout,
 * txtGbPoints, txtHeader and webDescription under the root, in that order. It returns a binding
 * holding all four, or throws with the resource name of the first one it could not find.
 */
package com.galnedex.growthbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnedex.growthbook.R;

public final class FragmentLoyaltyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backLayout;

  @NonNull
  public final TextView txtGbPoints;

  @NonNull
  public final TextView txtHeader;

  /**
   * webDescription is a WebView, unlike the other fields here, which are ImageView or TextView.
   */
  @NonNull
  public final WebView webDescription;

  /**
   * The constructor is private, so instances come only from bind and hold views that were actually
   * found.
   */
  private FragmentLoyaltyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backLayout, @NonNull TextView txtGbPoints, @NonNull TextView txtHeader,
      @NonNull WebView webDescription) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.txtGbPoints = txtGbPoints;
    this.txtHeader = txtHeader;
    this.webDescription = webDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching the root. Attaching is done by the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_loyalty_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set before each lookup, a break leaves it naming the absent view. If
    // backLayout and txtGbPoints exist but txtHeader does not, txtHeader is reported and
    // webDescription is not searched.
    missingId: {
      id = R.id.backLayout;
      ImageView backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.txtGbPoints;
      TextView txtGbPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtGbPoints == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.webDescription;
      WebView webDescription = ViewBindings.findChildViewById(rootView, id);
      if (webDescription == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other top-level type in the layout throws
      // ClassCastException here.
      return new FragmentLoyaltyDetailBinding((LinearLayout) rootView, backLayout, txtGbPoints,
          txtHeader, webDescription);
    }
    // Reached only through a break; the id is resolved to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
