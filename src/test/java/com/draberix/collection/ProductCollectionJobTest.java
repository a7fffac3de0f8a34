package com.draberix.collection;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.draberix.main.MainActivity;
import com.draberix.runner.AppJobTest;
import com.draberix.stubserver.StubData;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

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
        System.out.println(host.screen().replaceAll("(?s).*FrameLayout #frame_fragments_container\n", "").replaceAll("(?s)BottomNavigation.*", ""));
        RecyclerView list = (RecyclerView) host.findById("recyclerView_collection");
        System.out.println("COUNT " + list.getAdapter().getItemCount());
        steps("scroll recyclerView_collection", "wait");
        System.out.println("COUNT " + list.getAdapter().getItemCount());
        steps("scroll recyclerView_collection", "wait");
        System.out.println("COUNT " + list.getAdapter().getItemCount());
    }
}
