/*
 * Drives MainActivity through scripted steps and real view intents, then checks which fragment is
 * on top and which bottom tab is selected. Two helpers read both values from the running
 * MainActivity instance. openLink builds a browsable link intent and lets the package manager pick
 * its activity, so deep links reach the app the way they would from a browser. The tests cover
 * back navigation across the tabs' own stacks, the optional update notice, the offline retry
 * screen, the cart badge after an add made directly on the server, and a set of inbound links.
 */
package com.draberix.main;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.draberix.helper.webservice.ServerUrlsContainer;
import com.draberix.runner.AppJobTest;
import com.draberix.view.NoInternetAccessActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MainActivityJobTest extends AppJobTest {

    /**
     * Compares fragments by simple class name, so the asserts can name them as plain strings.
     */
    private static String top() {
        return MainActivity.getInstance().getTopOnStackFragment().getClass().getSimpleName();
    }

    /**
     * As these asserts use the positions, 0 is the home tab, 1 the search tab, 2 the cart and 3
     * the profile.
     */
    private static int selectedTab() {
        return MainActivity.getInstance().getSelectedTabItemPosition();
    }

    /** A link opened from outside the app: Android picks the activity by the manifest's filters. */
    private void openLink(String link) throws Exception {
        // The BROWSABLE category is what a browser adds to a link, so only activities whose
        // filters accept links from outside can match.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        // resolveActivity asks the package manager which component the manifest's filters select,
        // and setting it makes host.start launch exactly that activity.
        intent.setComponent(intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()));
        host.start(intent);
        // The wait lets the screen the link opens finish loading before the caller asserts on it.
        steps("wait");
    }

    @Test
    public void tabsShowTheirScreensBackWalksTheTabStackThenThePreviousTab() throws Exception {
        // Visits all five tabs in order and goes one level deeper inside the search tab before
        // backing all the way out.
        steps("start .main.MainActivity", "wait");
        assertEquals("HomeFragment", top());
        steps("click \"جستجو\"", "wait");
        assertEquals("SearchAndCategoriesFragment", top());
        steps("item recyclerView_searchAndCategories_categoryTitles 0", "wait");
        assertEquals("CategoriesLevel2Fragment", top());
        steps("click \"سبد خرید\"", "wait");
        assertEquals("CartFragment", top());
        steps("click \"پروفایل\"", "wait");
        assertEquals("AuthenticationFragment", top());
        steps("click \"بیشتر\"", "wait");
        assertEquals("MoreFragment", top());

        // Back from the last tab returns to the previously selected tab (3, then 2) rather than
        // popping a stack, since those tabs hold only their root screens.
        steps("back");
        assertEquals(3, selectedTab());
        steps("back");
        assertEquals(2, selectedTab());
        steps("back");
        assertEquals(1, selectedTab());
        // The search tab kept its second-level category screen while the other tabs were shown, so
        // the next back pops that stack before any tab changes.
        assertEquals("CategoriesLevel2Fragment", top());
        steps("back");
        assertEquals("SearchAndCategoriesFragment", top());
        steps("back");
        assertEquals(0, selectedTab());
        assertEquals("HomeFragment", top());
        // The instance is kept before the last back, so isFinishing is asked of the activity that
        // received that back.
        MainActivity main = MainActivity.getInstance();
        steps("back");
        assertTrue(main.isFinishing());
    }

    @Test
    public void withTheUpdateNoticeOnALaterStartShowsItAndConfirmingOpensTheStorePage() throws Exception {
        // Turns on the optional-update flag in the stub server's update info before the app
        // starts.
        server.data.getAsJsonObject("updateInfo").addProperty("OptionalUpdate", true);
        // The first start ends at the category chooser, which is answered; the second start is the
        // later one on which the update notice appears and is confirmed.
        steps("start", "wait", "click button_categoryChooser_men", "wait", "start", "wait", "click button_updateAppDescription_confirm");
        // The first intent handed to another app is the store page for the app's own package.
        assertEquals("market://details?id=com.draberix", host.leaving.get(0).getDataString());
    }

    @Test
    public void aRequestMadeOfflineOpensTheNoInternetScreenOnceAndItsRetryOnlineReturnsToTheScreenBelow() throws Exception {
        // Going offline before tapping the cart tab makes the cart's request fail, which is what
        // opens the no-internet screen.
        steps("start .main.MainActivity", "wait", "offline", "click \"سبد خرید\"");
        steps("click button_noInternetAccess_retry");
        // A retry while still offline leaves the no-internet screen on top instead of returning.
        assertTrue(host.top() instanceof NoInternetAccessActivity);
        // Once online, a retry closes the screen and MainActivity shows the cart screen that made
        // the failed request.
        steps("online", "click button_noInternetAccess_retry", "wait");
        assertTrue(host.top() instanceof MainActivity);
        assertEquals("CartFragment", top());
    }

    @Test
    public void cartBadgeShowsTheServersCartItemCount() throws Exception {
        steps("start .main.MainActivity", "wait");
        TextView badge = (TextView) host.top().findViewById(com.draberix.R.id.tv_main_cartItemCount);
        // With an empty cart on the first start the badge is hidden, not shown with zero.
        assertEquals(View.GONE, badge.getVisibility());

        // Adds product 1001 in size 1 straight to the stub server over HTTP, bypassing the app's
        // own UI.
        URL add = new URL(ServerUrlsContainer.getInstance().getWebsiteServerUrl() + "Cart/AddToCart?productId=1001&sizeId=1");
        HttpURLConnection connection = (HttpURLConnection) add.openConnection();
        connection.setRequestMethod("POST");
        assertEquals(200, connection.getResponseCode());
        // A second start makes the activity read the server's cart count again; the badge is
        // looked up afresh from the new top activity.
        steps("start .main.MainActivity", "wait");
        badge = (TextView) host.top().findViewById(com.draberix.R.id.tv_main_cartItemCount);
        assertEquals(View.VISIBLE, badge.getVisibility());
        // One item shows as the digit one in Persian numerals.
        assertEquals("۱", badge.getText().toString());
    }

    @Test
    public void aShopLinkFromOutsideOpensTheLinkedProductListOrProductPage() throws Exception {
        // A custom-scheme link to a category search opens the product list inside MainActivity.
        openLink("dsapp://www.digistyle.com/search/#!/category-32");
        assertTrue(host.top() instanceof MainActivity);
        assertEquals("ProductListFragment", top());

        // An https product link opens that product's page in the same running activity.
        openLink("https://digistyle.com/product-men-running-shoes-1009");
        assertEquals("ProductDetailsFragment", top());
    }

    @Test
    public void profileAndCartLinksSelectTheirTabsACategoryLinkOpensItsPageAndAnUnknownLinkStaysHome() throws Exception {
        // The links are opened one after another without a restart, so each one must switch away
        // from whatever the previous link left on screen.
        openLink("dsapp://www.digistyle.com/profile");
        assertEquals(3, selectedTab());
        openLink("https://www.digistyle.com/dscart");
        assertEquals(2, selectedTab());
        openLink("https://www.digistyle.com/men");
        assertEquals("MainCategoryFragment", top());
        // A path the app does not recognise falls back to the home tab with its root screen on
        // top.
        openLink("https://www.digistyle.com/no-such-page");
        assertEquals(0, selectedTab());
        assertEquals("HomeFragment", top());
    }
}
