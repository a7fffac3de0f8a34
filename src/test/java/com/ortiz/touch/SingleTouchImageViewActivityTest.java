package com.ortiz.touch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.draberix.R;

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

        Gestures.pinch(image, 180, 270);

        assertEquals("getCurrentZoom(): " + image.getCurrentZoom() + " isZoomed(): true", zoom.getText().toString());
        assertTrue(image.getCurrentZoom() > 1.2f);
        // spread around the centre: the centre of the image stays in view's centre
        assertEquals("x: 0.5 y: 0.5", scroll.getText().toString());
        float half = 0.5f / image.getCurrentZoom();
        assertEquals(0.5f - half, image.getZoomedRect().left, 0.01f);

        // a finger dragged right shows more of the image's left side
        Gestures.drag(image, 150, 150, 180, 150);
        assertTrue(image.getScrollPosition().x < 0.5f);
        assertEquals(0.5f, image.getScrollPosition().y, 0.001f);
        assertEquals("x: " + new java.text.DecimalFormat("#.##").format(image.getScrollPosition().x) + " y: 0.5",
                scroll.getText().toString());
        assertTrue(rect.getText().toString().startsWith("left: "));
        assertEquals(image.getZoomedRect().left, Float.parseFloat(rect.getText().toString().split(" ")[1]), 0.01f);
    }
}
