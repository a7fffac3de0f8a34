/*
 * Builds a screen for one level-1 category: a horizontal row of level-2 icons on top and, below
 * it, the selected level-2 category's level-3 children followed by a view-all row. newInstance
 * packs the model and the starting position into arguments, onCreate reads them back, and
 * onCreateView inflates once and lets setupViews wire both lists. An icon tap updates
 * currentSelectedLevel2CategoryPosition before the lower list is refreshed, because
 * showSubCategories reads that field to pick the parent category. While started, the fragment
 * listens on EventBus for back presses and consumes them.
 */
package com.draberix.search.categorieslvl2.categorieslvl3;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import com.draberix.R;
import com.draberix.common.datamodels.viewmodel.Level1CategoryViewModel;
import com.draberix.common.datamodels.viewmodel.Level2CategoryViewModel;
import com.draberix.common.datamodels.viewmodel.Level3CategoryViewModel;
import com.draberix.events.OnBackButtonPressed;
import com.draberix.helper.analytics.AnalyticsFragment;
import com.draberix.main.MainActivity;
import com.draberix.search.SharedElementCallBack;

import java.util.List;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CategoriesLevel3Fragment extends AnalyticsFragment {

    private static final String TAG = "CategoriesLevel3Fragmen";

    /**
     * Id given to the synthetic view-all row in Level2SubCategoriesAdapter; it is compared
     * ignoring case.
     */
    public static final String ID_VIEW_ALL = "view_all";
    public static final String EXTRA_KEY_SHARED_ELEMENT_X = "x";
    public static final String EXTRA_KEY_SHARED_ELEMENT_Y = "y";
    public static final String EXTRA_KEY_CATEGORY = "category";
    private static final String EXTRA_KEY_SELECTED_CATEGORY_POSITION = "selected_category_pos";

    private Level1CategoryViewModel level1CategoryViewModel;
    private RecyclerView subCategoriesRecyclerView;
    private Level2SubCategoriesAdapter subCategoriesAdapter;
    private View rootView;

    private RelativeLayout viewContainer;
    private RecyclerView level2CategoriesRv;
    /**
     * Index into the level-1 model's level-2 list; it starts from the arguments (default 0) and
     * changes on each icon tap.
     */
    private int currentSelectedLevel2CategoryPosition;

    private LinearLayoutManager linearLayoutManager;

    public static CategoriesLevel3Fragment newInstance(Level1CategoryViewModel level1CategoryViewModel,
                                                       int selectedCategoryPosition,
                                                       int x, int y,
                                                       SharedElementCallBack sharedElementCallBack) {
        Bundle bundle = new Bundle();
        // The model travels as a Parcelable, so its type must implement Parcelable for the bundle
        // to hold it.
        bundle.putParcelable(EXTRA_KEY_CATEGORY, level1CategoryViewModel);
        bundle.putInt(EXTRA_KEY_SELECTED_CATEGORY_POSITION, selectedCategoryPosition);
        bundle.putInt(EXTRA_KEY_SHARED_ELEMENT_X, x);
        bundle.putInt(EXTRA_KEY_SHARED_ELEMENT_Y, y);
        CategoriesLevel3Fragment categoriesLevel3Fragment = new CategoriesLevel3Fragment();
        categoriesLevel3Fragment.setArguments(bundle);
        return categoriesLevel3Fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing position key yields 0, which selects the first level-2 category.
            currentSelectedLevel2CategoryPosition = bundle.getInt(EXTRA_KEY_SELECTED_CATEGORY_POSITION, 0);
            level1CategoryViewModel = bundle.getParcelable(EXTRA_KEY_CATEGORY);
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //setup fragment view
        if (rootView == null) {
            // rootView is cached, so when the fragment's view is created again, the existing tree
            // with its selection and scroll state is returned instead of being rebuilt.
            rootView = inflater.inflate(R.layout.fragment_categories_level3, container, false);
            setupViews();
        }
        return rootView;
    }


    private void showLevel2Categories() {
        level2CategoriesRv = (RecyclerView) rootView.findViewById(R.id.rv_categoriesLevel3_categoriesLevel2);
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false /*reverse*/);
        level2CategoriesRv.setLayoutManager(linearLayoutManager);
        // Slides the row in from one full own-width to the left back to its resting place.
        final TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        translateAnimation.setInterpolator(new DecelerateInterpolator());
        //noinspection WrongConstant
        OverScrollDecoratorHelper.setUpOverScroll(level2CategoriesRv, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL);
        // Captures the enclosing fragment for use inside the anonymous click listener below.
        final CategoriesLevel3Fragment thisFragment = this;
        final Level2CategoriesIconsAdapter level2CategoriesIconsAdapter = new Level2CategoriesIconsAdapter(
                getContext(), level1CategoryViewModel.getLevel2CategoryViewModels(), new Level2CategoriesIconsAdapter.OnCategoryClick() {
            @Override
            public void onCategoryClick(Level2CategoryViewModel level2CategoryViewModel, int position) {
                // Set before onLevel2CategoriesChange so showSubCategories resolves the parent
                // category from the newly tapped index.
                currentSelectedLevel2CategoryPosition = position;
                thisFragment.onLevel2CategoriesChange(level2CategoryViewModel);
                level2CategoriesRv.smoothScrollToPosition(currentSelectedLevel2CategoryPosition);
            }
        }, currentSelectedLevel2CategoryPosition);
        level2CategoriesRv.setAdapter(level2CategoriesIconsAdapter);
        // Deferred until after layout so findLastCompletelyVisibleItemPosition reflects real item
        // sizes; before layout it returns -1.
        level2CategoriesRv.post(new Runnable() {
            @Override
            public void run() {
                level2CategoriesRv.setVisibility(View.VISIBLE);

                // Example: with items 0–3 fully visible and position 2 selected, 3 >= 2, so the
                // row slides in; with position 6 selected, it scrolls to item 6 instead, with no
                // slide.
                if (linearLayoutManager.findLastCompletelyVisibleItemPosition() >= currentSelectedLevel2CategoryPosition) {
                    translateAnimation.setDuration(400);
                    translateAnimation.setFillAfter(true);
                    level2CategoriesRv.startAnimation(translateAnimation);
                } else {
                    level2CategoriesRv.smoothScrollToPosition(currentSelectedLevel2CategoryPosition);
                }
            }
        });

    }

    private void setupViews() {
        viewContainer = (RelativeLayout) rootView.findViewById(R.id.relativeLayout_categoriesLevel3_container);
        subCategoriesRecyclerView = (RecyclerView) rootView.findViewById(R.id.rv_fragmentCategoriesLevel3_subCategories);
        subCategoriesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Default item animations are turned off so that swapping categories with
        // notifyDataSetChanged relies only on the fade-and-slide set on the whole list.
        subCategoriesRecyclerView.setItemAnimator(null);
        subCategoriesAdapter = new Level2SubCategoriesAdapter(getContext());
        subCategoriesRecyclerView.setAdapter(subCategoriesAdapter);

        rootView.findViewById(R.id.linearLayout_categoriesLevel3_returnButton).setOnClickListener(view -> MainActivity.getInstance().onBackPressed());
        rootView.findViewById(R.id.imageView_categoriesLevel3_close).setOnClickListener(view -> {
            // Calls back handling twice in a row.
            MainActivity.getInstance().onBackPressed(true);
            MainActivity.getInstance().onBackPressed(true);
        });

        // The icon row is built first; then the lower list is filled for the starting position,
        // which must lie inside the level-2 list or get throws IndexOutOfBoundsException.
        showLevel2Categories();
        onLevel2CategoriesChange(level1CategoryViewModel.getLevel2CategoryViewModels().get(currentSelectedLevel2CategoryPosition));
    }

    private void onLevel2CategoriesChange(Level2CategoryViewModel level2CategoryViewModel) {
        showSubCategories(level2CategoryViewModel.getLevel3Categories());
    }

    private void showSubCategories(List<Level3CategoryViewModel> categories) {
        subCategoriesAdapter.setCategories(categories);
        // The parent used by the view-all row is looked up by the current index, not taken from
        // the argument, so the index must already be updated.
        subCategoriesAdapter.setParentCategory(level1CategoryViewModel.getLevel2CategoryViewModels().get(currentSelectedLevel2CategoryPosition));

        final AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setFillAfter(true);

        // Starts 5% of the parent's height lower and moves up to rest.
        final TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0.05f, Animation.RELATIVE_TO_PARENT, 0);
        translateAnimation.setDuration(300);
        translateAnimation.setInterpolator(new DecelerateInterpolator());
        translateAnimation.setFillAfter(true);

        // With false, each child keeps its own interpolator and duration: the fade runs 500 ms,
        // while the decelerating slide runs 300 ms.
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(translateAnimation);
        subCategoriesRecyclerView.startAnimation(animationSet);
    }

    @Override
    public void onStart() {
        super.onStart();
        //register to event bus
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        //unregister from event bus
        EventBus.getDefault().unregister(this);
    }

    /**
     * Hides the content container and leaves the root with a transparent background.
     */
    private void hideAllViews() {
        viewContainer.setVisibility(View.GONE);
        this.rootView.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
    }

    /**
     * Priority 1 puts this ahead of default priority-0 subscribers; POSTING delivers on the
     * posting thread, which EventBus requires for cancelEventDelivery.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.POSTING)
    public void onBackButtonPressed(OnBackButtonPressed onBackButtonPressed) {
        // Stops lower-priority subscribers from also handling this same back press.
        EventBus.getDefault().cancelEventDelivery(onBackButtonPressed);
        MainActivity.getInstance().onBackPressed(true);
    }


    @Override
    protected String getFragmentName() {
        // Screen name string returned to the analytics base class.
        return "categories_level_3_screen";
    }
}
