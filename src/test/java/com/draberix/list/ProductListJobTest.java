package com.draberix.list;

import com.draberix.runner.AppJobTest;
import com.draberix.stubserver.StubData;

import org.junit.Test;

public class ProductListJobTest extends AppJobTest {

    @Test
    public void explore() throws Exception {
        StubData.copyProduct(server, 2005, 50000, 60);
        host.start(host.launcherIntent());
        steps("wait", "click button_categoryChooser_women", "wait",
                "item expandableView_homeCategory 1", "item expandableView_homeCategory 2", "wait");
        System.out.println(host.screen().replaceAll("(?s).*ProductListFragment", ""));
        steps("scroll rv_productList", "wait");
        System.out.println("AFTER1 " + ((android.support.v7.widget.RecyclerView) host.findById("rv_productList")).getAdapter().getItemCount());
        steps("scroll rv_productList", "wait");
        System.out.println("AFTER2 " + ((android.support.v7.widget.RecyclerView) host.findById("rv_productList")).getAdapter().getItemCount());
        steps("scroll rv_productList", "wait");
        System.out.println("AFTER3 " + ((android.support.v7.widget.RecyclerView) host.findById("rv_productList")).getAdapter().getItemCount());
    }
}
