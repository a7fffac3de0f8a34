package com.draberix.helper.imageloading;

import android.graphics.Bitmap;

/**
 * Carries a loaded bitmap to an ImageLoadListener.
 */
public class BitmapContainer {

    private final Bitmap bitmap;

    public BitmapContainer(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
