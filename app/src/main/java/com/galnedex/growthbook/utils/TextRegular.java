package com.galnedex.growthbook.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** Text in the app's Raleway regular font. */
public class TextRegular extends AppCompatTextView {

    public TextRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/raleway_regular.ttf"));
    }
}
