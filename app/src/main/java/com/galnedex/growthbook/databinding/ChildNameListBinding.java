/*
 * Binds the child_name_list layout, whose LinearLayout root holds one required TextView. inflate
 * creates the tree and passes it to bind. bind finds the text view, reuses the root as nameLayout,
 * and either builds the binding or throws with the name of the absent view.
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
public final class ChildNameListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView name;

    /**
     * The same object as the root, exposed under a second name.
     */
    @NonNull
    public final LinearLayout nameLayout;

    private ChildNameListBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
            @NonNull LinearLayout nameLayout) {
        this.rootView = rootView;
        this.name = name;
        this.nameLayout = nameLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChildNameListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChildNameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach false so that root is the new LinearLayout and not parent;
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.child_name_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChildNameListBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names it in the error.
        int id;
        missingId: {
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // nameLayout is the root itself, so it needs a cast, not a lookup; a root that is not
            // a LinearLayout throws ClassCastException.
            LinearLayout nameLayout = (LinearLayout) rootView;

            return new ChildNameListBinding((LinearLayout) rootView, name, nameLayout);
        }
        // Only one id is ever assigned, so this message always names the name view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
