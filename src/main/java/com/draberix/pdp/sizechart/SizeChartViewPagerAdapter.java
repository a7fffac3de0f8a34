package com.draberix.pdp.sizechart;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.draberix.pdp.viewmodel.server.detail.SizeChartEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * SizeChart ViewPager Adapter
 */
public class SizeChartViewPagerAdapter extends FragmentStatePagerAdapter {

    private SizeChartEntity sizeChartEntity;
    private List<SizeChartEntity.Table> tables;

    public SizeChartViewPagerAdapter(FragmentManager fm, SizeChartEntity sizeChartEntity) {
        super(fm);
        this.sizeChartEntity = sizeChartEntity;
        // Reverses a copy of the tables list; the entity's own list keeps the server's order.
        tables = new ArrayList<>(sizeChartEntity.chartTable.tables);
        Collections.reverse(tables);
    }

    @Override
    public Fragment getItem(int position) {
        // Pages index the entity's tables, so the reversed position is turned back into its index.
        return SizeChartFragment.newInstance(sizeChartEntity, getCount() - 1 - position);
    }

    @Override
    public int getCount() {
        return sizeChartEntity.chartTable.tables.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tables.get(position).title;
    }
}
