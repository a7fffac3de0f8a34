/*
 * Pager adapter that serves one category fragment per level-1 category in reverse order, followed
 * by a single home page at index size(). It creates fragments on demand and caches them by URL. It
 * also listens to page selection, saves the selected category as the favorite and notifies the
 * selected fragment.
 */
package com.draberix.home;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.draberix.App;
import com.draberix.R;
import com.draberix.common.datamodels.viewmodel.Level1CategoryViewModel;
import com.draberix.home.categories.MainCategoryFragment;
import com.draberix.home.viewmodel.HomeViewModel;
import com.draberix.main.AppConfigManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HomeViewPagerAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener {

    private MainCategoryFragment digistyleFragment;
    private List<Level1CategoryViewModel> categories = new ArrayList<>();
    /**
     * Used only for its Context when saving the favorite.
     */
    private View viewPager;
    private ArrayList<MainCategoryFragment> fragmentContainer = new ArrayList<>();
    private int homePagePosition = 0;
    private HomeViewModel homeViewModel;

    public HomeViewPagerAdapter(ViewPager viewPager,FragmentManager fm, HomeViewModel homeViewModel){
        super(fm);
        this.homeViewModel = homeViewModel;
        this.categories = homeViewModel.getLevel1Categories();
        this.viewPager = viewPager;
        // Reverses, in place, the list returned by getLevel1Categories. With 3 categories, pages 0
        // to 2 show them reversed and page 3 is the home page, so getCount returns 4.
        Collections.reverse(categories);
        homePagePosition = categories.size();
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public Fragment getItem(int position) {
        if(position != homePagePosition){
            MainCategoryFragment categoryFragment;
            // Fragments are looked up by URL, because the URL is what setCategoryId stores. This
            // lets getItem and onPageSelected share one instance per category.
            if((categoryFragment = findFragment(categories.get(position).getUrl()))==null) {
                categoryFragment = MainCategoryFragment.newInstance(categories.get(position).getUrl(), categories.get(position).getTitle());
                categoryFragment.setCategoryId(categories.get(position).getUrl());
                fragmentContainer.add(categoryFragment);
            }
            return categoryFragment;
        }
        if(digistyleFragment==null)
            digistyleFragment = MainCategoryFragment.newInstance(homeViewModel);
        return digistyleFragment;
    }

    @Override
    public int getCount() {
        return categories.size()+1;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if(position == homePagePosition)
            return App.getInstance().getString(R.string.app_name);
        return categories.get(position).getTitle();
    }

    private MainCategoryFragment findFragment(String categoryId){
        for(int i = 0;i < fragmentContainer.size();i++) {
            // The match is a case-insensitive linear search; null means no fragment has been
            // created yet for that URL.
            if(fragmentContainer.get(i).getCategoryId().equalsIgnoreCase(categoryId))
                return fragmentContainer.get(i);
        }
        return null;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if(position!=homePagePosition){
            // The selected category's id becomes the favorite that HomeFragment uses for its
            // opening page.
            AppConfigManager.Companion.saveUserFavoriteCategory(viewPager.getContext(),categories.get(position).getId());
            MainCategoryFragment categoryFragment;
            if((categoryFragment = findFragment(categories.get(position).getUrl()))!=null){
                categoryFragment.onFragmentSelected();
            }else{
                categoryFragment = MainCategoryFragment.newInstance(categories.get(position).getUrl(), categories.get(position).getTitle());
                categoryFragment.setCategoryId(categories.get(position).getUrl());
                fragmentContainer.add(categoryFragment);
                categoryFragment.onFragmentSelected();
            }
        }else if(digistyleFragment!=null) {
            digistyleFragment.onFragmentSelected();
            // "-1" clears the favorite, so the next start falls back to the direction-based
            // default page.
            AppConfigManager.Companion.saveUserFavoriteCategory(viewPager.getContext(),"-1");
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
