/*
 * Holds typed references to the views of the fragment_recipedetail layout, so callers reach each
 * view through a field instead of a lookup. Either inflate overload inflates the layout and hands
 * its root to bind. bind looks up all 31 child views by id in a fixed order and stops at the first
 * one that is absent. The private constructor runs only when every lookup succeeds, so a returned
 * instance never carries a null field. A missing view ends instead in a NullPointerException that
 * names that view's resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.galnedex.growthbook.R;

/**
 * Implements ViewBinding, whose one method is getRoot. The class is final and its constructor
 * private, so bind is the only way to obtain an instance.
 */
public final class FragmentRecipedetailBinding implements ViewBinding {
  /**
   * The layout's outermost view is kept private and exposed through getRoot. bind casts it to
   * LinearLayout, so a layout whose root is another type fails with ClassCastException after all
   * lookups have passed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view fields are public and final, so callers use each view directly. Each is set once in
   * the constructor and is non-null, because bind checks every lookup before it constructs.
   */
  @NonNull
  public final LinearLayout SliderDots;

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
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgNo;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final TextView ironTxt;

  @NonNull
  public final TextView kcalTxt;

  @NonNull
  public final TextView macronutrientTxt;

  @NonNull
  public final TextView micronutrientTxt;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView noteText1;

  @NonNull
  public final TextView protineTxt;

  @NonNull
  public final TextView publishTxt;

  @NonNull
  public final RecyclerView recyclerViewIngredient;

  @NonNull
  public final RecyclerView recyclerViewMethod;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView txtLike;

  @NonNull
  public final ViewPager viewPager;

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
   * Only stores its arguments and does no checks of its own; it relies on bind having rejected any
   * null first. The call at the end of bind must pass arguments in this same order. Many
   * neighbouring parameters share a type, so a swapped pair would still compile and bind the wrong
   * view to a field.
   */
  private FragmentRecipedetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout SliderDots, @NonNull ImageView backLayout,
      @NonNull TextView calciumTxt, @NonNull TextView carboTxt, @NonNull TextView fatTxt,
      @NonNull TextView fiberTxt, @NonNull TextView foodNameHeading, @NonNull ImageView imgLike,
      @NonNull ImageView imgNo, @NonNull ImageView imgType, @NonNull TextView ironTxt,
      @NonNull TextView kcalTxt, @NonNull TextView macronutrientTxt,
      @NonNull TextView micronutrientTxt, @NonNull TextView noteText, @NonNull TextView noteText1,
      @NonNull TextView protineTxt, @NonNull TextView publishTxt,
      @NonNull RecyclerView recyclerViewIngredient, @NonNull RecyclerView recyclerViewMethod,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView txtLike,
      @NonNull ViewPager viewPager, @NonNull TextView vitaminATxt, @NonNull TextView vitaminB12Txt,
      @NonNull TextView vitaminb1Txt, @NonNull TextView vitaminb2Txt,
      @NonNull TextView vitaminb3Txt, @NonNull TextView vitamincTxt, @NonNull TextView vitamindTxt,
      @NonNull TextView zincTxt) {
    this.rootView = rootView;
    this.SliderDots = SliderDots;
    this.backLayout = backLayout;
    this.calciumTxt = calciumTxt;
    this.carboTxt = carboTxt;
    this.fatTxt = fatTxt;
    this.fiberTxt = fiberTxt;
    this.foodNameHeading = foodNameHeading;
    this.imgLike = imgLike;
    this.imgNo = imgNo;
    this.imgType = imgType;
    this.ironTxt = ironTxt;
    this.kcalTxt = kcalTxt;
    this.macronutrientTxt = macronutrientTxt;
    this.micronutrientTxt = micronutrientTxt;
    this.noteText = noteText;
    this.noteText1 = noteText1;
    this.protineTxt = protineTxt;
    this.publishTxt = publishTxt;
    this.recyclerViewIngredient = recyclerViewIngredient;
    this.recyclerViewMethod = recyclerViewMethod;
    this.relativeLayout = relativeLayout;
    this.txtLike = txtLike;
    this.viewPager = viewPager;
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
   * Narrows ViewBinding's View return type to LinearLayout, so callers need no cast to use the
   * root's layout methods.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static FragmentRecipedetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater but always with attach set to false, so the parent only supplies
   * layout params. Attaching is done afterwards by addView, and only when attachToParent is true.
   * parent may be null only when attachToParent is false; otherwise addView is called on null and
   * throws NullPointerException.
   */
  @NonNull
  public static FragmentRecipedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recipedetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a view is missing, the exception is thrown while the root
    // stays added to parent.
    return bind(root);
  }

  /**
   * Looks up each child with ViewBindings.findChildViewById, which searches rootView's descendants
   * but not rootView itself. rootView must be a root inflated from a layout with these ids and a
   * LinearLayout at the top.
   */
  @NonNull
  public static FragmentRecipedetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup leaves this labeled block by break. That skips the constructor call and
    // lands on the error path below, with id still holding the value that failed.
    missingId: {
      // Lookups run in this order and stop at the first null. If, say, both SliderDots and zincTxt
      // are absent, only SliderDots is reported.
      id = R.id.SliderDots;
      LinearLayout SliderDots = ViewBindings.findChildViewById(rootView, id);
      if (SliderDots == null) {
        break missingId;
      }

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

      id = R.id.imgLike;
      ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.imgNo;
      ImageView imgNo = ViewBindings.findChildViewById(rootView, id);
      if (imgNo == null) {
        break missingId;
      }

      id = R.id.imgType;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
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

      id = R.id.publishTxt;
      TextView publishTxt = ViewBindings.findChildViewById(rootView, id);
      if (publishTxt == null) {
        break missingId;
      }

      // The underscore ids recycler_view_ingredient and recycler_view_method feed the camel-case
      // fields. Only the R.id constant ties a field to its view, so the field name never has to
      // match the id text.
      id = R.id.recycler_view_ingredient;
      RecyclerView recyclerViewIngredient = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewIngredient == null) {
        break missingId;
      }

      id = R.id.recycler_view_method;
      RecyclerView recyclerViewMethod = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMethod == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.txtLike;
      TextView txtLike = ViewBindings.findChildViewById(rootView, id);
      if (txtLike == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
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

      // Reached only when all 31 lookups returned non-null. rootView is cast to LinearLayout only
      // here, so a root of another type throws ClassCastException rather than the missing-view
      // error.
      return new FragmentRecipedetailBinding((LinearLayout) rootView, SliderDots, backLayout,
          calciumTxt, carboTxt, fatTxt, fiberTxt, foodNameHeading, imgLike, imgNo, imgType, ironTxt,
          kcalTxt, macronutrientTxt, micronutrientTxt, noteText, noteText1, protineTxt, publishTxt,
          recyclerViewIngredient, recyclerViewMethod, relativeLayout, txtLike, viewPager,
          vitaminATxt, vitaminB12Txt, vitaminb1Txt, vitaminb2Txt, vitaminb3Txt, vitamincTxt,
          vitamindTxt, zincTxt);
    }
    // Turns the failing numeric id into its full resource name for the message, in the form
    // package:id/entry. For example, a missing zincTxt gives a name ending in id/zincTxt.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to handle it. It signals that
    // the layout lacks a view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
