// Stand-in for IndicatorSeekBar 2.x (com.github.warkiz.widget:indicatorseekbar): a seek bar View over 0..max with a
// float progress, tick marks and the value drawn above the thumb. Every change of progress is reported to onSeeking
// (fromUser only for touch); touch down and up report start and stop of tracking.
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.text.DecimalFormat;

public class IndicatorSeekBar extends View {
    private static final int TRACK_COLOR = 0xFFD7D7D7;
    private static final int PROGRESS_COLOR = 0xFFFF4081;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DecimalFormat valueFormat = new DecimalFormat("0.#");

    private float max = 100f;
    private float progress = 0f;
    private int tickCount = 0;
    private boolean thumbHidden = false;
    private boolean thumbTextHidden = false;
    private OnSeekChangeListener listener;

    /**
     * Only the plain View attributes reach super; the library's own isb_ layout attributes, such
     * as max, progress and tick count, are not read here, so every field keeps its default until
     * it is set in code.
     */
    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = Math.max(0f, max);
        if (progress > this.max) {
            changeProgress(this.max, false);
        }
        invalidate();
    }

    public void setProgress(float progress) {
        changeProgress(progress, false);
    }

    public int getProgress() {
        return Math.round(progress);
    }

    public float getProgressFloat() {
        return progress;
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    public void hideThumb(boolean hide) {
        thumbHidden = hide;
        invalidate();
    }

    public void hideThumbText(boolean hide) {
        thumbTextHidden = hide;
        invalidate();
    }

    public void setTickCount(int tickCount) {
        this.tickCount = Math.max(0, tickCount);
        invalidate();
    }

    private void changeProgress(float value, boolean fromUser) {
        // The lower bound is always 0 here, while the library clamps to a minimum that setMin can
        // change.
        float clamped = Math.max(0f, Math.min(max, value));
        if (clamped == progress) {
            return;
        }
        progress = clamped;
        invalidate();
        if (listener != null) {
            SeekParams params = new SeekParams(this);
            params.progress = getProgress();
            params.progressFloat = progress;
            params.fromUser = fromUser;
            listener.onSeeking(params);
        }
    }

    private float thumbRadius() {
        return dp(7f);
    }

    private float trackStart() {
        return getPaddingLeft() + thumbRadius();
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - thumbRadius();
    }

    private float trackY() {
        return getHeight() - getPaddingBottom() - thumbRadius();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (getPaddingTop() + getPaddingBottom() + dp(14f) + thumbRadius() * 2 + dp(4f));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float start = trackStart();
        float end = trackEnd();
        float y = trackY();
        float thumbX = max == 0f ? start : start + (end - start) * progress / max;

        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(dp(2f));
        paint.setColor(TRACK_COLOR);
        canvas.drawLine(start, y, end, y, paint);
        paint.setColor(PROGRESS_COLOR);
        canvas.drawLine(start, y, thumbX, y, paint);

        for (int i = 0; i < tickCount; i++) {
            float x = tickCount == 1 ? start : start + (end - start) * i / (tickCount - 1);
            paint.setColor(x <= thumbX ? PROGRESS_COLOR : TRACK_COLOR);
            canvas.drawCircle(x, y, dp(3f), paint);
        }

        if (!thumbHidden) {
            paint.setColor(PROGRESS_COLOR);
            canvas.drawCircle(thumbX, y, thumbRadius(), paint);
        }
        if (!thumbTextHidden) {
            paint.setColor(Color.WHITE);
            paint.setTextSize(dp(12f));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(valueFormat.format(progress), thumbX, y - thumbRadius() - dp(4f), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                changeProgress(progressAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_MOVE:
                changeProgress(progressAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    changeProgress(progressAt(event.getX()), true);
                }
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private float progressAt(float x) {
        float start = trackStart();
        float end = trackEnd();
        if (end <= start) {
            return progress;
        }
        return (x - start) / (end - start) * max;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
