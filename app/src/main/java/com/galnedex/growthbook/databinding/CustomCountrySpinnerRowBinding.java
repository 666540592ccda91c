/*
 * Binds the custom_country_spinner_row layout, whose root is itself the only view: a TextView
 * exposed both through getRoot and as text1. No child lookups happen, so bind only checks for null
 * and casts.
 */
package com.galnedex.growthbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnedex.growthbook.R;

@SuppressWarnings("ALL")
public final class CustomCountrySpinnerRowBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * The same TextView as rootView.
     */
    @NonNull
    public final TextView text1;

    private CustomCountrySpinnerRowBinding(@NonNull TextView rootView, @NonNull TextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomCountrySpinnerRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomCountrySpinnerRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_country_spinner_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomCountrySpinnerRowBinding bind(@NonNull View rootView) {
        // A null root gives a NullPointerException with the message rootView rather than an id
        // name, because there is no lookup to report.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any View that is not a TextView throws ClassCastException here.
        TextView text1 = (TextView) rootView;

        return new CustomCountrySpinnerRowBinding((TextView) rootView, text1);
    }
}
