/*
 * Binds the fragment_weight_height_graph layout to typed references: text views, the LineChartView
 * chart and two container views, line1 and line2. Each inflate overload inflates the layout and
 * hands its root to bind, which searches for sixteen required children by ID in a fixed order. The
 * first one not found ends the search with a NullPointerException naming it. Otherwise the private
 * constructor stores every reference, so a returned binding never holds a null field.
 */
package com.galnedex.growthbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnedex.growthbook.LineGraph.LineChartView;
import com.galnedex.growthbook.R;

public final class FragmentWeightHeightGraphBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView birthText;

  @NonNull
  public final TextView birthUnit;

  @NonNull
  public final TextView birthWeightHeight;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final TextView changeUnit;

  @NonNull
  public final TextView changeWeightHeight;

  /**
   * Must be a LineChartView or subclass in the layout, because bind assigns the lookup result to
   * this type.
   */
  @NonNull
  public final LineChartView chart;

  @NonNull
  public final TextView currentText;

  @NonNull
  public final TextView currentUnit;

  @NonNull
  public final TextView currentWeightHeight;

  @NonNull
  public final TextView greenLineText;

  /**
   * Declared as RelativeLayout while line2 is a LinearLayout. Swapping the element types in the
   * layout would make the matching assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final RelativeLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final TextView orangeLineText;

  @NonNull
  public final TextView weightHeightHeading;

  @NonNull
  public final TextView weightHeightStatus;

  /**
   * Only bind calls this, after all sixteen lookups succeeded. The argument order matches the
   * field order and must stay in step with the call at the end of bind.
   */
  private FragmentWeightHeightGraphBinding(@NonNull LinearLayout rootView,
      @NonNull TextView birthText, @NonNull TextView birthUnit,
      @NonNull TextView birthWeightHeight, @NonNull TextView changeText,
      @NonNull TextView changeUnit, @NonNull TextView changeWeightHeight,
      @NonNull LineChartView chart, @NonNull TextView currentText, @NonNull TextView currentUnit,
      @NonNull TextView currentWeightHeight, @NonNull TextView greenLineText,
      @NonNull RelativeLayout line1, @NonNull LinearLayout line2,
      @NonNull TextView orangeLineText, @NonNull TextView weightHeightHeading,
      @NonNull TextView weightHeightStatus) {
    this.rootView = rootView;
    this.birthText = birthText;
    this.birthUnit = birthUnit;
    this.birthWeightHeight = birthWeightHeight;
    this.changeText = changeText;
    this.changeUnit = changeUnit;
    this.changeWeightHeight = changeWeightHeight;
    this.chart = chart;
    this.currentText = currentText;
    this.currentUnit = currentUnit;
    this.currentWeightHeight = currentWeightHeight;
    this.greenLineText = greenLineText;
    this.line1 = line1;
    this.line2 = line2;
    this.orangeLineText = orangeLineText;
    this.weightHeightHeading = weightHeightHeading;
    this.weightHeightStatus = weightHeightStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeightHeightGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is inflated detached and without layout
    // params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeightHeightGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; attaching happens separately through
    // addView, so true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_weight_height_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so it sees the same tree whether or not the root was added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentWeightHeightGraphBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, and breaking out of this block keeps the ID of the failed
    // search for the message below. For example, if line1 and line2 are both absent, id ends as
    // R.id.line1 because the search stops there.
    missingId: {
      id = R.id.birthText;
      TextView birthText = ViewBindings.findChildViewById(rootView, id);
      if (birthText == null) {
        break missingId;
      }

      id = R.id.birthUnit;
      TextView birthUnit = ViewBindings.findChildViewById(rootView, id);
      if (birthUnit == null) {
        break missingId;
      }

      id = R.id.birthWeightHeight;
      TextView birthWeightHeight = ViewBindings.findChildViewById(rootView, id);
      if (birthWeightHeight == null) {
        break missingId;
      }

      id = R.id.changeText;
      TextView changeText = ViewBindings.findChildViewById(rootView, id);
      if (changeText == null) {
        break missingId;
      }

      id = R.id.changeUnit;
      TextView changeUnit = ViewBindings.findChildViewById(rootView, id);
      if (changeUnit == null) {
        break missingId;
      }

      id = R.id.changeWeightHeight;
      TextView changeWeightHeight = ViewBindings.findChildViewById(rootView, id);
      if (changeWeightHeight == null) {
        break missingId;
      }

      id = R.id.chart;
      LineChartView chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.currentText;
      TextView currentText = ViewBindings.findChildViewById(rootView, id);
      if (currentText == null) {
        break missingId;
      }

      id = R.id.currentUnit;
      TextView currentUnit = ViewBindings.findChildViewById(rootView, id);
      if (currentUnit == null) {
        break missingId;
      }

      id = R.id.currentWeightHeight;
      TextView currentWeightHeight = ViewBindings.findChildViewById(rootView, id);
      if (currentWeightHeight == null) {
        break missingId;
      }

      id = R.id.greenLineText;
      TextView greenLineText = ViewBindings.findChildViewById(rootView, id);
      if (greenLineText == null) {
        break missingId;
      }

      id = R.id.line1;
      RelativeLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.orangeLineText;
      TextView orangeLineText = ViewBindings.findChildViewById(rootView, id);
      if (orangeLineText == null) {
        break missingId;
      }

      id = R.id.weightHeightHeading;
      TextView weightHeightHeading = ViewBindings.findChildViewById(rootView, id);
      if (weightHeightHeading == null) {
        break missingId;
      }

      id = R.id.weightHeightStatus;
      TextView weightHeightStatus = ViewBindings.findChildViewById(rootView, id);
      if (weightHeightStatus == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root must itself be a LinearLayout for
      // this cast.
      return new FragmentWeightHeightGraphBinding((LinearLayout) rootView, birthText, birthUnit,
          birthWeightHeight, changeText, changeUnit, changeWeightHeight, chart, currentText,
          currentUnit, currentWeightHeight, greenLineText, line1, line2, orangeLineText,
          weightHeightHeading, weightHeightStatus);
    }
    // For example, a missing line2 yields the message "Missing required view with ID:
    // com.galnedex.growthbook:id/line2".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException, so it passes through inflate to
    // whoever inflated the layout unless caught.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
