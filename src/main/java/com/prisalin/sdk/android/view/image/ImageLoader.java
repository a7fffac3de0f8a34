package com.prisalin.sdk.android.view.image;

import android.widget.ImageView;

/**
 * Loads an image by its id into a view, showing the placeholder until then.
 */
public interface ImageLoader {
    void load(String id, int placeholder, ImageView imageView);

    void loadCircleImage(String id, int placeholder, ImageView imageView);
}
