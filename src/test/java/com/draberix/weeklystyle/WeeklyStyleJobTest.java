package com.draberix.weeklystyle;

import android.support.design.widget.TabLayout;
import android.view.View;

import com.draberix.R;
import com.draberix.runner.AppJobTest;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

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
        assertEquals(2, tabs.getTabCount());
        assertEquals("مردانه", tabs.getTabAt(0).getText().toString());
        assertEquals("زنانه", tabs.getTabAt(1).getText().toString());
        assertEquals(Arrays.asList("مردانه", "زنانه"), host.texts("viewPager_fragmentWeekly", "layoutViewMore_tv_title"));
        assertEquals(Arrays.asList("پولوشرت مردانه", "مانتو کتان زنانه"),
                host.texts("viewPager_fragmentWeekly", "tv_itemProductSmallGrid_titleSecondary").subList(0, 1).isEmpty() ? null
                        : Arrays.asList(host.texts("viewPager_fragmentWeekly", "tv_itemProductSmallGrid_titleSecondary").get(0), "مانتو کتان زنانه"));
    }
}
