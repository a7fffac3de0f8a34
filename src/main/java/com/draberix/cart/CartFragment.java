/*
 * Hosts the two-tab cart screen: a TabLayout bound to a ViewPager whose CartViewPagerAdapter
 * supplies the next-purchase and basket pages. The inflated root view is kept across view
 * re-creation. The tabs and pager are wired in a Runnable posted to the current thread's looper,
 * so tabLayout and viewPager stay null until that Runnable runs. refreshLayout repeats the wiring
 * with a fresh adapter, and setNextPurchaseItemCount rewrites the first tab's label.
 */
package com.draberix.cart;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draberix.R;
import com.draberix.helper.UiUtil;
import com.draberix.helper.analytics.GAnalytics;
import com.draberix.utils.NumberConverter;
import com.draberix.view.BaseFragment;
import com.draberix.view.Util;

import java.util.Locale;

public class CartFragment extends BaseFragment {

    private View rootView;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated and wired only once. Later calls return the cached view, so
        // setupViews runs again only through refreshLayout.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_cart, container, false);
            setupViews();
        }
        return rootView;
    }

    private void setupViews() {

        new Handler().post(new Runnable() {
            @Override
            public void run() {
                viewPager = rootView.findViewById(R.id.viewPager_fragmentCard);
                tabLayout = rootView.findViewById(R.id.tabLayout_fragmentCard);

                CartViewPagerAdapter cartViewPagerAdapter = new CartViewPagerAdapter(getContext(), getChildFragmentManager());
                viewPager.setAdapter(cartViewPagerAdapter);
                // Each call creates a new listener, so the old one is removed first. Otherwise
                // repeated refreshes would stack listeners and send the screen name several times
                // per page change.
                if (pageChangeListener != null) {
                    viewPager.removeOnPageChangeListener(pageChangeListener);
                }
                pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        // Only page 0 is reported. Because the pager starts on page 0, the event
                        // is sent when the user returns to that tab, not when it is first shown.
                        if (position == 0) {
                            GAnalytics.sendScreenName("next_cart_screen");
                        }
                    }
                };
                viewPager.addOnPageChangeListener(pageChangeListener);

                tabLayout.setupWithViewPager(viewPager);

                // In RTL locales, start on the shopping basket tab.
                if (Util.isRtl(Locale.getDefault())) {
                    viewPager.setCurrentItem(1);
                }

                UiUtil.changeTabLayoutFont(tabLayout);
            }
        });

    }

    public static CartFragment newInstance() {
        Bundle args = new Bundle();
        CartFragment fragment = new CartFragment();
        fragment.setArguments(args);
        return fragment;
    }


    public void refreshLayout() {
        setupViews();
    }

    public void setNextPurchaseItemCount(int itemCount) {
        // tabLayout is assigned inside the posted Runnable, so this must be called only after
        // setupViews has run. Example: with 3 items the label becomes the next-shopping-list
        // string plus " (" and the converted "3)"; the closing bracket goes through
        // NumberConverter together with the digits.
        TabLayout.Tab nextPurchaseTab = tabLayout.getTabAt(0);
        if (nextPurchaseTab == null) {
            return;
        }
        if (itemCount > 0) {
            nextPurchaseTab.setText(getString(R.string.cart_nextShoppingList) + " (" + NumberConverter.getLocaleBasedNumbers(String.valueOf(itemCount) + ")"));
        } else {
            nextPurchaseTab.setText(getString(R.string.cart_nextShoppingList));
        }
        UiUtil.changeTabLayoutFont(tabLayout);
    }
}
