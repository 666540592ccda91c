/*
 * Inflates a layout resource and holds its LinearLayout root plus five required children in final
 * fields: an ImageView, a RelativeLayout, a nested LinearLayout, a TextView and a WebView. Either
 * inflate overload creates the views and hands the root to bind. bind looks each child up by ID
 * and either builds the instance or throws, naming the first absent ID.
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

public final class FragmentGoogleFormBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fragGoogleBackButton;

  @NonNull
  public final RelativeLayout fragGoogleBackLayout;

  @NonNull
  public final LinearLayout fragGoogleTitleBarLayout;

  @NonNull
  public final TextView fragGoogleTitleText;

  /**
   * Required like the other fields: a layout without a view under this ID makes bind throw rather
   * than leave this field null.
   */
  @NonNull
  public final WebView fragGoogleWebView;

  /**
   * Private, so instances exist only after bind has found all five children.
   */
  private FragmentGoogleFormBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fragGoogleBackButton, @NonNull RelativeLayout fragGoogleBackLayout,
      @NonNull LinearLayout fragGoogleTitleBarLayout, @NonNull TextView fragGoogleTitleText,
      @NonNull WebView fragGoogleWebView) {
    this.rootView = rootView;
    this.fragGoogleBackButton = fragGoogleBackButton;
    this.fragGoogleBackLayout = fragGoogleBackLayout;
    this.fragGoogleTitleBarLayout = fragGoogleTitleBarLayout;
    this.fragGoogleTitleText = fragGoogleTitleText;
    this.fragGoogleWebView = fragGoogleWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoogleFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and carries no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoogleFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that attaching stays under attachToParent. When that
    // flag is true, parent is dereferenced and must be non-null.
    View root = inflater.inflate(R.layout.fragment_google_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoogleFormBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so after a break, id identifies the
    // missing view for the message below.
    missingId: {
      // Order matters only for reporting: if several views are missing, the first one checked here
      // is the one named. For example, with frag_google_titleText and frag_google_webView both
      // absent, titleText is reported.
      id = R.id.frag_google_backButton;
      ImageView fragGoogleBackButton = ViewBindings.findChildViewById(rootView, id);
      if (fragGoogleBackButton == null) {
        break missingId;
      }

      id = R.id.frag_google_backLayout;
      RelativeLayout fragGoogleBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragGoogleBackLayout == null) {
        break missingId;
      }

      id = R.id.frag_google_titleBarLayout;
      LinearLayout fragGoogleTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragGoogleTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.frag_google_titleText;
      TextView fragGoogleTitleText = ViewBindings.findChildViewById(rootView, id);
      if (fragGoogleTitleText == null) {
        break missingId;
      }

      id = R.id.frag_google_webView;
      WebView fragGoogleWebView = ViewBindings.findChildViewById(rootView, id);
      if (fragGoogleWebView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's top element is not a LinearLayout,
      // even when all five children were found.
      return new FragmentGoogleFormBinding((LinearLayout) rootView, fragGoogleBackButton,
          fragGoogleBackLayout, fragGoogleTitleBarLayout, fragGoogleTitleText, fragGoogleWebView);
    }
    // Converts the numeric ID into its package:type/entry name so the exception text points at a
    // named view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
