/*
 * Inflates a layout resource and holds its LinearLayout root plus seventeen required children in
 * final fields. Most are TextViews; the others are a LineChartView, a nested LinearLayout, a
 * framework Switch and a TextRegular. Both inflate overloads create the view tree and end in bind.
 * bind searches for each child by ID in a fixed order and returns an instance only if all
 * seventeen are found. Otherwise it throws, naming the first missing ID.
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

public final class FragmentHeadGraphBinding implements ViewBinding {
  /**
   * Reached through getRoot; it is the same view bind was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView birthHead;

  @NonNull
  public final TextView birthText;

  @NonNull
  public final TextView birthUnit;

  @NonNull
  public final TextView changeHead;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final TextView changeUnit;

  /**
   * The declared type is LineChartView, so bind succeeds only if the view under this ID is
   * assignable to it.
   */
  @NonNull
  public final LineChartView chart;

  @NonNull
  public final TextView currentHead;

  @NonNull
  public final TextView currentText;

  @NonNull
  public final TextView currentUnit;

  @NonNull
  public final TextView greenLineText;

  @NonNull
  public final TextView headHeading;

  @NonNull
  public final TextView headStatus;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final TextView orangeLineText;

  /**
   * Typed as the framework Switch class, so the layout must declare a Switch or a subclass of it
   * under this ID.
   */
  @NonNull
  public final Switch swPre;

  /**
   * Typed as TextRegular; a plain TextView under this ID would make the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final TextRegular tvPre;

  /**
   * Private, so every instance comes from bind after all seventeen lookups returned non-null
   * views.
   */
  private FragmentHeadGraphBinding(@NonNull LinearLayout rootView, @NonNull TextView birthHead,
      @NonNull TextView birthText, @NonNull TextView birthUnit, @NonNull TextView changeHead,
      @NonNull TextView changeText, @NonNull TextView changeUnit,
      @NonNull LineChartView chart, @NonNull TextView currentHead,
      @NonNull TextView currentText, @NonNull TextView currentUnit,
      @NonNull TextView greenLineText, @NonNull TextView headHeading,
      @NonNull TextView headStatus, @NonNull LinearLayout line1,
      @NonNull TextView orangeLineText, @NonNull Switch swPre, @NonNull TextRegular tvPre) {
    this.rootView = rootView;
    this.birthHead = birthHead;
    this.birthText = birthText;
    this.birthUnit = birthUnit;
    this.changeHead = changeHead;
    this.changeText = changeText;
    this.changeUnit = changeUnit;
    this.chart = chart;
    this.currentHead = currentHead;
    this.currentText = currentText;
    this.currentUnit = currentUnit;
    this.greenLineText = greenLineText;
    this.headHeading = headHeading;
    this.headStatus = headStatus;
    this.line1 = line1;
    this.orangeLineText = orangeLineText;
    this.swPre = swPre;
    this.tvPre = tvPre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeadGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeadGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, leaving that to the check below. When attachToParent
    // is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_head_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeadGraphBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block bypasses the return. Since each step stores its ID in id
    // first, the exception below always names the lookup that failed.
    missingId: {
      // The search order decides which ID is reported when several are absent. For example, if
      // both birthUnit and tvPre are missing, the birthUnit check breaks first and only it is
      // named.
      id = R.id.birthHead;
      TextView birthHead = ViewBindings.findChildViewById(rootView, id);
      if (birthHead == null) {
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

      id = R.id.changeHead;
      TextView changeHead = ViewBindings.findChildViewById(rootView, id);
      if (changeHead == null) {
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

      // The type comes from this declaration through the generic return. A view of another type
      // under this ID raises ClassCastException instead of taking the missing-ID path.
      id = R.id.chart;
      LineChartView chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.currentHead;
      TextView currentHead = ViewBindings.findChildViewById(rootView, id);
      if (currentHead == null) {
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

      id = R.id.headHeading;
      TextView headHeading = ViewBindings.findChildViewById(rootView, id);
      if (headHeading == null) {
        break missingId;
      }

      id = R.id.headStatus;
      TextView headStatus = ViewBindings.findChildViewById(rootView, id);
      if (headStatus == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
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

      // The final lookup. It is reported only when every earlier view was present.
      id = R.id.tvPre;
      TextRegular tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      // Casting the root needs the layout's top element to be a LinearLayout; any other type
      // throws ClassCastException even after all children were found.
      return new FragmentHeadGraphBinding((LinearLayout) rootView, birthHead, birthText, birthUnit,
          changeHead, changeText, changeUnit, chart, currentHead, currentText, currentUnit,
          greenLineText, headHeading, headStatus, line1, orangeLineText, swPre, tvPre);
    }
    // getResourceName renders the numeric ID as package:type/entry, for example ending in
    // :id/swPre, which identifies the view in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
