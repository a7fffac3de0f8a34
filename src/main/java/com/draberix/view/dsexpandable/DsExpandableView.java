/*
 * Hosts a header row and a child row, both horizontal RecyclerViews inflated from one layout, plus
 * an indicator view that marks the selected header. setAdapter connects both rows to one
 * DsExpandableAdapter. A header click then notifies the client, switches the child list to that
 * header, scrolls to it, slides the indicator there and shows the child row and its separator.
 * While the header row scrolls, the indicator moves by the same amount, and the running scroll
 * total is used to compute the indicator's target position measured from the right edge of the
 * screen.
 */
package com.draberix.view.dsexpandable;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import com.draberix.R;
import com.draberix.view.Util;

public class DsExpandableView extends FrameLayout {

    private View root;
    private RecyclerView headerRecyclerView;
    private RecyclerView childRecyclerView;
    private View selectorIndicator;
    private View separatorContainer;

    private ChildAdapter childAdapter;
    private DsExpandableAdapter dsExpandableAdapter;

    /**
     * The indicator width also serves as the width of one header slot when converting a header
     * position to an offset.
     */
    private final float indicatorWidth = getContext().getResources().getDimensionPixelSize(R.dimen.size_expandableHeaderWidth);
    /**
     * The cast requires the view to be created with an Activity context; any other context throws
     * ClassCastException while the fields are initialized.
     */
    private final float screenWidth = Util.getPxScreenWidth((Activity) getContext());

    /**
     * Running sum of the header row's horizontal scroll dx, starting at 0, used by calculateRtlX.
     */
    private int recyclerViewScrollX;
    /**
     * Set while the indicator animation runs, so that scroll callbacks do not move the indicator
     * at the same time as the animator.
     */
    private boolean isAnimatingIndicator = false;

    public DsExpandableView(@NonNull Context context) {
        super(context);
        init(null);
    }

    public DsExpandableView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public DsExpandableView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }


    public DsExpandableAdapter getDsExpandableAdapter() {
        return dsExpandableAdapter;
    }

    /**
     * Passing null only clears the field; the RecyclerViews keep whatever adapters were set
     * before.
     */
    public void setAdapter(DsExpandableAdapter dsExpandableAdapter) {
        this.dsExpandableAdapter = dsExpandableAdapter;

        if (this.dsExpandableAdapter != null) {
            setupAdapters();
        }
    }

    private void init(AttributeSet attr) {

        // With attachToRoot set to true, inflate returns this view itself, so root.findViewById
        // searches the same tree as findViewById.
        root = LayoutInflater.from(getContext()).inflate(R.layout.view_dsexpandalbe, this, true);

        separatorContainer = findViewById(R.id.frame_dsExpandable_separator);
        selectorIndicator = findViewById(R.id.view_dsExpandable_selectedItemIndicator);

        setupRecyclerViews();
    }

    private void setupRecyclerViews() {

        headerRecyclerView = (RecyclerView) root.findViewById(R.id.rv_dsExpandable_header);
        headerRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        headerRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // This is accumulated even while the indicator animates, so the total stays in
                // step with the real scroll.
                recyclerViewScrollX = recyclerViewScrollX + dx;

                if (!isAnimatingIndicator)
                    selectorIndicator.setX(selectorIndicator.getX() - dx);
            }
        });


        childRecyclerView = (RecyclerView) root.findViewById(R.id.rv_dsExpandable_childs);
        childRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    private void setupAdapters() {

        HeaderAdapter headerAdapter = new HeaderAdapter(dsExpandableAdapter, new HeaderAdapter.HeaderViewEvents() {
            @Override
            public void onHeaderItemClick(int headerPos) {
                dsExpandableAdapter.onHeaderItemClick(headerPos);
                // The child adapter is switched before expandChilds, so the child row becomes
                // visible already bound to the new header.
                childAdapter.onSelectedHeaderItemChange(headerPos);

                headerRecyclerView.smoothScrollToPosition(headerPos);

                animateIndicator(headerPos);
                expandChilds();
            }

            @Override
            public void onHeaderLongPressClickListener(int headerPos) {
                dsExpandableAdapter.onHeaderItemLongPress(headerPos);
            }
        }, (LinearLayoutManager) headerRecyclerView.getLayoutManager());

        headerRecyclerView.setAdapter(headerAdapter);


        childAdapter = new ChildAdapter(dsExpandableAdapter, new ChildAdapter.ChildViewEvents() {
            @Override
            public void onChildViewClick(int headerPos, int childPos) {
                dsExpandableAdapter.onChildItemClick(headerPos, childPos);
            }
        });

        childRecyclerView.setAdapter(childAdapter);
    }

    private void expandChilds() {
        separatorContainer.setVisibility(VISIBLE);
        childRecyclerView.setVisibility(VISIBLE);
    }

    private void animateIndicator(int headerPos) {

        isAnimatingIndicator = true;

        // get offset x for new position
        int offsetX = (int) (indicatorWidth * headerPos);

        // A 250 ms decelerating slide; the listener only clears isAnimatingIndicator when the
        // animation ends.
        selectorIndicator.animate().x(calculateRtlX(headerPos, offsetX))
                .setDuration(250)
                .setInterpolator(new DecelerateInterpolator())
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        isAnimatingIndicator = false;
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                })
                .start();
    }

    /**
     * Converts a header offset into an x measured from the right edge of the screen. Example:
     * screenWidth 1080, indicatorWidth 100, headerPos 2 (x 200) and scroll total 50 give 1080 -
     * (100 + 200 + 50) = 730.
     */
    private int calculateRtlX(int headerPos, int x) {

        // if headerPos == 0 this means item is first so scrolled not considered
        // the formula is : screen right side - view width(indicatorWidth) - view x in static layout (offsetX) - view x we scrolled (scrollOffsetX - it's 0 if headerPos is 0)
        int d = (int) (screenWidth - (indicatorWidth + x + (headerPos == 0 ? 0 : recyclerViewScrollX)));

        // Negative results are clamped to 0 so the indicator never goes past the left edge.
        return d <= 0 ? 0 : d;
    }
}
