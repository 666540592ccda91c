/*
 * Binds the fragment_vaccination_tracker layout to typed fields. An inflate overload builds the
 * view tree and can add it to a parent, then calls bind. bind looks up 18 required descendant
 * views in a fixed order and either builds the binding through the private constructor or throws
 * naming the first absent ID. The LinearLayout root and all 18 views stay referenced by one final
 * instance and are read through its public fields and getRoot.
 */
package com.galnedex.growthbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.galnedex.growthbook.R;

/**
 * Each instance wraps exactly one inflated tree. Inflating again yields a new binding with new
 * views.
 */
public final class FragmentVaccinationTrackerBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root to that class before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field here is assigned once by the constructor and is non-null, because bind
   * stops at the first null lookup.
   */
  @NonNull
  public final AutoCompleteTextView actCountry;

  @NonNull
  public final ImageView backLayout;

  @NonNull
  public final TextView childSelection;

  @NonNull
  public final TextView countrySelection;

  @NonNull
  public final ImageView imageButton1;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ConstraintLayout noDataFound;

  @NonNull
  public final RelativeLayout relVaccineData;

  @NonNull
  public final MaterialButton saveLayout;

  /**
   * This field comes from R.id.select_child_arrow. Mixed ID styles in this layout mean some field
   * names differ from their IDs.
   */
  @NonNull
  public final ImageView selectChildArrow;

  @NonNull
  public final MaterialCardView selectChildNameLayout;

  @NonNull
  public final ImageView selectCountryArrow;

  @NonNull
  public final MaterialCardView selectCountryLayout;

  @NonNull
  public final Spinner spCountry;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final ImageView titleHelp;

  @NonNull
  public final RecyclerView vaccinationRecyclerView;

  @NonNull
  public final RelativeLayout vaccineList;

  /**
   * Private, so instances come only from bind after all 18 lookups succeed.
   */
  private FragmentVaccinationTrackerBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView actCountry, @NonNull ImageView backLayout,
      @NonNull TextView childSelection, @NonNull TextView countrySelection,
      @NonNull ImageView imageButton1, @NonNull ImageView imageView3,
      @NonNull ConstraintLayout noDataFound, @NonNull RelativeLayout relVaccineData,
      @NonNull MaterialButton saveLayout, @NonNull ImageView selectChildArrow,
      @NonNull MaterialCardView selectChildNameLayout, @NonNull ImageView selectCountryArrow,
      @NonNull MaterialCardView selectCountryLayout, @NonNull Spinner spCountry,
      @NonNull RelativeLayout titleBarLayout, @NonNull ImageView titleHelp,
      @NonNull RecyclerView vaccinationRecyclerView, @NonNull RelativeLayout vaccineList) {
    this.rootView = rootView;
    this.actCountry = actCountry;
    this.backLayout = backLayout;
    this.childSelection = childSelection;
    this.countrySelection = countrySelection;
    this.imageButton1 = imageButton1;
    this.imageView3 = imageView3;
    this.noDataFound = noDataFound;
    this.relVaccineData = relVaccineData;
    this.saveLayout = saveLayout;
    this.selectChildArrow = selectChildArrow;
    this.selectChildNameLayout = selectChildNameLayout;
    this.selectCountryArrow = selectCountryArrow;
    this.selectCountryLayout = selectCountryLayout;
    this.spCountry = spCountry;
    this.titleBarLayout = titleBarLayout;
    this.titleHelp = titleHelp;
    this.vaccinationRecyclerView = vaccinationRecyclerView;
    this.vaccineList = vaccineList;
  }

  /**
   * The covariant LinearLayout return saves callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent given, layout_ attributes on the root are not turned into LayoutParams until a
   * container adds the view.
   */
  @NonNull
  public static FragmentVaccinationTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVaccinationTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the call returns the inflated root; the parent argument only supplies
    // LayoutParams. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_vaccination_tracker, parent, false);
    // Precondition: attachToParent true requires a non-null parent; a null parent makes addView
    // throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached before bind runs, so a failed lookup leaves it in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentVaccinationTrackerBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with id holding that view's ID.
    int id;
    // Trace: with actCountry present but backLayout absent, the second break leaves id equal to
    // R.id.backLayout. No binding is built and the message names that ID. Views later in the list
    // are never looked up.
    missingId: {
      id = R.id.actCountry;
      // findChildViewById searches descendants only, and the result is cast to
      // AutoCompleteTextView. A view of another class under this ID throws ClassCastException
      // instead of being reported as missing.
      AutoCompleteTextView actCountry = ViewBindings.findChildViewById(rootView, id);
      if (actCountry == null) {
        break missingId;
      }

      id = R.id.backLayout;
      ImageView backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.childSelection;
      TextView childSelection = ViewBindings.findChildViewById(rootView, id);
      if (childSelection == null) {
        break missingId;
      }

      id = R.id.countrySelection;
      TextView countrySelection = ViewBindings.findChildViewById(rootView, id);
      if (countrySelection == null) {
        break missingId;
      }

      id = R.id.imageButton1;
      ImageView imageButton1 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton1 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.noDataFound;
      ConstraintLayout noDataFound = ViewBindings.findChildViewById(rootView, id);
      if (noDataFound == null) {
        break missingId;
      }

      id = R.id.relVaccineData;
      RelativeLayout relVaccineData = ViewBindings.findChildViewById(rootView, id);
      if (relVaccineData == null) {
        break missingId;
      }

      id = R.id.saveLayout;
      MaterialButton saveLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveLayout == null) {
        break missingId;
      }

      id = R.id.select_child_arrow;
      ImageView selectChildArrow = ViewBindings.findChildViewById(rootView, id);
      if (selectChildArrow == null) {
        break missingId;
      }

      id = R.id.selectChildNameLayout;
      MaterialCardView selectChildNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectChildNameLayout == null) {
        break missingId;
      }

      // This field comes from the snake_case R.id.select_country_arrow, like select_child_arrow
      // above.
      id = R.id.select_country_arrow;
      ImageView selectCountryArrow = ViewBindings.findChildViewById(rootView, id);
      if (selectCountryArrow == null) {
        break missingId;
      }

      id = R.id.selectCountryLayout;
      MaterialCardView selectCountryLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectCountryLayout == null) {
        break missingId;
      }

      id = R.id.spCountry;
      Spinner spCountry = ViewBindings.findChildViewById(rootView, id);
      if (spCountry == null) {
        break missingId;
      }

      id = R.id.titleBarLayout;
      RelativeLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.titleHelp;
      ImageView titleHelp = ViewBindings.findChildViewById(rootView, id);
      if (titleHelp == null) {
        break missingId;
      }

      id = R.id.vaccinationRecyclerView;
      RecyclerView vaccinationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vaccinationRecyclerView == null) {
        break missingId;
      }

      id = R.id.vaccineList;
      RelativeLayout vaccineList = ViewBindings.findChildViewById(rootView, id);
      if (vaccineList == null) {
        break missingId;
      }

      // Reached only when all 18 views were found. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new FragmentVaccinationTrackerBinding((LinearLayout) rootView, actCountry, backLayout,
          childSelection, countrySelection, imageButton1, imageView3, noDataFound, relVaccineData,
          saveLayout, selectChildArrow, selectChildNameLayout, selectCountryArrow,
          selectCountryLayout, spCountry, titleBarLayout, titleHelp, vaccinationRecyclerView,
          vaccineList);
    }
    // Resolves the failing id into a name like "com.galnedex.growthbook:id/spCountry" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException propagates out of bind and out of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
