/*
 * Binds the dialog_age layout: a LinearLayout root with a RecyclerView, a LinearLayout and an
 * ImageView below it. The inflate overloads build the tree and defer to bind. bind finds the three
 * views in a fixed order and either builds the binding or throws with the first absent one. All
 * fields are final and point into that one tree.
 */
package com.galnedex.growthbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnedex.growthbook.R;

@SuppressWarnings("ALL")
public final class DialogAgeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView childAgeRecyclerView;

    @NonNull
    public final LinearLayout closeLayout;

    @NonNull
    public final ImageView imageView8;

    /**
     * Only stores references; bind has already confirmed that each is non-null.
     */
    private DialogAgeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView childAgeRecyclerView,
            @NonNull LinearLayout closeLayout, @NonNull ImageView imageView8) {
        this.rootView = rootView;
        this.childAgeRecyclerView = childAgeRecyclerView;
        this.closeLayout = closeLayout;
        this.imageView8 = imageView8;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach stays false so that root is the new LinearLayout and not parent; attachToParent
        // true requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_age, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAgeBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names it in the error.
        int id;
        missingId: {
            // The recycler view is checked first, so if it and closeLayout are both absent, the
            // error names childAgeRecyclerView.
            id = R.id.childAgeRecyclerView;
            RecyclerView childAgeRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (childAgeRecyclerView == null) {
                break missingId;
            }

            id = R.id.closeLayout;
            LinearLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
            if (closeLayout == null) {
                break missingId;
            }

            id = R.id.imageView8;
            ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
            if (imageView8 == null) {
                break missingId;
            }

            // The root is cast only after all three lookups pass; a root that is not a
            // LinearLayout throws ClassCastException.
            return new DialogAgeBinding((LinearLayout) rootView, childAgeRecyclerView, closeLayout, imageView8);
        }
        // For a missing imageView8, the message ends in com.galnedex.growthbook:id/imageView8.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
