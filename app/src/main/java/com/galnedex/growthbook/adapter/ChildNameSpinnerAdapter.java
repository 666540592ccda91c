/*
 * Lets a spinner of ChildModel items show names. ArrayAdapter inflates or reuses the row for both
 * the closed spinner and its open list, and label then overwrites the text with the child's name.
 */
package com.galnedex.growthbook.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnedex.growthbook.model.ChildModel;

import java.util.ArrayList;

/**
 * Spinner adapter that shows each child by name; the last entry is "Add Child". The row layouts
 * are a single TextView.
 */
public class ChildNameSpinnerAdapter extends ArrayAdapter<ChildModel> {

    public ChildNameSpinnerAdapter(Context mcontext, int resource, ArrayList<ChildModel> arrayList) {
        super(mcontext, resource, arrayList);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return label(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return label(super.getDropDownView(position, convertView, parent), position);
    }

    /**
     * ArrayAdapter fills the TextView with the item's toString; this replaces that text with
     * getName. The cast fails if the row's root view is not a TextView.
     */
    private View label(View view, int position) {
        ((TextView) view).setText(getItem(position).getName());
        return view;
    }
}
