package com.ortiz.touch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.draberix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewPagerExampleActivityTest {

    @Test
    public void pagerHoldsZoomableImagesThatKeepTheDragWhileZoomed() {
        ViewPagerExampleActivity activity = Robolectric.buildActivity(ViewPagerExampleActivity.class).setup().get();
        ExtendedViewPager pager = (ExtendedViewPager) activity.findViewById(R.id.view_pager);
        assertEquals(5, pager.getAdapter().getCount());
        TouchImageView first = (TouchImageView) pager.getChildAt(0);

        // zoomed, a drag to the left pans the image and leaves the page where it is
        Gestures.pinch(first, 180, 300);
        assertTrue(first.isZoomed());
        Gestures.drag(pager, 200, 150, 170, 150);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(first.getScrollPosition().x > 0.5f);

        // a long drag pans to the image's right edge and still leaves the page
        Gestures.drag(pager, 300, 150, 20, 150);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(1, first.getZoomedRect().right, 0.001f);
        // from the edge the drag turns the page
        Gestures.drag(pager, 300, 150, 20, 150);
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void aPinchOnAnUnzoomedPageZoomsAndLeavesThePage() {
        ViewPagerExampleActivity activity = Robolectric.buildActivity(ViewPagerExampleActivity.class).setup().get();
        ExtendedViewPager pager = (ExtendedViewPager) activity.findViewById(R.id.view_pager);
        Gestures.pinch(pager, 100, 400);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(((TouchImageView) pager.getChildAt(0)).isZoomed());
    }
}
