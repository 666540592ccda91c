/*
 * Binds the custom_currency layout, a LinearLayout root with a search field and a RecyclerView.
 * Both inflate overloads pass the new tree to bind. bind finds edtSearch, then recyclerview, and
 * stops at the first absent one with an exception naming it. The finished binding holds final
 * references into that tree only.
 */
package com.galnedex.growthbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnedex.growthbook.R;

@SuppressWarnings("ALL")
public final class CustomCurrencyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edtSearch;

    @NonNull
    public final RecyclerView recyclerview;

    private CustomCurrencyBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearch,
            @NonNull RecyclerView recyclerview) {
        this.rootView = rootView;
        this.edtSearch = edtSearch;
        this.recyclerview = recyclerview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomCurrencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach false keeps root as the new LinearLayout rather than parent; with attachToParent
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.custom_currency, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomCurrencyBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names it in the error.
        int id;
        missingId: {
            id = R.id.edtSearch;
            EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
            if (edtSearch == null) {
                break missingId;
            }

            // Reached only after edtSearch was found, so an error here means recyclerview is the
            // missing view.
            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after both
            // lookups.
            return new CustomCurrencyBinding((LinearLayout) rootView, edtSearch, recyclerview);
        }
        // For a missing recyclerview, the message ends in com.galnedex.growthbook:id/recyclerview.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
