/*
 * Wraps the height-graph screen's LinearLayout tree so callers reach its sixteen child views
 * through typed final fields instead of repeated lookups. Either inflate overload turns the layout
 * resource into a view tree and hands its root to bind, which finds each required child by id in a
 * fixed order and then calls the private constructor. bind can also be called directly on a tree
 * inflated elsewhere. Instances come only from bind and their fields never change afterwards, so
 * one binding stays tied to the tree it was built from.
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

/**
 * A {@link ViewBinding} implementation for the fragment_height_graph.xml layout.
 * Provides access to views defined in the layout.
 */
public final class FragmentHeightGraphBinding implements ViewBinding {
  /**
   * Returned by getRoot; its type is LinearLayout because bind casts the root to that class, so a
   * layout whose top element is another view group fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView birthHeight;

  @NonNull
  public final TextView birthText;

  @NonNull
  public final TextView birthUnit;

  @NonNull
  public final TextView changeHeight;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final TextView changeUnit;

  /**
   * Typed as the app's LineChartView; bind assigns the found view to this type, so a view of a
   * different class under the chart id throws ClassCastException instead of being treated as
   * missing.
   */
  @NonNull
  public final LineChartView chart;

  @NonNull
  public final TextView currentHeight;

  @NonNull
  public final TextView currentText;

  @NonNull
  public final TextView currentUnit;

  @NonNull
  public final TextView greenLineText;

  @NonNull
  public final TextView heightHeading;

  @NonNull
  public final TextView heightStatus;

  @NonNull
  public final TextView orangeLineText;

  @NonNull
  public final Switch swPre;

  @NonNull
  public final TextRegular tvPre;

  private FragmentHeightGraphBinding(@NonNull LinearLayout rootView,
      @NonNull TextView birthHeight, @NonNull TextView birthText, @NonNull TextView birthUnit,
      @NonNull TextView changeHeight, @NonNull TextView changeText, @NonNull TextView changeUnit,
      @NonNull LineChartView chart, @NonNull TextView currentHeight,
      @NonNull TextView currentText, @NonNull TextView currentUnit,
      @NonNull TextView greenLineText, @NonNull TextView heightHeading,
      @NonNull TextView heightStatus, @NonNull TextView orangeLineText, @NonNull Switch swPre,
      @NonNull TextRegular tvPre) {
    this.rootView = rootView;
    this.birthHeight = birthHeight;
    this.birthText = birthText;
    this.birthUnit = birthUnit;
    this.changeHeight = changeHeight;
    this.changeText = changeText;
    this.changeUnit = changeUnit;
    this.chart = chart;
    this.currentHeight = currentHeight;
    this.currentText = currentText;
    this.currentUnit = currentUnit;
    this.greenLineText = greenLineText;
    this.heightHeading = heightHeading;
    this.heightStatus = heightStatus;
    this.orangeLineText = orangeLineText;
    this.swPre = swPre;
    this.tvPre = tvPre;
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
  public static FragmentHeightGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout parameters from a container and stays
    // unattached; the caller must add getRoot to a view group itself.
    return inflate(inflater, null, false);
  }


  /**
   * Static factory method to inflate the layout with control over parent attachment.
   */  @NonNull
  public static FragmentHeightGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root, and
    // attachment is done separately below; attachToParent true with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_height_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives this layout's own root, not the parent, so its lookups search only this tree
    // even when the parent holds other views.
    return bind(root);
  }


  /**
   * Binds the inflated view hierarchy into the ViewBinding instance.
   */
  @NonNull
  public static FragmentHeightGraphBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set before each lookup, so after a break it still
    // holds the id that failed; the search stops at the first absent view, so with several missing
    // only the earliest in this order is reported.
    int id;
    missingId: {
      id = R.id.birthHeight;
      TextView birthHeight = ViewBindings.findChildViewById(rootView, id);
      if (birthHeight == null) {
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

      id = R.id.changeHeight;
      TextView changeHeight = ViewBindings.findChildViewById(rootView, id);
      if (changeHeight == null) {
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

      id = R.id.currentHeight;
      TextView currentHeight = ViewBindings.findChildViewById(rootView, id);
      if (currentHeight == null) {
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

      id = R.id.heightHeading;
      TextView heightHeading = ViewBindings.findChildViewById(rootView, id);
      if (heightHeading == null) {
        break missingId;
      }

      id = R.id.heightStatus;
      TextView heightStatus = ViewBindings.findChildViewById(rootView, id);
      if (heightStatus == null) {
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

      // Reached only when all sixteen lookups returned non-null; the cast to LinearLayout is the
      // only check bind makes on the root itself.
      return new FragmentHeightGraphBinding((LinearLayout) rootView, birthHeight, birthText,
          birthUnit, changeHeight, changeText, changeUnit, chart, currentHeight, currentText,
          currentUnit, greenLineText, heightHeading, heightStatus, orangeLineText, swPre, tvPre);
    }
    // Example: if the layout had no changeUnit, the five lookups through changeText succeed, id
    // becomes R.id.changeUnit, its lookup returns null and control jumps here, where
    // getResourceName gives a name of the form package:id/changeUnit.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a binding with a null field; the message carries
    // the resource name of the first id that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
