/*
 * Binds the child_record_list layout, a card whose root CardView is also exposed as childCard.
 * bind finds six child views in a fixed order and reuses the root for childCard. It builds the
 * binding only when all six are present; otherwise it throws with the first absent id. Both
 * inflate overloads route through bind, so every instance has passed these checks.
 */
package com.galnedex.growthbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnedex.growthbook.R;

@SuppressWarnings("ALL")
public final class ChildRecordListBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView childAge;

    /**
     * Refers to the same CardView as rootView, because bind assigns the root to both.
     */
    @NonNull
    public final CardView childCard;

    @NonNull
    public final TextView childDOB;

    /**
     * Typed as the Material ShapeableImageView, so the layout must use that class for this id. The
     * generic result of findChildViewById is cast at the assignment, and a plain ImageView there
     * would throw ClassCastException.
     */
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView childImage;

    @NonNull
    public final TextView childName;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivEdit;

    /**
     * Only stores references; bind has already confirmed that each is non-null.
     */
    private ChildRecordListBinding(@NonNull CardView rootView, @NonNull TextView childAge,
            @NonNull CardView childCard, @NonNull TextView childDOB,
            @NonNull com.google.android.material.imageview.ShapeableImageView childImage,
            @NonNull TextView childName, @NonNull ImageView ivDelete, @NonNull ImageView ivEdit) {
        this.rootView = rootView;
        this.childAge = childAge;
        this.childCard = childCard;
        this.childDOB = childDOB;
        this.childImage = childImage;
        this.childName = childName;
        this.ivDelete = ivDelete;
        this.ivEdit = ivEdit;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ChildRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChildRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach false so that root is the card itself rather than parent;
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.child_record_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChildRecordListBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names it in the error.
        int id;
        missingId: {
            id = R.id.childAge;
            TextView childAge = ViewBindings.findChildViewById(rootView, id);
            if (childAge == null) {
                break missingId;
            }

            // Taken from the root by a cast because it is the root; a root that is not a CardView
            // throws ClassCastException here.
            CardView childCard = (CardView) rootView;

            id = R.id.childDOB;
            TextView childDOB = ViewBindings.findChildViewById(rootView, id);
            if (childDOB == null) {
                break missingId;
            }

            id = R.id.childImage;
            // A view with this id that is not a ShapeableImageView fails here with
            // ClassCastException, not with the missing-view error.
            com.google.android.material.imageview.ShapeableImageView childImage = ViewBindings.findChildViewById(rootView, id);
            if (childImage == null) {
                break missingId;
            }

            id = R.id.childName;
            TextView childName = ViewBindings.findChildViewById(rootView, id);
            if (childName == null) {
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

            return new ChildRecordListBinding((CardView) rootView, childAge, childCard, childDOB, childImage,
                    childName, ivDelete, ivEdit);
        }
        // id holds the first absent view's id; with childDOB missing, the message ends in
        // com.galnedex.growthbook:id/childDOB.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
