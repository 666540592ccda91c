/*
 * Binds the fragment_article layout, rooted in a RelativeLayout, to two Lottie animation views, an
 * inner RelativeLayout and a ViewPager2. inflate creates the tree, and bind checks all four ids in
 * a fixed order before building the object, throwing a NullPointerException that names the first
 * id not found.
 */
package com.galnedex.growthbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.galnedex.growthbook.R;

public final class FragmentArticleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final LottieAnimationView lottieSwipeUp;

  /**
   * This field is a child found by id and is a different view from the private root returned by
   * getRoot, even though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentArticleBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView lottieLoading, @NonNull LottieAnimationView lottieSwipeUp,
      @NonNull RelativeLayout relativeLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.lottieLoading = lottieLoading;
    this.lottieSwipeUp = lottieSwipeUp;
    this.relativeLayout = relativeLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below so that bind receives the layout root; with
    // attachToParent true and a null parent, that call throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // The ids use underscores, lottie_loading and lottie_swipe_up, while the fields are
      // lottieLoading and lottieSwipeUp.
      id = R.id.lottie_loading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.lottie_swipe_up;
      LottieAnimationView lottieSwipeUp = ViewBindings.findChildViewById(rootView, id);
      if (lottieSwipeUp == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new FragmentArticleBinding((RelativeLayout) rootView, lottieLoading, lottieSwipeUp,
          relativeLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
