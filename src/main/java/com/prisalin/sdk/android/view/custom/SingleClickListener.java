package com.prisalin.sdk.android.view.custom;

import android.os.SystemClock;
import android.view.View;

/**
 * Passes on one click and drops the ones that follow within a second, so a double tap pays once.
 */
public class SingleClickListener implements View.OnClickListener {
    private static final long MIN_INTERVAL = 1000L;
    private final OnSingleClick onSingleClick;
    private long lastClick = -1;

    public SingleClickListener(OnSingleClick onSingleClick) {
        this.onSingleClick = onSingleClick;
    }

    @Override
    public void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (lastClick >= 0 && now - lastClick < MIN_INTERVAL) return;
        lastClick = now;
        onSingleClick.onClick();
    }

    public interface OnSingleClick {
        void onClick();
    }
}
