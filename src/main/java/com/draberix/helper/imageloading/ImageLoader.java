/*
 * Image-loading setup entry point. init configures Fresco with its default network stack, not
 * OkHttp.
 */
package com.draberix.helper.imageloading;

import android.content.Context;

public class ImageLoader {


    private final static String TAG_DEBUG = "ImageLoader";

    public static void init(Context context) {
        FrescoHelper.init(context, NetworkStack.DEFAULT);
    }
}
