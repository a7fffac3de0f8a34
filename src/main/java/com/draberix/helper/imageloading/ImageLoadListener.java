/*
 * Callback for an image load: one method receives the loaded bitmap container, the other a failure
 * description.
 */
package com.draberix.helper.imageloading;

public interface ImageLoadListener {

    void onImageLoad(BitmapContainer result);

    void onFail(String detail);
}
