package com.draberix.helper.imageloading;

/**
 * The result of an image load, handed to ImageLoadListener.onImageLoad.
 */
public class BitmapContainer {
}
