package com.ortiz.touch;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.draberix.R;

public class SwitchImageExampleActivity extends Activity {
    private static int[] images = { 
        R.animator.design_appbar_state_list_animator, R.animator.design_fab_hide_motion_spec, 
        R.animator.design_fab_show_motion_spec, R.animator.mtrl_btn_state_list_anim
    };
    private TouchImageView image;
    int index;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_pan_zoom);
        image = (TouchImageView) findViewById(R.id.img);
        index = 0;
        // The first call shows images[0] and advances, so the first click shows images[1].
        setCurrentImage();
        
        // Switch to the next image with each click.
        image.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setCurrentImage();
            }
        });
    }
    
    /**
     * Show the current image, then advance with wraparound. With four images, index 3 goes back to
     * 0.
     */
    private void setCurrentImage() {
        image.setImageResource(images[index]);
        index++;
        index %= images.length;
    }
}
