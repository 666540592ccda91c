/*
 * Wraps the tree of R.layout.fragment_development_question, whose root is a RelativeLayout, in
 * seven final fields: a LinearLayout, an ImageView, two MaterialButtons, a TextView, a ViewPager
 * and a nested RelativeLayout. The inflate overloads build the tree and pass its root to bind.
 * bind finds each child by ID in a fixed order, throws on the first one absent, and otherwise
 * hands all of them to the private constructor. Field names are camel-case forms of the IDs, so
 * development_ques_backPager is held in developmentQuesBackPager. Nothing here connects the
 * buttons to the pager or sets the page number.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.galnedex.growthbook.R;

public final class FragmentDevelopmentQuestionBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so getRoot returns it without a cast; bind's cast enforces that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final ImageView developmentQuesBackLayout;

  @NonNull
  public final MaterialButton developmentQuesBackPager;

  @NonNull
  public final MaterialButton developmentQuesNextPager;

  @NonNull
  public final TextView developmentQuesPagerNumber;

  @NonNull
  public final ViewPager developmentQuesQuestionPager;

  @NonNull
  public final RelativeLayout developmentTrackerQuesHeading;

  /**
   * developmentQuesBackPager and developmentQuesNextPager are adjacent MaterialButtons, so
   * swapping them in bind's positional call would compile and silently exchange the two buttons.
   */
  private FragmentDevelopmentQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnLayout, @NonNull ImageView developmentQuesBackLayout,
      @NonNull MaterialButton developmentQuesBackPager,
      @NonNull MaterialButton developmentQuesNextPager,
      @NonNull TextView developmentQuesPagerNumber,
      @NonNull ViewPager developmentQuesQuestionPager,
      @NonNull RelativeLayout developmentTrackerQuesHeading) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.developmentQuesBackLayout = developmentQuesBackLayout;
    this.developmentQuesBackPager = developmentQuesBackPager;
    this.developmentQuesNextPager = developmentQuesNextPager;
    this.developmentQuesPagerNumber = developmentQuesPagerNumber;
    this.developmentQuesQuestionPager = developmentQuesQuestionPager;
    this.developmentTrackerQuesHeading = developmentTrackerQuesHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDevelopmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attach false: the root is neither attached nor given
    // LayoutParams derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDevelopmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root rather than parent;
    // attachToParent true requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_development_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDevelopmentQuestionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnLayout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.development_ques_backLayout;
      ImageView developmentQuesBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (developmentQuesBackLayout == null) {
        break missingId;
      }

      id = R.id.development_ques_backPager;
      // findChildViewById is generic, so the type check happens at this assignment: a view with
      // this ID of another class throws ClassCastException instead of reaching the null check.
      MaterialButton developmentQuesBackPager = ViewBindings.findChildViewById(rootView, id);
      if (developmentQuesBackPager == null) {
        break missingId;
      }

      id = R.id.development_ques_nextPager;
      MaterialButton developmentQuesNextPager = ViewBindings.findChildViewById(rootView, id);
      if (developmentQuesNextPager == null) {
        break missingId;
      }

      id = R.id.development_ques_pagerNumber;
      TextView developmentQuesPagerNumber = ViewBindings.findChildViewById(rootView, id);
      if (developmentQuesPagerNumber == null) {
        break missingId;
      }

      id = R.id.development_ques_questionPager;
      ViewPager developmentQuesQuestionPager = ViewBindings.findChildViewById(rootView, id);
      if (developmentQuesQuestionPager == null) {
        break missingId;
      }

      id = R.id.development_tracker_ques_heading;
      RelativeLayout developmentTrackerQuesHeading = ViewBindings.findChildViewById(rootView, id);
      if (developmentTrackerQuesHeading == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast requires the layout root to be a
      // RelativeLayout.
      return new FragmentDevelopmentQuestionBinding((RelativeLayout) rootView, btnLayout,
          developmentQuesBackLayout, developmentQuesBackPager, developmentQuesNextPager,
          developmentQuesPagerNumber, developmentQuesQuestionPager, developmentTrackerQuesHeading);
    }
    // For example, a missing pager yields "Missing required view with ID:
    // com.galnedex.growthbook:id/development_ques_questionPager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
