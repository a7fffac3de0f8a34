/*
 * Keeps two touch image views in step: each view's move listener copies its zoom and pan state
 * onto the other, so moving either image mirrors onto its partner. Both views come from the
 * inflated layout, so setContentView must run before the lookups.
 */
package com.ortiz.touch;

import android.app.Activity;
import android.os.Bundle;

import com.draberix.R;

public class MirroringExampleActivity extends Activity {
    TouchImageView topImage;
    TouchImageView bottomImage;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mirroring_example);
        topImage = (TouchImageView) findViewById(R.id.top_image);
        bottomImage = (TouchImageView) findViewById(R.id.bottom_image);
        topImage.setOnTouchImageViewListener(new TouchImageView.OnTouchImageViewListener() {
            
            @Override
            public void onMove() {
                // Copies the top view's zoom onto the bottom one; the second listener does the
                // reverse.
                bottomImage.setZoom(topImage);
            }
        });
        bottomImage.setOnTouchImageViewListener(new TouchImageView.OnTouchImageViewListener() {
            
            @Override
            public void onMove() {
                topImage.setZoom(bottomImage);
            }
        });
    }
}
