/*
 * Checks that each tap advances the image view's scale type, read from the toast the activity
 * shows, and for three of the types checks that the zoomed rect shows the right share of the 80x60
 * image.
 */
package com.ortiz.touch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;

import com.draberix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SwitchScaleTypeExampleActivityTest {

    @Test
    public void aTapCyclesTheScaleTypes() {
        SwitchScaleTypeExampleActivity activity = Robolectric.buildActivity(SwitchScaleTypeExampleActivity.class).setup().get();
        TouchImageView image = (TouchImageView) activity.findViewById(R.id.img);
        // the 80x60 image fits the width of the taller view: all of it shows
        assertEquals(new RectF(0, 0, 1, 1), image.getZoomedRect());

        Gestures.tap(image, 100, 100);
        // ShadowToast returns the text of the most recent toast, so each check sees only the toast
        // from the tap just before it.
        assertEquals("ScaleType: CENTER_CROP", ShadowToast.getTextOfLatestToast());
        // cropped to the view's height: the sides are cut off
        RectF crop = image.getZoomedRect();
        assertEquals(0, crop.top, 0.001f);
        assertTrue(crop.left > 0.1f);
        // The crop is symmetric: a left edge at 0.2 puts the right edge at 0.8.
        assertEquals(1 - crop.left, crop.right, 0.001f);

        Gestures.tap(image, 100, 100);
        assertEquals("ScaleType: CENTER_INSIDE", ShadowToast.getTextOfLatestToast());
        Gestures.tap(image, 100, 100);
        assertEquals("ScaleType: FIT_XY", ShadowToast.getTextOfLatestToast());
        // FIT_XY stretches the image over the whole view, so none of it is cut.
        assertEquals(new RectF(0, 0, 1, 1), image.getZoomedRect());
        Gestures.tap(image, 100, 100);
        assertEquals("ScaleType: FIT_CENTER", ShadowToast.getTextOfLatestToast());
        Gestures.tap(image, 100, 100);
        assertEquals("ScaleType: CENTER", ShadowToast.getTextOfLatestToast());
    }
}
