/*
 * Checks that the two image views of the mirroring activity stay in step. After a pinch and a drag
 * on the top view, the bottom view reports the same zoom, horizontal scroll position and
 * zoomed-rect left edge, and a later pinch on the bottom view carries its zoom back to the top
 * one.
 */
package com.ortiz.touch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.draberix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MirroringExampleActivityTest {

    @Test
    public void zoomingOneImageMakesTheOtherFollow() {
        MirroringExampleActivity activity = Robolectric.buildActivity(MirroringExampleActivity.class).setup().get();
        TouchImageView top = (TouchImageView) activity.findViewById(R.id.top_image);
        TouchImageView bottom = (TouchImageView) activity.findViewById(R.id.bottom_image);

        // The fingers spread from 180 to 300 px apart, which zooms in, and the 50 px leftward drag
        // then pans.
        Gestures.pinch(top, 180, 300);
        Gestures.drag(top, 150, 100, 100, 100);

        assertTrue(top.isZoomed());
        assertEquals(top.getCurrentZoom(), bottom.getCurrentZoom(), 0.0001f);
        assertEquals(top.getScrollPosition().x, bottom.getScrollPosition().x, 0.0001f);
        assertEquals(top.getZoomedRect().left, bottom.getZoomedRect().left, 0.0001f);

        // and back the other way
        Gestures.pinch(bottom, 300, 200);
        assertEquals(bottom.getCurrentZoom(), top.getCurrentZoom(), 0.0001f);
    }
}
