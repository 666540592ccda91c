/*
 * Gives typed, non-null access to the views of the fragment_upgrade_to_premium layout. One of the
 * inflate methods turns the layout resource into a view tree, optionally adds it to a parent, and
 * then hands the root to bind. bind looks up 23 required child views by ID in a fixed order and
 * passes them to the private constructor. The constructor stores them in public final fields next
 * to the ConstraintLayout root. If any view is absent, bind throws before any binding exists, so
 * callers never see a partly filled instance.
 */
package com.galnedex.growthbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Holds one inflated view tree. Every reference is fixed at construction, so the binding is tied
 * to that single tree for its whole life.
 */
public final class FragmentUpgradeToPremiumBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. The field is typed ConstraintLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once, by the constructor, from a lookup in bind that has already
   * been checked against null.
   */
  @NonNull
  public final ImageView backLayout;

  @NonNull
  public final TextView forgetToAcknowledge;

  /**
   * Field names are camel-case forms of the layout IDs. This one comes from
   * R.id.frag_upgrade_btn_continue, so search the layout XML for the snake_case ID and not the
   * field name.
   */
  @NonNull
  public final MaterialButton fragUpgradeBtnContinue;

  @NonNull
  public final TextView fragUpgradeProMonthPrice;

  @NonNull
  public final TextView fragUpgradeProPrice;

  @NonNull
  public final TextView fragUpgradeProYearPrice;

  @NonNull
  public final ImageView imgBasicTick;

  @NonNull
  public final ImageView imgProTick;

  @NonNull
  public final ImageView imgPurchasePro;

  @NonNull
  public final ImageView imgStandardTick;

  @NonNull
  public final MaterialCardView purchaseCardBasic;

  @NonNull
  public final MaterialCardView purchaseCardPro;

  @NonNull
  public final MaterialCardView purchaseCardStandard;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView txtBasic;

  @NonNull
  public final TextView txtMonthDesc;

  @NonNull
  public final TextView txtPerMonth;

  @NonNull
  public final TextView txtPerPro;

  @NonNull
  public final TextView txtPerYear;

  @NonNull
  public final TextView txtPro;

  @NonNull
  public final TextView txtProDesc;

  @NonNull
  public final TextView txtStandard;

  @NonNull
  public final TextView txtYearDesc;

  /**
   * The constructor is private, so bind is the only way to obtain an instance, and every argument
   * reaching it has passed a null check.
   */
  private FragmentUpgradeToPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backLayout, @NonNull TextView forgetToAcknowledge,
      @NonNull MaterialButton fragUpgradeBtnContinue, @NonNull TextView fragUpgradeProMonthPrice,
      @NonNull TextView fragUpgradeProPrice, @NonNull TextView fragUpgradeProYearPrice,
      @NonNull ImageView imgBasicTick, @NonNull ImageView imgProTick,
      @NonNull ImageView imgPurchasePro, @NonNull ImageView imgStandardTick,
      @NonNull MaterialCardView purchaseCardBasic, @NonNull MaterialCardView purchaseCardPro,
      @NonNull MaterialCardView purchaseCardStandard, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView txtBasic, @NonNull TextView txtMonthDesc, @NonNull TextView txtPerMonth,
      @NonNull TextView txtPerPro, @NonNull TextView txtPerYear, @NonNull TextView txtPro,
      @NonNull TextView txtProDesc, @NonNull TextView txtStandard, @NonNull TextView txtYearDesc) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.forgetToAcknowledge = forgetToAcknowledge;
    this.fragUpgradeBtnContinue = fragUpgradeBtnContinue;
    this.fragUpgradeProMonthPrice = fragUpgradeProMonthPrice;
    this.fragUpgradeProPrice = fragUpgradeProPrice;
    this.fragUpgradeProYearPrice = fragUpgradeProYearPrice;
    this.imgBasicTick = imgBasicTick;
    this.imgProTick = imgProTick;
    this.imgPurchasePro = imgPurchasePro;
    this.imgStandardTick = imgStandardTick;
    this.purchaseCardBasic = purchaseCardBasic;
    this.purchaseCardPro = purchaseCardPro;
    this.purchaseCardStandard = purchaseCardStandard;
    this.relativeLayout = relativeLayout;
    this.txtBasic = txtBasic;
    this.txtMonthDesc = txtMonthDesc;
    this.txtPerMonth = txtPerMonth;
    this.txtPerPro = txtPerPro;
    this.txtPerYear = txtPerYear;
    this.txtPro = txtPro;
    this.txtProDesc = txtProDesc;
    this.txtStandard = txtStandard;
    this.txtYearDesc = txtYearDesc;
  }

  /**
   * The return type is narrowed to ConstraintLayout, so callers get the concrete root type without
   * a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent. The layout's root then gets no LayoutParams built from its layout_
   * attributes until some container adds it.
   */
  @NonNull
  public static FragmentUpgradeToPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpgradeToPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's LayoutParams. Attaching here
    // with true would make inflate return the parent instead of the inflated root, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_upgrade_to_premium, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added. If bind then fails, the root is still attached to
    // parent when the exception propagates.
    return bind(root);
  }

  @NonNull
  public static FragmentUpgradeToPremiumBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with id holding that view's ID.
    int id;
    // Trace: if backLayout is found but forgetToAcknowledge is not, id is R.id.forgetToAcknowledge
    // when the break runs. The lookups after it are skipped and the found backLayout is dropped.
    // Only the first absent view in this order is ever reported, even when several are missing.
    missingId: {
      id = R.id.backLayout;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself.
      // The result is cast to the declared local type, so an ID placed on a view of another class
      // fails with ClassCastException here.
      ImageView backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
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

      id = R.id.frag_upgrade_pro_month_price;
      TextView fragUpgradeProMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (fragUpgradeProMonthPrice == null) {
        break missingId;
      }

      id = R.id.frag_upgrade_pro_price;
      TextView fragUpgradeProPrice = ViewBindings.findChildViewById(rootView, id);
      if (fragUpgradeProPrice == null) {
        break missingId;
      }

      id = R.id.frag_upgrade_pro_year_price;
      TextView fragUpgradeProYearPrice = ViewBindings.findChildViewById(rootView, id);
      if (fragUpgradeProYearPrice == null) {
        break missingId;
      }

      id = R.id.imgBasicTick;
      ImageView imgBasicTick = ViewBindings.findChildViewById(rootView, id);
      if (imgBasicTick == null) {
        break missingId;
      }

      id = R.id.imgProTick;
      ImageView imgProTick = ViewBindings.findChildViewById(rootView, id);
      if (imgProTick == null) {
        break missingId;
      }

      id = R.id.imgPurchasePro;
      ImageView imgPurchasePro = ViewBindings.findChildViewById(rootView, id);
      if (imgPurchasePro == null) {
        break missingId;
      }

      id = R.id.imgStandardTick;
      ImageView imgStandardTick = ViewBindings.findChildViewById(rootView, id);
      if (imgStandardTick == null) {
        break missingId;
      }

      id = R.id.purchaseCardBasic;
      MaterialCardView purchaseCardBasic = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCardBasic == null) {
        break missingId;
      }

      id = R.id.purchaseCardPro;
      MaterialCardView purchaseCardPro = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCardPro == null) {
        break missingId;
      }

      id = R.id.purchaseCardStandard;
      MaterialCardView purchaseCardStandard = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCardStandard == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.txtBasic;
      TextView txtBasic = ViewBindings.findChildViewById(rootView, id);
      if (txtBasic == null) {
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

      id = R.id.txtPerPro;
      TextView txtPerPro = ViewBindings.findChildViewById(rootView, id);
      if (txtPerPro == null) {
        break missingId;
      }

      id = R.id.txtPerYear;
      TextView txtPerYear = ViewBindings.findChildViewById(rootView, id);
      if (txtPerYear == null) {
        break missingId;
      }

      id = R.id.txtPro;
      TextView txtPro = ViewBindings.findChildViewById(rootView, id);
      if (txtPro == null) {
        break missingId;
      }

      id = R.id.txtProDesc;
      TextView txtProDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtProDesc == null) {
        break missingId;
      }

      id = R.id.txtStandard;
      TextView txtStandard = ViewBindings.findChildViewById(rootView, id);
      if (txtStandard == null) {
        break missingId;
      }

      id = R.id.txtYearDesc;
      TextView txtYearDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtYearDesc == null) {
        break missingId;
      }

      // This line is reached only when all 23 lookups returned views. rootView must itself be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentUpgradeToPremiumBinding((ConstraintLayout) rootView, backLayout,
          forgetToAcknowledge, fragUpgradeBtnContinue, fragUpgradeProMonthPrice, fragUpgradeProPrice,
          fragUpgradeProYearPrice, imgBasicTick, imgProTick, imgPurchasePro, imgStandardTick,
          purchaseCardBasic, purchaseCardPro, purchaseCardStandard, relativeLayout, txtBasic,
          txtMonthDesc, txtPerMonth, txtPerPro, txtPerYear, txtPro, txtProDesc, txtStandard,
          txtYearDesc);
    }
    // getResourceName gives the package:type/entry form, e.g.
    // "com.galnedex.growthbook:id/txtPro", so the message names the exact layout ID that is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so nothing forces callers of bind or inflate to handle
    // it. It surfaces wherever the binding is first created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
