/*
 * Opens weekly style through the view-more link of its home row. The test checks the toolbar
 * title, the three category tabs and the first page's rows. It then switches tabs and leaves and
 * returns through the bottom bar to see that the pages keep their rows. Reads go through AppHost
 * by view id name after each "wait".
 */
package com.draberix.weeklystyle;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.draberix.R;
import com.draberix.runner.AppJobTest;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Weekly style from its home row's "view all": a tab per category with that category's rows. */
public class WeeklyStyleJobTest extends AppJobTest {

    @Test
    public void weeklyStyleHasATabPerCategoryWithItsRows() throws Exception {
        host.start(host.launcherIntent());
        steps("wait", "click button_categoryChooser_women", "wait");
        ((View) host.findByText("انتخاب هفته مردانه").getParent()).findViewById(R.id.layoutViewMore_tv_viewMore).performClick();
        steps("wait");
        assertEquals(Arrays.asList("انتخاب هفته"), host.texts("toolbar_weeklyBase", "tv_digiToolbar_title"));
        TabLayout tabs = (TabLayout) host.findById("tabLayout_fragmentWeekly");
        assertEquals(3, tabs.getTabCount());
        assertEquals("مردانه", tabs.getTabAt(0).getText().toString());
        assertEquals("زنانه", tabs.getTabAt(1).getText().toString());
        assertEquals("بچگانه", tabs.getTabAt(2).getText().toString());
        assertEquals("مردانه", host.texts("viewPager_fragmentWeekly", "layoutViewMore_tv_title").get(0));
        assertEquals("پولوشرت مردانه", host.texts("viewPager_fragmentWeekly", "tv_itemProductSmallGrid_titleSecondary").get(0));

        // Selecting the tab in code and then waiting lets the pager move; its current item must
        // then be 2.
        tabs.getTabAt(2).select();
        steps("wait");
        assertEquals(2, ((ViewPager) host.findById("viewPager_fragmentWeekly")).getCurrentItem());
        assertTrue(host.texts("viewPager_fragmentWeekly", "layoutViewMore_tv_title").contains("بچگانه"));
        // another tab of the bottom bar and back: each page still shows its rows once
        steps("click \"جستجو\"", "wait", "click \"خانه\"", "wait");
        // Each category title must appear only once; a row added again after returning would show
        // up here as a repeat.
        assertEquals(Arrays.asList("زنانه", "بچگانه"), host.texts("viewPager_fragmentWeekly", "layoutViewMore_tv_title"));
    }
}
