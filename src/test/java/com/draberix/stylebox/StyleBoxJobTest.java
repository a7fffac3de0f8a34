/*
 * Walks a stylebox from its deep link to the cart. The test first chooses a category through the
 * launcher, so the app starts in its normal state. It then checks the list's prices and timer, the
 * detail's products and the size rule on adding. The cart badge under root_main shows whether
 * anything was added.
 */
package com.draberix.stylebox;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.draberix.R;
import com.draberix.main.MainActivity;
import com.draberix.runner.AppJobTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Styleboxes (opened by their link): the list, a stylebox's detail, and adding it to the cart with a size per product. */
public class StyleBoxJobTest extends AppJobTest {

    @Test
    public void styleBoxListDetailAndAddToCartWithASizePerProduct() throws Exception {
        // The launcher start and category choice come first; the deep-link start is made only once
        // MainActivity already exists.
        host.start(host.launcherIntent());
        steps("wait", "click button_categoryChooser_women", "wait");
        // The DEEP_LINK extra carries an address ending in /bundle, which opens the stylebox list.
        host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.DEEP_LINK, "https://www.draberix.example/bundle"));
        steps("wait");
        assertEquals(2, ((RecyclerView) host.findById("rv_styleBoxList")).getAdapter().getItemCount());
        assertEquals("استایل ورزشی", host.texts("rv_styleBoxList", "tv_styleBox_title").get(0));
        assertEquals("۹۲۲٬۲۰۰ تومان", host.texts("rv_styleBoxList", "tv_itemStyleBox_totalPrice").get(0));
        assertEquals("۸۲۹٬۹۸۰ تومان", host.texts("rv_styleBoxList", "tv_styleBox_payablePrice").get(0));
        // Reads only the day field of the first box's countdown.
        assertEquals("۰۲", host.texts("rv_styleBoxList", "tv_timer_day").get(0));

        steps("click button_styleBox_viewAndBuy", "wait");
        assertEquals("۹۲۲٬۲۰۰ تومان", ((TextView) host.findById("tv_styleBoxDetails_totalPrice")).getText().toString());
        assertEquals(Arrays.asList("استایل ورزشی"), host.texts("toolbar_styleboxDetail", "tv_digiToolbar_title"));
        assertEquals(Arrays.asList("تی‌شرت نخی مردانه", "شلوار جین مردانه", "کفش دویدن مردانه"),
                host.texts("rv_styleBoxDetails_products", "tv_styleBoxProduct_title"));

        steps("click button_styleBoxDetails_buy", "wait", "click button_styleBoxAddToCart_addToCart", "wait");
        // without sizes nothing is added; the first product without a size is marked
        assertEquals(Arrays.asList("لطفا سایز را انتخاب کنید"), host.texts("rv_styleBoxAddToCart", "tv_styleBoxProductWithSizeSelector_sizeError"));
        // The badge must not show three while sizes are missing.
        assertFalse(host.texts("root_main", "tv_main_cartItemCount").contains("۳"));
        RecyclerView products = (RecyclerView) host.findById("rv_styleBoxAddToCart");
        // Clicks the first size of each product row that is laid out; only rows currently attached
        // to the RecyclerView are reached this way.
        for (int i = 0; i < products.getChildCount(); i++) {
            ((RecyclerView) products.getChildAt(i).findViewById(R.id.rv_styleBoxProduct_sizes)).getChildAt(0).performClick();
        }
        steps("wait", "click button_styleBoxAddToCart_addToCart", "wait");
        // With a size chosen for each of the three products shown in the detail, the badge shows
        // three.
        assertEquals(Arrays.asList("۳"), host.texts("root_main", "tv_main_cartItemCount"));
    }
}
