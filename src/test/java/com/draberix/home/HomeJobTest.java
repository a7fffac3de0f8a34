package com.draberix.home;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.draberix.R;
import com.draberix.main.MainActivity;
import com.draberix.runner.AppHost;
import com.draberix.runner.AppJobTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class HomeJobTest extends AppJobTest {

    private static ViewPager pager(AppHost host) {
        return (ViewPager) host.findById("fragmentHome_vp");
    }

    /** The page the home tab shows: the pager's current page. */
    private static View page(AppHost host) {
        ViewPager pager = pager(host);
        return ((HomeViewPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    private String top() {
        return MainActivity.getInstance().getTopOnStackFragment().getClass().getSimpleName();
    }

    private void clickItem(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void explore() throws Exception {
        steps("start .main.MainActivity", "wait");
        ViewPager pager = pager(host);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        steps("wait");
        View home = page(host);
        ((ViewGroup) home.findViewById(R.id.slider_viewPager)).getChildAt(0).performClick();
        steps("wait");
        System.out.println("after slider: " + top());
        host.printScreen();
        steps("back", "wait");
        System.out.println("after back: " + MainActivity.getInstance().getTopOnStackFragment());
        clickItem((RecyclerView) home.findViewById(R.id.fragmentHomeCategory_rv_brands), 0);
        steps("wait");
        System.out.println("after brand: " + top());
        host.printScreen();
        steps("back", "wait");
        clickItem((RecyclerView) home.findViewById(R.id.rowDynamicType_rv), 0);
        steps("wait");
        System.out.println("after product: " + top());
        host.printScreen();
        steps("back", "wait");
        home.findViewById(R.id.simpleDraweeView_dynamicRowType6_69).performClick();
        steps("wait");
        System.out.println("after banner: " + top());
        host.printScreen();
        steps("back", "wait");
        home.findViewById(R.id.layoutViewMore_tv_viewMore).performClick();
        steps("wait");
        System.out.println("after view all: " + top());
        host.printScreen();
    }
}
