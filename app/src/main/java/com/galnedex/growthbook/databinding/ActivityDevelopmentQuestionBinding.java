/*
 * Binds the activity_development_question layout to eleven typed child views: layouts, texts,
 * images and a ViewPager. Both inflate overloads build the view tree and pass its root to bind,
 * which finds each child by id in a fixed order. The first missing child stops the lookups, and
 * bind throws a NullPointerException that names it, so a binding exists only when all eleven views
 * are present.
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
import androidx.viewpager.widget.ViewPager;

import com.galnedex.growthbook.R;

/**
 * Holds the root LinearLayout and its named children for an activity or fragment to use without
 * findViewById calls.
 */
public final class ActivityDevelopmentQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityDevelopmentQuesBackLayout;

  @NonNull
  public final LinearLayout activityDevelopmentQuesBackPager;

  @NonNull
  public final TextView activityDevelopmentQuesBackText;

  @NonNull
  public final TextView activityDevelopmentQuesHeading;

  @NonNull
  public final ImageView activityDevelopmentQuesImageView8;

  @NonNull
  public final ImageView activityDevelopmentQuesImgBack;

  @NonNull
  public final ImageView activityDevelopmentQuesImgNext;

  @NonNull
  public final LinearLayout activityDevelopmentQuesNextPager;

  @NonNull
  public final TextView activityDevelopmentQuesNextText;

  @NonNull
  public final TextView activityDevelopmentQuesPagerNumber;

  /**
   * Typed as ViewPager so callers can set its adapter without casting.
   */
  @NonNull
  public final ViewPager activityDevelopmentQuesQuestionPager;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private ActivityDevelopmentQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityDevelopmentQuesBackLayout,
      @NonNull LinearLayout activityDevelopmentQuesBackPager,
      @NonNull TextView activityDevelopmentQuesBackText,
      @NonNull TextView activityDevelopmentQuesHeading,
      @NonNull ImageView activityDevelopmentQuesImageView8,
      @NonNull ImageView activityDevelopmentQuesImgBack,
      @NonNull ImageView activityDevelopmentQuesImgNext,
      @NonNull LinearLayout activityDevelopmentQuesNextPager,
      @NonNull TextView activityDevelopmentQuesNextText,
      @NonNull TextView activityDevelopmentQuesPagerNumber,
      @NonNull ViewPager activityDevelopmentQuesQuestionPager) {
    this.rootView = rootView;
    this.activityDevelopmentQuesBackLayout = activityDevelopmentQuesBackLayout;
    this.activityDevelopmentQuesBackPager = activityDevelopmentQuesBackPager;
    this.activityDevelopmentQuesBackText = activityDevelopmentQuesBackText;
    this.activityDevelopmentQuesHeading = activityDevelopmentQuesHeading;
    this.activityDevelopmentQuesImageView8 = activityDevelopmentQuesImageView8;
    this.activityDevelopmentQuesImgBack = activityDevelopmentQuesImgBack;
    this.activityDevelopmentQuesImgNext = activityDevelopmentQuesImgNext;
    this.activityDevelopmentQuesNextPager = activityDevelopmentQuesNextPager;
    this.activityDevelopmentQuesNextText = activityDevelopmentQuesNextText;
    this.activityDevelopmentQuesPagerNumber = activityDevelopmentQuesPagerNumber;
    this.activityDevelopmentQuesQuestionPager = activityDevelopmentQuesQuestionPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevelopmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevelopmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given; the parent still supplies layout
    // params to the root.
    View root = inflater.inflate(R.layout.activity_development_question, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or addView throws.
      parent.addView(root);
    }
    // Both inflate overloads end here, so the lookups and the error handling are shared.
    return bind(root);
  }

  @NonNull
  public static ActivityDevelopmentQuestionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookups follow the field order. If both the heading and the page-number text are missing,
      // only the heading is reported, because the first failure ends the chain.
      id = R.id.activity_development_ques_backLayout;
      LinearLayout activityDevelopmentQuesBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityDevelopmentQuesBackLayout == null) {
        break missingId;
      }

      // Each step first stores the id in id, so a later failure reports this lookup's id and not
      // an earlier one.
      id = R.id.activity_development_ques_backPager;
      LinearLayout activityDevelopmentQuesBackPager = ViewBindings.findChildViewById(rootView, id);
      if (activityDevelopmentQuesBackPager == null) {
        break missingId;
      }

      id = R.id.activity_development_ques_backText;
      TextView activityDevelopmentQuesBackText = ViewBindings.findChildViewById(rootView, id);
      if (activityDevelopmentQuesBackText == null) {
        break missingId;
      }

      id = R.id.activity_development_ques_heading;
      TextView activityDevelopmentQuesHeading = ViewBindings.findChildViewById(rootView, id);
      if (activityDevelopmentQuesHeading == null) {
        break missingId;
      }

      id = R.id.activity_development_ques_imageView8;
      ImageView activityDevelopmentQuesImageView8 = ViewBindings.findChildViewById(rootView, id);
      if (activityDevelopmentQuesImageView8 == null) {
        break missingId;
      }

      id = R.id.activity_development_ques_img_back;
      ImageView activityDevelopmentQuesImgBack = ViewBindings.findChildViewById(rootView, id);
      if (activityDevelopmentQuesImgBack == null) {
        break missingId;
      }

      id = R.id.activity_development_ques_img_next;
      ImageView activityDevelopmentQuesImgNext = ViewBindings.findChildViewById(rootView, id);
      if (activityDevelopmentQuesImgNext == null) {
        break missingId;
      }

      id = R.id.activity_development_ques_nextPager;
      LinearLayout activityDevelopmentQuesNextPager = ViewBindings.findChildViewById(rootView, id);
      if (activityDevelopmentQuesNextPager == null) {
        break missingId;
      }

      id = R.id.activity_development_ques_nextText;
      TextView activityDevelopmentQuesNextText = ViewBindings.findChildViewById(rootView, id);
      if (activityDevelopmentQuesNextText == null) {
        break missingId;
      }

      id = R.id.activity_development_ques_pagerNumber;
      TextView activityDevelopmentQuesPagerNumber = ViewBindings.findChildViewById(rootView, id);
      if (activityDevelopmentQuesPagerNumber == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means all eleven children were found.
      id = R.id.activity_development_ques_questionPager;
      ViewPager activityDevelopmentQuesQuestionPager = ViewBindings.findChildViewById(rootView, id);
      if (activityDevelopmentQuesQuestionPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new ActivityDevelopmentQuestionBinding((LinearLayout) rootView,
          activityDevelopmentQuesBackLayout, activityDevelopmentQuesBackPager,
          activityDevelopmentQuesBackText, activityDevelopmentQuesHeading,
          activityDevelopmentQuesImageView8, activityDevelopmentQuesImgBack,
          activityDevelopmentQuesImgNext, activityDevelopmentQuesNextPager,
          activityDevelopmentQuesNextText, activityDevelopmentQuesPagerNumber,
          activityDevelopmentQuesQuestionPager);
    }
    // getResourceName gives the full resource name, such as
    // "com.galnedex.growthbook:id/activity_development_ques_heading", so the message points to
    // the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception is used, so callers of bind and inflate need no catch block, but a
    // layout missing one of these ids fails at runtime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
