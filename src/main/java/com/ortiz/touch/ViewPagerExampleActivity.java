/*
 * Shows five drawables as swipeable pages inside an ExtendedViewPager, each page in its own touch
 * image view. The adapter builds a fresh view when the pager asks for a page and removes it when
 * the page is dropped; the key object handed back to the pager is the view itself.
 */
package com.ortiz.touch;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.draberix.R;

public class ViewPagerExampleActivity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.activity_multi_image);

        ExtendedViewPager viewPager = (ExtendedViewPager) findViewById(R.id.view_pager);
        viewPager.setAdapter(new TouchImageAdapter());
    }

    /**
     * Static nested class, so it holds no reference to the activity.
     */
    static class TouchImageAdapter extends PagerAdapter {
    	
        private static int[] images = {R.drawable.touch_image_1,
                R.drawable.touch_image_2,
        		R.drawable.touch_image_3, 
        		R.drawable.touch_image_4,
        		R.drawable.touch_image_5};
        
        
        @Override
        public int getCount() {
            return images.length;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            TouchImageView img = new TouchImageView(container.getContext());
            img.setImageResource(images[position]);
            container.addView(img, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return img;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
