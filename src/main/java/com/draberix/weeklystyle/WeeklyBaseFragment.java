/*
 * Hosts the weekly screen, which has a toolbar, a tab strip and a pager with one page per weekly
 * style model. The presenter is built in onCreate with a repository from Injection. It is attached
 * in onStart and detached in onStop. On attach it loads the models and calls showWeeklyStyle,
 * which builds the pager adapter, links the tabs and may jump to the page whose id came from
 * newInstance.
 */
package com.draberix.weeklystyle;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.draberix.Injection;
import com.draberix.R;
import com.draberix.helper.UiUtil;
import com.draberix.main.MainActivity;
import com.draberix.view.BaseFragment;
import com.draberix.view.Util;
import com.draberix.view.custom.DigiToolbar;
import com.draberix.view.dynamicrow.DynamicRow;
import com.draberix.weeklystyle.viewmodel.WeeklyStyleViewModel;

import java.util.ArrayList;
import java.util.Locale;

public class WeeklyBaseFragment extends BaseFragment implements WeeklyBaseContract.WeeklyBaseView {

    private WeeklyBaseContract.WeeklyBasePresenter presenter;
    private View rootView;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    /**
     * Read from the arguments in onCreate and compared case-insensitively with each model's id to
     * pick the opening page.
     */
    private String weeklyStyleId = "";
    private ArrayList<WeeklyStyleViewModel> weeklyStyleViewModels = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new WeeklyBasePresenter(Injection.provideWeeklyStyleViewModelRepository());
        // Expects the bundle set by newInstance under DynamicRow.KEY_ID.
        weeklyStyleId = getArguments().getString(DynamicRow.KEY_ID);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflates only on the first call, so setupViews runs once and later view recreations get
        // the same root back.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_weeklybase, container, false);
            setupViews();
        }

        return rootView;
    }

    private void setupViews() {
        DigiToolbar toolbar = (DigiToolbar) rootView.findViewById(R.id.toolbar_weeklyBase);
        toolbar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.getInstance().onBackPressed();
            }
        });

        // The pager and tab lookups are posted to the handler's queue, so viewPager and tabLayout
        // stay null until that message runs.
        final Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                viewPager = (ViewPager) rootView.findViewById(R.id.viewPager_fragmentWeekly);
                tabLayout = (TabLayout) rootView.findViewById(R.id.tabLayout_fragmentWeekly);
                viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            }
        });
        ((FrameLayout) rootView.findViewById(R.id.frame_weeklyBase_content)).addView(getEmptyView());
    }

    public static WeeklyBaseFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString(DynamicRow.KEY_ID, id);
        WeeklyBaseFragment fragment = new WeeklyBaseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Context getViewContext() {
        return getActivity();
    }

    @Override
    public void setProgressBarIndicator(boolean show) {
        if (show)
            getEmptyView().setVisibility(View.VISIBLE);
        else
            getEmptyView().setVisibility(View.GONE);
    }

    @Override
    public void showWeeklyStyle(ArrayList<WeeklyStyleViewModel> weeklyStyleViewModel) {
        WeeklyStyleViewPagerAdapter adapter = new WeeklyStyleViewPagerAdapter(getContext(), getChildFragmentManager(), weeklyStyleViewModel);

        // The tabs take their labels from the adapter's getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(adapter);

        // Only in right-to-left locales is the matching page selected; with ids a, B and b and
        // weeklyStyleId "b", pages 1 and 2 both match and the last one, page 2, stays current.
        if (Util.isRtl(Locale.getDefault())) {
            for (int i = 0; i < weeklyStyleViewModel.size(); i++) {
                if (weeklyStyleViewModel.get(i).getId().equalsIgnoreCase(weeklyStyleId)) {
                    viewPager.setCurrentItem(i);
                }
            }
        }

        UiUtil.changeTabLayoutFont(tabLayout);
    }

    @Override
    public void onStart() {
        super.onStart();

        // On the first start this triggers a load; after a successful load, later starts leave the
        // shown pages as they are.
        presenter.attachView(this);
    }

    @Override
    public void onStop() {

        // Detached before super.onStop, so repository callbacks that arrive later meet a null view
        // and are ignored.
        presenter.detachView();

        super.onStop();
    }
}
