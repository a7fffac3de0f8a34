/*
 * Checks that the single-image activity's three labels track the view. It pinches the image open
 * around the view's centre, then drags it, and compares each label's text with what the view
 * itself reports, formatted the same way.
 */
package com.ortiz.touch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.draberix.R;

import java.text.DecimalFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SingleTouchImageViewActivityTest {

    @Test
    public void zoomingAndPanningShowsScrollPositionZoomedRectAndZoom() {
        SingleTouchImageViewActivity activity = Robolectric.buildActivity(SingleTouchImageViewActivity.class).setup().get();
        TouchImageView image = (TouchImageView) activity.findViewById(R.id.img);
        TextView scroll = (TextView) activity.findViewById(R.id.scrollPositionTextView);
        TextView rect = (TextView) activity.findViewById(R.id.zoomedRectTextView);
        TextView zoom = (TextView) activity.findViewById(R.id.currentZoomTextView);
        DecimalFormat df = new DecimalFormat("#.##");

        Gestures.pinch(image, 180, 270);

        // The label joins the zoom by string concatenation, so it must match Float.toString of the
        // same value exactly.
        assertEquals("getCurrentZoom(): " + image.getCurrentZoom() + " isZoomed(): true", zoom.getText().toString());
        assertTrue(image.getCurrentZoom() > 1.2f);
        // spread around the centre: the image's centre stays at the view's centre
        assertEquals("x: 0.5 y: 0.5", scroll.getText().toString());
        // The visible part spans 1/zoom of the image's width and is centred on 0.5, so at zoom 1.5
        // the left edge is 0.5 - 0.333 = 0.167.
        float half = 0.5f / image.getCurrentZoom();
        assertEquals(0.5f - half, image.getZoomedRect().left, 0.01f);

        // a finger dragged right shows more of the image's left side
        Gestures.drag(image, 150, 150, 180, 150);
        float x = image.getScrollPosition().x;
        assertTrue(x < 0.5f);
        // '#.##' keeps at most two decimals and drops trailing zeros, so 0.40 is written 0.4, as
        // the label writes it.
        assertEquals("x: " + df.format(x) + " y: 0.5", scroll.getText().toString());
        assertEquals("left: " + df.format(image.getZoomedRect().left) + " top: 0\nright: "
                + df.format(image.getZoomedRect().right) + " bottom: 1", rect.getText().toString());
    }
}
