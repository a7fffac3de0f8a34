/*
 * Adds forty extra products to the stub server's collection, reaches the women's home page, then
 * opens the collection list by deep link and checks its title, its first cell and how scrolling
 * loads pages.
 */
package com.draberix.collection;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.draberix.main.MainActivity;
import com.draberix.runner.AppJobTest;
import com.draberix.stubserver.StubData;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/** The collection list, opened by its link (home's collection row has no "view all"), with paging. */
public class ProductCollectionJobTest extends AppJobTest {

    @Test
    public void collectionListLoadsItsPagesOnScrollUntilTheEnd() throws Exception {
        StubData.copyProduct(server, 2001, 60000, 40);
        StubData.addToCollection(server, 60000, 40);
        host.start(host.launcherIntent());
        steps("wait", "click button_categoryChooser_women", "wait");
        host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.DEEP_LINK, "https://www.draberix.example/collection"));
        steps("wait");
        assertEquals(Arrays.asList("کالکشن"), host.texts("toolbar_collection", "tv_digiToolbar_title"));
        assertEquals("کفش دویدن مردانه", host.texts("recyclerView_collection", "tv_itemProductSmallGrid_titleSecondary").get(0));
        RecyclerView list = (RecyclerView) host.findById("recyclerView_collection");
        // The first page holds 32 + 1 items and one scroll brings the count to 44 + 1; a second
        // scroll that leaves 44 + 1 shows the end was reached.
        assertEquals(32 + 1, list.getAdapter().getItemCount());
        steps("scroll recyclerView_collection", "wait");
        assertEquals(44 + 1, list.getAdapter().getItemCount());
        steps("scroll recyclerView_collection", "wait");
        assertEquals(44 + 1, list.getAdapter().getItemCount());
    }
}
