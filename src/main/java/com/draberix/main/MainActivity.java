/*
 * MainActivity hosts a five-tab shell in which each tab's root fragment sits in the activity's
 * container and owns a child FragmentManager holding that tab's pages. Selecting a tab goes
 * through onSelectedItemChanged, either via the presenter for home and search or straight to a
 * show method. Each show method replaces the container with the cached root fragment and moves
 * that tab to the end of horizontalBackStack, the visit-order list that back navigation walks.
 * pushFragment and addFragment act on the selected tab's child manager. onBackPressed pops that
 * manager, then falls back to the previous tab, then finishes, or posts an EventBus event instead
 * when a subscriber exists. Deep-link and notification extras are parsed after onCreate, and the
 * cart badge is refreshed from the web API on every start and restyled on tab changes.
 */
package com.draberix.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.AnimRes;
import android.support.annotation.NonNull;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.app.AppCompatDelegate;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draberix.R;
import com.draberix.account.AccountHelper;
import com.draberix.account.AccountInfoContainer;
import com.draberix.account.AuthenticationFragment;
import com.draberix.brand.VoiceEvent;
import com.draberix.cart.CartFragment;
import com.draberix.events.CartItemChangeEvent;
import com.draberix.events.OnBackButtonPressed;
import com.draberix.helper.appnavigator.AppRouter;
import com.draberix.helper.appnavigator.Destination;
import com.draberix.helper.notification.NotificationModel;
import com.draberix.helper.typography.TypeFaceHelper;
import com.draberix.helper.webservice.WebApiHelper;
import com.draberix.helper.webservice.WebApiListener;
import com.draberix.home.HomeFragment;
import com.draberix.more.MoreFragment;
import com.draberix.pdp.observableScrollView.ObservableScrollViewCallbacks;
import com.draberix.pdp.observableScrollView.ScrollState;
import com.draberix.profile.ProfileFragment;
import com.draberix.search.SearchAndCategoriesFragment;
import com.draberix.utils.AppNavigator;
import com.draberix.utils.KeyboardManager;
import com.draberix.utils.NumberConverter;
import com.draberix.view.AppUpdateDescDialog;
import com.draberix.view.BaseActivity;
import com.draberix.view.BaseFragment;
import com.draberix.view.Util;
import com.draberix.view.custom.bottomnavigation.BottomNavigation;
import com.draberix.view.custom.bottomnavigation.TabItem;
import com.draberix.view.custom.bottomnavigation.events.OnSelectedItemChangeListener;
import com.draberix.view.custom.bottomnavigation.events.OnTabItemClickListener;
import com.draberix.view.search.VoiceSearch;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view and the bottom navigation's selection listener. The keyboard
 * callback resizes the fragment container, and the scroll callbacks do nothing.
 */
public class MainActivity extends BaseActivity implements MainContract.View, OnSelectedItemChangeListener, ObservableScrollViewCallbacks, KeyboardManager.KeyboardVisibilityListener {

    /**
     * Read in parseExtras; when absent, the stored user favourite category is used instead.
     */
    public static final String EXTRA_KEY_FAVORITE_CATEGORY = "category_id";
    /**
     * When this string extra is non-null, parseExtras opens the update dialog with it as the text.
     */
    public static final String EXTRA_KEY_UPDATE_APP_DESCRIPTION = "updateAppDescription";
    /**
     * A NotificationModel parcelable, handled only when the intent has no deep-link extra.
     */
    public static final String EXTRA_KEY_PUSH_NOTIFICATION = "notification";

    /**
     * String extra handed to AppRouter to resolve a Destination.
     */
    public static final String DEEP_LINK = "deep_link";
    /**
     * These five ids serve as TabItem ids, as values of selectedTabItemPosition and as entries of
     * horizontalBackStack; every switch below handles exactly these values, and any other value
     * leaves its FragmentManager null.
     */
    public static final int STACK_HOME = 0;
    public static final int STACK_SEARCH_AND_CATEGORIES = 1;
    public static final int STACK_CART = 2;
    public static final int STACK_PROFILE = 3;
    public static final int STACK_MORE = 4;
    private static final String TAG = "MainActivity";
    /**
     * Set in onCreate to the latest created activity; getInstance returns null until the first
     * onCreate runs.
     */
    private static MainActivity instance;
    /**
     * Assigned here and again in onCreate; the one created in onCreate is the one attached to the
     * view.
     */
    MainContract.Presenter presenter;
    /**
     * Tab ids in order of last visit, each at most once, with the current tab last;
     * popFromHorizontalBackStack returns to the second-to-last entry.
     */
    ArrayList<Integer> horizontalBackStack;
    private BottomNavigation bottomNavigation;
    private String favoriteCategoryId;
    /**
     * Starts at 0, which is STACK_HOME; it selects the child manager used by push, add, back and
     * getCurrentStack.
     */
    private int selectedTabItemPosition;

    /**
     * Each root fragment is created on its tab's first selection and reused afterwards, so its
     * child back stack survives tab switches. Until then it is null, and the switch methods
     * calling getChildFragmentManager on it end in their catch blocks.
     */
    private HomeFragment homeFragment;
    private SearchAndCategoriesFragment searchAndCategoriesFragment;
    private CartFragment cartFragment;
    private ProfileFragment profileFragment;
    private MoreFragment moreFragment;
    private TextView cartItemsCountLabel;
    private CoordinatorLayout coordinatorLayout;
    private FrameLayout fragmentContainer;
    /**
     * Kept as a field because showUpdateAppDialog reads it rather than taking a parameter.
     */
    private String updateAppDescription;

    {
        // Runs before any constructor body, so both fields exist even before onCreate.
        presenter = new MainPresenter();
        horizontalBackStack = new ArrayList<>();
    }

    /**
     * Static and takes a Context, so it does not hide the instance getIntent() that parseExtras
     * reads.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    public static MainActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so the layout inflated next already uses vector drawables from
        // resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        instance = this;
        setContentView(R.layout.activity_main);
        presenter = new MainPresenter();
        // setupViews registers this activity as the selection listener and then selects the home
        // tab, so the presenter must already be attached when that selection calls it.
        presenter.attachView(this);
        setupViews();
        // Posting defers parseExtras until after onCreate returns, so the home tab set up in
        // setupViews is already in place when a deep link pushes onto the current tab or selects
        // another one.
        bottomNavigation.post(new Runnable() {
            @Override
            public void run() {
                parseExtras();
            }
        });

        // If the authentication screen already tops the current stack, nothing is pushed, so
        // repeated logouts do not stack it. When another tab is selected, the profile tab's
        // content is also replaced without a back-stack entry, so back does not reveal the
        // previous profile page. Exceptions are logged.
        AccountHelper.setOnLogOutCallback(new AccountHelper.OnLogOutCallback() {
            @Override
            public void onLogout() {
                try {
                    if (getTopOnStackFragment() instanceof AuthenticationFragment) {
                        return;
                    }

                    // Goes onto the selected tab's child stack with a back-stack entry, so the
                    // user can back out of it.
                    pushFragment(new AuthenticationFragment());
                    if (selectedTabItemPosition != STACK_PROFILE && profileFragment != null) {
                        // Uses the profile tab's own child manager, not the selected tab's, so
                        // that tab's content is replaced while it is hidden.
                        FragmentTransaction fragmentTransaction = profileFragment.getChildFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.frame_fragments_container, new AuthenticationFragment());
                        // commitAllowingStateLoss lets a logout that arrives after the activity
                        // saved its state still commit instead of throwing.
                        fragmentTransaction.commitAllowingStateLoss();
                    }

                } catch (Exception e) {
                    Log.e(TAG, "onLogout: " + e.toString());
                }
            }
        });
    }


    /**
     * A deep link takes precedence, and a push notification is only handled when no deep link is
     * present. A destination with a non-zero stack selects that tab. Otherwise its fragment is
     * pushed onto the current tab. An unrecognised link selects the home tab.
     */
    private void parseExtras() {
        if (getIntent() != null && getIntent().getStringExtra(DEEP_LINK) != null) {
            AppRouter appRouter = new AppRouter(getIntent().getStringExtra(DEEP_LINK));
            Destination destination = appRouter.getDestination();
            if (destination != null) {
                // Example: a stack of 2 selects the cart tab, while a stack of 0 keeps the current
                // tab and pushes the destination's fragment onto it.
                if (destination.getStack() != 0) {
                    bottomNavigation.setSelectedItem(destination.getStack());
                } else {
                    pushFragment(destination.getFragment());
                }
            } else {
                bottomNavigation.setSelectedItem(STACK_HOME);
            }
        } else if (getIntent() != null && getIntent().getParcelableExtra(EXTRA_KEY_PUSH_NOTIFICATION) != null) {
            NotificationModel pushNotificationModel = getIntent().getParcelableExtra(EXTRA_KEY_PUSH_NOTIFICATION);
            // AppNavigator decides what the notification opens.
            AppNavigator.processDigistylePushNotification(pushNotificationModel);
        }

        if (getIntent() != null) {
            // The intent extra wins, and the stored favourite category is the fallback.
            favoriteCategoryId = getIntent().getStringExtra(EXTRA_KEY_FAVORITE_CATEGORY);
        }
        if (favoriteCategoryId == null) {
            favoriteCategoryId = AppConfigManager.Companion.getUserFavoriteCategory(getApplicationContext());
        }


        // Read whether or not a deep link or notification was handled.
        updateAppDescription = getIntent().getStringExtra(EXTRA_KEY_UPDATE_APP_DESCRIPTION);
        if (updateAppDescription != null) {
            showUpdateAppDialog();
        }
    }

    private void setupViews() {
        // Each tab gets a selected and an unselected icon, and its item id is set to the matching
        // STACK_ constant, so the position passed to the listeners equals the tab id.
        bottomNavigation = (BottomNavigation) findViewById(R.id.bottom_navigation);
        List<TabItem> tabItemList = new ArrayList<>();
        TabItem homeTabItem = new TabItem(this, getString(R.string.home_view_title), R.drawable.ic_home_fill_32dp, R.drawable.ic_home);
        homeTabItem.setItemId(STACK_HOME);
        tabItemList.add(homeTabItem);
        TabItem tabItem = new TabItem(this, getString(R.string.all_searchAndCategories_title), R.drawable.ic_search_fill_32dp, R.drawable.ic_search_32dp);
        tabItem.setItemId(STACK_SEARCH_AND_CATEGORIES);
        tabItemList.add(tabItem);
        tabItem = new TabItem(this, getString(R.string.all_cartView_title), R.drawable.ic_cart_fill_32dp, R.drawable.ic_cart_32dp);
        tabItem.setItemId(STACK_CART);
        tabItemList.add(tabItem);
        tabItem = new TabItem(this, getString(R.string.all_profile_title), R.drawable.ic_profile_fill_32dp, R.drawable.ic_profile_32dp);
        tabItem.setItemId(STACK_PROFILE);
        tabItemList.add(tabItem);
        tabItem = new TabItem(this, getString(R.string.all_more_title), R.drawable.ic_more_filled_32dp, R.drawable.ic_more_32dp);
        tabItem.setItemId(STACK_MORE);
        tabItemList.add(tabItem);
        bottomNavigation.setTabItems(tabItemList);
        // The listener is registered before the home tab is selected, so that first selection goes
        // through onSelectedItemChanged like any later one.
        bottomNavigation.setOnSelectedItemChangeListener(this);
        bottomNavigation.setSelectedItem(STACK_HOME);

        // Same typeface as the snackbar texts below.
        bottomNavigation.setTypeface(TypeFaceHelper.getInstance().getTypeFace(4));
        bottomNavigation.setOnTabItemClickListener(new OnTabItemClickListener() {
            @Override
            public void onTabItemClick(int index) {
                // Re-tapping the selected tab: if its child stack has entries, all of them are
                // popped at once, except on the profile tab, where nothing happens. With an empty
                // stack, a home root is scrolled to the top. Example: three pushed pages on the
                // search tab give count 3 and three immediate pops, leaving the tab root.
                if (index == selectedTabItemPosition) {
                    // This resolves to MainActivity.getChildFragmentManager below, which returns
                    // the selected tab's child manager or null.
                    FragmentManager stack = getChildFragmentManager();
                    if (stack != null && stack.getBackStackEntryCount() > 0) {
                        int count = stack.getBackStackEntryCount();
                        if (selectedTabItemPosition != STACK_PROFILE) {
                            for (int i = 0; i < count; i++)
                                stack.popBackStackImmediate();
                        }
                    } else {
                        // With an empty child stack, getTopOnStackFragment looks in the activity's
                        // manager, so the fragment found here is the tab root itself.
                        if (getTopOnStackFragment() != null) {
                            if (getTopOnStackFragment() instanceof HomeFragment) {
                                ((HomeFragment) getTopOnStackFragment()).scrollToTop();
                            }
                        }
                    }
                }
            }
        });
        // Looked up after the tabs are set up, so listener calls made during setSelectedItem above
        // run while these fields are still null.
        fragmentContainer = (FrameLayout) findViewById(R.id.frame_fragments_container);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout_main);
        cartItemsCountLabel = (TextView) findViewById(R.id.tv_main_cartItemCount);
    }

    @NonNull
    public String getFavoriteCategoryId() {
        // Asked before the posted parseExtras has run: the stored favourite category.
        if (favoriteCategoryId == null) {
            // Same fallback as in parseExtras, so callers get a value even if parseExtras has not
            // run yet.
            favoriteCategoryId = AppConfigManager.Companion.getUserFavoriteCategory(getApplicationContext());
        }
        return favoriteCategoryId;
    }

    /*********************************
     ********* ACTIVITY STATES *******
     ********************************/
    @Override
    protected void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means onAddToCartEvent only receives events
        // between onStart and onStop; the badge is refetched each time the activity starts.
        EventBus.getDefault().register(this);
        notifyCartItemCount();
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
    /*****************************************************************
     ***************** LISTENERS IMPLEMENTATIONS ********************
     ***************************************************************/

    //Selected item change listener
    @Override
    public void onSelectedItemChanged(int itemId) {
        // Posted before selectedTabItemPosition changes, so the event carries the previous tab and
        // the new one; example: moving from home to cart posts 0 and 2.
        if (EventBus.getDefault().hasSubscriberForEvent(OnBottomNavigationItemChanged.class)) {
            EventBus.getDefault().post(new OnBottomNavigationItemChanged(selectedTabItemPosition, itemId));
        }
        // Home and search are routed through the presenter, while cart, profile and more call
        // their show methods directly.
        switch (itemId) {
            case STACK_HOME:
                selectedTabItemPosition = STACK_HOME;
                presenter.onHomeItemSelected();
                break;
            case STACK_SEARCH_AND_CATEGORIES:
                selectedTabItemPosition = STACK_SEARCH_AND_CATEGORIES;
                presenter.onSearchItemClicked();
                break;
            case STACK_CART:
                selectedTabItemPosition = STACK_CART;
                showCartView();
                // The cart tab alone gets the highlighted badge style.
                onCartTabSelected();
                break;
            case STACK_PROFILE:
                selectedTabItemPosition = STACK_PROFILE;
                showProfileView();
                break;
            case STACK_MORE:
                selectedTabItemPosition = STACK_MORE;
                showMoreView();
                break;
        }
        // Every tab other than cart resets the badge to its unselected style.
        if (selectedTabItemPosition != STACK_CART) {
            onCartTabDeselect();
        }
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy so the presenter drops its view while the activity still
        // exists.
        presenter.detachView();
        super.onDestroy();
    }


    /*****************************************************************
     ***************** VIEW IMPLEMENTATION ***************************
     ***************************************************************/

    @Override
    public void showHomeView() {
        // Reusing the cached instance keeps the tab's child back stack across tab switches.
        if (homeFragment == null) {
            homeFragment = HomeFragment.newInstance();
        }
        // The one-argument replaceTransaction commits on the activity's manager with
        // addToBackStack, so each tab switch also adds an entry there; the back handling below
        // navigates tabs by replacing again rather than popping those entries.
        replaceTransaction(homeFragment);
        // Moves home to the end of the visit order.
        addToHorizontalBackStack(STACK_HOME);
    }

    @Override
    public void showSearchAndCategoriesView() {
        if (searchAndCategoriesFragment == null) {
            searchAndCategoriesFragment = SearchAndCategoriesFragment.newInstance();
        }
        replaceTransaction(searchAndCategoriesFragment);
        addToHorizontalBackStack(STACK_SEARCH_AND_CATEGORIES);
    }

    @Override
    public void showCartView() {
        if (cartFragment == null)
            cartFragment = new CartFragment();
        replaceTransaction(cartFragment);
        addToHorizontalBackStack(STACK_CART);
    }

    @Override
    public void showProfileView() {
        if (profileFragment == null)
            profileFragment = new ProfileFragment();
        replaceTransaction(profileFragment);
        addToHorizontalBackStack(STACK_PROFILE);
    }

    @Override
    public void showMoreView() {
        if (moreFragment == null) {
            moreFragment = new MoreFragment();
        }
        replaceTransaction(moreFragment);
        addToHorizontalBackStack(STACK_MORE);
    }

    @Override
    public Context getViewContext() {
        // The application context, not the activity; showMessage resolves its colour through it.
        return getApplicationContext();
    }

    // handling back button listener
    @Override
    public void onBackPressed() {
        // false gives EventBus subscribers the first say over the system back press.
        onBackPressed(false);
    }

    /**
     * if bypassListener is true, ignore the event listeners
     *
     * @param bypassListener true to handle the back press directly instead of posting an event
     */
    public void onBackPressed(boolean bypassListener) {
        try {
            // The top page is told about the back press first, whatever action follows.
            if (getTopOnStackFragment() != null) {
                getTopOnStackFragment().onBackPressed();
            }
            FragmentManager fragmentManager = null;
            switch (selectedTabItemPosition) {
                case STACK_HOME:
                    fragmentManager = homeFragment.getChildFragmentManager();
                    break;
                case STACK_SEARCH_AND_CATEGORIES:
                    fragmentManager = searchAndCategoriesFragment.getChildFragmentManager();
                    break;
                case STACK_CART:
                    fragmentManager = cartFragment.getChildFragmentManager();
                    break;
                case STACK_PROFILE:
                    fragmentManager = profileFragment.getChildFragmentManager();
                    // On the profile tab with no account token, the child stack is skipped and
                    // back goes straight to the previous tab or finishes, without posting any
                    // event.
                    if (AccountInfoContainer.getInstance().getToken() == null) {
                        popFromHorizontalBackStack();
                        return;
                    }
                    break;
                case STACK_MORE:
                    fragmentManager = moreFragment.getChildFragmentManager();
                    break;
            }
            // Only a tab id outside the five constants gets here.
            if (fragmentManager == null) {
                return;
            }
            // Either a child-stack page is popped, or back goes to the previous tab when more than
            // one tab was visited, or the activity finishes. When a subscriber exists and
            // bypassListener is false, an event naming that case is posted instead and nothing
            // else happens here. Example: horizontalBackStack [0, 2] with an empty cart child
            // stack goes back to home.
            boolean hasSubscribers = EventBus.getDefault().hasSubscriberForEvent(OnBackButtonPressed.class);
            if (fragmentManager.getBackStackEntryCount() < 1) {
                if (horizontalBackStack.size() > 1) {
                    if (hasSubscribers && !bypassListener) {
                        EventBus.getDefault().post(new OnBackButtonPressed(OnBackButtonPressed.POP_FROM_HORIZONTAL_STACK));
                    } else {
                        popFromHorizontalBackStack();
                    }
                } else {
                    if (hasSubscribers && !bypassListener) {
                        EventBus.getDefault().post(new OnBackButtonPressed(OnBackButtonPressed.BACK_STACKS_ARE_EMPTY));
                    } else {
                        finish();
                    }
                }
            } else {
                if (hasSubscribers && !bypassListener) {
                    EventBus.getDefault().post(new OnBackButtonPressed(OnBackButtonPressed.POP_FROM_VERTICAL_STACK, selectedTabItemPosition, fragmentManager));
                } else {
                    // popBackStack is asynchronous, so the page leaves on the next frame rather
                    // than within this call.
                    fragmentManager.popBackStack();
                }
            }

        } catch (Exception e) {
            Log.e(TAG, "onBackPressed: " + e.toString());
            // Any exception during back handling, such as a root fragment that is still null,
            // finishes the activity.
            finish();
        }
    }

    //Fragment Stacks' Managers
    public void pushFragment(Fragment fragment) {
        // The page replaces the tab's current child page with a back-stack entry; a null root
        // fragment throws, and the exception is only logged, so the push is dropped.
        try {
            FragmentManager fragmentManager = null;
            switch (selectedTabItemPosition) {
                case STACK_HOME:
                    fragmentManager = homeFragment.getChildFragmentManager();
                    break;
                case STACK_SEARCH_AND_CATEGORIES:
                    fragmentManager = searchAndCategoriesFragment.getChildFragmentManager();
                    break;
                case STACK_CART:
                    fragmentManager = cartFragment.getChildFragmentManager();
                    break;
                case STACK_PROFILE:
                    fragmentManager = profileFragment.getChildFragmentManager();
                    break;
                case STACK_MORE:
                    fragmentManager = moreFragment.getChildFragmentManager();
                    break;
            }
            if (fragmentManager == null) {
                return;
            }
            replaceTransaction(fragmentManager, fragment);
        } catch (Exception e) {
            Log.e(TAG, "pushFragment: " + e.toString());
        }
    }

    /**
     * Inside a child manager the container id is looked up in the tab fragment's own view, so the
     * same id serves both the activity level and the tab level.
     */
    private void replaceTransaction(FragmentManager fragmentManager, Fragment fragment) {
        try {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.frame_fragments_container, fragment);
            fragmentTransaction.addToBackStack(null);
            // Allowing state loss means a replace after onSaveInstanceState still goes through
            // rather than throwing.
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            Log.e(TAG, "replaceTransaction: " + e.toString());
        }
    }

    private void replaceTransaction(Fragment fragment) {
        replaceTransaction(getSupportFragmentManager(), fragment);
    }

    /**
     * Unlike replace, add leaves the previous page in the container beneath the new one.
     */
    private void addTransaction(FragmentManager fragmentManager, Fragment fragment, @AnimRes int enterAnimId, @AnimRes int exitAnimId, @AnimRes int popEnterAnimId, @AnimRes int popExitAnimId) {
        try {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(enterAnimId, exitAnimId, popEnterAnimId, popExitAnimId);
            fragmentTransaction.add(R.id.frame_fragments_container, fragment);
            fragmentTransaction.addToBackStack(null);
            // A plain commit throws after the state is saved; that exception is caught below and
            // the add is lost.
            fragmentTransaction.commit();
        } catch (Exception e) {
            Log.e(TAG, "addTransaction: " + e.toString());
        }
    }

    public void addFragment(Fragment fragment) {
        // Zero resource ids mean no custom animation for any of the four transitions.
        addFragment(fragment, 0, 0, 0, 0);
    }

    public void addFragment(Fragment fragment, @AnimRes int enterAnimId, @AnimRes int exitAnimId, @AnimRes int popEnterAnimId, @AnimRes int popExitAnimId) {
        FragmentManager fragmentManager = null;
        try {
            switch (selectedTabItemPosition) {
                case STACK_HOME:
                    fragmentManager = homeFragment.getChildFragmentManager();
                    break;
                case STACK_SEARCH_AND_CATEGORIES:
                    fragmentManager = searchAndCategoriesFragment.getChildFragmentManager();
                    break;
                case STACK_CART:
                    fragmentManager = cartFragment.getChildFragmentManager();
                    break;
                case STACK_PROFILE:
                    fragmentManager = profileFragment.getChildFragmentManager();
                    break;
                case STACK_MORE:
                    fragmentManager = moreFragment.getChildFragmentManager();
                    break;
            }
            if (fragmentManager == null) {
                return;
            }
            addTransaction(fragmentManager, fragment, enterAnimId, exitAnimId, popEnterAnimId, popExitAnimId);
        } catch (Exception e) {
            Log.e(TAG, "addFragment: " + e.toString());
        }
    }

    //Horizontal (tab) back stack manager
    public void addToHorizontalBackStack(int stackNo) {
        // Example: [0, 1, 2] with stackNo 1 becomes [0, 2, 1]; a new id is simply appended, so
        // each id appears at most once.
        if (horizontalBackStack.contains(stackNo)) {
            //remove it from the stack
            int indexToRemove = -1;
            for (int i = 0; i < horizontalBackStack.size(); i++) {
                if (horizontalBackStack.get(i) == stackNo) {
                    indexToRemove = i;
                    break;
                }
            }
            if (indexToRemove >= 0)
                horizontalBackStack.remove(indexToRemove);
        }
        horizontalBackStack.add(stackNo);
        // Logs the list after every change to make tab order traceable.
        Log.i(TAG, "replaceTransaction: HorizontalBackStack=> " + horizontalBackStack.toString());

    }

    public void popFromHorizontalBackStack() {
        if (horizontalBackStack.size() > 1) {
            // The last entry is the current tab, so the second-to-last is the one to return to.
            // Example: [0, 2, 1] on search shows the cart root and leaves [0, 2].
            int prevStack = horizontalBackStack.get(horizontalBackStack.size() - 2);
            switch (prevStack) {
                case STACK_HOME:
                    replaceTransaction(homeFragment);
                    break;
                case STACK_SEARCH_AND_CATEGORIES:
                    replaceTransaction(searchAndCategoriesFragment);
                    break;
                case STACK_CART:
                    replaceTransaction(cartFragment);
                    break;
                case STACK_PROFILE:
                    replaceTransaction(profileFragment);
                    break;
                case STACK_MORE:
                    replaceTransaction(moreFragment);
                    break;
            }
            horizontalBackStack.remove(horizontalBackStack.size() - 1);
            // The list is trimmed before reading, so both the navigation highlight and
            // selectedTabItemPosition take the new last entry.
            bottomNavigation.setSelectedItem(horizontalBackStack.get(horizontalBackStack.size() - 1));
            selectedTabItemPosition = horizontalBackStack.get(horizontalBackStack.size() - 1);
        } else {
            // With one tab or none recorded there is nowhere left to go back to.
            finish();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Voice search results are forwarded over EventBus to whichever subscriber started the
        // search; other request codes only reach super.
        if (requestCode == VoiceSearch.REQUEST_CODE) {
            EventBus.getDefault().post(new VoiceEvent(requestCode, resultCode, data));
        }
    }

    //keyboard visibility listener
    @Override
    public void onKeyboardVisibilityChange(boolean isOpen) {
        if (isOpen) { //MATCH_PARENT both width and height
            fragmentContainer.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {//placed above the bottom navigation
            // RelativeLayout params are used, so the container's parent is a RelativeLayout; the
            // ABOVE rule keeps it from overlapping the navigation bar.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.ABOVE, R.id.bottom_navigation);
            fragmentContainer.setLayoutParams(params);
        }
    }


    @Override
    public void showUnknownExceptionMessage() {
        // Indefinite length, so it stays until the close action dismisses it.
        final Snackbar snackbar = Snackbar.make(coordinatorLayout, getString(R.string.all_defaultErrorMessage), Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(getString(R.string.all_close), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackbar.dismiss();
            }
        });
        // snackbar_text and snackbar_action are the design library's ids for the message and
        // action views, restyled here after make.
        TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTypeface(TypeFaceHelper.getInstance().getTypeFace(4));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textSize_all_h4_sp));
        textView.setTextColor(ContextCompat.getColor(this, R.color.white));

        textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_action);
        textView.setTypeface(TypeFaceHelper.getInstance().getTypeFace(4));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textSize_all_h5_sp));
        snackbar.setActionTextColor(ContextCompat.getColor(this, R.color.colorSecondary));
        snackbar.show();
    }

    @Override
    public void showMessage(String message, int errorState) {
        // errorState is passed as the Snackbar duration argument.
        Snackbar snackbar = Snackbar.make(coordinatorLayout, message, errorState);
        TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(ContextCompat.getColor(getViewContext(), R.color.white));
        textView.setTypeface(TypeFaceHelper.getInstance().getTypeFace(4));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textSize_all_h4_sp));
        snackbar.show();
    }

    /**
     * Scroll Listener Override
     */

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
    }

    /**
     * Like onScrollChanged, these scroll callbacks do nothing.
     */
    @Override
    public void onDownMotionEvent() {

    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {

    }

    public void onCartTabSelected() {
        // No null check is needed here: onSelectedItemChanged runs this only for the cart tab, and
        // setupViews only selects home before the label is looked up.
        cartItemsCountLabel.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
        cartItemsCountLabel.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_circle_cart_item_count_selected, null));
    }

    public void onCartTabDeselect() {
        // The null check matters because setupViews selects the home tab before it looks up the
        // label, so an early deselect call can arrive while the field is still null.
        if (cartItemsCountLabel != null) {
            cartItemsCountLabel.setTextColor(ContextCompat.getColor(this, R.color.white));
            cartItemsCountLabel.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_circle_cart_item_count_unselected, null));
        }
    }

    public void notifyCartItemCount() {
        if (cartItemsCountLabel == null) {
            // Looked up here as well, so the badge can be updated even before setupViews has
            // stored it.
            cartItemsCountLabel = (TextView) findViewById(R.id.tv_main_cartItemCount);
        }

        WebApiHelper.getCartItemCount(new WebApiListener<String>() {
            @Override
            public void onResponse(String response) {
                // The response is converted to locale digits before display, so
                // updateCartItemCountView compares against the converted text.
                updateCartItemCountView(NumberConverter.getLocaleBasedNumbers(response));
            }

            @Override
            public void onErrorResponse(String errorMessage) {

            }
        });
    }

    public void updateCartItemCountView(String cartItemCount) {
        // The comparison ignores case, and only text equal to this one-character string hides the
        // badge; any other text is shown as given.
        if (!cartItemCount.equalsIgnoreCase("۰")) {
            cartItemsCountLabel.setVisibility(View.VISIBLE);
            cartItemsCountLabel.setText(cartItemCount);
        } else {
            cartItemsCountLabel.setVisibility(View.GONE);
        }
    }

    /* Fragment Utility Methods */
    public FragmentManager getCurrentStack() {
        // The tab's child manager is returned only when it holds pages; otherwise the activity's
        // manager is returned, whose container holds the tab root. Example: home with no pushed
        // pages yields the activity manager and HomeFragment as the top.
        FragmentManager fragmentManager = null;
        try {
            switch (selectedTabItemPosition) {
                case STACK_HOME:
                    fragmentManager = homeFragment.getChildFragmentManager();
                    break;
                case STACK_SEARCH_AND_CATEGORIES:
                    fragmentManager = searchAndCategoriesFragment.getChildFragmentManager();
                    break;
                case STACK_CART:
                    fragmentManager = cartFragment.getChildFragmentManager();
                    break;
                case STACK_PROFILE:
                    fragmentManager = profileFragment.getChildFragmentManager();
                    break;
                case STACK_MORE:
                    fragmentManager = moreFragment.getChildFragmentManager();
                    break;
            }
        } catch (Exception e) {
            Log.e(TAG, "getCurrentStack: " + e.toString());
        }

        if (fragmentManager == null || fragmentManager.getBackStackEntryCount() == 0)
            fragmentManager = getSupportFragmentManager();
        return fragmentManager;
    }

    public FragmentManager getChildFragmentManager() {
        // Same lookup as getCurrentStack but without the fallback, so the result is null for an
        // uncreated root or an unknown tab id.
        FragmentManager fragmentManager = null;
        try {
            switch (selectedTabItemPosition) {
                case STACK_HOME:
                    fragmentManager = homeFragment.getChildFragmentManager();
                    break;
                case STACK_SEARCH_AND_CATEGORIES:
                    fragmentManager = searchAndCategoriesFragment.getChildFragmentManager();
                    break;
                case STACK_CART:
                    fragmentManager = cartFragment.getChildFragmentManager();
                    break;
                case STACK_PROFILE:
                    fragmentManager = profileFragment.getChildFragmentManager();
                    break;
                case STACK_MORE:
                    fragmentManager = moreFragment.getChildFragmentManager();
                    break;
            }
        } catch (Exception e) {
            Log.e(TAG, "getChildFragmentManager: " + e.toString());
        }

        return fragmentManager;
    }

    //Fragment Utility 2
    public BaseFragment getTopOnStackFragment() {
        // findFragmentById returns the fragment currently shown in the container of the chosen
        // manager; anything that is not a BaseFragment, or nothing at all, gives null.
        Fragment fragment = getCurrentStack().findFragmentById(R.id.frame_fragments_container);
        if (fragment instanceof BaseFragment) {
            return (BaseFragment) fragment;
        } else {
            return null;
        }
    }

    /**
     * Change the current showing view
     *
     * @param position position of the menu of bottomNavigation view will be replaced
     */
    public void selectTab(int position) {
        // Goes through the navigation view, so the change follows the same path as a tap.
        bottomNavigation.setSelectedItem(position);
    }

    public void showUpdateAppDialog() {
        // Confirm opens the store page, and cancel does nothing.
        AppUpdateDescDialog appUpdateDescDialog = AppUpdateDescDialog.newInstance(updateAppDescription);
        appUpdateDescDialog.setResultCallback(new AppUpdateDescDialog.ResultCallback() {
            @Override
            public void onConfirm() {
                Util.openStorePage(MainActivity.this);
            }

            @Override
            public void onCancel() {

            }
        });
        // Shown on the activity's manager with no tag, outside every tab stack.
        appUpdateDescDialog.show(getSupportFragmentManager(), null);
    }

    public int getSelectedTabItemPosition() {
        return selectedTabItemPosition;
    }


    /**
     * MAIN thread mode lets the handler touch fragments and views whatever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddToCartEvent(CartItemChangeEvent event) {
        try {
            // Only the two add kinds matter. A visible cart refreshes in place; otherwise the
            // cached cart fragment is swapped for a new instance, which showCartView will show
            // next time. If no cart fragment exists yet, nothing happens, since the first
            // selection creates one anyway.
            if (event.getChangeType() == CartItemChangeEvent.CHANGE.ADD || event.getChangeType() == CartItemChangeEvent.CHANGE.ADD_TO_CART_FROM_NEXT_PURCHASE) {
                if (cartFragment != null) {
                    if (selectedTabItemPosition == STACK_CART) {
                        cartFragment.refreshLayout();
                    } else {
                        cartFragment = new CartFragment();
                    }
                }
            }
        } catch (Exception e) {
            // Logged at debug level with the event rather than the exception.
            Log.d("MainActivity", "onAddToCartEvent() called with: event = [" + event + "]");
        }
    }
}
