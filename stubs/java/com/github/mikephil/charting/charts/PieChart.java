// Stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart): PieChart, a donut chart (a ViewGroup, as in
// the library). Slices are sized by value from rotationAngle clockwise, with colours repeating, gaps of sliceSpace, a
// hole and a translucent ring; values are drawn in the slices (as percent of the total with usePercentValues) and
// entry labels outside on two-segment lines when so set, kept inside the view. animateY grows the sweep; dragging
// rotates the chart, slowing down by the friction coefficient after release.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PieChart extends ViewGroup {
    /**
     * The description and legend are held but never drawn in this stub, while the library draws
     * both and enables both by default.
     */
    private final ComponentBase description = new ComponentBase();
    private final ComponentBase legend = new ComponentBase();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    private PieData data;
    private List<Entry> highlighted;
    private float phaseY = 1f;
    private float holeRadiusPercent = 50f;
    private float transparentCircleRadiusPercent = 55f;
    private boolean drawHole = true;
    private boolean drawCenterText = true;
    private boolean drawEntryLabels = true;
    private boolean drawRoundedSlices = false;
    private boolean usePercentValues = false;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float entryLabelTextSize = 13f;
    private Typeface entryLabelTypeface = Typeface.DEFAULT;
    private float rotationAngle = 270f;
    private float extraTopOffset, extraBottomOffset, extraLeftOffset, extraRightOffset;
    private float dragDecelerationFrictionCoef = 0.9f;

    private float touchStartAngle, touchStartRotation, lastTouchAngle, angularVelocity;
    private long lastTouchTime;

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    public ComponentBase getDescription() {
        return description;
    }

    public ComponentBase getLegend() {
        return legend;
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    /** Marks the given entries' slices, drawn pulled out; null clears the marks. */
    public void highlightValues(Entry[] entries) {
        // This stub takes entries, where the library's highlightValues takes Highlight objects.
        highlighted = entries == null ? null : Arrays.asList(entries);
        invalidate();
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(animation -> {
            phaseY = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, coef));
    }

    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
    }

    public boolean isDrawHoleEnabled() {
        return drawHole;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setDrawRoundedSlices(boolean enabled) {
        drawRoundedSlices = enabled;
    }

    public void setEntryLabelTextSize(float sizeDp) {
        entryLabelTextSize = sizeDp;
    }

    public void setEntryLabelTypeface(Typeface typeface) {
        entryLabelTypeface = typeface;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = ((angle % 360f) + 360f) % 360f;
        invalidate();
    }

    public float getExtraTopOffset() {
        return extraTopOffset;
    }

    public void setExtraTopOffset(float offsetDp) {
        extraTopOffset = offsetDp;
    }

    public float getExtraBottomOffset() {
        return extraBottomOffset;
    }

    public void setExtraBottomOffset(float offsetDp) {
        extraBottomOffset = offsetDp;
    }

    public float getExtraLeftOffset() {
        return extraLeftOffset;
    }

    public void setExtraLeftOffset(float offsetDp) {
        extraLeftOffset = offsetDp;
    }

    public float getExtraRightOffset() {
        return extraRightOffset;
    }

    public void setExtraRightOffset(float offsetDp) {
        extraRightOffset = offsetDp;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF content = viewPortHandler.getContentRect();
        content.set(getPaddingLeft() + dp(extraLeftOffset), getPaddingTop() + dp(extraTopOffset),
                getWidth() - getPaddingRight() - dp(extraRightOffset),
                getHeight() - getPaddingBottom() - dp(extraBottomOffset));
        if (data == null || data.getDataSet().getEntries().isEmpty() || content.width() <= 0 || content.height() <= 0) {
            // The no-data text is gray here, while the library's default colour for it is an
            // orange shade.
            textPaint.setColor(Color.GRAY);
            textPaint.setTextSize(dp(12f));
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getEntries();
        boolean labelsOutside = set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float cx = content.centerX();
        float cy = content.centerY();
        float radius = Math.min(content.width(), content.height()) / 2f;
        if (labelsOutside) {
            radius /= 1f + set.getValueLinePart1Length();
            if (drawEntryLabels) {
                // Labels outside stay inside the view: the ring shrinks (to half at most) until the longest word of a
                // label fits beside a horizontal line; longer lines wrap at spaces.
                float room = Math.min(cx - getPaddingLeft(), getWidth() - getPaddingRight() - cx) - dp(4f)
                        - widestLabelWord(entries);
                float fit = room / (1f + set.getValueLinePart1Length() + set.getValueLinePart2Length());
                radius = Math.max(Math.min(radius, fit), radius / 2f);
            }
        }
        float holeRadius = drawHole ? radius * holeRadiusPercent / 100f : 0f;
        float total = data.getYValueSum();
        float sliceSpace = dp(set.getSliceSpace());

        // slices
        float angle = rotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            PieEntry entry = entries.get(i);
            float sweep = total == 0f ? 0f : entry.getValue() / total * 360f * phaseY;
            float gap = entries.size() > 1 ? (float) Math.toDegrees(sliceSpace / radius) : 0f;
            // A highlighted slice is drawn 5% beyond the radius here, while the library pushes it
            // out by the data set's selection shift, 18 dp by default.
            float r = highlighted != null && highlighted.contains(entry) ? radius * 1.05f : radius;
            paint.setColor(set.getColor(i));
            if (drawHole && drawRoundedSlices) {
                float ring = r - holeRadius;
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(ring);
                paint.setStrokeCap(Paint.Cap.ROUND);
                float mid = holeRadius + ring / 2f;
                float capDegrees = (float) Math.toDegrees(ring / 2f / mid);
                float drawn = Math.max(0f, sweep - gap - 2 * capDegrees);
                oval.set(cx - mid, cy - mid, cx + mid, cy + mid);
                canvas.drawArc(oval, angle + gap / 2f + capDegrees, drawn, false, paint);
            } else {
                paint.setStyle(Paint.Style.FILL);
                oval.set(cx - r, cy - r, cx + r, cy + r);
                canvas.drawArc(oval, angle + gap / 2f, Math.max(0f, sweep - gap), true, paint);
            }
            angle += sweep;
        }
        paint.setStyle(Paint.Style.FILL);

        // hole with its translucent ring
        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadiusPercent / 100f, paint);
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, holeRadius, paint);
        }

        // values and entry labels
        textPaint.setTextAlign(Paint.Align.CENTER);
        angle = rotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            PieEntry entry = entries.get(i);
            float sweep = total == 0f ? 0f : entry.getValue() / total * 360f * phaseY;
            double middle = Math.toRadians(angle + sweep / 2f);
            float cos = (float) Math.cos(middle);
            float sin = (float) Math.sin(middle);
            angle += sweep;
            if (sweep == 0f) {
                continue;
            }

            float value = usePercentValues && total != 0f ? entry.getValue() / total * 100f : entry.getValue();
            String valueText = data.getValueFormatter().getFormattedValue(value, entry, 0, viewPortHandler);
            textPaint.setColor(data.getValueTextColor());
            textPaint.setTypeface(data.getValueTypeface());
            textPaint.setTextSize(dp(data.getValueTextSize()));
            float valueRadius = drawHole ? (radius + holeRadius) / 2f : radius * 0.6f;
            canvas.drawText(valueText, cx + cos * valueRadius, cy + sin * valueRadius + textPaint.getTextSize() / 3f,
                    textPaint);

            if (!drawEntryLabels || entry.getLabel() == null) {
                continue;
            }
            textPaint.setColor(Color.WHITE);
            textPaint.setTypeface(entryLabelTypeface);
            textPaint.setTextSize(dp(entryLabelTextSize));
            List<String> lines = Arrays.asList(entry.getLabel().split("\n"));
            float lineHeight = textPaint.getFontSpacing();
            float labelX;
            float labelY;
            if (labelsOutside) {
                float startRadius = radius * set.getValueLinePart1OffsetPercentage() / 100f;
                float bendRadius = radius * (1f + set.getValueLinePart1Length());
                float bendX = cx + cos * bendRadius;
                float bendY = cy + sin * bendRadius;
                float side = Math.signum(cos == 0f ? 1f : cos);
                float endX = bendX + side * radius * set.getValueLinePart2Length();
                float edge = cos >= 0f ? getWidth() - getPaddingRight() : getPaddingLeft();
                float room = Math.abs(edge - endX) - dp(4f);
                float needed = widest(lines);
                if (needed > room) {
                    // Short of room: the horizontal line gives way first, then the label wraps.
                    float cut = Math.min(needed - room, Math.abs(endX - bendX));
                    endX -= side * cut;
                    room += cut;
                    lines = wrap(lines, room);
                }
                paint.setColor(set.getValueLineColor());
                paint.setStrokeWidth(dp(set.getValueLineWidth()));
                canvas.drawLine(cx + cos * startRadius, cy + sin * startRadius, bendX, bendY, paint);
                canvas.drawLine(bendX, bendY, endX, bendY, paint);
                textPaint.setTextAlign(cos >= 0f ? Paint.Align.LEFT : Paint.Align.RIGHT);
                labelX = endX + (cos >= 0f ? dp(4f) : -dp(4f));
                // A word still too long ends at the view's edge.
                labelX = cos >= 0f ? Math.min(labelX, edge - widest(lines)) : Math.max(labelX, edge + widest(lines));
                labelY = bendY - lineHeight * (lines.size() - 1) / 2f + textPaint.getTextSize() / 3f;
            } else {
                labelX = cx + cos * valueRadius;
                labelY = cy + sin * valueRadius + lineHeight;
            }
            for (String line : lines) {
                canvas.drawText(line, labelX, labelY, textPaint);
                labelY += lineHeight;
            }
            textPaint.setTextAlign(Paint.Align.CENTER);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches here only turn the chart, while in the library a tap also highlights the slice
        // under it by default.
        float touchAngle = angleAt(event.getX(), event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                angularVelocity = 0f;
                touchStartAngle = touchAngle;
                touchStartRotation = rotationAngle;
                lastTouchAngle = touchAngle;
                lastTouchTime = event.getEventTime();
                return true;
            case MotionEvent.ACTION_MOVE:
                long dt = event.getEventTime() - lastTouchTime;
                if (dt > 0) {
                    angularVelocity = normalizeDelta(touchAngle - lastTouchAngle) / dt * 1000f;
                }
                lastTouchAngle = touchAngle;
                lastTouchTime = event.getEventTime();
                setRotationAngle(touchStartRotation + touchAngle - touchStartAngle);
                return true;
            case MotionEvent.ACTION_UP:
                postOnAnimation(this::decelerate);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** One frame of the rotation that goes on after release; it stops when slow enough. */
    private void decelerate() {
        angularVelocity *= dragDecelerationFrictionCoef;
        if (Math.abs(angularVelocity) < 1f) {
            angularVelocity = 0f;
            return;
        }
        // Each frame is taken as 1/60 s here, while the library scales the step by the time
        // measured between frames.
        setRotationAngle(rotationAngle + angularVelocity / 60f);
        postOnAnimation(this::decelerate);
    }

    private float angleAt(float x, float y) {
        RectF content = viewPortHandler.getContentRect();
        return (float) Math.toDegrees(Math.atan2(y - content.centerY(), x - content.centerX()));
    }

    private static float normalizeDelta(float delta) {
        if (delta > 180f) {
            return delta - 360f;
        }
        if (delta < -180f) {
            return delta + 360f;
        }
        return delta;
    }

    /** The widest word of the entry labels, in the entry label's text size. */
    private float widestLabelWord(List<PieEntry> entries) {
        textPaint.setTypeface(entryLabelTypeface);
        textPaint.setTextSize(dp(entryLabelTextSize));
        float widest = 0f;
        for (PieEntry entry : entries) {
            if (entry.getLabel() != null) {
                widest = Math.max(widest, widest(Arrays.asList(entry.getLabel().split("\\s+"))));
            }
        }
        return widest;
    }

    private float widest(List<String> lines) {
        float widest = 0f;
        for (String line : lines) {
            widest = Math.max(widest, textPaint.measureText(line));
        }
        return widest;
    }

    /** Breaks the lines at spaces so that each is at most [width] wide where the words allow. */
    private List<String> wrap(List<String> lines, float width) {
        List<String> wrapped = new ArrayList<>();
        for (String line : lines) {
            String current = "";
            for (String word : line.split(" ")) {
                String longer = current.isEmpty() ? word : current + " " + word;
                if (!current.isEmpty() && textPaint.measureText(longer) > width) {
                    wrapped.add(current);
                    current = word;
                } else {
                    current = longer;
                }
            }
            wrapped.add(current);
        }
        return wrapped;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
