/*
 * Binds the fragment_notification layout, a LinearLayout root that holds an ImageView, two
 * RelativeLayouts and a WebView, to final fields. Both inflate overloads end in bind, so an
 * instance exists only if all four children were found. The class name differs by one letter from
 * FragmentNotificationsBinding, which binds the separate fragment_notifications layout and a
 * different set of views.
 */
package com.galnedex.growthbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnedex.growthbook.R;

public final class FragmentNotificationBinding implements ViewBinding {
  /**
   * Typed LinearLayout, unlike the RelativeLayout roots of the diet plan and recipes bindings, and
   * getRoot returns this narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backLayout;

  /**
   * Mapped from R.id.frag_health_rel_banner_ad by dropping the underscores and capitalising the
   * letter after each one.
   */
  @NonNull
  public final RelativeLayout fragHealthRelBannerAd;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final WebView webView;

  private FragmentNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backLayout, @NonNull RelativeLayout fragHealthRelBannerAd,
      @NonNull RelativeLayout relativeLayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.fragHealthRelBannerAd = fragHealthRelBannerAd;
    this.relativeLayout = relativeLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root rather than parent comes back for bind;
    // addView runs only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.backLayout;
      ImageView backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.frag_health_rel_banner_ad;
      RelativeLayout fragHealthRelBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (fragHealthRelBannerAd == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentNotificationBinding((LinearLayout) rootView, backLayout,
          fragHealthRelBannerAd, relativeLayout, webView);
    }
    // id still holds the first ID whose lookup failed, checked in the order backLayout,
    // frag_health_rel_banner_ad, relativeLayout, webView; its full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
