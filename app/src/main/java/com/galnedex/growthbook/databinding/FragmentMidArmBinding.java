/*
 * Binds the views of the fragment_mid_arm layout, including a LineChartView from the app's own
 * LineGraph package, to typed final fields. Both inflate methods end in bind, which looks up each
 * required id below the given root in declaration order and throws a NullPointerException naming
 * the first one not found. Only after every lookup succeeds does it build an instance through the
 * private constructor. The root must be a LinearLayout, returned by getRoot.
 */
package com.galnedex.growthbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnedex.growthbook.LineGraph.LineChartView;
import com.galnedex.growthbook.R;

/**
 * @noinspection ALL
 */
public final class FragmentMidArmBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout; getRoot hands back this same reference.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView birthMidArm;

    @NonNull
    public final TextView birthText;

    @NonNull
    public final TextView birthUnit;

    @NonNull
    public final TextView changeMidArm;

    @NonNull
    public final TextView changeText;

    @NonNull
    public final TextView changeUnit;

    /**
     * Typed as the app's LineChartView, so the layout view with this id must be that class or a
     * subclass, or bind fails with ClassCastException.
     */
    @NonNull
    public final LineChartView chart;

    @NonNull
    public final TextView currentMidArm;

    @NonNull
    public final TextView currentText;

    @NonNull
    public final TextView currentUnit;

    @NonNull
    public final TextView greenLineText;

    /**
     * line1 and line2 are bound as different container types, RelativeLayout and LinearLayout;
     * changing either tag in the layout requires changing the type here, in the constructor and in
     * bind.
     */
    @NonNull
    public final RelativeLayout line1;

    @NonNull
    public final LinearLayout line2;

    @NonNull
    public final TextView midArmHeading;

    @NonNull
    public final TextView midArmStatus;

    @NonNull
    public final TextView orangeLineText;

    /**
     * Private and positional: bind is the only caller, every argument is already non-null, and
     * since most parameters are TextView a swapped pair still compiles but wires the wrong views.
     */
    private FragmentMidArmBinding(@NonNull LinearLayout rootView, @NonNull TextView birthMidArm,
        @NonNull TextView birthText, @NonNull TextView birthUnit, @NonNull TextView changeMidArm,
        @NonNull TextView changeText, @NonNull TextView changeUnit, @NonNull LineChartView chart,
        @NonNull TextView currentMidArm, @NonNull TextView currentText,
        @NonNull TextView currentUnit, @NonNull TextView greenLineText,
        @NonNull RelativeLayout line1, @NonNull LinearLayout line2, @NonNull TextView midArmHeading,
        @NonNull TextView midArmStatus, @NonNull TextView orangeLineText) {
        this.rootView = rootView;
        this.birthMidArm = birthMidArm;
        this.birthText = birthText;
        this.birthUnit = birthUnit;
        this.changeMidArm = changeMidArm;
        this.changeText = changeText;
        this.changeUnit = changeUnit;
        this.chart = chart;
        this.currentMidArm = currentMidArm;
        this.currentText = currentText;
        this.currentUnit = currentUnit;
        this.greenLineText = greenLineText;
        this.line1 = line1;
        this.line2 = line2;
        this.midArmHeading = midArmHeading;
        this.midArmStatus = midArmStatus;
        this.orangeLineText = orangeLineText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMidArmBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the root receives no LayoutParams from a parent and is left for
        // the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMidArmBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout's own root; with true it would return
        // parent, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.fragment_mid_arm, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMidArmBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so that, after a break, it names the id whose lookup
        // failed.
        int id;
        missingId: {
            id = R.id.birthMidArm;
            TextView birthMidArm = ViewBindings.findChildViewById(rootView, id);
            if (birthMidArm == null) {
                break missingId;
            }

            id = R.id.birthText;
            TextView birthText = ViewBindings.findChildViewById(rootView, id);
            if (birthText == null) {
                break missingId;
            }

            id = R.id.birthUnit;
            TextView birthUnit = ViewBindings.findChildViewById(rootView, id);
            if (birthUnit == null) {
                break missingId;
            }

            id = R.id.changeMidArm;
            TextView changeMidArm = ViewBindings.findChildViewById(rootView, id);
            if (changeMidArm == null) {
                break missingId;
            }

            id = R.id.changeText;
            TextView changeText = ViewBindings.findChildViewById(rootView, id);
            if (changeText == null) {
                break missingId;
            }

            id = R.id.changeUnit;
            TextView changeUnit = ViewBindings.findChildViewById(rootView, id);
            if (changeUnit == null) {
                break missingId;
            }

            id = R.id.chart;
            // Like each lookup, returns null if no descendant of rootView has the id, and a view
            // of another class under this id throws ClassCastException at the assignment.
            LineChartView chart = ViewBindings.findChildViewById(rootView, id);
            if (chart == null) {
                break missingId;
            }

            id = R.id.currentMidArm;
            TextView currentMidArm = ViewBindings.findChildViewById(rootView, id);
            if (currentMidArm == null) {
                break missingId;
            }

            id = R.id.currentText;
            TextView currentText = ViewBindings.findChildViewById(rootView, id);
            if (currentText == null) {
                break missingId;
            }

            id = R.id.currentUnit;
            TextView currentUnit = ViewBindings.findChildViewById(rootView, id);
            if (currentUnit == null) {
                break missingId;
            }

            id = R.id.greenLineText;
            TextView greenLineText = ViewBindings.findChildViewById(rootView, id);
            if (greenLineText == null) {
                break missingId;
            }

            id = R.id.line1;
            RelativeLayout line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2;
            LinearLayout line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.midArmHeading;
            TextView midArmHeading = ViewBindings.findChildViewById(rootView, id);
            if (midArmHeading == null) {
                break missingId;
            }

            id = R.id.midArmStatus;
            TextView midArmStatus = ViewBindings.findChildViewById(rootView, id);
            if (midArmStatus == null) {
                break missingId;
            }

            id = R.id.orangeLineText;
            TextView orangeLineText = ViewBindings.findChildViewById(rootView, id);
            if (orangeLineText == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeeded; the root cast runs last, so a
            // missing id is reported before a wrong root type.
            return new FragmentMidArmBinding((LinearLayout) rootView, birthMidArm, birthText,
                birthUnit, changeMidArm, changeText, changeUnit, chart, currentMidArm, currentText,
                currentUnit, greenLineText, line1, line2, midArmHeading, midArmStatus,
                orangeLineText);
        }
        // Example message: "Missing required view with ID:
        // com.galnedex.growthbook:id/birthMidArm".
        String missingId = rootView.getResources().getResourceName(id);
        // bind never returns null; callers see this NullPointerException instead, with the
        // resource name of the first missing view in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
