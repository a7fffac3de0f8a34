/*
 * Shows the sub-categories of one level-1 category and opens with a shared-icon animation from the
 * tapped grid cell. newInstance packs the category and the icon's start coordinates into
 * arguments, and onCreate reads them back, subtracting the status bar height from Y. On first view
 * creation the icon's destination at the top centre is computed, and the icon flies there over 300
 * ms while the sub-category list fades and slides in. The close button or an OnBackButtonPressed
 * event hides the content and flies the icon back to its start. After that the callback runs and
 * the screen is popped.
 */
package com.draberix.search.categorieslvl2;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draberix.R;
import com.draberix.common.datamodels.viewmodel.Level1CategoryViewModel;
import com.draberix.events.OnBackButtonPressed;
import com.draberix.helper.analytics.AnalyticsFragment;
import com.draberix.helper.imageloading.FrescoHelper;
import com.draberix.main.MainActivity;
import com.draberix.search.SharedElementCallBack;
import com.draberix.view.Util;
import com.draberix.view.custom.DigiTextView;
import com.facebook.drawee.view.SimpleDraweeView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CategoriesLevel2Fragment extends AnalyticsFragment {

    /**
     * Argument keys for the category and the icon's start coordinates; newInstance writes them and
     * onCreate reads them.
     */
    public static final String EXTRA_KEY_CATEGORY  = "category";
    public static final String EXTRA_KEY_SHARED_ELEMENT_X = "x";
    public static final String EXTRA_KEY_SHARED_ELEMENT_Y = "y";

    /**
     * Top margin of the icon's destination in dp, converted to pixels when the destination is
     * computed.
     */
    private static final int ICON_MARGIN_TOP = 80;

    private View                 rootView;
    private RelativeLayout       viewContainer;
    private SimpleDraweeView     categoryIconSimpleDraweeView;
    private TextView             level1CategoryTitleTextView;
    private RecyclerView         categoryTitlesRecyclerViews;
    private Level1SubCategoriesAdapter level1SubCategoriesAdapter;


    /**
     * Start position of the icon, in the same coordinate space as destinationX/Y, with Y already
     * reduced by the status bar height.
     */
    private int x = 0;
    private int y = 0;
    /**
     * End position of the icon, computed before the entry animation runs.
     */
    private int destinationX = 0;
    private int destinationY = 0;
    private int statusBarHeight = 0;

    /**
     * Makes the return animation start at most once, whether the close button or a back event
     * triggers it.
     */
    private boolean sharedElementIsReturning = false;

    private Level1CategoryViewModel level1CategoryViewModel;

    /**
     * Only setSharedElementCallBack sets this and it is not restored from arguments, so a fragment
     * the framework recreates has none. Every use checks for null.
     */
    private SharedElementCallBack sharedElementCallBack;

    public static CategoriesLevel2Fragment newInstance(
            Level1CategoryViewModel level1CategoryViewModel,
            int x, int y,
            SharedElementCallBack sharedElementCallBack) {
        CategoriesLevel2Fragment fragment = new CategoriesLevel2Fragment();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_KEY_CATEGORY, level1CategoryViewModel);
        args.putInt(EXTRA_KEY_SHARED_ELEMENT_X, x);
        args.putInt(EXTRA_KEY_SHARED_ELEMENT_Y, y);

        fragment.setSharedElementCallBack(sharedElementCallBack);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        statusBarHeight = Util.getStatusBarHeight(getContext());

        Bundle args = getArguments();

        if (args != null) {
            x = args.getInt(EXTRA_KEY_SHARED_ELEMENT_X, 0);
            // Example: a raw Y of 500 with a 75 px status bar gives y = 425, which matches
            // destinationY because the same height is subtracted there.
            y = args.getInt(EXTRA_KEY_SHARED_ELEMENT_Y, 0) - statusBarHeight;
            level1CategoryViewModel = args.getParcelable(EXTRA_KEY_CATEGORY);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_categories_level2, container, false);

            rootView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

            // Order matters: the destination must be known before animateSharedElement uses it,
            // and setupViews must run first to find the icon view and wire up the close button.
            calculateSharedElementDestinationCoordinate();
            setupViews();

            animateSharedElement();

            showCategories();
        }

        return rootView;
    }

    public void animateSharedElement() {
        // The icon is first placed at the start point, and the TranslateAnimation then offsets it
        // by the distance to the destination. Example: x = 40 and destinationX = 300 move it 260
        // px to the right.
        categoryIconSimpleDraweeView.setVisibility(View.VISIBLE);

        categoryIconSimpleDraweeView.setX(x);
        categoryIconSimpleDraweeView.setY(y);

        TranslateAnimation anim = new TranslateAnimation(
                TranslateAnimation.ABSOLUTE,
                0f,
                TranslateAnimation.ABSOLUTE,
                destinationX - x,
                TranslateAnimation.ABSOLUTE,
                0f,
                TranslateAnimation.ABSOLUTE,
                destinationY - y);

        anim.setDuration(300);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.setFillAfter(true);

        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // A TranslateAnimation changes only where the icon is drawn, not its X/Y. So the
                // animation is cleared and the real position is moved to the destination, which
                // keeps the icon there afterwards.
                categoryIconSimpleDraweeView.clearAnimation();
                categoryIconSimpleDraweeView.setX(destinationX);
                categoryIconSimpleDraweeView.setY(destinationY);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        categoryIconSimpleDraweeView.startAnimation(anim);
    }

    private void showCategories() {
        categoryTitlesRecyclerViews = rootView
                .findViewById(R.id.rv_fragmentCategoriesLevel2_subCategories);

        categoryTitlesRecyclerViews.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));


        level1SubCategoriesAdapter = new Level1SubCategoriesAdapter(getContext(),
                level1CategoryViewModel);

        categoryTitlesRecyclerViews.setAdapter(level1SubCategoriesAdapter);

        AlphaAnimation fadeInAnimation = new AlphaAnimation(0, 1);
        fadeInAnimation.setDuration(300);
        fadeInAnimation.setFillAfter(true);


        // The list slides up from 5% of the parent's height below its place while it fades in,
        // both over 300 ms. Passing false to AnimationSet lets each animation keep its own
        // interpolator.
        TranslateAnimation animation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_PARENT, 0.0f, TranslateAnimation.RELATIVE_TO_PARENT,
                0.0f, TranslateAnimation.RELATIVE_TO_PARENT, 0.05f, TranslateAnimation
                .RELATIVE_TO_PARENT, 0.0f);

        animation.setDuration(300);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setFillAfter(true);

        AnimationSet set = new AnimationSet(false);
        set.addAnimation(fadeInAnimation);
        set.addAnimation(animation);

        categoryTitlesRecyclerViews.startAnimation(set);
    }

    private void setupViews() {
        categoryIconSimpleDraweeView = rootView
                .findViewById(R.id.simpleDraweeView_categoriesLevel2_icon);

        // level1CategoryViewModel must be non-null here, so the fragment has to be created through
        // newInstance with arguments.
        FrescoHelper.setImageUrl(categoryIconSimpleDraweeView, level1CategoryViewModel.getIconUrl());

        level1CategoryTitleTextView = (DigiTextView) rootView.findViewById(R.id.tv_categoryLevel2_title);
        level1CategoryTitleTextView.setText(level1CategoryViewModel.getTitle());

        ImageView closeImageView = rootView.findViewById(R.id.imageView_categoriesLevel2_close);
        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!sharedElementIsReturning) {
                    sharedElementIsReturning = true;
                    returnSharedElementToPreviousFragment();
                }
            }
        });

        viewContainer = rootView.findViewById(R.id.relativeLayout_categoriesLevel2_container);
    }

    private void calculateSharedElementDestinationCoordinate() {
        // Centres the icon horizontally: half the screen width minus half the icon size. Example:
        // a 1080 px wide screen and a 120 px icon give 480. Y is the top margin in px minus the
        // status bar height.
        destinationX = (int) Util.getPxScreenWidth(getActivity()) / 2 -
                getContext().getResources().getDimensionPixelSize(R.dimen
                        .size_all_level1CategoriesIconSize) / 2;
        destinationY = Util.dpToPx(getContext(), ICON_MARGIN_TOP) - statusBarHeight;
    }

    /**
     * Reverses the entry animation, from the destination back to the start. The content is hidden
     * first, so only the flying icon stays visible over the transparent background.
     */
    private void returnSharedElementToPreviousFragment(final FragmentManager rootFragmentManager) {
        hideAllViews();

        TranslateAnimation anim = new TranslateAnimation(
                TranslateAnimation.ABSOLUTE,
                0f,
                TranslateAnimation.ABSOLUTE,
                x - destinationX,
                TranslateAnimation.ABSOLUTE,
                0f,
                TranslateAnimation.ABSOLUTE,
                y - destinationY);
        anim.setDuration(300);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.setFillAfter(true);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (sharedElementCallBack != null) {
                    sharedElementCallBack.onSharedElementReturned();
                }

                // A fragment manager that came with a back event is popped directly. The
                // close-button path has none, so it asks MainActivity to go back, passing true.
                if (rootFragmentManager != null) {
                    rootFragmentManager.popBackStack();
                } else {
                    MainActivity.getInstance().onBackPressed(true);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        categoryIconSimpleDraweeView.startAnimation(anim);
    }

    private void returnSharedElementToPreviousFragment() {
        returnSharedElementToPreviousFragment(null);
    }

    @Override
    public void onStart() {
        super.onStart();

        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        // The callback also runs whenever this screen stops, not only after the return animation,
        // so the opener's icon is shown in both cases.
        if (sharedElementCallBack != null) {
            sharedElementCallBack.onSharedElementReturned();
        }

        EventBus.getDefault().unregister(this);
    }

    private void hideAllViews() {
        viewContainer.setVisibility(View.GONE);
        rootView.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color
                .transparent));
    }

    /**
     * Runs on the posting thread. The flag is set after the check, so a second back event, or one
     * that comes after the close button, does nothing.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onBackButtonPressed(OnBackButtonPressed onBackButtonPressed) {
        if(!sharedElementIsReturning) {
            returnSharedElementToPreviousFragment(onBackButtonPressed.getFragmentManager());
        }

        sharedElementIsReturning = true;
    }

    public void setSharedElementCallBack(SharedElementCallBack sharedElementCallBack) {
        this.sharedElementCallBack = sharedElementCallBack;
    }

    @Override
    protected String getFragmentName() {
        return "categories_level_2_screen";
    }
}
