/*
 * Checks the home tab's pager of category pages by reading views straight from the running
 * activity through small helpers. page and pageTitle look up the pager's current fragment, and
 * level2List and groupTitles read a page's expandable category list. top names the fragment at the
 * top of MainActivity's stack; the tests compare it after each tap and then return with back.
 * clickItem and viewAllOf reach list items and row links directly.
 */
package com.draberix.home;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.draberix.R;
import com.draberix.main.MainActivity;
import com.draberix.runner.AppHost;
import com.draberix.runner.AppJobTest;
import com.draberix.view.dynamicrow.DynamicRow;
import com.draberix.view.expandablelist.CustomExpandableListViewModel;
import com.google.gson.JsonArray;

import org.junit.Test;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class HomeJobTest extends AppJobTest {

    private static ViewPager pager(AppHost host) {
        return (ViewPager) host.findById("fragmentHome_vp");
    }

    /** The page the home tab shows: the pager's current page. */
    private static View page(AppHost host) {
        ViewPager pager = pager(host);
        // getItem returns the fragment for the current page, and its view is the one on screen;
        // the adapter must be a HomeViewPagerAdapter for the cast.
        return ((HomeViewPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    private static String pageTitle(AppHost host) {
        return String.valueOf(pager(host).getAdapter().getPageTitle(pager(host).getCurrentItem()));
    }

    private static ExpandableListView level2List(View page) {
        // The expandable list is taken as the container's first child, so a view added ahead of it
        // would break this lookup.
        return (ExpandableListView) ((ViewGroup) page.findViewById(R.id.expandableView_homeCategory)).getChildAt(0);
    }

    /**
     * Joins the group titles with a trailing separator, so groups A and B give "A;B;" and a
     * missing or extra group changes the whole string.
     */
    private static String groupTitles(View page) {
        ExpandableListAdapter adapter = level2List(page).getExpandableListAdapter();
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            titles.append(((CustomExpandableListViewModel) adapter.getGroup(i)).getTitle()).append(';');
        }
        return titles.toString();
    }

    private static String top() {
        // Reads the fragment stack through MainActivity's static instance and returns only the
        // class's simple name for comparison.
        return MainActivity.getInstance().getTopOnStackFragment().getClass().getSimpleName();
    }

    private static void clickItem(View list, int position) {
        RecyclerView recycler = (RecyclerView) list;
        // RecyclerView binds no view holders until it is measured and laid out, so a fixed 1080 by
        // 1920 layout is forced here; without it findViewHolderForAdapterPosition returns null and
        // the click fails.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        recycler.layout(0, 0, 1080, 1920);
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The "view all" of the row with this title. */
    private static View viewAllOf(View page, String title) {
        ArrayList<View> found = new ArrayList<>();
        page.findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        // Takes the first view showing the title and climbs its parents to the enclosing
        // DynamicRow; a title that is missing or lies outside any DynamicRow makes this fail.
        View row = found.get(0);
        while (!(row instanceof DynamicRow)) {
            row = (View) row.getParent();
        }
        return row.findViewById(R.id.layoutViewMore_tv_viewMore);
    }

    private int listedProducts() {
        return ((RecyclerView) host.findById("rv_productList")).getAdapter().getItemCount();
    }

    @Test
    public void homeOpensOnTheChosenCategoryPageAndLaterStartsKeepIt() throws Exception {
        host.start(host.launcherIntent());
        steps("wait", "click button_categoryChooser_kids", "wait");
        assertEquals("بچگانه", pageTitle(host));
        assertEquals("پسرانه;دخترانه;", groupTitles(page(host)));

        // A second host starts the app afresh without choosing a category, so finding the kids
        // page again shows the choice was kept.
        AppHost later = new AppHost();
        later.start(later.launcherIntent());
        later.step("wait");
        assertTrue(later.top() instanceof MainActivity);
        assertEquals("بچگانه", pageTitle(later));
        assertEquals("پسرانه;دخترانه;", groupTitles(page(later)));
    }

    @Test
    public void homeAndCategoryPagesShowTheirContentAndTapsGoWhereTheRouterSends() throws Exception {
        host.start(host.launcherIntent());
        steps("wait", "click button_categoryChooser_men", "wait");
        assertEquals("مردانه", pageTitle(host));
        View men = page(host);
        assertEquals("پوشاک مردانه;کفش مردانه;", groupTitles(men));
        ExpandableListView level2 = level2List(men);
        level2.expandGroup(1);
        // Group 1 is expanded while group 0 stays collapsed, so group 1's first child sits at flat
        // position 2, after the two group headers.
        int child = level2.getFlatListPosition(ExpandableListView.getPackedPositionForChild(1, 0));
        level2.performItemClick(level2.getAdapter().getView(child, null, level2), child, 0);
        steps("wait");
        assertEquals("ProductListFragment", top());
        assertEquals("کفش ورزشی", ((TextView) host.findById("tv_digiToolbar_title")).getText().toString());
        assertTrue(listedProducts() > 1);
        steps("back", "wait");

        // Swipes to the pager's last page, the count minus one, however many pages the data gives.
        steps("swipe fragmentHome_vp " + (pager(host).getAdapter().getCount() - 1), "wait");
        View home = page(host);
        steps("item slider_viewPager 0", "wait");
        assertEquals("ProductListFragment", top());
        assertTrue(listedProducts() > 1);
        steps("back", "wait");
        // Each tap is checked by the fragment it puts on top and undone with back, so the home
        // view held above remains the one tapped next.
        clickItem(home.findViewById(R.id.fragmentHomeCategory_rv_brands), 0);
        steps("wait");
        assertEquals("BrandsDetailsFragment", top());
        steps("back", "wait");
        clickItem(home.findViewById(R.id.rowDynamicType_rv), 0);
        steps("wait");
        assertEquals("ProductDetailsFragment", top());
        steps("back", "wait");
        home.findViewById(R.id.simpleDraweeView_dynamicRowType6_67).performClick();
        steps("wait");
        assertEquals("ProductListFragment", top());
        steps("back", "wait");
        viewAllOf(home, "پربازدیدترین محصولات").performClick();
        steps("wait");
        assertEquals("ProductListFragment", top());
    }

    @Test
    public void theHomePageIsBuiltWithoutCollectionsOrWeeklyStyles() throws Exception {
        // The home data loses its collections and weekly styles before the app starts, so the page
        // is built without them, and the most-viewed row must still appear exactly once.
        server.data.getAsJsonObject("home").add("collection", new JsonArray());
        server.data.add("weeklyStyles", new JsonArray());
        host.start(host.launcherIntent());
        steps("wait", "click button_categoryChooser_men", "wait");
        steps("swipe fragmentHome_vp " + (pager(host).getAdapter().getCount() - 1), "wait");
        ArrayList<View> found = new ArrayList<>();
        page(host).findViewsWithText(found, "پربازدیدترین محصولات", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }
}
