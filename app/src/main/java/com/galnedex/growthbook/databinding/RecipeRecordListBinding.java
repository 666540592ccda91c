/*
 * Binds one row of the recipe record list: a RelativeLayout root with name and status text, a type
 * icon, edit and delete icons, two LinearLayouts and a status card. The root also serves as
 * childCard, so it is stored twice. The other eight children are looked up by id in bind, and the
 * first one that is missing aborts the binding with its resource name.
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

import com.google.android.material.card.MaterialCardView;
import com.galnedex.growthbook.R;

/**
 * bind is the only way to build an instance. Because childCard is the root itself, the two refer
 * to one view.
 */
public final class RecipeRecordListBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to RelativeLayout, and is returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Name;

  @NonNull
  public final TextView RecipeStatus;

  @NonNull
  public final LinearLayout actionLin;

  /**
   * The same object as rootView, not a separate child found by id.
   */
  @NonNull
  public final RelativeLayout childCard;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout recipeLin;

  @NonNull
  public final MaterialCardView recipeStatusCard;

  private RecipeRecordListBinding(@NonNull RelativeLayout rootView, @NonNull TextView Name,
      @NonNull TextView RecipeStatus, @NonNull LinearLayout actionLin,
      @NonNull RelativeLayout childCard, @NonNull ImageView imgType, @NonNull ImageView ivDelete,
      @NonNull ImageView ivEdit, @NonNull LinearLayout recipeLin,
      @NonNull MaterialCardView recipeStatusCard) {
    this.rootView = rootView;
    this.Name = Name;
    this.RecipeStatus = RecipeStatus;
    this.actionLin = actionLin;
    this.childCard = childCard;
    this.imgType = imgType;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.recipeLin = recipeLin;
    this.recipeStatusCard = recipeStatusCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipeRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipeRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. Attaching happens below when attachToParent is
    // true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.recipe_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipeRecordListBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // id tracks each lookup before it runs, so a break leaves id set to the first missing child in
    // field order.
    missingId: {
      id = R.id.Name;
      // The generic lookup infers TextView from the local variable, so a view of another class
      // under this id throws ClassCastException rather than breaking out.
      TextView Name = ViewBindings.findChildViewById(rootView, id);
      if (Name == null) {
        break missingId;
      }

      id = R.id.RecipeStatus;
      TextView RecipeStatus = ViewBindings.findChildViewById(rootView, id);
      if (RecipeStatus == null) {
        break missingId;
      }

      id = R.id.actionLin;
      LinearLayout actionLin = ViewBindings.findChildViewById(rootView, id);
      if (actionLin == null) {
        break missingId;
      }

      // Takes the root itself as childCard with no lookup, so it cannot trigger the missing-view
      // path. A root that is not a RelativeLayout throws ClassCastException here, before the
      // remaining lookups run.
      RelativeLayout childCard = (RelativeLayout) rootView;

      id = R.id.imgType;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.recipeLin;
      LinearLayout recipeLin = ViewBindings.findChildViewById(rootView, id);
      if (recipeLin == null) {
        break missingId;
      }

      id = R.id.recipeStatusCard;
      MaterialCardView recipeStatusCard = ViewBindings.findChildViewById(rootView, id);
      if (recipeStatusCard == null) {
        break missingId;
      }

      // Reached after all eight lookups succeed. rootView and childCard are passed as the same
      // object.
      return new RecipeRecordListBinding((RelativeLayout) rootView, Name, RecipeStatus, actionLin,
          childCard, imgType, ivDelete, ivEdit, recipeLin, recipeStatusCard);
    }
    // Converts the integer id into a name like com.galnedex.growthbook:id/ivEdit so the exception
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
