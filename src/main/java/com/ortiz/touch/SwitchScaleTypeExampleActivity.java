/*
 * Lets the user step a touch image view through five ImageView scale types by clicking it, with a
 * toast naming each new type. The view keeps its layout's scale type until the first click, which
 * applies CENTER_CROP at index 1, because the index is advanced before it is used.
 */
package com.ortiz.touch;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.draberix.R;

public class SwitchScaleTypeExampleActivity extends Activity {
    private static final ImageView.ScaleType[] scaleTypes = { 
        ImageView.ScaleType.CENTER, ImageView.ScaleType.CENTER_CROP, 
        ImageView.ScaleType.CENTER_INSIDE, ImageView.ScaleType.FIT_XY, 
        ImageView.ScaleType.FIT_CENTER 
    };
    private TouchImageView image;
    /**
     * Kept for the toast context, because inside the anonymous listener this refers to the
     * listener.
     */
    private Activity activity;
    private int index = 0;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch_scaletype);
        activity = this;
        image = (TouchImageView) findViewById(R.id.img);
        image.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                // Wraps from FIT_CENTER at index 4 back to CENTER at index 0.
                index = (index + 1) % scaleTypes.length;
                ImageView.ScaleType scaleType = scaleTypes[index];
                image.setScaleType(scaleType);
                Toast.makeText(activity, "ScaleType: " + scaleType, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
