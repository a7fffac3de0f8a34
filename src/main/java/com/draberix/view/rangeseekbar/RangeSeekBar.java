/*
 * Draws a track, the selected span and two circular thumbs, and turns touches into a selected
 * minimum and maximum. valueToX and xToValue map between values and x positions over the width
 * left after padding and one thumb radius at each end, flipped for right-to-left layouts. A touch
 * picks the nearer thumb on down, moves it on each move through the clamping setters, and releases
 * it on up or cancel. The listener hears on release, and also on every move when notifying while
 * dragging is on.
 */
package com.draberix.view.rangeseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.draberix.view.Util;

/**
 * A bar with two thumbs picking a range of whole values between a minimum and a maximum. The
 * thumbs cannot cross.
 */
public class RangeSeekBar extends View {

    private static final int THUMB_RADIUS_DP = 10;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Radius in pixels, fixed at construction; it sets the view's height and insets the track so a
     * thumb at either end is drawn whole.
     */
    private final int thumbRadius;

    private int absoluteMinValue = 0;
    private int absoluteMaxValue = 100;
    private int selectedMinValue = 0;
    private int selectedMaxValue = 100;
    private boolean notifyWhileDragging = false;
    /**
     * Thumb being dragged, set on down and cleared on up or cancel; while it is null, move events
     * change nothing.
     */
    private Thumb pressedThumb = null;
    private OnRangeSeekBarChangeListener listener;

    private enum Thumb {MIN, MAX}

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbRadius = Util.dpToPx(context, THUMB_RADIUS_DP);
        linePaint.setColor(0xFFBDBDBD);
        linePaint.setStrokeWidth(Util.dpToPx(context, 2));
        rangePaint.setColor(0xFF424242);
        rangePaint.setStrokeWidth(Util.dpToPx(context, 3));
        thumbPaint.setColor(0xFF212121);
    }

    /**
     * Resets the selection to the whole new range. Values are stored as given; when min equals
     * max, valueToX maps every value to fraction 0.
     */
    public void setRangeValues(int minValue, int maxValue) {
        absoluteMinValue = minValue;
        absoluteMaxValue = maxValue;
        selectedMinValue = minValue;
        selectedMaxValue = maxValue;
        invalidate();
    }

    /**
     * Clamps into absoluteMinValue..selectedMaxValue so the min thumb cannot pass the max one;
     * e.g. range 0..100 with max at 60, a request for 75 gives 60.
     */
    public void setSelectedMinValue(int value) {
        selectedMinValue = Math.max(absoluteMinValue, Math.min(value, selectedMaxValue));
        invalidate();
    }

    /**
     * Clamps into selectedMinValue..absoluteMaxValue; e.g. with min at 20, a request for -5 gives
     * 20.
     */
    public void setSelectedMaxValue(int value) {
        selectedMaxValue = Math.min(absoluteMaxValue, Math.max(value, selectedMinValue));
        invalidate();
    }

    public void setNotifyWhileDragging(boolean notifyWhileDragging) {
        this.notifyWhileDragging = notifyWhileDragging;
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is the thumb's diameter plus vertical padding, which resolveSize may cut to the
        // parent's limit; the width takes whatever size the parent offers.
        int height = thumbRadius * 2 + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /**
     * E.g. no padding, radius 20 px, width 240 px: the track runs from 20 to 220, so value 25 of
     * 0..100 gives 20 + 0.25 × 200 = 70, or 170 when the layout is right-to-left.
     */
    private float valueToX(int value) {
        float left = getPaddingLeft() + thumbRadius;
        float width = getWidth() - getPaddingRight() - thumbRadius - left;
        int range = absoluteMaxValue - absoluteMinValue;
        float fraction = range == 0 ? 0 : (float) (value - absoluteMinValue) / range;
        if (getLayoutDirection() == LAYOUT_DIRECTION_RTL) {
            fraction = 1 - fraction;
        }
        return left + fraction * width;
    }

    /**
     * Inverse of valueToX, with the fraction clamped to 0..1 so a touch beyond either end gives
     * that limit; with the same numbers, x 70 gives 0.25 × 100 = 25 and x 300 gives 100. Rounding
     * snaps to the nearest whole value.
     */
    private int xToValue(float x) {
        float left = getPaddingLeft() + thumbRadius;
        float width = getWidth() - getPaddingRight() - thumbRadius - left;
        float fraction = width <= 0 ? 0 : Math.max(0, Math.min(1, (x - left) / width));
        if (getLayoutDirection() == LAYOUT_DIRECTION_RTL) {
            fraction = 1 - fraction;
        }
        return absoluteMinValue + Math.round(fraction * (absoluteMaxValue - absoluteMinValue));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        // Full track first, then the selected span and thumbs over it; the drawing order decides
        // which layer shows.
        canvas.drawLine(valueToX(absoluteMinValue), centerY, valueToX(absoluteMaxValue), centerY, linePaint);
        float minX = valueToX(selectedMinValue);
        float maxX = valueToX(selectedMaxValue);
        canvas.drawLine(minX, centerY, maxX, centerY, rangePaint);
        canvas.drawCircle(minX, centerY, thumbRadius, thumbPaint);
        canvas.drawCircle(maxX, centerY, thumbRadius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float distanceToMin = Math.abs(event.getX() - valueToX(selectedMinValue));
                float distanceToMax = Math.abs(event.getX() - valueToX(selectedMaxValue));
                // Ties go to the min thumb, as when both thumbs sit on one value away from either
                // end.
                pressedThumb = distanceToMin <= distanceToMax ? Thumb.MIN : Thumb.MAX;
                // Both thumbs at the top end: only the min thumb can move away.
                if (selectedMinValue == selectedMaxValue && selectedMaxValue == absoluteMaxValue) {
                    pressedThumb = Thumb.MIN;
                } else if (selectedMinValue == selectedMaxValue && selectedMinValue == absoluteMinValue) {
                    // Both thumbs at the bottom end: only the max thumb can move away.
                    pressedThumb = Thumb.MAX;
                }
                // Keeps a scrolling parent from taking over the drag while a thumb moves; released
                // again on up or cancel.
                getParent().requestDisallowInterceptTouchEvent(true);
                trackTouch(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pressedThumb != null) {
                    trackTouch(event);
                    if (notifyWhileDragging) {
                        notifyListener();
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pressedThumb != null) {
                    trackTouch(event);
                    pressedThumb = null;
                    // Sent on every release, even when the values did not change, so the listener
                    // always gets the final pair.
                    notifyListener();
                }
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void trackTouch(MotionEvent event) {
        int value = xToValue(event.getX());
        if (pressedThumb == Thumb.MIN) {
            setSelectedMinValue(value);
        } else if (pressedThumb == Thumb.MAX) {
            setSelectedMaxValue(value);
        }
    }

    private void notifyListener() {
        if (listener != null) {
            listener.onRangeSeekBarValuesChanged(this, selectedMinValue, selectedMaxValue);
        }
    }

    public interface OnRangeSeekBarChangeListener {
        void onRangeSeekBarValuesChanged(RangeSeekBar bar, int minValue, int maxValue);
    }
}
