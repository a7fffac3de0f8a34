package com.draberix.stylebox;

import android.content.Intent;

import com.draberix.main.MainActivity;
import com.draberix.runner.AppJobTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class StyleBoxJobTest extends AppJobTest {

    @Test
    public void styleBoxesListDetailAndAddToCartWithASizePerProduct() throws Exception {
        host.start(host.launcherIntent());
        steps("wait", "click button_categoryChooser_women", "wait");
        host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.DEEP_LINK, "https://www.draberix.example/bundle"));
        steps("wait", "click button_styleBox_viewAndBuy", "wait", "click button_styleBoxDetails_buy", "wait");
        System.out.println(host.screen().replaceAll("(?s).*BottomNavigation", ""));
        steps("click button_styleBoxAddToCart_addToCart", "wait");
        System.out.println(host.screen().replaceAll("(?s).*BottomNavigation", ""));
    }
}
