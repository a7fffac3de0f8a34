/*
 * Feeds the pager one WeeklyStyleFragment per weekly style model, in list order, using each
 * model's tab title as the page title. As a FragmentStatePagerAdapter, it lets pages out of view
 * be destroyed with their state saved and later rebuilt through getItem.
 */
package com.draberix.weeklystyle;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.draberix.view.Util;
import com.draberix.weeklystyle.viewmodel.WeeklyStyleViewModel;

import java.util.ArrayList;
import java.util.Locale;

public class WeeklyStyleViewPagerAdapter extends FragmentStatePagerAdapter {

    private Context context;
    private ArrayList<WeeklyStyleViewModel> weeklyStyle;
    private boolean isRtl = Util.isRtl(Locale.getDefault());

    public WeeklyStyleViewPagerAdapter(Context context, FragmentManager fm, ArrayList<WeeklyStyleViewModel> weeklyStyle) {
        super(fm);
        this.context = context;
        this.weeklyStyle = weeklyStyle;
    }

    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment whenever the pager needs this page; the model reaches it through
        // the arguments bundle.
        return WeeklyStyleFragment.newInstance(weeklyStyle.get(position));
    }

    @Override
    public int getCount() {
        return weeklyStyle.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return weeklyStyle.get(position).getTabTitle();
    }
}
