/*
 * Pairs a ViewPager with a row of dots laid over its bottom edge and connects both to a
 * SliderAdapter. setAdapter wraps the adapter in an inner PagerAdapter that builds a new holder
 * for each page by slide type, and it rebuilds the dots. Page changes reach updateIndicator and
 * the change listener through one page listener, and setSelectedSlide also updates the dots
 * itself. Video holders are stored as view tags so the pager adapter can pause their playback when
 * their page stops being current or is removed.
 */
package com.draberix.view.slider;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.draberix.R;
import com.draberix.view.Util;
import com.draberix.view.slider.adapters.SliderAdapter;
import com.draberix.view.slider.event.OnSlideClickListener;
import com.draberix.view.slider.viewholder.ZoomableImageViewHolder;

/**
 * A ViewPager of slides with a row of dots marking the current one. Without an exact height it
 * is half as high as it is wide.
 */
public class Slider extends FrameLayout {

    private static final float DEFAULT_HEIGHT_RATIO = 0.5f;

    private ViewPager viewPager;
    private LinearLayout indicator;
    private SliderAdapter adapter;
    private OnSlideClickListener onSlideClickListener;
    private OnSlideChangeListener onSlideChangeListener;

    public Slider(Context context) {
        super(context);
        init();
    }

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Slider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        viewPager = new ViewPager(getContext());
        // The id lets the pager save and restore its state, such as its current page, with the
        // view hierarchy.
        viewPager.setId(R.id.slider_viewPager);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(getContext());
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams indicatorParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = Util.dpToPx(getContext(), 8);
        // Added after the pager so the frame draws the dots on top of the slides.
        addView(indicator, indicatorParams);
        // Fires for swipes and for setSelectedSlide alike, so the dots and the listener follow
        // each page change.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
                if (onSlideChangeListener != null) {
                    onSlideChangeListener.onSlideChange(position);
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // E.g. with a 1080 px width and a wrap-content height, the height becomes 540 px; an exact
        // height is kept unchanged.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = (int) (MeasureSpec.getSize(widthMeasureSpec) * DEFAULT_HEIGHT_RATIO);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setAdapter(SliderAdapter adapter) {
        this.adapter = adapter;
        // A new pager adapter makes the pager drop its pages and ask for them again; its getCount
        // reads the slider adapter's count on each call.
        viewPager.setAdapter(new SlidesPagerAdapter());
        buildIndicator();
    }

    public SliderAdapter getAdapter() {
        return adapter;
    }

    public void setOnSlideClickListener(OnSlideClickListener onSlideClickListener) {
        this.onSlideClickListener = onSlideClickListener;
    }

    public void setSlideChangeListener(OnSlideChangeListener onSlideChangeListener) {
        this.onSlideChangeListener = onSlideChangeListener;
    }

    public void setSelectedSlide(int position) {
        setSelectedSlide(position, true);
    }

    public void setSelectedSlide(int position, boolean smoothScroll) {
        viewPager.setCurrentItem(position, smoothScroll);
        // Also set here because the pager reports no page change when the position is already
        // current.
        updateIndicator(position);
    }

    private void buildIndicator() {
        indicator.removeAllViews();
        int count = adapter == null ? 0 : adapter.getItemCount();
        // A single slide or none gets no dots.
        if (count < 2) {
            return;
        }
        // Each dot is 6 dp wide with 3 dp on each side, so neighbouring dots sit 12 dp apart
        // centre to centre.
        int size = Util.dpToPx(getContext(), 6);
        int margin = Util.dpToPx(getContext(), 3);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            // Each dot gets its own drawable so updateIndicator can color the dots one by one.
            dot.setBackground(drawable);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(margin, 0, margin, 0);
            indicator.addView(dot, params);
        }
        // Marks the page the pager already shows, which need not be the first.
        updateIndicator(viewPager.getCurrentItem());
    }

    /**
     * Only the dot at position gets the first color; a position outside the row leaves every dot
     * in the second. The cast relies on buildIndicator having given each dot a GradientDrawable.
     */
    private void updateIndicator(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable drawable = (GradientDrawable) indicator.getChildAt(i).getBackground();
            drawable.setColor(i == position ? 0xFFFFFFFF : 0x80FFFFFF);
        }
    }

    public interface OnSlideChangeListener {
        void onSlideChange(int position);
    }

    private class SlidesPagerAdapter extends PagerAdapter {

        /**
         * Page view that was current last time; compared by identity to notice a change.
         */
        private Object primaryItem;

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.setPrimaryItem(container, position, object);
            // The pager calls this repeatedly with the same page, so work happens only when the
            // current page changes. The old page's video is paused only if that page is still
            // attached.
            if (object != primaryItem) {
                if (primaryItem instanceof View && ((View) primaryItem).getParent() != null
                        && ((View) primaryItem).getTag() instanceof VideoSliderViewHolder) {
                    ((VideoSliderViewHolder) ((View) primaryItem).getTag()).stop();
                }
                primaryItem = object;
            }
        }

        @Override
        public int getCount() {
            return adapter.getItemCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is its own view, as instantiateItem returns it.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            View itemView;
            // IMAGE and any other type fall through to the plain image holder.
            switch (adapter.getSlideType(position)) {
                case VIDEO:
                    VideoSliderViewHolder videoSliderViewHolder = new VideoSliderViewHolder(getContext());
                    adapter.onBindVideoSlideView(position, videoSliderViewHolder);
                    itemView = videoSliderViewHolder.getItemView();
                    // The tag is how setPrimaryItem and destroyItem find the holder to pause
                    // playback; only video pages carry it.
                    itemView.setTag(videoSliderViewHolder);
                    break;
                case ZOOMABLE_IMAGE:
                    ZoomableImageViewHolder zoomableImageViewHolder = new ZoomableImageViewHolder(getContext());
                    adapter.onBindZoomableImageView(position, zoomableImageViewHolder);
                    itemView = zoomableImageViewHolder.getItemView();
                    break;
                default:
                    ImageSlideViewHolder imageSlideViewHolder = new ImageSlideViewHolder(getContext());
                    adapter.onBindImageSlideView(position, imageSlideViewHolder);
                    itemView = imageSlideViewHolder.getItemView();
                    break;
            }
            // The position is captured per page, so the listener gets the index the page was built
            // for.
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onSlideClickListener != null) {
                        onSlideClickListener.onSlideClick(position);
                    }
                }
            });
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            View itemView = (View) object;
            // Pausing before removal keeps a video from playing on after its page leaves the
            // pager.
            if (itemView.getTag() instanceof VideoSliderViewHolder) {
                ((VideoSliderViewHolder) itemView.getTag()).stop();
            }
            container.removeView(itemView);
        }
    }
}
