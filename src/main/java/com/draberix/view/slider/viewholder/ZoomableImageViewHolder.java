/*
 * Wraps a full-size image view whose touches feed a scale gesture detector. Each pinch step
 * multiplies the running scale by the detector's factor, clamps it to 1..3, then applies it as the
 * view's scale on both axes. E.g. scale 2 with factor 1.8 gives 3.6, kept at 3, and factor 0.4
 * from 2 gives 0.8, kept at 1. bindImage resets the scale to 1 before loading a new address.
 */
package com.draberix.view.slider.viewholder;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;

import com.draberix.helper.imageloading.FrescoHelper;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * An image slide that pinches to zoom between 1x and 3x.
 */
public class ZoomableImageViewHolder {

    private static final float MAX_SCALE = 3f;

    private final SimpleDraweeView imageView;
    /**
     * Kept across gestures so each pinch continues from the last zoom.
     */
    private float scale = 1f;

    public ZoomableImageViewHolder(Context context) {
        imageView = new SimpleDraweeView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final ScaleGestureDetector scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                scale = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                imageView.setScaleX(scale);
                imageView.setScaleY(scale);
                return true;
            }
        });
        imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                scaleGestureDetector.onTouchEvent(event);
                if (event.getPointerCount() > 1) {
                    // Keeps the pager from taking a pinch for a swipe.
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                // Returning false leaves the touch to the view's own handling as well, such as the
                // click listener Slider sets.
                return false;
            }
        });
    }

    public View getItemView() {
        return imageView;
    }

    public void bindImage(String imageUrl) {
        scale = 1f;
        imageView.setScaleX(1f);
        imageView.setScaleY(1f);
        FrescoHelper.setImageUrl(imageView, imageUrl);
    }
}
