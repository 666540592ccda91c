/*
 * Binds the views of the fragment_measure_guide layout to typed final fields so callers can reach
 * them without their own lookups. Both inflate methods end in bind, and a caller can also call
 * bind directly on a view it inflated itself. bind looks each required id up below the given root
 * in a fixed order, and the first id not found stops it with a NullPointerException naming that
 * id. Only when every lookup succeeds does it call the private constructor, so an instance never
 * holds a null view. The root itself must be a LinearLayout, which getRoot returns.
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

import com.galnedex.growthbook.R;

/**
 * @noinspection ALL
 */
public final class FragmentMeasureGuideBinding implements ViewBinding {
    /**
     * Top view of the inflated layout, handed back by getRoot; it is the view passed to bind, cast
     * to LinearLayout, so a layout whose root is another type fails in bind with a
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field below is assigned once in the constructor from the lookup of the
     * same-named id in bind, so adding or removing a view in the layout means changing the field,
     * the constructor parameter, the bind lookup and the constructor call together.
     */
    @NonNull
    public final LinearLayout closeLayout;

    @NonNull
    public final LinearLayout headCircumfrenceLayout;

    @NonNull
    public final LinearLayout heightLayout;

    @NonNull
    public final ImageView imageView8;

    @NonNull
    public final TextView measureGuideText;

    /**
     * measureHc heads a group with five numbered point views; the groups below follow the same
     * pattern with seven height points, six lenght points, five mac points and three weight
     * points, and each numbered point is a separate required id.
     */
    @NonNull
    public final TextView measureHc;

    @NonNull
    public final TextView measureHcPoint1;

    @NonNull
    public final TextView measureHcPoint2;

    @NonNull
    public final TextView measureHcPoint3;

    @NonNull
    public final TextView measureHcPoint4;

    @NonNull
    public final TextView measureHcPoint5;

    @NonNull
    public final TextView measureHeight;

    @NonNull
    public final TextView measureHeightPoint1;

    @NonNull
    public final TextView measureHeightPoint2;

    @NonNull
    public final TextView measureHeightPoint3;

    @NonNull
    public final TextView measureHeightPoint4;

    @NonNull
    public final TextView measureHeightPoint5;

    @NonNull
    public final TextView measureHeightPoint6;

    @NonNull
    public final TextView measureHeightPoint7;

    @NonNull
    public final ImageView measureImage;

    @NonNull
    public final TextView measureLenght;

    @NonNull
    public final TextView measureLenghtPoint1;

    @NonNull
    public final TextView measureLenghtPoint2;

    @NonNull
    public final TextView measureLenghtPoint3;

    @NonNull
    public final TextView measureLenghtPoint4;

    @NonNull
    public final TextView measureLenghtPoint5;

    @NonNull
    public final TextView measureLenghtPoint6;

    @NonNull
    public final TextView measureMac;

    @NonNull
    public final TextView measureMacPoint1;

    @NonNull
    public final TextView measureMacPoint2;

    @NonNull
    public final TextView measureMacPoint3;

    @NonNull
    public final TextView measureMacPoint4;

    @NonNull
    public final TextView measureMacPoint5;

    @NonNull
    public final TextView measureWeight;

    @NonNull
    public final TextView measureWeightDescription;

    @NonNull
    public final TextView measureWeightPoint1;

    @NonNull
    public final TextView measureWeightPoint2;

    @NonNull
    public final TextView measureWeightPoint3;

    /**
     * The two trailing layouts are checked last in bind, so when several ids are absent the error
     * names an earlier one rather than these.
     */
    @NonNull
    public final LinearLayout midArmCircumfrenceLayout;

    @NonNull
    public final LinearLayout weightLayout;

    /**
     * Private, so bind is the only path to an instance and every argument has already passed a
     * null check; the parameters are positional and mostly TextView, so reordering them compiles
     * but silently wires fields to the wrong views.
     */
    private FragmentMeasureGuideBinding(@NonNull LinearLayout rootView,
        @NonNull LinearLayout closeLayout, @NonNull LinearLayout headCircumfrenceLayout,
        @NonNull LinearLayout heightLayout, @NonNull ImageView imageView8,
        @NonNull TextView measureGuideText, @NonNull TextView measureHc,
        @NonNull TextView measureHcPoint1, @NonNull TextView measureHcPoint2,
        @NonNull TextView measureHcPoint3, @NonNull TextView measureHcPoint4,
        @NonNull TextView measureHcPoint5, @NonNull TextView measureHeight,
        @NonNull TextView measureHeightPoint1, @NonNull TextView measureHeightPoint2,
        @NonNull TextView measureHeightPoint3, @NonNull TextView measureHeightPoint4,
        @NonNull TextView measureHeightPoint5, @NonNull TextView measureHeightPoint6,
        @NonNull TextView measureHeightPoint7, @NonNull ImageView measureImage,
        @NonNull TextView measureLenght, @NonNull TextView measureLenghtPoint1,
        @NonNull TextView measureLenghtPoint2, @NonNull TextView measureLenghtPoint3,
        @NonNull TextView measureLenghtPoint4, @NonNull TextView measureLenghtPoint5,
        @NonNull TextView measureLenghtPoint6, @NonNull TextView measureMac,
        @NonNull TextView measureMacPoint1, @NonNull TextView measureMacPoint2,
        @NonNull TextView measureMacPoint3, @NonNull TextView measureMacPoint4,
        @NonNull TextView measureMacPoint5, @NonNull TextView measureWeight,
        @NonNull TextView measureWeightDescription, @NonNull TextView measureWeightPoint1,
        @NonNull TextView measureWeightPoint2, @NonNull TextView measureWeightPoint3,
        @NonNull LinearLayout midArmCircumfrenceLayout, @NonNull LinearLayout weightLayout) {
        // Plain assignments in parameter order; no view is touched or configured here, so text,
        // visibility and listeners stay as the layout defines them.
        this.rootView = rootView;
        this.closeLayout = closeLayout;
        this.headCircumfrenceLayout = headCircumfrenceLayout;
        this.heightLayout = heightLayout;
        this.imageView8 = imageView8;
        this.measureGuideText = measureGuideText;
        this.measureHc = measureHc;
        this.measureHcPoint1 = measureHcPoint1;
        this.measureHcPoint2 = measureHcPoint2;
        this.measureHcPoint3 = measureHcPoint3;
        this.measureHcPoint4 = measureHcPoint4;
        this.measureHcPoint5 = measureHcPoint5;
        this.measureHeight = measureHeight;
        this.measureHeightPoint1 = measureHeightPoint1;
        this.measureHeightPoint2 = measureHeightPoint2;
        this.measureHeightPoint3 = measureHeightPoint3;
        this.measureHeightPoint4 = measureHeightPoint4;
        this.measureHeightPoint5 = measureHeightPoint5;
        this.measureHeightPoint6 = measureHeightPoint6;
        this.measureHeightPoint7 = measureHeightPoint7;
        this.measureImage = measureImage;
        this.measureLenght = measureLenght;
        this.measureLenghtPoint1 = measureLenghtPoint1;
        this.measureLenghtPoint2 = measureLenghtPoint2;
        this.measureLenghtPoint3 = measureLenghtPoint3;
        this.measureLenghtPoint4 = measureLenghtPoint4;
        this.measureLenghtPoint5 = measureLenghtPoint5;
        this.measureLenghtPoint6 = measureLenghtPoint6;
        this.measureMac = measureMac;
        this.measureMacPoint1 = measureMacPoint1;
        this.measureMacPoint2 = measureMacPoint2;
        this.measureMacPoint3 = measureMacPoint3;
        this.measureMacPoint4 = measureMacPoint4;
        this.measureMacPoint5 = measureMacPoint5;
        this.measureWeight = measureWeight;
        this.measureWeightDescription = measureWeightDescription;
        this.measureWeightPoint1 = measureWeightPoint1;
        this.measureWeightPoint2 = measureWeightPoint2;
        this.measureWeightPoint3 = measureWeightPoint3;
        this.midArmCircumfrenceLayout = midArmCircumfrenceLayout;
        this.weightLayout = weightLayout;
    }

    /**
     * Returns the same LinearLayout that bind received, never the parent it may have been attached
     * to.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attach, so the inflated root gets no LayoutParams from a
     * parent and the caller must add it to a hierarchy itself if it is to be shown.
     */
    @NonNull
    public static FragmentMeasureGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds it to parent, and binds it; the returned binding always
     * describes the inflated layout, whether attached or not.
     */
    @NonNull
    public static FragmentMeasureGuideBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here even when attaching is requested: parent only supplies
        // LayoutParams, and inflate returns the inflated root itself, whereas with true it would
        // return parent and bind would search and cast the wrong view.
        View root = inflater.inflate(R.layout.fragment_measure_guide, parent, false);
        // attachToParent true requires a non-null parent, otherwise addView is called on null and
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws if any required id is absent, so a layout edit that drops a view surfaces
        // here at inflation time.
        return bind(root);
    }

    /**
     * Checks each required id in declaration order inside a labeled block; a miss breaks out past
     * the return to the error path, so the first missing id is reported and later ones are not
     * checked. Works on any LinearLayout whose subtree holds these ids, so a layout inflated
     * elsewhere can be bound too.
     */
    @NonNull
    public static FragmentMeasureGuideBinding bind(@NonNull View rootView) {
        // Declared outside the block so that after a break it still holds the id of the lookup
        // that failed, which the error message then names.
        int id;
        // The label only gives the breaks a target; control cannot fall off the end of the block
        // normally because the block ends in a return.
        missingId: {
            id = R.id.closeLayout;
            // findChildViewById searches rootView's children and their descendants, not rootView
            // itself, and returns null when the id is absent; the result type is inferred from the
            // variable, so a view with this id of another class throws ClassCastException here
            // instead of returning null.
            LinearLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
            if (closeLayout == null) {
                // Jumps to the statement after the labeled block with id still set to
                // R.id.closeLayout; every other check below breaks the same way.
                break missingId;
            }

            id = R.id.headCircumfrenceLayout;
            LinearLayout headCircumfrenceLayout = ViewBindings.findChildViewById(rootView, id);
            if (headCircumfrenceLayout == null) {
                break missingId;
            }

            id = R.id.heightLayout;
            LinearLayout heightLayout = ViewBindings.findChildViewById(rootView, id);
            if (heightLayout == null) {
                break missingId;
            }

            id = R.id.imageView8;
            ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
            if (imageView8 == null) {
                break missingId;
            }

            id = R.id.measureGuideText;
            TextView measureGuideText = ViewBindings.findChildViewById(rootView, id);
            if (measureGuideText == null) {
                break missingId;
            }

            id = R.id.measureHc;
            TextView measureHc = ViewBindings.findChildViewById(rootView, id);
            if (measureHc == null) {
                break missingId;
            }

            id = R.id.measureHcPoint1;
            TextView measureHcPoint1 = ViewBindings.findChildViewById(rootView, id);
            if (measureHcPoint1 == null) {
                break missingId;
            }

            id = R.id.measureHcPoint2;
            TextView measureHcPoint2 = ViewBindings.findChildViewById(rootView, id);
            if (measureHcPoint2 == null) {
                break missingId;
            }

            id = R.id.measureHcPoint3;
            TextView measureHcPoint3 = ViewBindings.findChildViewById(rootView, id);
            if (measureHcPoint3 == null) {
                break missingId;
            }

            id = R.id.measureHcPoint4;
            TextView measureHcPoint4 = ViewBindings.findChildViewById(rootView, id);
            if (measureHcPoint4 == null) {
                break missingId;
            }

            id = R.id.measureHcPoint5;
            TextView measureHcPoint5 = ViewBindings.findChildViewById(rootView, id);
            if (measureHcPoint5 == null) {
                break missingId;
            }

            id = R.id.measureHeight;
            TextView measureHeight = ViewBindings.findChildViewById(rootView, id);
            if (measureHeight == null) {
                break missingId;
            }

            id = R.id.measureHeightPoint1;
            TextView measureHeightPoint1 = ViewBindings.findChildViewById(rootView, id);
            if (measureHeightPoint1 == null) {
                break missingId;
            }

            id = R.id.measureHeightPoint2;
            TextView measureHeightPoint2 = ViewBindings.findChildViewById(rootView, id);
            if (measureHeightPoint2 == null) {
                break missingId;
            }

            id = R.id.measureHeightPoint3;
            TextView measureHeightPoint3 = ViewBindings.findChildViewById(rootView, id);
            if (measureHeightPoint3 == null) {
                break missingId;
            }

            id = R.id.measureHeightPoint4;
            TextView measureHeightPoint4 = ViewBindings.findChildViewById(rootView, id);
            if (measureHeightPoint4 == null) {
                break missingId;
            }

            id = R.id.measureHeightPoint5;
            TextView measureHeightPoint5 = ViewBindings.findChildViewById(rootView, id);
            if (measureHeightPoint5 == null) {
                break missingId;
            }

            id = R.id.measureHeightPoint6;
            TextView measureHeightPoint6 = ViewBindings.findChildViewById(rootView, id);
            if (measureHeightPoint6 == null) {
                break missingId;
            }

            id = R.id.measureHeightPoint7;
            TextView measureHeightPoint7 = ViewBindings.findChildViewById(rootView, id);
            if (measureHeightPoint7 == null) {
                break missingId;
            }

            // One of two ImageView lookups; as with each lookup, the layout view behind this id
            // must be an ImageView or a subclass of it.
            id = R.id.measureImage;
            ImageView measureImage = ViewBindings.findChildViewById(rootView, id);
            if (measureImage == null) {
                break missingId;
            }

            id = R.id.measureLenght;
            TextView measureLenght = ViewBindings.findChildViewById(rootView, id);
            if (measureLenght == null) {
                break missingId;
            }

            id = R.id.measureLenghtPoint1;
            TextView measureLenghtPoint1 = ViewBindings.findChildViewById(rootView, id);
            if (measureLenghtPoint1 == null) {
                break missingId;
            }

            id = R.id.measureLenghtPoint2;
            TextView measureLenghtPoint2 = ViewBindings.findChildViewById(rootView, id);
            if (measureLenghtPoint2 == null) {
                break missingId;
            }

            id = R.id.measureLenghtPoint3;
            TextView measureLenghtPoint3 = ViewBindings.findChildViewById(rootView, id);
            if (measureLenghtPoint3 == null) {
                break missingId;
            }

            id = R.id.measureLenghtPoint4;
            TextView measureLenghtPoint4 = ViewBindings.findChildViewById(rootView, id);
            if (measureLenghtPoint4 == null) {
                break missingId;
            }

            id = R.id.measureLenghtPoint5;
            TextView measureLenghtPoint5 = ViewBindings.findChildViewById(rootView, id);
            if (measureLenghtPoint5 == null) {
                break missingId;
            }

            id = R.id.measureLenghtPoint6;
            TextView measureLenghtPoint6 = ViewBindings.findChildViewById(rootView, id);
            if (measureLenghtPoint6 == null) {
                break missingId;
            }

            id = R.id.measureMac;
            TextView measureMac = ViewBindings.findChildViewById(rootView, id);
            if (measureMac == null) {
                break missingId;
            }

            id = R.id.measureMacPoint1;
            TextView measureMacPoint1 = ViewBindings.findChildViewById(rootView, id);
            if (measureMacPoint1 == null) {
                break missingId;
            }

            id = R.id.measureMacPoint2;
            TextView measureMacPoint2 = ViewBindings.findChildViewById(rootView, id);
            if (measureMacPoint2 == null) {
                break missingId;
            }

            id = R.id.measureMacPoint3;
            TextView measureMacPoint3 = ViewBindings.findChildViewById(rootView, id);
            if (measureMacPoint3 == null) {
                break missingId;
            }

            id = R.id.measureMacPoint4;
            TextView measureMacPoint4 = ViewBindings.findChildViewById(rootView, id);
            if (measureMacPoint4 == null) {
                break missingId;
            }

            id = R.id.measureMacPoint5;
            TextView measureMacPoint5 = ViewBindings.findChildViewById(rootView, id);
            if (measureMacPoint5 == null) {
                break missingId;
            }

            id = R.id.measureWeight;
            TextView measureWeight = ViewBindings.findChildViewById(rootView, id);
            if (measureWeight == null) {
                break missingId;
            }

            id = R.id.measureWeightDescription;
            TextView measureWeightDescription = ViewBindings.findChildViewById(rootView, id);
            if (measureWeightDescription == null) {
                break missingId;
            }

            id = R.id.measureWeightPoint1;
            TextView measureWeightPoint1 = ViewBindings.findChildViewById(rootView, id);
            if (measureWeightPoint1 == null) {
                break missingId;
            }

            id = R.id.measureWeightPoint2;
            TextView measureWeightPoint2 = ViewBindings.findChildViewById(rootView, id);
            if (measureWeightPoint2 == null) {
                break missingId;
            }

            id = R.id.measureWeightPoint3;
            TextView measureWeightPoint3 = ViewBindings.findChildViewById(rootView, id);
            if (measureWeightPoint3 == null) {
                break missingId;
            }

            id = R.id.midArmCircumfrenceLayout;
            LinearLayout midArmCircumfrenceLayout = ViewBindings.findChildViewById(rootView, id);
            if (midArmCircumfrenceLayout == null) {
                break missingId;
            }

            // Last check: reaching the return below proves all forty required views were found.
            id = R.id.weightLayout;
            LinearLayout weightLayout = ViewBindings.findChildViewById(rootView, id);
            if (weightLayout == null) {
                break missingId;
            }

            // Every local here is non-null; the root cast is the only check that rootView is a
            // LinearLayout, and it runs after all lookups, so a missing id is reported before a
            // wrong root type.
            return new FragmentMeasureGuideBinding((LinearLayout) rootView, closeLayout,
                headCircumfrenceLayout, heightLayout, imageView8, measureGuideText, measureHc,
                measureHcPoint1, measureHcPoint2, measureHcPoint3, measureHcPoint4, measureHcPoint5,
                measureHeight, measureHeightPoint1, measureHeightPoint2, measureHeightPoint3,
                measureHeightPoint4, measureHeightPoint5, measureHeightPoint6, measureHeightPoint7,
                measureImage, measureLenght, measureLenghtPoint1, measureLenghtPoint2,
                measureLenghtPoint3, measureLenghtPoint4, measureLenghtPoint5, measureLenghtPoint6,
                measureMac, measureMacPoint1, measureMacPoint2, measureMacPoint3, measureMacPoint4,
                measureMacPoint5, measureWeight, measureWeightDescription, measureWeightPoint1,
                measureWeightPoint2, measureWeightPoint3, midArmCircumfrenceLayout, weightLayout);
        }
        // getResourceName gives the full package:type/entry form. A missing close layout is
        // therefore reported as "Missing required view with ID:
        // com.galnedex.growthbook:id/closeLayout".
        String missingId = rootView.getResources().getResourceName(id);
        // bind never returns null: failure is signalled with a NullPointerException whose message
        // carries the resource name, and no binding object is constructed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
