/*
 * Layout that paints two coloured shapes behind its children. Each shape is bounded by the left
 * edge with rounded corners and a slanted line across the width. Both colours come from XML
 * attributes and are drawn on every onDraw.
 */
package com.prisalin.sdk.android.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.LinearLayout;

import com.prisalin.sdk.R;

public class CardBackground extends LinearLayout {
    /**
     * Read once in init from the CardBackground attributes.
     */
    private int firstColor, secondColor;

    public CardBackground(Context context) {
        // init is not called here, so both colours stay 0, which is fully transparent.
        super(context);
    }

    public CardBackground(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CardBackground(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CardBackground(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }


    private void init(AttributeSet attrs) {
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.CardBackground);
        // If an attribute is missing, sdk_black_02 is used for that colour.
        firstColor = array.getColor(R.styleable.CardBackground_firstColor, getResources().getColor(R.color.sdk_black_02));
        secondColor = array.getColor(R.styleable.CardBackground_secondColor, getResources().getColor(R.color.sdk_black_02));
        // The TypedArray must be recycled once its values have been read.
        array.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super draws the background first, so the shapes are painted on top of it.
        super.onDraw(canvas);
        int width = getWidth();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // The corner radius is 8dp, for example 16px at density 2.0.
        float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, metrics);
        // Fractions of the width: at 400px wide, firstStart 60, firstEnd 160, secondStart 100,
        // secondEnd 300.
        float secondStart = (float) (0.25 * width), firstEnd = (float) (0.40 * width), secondEnd = (float) (0.75 * width), firstStart = (float) (0.15 * width);

        // Runs from the top at firstStart diagonally down to firstEnd at the bottom, then back
        // along the left edge.
        Path first = new Path();
        // Starts just right of the top-left corner, so the corner can be an arc.
        first.moveTo(radius, 0);
        first.lineTo(firstStart, 0);
        first.lineTo(firstEnd, getHeight());
        first.lineTo(radius, getHeight());
        // The oval is a 2r square at the bottom-left; its arc runs from 90° (bottom) to 180°
        // (left) and rounds that corner.
        first.arcTo(new RectF(0, getHeight() - 2 * radius, 2 * radius, getHeight()), 90, 90, false);
        first.lineTo(0, getHeight() - radius);
        first.lineTo(0, 0 + radius);
        // Rounds the top-left corner, from 180° (left) to 270° (top), and ends back at the start
        // point.
        first.arcTo(new RectF(0, 0, 2 * radius, 2 * radius), 180, 90, false);
        first.lineTo(radius, 0);
        first.close();

        Paint firstPaint = new Paint();
        firstPaint.setAntiAlias(true);
        firstPaint.setColor(firstColor);
        firstPaint.setStyle(Paint.Style.FILL);

        // Same outline as first, but its diagonal runs from secondStart at the top to secondEnd at
        // the bottom.
        Path second = new Path();
        second.moveTo(radius, 0);
        second.lineTo(secondStart, 0);
        second.lineTo(secondEnd, getHeight());
        second.lineTo(radius, getHeight());
        second.arcTo(new RectF(0, getHeight() - 2 * radius, 2 * radius, getHeight()), 90, 90, false);
        second.lineTo(0, getHeight() - radius);
        second.lineTo(0, 0 + radius);
        second.arcTo(new RectF(0, 0, 2 * radius, 2 * radius), 180, 90, false);
        second.lineTo(radius, 0);
        second.close();

        Paint secondPaint = new Paint();
        secondPaint.setAntiAlias(true);
        secondPaint.setColor(secondColor);
        secondPaint.setStyle(Paint.Style.FILL);
        // second is drawn after first and lies right of first's slant at every height, so it
        // covers all of first; first shows only where secondColor is translucent.
        canvas.drawPath(first, firstPaint);
        canvas.drawPath(second, secondPaint);
    }
}
