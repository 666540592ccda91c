/*
 * Holds typed references to the views of the child_detail_list layout, so callers read fields
 * instead of searching by id. Both inflate overloads pass the new tree to bind. bind looks up each
 * required child view, stops at the first absent one and throws; otherwise it passes all the views
 * to the private constructor. Every field is final and points into the single tree that getRoot
 * returns, so one instance stays tied to one inflated view.
 */
package com.galnedex.growthbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnedex.growthbook.R;

/**
 * Instances come only from bind, because the constructor is private, so every instance has passed
 * bind's presence checks.
 */
@SuppressWarnings("ALL")
public final class ChildDetailListBinding implements ViewBinding {
    /**
     * The root of the tree, exposed only through getRoot; it is the same object as
     * detailCardLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final ConstraintLayout constraintLayout1;

    /**
     * Refers to the same ConstraintLayout as rootView, because bind assigns the root to both.
     */
    @NonNull
    public final ConstraintLayout detailCardLayout;

    @NonNull
    public final TextView headText;

    @NonNull
    public final TextView headValue;

    @NonNull
    public final TextView heightText;

    @NonNull
    public final TextView heightValue;

    @NonNull
    public final ImageView imgDelete;

    @NonNull
    public final ImageView imgEdit;

    @NonNull
    public final LinearLayout linearLayout6;

    @NonNull
    public final TextView midArmText;

    @NonNull
    public final TextView midArmValue;

    @NonNull
    public final TextView recordDateValue;

    @NonNull
    public final TextView recordText;

    @NonNull
    public final TextView weightText;

    @NonNull
    public final TextView weightValue;

    private ChildDetailListBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout actionLayout,
            @NonNull ConstraintLayout constraintLayout1, @NonNull ConstraintLayout detailCardLayout,
            @NonNull TextView headText, @NonNull TextView headValue, @NonNull TextView heightText,
            @NonNull TextView heightValue, @NonNull ImageView imgDelete, @NonNull ImageView imgEdit,
            @NonNull LinearLayout linearLayout6, @NonNull TextView midArmText, @NonNull TextView midArmValue,
            @NonNull TextView recordDateValue, @NonNull TextView recordText, @NonNull TextView weightText,
            @NonNull TextView weightValue) {
        this.rootView = rootView;
        this.actionLayout = actionLayout;
        this.constraintLayout1 = constraintLayout1;
        this.detailCardLayout = detailCardLayout;
        this.headText = headText;
        this.headValue = headValue;
        this.heightText = heightText;
        this.heightValue = heightValue;
        this.imgDelete = imgDelete;
        this.imgEdit = imgEdit;
        this.linearLayout6 = linearLayout6;
        this.midArmText = midArmText;
        this.midArmValue = midArmValue;
        this.recordDateValue = recordDateValue;
        this.recordText = recordText;
        this.weightText = weightText;
        this.weightValue = weightValue;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers can use it as a layout
     * without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the root's layout_ attributes are not turned into LayoutParams and the
     * view is not attached; the caller must add it somewhere itself.
     */
    @NonNull
    public static ChildDetailListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because it is
     * dereferenced to add the view.
     */
    @NonNull
    public static ChildDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes parent only so the root's LayoutParams are built for it, and always inflates with
        // attach false. Inflating with attach true would return the parent instead of the new
        // root, and bind would then run on the wrong view.
        View root = inflater.inflate(R.layout.child_detail_list, parent, false);
        // Adding the view after inflation keeps root pointing at the new tree while still
        // attaching it as asked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up fifteen child views in field order and builds the binding only if all are found. A
     * missing view causes a NullPointerException naming it, and a root that is not a
     * ConstraintLayout causes a ClassCastException at the cast.
     */
    @NonNull
    public static ChildDetailListBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names it in the error.
        int id;
        missingId: {
            // Lookups run in this fixed order, so when several views are absent only the first is
            // reported; with both imgEdit and weightValue missing, the error names imgEdit.
            id = R.id.actionLayout;
            LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionLayout == null) {
                break missingId;
            }

            id = R.id.constraintLayout1;
            ConstraintLayout constraintLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout1 == null) {
                break missingId;
            }

            // This card layout is the root itself, so it is cast rather than searched for among
            // the children. A root of another type throws ClassCastException here, before the
            // later lookups run.
            ConstraintLayout detailCardLayout = (ConstraintLayout) rootView;

            id = R.id.headText;
            TextView headText = ViewBindings.findChildViewById(rootView, id);
            if (headText == null) {
                break missingId;
            }

            id = R.id.headValue;
            TextView headValue = ViewBindings.findChildViewById(rootView, id);
            if (headValue == null) {
                break missingId;
            }

            id = R.id.heightText;
            TextView heightText = ViewBindings.findChildViewById(rootView, id);
            if (heightText == null) {
                break missingId;
            }

            id = R.id.heightValue;
            TextView heightValue = ViewBindings.findChildViewById(rootView, id);
            if (heightValue == null) {
                break missingId;
            }

            id = R.id.imgDelete;
            ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
            if (imgDelete == null) {
                break missingId;
            }

            id = R.id.imgEdit;
            ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
            if (imgEdit == null) {
                break missingId;
            }

            id = R.id.linearLayout6;
            LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout6 == null) {
                break missingId;
            }

            id = R.id.midArmText;
            TextView midArmText = ViewBindings.findChildViewById(rootView, id);
            if (midArmText == null) {
                break missingId;
            }

            id = R.id.midArmValue;
            TextView midArmValue = ViewBindings.findChildViewById(rootView, id);
            if (midArmValue == null) {
                break missingId;
            }

            id = R.id.recordDateValue;
            TextView recordDateValue = ViewBindings.findChildViewById(rootView, id);
            if (recordDateValue == null) {
                break missingId;
            }

            id = R.id.recordText;
            TextView recordText = ViewBindings.findChildViewById(rootView, id);
            if (recordText == null) {
                break missingId;
            }

            id = R.id.weightText;
            TextView weightText = ViewBindings.findChildViewById(rootView, id);
            if (weightText == null) {
                break missingId;
            }

            id = R.id.weightValue;
            TextView weightValue = ViewBindings.findChildViewById(rootView, id);
            if (weightValue == null) {
                break missingId;
            }

            // Reaching this line means all fifteen lookups succeeded; it is the only way out of
            // the block that does not throw.
            return new ChildDetailListBinding((ConstraintLayout) rootView, actionLayout, constraintLayout1,
                    detailCardLayout, headText, headValue, heightText, heightValue, imgDelete, imgEdit, linearLayout6,
                    midArmText, midArmValue, recordDateValue, recordText, weightText, weightValue);
        }
        // id still holds the last value assigned, which is the absent view's id; getResourceName
        // turns it into package:type/entry form, such as com.galnedex.growthbook:id/headText.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull result true; for the example above
        // the message reads "Missing required view with ID: com.galnedex.growthbook:id/headText".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
