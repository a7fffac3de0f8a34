/*
 * Shows one weekly style page as a vertical stack of dynamic rows. newInstance stores the model as
 * a parcelable under WEEKLY_STYLE. In each onStart the presenter reads it back through getExtras
 * and calls showWeeklyStyle, which rebuilds the row container from the model's list. The root view
 * is inflated once and reused across view recreations.
 */
package com.draberix.weeklystyle;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.draberix.R;
import com.draberix.view.BaseFragment;
import com.draberix.view.dynamicrow.DynamicRow;
import com.draberix.view.dynamicrow.DynamicRowViewModel;
import com.draberix.weeklystyle.viewmodel.WeeklyStyleViewModel;

import java.util.ArrayList;

public class WeeklyStyleFragment extends BaseFragment implements WeeklyStyleContract.WeeklyStyleView {

    private WeeklyStyleContract.WeeklyStylePresenter presenter;
    private View rootView;
    private LinearLayout dynamicRowsContainer;

    public static final String WEEKLY_STYLE = "WEEKLY_STYLE";
    public static final String WEEKLY_POSITION = "WEEKLY_POSITION";

    private ArrayList<DynamicRowViewModel> dynamicRowList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new WeeklyStylePresenter();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated once per instance, so the container lookup in setupViews happens only on the
        // first call.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_weeklystyle, container, false);
            setupViews();
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void setupViews() {
        dynamicRowsContainer = (LinearLayout) rootView.findViewById(R.id.fragment_weeklystyle_linearLayout);
    }

    public static WeeklyStyleFragment newInstance(WeeklyStyleViewModel viewModel) {

        Bundle bundle = new Bundle();
        bundle.putParcelable(WEEKLY_STYLE, viewModel);

        WeeklyStyleFragment fragment = new WeeklyStyleFragment();

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Context getViewContext() {
        return getActivity();
    }

    @Override
    public void setProgressBarIndicator(boolean show) {

    }

    @Override
    public void showWeeklyStyle(WeeklyStyleViewModel weeklyStyleViewModel) {
        // Cleared first because every start re-attaches the presenter and redraws; without this
        // the rows would be added again each time the page returns.
        dynamicRowsContainer.removeAllViews();
        for (int i = 0 ; i < weeklyStyleViewModel.getWeeklyStyles().size() ; i++){
            dynamicRowList = weeklyStyleViewModel.getWeeklyStyles();

            // Each list entry becomes its own DynamicRow with the view-all button hidden, added in
            // list order; an empty list leaves the container empty.
            DynamicRow dynamicRow = new DynamicRow(getActivity());
            dynamicRow.attachViewModel(dynamicRowList.get(i));
            dynamicRow.setMustShowViewAllButton(false);

            dynamicRowsContainer.addView(dynamicRow);
        }
    }

    @Override
    public Bundle getExtras() {
        // Returns the bundle built by newInstance, from which the presenter reads the model.
        return getArguments();
    }

    @Override
    public void onStart() {
        super.onStart();

        presenter.attachView(this);
    }

    @Override
    public void onStop() {

        presenter.detachView();

        super.onStop();

    }
}
