/*
 * Holds direct references to the views of the purchase screen layout so callers can reach them
 * without repeated lookups. Either inflate overload builds R.layout.fragment_purchase and passes
 * its root to bind. Bind finds thirty-two child views by id, in a fixed order, and hands them to
 * the private constructor. Bind is the only place instances are created, so a finished binding
 * holds a non-null view in each field. If any lookup fails, no binding is returned and a
 * NullPointerException names the first missing id. getRoot gives back the top-level
 * ConstraintLayout that bind received.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.galnedex.growthbook.R;

/**
 * A binding stays tied to the view tree it was built from, because every field is final and set
 * once by the constructor. Inflating again yields a new binding rather than updating this one.
 */
public final class FragmentPurchaseBinding implements ViewBinding {
  /**
   * This is the layout's top-level view. It is kept private and exposed only through getRoot. Bind
   * casts the view it receives to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backLayout;

  /**
   * The cardActive and purchaseCard fields come in week, month and year triples, as do the image,
   * days-left row, days-left text, price, label, description and per-period fields below. A change
   * to one period has three matching fields to consider.
   */
  @NonNull
  public final MaterialCardView cardActiveMonth;

  @NonNull
  public final MaterialCardView cardActiveWeek;

  @NonNull
  public final MaterialCardView cardActiveYear;

  @NonNull
  public final TextView forgetToAcknowledge;

  @NonNull
  public final MaterialButton fragUpgradeBtnContinue;

  @NonNull
  public final ImageView imgPurchaseMonth;

  @NonNull
  public final ImageView imgPurchaseWeek;

  @NonNull
  public final ImageView imgPurchaseYear;

  @NonNull
  public final LinearLayout linMonthDaysLeft;

  @NonNull
  public final LinearLayout linWeekDaysLeft;

  @NonNull
  public final LinearLayout linYearDaysLeft;

  @NonNull
  public final TextView monthDaysLeft;

  @NonNull
  public final TextView monthPrice;

  @NonNull
  public final MaterialCardView purchaseCardMonthly;

  @NonNull
  public final MaterialCardView purchaseCardWeek;

  @NonNull
  public final MaterialCardView purchaseCardYearly;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView subscriptionDesc;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtMonthDesc;

  @NonNull
  public final TextView txtPerMonth;

  @NonNull
  public final TextView txtPerWeek;

  @NonNull
  public final TextView txtPerYear;

  @NonNull
  public final TextView txtWeek;

  @NonNull
  public final TextView txtWeekDesc;

  @NonNull
  public final TextView txtYear;

  @NonNull
  public final TextView txtYearDesc;

  @NonNull
  public final TextView weekDaysLeft;

  @NonNull
  public final TextView weekPrice;

  @NonNull
  public final TextView yearDaysLeft;

  @NonNull
  public final TextView yearlyPrice;

  /**
   * The constructor is private, so bind is the only way to build a binding. The argument order
   * must match the call in bind exactly. Many arguments share a type, so a swap, such as
   * exchanging txtPerWeek and txtPerMonth, would still compile but wire the wrong view to a field.
   */
  private FragmentPurchaseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backLayout,
      @NonNull MaterialCardView cardActiveMonth, @NonNull MaterialCardView cardActiveWeek,
      @NonNull MaterialCardView cardActiveYear, @NonNull TextView forgetToAcknowledge,
      @NonNull MaterialButton fragUpgradeBtnContinue, @NonNull ImageView imgPurchaseMonth,
      @NonNull ImageView imgPurchaseWeek, @NonNull ImageView imgPurchaseYear,
      @NonNull LinearLayout linMonthDaysLeft, @NonNull LinearLayout linWeekDaysLeft,
      @NonNull LinearLayout linYearDaysLeft, @NonNull TextView monthDaysLeft,
      @NonNull TextView monthPrice, @NonNull MaterialCardView purchaseCardMonthly,
      @NonNull MaterialCardView purchaseCardWeek, @NonNull MaterialCardView purchaseCardYearly,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView subscriptionDesc,
      @NonNull TextView txtMonth, @NonNull TextView txtMonthDesc, @NonNull TextView txtPerMonth,
      @NonNull TextView txtPerWeek, @NonNull TextView txtPerYear, @NonNull TextView txtWeek,
      @NonNull TextView txtWeekDesc, @NonNull TextView txtYear, @NonNull TextView txtYearDesc,
      @NonNull TextView weekDaysLeft, @NonNull TextView weekPrice, @NonNull TextView yearDaysLeft,
      @NonNull TextView yearlyPrice) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.cardActiveMonth = cardActiveMonth;
    this.cardActiveWeek = cardActiveWeek;
    this.cardActiveYear = cardActiveYear;
    this.forgetToAcknowledge = forgetToAcknowledge;
    this.fragUpgradeBtnContinue = fragUpgradeBtnContinue;
    this.imgPurchaseMonth = imgPurchaseMonth;
    this.imgPurchaseWeek = imgPurchaseWeek;
    this.imgPurchaseYear = imgPurchaseYear;
    this.linMonthDaysLeft = linMonthDaysLeft;
    this.linWeekDaysLeft = linWeekDaysLeft;
    this.linYearDaysLeft = linYearDaysLeft;
    this.monthDaysLeft = monthDaysLeft;
    this.monthPrice = monthPrice;
    this.purchaseCardMonthly = purchaseCardMonthly;
    this.purchaseCardWeek = purchaseCardWeek;
    this.purchaseCardYearly = purchaseCardYearly;
    this.relativeLayout = relativeLayout;
    this.subscriptionDesc = subscriptionDesc;
    this.txtMonth = txtMonth;
    this.txtMonthDesc = txtMonthDesc;
    this.txtPerMonth = txtPerMonth;
    this.txtPerWeek = txtPerWeek;
    this.txtPerYear = txtPerYear;
    this.txtWeek = txtWeek;
    this.txtWeekDesc = txtWeekDesc;
    this.txtYear = txtYear;
    this.txtYearDesc = txtYearDesc;
    this.weekDaysLeft = weekDaysLeft;
    this.weekPrice = weekPrice;
    this.yearDaysLeft = yearDaysLeft;
    this.yearlyPrice = yearlyPrice;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, as the ViewBinding contract asks.
   * No lookup happens here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere. The caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is
   * dereferenced to add the view.
   */
  @NonNull
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when attaching, because LayoutInflater.inflate returns the
    // parent, not the new view, when it attaches. Passing false keeps root as the layout's own top
    // view, which bind needs, while a non-null parent still supplies matching layout parameters.
    View root = inflater.inflate(R.layout.fragment_purchase, parent, false);
    // Attaching happens here instead, once root is known to be the inflated layout itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, root may already have been added to parent at this point.
    return bind(root);
  }

  /**
   * Works on any view tree whose top is this layout, including one inflated elsewhere. rootView
   * must be a ConstraintLayout, or the cast at the end throws ClassCastException after all lookups
   * succeed.
   */
  @NonNull
  public static FragmentPurchaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block acts as a single exit. Any failed lookup breaks out to the error path
    // below with id still holding the failing id. Success returns from inside the block, so the
    // code after it runs only on failure.
    missingId: {
      id = R.id.backLayout;
      // findChildViewById returns null when no view with this id exists under rootView. The typed
      // assignment relies on the layout giving this id to a view of this class; otherwise a
      // ClassCastException is thrown instead of the missing-id error.
      ImageView backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      // Checks run in this fixed order, so when several views are missing only the earliest one is
      // reported. For example, if both cardActiveWeek and txtWeek are absent, the error names
      // cardActiveWeek.
      id = R.id.cardActiveMonth;
      MaterialCardView cardActiveMonth = ViewBindings.findChildViewById(rootView, id);
      if (cardActiveMonth == null) {
        break missingId;
      }

      id = R.id.cardActiveWeek;
      MaterialCardView cardActiveWeek = ViewBindings.findChildViewById(rootView, id);
      if (cardActiveWeek == null) {
        break missingId;
      }

      id = R.id.cardActiveYear;
      MaterialCardView cardActiveYear = ViewBindings.findChildViewById(rootView, id);
      if (cardActiveYear == null) {
        break missingId;
      }

      id = R.id.forgetToAcknowledge;
      TextView forgetToAcknowledge = ViewBindings.findChildViewById(rootView, id);
      if (forgetToAcknowledge == null) {
        break missingId;
      }

      id = R.id.frag_upgrade_btn_continue;
      MaterialButton fragUpgradeBtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (fragUpgradeBtnContinue == null) {
        break missingId;
      }

      id = R.id.imgPurchaseMonth;
      ImageView imgPurchaseMonth = ViewBindings.findChildViewById(rootView, id);
      if (imgPurchaseMonth == null) {
        break missingId;
      }

      id = R.id.imgPurchaseWeek;
      ImageView imgPurchaseWeek = ViewBindings.findChildViewById(rootView, id);
      if (imgPurchaseWeek == null) {
        break missingId;
      }

      id = R.id.imgPurchaseYear;
      ImageView imgPurchaseYear = ViewBindings.findChildViewById(rootView, id);
      if (imgPurchaseYear == null) {
        break missingId;
      }

      id = R.id.linMonthDaysLeft;
      LinearLayout linMonthDaysLeft = ViewBindings.findChildViewById(rootView, id);
      if (linMonthDaysLeft == null) {
        break missingId;
      }

      id = R.id.linWeekDaysLeft;
      LinearLayout linWeekDaysLeft = ViewBindings.findChildViewById(rootView, id);
      if (linWeekDaysLeft == null) {
        break missingId;
      }

      id = R.id.linYearDaysLeft;
      LinearLayout linYearDaysLeft = ViewBindings.findChildViewById(rootView, id);
      if (linYearDaysLeft == null) {
        break missingId;
      }

      id = R.id.monthDaysLeft;
      TextView monthDaysLeft = ViewBindings.findChildViewById(rootView, id);
      if (monthDaysLeft == null) {
        break missingId;
      }

      // The id month_price is in snake case while the local and the field are monthPrice. The same
      // mapping applies to frag_upgrade_btn_continue, week_price and yearly_price.
      id = R.id.month_price;
      TextView monthPrice = ViewBindings.findChildViewById(rootView, id);
      if (monthPrice == null) {
        break missingId;
      }

      id = R.id.purchaseCardMonthly;
      MaterialCardView purchaseCardMonthly = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCardMonthly == null) {
        break missingId;
      }

      id = R.id.purchaseCardWeek;
      MaterialCardView purchaseCardWeek = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCardWeek == null) {
        break missingId;
      }

      id = R.id.purchaseCardYearly;
      MaterialCardView purchaseCardYearly = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCardYearly == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.subscriptionDesc;
      TextView subscriptionDesc = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDesc == null) {
        break missingId;
      }

      id = R.id.txtMonth;
      TextView txtMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.txtMonthDesc;
      TextView txtMonthDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthDesc == null) {
        break missingId;
      }

      id = R.id.txtPerMonth;
      TextView txtPerMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtPerMonth == null) {
        break missingId;
      }

      id = R.id.txtPerWeek;
      TextView txtPerWeek = ViewBindings.findChildViewById(rootView, id);
      if (txtPerWeek == null) {
        break missingId;
      }

      id = R.id.txtPerYear;
      TextView txtPerYear = ViewBindings.findChildViewById(rootView, id);
      if (txtPerYear == null) {
        break missingId;
      }

      id = R.id.txtWeek;
      TextView txtWeek = ViewBindings.findChildViewById(rootView, id);
      if (txtWeek == null) {
        break missingId;
      }

      id = R.id.txtWeekDesc;
      TextView txtWeekDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekDesc == null) {
        break missingId;
      }

      id = R.id.txtYear;
      TextView txtYear = ViewBindings.findChildViewById(rootView, id);
      if (txtYear == null) {
        break missingId;
      }

      id = R.id.txtYearDesc;
      TextView txtYearDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtYearDesc == null) {
        break missingId;
      }

      id = R.id.weekDaysLeft;
      TextView weekDaysLeft = ViewBindings.findChildViewById(rootView, id);
      if (weekDaysLeft == null) {
        break missingId;
      }

      id = R.id.week_price;
      TextView weekPrice = ViewBindings.findChildViewById(rootView, id);
      if (weekPrice == null) {
        break missingId;
      }

      id = R.id.yearDaysLeft;
      TextView yearDaysLeft = ViewBindings.findChildViewById(rootView, id);
      if (yearDaysLeft == null) {
        break missingId;
      }

      id = R.id.yearly_price;
      TextView yearlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPrice == null) {
        break missingId;
      }

      // Reached only after all thirty-two lookups return non-null, so no field of the new binding
      // is null.
      return new FragmentPurchaseBinding((ConstraintLayout) rootView, backLayout, cardActiveMonth,
          cardActiveWeek, cardActiveYear, forgetToAcknowledge, fragUpgradeBtnContinue,
          imgPurchaseMonth, imgPurchaseWeek, imgPurchaseYear, linMonthDaysLeft, linWeekDaysLeft,
          linYearDaysLeft, monthDaysLeft, monthPrice, purchaseCardMonthly, purchaseCardWeek,
          purchaseCardYearly, relativeLayout, subscriptionDesc, txtMonth, txtMonthDesc, txtPerMonth,
          txtPerWeek, txtPerYear, txtWeek, txtWeekDesc, txtYear, txtYearDesc, weekDaysLeft,
          weekPrice, yearDaysLeft, yearlyPrice);
    }
    // Turns the numeric id back into its full resource name, of the form package:id/entry. For
    // example, a layout without txtPerWeek leaves id at R.id.txtPerWeek, and the message ends with
    // id/txtPerWeek.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no throws clause. A
    // missing view surfaces as a runtime crash when the binding is built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
