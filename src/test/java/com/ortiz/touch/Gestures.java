package com.ortiz.touch;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Feeds a view the touch events of a finger or two, as the window would (coordinates in the view).
 */
final class Gestures {
    private static long downTime;

    private Gestures() {
    }

    /** One finger down at (x, y), moved in steps to (toX, toY), then up. */
    static void drag(View view, float x, float y, float toX, float toY) {
        downTime = SystemClock.uptimeMillis();
        send(view, MotionEvent.ACTION_DOWN, x, y);
        for (int i = 1; i <= 10; i++) {
            send(view, MotionEvent.ACTION_MOVE, x + (toX - x) * i / 10, y + (toY - y) * i / 10);
        }
        send(view, MotionEvent.ACTION_UP, toX, toY);
    }

    static void tap(View view, float x, float y) {
        downTime = SystemClock.uptimeMillis();
        send(view, MotionEvent.ACTION_DOWN, x, y);
        send(view, MotionEvent.ACTION_UP, x, y);
    }

    /**
     * Two fingers on a horizontal line through the view's centre, 'from' px apart, spread (or
     * pinched) in steps to 'to' px apart, then lifted.
     */
    static void pinch(View view, float from, float to) {
        float cx = view.getWidth() / 2f;
        float cy = view.getHeight() / 2f;
        downTime = SystemClock.uptimeMillis();
        send(view, MotionEvent.ACTION_DOWN, cx - from / 2, cy);
        send(view, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx - from / 2, cy, cx + from / 2, cy);
        for (int i = 1; i <= 10; i++) {
            float d = from + (to - from) * i / 10;
            send(view, MotionEvent.ACTION_MOVE, cx - d / 2, cy, cx + d / 2, cy);
        }
        send(view, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx - to / 2, cy, cx + to / 2, cy);
        send(view, MotionEvent.ACTION_UP, cx - to / 2, cy);
    }

    /** xy holds x0, y0[, x1, y1]: one or two pointers. */
    private static void send(View view, int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, count, props, coords,
                0, 0, 1, 1, 0, 0, 0, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
