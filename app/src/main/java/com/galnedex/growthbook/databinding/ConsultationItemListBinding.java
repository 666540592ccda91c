/*
 * Binds the consultation_item_list layout, a MaterialCardView that holds a text view, an image
 * view and an inner LinearLayout. The inflate overloads create the tree and defer to bind. bind
 * looks up the three views in order and either builds the binding or throws with the first absent
 * one. The card root is reachable only through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.galnedex.growthbook.R;

@SuppressWarnings("ALL")
public final class ConsultationItemListBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Looked up by R.id.Name, so a view with that exact id must exist below the card.
     */
    @NonNull
    public final TextView Name;

    @NonNull
    public final ImageView imgThumb;

    @NonNull
    public final LinearLayout linMain;

    private ConsultationItemListBinding(@NonNull MaterialCardView rootView, @NonNull TextView Name,
            @NonNull ImageView imgThumb, @NonNull LinearLayout linMain) {
        this.rootView = rootView;
        this.Name = Name;
        this.imgThumb = imgThumb;
        this.linMain = linMain;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ConsultationItemListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConsultationItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach stays false so that root is the card rather than parent; when attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.consultation_item_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConsultationItemListBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names it in the error.
        int id;
        // Order decides the error: with imgThumb and linMain both absent, the block exits at
        // imgThumb.
        missingId: {
            id = R.id.Name;
            TextView Name = ViewBindings.findChildViewById(rootView, id);
            if (Name == null) {
                break missingId;
            }

            id = R.id.imgThumb;
            ImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
            if (imgThumb == null) {
                break missingId;
            }

            id = R.id.linMain;
            LinearLayout linMain = ViewBindings.findChildViewById(rootView, id);
            if (linMain == null) {
                break missingId;
            }

            // Here the root is cast only after all three lookups pass; a root that is not a
            // MaterialCardView still throws ClassCastException at this point.
            return new ConsultationItemListBinding((MaterialCardView) rootView, Name, imgThumb, linMain);
        }
        // For a missing linMain, the message ends in com.galnedex.growthbook:id/linMain.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
