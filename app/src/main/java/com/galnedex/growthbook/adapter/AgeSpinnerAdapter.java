/*
 * ArrayAdapter for AgeModel items in a Spinner. The superclass inflates or reuses the row from the
 * given layout resource for both the closed spinner and its drop-down, and label then replaces the
 * text with the item's getValue, so AgeModel's toString is never shown.
 */
package com.galnedex.growthbook.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnedex.growthbook.model.AgeModel;

import java.util.ArrayList;

/**
 * Spinner adapter that shows each age band by its label. The row layouts are a single TextView.
 */
public class AgeSpinnerAdapter extends ArrayAdapter<AgeModel> {

    public AgeSpinnerAdapter(Context mcontext, int resource, ArrayList<AgeModel> arrayList) {
        super(mcontext, resource, arrayList);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // The closed spinner and the drop-down rows go through the same label step, so they show
        // the same text.
        return label(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return label(super.getDropDownView(position, convertView, parent), position);
    }

    /**
     * The layout resource's root view must be a TextView, or the cast throws ClassCastException.
     */
    private View label(View view, int position) {
        ((TextView) view).setText(getItem(position).getValue());
        return view;
    }
}
