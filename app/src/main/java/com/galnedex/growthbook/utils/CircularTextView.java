/*
 * Paints a red disc behind white, centred text. onDraw draws the disc first and only then calls
 * super.onDraw, so the text lands on top of it.
 */
package com.galnedex.growthbook.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.galnedex.growthbook.R;

/** Text (such as a group's initial) centred on a filled circle. */
public class CircularTextView extends AppCompatTextView {
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setColor(ContextCompat.getColor(context, R.color.theme_red));
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is half the shorter side, so a 100×60 px view gets a centred circle 60 px
        // across, with the extra width left uncovered.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, circlePaint);
        super.onDraw(canvas);
    }
}
