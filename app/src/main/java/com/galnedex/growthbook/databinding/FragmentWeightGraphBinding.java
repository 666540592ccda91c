/*
 * Binds the weight graph layout to typed references for its text views, the LineChartView chart,
 * the swPre switch and the tvPre TextRegular view. The inflate overloads inflate the layout and
 * pass its root to bind. bind finds sixteen required children by ID, one after another, and stops
 * at the first one absent, throwing with that view's resource name. Only when all sixteen are
 * found does it call the private constructor, so every public field of a built binding refers to a
 * found view.
 */
package com.galnedex.growthbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnedex.growthbook.LineGraph.LineChartView;
import com.galnedex.growthbook.R;
import com.galnedex.growthbook.utils.TextRegular;

public final class FragmentWeightGraphBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView birthText;

  @NonNull
  public final TextView birthUnit;

  @NonNull
  public final TextView birthWeight;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final TextView changeUnit;

  @NonNull
  public final TextView changeWeight;

  /**
   * Declared as the app's LineChartView, so the element with ID chart must be that class or a
   * subclass. bind assigns the untyped lookup result to this type and fails with a
   * ClassCastException otherwise.
   */
  @NonNull
  public final LineChartView chart;

  @NonNull
  public final TextView currentText;

  @NonNull
  public final TextView currentUnit;

  @NonNull
  public final TextView currentWeight;

  @NonNull
  public final TextView greenLineText;

  @NonNull
  public final TextView orangeLineText;

  /**
   * Uses the framework Switch class; as with chart, the view in the layout must match this type
   * for bind to succeed.
   */
  @NonNull
  public final Switch swPre;

  @NonNull
  public final TextRegular tvPre;

  @NonNull
  public final TextView weightHeading;

  @NonNull
  public final TextView weightStatus;

  /**
   * Private and called only from bind after every lookup succeeded; it stores the references as
   * given, so the fields mirror the views of one inflated tree.
   */
  private FragmentWeightGraphBinding(@NonNull LinearLayout rootView, @NonNull TextView birthText,
      @NonNull TextView birthUnit, @NonNull TextView birthWeight, @NonNull TextView changeText,
      @NonNull TextView changeUnit, @NonNull TextView changeWeight,
      @NonNull LineChartView chart, @NonNull TextView currentText, @NonNull TextView currentUnit,
      @NonNull TextView currentWeight, @NonNull TextView greenLineText,
      @NonNull TextView orangeLineText, @NonNull Switch swPre, @NonNull TextRegular tvPre,
      @NonNull TextView weightHeading, @NonNull TextView weightStatus) {
    this.rootView = rootView;
    this.birthText = birthText;
    this.birthUnit = birthUnit;
    this.birthWeight = birthWeight;
    this.changeText = changeText;
    this.changeUnit = changeUnit;
    this.changeWeight = changeWeight;
    this.chart = chart;
    this.currentText = currentText;
    this.currentUnit = currentUnit;
    this.currentWeight = currentWeight;
    this.greenLineText = greenLineText;
    this.orangeLineText = orangeLineText;
    this.swPre = swPre;
    this.tvPre = tvPre;
    this.weightHeading = weightHeading;
    this.weightStatus = weightStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeightGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and false: the root is created
    // detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeightGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true the root is added by addView
    // before bind walks it, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_weight_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeightGraphBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order follows the field order. Each step sets id first, so a break leaves the ID of
    // the first missing view, even if later ones are missing too.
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

      id = R.id.birthWeight;
      TextView birthWeight = ViewBindings.findChildViewById(rootView, id);
      if (birthWeight == null) {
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

      id = R.id.changeWeight;
      TextView changeWeight = ViewBindings.findChildViewById(rootView, id);
      if (changeWeight == null) {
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

      id = R.id.currentWeight;
      TextView currentWeight = ViewBindings.findChildViewById(rootView, id);
      if (currentWeight == null) {
        break missingId;
      }

      id = R.id.greenLineText;
      TextView greenLineText = ViewBindings.findChildViewById(rootView, id);
      if (greenLineText == null) {
        break missingId;
      }

      id = R.id.orangeLineText;
      TextView orangeLineText = ViewBindings.findChildViewById(rootView, id);
      if (orangeLineText == null) {
        break missingId;
      }

      id = R.id.swPre;
      Switch swPre = ViewBindings.findChildViewById(rootView, id);
      if (swPre == null) {
        break missingId;
      }

      id = R.id.tvPre;
      TextRegular tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.weightHeading;
      TextView weightHeading = ViewBindings.findChildViewById(rootView, id);
      if (weightHeading == null) {
        break missingId;
      }

      id = R.id.weightStatus;
      TextView weightStatus = ViewBindings.findChildViewById(rootView, id);
      if (weightStatus == null) {
        break missingId;
      }

      // All sixteen views were found; the cast needs the layout root to be a LinearLayout,
      // otherwise ClassCastException is thrown instead of the missing-view error.
      return new FragmentWeightGraphBinding((LinearLayout) rootView, birthText, birthUnit,
          birthWeight, changeText, changeUnit, changeWeight, chart, currentText, currentUnit,
          currentWeight, greenLineText, orangeLineText, swPre, tvPre, weightHeading, weightStatus);
    }
    // Turns the numeric ID into its resource name so the message is readable, e.g.
    // "com.galnedex.growthbook:id/chart".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so an uncaught failure
    // propagates out of inflate or bind to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
