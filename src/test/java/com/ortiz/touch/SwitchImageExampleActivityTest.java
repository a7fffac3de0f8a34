/*
 * Checks that a tap on the image moves to the next picture, identified by the resource id its
 * drawable was built from, and that the new picture starts at zoom 1 even when the old one was
 * zoomed.
 */
package com.ortiz.touch;

import static org.junit.Assert.assertEquals;

import com.draberix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SwitchImageExampleActivityTest {

    @Test
    public void aTapSwitchesToTheNextImage() {
        SwitchImageExampleActivity activity = Robolectric.buildActivity(SwitchImageExampleActivity.class).setup().get();
        TouchImageView image = (TouchImageView) activity.findViewById(R.id.img);
        assertEquals(R.drawable.touch_image_1, shadowOf(image.getDrawable()).getCreatedFromResId());

        // Zooms first, so the reset to 1 checked below is a real change.
        Gestures.pinch(image, 180, 300);
        Gestures.tap(image, 100, 100);

        assertEquals(R.drawable.touch_image_2, shadowOf(image.getDrawable()).getCreatedFromResId());
        // a new image starts unzoomed
        assertEquals(1f, image.getCurrentZoom(), 0f);

        // Four taps in all bring the first picture back.
        for (int i = 0; i < 3; i++) {
            Gestures.tap(image, 100, 100);
        }
        assertEquals(R.drawable.touch_image_1, shadowOf(image.getDrawable()).getCreatedFromResId());
    }
}
