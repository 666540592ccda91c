/*
 * Binds the fragment_notifications layout to final fields. Under a LinearLayout root it requires
 * thirteen views: an ImageView, a MaterialCardView, four TextViews, four RadioButtons, two
 * RadioGroups and a RelativeLayout. Callers either use one of the inflate overloads or call bind
 * on an existing view tree, and both paths end in bind, which checks all thirteen IDs before the
 * private constructor runs. The RadioButtons and RadioGroups are bound as separate fields, and
 * this class records no link between a button and a group.
 */
package com.galnedex.growthbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.galnedex.growthbook.R;

public final class FragmentNotificationsBinding implements ViewBinding {
  /**
   * The layout's top view, exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backLayout;

  /**
   * MaterialCardView comes from the Material Components library rather than the platform, so this
   * layout cannot be inflated without that library.
   */
  @NonNull
  public final MaterialCardView prefSettingCardView;

  @NonNull
  public final TextView prefSettingCountryText;

  @NonNull
  public final TextView prefSettingHeightsText;

  /**
   * Each RadioButton has its own field, so code can set or read one button directly as well as
   * through the RadioGroup fields below.
   */
  @NonNull
  public final RadioButton prefSettingRbcm;

  @NonNull
  public final RadioButton prefSettingRbinch;

  @NonNull
  public final RadioButton prefSettingRbkg;

  @NonNull
  public final RadioButton prefSettingRblbs;

  /**
   * pref_setting_rgHeights becomes prefSettingRgHeights: underscores are dropped and the letter
   * after each one is upper-cased, while letters that are already upper-case stay as they are.
   */
  @NonNull
  public final RadioGroup prefSettingRgHeights;

  @NonNull
  public final RadioGroup prefSettingRgWeights;

  @NonNull
  public final TextView prefSettingSelectcountryText;

  @NonNull
  public final TextView prefSettingWeightsText;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Takes all thirteen children in the order bind checks them. The arguments are positional, so
   * two same-typed arguments swapped at the call in bind would still compile but bind the wrong
   * views, for example the four TextViews.
   */
  private FragmentNotificationsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backLayout,
      @NonNull MaterialCardView prefSettingCardView, @NonNull TextView prefSettingCountryText,
      @NonNull TextView prefSettingHeightsText, @NonNull RadioButton prefSettingRbcm,
      @NonNull RadioButton prefSettingRbinch, @NonNull RadioButton prefSettingRbkg,
      @NonNull RadioButton prefSettingRblbs, @NonNull RadioGroup prefSettingRgHeights,
      @NonNull RadioGroup prefSettingRgWeights, @NonNull TextView prefSettingSelectcountryText,
      @NonNull TextView prefSettingWeightsText, @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.prefSettingCardView = prefSettingCardView;
    this.prefSettingCountryText = prefSettingCountryText;
    this.prefSettingHeightsText = prefSettingHeightsText;
    this.prefSettingRbcm = prefSettingRbcm;
    this.prefSettingRbinch = prefSettingRbinch;
    this.prefSettingRbkg = prefSettingRbkg;
    this.prefSettingRblbs = prefSettingRblbs;
    this.prefSettingRgHeights = prefSettingRgHeights;
    this.prefSettingRgWeights = prefSettingRgWeights;
    this.prefSettingSelectcountryText = prefSettingSelectcountryText;
    this.prefSettingWeightsText = prefSettingWeightsText;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view that was passed to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means LayoutInflater ignores the layout_ attributes on the XML root, and the
    // result is never attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and makes it return the layout root, not parent.
    // When attachToParent is true, addView attaches the root afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // Every failed lookup breaks out of the block with id still set to the ID just tried. If both
    // pref_setting_rbkg and relativeLayout are missing, the lookups stop at pref_setting_rbkg,
    // which is checked first, so id is left at R.id.pref_setting_rbkg and only that view is named.
    missingId: {
      id = R.id.backLayout;
      ImageView backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.pref_setting_cardView;
      MaterialCardView prefSettingCardView = ViewBindings.findChildViewById(rootView, id);
      if (prefSettingCardView == null) {
        break missingId;
      }

      id = R.id.pref_setting_countryText;
      TextView prefSettingCountryText = ViewBindings.findChildViewById(rootView, id);
      if (prefSettingCountryText == null) {
        break missingId;
      }

      id = R.id.pref_setting_heightsText;
      TextView prefSettingHeightsText = ViewBindings.findChildViewById(rootView, id);
      if (prefSettingHeightsText == null) {
        break missingId;
      }

      id = R.id.pref_setting_rbcm;
      RadioButton prefSettingRbcm = ViewBindings.findChildViewById(rootView, id);
      if (prefSettingRbcm == null) {
        break missingId;
      }

      id = R.id.pref_setting_rbinch;
      RadioButton prefSettingRbinch = ViewBindings.findChildViewById(rootView, id);
      if (prefSettingRbinch == null) {
        break missingId;
      }

      id = R.id.pref_setting_rbkg;
      RadioButton prefSettingRbkg = ViewBindings.findChildViewById(rootView, id);
      if (prefSettingRbkg == null) {
        break missingId;
      }

      id = R.id.pref_setting_rblbs;
      RadioButton prefSettingRblbs = ViewBindings.findChildViewById(rootView, id);
      if (prefSettingRblbs == null) {
        break missingId;
      }

      id = R.id.pref_setting_rgHeights;
      RadioGroup prefSettingRgHeights = ViewBindings.findChildViewById(rootView, id);
      if (prefSettingRgHeights == null) {
        break missingId;
      }

      id = R.id.pref_setting_rgWeights;
      RadioGroup prefSettingRgWeights = ViewBindings.findChildViewById(rootView, id);
      if (prefSettingRgWeights == null) {
        break missingId;
      }

      id = R.id.pref_setting_selectcountryText;
      TextView prefSettingSelectcountryText = ViewBindings.findChildViewById(rootView, id);
      if (prefSettingSelectcountryText == null) {
        break missingId;
      }

      id = R.id.pref_setting_weightsText;
      TextView prefSettingWeightsText = ViewBindings.findChildViewById(rootView, id);
      if (prefSettingWeightsText == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; a root that is not a LinearLayout fails
      // at this cast with ClassCastException.
      return new FragmentNotificationsBinding((LinearLayout) rootView, backLayout,
          prefSettingCardView, prefSettingCountryText, prefSettingHeightsText, prefSettingRbcm,
          prefSettingRbinch, prefSettingRbkg, prefSettingRblbs, prefSettingRgHeights,
          prefSettingRgWeights, prefSettingSelectcountryText, prefSettingWeightsText,
          relativeLayout);
    }
    // Turns the failed ID into its package:id/entry resource name, for example
    // com.galnedex.growthbook:id/pref_setting_rbkg, and throws a NullPointerException that carries
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
