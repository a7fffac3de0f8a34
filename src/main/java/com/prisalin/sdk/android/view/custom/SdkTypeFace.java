/*
 * Holds the SDK's single typeface: it is loaded from its asset on the first request, and that same
 * instance is returned to every later caller.
 */
package com.prisalin.sdk.android.view.custom;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The SDK's one font, loaded once from its asset.
 */
public final class SdkTypeFace {
    private static final String FONT_ASSET = "fonts/iran_yekan_reqular_mobile_fa_num.ttf";
    private static Typeface typeface;

    /**
     * The method is synchronized, so two first calls cannot both load the asset; only the first
     * caller's context is ever used.
     */
    public static synchronized Typeface getTypeFaceInstance(Context context) {
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), FONT_ASSET);
        }
        return typeface;
    }
}
