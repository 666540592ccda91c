/*
 * Draws a grey full ring as the track and a red, round-capped arc over it for the progress. Each
 * setter stores its value and calls invalidate, so onDraw repaints with the new value. When the
 * layout leaves the size open, onMeasure falls back to 120 dp wide, with the height no larger than
 * that width.
 */
package com.galnedex.growthbook.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.galnedex.growthbook.R;

/** A ring filled clockwise from the top by progress / maxValue (empty while maxValue is 0). */
public class CircleProgressBar extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int maxValue = 100;
    private float progress;

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both strokes are 8 dp converted to pixels by the screen density; at density 3, for
        // example, that is 24 px.
        float stroke = 8 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(ContextCompat.getColor(context, R.color.light_grey));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(ContextCompat.getColor(context, R.color.theme_red));
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int fallback = (int) (120 * getResources().getDisplayMetrics().density);
        int width = resolveSize(fallback, widthMeasureSpec);
        int height = resolveSize(Math.min(width, fallback), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = trackPaint.getStrokeWidth() / 2;
        // The stroke is drawn centred on the path, so the oval is shrunk by half a stroke on each
        // side to keep it inside the view. For example, a 300×200 px view with a 24 px stroke
        // gives a 176 px circle at left 62 and top 12.
        float size = Math.min(getWidth(), getHeight()) - 2 * half;
        float left = (getWidth() - size) / 2;
        float top = (getHeight() - size) / 2;
        oval.set(left, top, left + size, top + size);
        canvas.drawOval(oval, trackPaint);
        float fraction = maxValue > 0 ? Math.min(progress / maxValue, 1f) : 0f;
        canvas.drawArc(oval, -90, 360 * fraction, false, progressPaint);
    }
}
