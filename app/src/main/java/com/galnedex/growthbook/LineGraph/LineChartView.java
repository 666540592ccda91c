/*
 * Draws the lines of a LineChartData in a custom View and lets the user zoom, pan and tap them.
 * setLineChartData stores the data and, unless viewport calculation is off, fits the maximum and
 * current viewports to the points. onDraw then lays out the content rectangle from the axis label
 * sizes, draws the axes, and draws each line clipped to that rectangle. Touches pass through a
 * ScaleGestureDetector and a GestureDetector into zoom, pan and select. These methods convert
 * between pixels and chart units with the content rectangle of the last draw and replace the
 * current viewport through setCurrentViewport.
 */
package com.galnedex.growthbook.LineGraph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.util.List;
import java.util.Locale;

/**
 * Draws the lines of a LineChartData inside the current viewport, with the bottom and left axes
 * around them. The current viewport always lies within the maximum viewport: a pinch zooms it
 * (once a zoom type is set, at most MAX_ZOOM times), a drag moves it, and a tap selects the
 * nearest point and tells the listener.
 */
public class LineChartView extends View {
    /**
     * Zooming in stops once the current width would fall below the maximum width divided by this.
     * Only the width is checked, and only in zoom.
     */
    private static final float MAX_ZOOM = 20;

    /**
     * Null until setLineChartData; while null, onDraw draws nothing and touches get the default
     * View handling.
     */
    private LineChartData data;
    /**
     * The same instance for the view's whole life; setMaximumViewport copies values into it rather
     * than replacing it.
     */
    private final Viewport maximum = new Viewport();
    /**
     * Replaced by a new object on every setCurrentViewport, so a reference from getCurrentViewport
     * stops following the view after the next zoom or pan.
     */
    private Viewport current = new Viewport();
    /**
     * Read only inside setLineChartData, so it must be set before the data to take effect.
     */
    private boolean viewportCalculationEnabled = true;
    /**
     * Only checked for null: any value enables pinch zoom, which always scales both axes.
     */
    private ZoomType zoomType;
    private LineChartOnValueSelectListener listener;
    /**
     * -1 in both fields means nothing is selected; they index into data.lines and that line's
     * values.
     */
    private int selectedLine = -1;
    private int selectedPoint = -1;

    /**
     * Pixel rectangle of the plot area, recomputed on every draw. Before the first draw it is
     * empty, which makes zoom and pan return false.
     */
    private final RectF content = new RectF();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        // The 12sp text size also serves as the text height in every layout step of onDraw.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Returning false while zoom refuses a scale lets the detector keep accumulating
                // the factor rather than drop that movement.
                return zoom(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true for the down event makes the detector report the gesture as
                // handled, so the view receives the rest of it.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                select(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Scrolling is ignored during a pinch, so moving two fingers zooms without also
                // panning.
                return !scaleDetector.isInProgress() && pan(distanceX, distanceY);
            }
        });
    }

    public LineChartData getLineChartData() {
        return data;
    }

    /**
     * With viewport calculation enabled, both viewports are fitted to the points of the data.
     */
    public void setLineChartData(LineChartData data) {
        this.data = data;
        // Old indices may not exist in the new data, so the selection is cleared.
        selectedLine = -1;
        selectedPoint = -1;
        if (viewportCalculationEnabled) {
            // Expects non-null data here, since fitToData reads data.lines.
            fitToData();
        }
        invalidate();
    }

    public void setViewportCalculationEnabled(boolean enabled) {
        viewportCalculationEnabled = enabled;
    }

    public Viewport getMaximumViewport() {
        return maximum;
    }

    /**
     * The furthest the user can zoom out. An empty current viewport becomes the whole of it,
     * any other is moved inside it.
     */
    public void setMaximumViewport(Viewport v) {
        maximum.left = v.left;
        maximum.top = v.top;
        maximum.right = v.right;
        maximum.bottom = v.bottom;
        // A current viewport with a positive width and height is kept and moved inside the new
        // bounds; otherwise the whole maximum viewport is shown.
        setCurrentViewport(current.width() > 0 && current.top > current.bottom ? current : maximum);
    }

    public Viewport getCurrentViewport() {
        return current;
    }

    /**
     * Shows v, shrunk to the maximum viewport's size and moved inside it where it sticks out.
     */
    public void setCurrentViewport(Viewport v) {
        // Works on a copy, so the caller's object is never stored. Each axis is clamped on its
        // own. Example with maximum left 0 and right 10: 12 to 25 is wider, so it becomes 0 to 10;
        // -2 to 3 is shifted right by 2 to become 0 to 5; 8 to 13 is shifted left by 3 to become 5
        // to 10.
        Viewport c = new Viewport(v);
        if (c.width() > maximum.width()) {
            c.left = maximum.left;
            c.right = maximum.right;
        } else if (c.left < maximum.left) {
            c.right += maximum.left - c.left;
            c.left = maximum.left;
        } else if (c.right > maximum.right) {
            c.left -= c.right - maximum.right;
            c.right = maximum.right;
        }
        // The same three cases vertically, using top minus bottom as the height.
        if (c.top - c.bottom > maximum.top - maximum.bottom) {
            c.top = maximum.top;
            c.bottom = maximum.bottom;
        } else if (c.bottom < maximum.bottom) {
            c.top += maximum.bottom - c.bottom;
            c.bottom = maximum.bottom;
        } else if (c.top > maximum.top) {
            c.bottom -= c.top - maximum.top;
            c.top = maximum.top;
        }
        current = c;
        invalidate();
    }

    public void setZoomType(ZoomType zoomType) {
        this.zoomType = zoomType;
    }

    public void setOnValueTouchListener(LineChartOnValueSelectListener listener) {
        this.listener = listener;
    }

    private void fitToData() {
        // Computes the bounding box of all points of all lines. If there are no points, both
        // viewports stay as they were.
        Viewport v = null;
        for (Line line : data.lines) {
            for (PointValue p : line.values) {
                // The first point seeds the box, so the minimum and maximum start from real values
                // instead of 0.
                if (v == null) {
                    v = new Viewport();
                    v.left = v.right = p.getX();
                    v.top = v.bottom = p.getY();
                }
                v.left = Math.min(v.left, p.getX());
                v.right = Math.max(v.right, p.getX());
                v.bottom = Math.min(v.bottom, p.getY());
                v.top = Math.max(v.top, p.getY());
            }
        }
        if (v != null) {
            // Zeroing the current viewport makes setMaximumViewport show the whole fitted box.
            // When all points share one x or one y, the box has no width or height, and onDraw
            // then draws nothing.
            current = new Viewport();
            setMaximumViewport(v);
        }
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private float toX(float x) {
        // Linear map from chart x to pixels. Example: current left 0 and right 10, content left 50
        // and width 200; x = 5 maps to 50 + 0.5 × 200 = 150.
        return content.left + (x - current.left) / current.width() * content.width();
    }

    private float toY(float y) {
        // Measured up from content.bottom, because screen y grows downwards. Example: bottom 0 and
        // top 100, content bottom 500 and height 400; y = 25 maps to 500 − 0.25 × 400 = 400.
        return content.bottom - (y - current.bottom) / (current.top - current.bottom) * content.height();
    }

    /**
     * The round step nearest to a sixth of the range from min to max.
     */
    private static double step(float min, float max) {
        // Rounds a sixth of the range to 1, 2, 5 or 10 times a power of ten. Example: 0 to 37
        // gives raw 6.17, magnitude 1, n 6.17, so the step is 5. For 0 to 1.2, raw is 0.2,
        // magnitude 0.1 and n is 2, so the step is 0.2. onDraw calls it only with positive ranges,
        // which keeps log10 finite.
        double raw = (max - min) / 6.0;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double n = raw / magnitude;
        return (n < 1.5 ? 1 : n < 3.5 ? 2 : n < 7.5 ? 5 : 10) * magnitude;
    }

    /** The index of the first multiple of step at or above min, against rounding errors. */
    private static long first(float min, double step) {
        // Example: min 1.1f with step 0.1 divides to just above 11, so a plain ceil would give 12
        // and skip the tick at 1.1. The 0.001 offset gives 11.
        return (long) Math.ceil(min / step - 0.001);
    }

    private static String label(double value, double step) {
        // The number of decimals follows the step: step 5 gives 0, step 0.2 gives 1, step 0.05
        // gives 2. Locale.US keeps a point as the decimal separator.
        int decimals = (int) Math.max(0, -Math.floor(Math.log10(step)));
        return String.format(Locale.US, "%." + decimals + "f", value);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without data, or with a current viewport that has no width or height, nothing is drawn.
        // This also keeps toX, toY and step away from zero ranges.
        if (data == null || current.width() <= 0 || current.top <= current.bottom) {
            return;
        }
        Axis axisX = data.axisXBottom;
        Axis axisY = data.axisYLeft;
        float textHeight = textPaint.getTextSize();
        float gap = dp(4);
        double stepX = step(current.left, current.right);
        double stepY = step(current.bottom, current.top);

        // Inner edges start one gap in from the padding and then grow by the space the axes need.
        float left = getPaddingLeft() + gap;
        float bottom = getHeight() - getPaddingBottom() - gap;
        if (axisY != null) {
            float width = 0;
            // Ticks run from the first multiple of the step at or above the bottom up to the top.
            // The step/1000 tolerance keeps a tick on the top edge despite rounding. Each label is
            // measured exactly as it is drawn later, so the widest one fits.
            for (long k = first(current.bottom, stepY); k * stepY <= current.top + stepY / 1000; k++) {
                width = Math.max(width, textPaint.measureText(label(k * stepY, stepY)));
            }
            // The rotated axis name needs one more text height plus a gap to the left of the
            // labels.
            left += width + gap + (axisY.name != null ? textHeight + gap : 0);
        }
        if (axisX != null) {
            bottom -= textHeight + gap + (axisX.name != null ? textHeight + gap : 0);
        }
        // One text height is left at the top and right, where the topmost y label and the
        // rightmost x label, which are centred on their ticks, extend past the plot.
        content.set(left, getPaddingTop() + textHeight,
                getWidth() - getPaddingRight() - textHeight, bottom);

        // Axis and grid lines are one pixel wide, not dp; drawLine later sets a dp width for data
        // lines.
        linePaint.setStrokeWidth(1);
        if (axisX != null) {
            linePaint.setColor(axisX.lineColor);
            textPaint.setColor(axisX.textColor);
            textPaint.setTextAlign(Paint.Align.CENTER);
            for (long k = first(current.left, stepX); k * stepX <= current.right + stepX / 1000; k++) {
                float x = toX((float) (k * stepX));
                if (axisX.hasLines) {
                    canvas.drawLine(x, content.top, x, content.bottom, linePaint);
                }
                canvas.drawText(label(k * stepX, stepX), x, content.bottom + gap + textHeight, textPaint);
            }
            // The axis line is drawn after its grid lines, so it lies on top of them.
            canvas.drawLine(content.left, content.bottom, content.right, content.bottom, linePaint);
            if (axisX.name != null) {
                // The name goes one text line below the tick labels, inside the band reserved
                // above.
                canvas.drawText(axisX.name, content.centerX(), content.bottom + 2 * (gap + textHeight), textPaint);
            }
        }
        if (axisY != null) {
            linePaint.setColor(axisY.lineColor);
            textPaint.setColor(axisY.textColor);
            textPaint.setTextAlign(Paint.Align.RIGHT);
            for (long k = first(current.bottom, stepY); k * stepY <= current.top + stepY / 1000; k++) {
                float y = toY((float) (k * stepY));
                if (axisY.hasLines) {
                    canvas.drawLine(content.left, y, content.right, y, linePaint);
                }
                // Adding a third of the text height to the baseline roughly centres the label on
                // its tick.
                canvas.drawText(label(k * stepY, stepY), content.left - gap, y + textHeight / 3, textPaint);
            }
            canvas.drawLine(content.left, content.top, content.left, content.bottom, linePaint);
            if (axisY.name != null) {
                // Rotating by -90 degrees about the name's own anchor makes it read from bottom to
                // top in the band left of the labels; restore undoes the rotation for the later
                // drawing.
                float x = getPaddingLeft() + gap + textHeight;
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.save();
                canvas.rotate(-90, x, content.centerY());
                canvas.drawText(axisY.name, x, content.centerY(), textPaint);
                canvas.restore();
            }
        }

        canvas.save();
        // Clipping keeps parts of lines moved out of view by zoom or pan off the axes and labels.
        // Lines are drawn after the grid, and later lines are drawn over earlier ones.
        canvas.clipRect(content);
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < data.lines.size(); i++) {
            // Only the selected line is passed the selected point, so only it can show a label for
            // the selected point.
            drawLine(canvas, data.lines.get(i), i == selectedLine ? selectedPoint : -1);
        }
        canvas.restore();
    }

    private void drawLine(Canvas canvas, Line line, int selected) {
        List<PointValue> values = line.values;
        int n = values.size();
        // A line without points draws nothing.
        if (n == 0) {
            return;
        }
        // Screen positions are computed once and reused for the path, the fill, the points and the
        // labels.
        float[] xs = new float[n];
        float[] ys = new float[n];
        for (int i = 0; i < n; i++) {
            xs[i] = toX(values.get(i).getX());
            ys[i] = toY(values.get(i).getY());
        }
        // Straight segments, or a Catmull-Rom curve through the points when cubic.
        Path path = new Path();
        path.moveTo(xs[0], ys[0]);
        for (int i = 1; i < n; i++) {
            if (line.cubic) {
                // At the ends a and d are clamped to the first and last point. Each control point
                // lies one sixth of the span between the neighbours away. Example: x at 0, 100 and
                // 200 give the segment from 0 to 100 controls at 16.7 and 66.7.
                int a = Math.max(i - 2, 0);
                int d = Math.min(i + 1, n - 1);
                path.cubicTo(xs[i - 1] + (xs[i] - xs[a]) / 6, ys[i - 1] + (ys[i] - ys[a]) / 6,
                        xs[i] - (xs[d] - xs[i - 1]) / 6, ys[i] - (ys[d] - ys[i - 1]) / 6, xs[i], ys[i]);
            } else {
                path.lineTo(xs[i], ys[i]);
            }
        }
        if (line.filled) {
            // The base value is clamped into the current range, so the fill stops at the plot edge
            // when the base is off screen. Example: base 0 with current bottom 10 fills down to
            // content.bottom.
            float base = toY(Math.max(current.bottom, Math.min(current.top, data.baseValue)));
            // The area is a copy, so closing it leaves the stroked path open.
            Path area = new Path(path);
            area.lineTo(xs[n - 1], base);
            area.lineTo(xs[0], base);
            area.close();
            // Keeps the line's RGB and sets the alpha to 0x40: 0xFF2196F3 becomes 0x402196F3.
            int fill = (line.color & 0x00FFFFFF) | 0x40000000;
            fillPaint.setColor(fill);
            // The gradient runs from content.top at the fill colour down to fully transparent at
            // the base. CLAMP holds the end colours beyond that range.
            fillPaint.setShader(line.hasGradientToTransparent ? new LinearGradient(0, content.top, 0, base,
                    fill, fill & 0x00FFFFFF, Shader.TileMode.CLAMP) : null);
            canvas.drawPath(area, fillPaint);
        }
        if (line.hasLines) {
            linePaint.setColor(line.color);
            linePaint.setStrokeWidth(dp(line.strokeWidth));
            canvas.drawPath(path, linePaint);
        }
        // fillPaint is reused for the point circles, so the gradient must be removed or it would
        // tint them.
        fillPaint.setShader(null);
        fillPaint.setColor(line.color);
        textPaint.setColor(line.color);
        // The point radius is 2dp larger than the stroke width, 4dp with the default width. Labels
        // sit 4dp above the circle.
        float radius = dp(line.strokeWidth + 2);
        for (int i = 0; i < n; i++) {
            if (line.hasPoints && line.shape == ValueShape.CIRCLE) {
                canvas.drawCircle(xs[i], ys[i], radius, fillPaint);
            }
            // && binds tighter than ||, so hasLabels labels every point, and otherwise only the
            // selected point gets a label.
            if (line.hasLabels || line.hasLabelsOnlyForSelected && i == selected) {
                canvas.drawText(String.valueOf(values.get(i).getY()), xs[i], ys[i] - radius - dp(4), textPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null) {
            // Without data the detectors are skipped, so there is no zoom, pan or tap selection.
            return super.onTouchEvent(event);
        }
        // Both detectors see every event. The scale detector runs first, so isInProgress is up to
        // date when onScroll checks it.
        boolean handled = scaleDetector.onTouchEvent(event);
        return gestureDetector.onTouchEvent(event) || handled;
    }

    /**
     * Scales the current viewport about the focus by 1/factor on both axes.
     */
    private boolean zoom(float factor, float focusX, float focusY) {
        // Refused with no zoom type, before the first layout, or when zooming in would make the
        // width smaller than maximum.width() / MAX_ZOOM. Example: with a maximum width of 100 the
        // limit is 5, so a current width of 6 with factor 1.5 would give 4 and is refused. Zooming
        // out is never refused here; setCurrentViewport clamps it.
        if (zoomType == null || content.isEmpty()
                || factor > 1 && current.width() / factor < maximum.width() / MAX_ZOOM) {
            return false;
        }
        // Converts the focus pixel into chart units, the reverse of toX and toY.
        float x = current.left + (focusX - content.left) / content.width() * current.width();
        float y = current.bottom
                + (content.bottom - focusY) / content.height() * (current.top - current.bottom);
        Viewport v = new Viewport(current);
        // Each edge keeps its distance ratio to the focus, so the point under the fingers stays in
        // place. Example: current 0 to 10, focus 4, factor 2 gives 2 to 7.
        v.left = x - (x - current.left) / factor;
        v.right = x + (current.right - x) / factor;
        v.bottom = y - (y - current.bottom) / factor;
        v.top = y + (current.top - y) / factor;
        // Keeps a parent, such as a scrolling container, from taking over the gesture.
        getParent().requestDisallowInterceptTouchEvent(true);
        setCurrentViewport(v);
        return true;
    }

    /**
     * Moves the current viewport with the finger, within the maximum viewport.
     */
    private boolean pan(float distanceX, float distanceY) {
        // When the whole maximum viewport is shown on both axes, pan returns false and takes no
        // part in the gesture.
        if (content.isEmpty() || current.width() >= maximum.width()
                && current.top - current.bottom >= maximum.top - maximum.bottom) {
            return false;
        }
        // GestureDetector distances are the previous position minus the new one in pixels; they
        // are scaled to chart units. Example: content 200px wide showing 10 units, so 20px moves
        // the view by 1 unit.
        float dx = distanceX / content.width() * current.width();
        float dy = distanceY / content.height() * (current.top - current.bottom);
        Viewport v = new Viewport(current);
        v.left += dx;
        v.right += dx;
        // Chart y grows upwards, so moving the finger up (positive distanceY) lowers the viewport
        // and the data follows the finger.
        v.top -= dy;
        v.bottom -= dy;
        getParent().requestDisallowInterceptTouchEvent(true);
        setCurrentViewport(v);
        return true;
    }

    /**
     * Selects the point nearest to the tap within 24dp, or clears the selection.
     */
    private void select(float x, float y) {
        int line = -1;
        int point = -1;
        // Distances are compared squared to avoid square roots. Because the comparison is strict,
        // ties keep the earlier line and point. Positions come from the last drawn content, so a
        // point just outside the plot can still be picked if it lies within 24dp.
        float best = dp(24) * dp(24);
        for (int i = 0; i < data.lines.size(); i++) {
            List<PointValue> values = data.lines.get(i).values;
            for (int j = 0; j < values.size(); j++) {
                float dx = toX(values.get(j).getX()) - x;
                float dy = toY(values.get(j).getY()) - y;
                if (dx * dx + dy * dy < best) {
                    best = dx * dx + dy * dy;
                    line = i;
                    point = j;
                }
            }
        }
        // onValueDeselected fires only if something was selected before, so repeated taps on empty
        // space report nothing. Moving the selection to another point fires only onValueSelected.
        boolean wasSelected = selectedLine >= 0;
        selectedLine = line;
        selectedPoint = point;
        if (listener != null && line >= 0) {
            listener.onValueSelected(line, point, data.lines.get(line).values.get(point));
        } else if (listener != null && wasSelected) {
            listener.onValueDeselected();
        }
        // Redraws so that a label for the selected point appears or disappears.
        invalidate();
    }
}
