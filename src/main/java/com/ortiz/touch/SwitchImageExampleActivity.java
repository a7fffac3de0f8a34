/*
 * Cycles one touch image view through a fixed list of drawables, advancing on each click. onCreate
 * shows the first image, and setCurrentImage both shows the image at index and advances index,
 * wrapping to zero after the last.
 */
package com.ortiz.touch;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.draberix.R;

public class SwitchImageExampleActivity extends Activity {
    private static int[] images = { 
        R.drawable.touch_image_1, R.drawable.touch_image_2, 
        R.drawable.touch_image_3, R.drawable.touch_image_4
    };
    private TouchImageView image;
    int index;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_pan_zoom);
        image = (TouchImageView) findViewById(R.id.img);
        index = 0;
        setCurrentImage();
        
        // Switch to the next image with each click.
        image.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setCurrentImage();
            }
        });
    }
    
    /**
     * Shows images[index], then moves index forward modulo the array length; with four images
     * index goes 0→1→2→3→0.
     */
    private void setCurrentImage() {
        image.setImageResource(images[index]);
        index++;
        index %= images.length;
    }
}
