package com.draberix.pdp.sizechart;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.draberix.pdp.viewmodel.server.detail.SizeChartEntity;

import java.util.Collections;

/**
 * SizeChart ViewPager Adapter
 */
public class SizeChartViewPagerAdapter extends FragmentStatePagerAdapter {

    private SizeChartEntity sizeChartEntity;

    public SizeChartViewPagerAdapter(FragmentManager fm, SizeChartEntity sizeChartEntity) {
        super(fm);
        this.sizeChartEntity = sizeChartEntity;
        // Reverses the shared tables list in place, so every holder of this entity sees the new
        // order. A second adapter on the same entity would flip it back.
        Collections.reverse(this.sizeChartEntity.chartTable.tables);
    }

    @Override
    public Fragment getItem(int position) {
        // Pages index tables by this position, so they follow the reversed order.
        return SizeChartFragment.newInstance(sizeChartEntity, position);
    }

    @Override
    public int getCount() {
        return sizeChartEntity.chartTable.tables.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return sizeChartEntity.chartTable.tables.get(position).title;
    }
}
