/*
 * Gives typed access to the views of the food-detail layout: an ImageView, a RelativeLayout and 21
 * TextViews such as foodNameHeading, calciumTxt and zincTxt, all under a LinearLayout root.
 * inflate builds the layout and passes its root to bind, or bind can be called on an existing
 * root. bind finds all 23 views by ID in a fixed order before the private constructor stores them.
 * A missing view stops the lookups at that point, and bind throws a NullPointerException naming
 * its ID, so a partly filled binding is never returned.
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

import com.galnedex.growthbook.R;

/**
 * Every field is final and non-null, set once by the constructor, so the binding always points at
 * the views of the tree it was built from.
 */
public final class FragmentFooddetailBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, the type bind casts its argument to before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backLayout;

  @NonNull
  public final TextView calciumTxt;

  @NonNull
  public final TextView carboTxt;

  @NonNull
  public final TextView fatTxt;

  @NonNull
  public final TextView fiberTxt;

  @NonNull
  public final TextView foodNameHeading;

  @NonNull
  public final TextView ironTxt;

  @NonNull
  public final TextView kcalTxt;

  @NonNull
  public final TextView macronutrientTxt;

  @NonNull
  public final TextView micronutrientTxt;

  /**
   * noteText and noteText1 are separate TextViews with separate IDs, and bind requires both to
   * exist in the layout.
   */
  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView noteText1;

  @NonNull
  public final TextView protineTxt;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView sourceTxt;

  /**
   * vitaminATxt and vitaminB12Txt have a capital letter after "vitamin", while vitaminb1Txt
   * through vitamindTxt use lower case. Each name matches its layout ID exactly, as the lookups in
   * bind show, so references must keep that casing.
   */
  @NonNull
  public final TextView vitaminATxt;

  @NonNull
  public final TextView vitaminB12Txt;

  @NonNull
  public final TextView vitaminb1Txt;

  @NonNull
  public final TextView vitaminb2Txt;

  @NonNull
  public final TextView vitaminb3Txt;

  @NonNull
  public final TextView vitamincTxt;

  @NonNull
  public final TextView vitamindTxt;

  @NonNull
  public final TextView zincTxt;

  /**
   * Called only from bind after all lookups succeed. 21 of its parameters are TextViews, so
   * arguments placed in the wrong order would still compile but send text to the wrong view.
   */
  private FragmentFooddetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView backLayout,
      @NonNull TextView calciumTxt, @NonNull TextView carboTxt, @NonNull TextView fatTxt,
      @NonNull TextView fiberTxt, @NonNull TextView foodNameHeading, @NonNull TextView ironTxt,
      @NonNull TextView kcalTxt, @NonNull TextView macronutrientTxt,
      @NonNull TextView micronutrientTxt, @NonNull TextView noteText, @NonNull TextView noteText1,
      @NonNull TextView protineTxt, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView sourceTxt, @NonNull TextView vitaminATxt, @NonNull TextView vitaminB12Txt,
      @NonNull TextView vitaminb1Txt, @NonNull TextView vitaminb2Txt,
      @NonNull TextView vitaminb3Txt, @NonNull TextView vitamincTxt, @NonNull TextView vitamindTxt,
      @NonNull TextView zincTxt) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.calciumTxt = calciumTxt;
    this.carboTxt = carboTxt;
    this.fatTxt = fatTxt;
    this.fiberTxt = fiberTxt;
    this.foodNameHeading = foodNameHeading;
    this.ironTxt = ironTxt;
    this.kcalTxt = kcalTxt;
    this.macronutrientTxt = macronutrientTxt;
    this.micronutrientTxt = micronutrientTxt;
    this.noteText = noteText;
    this.noteText1 = noteText1;
    this.protineTxt = protineTxt;
    this.relativeLayout = relativeLayout;
    this.sourceTxt = sourceTxt;
    this.vitaminATxt = vitaminATxt;
    this.vitaminB12Txt = vitaminB12Txt;
    this.vitaminb1Txt = vitaminb1Txt;
    this.vitaminb2Txt = vitaminb2Txt;
    this.vitaminb3Txt = vitaminb3Txt;
    this.vitamincTxt = vitamincTxt;
    this.vitamindTxt = vitamindTxt;
    this.zincTxt = zincTxt;
  }

  /**
   * Returns the same LinearLayout on every call, so callers can use LinearLayout methods without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container until it is added to one.
   */
  @NonNull
  public static FragmentFooddetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters during inflation. Attaching happens separately,
   * so attachToParent true with a null parent throws a NullPointerException at parent.addView.
   */
  @NonNull
  public static FragmentFooddetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fooddetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a root already added to parent stays attached.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all 23 IDs. If that view is not a LinearLayout, the cast
   * before construction throws a ClassCastException once the lookups are done.
   */
  @NonNull
  public static FragmentFooddetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block early with id still holding the failed ID; only a run in
    // which every lookup succeeds reaches the return. If fatTxt and zincTxt were both absent, only
    // fatTxt would be reported, because it is checked first.
    missingId: {
      id = R.id.backLayout;
      ImageView backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.calciumTxt;
      TextView calciumTxt = ViewBindings.findChildViewById(rootView, id);
      if (calciumTxt == null) {
        break missingId;
      }

      id = R.id.carboTxt;
      TextView carboTxt = ViewBindings.findChildViewById(rootView, id);
      if (carboTxt == null) {
        break missingId;
      }

      id = R.id.fatTxt;
      TextView fatTxt = ViewBindings.findChildViewById(rootView, id);
      if (fatTxt == null) {
        break missingId;
      }

      id = R.id.fiberTxt;
      TextView fiberTxt = ViewBindings.findChildViewById(rootView, id);
      if (fiberTxt == null) {
        break missingId;
      }

      id = R.id.foodNameHeading;
      TextView foodNameHeading = ViewBindings.findChildViewById(rootView, id);
      if (foodNameHeading == null) {
        break missingId;
      }

      id = R.id.ironTxt;
      TextView ironTxt = ViewBindings.findChildViewById(rootView, id);
      if (ironTxt == null) {
        break missingId;
      }

      id = R.id.kcalTxt;
      TextView kcalTxt = ViewBindings.findChildViewById(rootView, id);
      if (kcalTxt == null) {
        break missingId;
      }

      id = R.id.macronutrientTxt;
      TextView macronutrientTxt = ViewBindings.findChildViewById(rootView, id);
      if (macronutrientTxt == null) {
        break missingId;
      }

      id = R.id.micronutrientTxt;
      TextView micronutrientTxt = ViewBindings.findChildViewById(rootView, id);
      if (micronutrientTxt == null) {
        break missingId;
      }

      id = R.id.noteText;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.noteText1;
      TextView noteText1 = ViewBindings.findChildViewById(rootView, id);
      if (noteText1 == null) {
        break missingId;
      }

      id = R.id.protineTxt;
      TextView protineTxt = ViewBindings.findChildViewById(rootView, id);
      if (protineTxt == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.sourceTxt;
      TextView sourceTxt = ViewBindings.findChildViewById(rootView, id);
      if (sourceTxt == null) {
        break missingId;
      }

      id = R.id.vitaminATxt;
      TextView vitaminATxt = ViewBindings.findChildViewById(rootView, id);
      if (vitaminATxt == null) {
        break missingId;
      }

      id = R.id.vitaminB12Txt;
      TextView vitaminB12Txt = ViewBindings.findChildViewById(rootView, id);
      if (vitaminB12Txt == null) {
        break missingId;
      }

      id = R.id.vitaminb1Txt;
      TextView vitaminb1Txt = ViewBindings.findChildViewById(rootView, id);
      if (vitaminb1Txt == null) {
        break missingId;
      }

      id = R.id.vitaminb2Txt;
      TextView vitaminb2Txt = ViewBindings.findChildViewById(rootView, id);
      if (vitaminb2Txt == null) {
        break missingId;
      }

      id = R.id.vitaminb3Txt;
      TextView vitaminb3Txt = ViewBindings.findChildViewById(rootView, id);
      if (vitaminb3Txt == null) {
        break missingId;
      }

      id = R.id.vitamincTxt;
      TextView vitamincTxt = ViewBindings.findChildViewById(rootView, id);
      if (vitamincTxt == null) {
        break missingId;
      }

      id = R.id.vitamindTxt;
      TextView vitamindTxt = ViewBindings.findChildViewById(rootView, id);
      if (vitamindTxt == null) {
        break missingId;
      }

      id = R.id.zincTxt;
      TextView zincTxt = ViewBindings.findChildViewById(rootView, id);
      if (zincTxt == null) {
        break missingId;
      }

      // The cast happens last, so a missing view is reported before a wrong root type is detected.
      return new FragmentFooddetailBinding((LinearLayout) rootView, backLayout, calciumTxt, carboTxt,
          fatTxt, fiberTxt, foodNameHeading, ironTxt, kcalTxt, macronutrientTxt, micronutrientTxt,
          noteText, noteText1, protineTxt, relativeLayout, sourceTxt, vitaminATxt, vitaminB12Txt,
          vitaminb1Txt, vitaminb2Txt, vitaminb3Txt, vitamincTxt, vitamindTxt, zincTxt);
    }
    // Produces a name like "com.galnedex.growthbook:id/zincTxt" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps the guarantee that every field of a returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
