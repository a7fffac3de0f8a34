/*
 * Shows live zoom and pan readouts for a single touch image view. After the layout is inflated and
 * the three text views and the image are looked up, a move listener reads the scroll position,
 * visible rectangle, zoom level and zoomed flag from the image on each move and writes them out as
 * text.
 */
package com.ortiz.touch;

import android.app.Activity;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;
import android.widget.TextView;

import com.draberix.R;

import java.text.DecimalFormat;

public class SingleTouchImageViewActivity extends Activity {
    private TouchImageView image;
    private TextView currentZoomTextView;
    private TextView zoomedRectTextView;
    private TextView scrollPositionTextView;
    private DecimalFormat df;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_image);
        // The pattern "#.##" keeps at most two decimals and drops trailing zeros, so 1.5 prints as
        // "1.5" and 0.3333 as "0.33".
        df = new DecimalFormat("#.##");
        scrollPositionTextView = (TextView) findViewById(R.id.scrollPositionTextView);
        zoomedRectTextView = (TextView) findViewById(R.id.zoomedRectTextView);
        currentZoomTextView = (TextView) findViewById(R.id.currentZoomTextView);
        image = (TouchImageView) findViewById(R.id.img);
        image.setOnTouchImageViewListener(new TouchImageView.OnTouchImageViewListener() {

            @Override
            public void onMove() {
                PointF point = image.getScrollPosition();
                RectF rect = image.getZoomedRect();
                float currentZoom = image.getCurrentZoom();
                boolean isZoomed = image.isZoomed();
                scrollPositionTextView.setText("x: " + df.format(point.x) + " y: " + df.format(point.y));
                zoomedRectTextView.setText("left: " + df.format(rect.left) + " top: " + df.format(rect.top) 
                        + "\nright: " + df.format(rect.right) + " bottom: " + df.format(rect.bottom));
                // The zoom value is concatenated directly rather than through df, so it shows full
                // float precision.
                currentZoomTextView.setText("getCurrentZoom(): " + currentZoom + " isZoomed(): " + isZoomed);
            }
        });
    }
}
