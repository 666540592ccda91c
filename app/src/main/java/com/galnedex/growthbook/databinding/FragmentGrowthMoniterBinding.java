/*
 * Inflates a layout resource and holds its ConstraintLayout root plus fourteen more final fields.
 * Thirteen of those are found by ID: ImageViews, LinearLayouts, TextViews, a TabLayout, a
 * ViewPager and a RelativeLayout. growthMonitorMainLayout is not looked up but set to the root
 * itself, so that field and getRoot refer to one object. Both inflate overloads create the view
 * tree and pass it to bind. bind checks each lookup in turn, builds the instance only when all
 * succeed, and otherwise throws, naming the first ID it did not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.galnedex.growthbook.R;

public final class FragmentGrowthMoniterBinding implements ViewBinding {
  /**
   * The root view, returned by getRoot and also stored in growthMonitorMainLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as an ImageView, so whatever view the layout places under this ID must be an
   * ImageView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView growthMonitorBackLayout;

  @NonNull
  public final LinearLayout growthMonitorHiddenData;

  @NonNull
  public final ImageView growthMonitorImageView12;

  @NonNull
  public final ImageView growthMonitorImgPreterm;

  @NonNull
  public final ImageView growthMonitorImgScreenShot;

  @NonNull
  public final ImageView growthMonitorInfo;

  /**
   * The same object as rootView, not a separate child. Changing its layout parameters or children
   * changes the root.
   */
  @NonNull
  public final ConstraintLayout growthMonitorMainLayout;

  @NonNull
  public final LinearLayout growthMonitorPretermLayout;

  @NonNull
  public final LinearLayout growthMonitorScreenShotLayout;

  @NonNull
  public final TabLayout growthMonitorTabs;

  @NonNull
  public final TextView growthMonitorTextView4;

  @NonNull
  public final TextView growthMonitorTextView5;

  @NonNull
  public final ViewPager growthMonitorViewpager;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Private, so only bind creates instances; it passes the root twice, once as rootView and once
   * as growthMonitorMainLayout.
   */
  private FragmentGrowthMoniterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView growthMonitorBackLayout,
      @NonNull LinearLayout growthMonitorHiddenData,
      @NonNull ImageView growthMonitorImageView12,
      @NonNull ImageView growthMonitorImgPreterm,
      @NonNull ImageView growthMonitorImgScreenShot, @NonNull ImageView growthMonitorInfo,
      @NonNull ConstraintLayout growthMonitorMainLayout,
      @NonNull LinearLayout growthMonitorPretermLayout,
      @NonNull LinearLayout growthMonitorScreenShotLayout,
      @NonNull TabLayout growthMonitorTabs, @NonNull TextView growthMonitorTextView4,
      @NonNull TextView growthMonitorTextView5,
      @NonNull ViewPager growthMonitorViewpager, @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.growthMonitorBackLayout = growthMonitorBackLayout;
    this.growthMonitorHiddenData = growthMonitorHiddenData;
    this.growthMonitorImageView12 = growthMonitorImageView12;
    this.growthMonitorImgPreterm = growthMonitorImgPreterm;
    this.growthMonitorImgScreenShot = growthMonitorImgScreenShot;
    this.growthMonitorInfo = growthMonitorInfo;
    this.growthMonitorMainLayout = growthMonitorMainLayout;
    this.growthMonitorPretermLayout = growthMonitorPretermLayout;
    this.growthMonitorScreenShotLayout = growthMonitorScreenShotLayout;
    this.growthMonitorTabs = growthMonitorTabs;
    this.growthMonitorTextView4 = growthMonitorTextView4;
    this.growthMonitorTextView5 = growthMonitorTextView5;
    this.growthMonitorViewpager = growthMonitorViewpager;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGrowthMoniterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGrowthMoniterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach the view here, so that attachToParent alone decides it. A true
    // flag requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_growth_moniter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGrowthMoniterBinding bind(@NonNull View rootView) {
    int id;
    // Breaking from this labeled block skips the return and reaches the exception. Because id is
    // set before each search, it always names the failing lookup.
    missingId: {
      // Lookups run in a fixed order, so with several views missing, the one earliest here is
      // reported. For example, with both growth_monitor_tabs and relativeLayout absent, the tabs
      // ID appears in the message.
      id = R.id.growth_monitor_backLayout;
      ImageView growthMonitorBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (growthMonitorBackLayout == null) {
        break missingId;
      }

      id = R.id.growth_monitor_hiddenData;
      LinearLayout growthMonitorHiddenData = ViewBindings.findChildViewById(rootView, id);
      if (growthMonitorHiddenData == null) {
        break missingId;
      }

      id = R.id.growth_monitor_imageView12;
      ImageView growthMonitorImageView12 = ViewBindings.findChildViewById(rootView, id);
      if (growthMonitorImageView12 == null) {
        break missingId;
      }

      id = R.id.growth_monitor_img_preterm;
      ImageView growthMonitorImgPreterm = ViewBindings.findChildViewById(rootView, id);
      if (growthMonitorImgPreterm == null) {
        break missingId;
      }

      id = R.id.growth_monitor_img_screenShot;
      ImageView growthMonitorImgScreenShot = ViewBindings.findChildViewById(rootView, id);
      if (growthMonitorImgScreenShot == null) {
        break missingId;
      }

      id = R.id.growth_monitor_Info;
      ImageView growthMonitorInfo = ViewBindings.findChildViewById(rootView, id);
      if (growthMonitorInfo == null) {
        break missingId;
      }

      // The main layout is the root, taken by a cast instead of a search, because
      // findChildViewById looks only below the root. This step cannot yield null, so id is left
      // unchanged. A root that is not a ConstraintLayout throws ClassCastException here, before
      // the remaining seven lookups run.
      ConstraintLayout growthMonitorMainLayout = (ConstraintLayout) rootView;

      id = R.id.growth_monitor_pretermLayout;
      LinearLayout growthMonitorPretermLayout = ViewBindings.findChildViewById(rootView, id);
      if (growthMonitorPretermLayout == null) {
        break missingId;
      }

      // Like the lookups above, a null here breaks out with id set to this view's ID.
      id = R.id.growth_monitor_screenShotLayout;
      LinearLayout growthMonitorScreenShotLayout = ViewBindings.findChildViewById(rootView, id);
      if (growthMonitorScreenShotLayout == null) {
        break missingId;
      }

      id = R.id.growth_monitor_tabs;
      TabLayout growthMonitorTabs = ViewBindings.findChildViewById(rootView, id);
      if (growthMonitorTabs == null) {
        break missingId;
      }

      id = R.id.growth_monitor_textView4;
      TextView growthMonitorTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (growthMonitorTextView4 == null) {
        break missingId;
      }

      id = R.id.growth_monitor_textView5;
      TextView growthMonitorTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (growthMonitorTextView5 == null) {
        break missingId;
      }

      id = R.id.growth_monitor_viewpager;
      ViewPager growthMonitorViewpager = ViewBindings.findChildViewById(rootView, id);
      if (growthMonitorViewpager == null) {
        break missingId;
      }

      // The last lookup. Its ID is reported only if all twelve earlier searches succeeded.
      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside growthMonitorMainLayout, so both constructor
      // slots receive the identical object.
      return new FragmentGrowthMoniterBinding((ConstraintLayout) rootView, growthMonitorBackLayout,
          growthMonitorHiddenData, growthMonitorImageView12, growthMonitorImgPreterm,
          growthMonitorImgScreenShot, growthMonitorInfo, growthMonitorMainLayout,
          growthMonitorPretermLayout, growthMonitorScreenShotLayout, growthMonitorTabs,
          growthMonitorTextView4, growthMonitorTextView5, growthMonitorViewpager, relativeLayout);
    }
    // getResourceName gives package:type/entry text, for example ending in
    // :id/growth_monitor_viewpager, so the error names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
