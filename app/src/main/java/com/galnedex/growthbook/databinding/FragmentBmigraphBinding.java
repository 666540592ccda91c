/*
 * Binds the fragment_bmigraph layout's views to typed final fields: fifteen TextView,
 * RelativeLayout and LinearLayout children plus a LineChartView. As in the other binding, inflate
 * produces the tree and delegates to bind. bind resolves every id in one pass and either returns a
 * fully populated instance or throws on the first missing view. The fields are final and set once
 * in the private constructor, so a binding never changes after bind returns it.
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

public final class FragmentBmigraphBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout. bind casts the given view to that type, so reusing this
   * binding on a layout with a different top element fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView birthBMI;

  @NonNull
  public final TextView birthText;

  @NonNull
  public final TextView birthUnit;

  @NonNull
  public final TextView bmiHeading;

  @NonNull
  public final TextView bmiStatus;

  @NonNull
  public final TextView changeBMI;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final TextView changeUnit;

  /**
   * The declared type must match the class in the layout. findChildViewById is generic, so the
   * assignment in bind inserts a cast, and a view of another class under this id throws
   * ClassCastException there rather than returning null.
   */
  @NonNull
  public final LineChartView chart;

  @NonNull
  public final TextView currentBMI;

  @NonNull
  public final TextView currentText;

  @NonNull
  public final TextView currentUnit;

  @NonNull
  public final TextView greenLineText;

  /**
   * line1 and line2 are different container types, so swapping their elements in the layout breaks
   * the casts in bind.
   */
  @NonNull
  public final RelativeLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final TextView orangeLineText;

  /**
   * Reachable only from bind, after each of the sixteen views has been found, so none of the
   * arguments can be null.
   */
  private FragmentBmigraphBinding(@NonNull LinearLayout rootView, @NonNull TextView birthBMI,
      @NonNull TextView birthText, @NonNull TextView birthUnit, @NonNull TextView bmiHeading,
      @NonNull TextView bmiStatus, @NonNull TextView changeBMI, @NonNull TextView changeText,
      @NonNull TextView changeUnit, @NonNull LineChartView chart, @NonNull TextView currentBMI,
      @NonNull TextView currentText, @NonNull TextView currentUnit,
      @NonNull TextView greenLineText, @NonNull RelativeLayout line1, @NonNull LinearLayout line2,
      @NonNull TextView orangeLineText) {
    this.rootView = rootView;
    this.birthBMI = birthBMI;
    this.birthText = birthText;
    this.birthUnit = birthUnit;
    this.bmiHeading = bmiHeading;
    this.bmiStatus = bmiStatus;
    this.changeBMI = changeBMI;
    this.changeText = changeText;
    this.changeUnit = changeUnit;
    this.chart = chart;
    this.currentBMI = currentBMI;
    this.currentText = currentText;
    this.currentUnit = currentUnit;
    this.greenLineText = greenLineText;
    this.line1 = line1;
    this.line2 = line2;
    this.orangeLineText = orangeLineText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBmigraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The result has no parent-derived layout params until the
    // caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBmigraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, not the parent. The
    // parent is used only for layout params, and attaching happens in the explicit addView. A true
    // flag with a null parent fails with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_bmigraph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBmigraphBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this block, skipping the return and leaving id set to the
    // view that was not found. Order matters for the report: if both chart and line2 are missing,
    // id holds R.id.chart when the break happens, so only chart is named.
    missingId: {
      id = R.id.birthBMI;
      TextView birthBMI = ViewBindings.findChildViewById(rootView, id);
      if (birthBMI == null) {
        break missingId;
      }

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

      id = R.id.bmiHeading;
      TextView bmiHeading = ViewBindings.findChildViewById(rootView, id);
      if (bmiHeading == null) {
        break missingId;
      }

      id = R.id.bmiStatus;
      TextView bmiStatus = ViewBindings.findChildViewById(rootView, id);
      if (bmiStatus == null) {
        break missingId;
      }

      id = R.id.changeBMI;
      TextView changeBMI = ViewBindings.findChildViewById(rootView, id);
      if (changeBMI == null) {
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

      id = R.id.chart;
      LineChartView chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.currentBMI;
      TextView currentBMI = ViewBindings.findChildViewById(rootView, id);
      if (currentBMI == null) {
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

      // The root cast happens last, so a missing child is reported before any type mismatch of the
      // root view.
      return new FragmentBmigraphBinding((LinearLayout) rootView, birthBMI, birthText, birthUnit,
          bmiHeading, bmiStatus, changeBMI, changeText, changeUnit, chart, currentBMI, currentText,
          currentUnit, greenLineText, line1, line2, orangeLineText);
    }
    // Turns the numeric id into its package:type/entry name, so a missing bmiStatus gives a
    // message ending in id/bmiStatus. The exception is NullPointerException rather than an Android
    // resource exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
