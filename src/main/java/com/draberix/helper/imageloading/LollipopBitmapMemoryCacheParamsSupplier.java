/*
 * Supplies Fresco with bitmap memory cache limits whose total size depends on the device's memory
 * class, while the eviction queue and entry size limits stay at Integer.MAX_VALUE. Fresco calls
 * get to read the limits.
 */
package com.draberix.helper.imageloading;

import android.app.ActivityManager;

import com.facebook.common.internal.Supplier;
import com.facebook.imagepipeline.cache.MemoryCacheParams;

/**
 * Bitmap memory cache of a quarter of the app's memory class (at most 56 MB), as Fresco's own
 * default does on Lollipop and later.
 */
public class LollipopBitmapMemoryCacheParamsSupplier implements Supplier<MemoryCacheParams> {

    /**
     * Caps the cache at 56 bitmaps, whatever their size.
     */
    private static final int MAX_CACHE_ENTRIES = 56;
    private static final int MAX_EVICTION_QUEUE_SIZE = Integer.MAX_VALUE;
    private static final int MAX_EVICTION_QUEUE_ENTRIES = Integer.MAX_VALUE;
    private static final int MAX_CACHE_ENTRY_SIZE = Integer.MAX_VALUE;

    private final ActivityManager activityManager;

    public LollipopBitmapMemoryCacheParamsSupplier(ActivityManager activityManager) {
        this.activityManager = activityManager;
    }

    @Override
    public MemoryCacheParams get() {
        return new MemoryCacheParams(getMaxCacheSize(), MAX_CACHE_ENTRIES, MAX_EVICTION_QUEUE_SIZE,
                MAX_EVICTION_QUEUE_ENTRIES, MAX_CACHE_ENTRY_SIZE);
    }

    private int getMaxCacheSize() {
        // getMemoryClass is in megabytes, so it is turned into bytes first. With 192 MB a quarter
        // is 50,331,648 bytes (48 MB), under the cap; with 256 MB a quarter is 64 MB, so the 56 MB
        // cap of 58,720,256 bytes applies.
        int maxMemory = Math.min(activityManager.getMemoryClass() * 1024 * 1024, Integer.MAX_VALUE);
        return Math.min(maxMemory / 4, 56 * 1024 * 1024);
    }
}
