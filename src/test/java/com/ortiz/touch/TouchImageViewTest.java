/*
 * Tests the touch image view's limits in a fresh single-image activity per test. Repeated pinches
 * settle at a zoom of exactly 3 going out and 1 coming back, and drags pushed past a corner leave
 * the zoomed rect on the image's edge without changing the zoom.
 */
package com.ortiz.touch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;

import com.draberix.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TouchImageViewTest {
    private TouchImageView image;

    @Before
    public void setUp() {
        SingleTouchImageViewActivity activity = Robolectric.buildActivity(SingleTouchImageViewActivity.class).setup().get();
        image = (TouchImageView) activity.findViewById(R.id.img);
    }

    @Test
    public void zoomStaysWithinItsBounds() {
        for (int i = 0; i < 5; i++) {
            Gestures.pinch(image, 180, 310);
        }
        // Five spreads from 180 to 310 px push past the top, and the zoom stops at exactly 3.
        assertEquals(3f, image.getCurrentZoom(), 0.0001f);

        for (int i = 0; i < 5; i++) {
            Gestures.pinch(image, 310, 180);
        }
        assertEquals(1f, image.getCurrentZoom(), 0.0001f);
        assertFalse(image.isZoomed());
        // Back at zoom 1, the whole image shows.
        assertEquals(new RectF(0, 0, 1, 1), image.getZoomedRect());
    }

    @Test
    public void panStopsAtTheImageEdges() {
        Gestures.pinch(image, 180, 310);
        Gestures.pinch(image, 180, 310);
        float zoom = image.getCurrentZoom();
        assertTrue(zoom > 1.6f);

        // far past the left edge: the image's left edge stays at the view's left edge
        Gestures.drag(image, 20, 20, 300, 290);
        Gestures.drag(image, 20, 20, 300, 290);
        RectF rect = image.getZoomedRect();
        assertEquals(0, rect.left, 0.0001f);
        assertEquals(0, rect.top, 0.0001f);
        // The visible width is 1/zoom of the image, so at zoom 2 the right edge sits at 0.5.
        assertEquals(1 / zoom, rect.right, 0.0001f);
        assertFalse(image.canScrollHorizontally(-1));
        assertTrue(image.canScrollHorizontally(1));

        Gestures.drag(image, 300, 290, 0, 0);
        Gestures.drag(image, 300, 290, 0, 0);
        rect = image.getZoomedRect();
        assertEquals(1, rect.right, 0.0001f);
        assertEquals(1, rect.bottom, 0.0001f);
        // Pinned on the right, the left edge is 1 - 1/zoom, for example 0.5 at zoom 2.
        assertEquals(1 - 1 / zoom, rect.left, 0.0001f);
        // Panning leaves the zoom exactly as it was.
        assertEquals(zoom, image.getCurrentZoom(), 0f);
    }
}
