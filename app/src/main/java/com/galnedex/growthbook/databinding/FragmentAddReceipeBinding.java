/*
 * Holds typed references to every view of the add-recipe screen's layout, so callers can use named
 * fields instead of repeated ID lookups. Both inflate methods build the view tree from
 * R.layout.fragment_add_receipe and hand its root to bind. bind looks up each of the 22 required
 * child views by ID and only then calls the private constructor. If any lookup fails, it throws,
 * so a caller never gets a half-filled binding. The fields are final and set once, so the binding
 * stays tied to the views it was built with, and callers read the fields only after inflate or
 * bind has returned.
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
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galnedex.growthbook.R;

/**
 * The constructor is private, so instances come only from bind, either directly or through
 * inflate, and every public field is known to be non-null.
 */
public final class FragmentAddReceipeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton AddIngredient;

  @NonNull
  public final MaterialButton AddMethod;

  @NonNull
  public final Spinner AgeSpn;

  @NonNull
  public final TextInputEditText CookingTime;

  @NonNull
  public final TextInputLayout CookingTimeInputLayout;

  @NonNull
  public final ImageView Info;

  @NonNull
  public final TextInputEditText NameofUser;

  @NonNull
  public final TextInputLayout NameofUserInputLayout;

  @NonNull
  public final MaterialButton addRecipe;

  @NonNull
  public final MaterialCardView ageSpinnerCard;

  @NonNull
  public final ImageView backLayout;

  @NonNull
  public final ImageView photo1;

  @NonNull
  public final ImageView photo2;

  @NonNull
  public final ImageView photo3;

  /**
   * recNonVeg and recVeg are looked up on their own, apart from recipeType; whether they sit
   * inside that group is decided by the layout file, not by this class.
   */
  @NonNull
  public final RadioButton recNonVeg;

  @NonNull
  public final RadioButton recVeg;

  @NonNull
  public final TextInputLayout recipeInputLayout;

  @NonNull
  public final TextInputEditText recipeName;

  @NonNull
  public final RadioGroup recipeType;

  /**
   * Bound from the underscored ID recycler_view_ingredient, as recyclerViewMethod is from
   * recycler_view_method; the other fields carry their IDs' names unchanged.
   */
  @NonNull
  public final RecyclerView recyclerViewIngredient;

  @NonNull
  public final RecyclerView recyclerViewMethod;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Only stores its arguments; all non-null checks have already been done in bind before this
   * runs.
   */
  private FragmentAddReceipeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton AddIngredient, @NonNull MaterialButton AddMethod,
      @NonNull Spinner AgeSpn, @NonNull TextInputEditText CookingTime,
      @NonNull TextInputLayout CookingTimeInputLayout, @NonNull ImageView Info,
      @NonNull TextInputEditText NameofUser, @NonNull TextInputLayout NameofUserInputLayout,
      @NonNull MaterialButton addRecipe, @NonNull MaterialCardView ageSpinnerCard,
      @NonNull ImageView backLayout, @NonNull ImageView photo1, @NonNull ImageView photo2,
      @NonNull ImageView photo3, @NonNull RadioButton recNonVeg, @NonNull RadioButton recVeg,
      @NonNull TextInputLayout recipeInputLayout, @NonNull TextInputEditText recipeName,
      @NonNull RadioGroup recipeType, @NonNull RecyclerView recyclerViewIngredient,
      @NonNull RecyclerView recyclerViewMethod, @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.AddIngredient = AddIngredient;
    this.AddMethod = AddMethod;
    this.AgeSpn = AgeSpn;
    this.CookingTime = CookingTime;
    this.CookingTimeInputLayout = CookingTimeInputLayout;
    this.Info = Info;
    this.NameofUser = NameofUser;
    this.NameofUserInputLayout = NameofUserInputLayout;
    this.addRecipe = addRecipe;
    this.ageSpinnerCard = ageSpinnerCard;
    this.backLayout = backLayout;
    this.photo1 = photo1;
    this.photo2 = photo2;
    this.photo3 = photo3;
    this.recNonVeg = recNonVeg;
    this.recVeg = recVeg;
    this.recipeInputLayout = recipeInputLayout;
    this.recipeName = recipeName;
    this.recipeType = recipeType;
    this.recyclerViewIngredient = recyclerViewIngredient;
    this.recyclerViewMethod = recyclerViewMethod;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the caller is expected to place getRoot() into the
   * hierarchy itself, for example by returning it from a fragment's view creation.
   */
  @NonNull
  public static FragmentAddReceipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddReceipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below, so root stays the layout's
    // own root rather than the parent, which is what bind must receive to find the views and cast
    // to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_add_receipe, parent, false);
    // With attachToParent set to true, parent must be non-null, otherwise the addView call throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called directly on a view inflated elsewhere, as long as it is a LinearLayout and
   * all 22 IDs can be found under it.
   */
  @NonNull
  public static FragmentAddReceipeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // The labeled block lets any failed lookup jump past the return to the exception below;
    // reaching the return means every lookup succeeded.
    missingId: {
      // id is set before each lookup so that after a break it names the view that failed; for
      // example, if photo2 is absent, id ends as R.id.photo2 while the earlier views were found
      // and then discarded.
      id = R.id.AddIngredient;
      MaterialButton AddIngredient = ViewBindings.findChildViewById(rootView, id);
      if (AddIngredient == null) {
        break missingId;
      }

      id = R.id.AddMethod;
      MaterialButton AddMethod = ViewBindings.findChildViewById(rootView, id);
      if (AddMethod == null) {
        break missingId;
      }

      id = R.id.AgeSpn;
      Spinner AgeSpn = ViewBindings.findChildViewById(rootView, id);
      if (AgeSpn == null) {
        break missingId;
      }

      id = R.id.CookingTime;
      TextInputEditText CookingTime = ViewBindings.findChildViewById(rootView, id);
      if (CookingTime == null) {
        break missingId;
      }

      id = R.id.CookingTimeInputLayout;
      TextInputLayout CookingTimeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (CookingTimeInputLayout == null) {
        break missingId;
      }

      id = R.id.Info;
      ImageView Info = ViewBindings.findChildViewById(rootView, id);
      if (Info == null) {
        break missingId;
      }

      id = R.id.NameofUser;
      TextInputEditText NameofUser = ViewBindings.findChildViewById(rootView, id);
      if (NameofUser == null) {
        break missingId;
      }

      id = R.id.NameofUserInputLayout;
      TextInputLayout NameofUserInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (NameofUserInputLayout == null) {
        break missingId;
      }

      id = R.id.addRecipe;
      MaterialButton addRecipe = ViewBindings.findChildViewById(rootView, id);
      if (addRecipe == null) {
        break missingId;
      }

      id = R.id.ageSpinnerCard;
      MaterialCardView ageSpinnerCard = ViewBindings.findChildViewById(rootView, id);
      if (ageSpinnerCard == null) {
        break missingId;
      }

      id = R.id.backLayout;
      ImageView backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.photo1;
      ImageView photo1 = ViewBindings.findChildViewById(rootView, id);
      if (photo1 == null) {
        break missingId;
      }

      id = R.id.photo2;
      ImageView photo2 = ViewBindings.findChildViewById(rootView, id);
      if (photo2 == null) {
        break missingId;
      }

      id = R.id.photo3;
      ImageView photo3 = ViewBindings.findChildViewById(rootView, id);
      if (photo3 == null) {
        break missingId;
      }

      id = R.id.recNonVeg;
      RadioButton recNonVeg = ViewBindings.findChildViewById(rootView, id);
      if (recNonVeg == null) {
        break missingId;
      }

      id = R.id.recVeg;
      RadioButton recVeg = ViewBindings.findChildViewById(rootView, id);
      if (recVeg == null) {
        break missingId;
      }

      id = R.id.recipeInputLayout;
      TextInputLayout recipeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (recipeInputLayout == null) {
        break missingId;
      }

      id = R.id.recipeName;
      TextInputEditText recipeName = ViewBindings.findChildViewById(rootView, id);
      if (recipeName == null) {
        break missingId;
      }

      id = R.id.recipeType;
      RadioGroup recipeType = ViewBindings.findChildViewById(rootView, id);
      if (recipeType == null) {
        break missingId;
      }

      // The local variable gets the camel-case form of this underscored ID, matching the field it
      // fills.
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

      // Even when every child was found, this cast throws ClassCastException if rootView is not a
      // LinearLayout.
      return new FragmentAddReceipeBinding((LinearLayout) rootView, AddIngredient, AddMethod,
          AgeSpn, CookingTime, CookingTimeInputLayout, Info, NameofUser, NameofUserInputLayout,
          addRecipe, ageSpinnerCard, backLayout, photo1, photo2, photo3, recNonVeg, recVeg,
          recipeInputLayout, recipeName, recipeType, recyclerViewIngredient, recyclerViewMethod,
          relativeLayout);
    }
    // Builds the message from the resource name rather than the raw integer, so it reads like
    // "com.galnedex.growthbook:id/photo2".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id is always one of the 22 R.id values looked up above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
