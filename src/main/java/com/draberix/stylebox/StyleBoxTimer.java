/*
 * Shows a two-digit day, hour and minute countdown inside a FrameLayout and blinks a pulse view
 * once per second while attached to a window. Every constructor funnels into init, which inflates
 * the layout and caches the child views that setTime and the timer task use. The Timer lives from
 * onAttachedToWindow to onDetachedFromWindow, and its background ticks are moved onto the UI
 * thread before touching views.
 */
package com.draberix.stylebox;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.draberix.R;

import java.util.Timer;
import java.util.TimerTask;

public class StyleBoxTimer extends FrameLayout {
    private TextView dayTextView;
    private TextView hourTextView;
    private TextView minTextView;
    private View pulseView;
    private Timer timer;

    public StyleBoxTimer(@NonNull Context context) {
        super(context);
        init();
    }

    public StyleBoxTimer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    public StyleBoxTimer(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();

    }

    public StyleBoxTimer(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();

    }

    private void init() {
        // attachToRoot is true, so the returned view is this FrameLayout and the lookups search
        // the freshly inflated children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_timer, this, true);
        dayTextView = view.findViewById(R.id.tv_timer_day);
        hourTextView = view.findViewById(R.id.tv_timer_hour);
        minTextView = view.findViewById(R.id.tv_timer_min);
        pulseView = view.findViewById(R.id.view_timer_pulseView);
    }

    /**
     * Each value is zero-padded to two digits, so setTime(3, 7, 45) shows 03, 07 and 45; values
     * above 99 print in full.
     */
    public void setTime(int day, int hour, int min) {
        dayTextView.setText(String.format("%02d", day));
        hourTextView.setText(String.format("%02d", hour));
        minTextView.setText(String.format("%02d", min));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A fresh Timer on each attach pairs with the cancel in onDetachedFromWindow, so
        // re-attaching the view restarts the blinking after a one-second delay.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The task runs on the Timer thread, where views can't be changed; only an
                // AppCompatActivity context is used to post to the UI thread, and with any other
                // context the tick does nothing.
                if (getContext() != null && getContext() instanceof AppCompatActivity) {
                    ((AppCompatActivity) (getContext())).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Flipping between VISIBLE and GONE on each one-second tick gives a
                            // two-second on-off cycle.
                            if (pulseView.getVisibility() == VISIBLE) {
                                pulseView.setVisibility(GONE);

                            } else {
                                pulseView.setVisibility(VISIBLE);


                            }
                        }
                    });
                }
            }
        }, 1000, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.purge();
            timer.cancel();
        }
    }
}
