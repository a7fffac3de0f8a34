/*
 * Supplies three fragment pages for product details in a fixed order: comments, specifications and
 * features. Tab titles come from string resources at the matching positions. The constructor
 * stores ids, the title, the sizes and the details view model, which getItem passes into each
 * fragment's newInstance. setPrimaryItem reports each newly shown page's view to the hosting
 * WrappingViewPager, so this adapter only works inside that pager.
 */
package com.draberix.pdp.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.draberix.R;
import com.draberix.pdp.comments.ProductDetailCommentsFragment;
import com.draberix.pdp.comments.WrappingViewPager;
import com.draberix.pdp.features.ProductDetailfeaturesFragment;
import com.draberix.pdp.specifications.ProductDetailSpecificationsFragment;
import com.draberix.pdp.viewmodel.ProductDetailsViewModel;
import com.draberix.pdp.viewmodel.SizeViewModel;

import java.util.ArrayList;

/**
 * ProductViewPagerAdapter to handle the product
 * displayed info (Comment , Features, Specs)
 */

public class ProductViewPagerAdapter extends FragmentStatePagerAdapter {


    /**
     * -1 matches no page, so the first primary item is always treated as a change.
     */
    private int mCurrentPosition = -1;
    private Context context;
    private String userId;
    private String productId;
    private String productTitle;
    private ArrayList<SizeViewModel> productSize;
    private ProductDetailsViewModel productDetailsViewModel;


    public ProductViewPagerAdapter(Context context, String userId, String productId, String productTitle, ArrayList<SizeViewModel> productSize, FragmentManager fm, ProductDetailsViewModel productDetailsViewModel) {
        super(fm);
        this.context = context;
        this.userId = userId;
        this.productId = productId;
        this.productDetailsViewModel = productDetailsViewModel;
        this.productTitle = productTitle;
        this.productSize = productSize;
    }


    /**
     * Must agree with the cases in getItem and getPageTitle. Any other position returns null from
     * both.
     */
    @Override
    public int getCount() {
        // comment , spec , features
        return 3;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                // The comments page alone gets the user, product, title and size data.
                return ProductDetailCommentsFragment.newInstance(userId, productId, productTitle, productSize);
            case 1:
                // The specifications and features pages read their data from the view model each
                // time a fragment is created.
                return ProductDetailSpecificationsFragment.newInstance(productDetailsViewModel.getSpec());
            case 2:
                return ProductDetailfeaturesFragment.newInstance(productDetailsViewModel.getFeature());
            default:
                return null;
        }

    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                // Titles use the same position order as getItem.
                return context.getResources().getString(R.string.product_comments);
            case 1:
                return context.getResources().getString(R.string.product_specs);
            case 2:
                return context.getResources().getString(R.string.product_features);
            default:
                return null;

        }
    }


    /**
     * ViewPager calls this often for the same page, so the position check below keeps
     * onPageChanged to one call per change.
     */
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // Any other container type throws, after the base class has already run.
        if (!(container instanceof WrappingViewPager))
            throw new UnsupportedOperationException("ViewPager is not a WrappingViewPager");
        if (position != mCurrentPosition) {
            Fragment fragment = (Fragment) object;
            WrappingViewPager pager = (WrappingViewPager) container;
            // If the fragment has no view yet, mCurrentPosition is left unchanged, so a later call
            // for the same position tries again.
            if (fragment != null && fragment.getView() != null) {
                mCurrentPosition = position;
                pager.onPageChanged(fragment.getView());
            }
        }
    }
}
