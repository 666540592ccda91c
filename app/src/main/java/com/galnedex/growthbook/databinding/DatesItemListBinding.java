/*
 * Binds the dates_item_list layout: a LinearLayout root that contains two nested LinearLayouts and
 * three TextViews. bind looks up the five views in field order and throws at the first absent one
 * with its resource name. Only after all five are found does it cast the root and build the
 * binding. Callers reach the views through the public final fields, each of which bind has
 * confirmed present.
 */
package com.galnedex.growthbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnedex.growthbook.R;

@SuppressWarnings("ALL")
public final class DatesItemListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout linMain;

    @NonNull
    public final LinearLayout linSelect;

    @NonNull
    public final TextView txtDay;

    @NonNull
    public final TextView txtMonth;

    @NonNull
    public final TextView txtYear;

    /**
     * Only stores references; bind has already checked that every one is non-null.
     */
    private DatesItemListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linMain,
            @NonNull LinearLayout linSelect, @NonNull TextView txtDay, @NonNull TextView txtMonth,
            @NonNull TextView txtYear) {
        this.rootView = rootView;
        this.linMain = linMain;
        this.linSelect = linSelect;
        this.txtDay = txtDay;
        this.txtMonth = txtMonth;
        this.txtYear = txtYear;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DatesItemListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DatesItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach false so that root is the new LinearLayout; attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.dates_item_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DatesItemListBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names it in the error.
        int id;
        missingId: {
            // Order matters for error reports: with linSelect and txtYear both absent, id is
            // R.id.linSelect when the block exits, so that name is shown.
            id = R.id.linMain;
            LinearLayout linMain = ViewBindings.findChildViewById(rootView, id);
            if (linMain == null) {
                break missingId;
            }

            id = R.id.linSelect;
            LinearLayout linSelect = ViewBindings.findChildViewById(rootView, id);
            if (linSelect == null) {
                break missingId;
            }

            id = R.id.txtDay;
            TextView txtDay = ViewBindings.findChildViewById(rootView, id);
            if (txtDay == null) {
                break missingId;
            }

            id = R.id.txtMonth;
            TextView txtMonth = ViewBindings.findChildViewById(rootView, id);
            if (txtMonth == null) {
                break missingId;
            }

            id = R.id.txtYear;
            TextView txtYear = ViewBindings.findChildViewById(rootView, id);
            if (txtYear == null) {
                break missingId;
            }

            // The cast runs after all five lookups; a root that is not a LinearLayout throws
            // ClassCastException.
            return new DatesItemListBinding((LinearLayout) rootView, linMain, linSelect, txtDay, txtMonth, txtYear);
        }
        // For a missing txtMonth, the message ends in com.galnedex.growthbook:id/txtMonth.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
