package com.galnedex.growthbook.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A spinner row in the app's Raleway regular font (the root of sp_item). */
public class SpinnerRegular extends AppCompatTextView {

    public SpinnerRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/raleway_regular.ttf"));
    }
}
