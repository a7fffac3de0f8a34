package com.draberix.weeklystyle;

import android.view.View;

import com.draberix.R;
import com.draberix.runner.AppJobTest;

import org.junit.Test;

public class WeeklyStyleJobTest extends AppJobTest {

    @Test
    public void weeklyStyleHasATabPerCategoryWithItsRows() throws Exception {
        host.start(host.launcherIntent());
        steps("wait", "click button_categoryChooser_women", "wait");
        ((View) host.findByText("انتخاب هفته مردانه").getParent()).findViewById(R.id.layoutViewMore_tv_viewMore).performClick();
        steps("wait");
        System.out.println(host.screen().replaceAll("(?s).*FrameLayout #frame_fragments_container\n", "").replaceAll("(?s)BottomNavigation.*", ""));
    }
}
