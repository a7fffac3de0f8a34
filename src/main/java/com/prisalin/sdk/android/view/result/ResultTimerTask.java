/*
 * Counts a millisecond budget down by 1000 per run, calling tick while it is positive and done at
 * zero or below.
 */
package com.prisalin.sdk.android.view.result;

import java.util.TimerTask;

public final class ResultTimerTask extends TimerTask {
    private long time;
    private ResultTimerCallback callback;


    public ResultTimerTask(long time, ResultTimerCallback callback) {
        this.time = time;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Subtracting before the check means 5000 yields ticks at 4000, 3000, 2000 and 1000, then
        // done.
        time = time - 1000;
        if (callback == null) return;
        if (time > 0)
            callback.tick(time);
        else callback.done();
    }

    public interface ResultTimerCallback {
        void tick(long time);

        void done();
    }
}
