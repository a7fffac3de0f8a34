package com.draberix.main;

import android.support.v4.view.ViewPager;

import com.draberix.runner.AppHost;
import com.draberix.runner.AppJobTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MainActivityJobTest extends AppJobTest {

    private static String homePageTitle(AppHost host) {
        ViewPager pager = (ViewPager) host.findById("fragmentHome_vp");
        return String.valueOf(pager.getAdapter().getPageTitle(pager.getCurrentItem()));
    }

    @Test
    public void homeOpensOnTheChosenCategoryAndLaterStartsKeepIt() throws Exception {
        host.start(host.launcherIntent());
        steps("wait", "click button_categoryChooser_kids", "wait");
        assertEquals("بچگانه", homePageTitle(host));
        host.printScreen();

        AppHost later = new AppHost();
        later.start(later.launcherIntent());
        later.step("wait");
        assertTrue(later.top() instanceof MainActivity);
        assertEquals("بچگانه", homePageTitle(later));
    }
}
