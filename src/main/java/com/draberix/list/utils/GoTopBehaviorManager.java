/*
 * Shows and hides a go-to-top button from a RecyclerView's scroll events. Call attach first,
 * because it stores the context and button that hideFab and showFab use. Scrolling toward the
 * start while the first visible position is above 10 slides the button in. Any scroll toward the
 * end, or coming to rest with the first visible position below 10, slides it out. isVisible keeps
 * either animation from starting twice in a row.
 */
package com.draberix.list.utils;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.draberix.R;

//For Recycler-View GoToTop FAB show/hide animation
public class GoTopBehaviorManager {
    private static int MINIMUM_REQUIRED_SCROLLED_ITEMS = 10;
    private Context context;
    private View floatActionButton;
    /**
     * Holds the state that the last show or hide set; it changes when the animation starts, not
     * when it ends.
     */
    private boolean isVisible = false;


    public void attach(final Context context, RecyclerView recyclerView, final GridLayoutManager mLayoutManager, final ImageView floatActionButton) {
        this.floatActionButton = floatActionButton;
        this.context = context;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A negative dy means the content moves back toward the start. For example, a
                // first visible position of 11 shows the button and 10 does not; a dy of 0 changes
                // nothing.
                if (dy < 0) {
                    if (!isVisible) {
                        if (mLayoutManager.findFirstVisibleItemPosition() > MINIMUM_REQUIRED_SCROLLED_ITEMS) {
                            showFab();
                        }
                    }
                } else if (dy > 0) {
                    if (isVisible) {
                        hideFab();
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Once scrolling stops with the first visible position at 9 or less, the button
                // goes; at exactly 10, neither this rule nor the show rule fires.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (mLayoutManager.findFirstVisibleItemPosition() < MINIMUM_REQUIRED_SCROLLED_ITEMS) {
                        hideFab();
                    }
                }
            }
        });
    }

    public void hideFab() {
        if (!this.isVisible)
            return;
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_out_down);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // GONE is set only when the slide-out ends, so the button stays on screen while it
                // animates out.
                floatActionButton.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        floatActionButton.startAnimation(animation);
        isVisible = false;
    }

    private void showFab() {
        floatActionButton.setVisibility(View.VISIBLE);
        floatActionButton.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_up_dialog));
        isVisible = true;
    }

    public boolean isVisible() {
        return isVisible;
    }
}
