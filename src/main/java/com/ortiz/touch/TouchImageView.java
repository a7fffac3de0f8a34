package com.ortiz.touch;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView that zooms with a pinch (between MIN_ZOOM and MAX_ZOOM times the size its scale type
 * gives) and pans with a drag, never past the image's edges. A tap still counts as a click.
 */
public class TouchImageView extends ImageView {
    private static final float MIN_ZOOM = 1f;
    private static final float MAX_ZOOM = 3f;

    public interface OnTouchImageViewListener {
        void onMove();
    }

    private final Matrix matrix = new Matrix();
    // No initializer: ImageView's constructor sets it when the layout names a scale type.
    private ScaleType scaleType;
    private float zoom = 1f;
    // Scale the scale type gives at zoom 1, and the image's top-left corner in the view.
    private float baseX, baseY, left, top;
    private final PointF last = new PointF();
    private ScaleGestureDetector scaleDetector;
    private GestureDetector tapDetector;
    private OnTouchImageViewListener touchImageViewListener;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (scaleType == null) {
            scaleType = ScaleType.FIT_CENTER;
        }
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float next = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom * detector.getScaleFactor()));
                float factor = next / zoom;
                // the image point under the fingers stays under them
                left = detector.getFocusX() - factor * (detector.getFocusX() - left);
                top = detector.getFocusY() - factor * (detector.getFocusY() - top);
                zoom = next;
                return true;
            }
        });
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return performClick();
            }
        });
    }

    public void setOnTouchImageViewListener(OnTouchImageViewListener listener) {
        touchImageViewListener = listener;
    }

    @Override
    public void setScaleType(ScaleType type) {
        if (type != ScaleType.MATRIX) {
            scaleType = type;
        }
        super.setScaleType(ScaleType.MATRIX);
        reset();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        reset();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        reset();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        reset();
    }

    public float getCurrentZoom() {
        return zoom;
    }

    public boolean isZoomed() {
        return zoom != 1f;
    }

    /**
     * The centre of the view as a point of the image, each coordinate 0..1.
     */
    public PointF getScrollPosition() {
        return new PointF((getWidth() / 2f - left) / imageWidth(), (getHeight() / 2f - top) / imageHeight());
    }

    /**
     * The part of the image the view shows, in 0..1 of the image's width and height.
     */
    public RectF getZoomedRect() {
        return new RectF(Math.max(0f, -left / imageWidth()), Math.max(0f, -top / imageHeight()),
                Math.min(1f, (getWidth() - left) / imageWidth()), Math.min(1f, (getHeight() - top) / imageHeight()));
    }

    /**
     * Takes the zoom of the other view and centres on the same point of the image.
     */
    public void setZoom(TouchImageView other) {
        PointF center = other.getScrollPosition();
        zoom = other.getCurrentZoom();
        left = getWidth() / 2f - center.x * imageWidth();
        top = getHeight() / 2f - center.y * imageHeight();
        apply();
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return direction < 0 ? left < -0.5f : left + imageWidth() > getWidth() + 0.5f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        tapDetector.onTouchEvent(event);
        if (event.getPointerCount() > 1) {
            // two fingers pinch the image: a parent (a pager) must not take them for its own drag
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // the drag follows the middle of the fingers that stay down
        int action = event.getActionMasked();
        int lifted = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        float x = 0, y = 0;
        int count = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i != lifted) {
                x += event.getX(i);
                y += event.getY(i);
                count++;
            }
        }
        x /= count;
        y /= count;
        if (action == MotionEvent.ACTION_MOVE) {
            left += x - last.x;
            top += y - last.y;
        }
        last.set(x, y);
        scaleDetector.onTouchEvent(event);
        if (action == MotionEvent.ACTION_MOVE) {
            apply();
            if (touchImageViewListener != null) {
                touchImageViewListener.onMove();
            }
        }
        return true;
    }

    private float imageWidth() {
        return getDrawable() == null ? 0 : getDrawable().getIntrinsicWidth() * baseX * zoom;
    }

    private float imageHeight() {
        return getDrawable() == null ? 0 : getDrawable().getIntrinsicHeight() * baseY * zoom;
    }

    /**
     * Back to zoom 1: the image sized by the scale type and centred.
     */
    private void reset() {
        Drawable d = getDrawable();
        float w = getWidth();
        float h = getHeight();
        zoom = 1f;
        if (d == null || w == 0 || h == 0) {
            return;
        }
        float dw = d.getIntrinsicWidth();
        float dh = d.getIntrinsicHeight();
        float fit = Math.min(w / dw, h / dh);
        switch (scaleType) {
            case CENTER:
                baseX = 1f;
                break;
            case CENTER_CROP:
                baseX = Math.max(w / dw, h / dh);
                break;
            case CENTER_INSIDE:
                baseX = Math.min(1f, fit);
                break;
            case FIT_XY:
                baseX = w / dw;
                break;
            default:
                baseX = fit;
        }
        baseY = scaleType == ScaleType.FIT_XY ? h / dh : baseX;
        left = (w - imageWidth()) / 2;
        top = (h - imageHeight()) / 2;
        apply();
    }

    /**
     * Keeps the image over the view (centred along a side where it is smaller) and shows it.
     */
    private void apply() {
        left = clamp(left, getWidth(), imageWidth());
        top = clamp(top, getHeight(), imageHeight());
        matrix.setScale(baseX * zoom, baseY * zoom);
        matrix.postTranslate(left, top);
        setImageMatrix(matrix);
    }

    private static float clamp(float start, float view, float image) {
        if (image <= view) {
            return (view - image) / 2;
        }
        return Math.max(view - image, Math.min(0f, start));
    }
}
