/*
 * Home screen that shows top-level categories as tabbed pages of a ViewPager, plus a home page.
 * The fragment builds its presenter in onCreate, attaches to it in onStart and detaches in onStop.
 * Attaching starts a load, and the loaded view model comes back through showCategories and
 * showViewIcon. showCategories picks the opening page from the saved favorite category or the
 * layout direction, then forces the pager onto it with a hand-built saved state. Page changes are
 * reported to analytics.
 */
package com.draberix.home;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.draberix.Injection;
import com.draberix.R;
import com.draberix.helper.UiUtil;
import com.draberix.helper.analytics.AnalyticsFragment;
import com.draberix.helper.analytics.GAnalytics;
import com.draberix.home.categories.MainCategoryFragment;
import com.draberix.home.viewmodel.HomeViewModel;
import com.draberix.main.MainActivity;
import com.draberix.view.Util;
import com.draberix.view.custom.CircleProgressBar;

import java.util.Locale;

public class HomeFragment
        extends AnalyticsFragment
        implements HomeContract.IHomeView {

    private static final String TAG = "HomeFragment";
    private View rootView;

    private ViewPager viewPager;
    private TabLayout tabLayout;
    private HomeViewPagerAdapter adapter;

    private Toolbar toolbar;
    private ImageView appLogo;
    private CircleProgressBar progressBar;

    private HomeContract.IHomePresenter presenter;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter lives as long as the fragment instance, so it survives view recreation
        // along with its rendered flag.
        presenter = new HomePresenter(Injection.provideHomeViewModelRepository());
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // The inflated view is kept and returned again when the fragment's view is recreated, so
        // setupViews runs only once per fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(
                    R.layout.fragment_home, container, false);

            setupViews();
        }

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void setupViews() {
        viewPager = (ViewPager) rootView.findViewById(R.id.fragmentHome_vp);
        // Keeps up to three pages on each side of the current page alive, so their category
        // fragments are not rebuilt on nearby swipes.
        viewPager.setOffscreenPageLimit(3);
        tabLayout = (TabLayout) rootView.findViewById(R.id.fragmentHome_tl);
        progressBar = (CircleProgressBar) rootView.findViewById(R.id.progressBar_home);
        setupToolbar();
    }

    private void setupToolbar() {
        toolbar = (Toolbar) rootView.findViewById(R.id.activityMain_toolbar);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);

        appLogo = (ImageView) rootView.findViewById(R.id.activityMain_view_icon);
        appLogo.setImageResource(R.drawable.ic_digistyle_logo_32dp_white);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Attaching makes the presenter load the view model, and its callbacks then reach this
        // view.
        presenter.attachView(this);
    }

    @Override
    public void onStop() {
        // Detaching before super.onStop makes callbacks arriving after the stop find no view and
        // do nothing.
        presenter.detachView();
        super.onStop();
    }

    @Override
    public Context getViewContext() {
        return getActivity();
    }

    @Override
    public void showCategories(HomeViewModel homeViewModel) {
        adapter = new HomeViewPagerAdapter(viewPager,getChildFragmentManager(), homeViewModel);
        int startingPos = 0;
        // A favorite id of "-1" means no favorite; the adapter saves it when the home page is
        // selected.
        if(MainActivity.getInstance()!=null && !MainActivity.getInstance().getFavoriteCategoryId().equalsIgnoreCase("-1")) {
            for (int i = 0; i < homeViewModel.getLevel1Categories().size(); i++) {
                if (homeViewModel.getLevel1Categories().get(i).getId().equalsIgnoreCase(
                        MainActivity.getInstance().getFavoriteCategoryId())) {
                    startingPos = i;
                    break;
                }
                // When the last index is reached without a match, startingPos becomes -1. With an
                // empty list the loop never runs and startingPos stays 0.
                if(i==homeViewModel.getLevel1Categories().size()-1)
                    startingPos = -1;
            }
        }else
            startingPos = -1;
        if(startingPos==-1){
            // With no favorite, right-to-left locales open on index size(), which is the home
            // page's position in the adapter. For example, with 4 categories the pager opens on
            // page 4, the last one.
            if(Util.isRtl(Locale.getDefault()))
                startingPos = homeViewModel.getLevel1Categories().size();
            else
                startingPos = 0;
        }
        // Build a ViewPager saved state so the pager opens on the starting page
        Parcelable state = null;
        Parcel parcel = Parcel.obtain();
        // The parcel is written in the order SavedState reads it: superclass state, current item,
        // then adapter state, which is null here.
        parcel.writeParcelable(View.BaseSavedState.EMPTY_STATE, 0);
        parcel.writeInt(startingPos);
        parcel.writeParcelable(state, 0);
        parcel.setDataPosition(0);
        state = ViewPager.SavedState.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        // The state must be restored before setAdapter, because ViewPager keeps the restored item
        // and applies it only when an adapter is set.
        viewPager.onRestoreInstanceState(state);
        viewPager.setAdapter(adapter);
        // setAdapter reports no page selection for page 0, so that page is selected here.
        if (viewPager.getCurrentItem() == 0) {
            adapter.onPageSelected(0);
        }
        // Tabs are set up after the adapter so that they take their titles from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
        UiUtil.changeTabLayoutFont(tabLayout);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                try {

                    // The current item equals the category count only on the home page, which has
                    // no entry in the category list.
                    if(viewPager.getCurrentItem()!=homeViewModel.getLevel1Categories().size()) {
                        GAnalytics.sendScreenName("main_category_screen_" + homeViewModel.getLevel1Categories().get(position).getTitle());
                    }else
                        GAnalytics.sendScreenName("home_screen");
                }catch (Exception e){
                    Log.e("Google Analytics","home_screen");
                }
            }
        });
    }

    @Override
    public void showViewIcon(String imageUrl) {
        // A null or empty URL leaves the bundled logo set in setupToolbar.
        if(imageUrl != null && !imageUrl.isEmpty()) {
            appLogo.setImageURI(Uri.parse(imageUrl));
        }
    }

    @Override
    public void showError() {
    }

    @Override
    public void setProgressBarIndicator(boolean isVisible) {
        if(isVisible)
            progressBar.setVisibility(View.VISIBLE);
        else
            progressBar.setVisibility(View.GONE);
    }

    public void scrollToTop(){
        try {
            for(Fragment fragment:getChildFragmentManager().getFragments()){
                // Only attached category fragments are scrolled; other child fragments are
                // skipped.
                if(fragment instanceof MainCategoryFragment && !fragment.isDetached())
                    ((MainCategoryFragment)fragment).scrollToTop();
            }
        }catch (Exception e){
            Log.e(TAG, "scrollToTop: " + e.toString());
        }
    }

    @Override
    protected String getFragmentName() {
        // The name under which this screen is reported to analytics.
        return "home_screen";
    }
}
