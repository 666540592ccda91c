/*
 * Adapts IngredientRCAdapter for editing by turning EditRecipeFragment.deleteIngredient and this
 * listener into the parent's callbacks through method references.
 */
package com.galnedex.growthbook.adapter;

import android.content.Context;

import com.galnedex.growthbook.EditRecipeFragment;
import com.galnedex.growthbook.model.IngredientModel;

import java.util.ArrayList;

/**
 * The ingredients of a recipe being edited, listed as IngredientRCAdapter lists them.
 */
public class IngredientEditRCAdapter extends IngredientRCAdapter {

    public IngredientEditRCAdapter(Context mcontext, ArrayList<IngredientModel> arrayList,
                                   EditRecipeFragment editRecipeFragment, PositionClickListener listener) {
        // Both method references bind their receivers here, so a null fragment or listener throws
        // at construction.
        super(mcontext, arrayList, editRecipeFragment::deleteIngredient, listener::itemClicked);
    }

    public interface PositionClickListener {
        void itemClicked(int position);
    }
}
