package com.draberix.list;

import com.draberix.runner.AppJobTest;
import com.draberix.stubserver.StubData;

import org.junit.Test;

public class ProductListJobTest extends AppJobTest {

    private void show(String what) {
        System.out.println("=== " + what + "\n" + host.screen().replaceAll("(?s).*FrameLayout #frame_fragments_container\n", "").replaceAll("(?s)BottomNavigation.*", ""));
    }

    @Test
    public void explore() throws Exception {
        host.start(host.launcherIntent());
        steps("wait", "click button_categoryChooser_women", "wait",
                "item expandableView_homeCategory 0", "item expandableView_homeCategory 1", "wait");
        show("list");
        steps("click linearLayout_sortAndFilterToolbar_sortTypeSelector", "item spinner_sortAndFilterToolbar_sortTypeSelector 5", "wait");
        show("sorted");
        steps("click imageView_sortAndFilterToolbar_viewTypeChanger", "wait");
        show("toggled");
        steps("click linearLayout_sortAndFilterToolbar_filterSelector", "wait");
        show("filters");
        steps("item rv_filterTitles 3", "wait");
        show("color");
        steps("item rv_filterAttributes 1", "wait");
        steps("click button_productFilters_filter", "wait");
        show("filtered");
        steps("click iv_digiToolbar_breadCrumbToggle", "wait");
        show("crumbs");
    }
}
