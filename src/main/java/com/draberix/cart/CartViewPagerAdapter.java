/*
 * Supplies the cart pager's two pages, the next-purchase list at 0 and the main basket at 1.
 * Matching tab titles are read from string resources through the stored context.
 */
package com.draberix.cart;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.draberix.R;
import com.draberix.cart.nextpurchase.NextPurchaseFragment;

public class CartViewPagerAdapter extends FragmentStatePagerAdapter {

    private Context context;

    public CartViewPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return NextPurchaseFragment.newInstance(false);
            case 1:
                return MainCartFragment.newInstance();
            default:
                return null;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return context.getResources().getString(R.string.cart_nextShoppingList);
            case 1:
                return context.getResources().getString(R.string.cart_shoppingBasket);
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return 2;
    }

    /**
     * Returning POSITION_NONE makes every page count as removed on notifyDataSetChanged. The pager
     * then destroys both fragments and rebuilds them through getItem instead of keeping the old
     * ones.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
