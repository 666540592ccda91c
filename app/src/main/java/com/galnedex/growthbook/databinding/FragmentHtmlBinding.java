/*
 * Wraps a LinearLayout tree holding a heading TextView, an ImageView, a RelativeLayout and a
 * WebView so callers get them as typed final fields. The inflate overloads produce the tree and
 * pass its root to bind, which checks the four ids in order and either builds the binding or
 * throws naming the first id not found.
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

/**
 * A {@link ViewBinding} implementation for the fragment_html.xml layout.
 * Provides access to views defined in the layout.
 */
public final class FragmentHtmlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Capitalised to match R.id.FoodDetailHeading, which bind reads by that exact name.
   */
  @NonNull
  public final TextView FoodDetailHeading;

  @NonNull
  public final ImageView backLayout;

  @NonNull
  public final RelativeLayout relTop;

  /**
   * The WebView is only located; the binding applies no settings, client or content to it.
   */
  @NonNull
  public final WebView webView;

  private FragmentHtmlBinding(@NonNull LinearLayout rootView,
      @NonNull TextView FoodDetailHeading, @NonNull ImageView backLayout,
      @NonNull RelativeLayout relTop, @NonNull WebView webView) {
    this.rootView = rootView;
    this.FoodDetailHeading = FoodDetailHeading;
    this.backLayout = backLayout;
    this.relTop = relTop;
    this.webView = webView;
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
  public static FragmentHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  /**
   * Static factory method to inflate the layout with control over parent attachment.
   */  @NonNull
  public static FragmentHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own LinearLayout; attachment, if asked
    // for, follows through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_html, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }


  /**
   * Binds the inflated view hierarchy into the ViewBinding instance.
   */
  @NonNull
  public static FragmentHtmlBinding bind(@NonNull View rootView) {
    // Holds the id being tried, so after a break it names the failed lookup for the message.
    int id;
    missingId: {
      id = R.id.FoodDetailHeading;
      TextView FoodDetailHeading = ViewBindings.findChildViewById(rootView, id);
      if (FoodDetailHeading == null) {
        break missingId;
      }

      id = R.id.backLayout;
      ImageView backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.relTop;
      RelativeLayout relTop = ViewBindings.findChildViewById(rootView, id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached with all four views non-null; the LinearLayout cast fails with ClassCastException
      // if the root is another class.
      return new FragmentHtmlBinding((LinearLayout) rootView, FoodDetailHeading, backLayout, relTop,
          webView);
    }
    // Example: without relTop, the FoodDetailHeading and backLayout lookups pass, id becomes
    // R.id.relTop, the null result breaks to here, and the thrown message names it in the form
    // package:id/relTop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
