/*
 * Watches a root view's layout passes to detect whether the soft keyboard is shown, and calls the
 * listener only when that state changes. Each pass compares the full root height with the visible
 * window frame; a gap above a 100 dp threshold counts as the keyboard being open.
 */
package com.draberix.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.draberix.view.Util;

public class KeyboardManager {

    private static final int KEYBOARD_VISIBLE_THRESHOLD_DP = 100;

    public static void attach(final View rootView, final KeyboardVisibilityListener keyboardVisibilityListener) {
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            private final Rect visibleFrame = new Rect();
            // The dp threshold is turned into pixels once per attach; at density 3 the 100 dp
            // becomes 300 px.
            private final int visibleThreshold = Math.round(Util.dpToPx(rootView.getContext(), KEYBOARD_VISIBLE_THRESHOLD_DP));

            private boolean wasOpened = false;

            @Override
            public void onGlobalLayout() {
                rootView.getWindowVisibleDisplayFrame(visibleFrame);
                // The gap is the part of the window hidden by system UI; with a 1920 px root and a
                // 1100 px visible frame the gap is 820 px, above 300 px, so the keyboard counts as
                // open.
                int heightDiff = rootView.getRootView().getHeight() - visibleFrame.height();
                boolean isOpen = heightDiff > visibleThreshold;

                // wasOpened starts false, so the first callback is fired only when the keyboard
                // first opens; repeated layouts in the same state are ignored.
                if (isOpen == wasOpened) {
                    return;
                }

                wasOpened = isOpen;
                keyboardVisibilityListener.onKeyboardVisibilityChange(isOpen);
            }
        });
    }

    public interface KeyboardVisibilityListener {

        void onKeyboardVisibilityChange(boolean isOpened);

    }
}
