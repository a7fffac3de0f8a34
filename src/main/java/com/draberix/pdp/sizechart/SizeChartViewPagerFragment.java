/*
 * Hosts the size-chart tables in a ViewPager with tabs, one SizeChartFragment page per table.
 * newInstance hands over the SizeChartEntity by setter. onCreateView inflates the layout once and,
 * when the entity has a chart table, attaches an adapter on the child fragment manager, links the
 * tab strip, opens the page for the first table, and hides the tabs when there is a single table.
 * The toolbar back button forwards to the main activity's back handling.
 */
package com.draberix.pdp.sizechart;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draberix.R;
import com.draberix.helper.UiUtil;
import com.draberix.main.MainActivity;
import com.draberix.pdp.viewmodel.server.detail.SizeChartEntity;
import com.draberix.view.BaseFragment;
import com.draberix.view.custom.DigiToolbar;

public class SizeChartViewPagerFragment extends BaseFragment {
    public static final String SIZE_CHART = "SIZE_CHART";
    /**
     * Kept so that a later onCreateView returns the already built pager instead of setting it up
     * again.
     */
    private View rootView;
    private SizeChartEntity sizeChartEntity;
    private ViewPager viewPager;
    private TabLayout tabLayout;

    public SizeChartViewPagerFragment() {

        // Starts with an empty entity, so setupViews can test chartTable without first checking
        // the entity for null.
        sizeChartEntity = new SizeChartEntity();
    }

    public static SizeChartViewPagerFragment newInstance(SizeChartEntity sizeChartEntity) {


        SizeChartViewPagerFragment fragment = new SizeChartViewPagerFragment();
        fragment.setSizeChartEntity(sizeChartEntity);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_size_chart_base, container, false);
            setupViews();
        }
        return rootView;
    }

    private void setupViews() {
        viewPager = (ViewPager) rootView.findViewById(R.id.viewPager_fragmentWeekly);
        tabLayout = (TabLayout) rootView.findViewById(R.id.tabLayout_fragmentWeekly);
        // Keeps the selected tab in step when the user swipes between pages.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // Not restored when the fragment is recreated by the system; leave the pager empty then.
        if (sizeChartEntity.chartTable == null) {
            return;
        }
        // Uses the child fragment manager because the pages are nested in this fragment. The
        // adapter shows the tables in reverse order.
        SizeChartViewPagerAdapter adapter = new SizeChartViewPagerAdapter(getChildFragmentManager(), sizeChartEntity);
        viewPager.setAdapter(adapter);
        // Tab titles come from the adapter's getPageTitle, in the same reversed order as the
        // pages.
        tabLayout.setupWithViewPager(viewPager);
        // The value is one past the last page, so ViewPager clamps it to the last page. With 3
        // tables that is page 2, and the adapter maps page 2 to index 3 - 1 - 2 = 0, the first
        // table.
        viewPager.setCurrentItem(sizeChartEntity.chartTable.tables.size());
        // A single table needs no tab strip.
        if (sizeChartEntity.chartTable.tables.size() == 1) {
            tabLayout.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
        }

        // Runs after setupWithViewPager, so the tabs whose font it changes already exist.
        UiUtil.changeTabLayoutFont(tabLayout);
        ((DigiToolbar) rootView.findViewById(R.id.toolbar_weeklyBase)).setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.getInstance().onBackPressed();
            }
        });
    }


    /**
     * Must be called before the view is created, because setupViews reads the entity only once.
     */
    public void setSizeChartEntity(SizeChartEntity sizeChartEntity) {
        this.sizeChartEntity = sizeChartEntity;
    }


}
