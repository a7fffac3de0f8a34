/*
 * Exercises the product page from a started MainActivity against the stub server. Each test opens
 * a product through a home row or through a deep_link extra, then drives sizes, colours, cart and
 * next-purchase adds, ratings, comments, the gallery, the size chart, related rows and sharing
 * through step strings. Small helpers read a TextView's text, a RecyclerView adapter's item count
 * or a view's visibility by resource name. Tests that lead to the login form call login() right
 * after the step that shows it, and two use StubData.delay to make one server reply arrive last.
 */
package com.draberix.pdp;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.draberix.R;
import com.draberix.main.MainActivity;
import com.draberix.pdp.gallery.ProductImageGalleryActivity;
import com.draberix.runner.AppJobTest;
import com.draberix.stubserver.StubData;
import com.draberix.view.slider.Slider;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.management.ManagementFactory;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The product page's jobs, from the app's start against the server replacement. */
public class ProductDetailsJobsTest extends AppJobTest {

    /** Starts MainActivity with a product page's deep link, as the app's own links and notifications do. */
    private void openProduct(int id) throws Exception {
        // The product id is appended to the link path; an id the server does not know, such as
        // 9999, makes the page report that the product was not found.
        steps("start .main.MainActivity deep_link=dsapp://www.shop.example/Product/product-" + id, "wait");
    }

    private String text(String id) {
        return ((TextView) host.findById(id)).getText().toString();
    }

    private int items(String id) {
        // Counts the adapter's items rather than child views, so the count does not depend on how
        // many rows have been laid out.
        return ((RecyclerView) host.findById(id)).getAdapter().getItemCount();
    }

    private boolean shown(String id) {
        // An id that findById rejects with IllegalArgumentException counts as not shown, so a
        // missing view and a hidden one read the same; isShown is also false when any ancestor is
        // hidden.
        try {
            return host.findById(id).isShown();
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private void login() throws Exception {
        // Fills the login form, so the step before it must already have opened that form.
        steps("type editText_fragmentLogin_userName user@example.com", "type editText_fragmentLogin_password pass1234",
                "click button_fragmentLogin_login");
    }

    private void selectTab(String title) throws Exception {
        steps("click \"" + title + "\"", "wait");
    }

    @Test
    public void openProductFromAHomeRowShowsItsDetails() throws Exception {
        // Starting from the launcher intent shows the first-run category chooser, which is
        // answered before the home rows load.
        host.start(host.launcherIntent());
        steps("wait", "click button_categoryChooser_men", "wait");
        RecyclerView row = (RecyclerView) host.findById("rowDynamicType_rv");
        // The row is measured at 1080 wide exactly and at most 1920 tall, then laid out, so that
        // child 0 exists and its title can be read before it is tapped.
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        row.layout(0, 0, 1080, 1920);
        String title = ((TextView) row.getChildAt(0).findViewById(R.id.tv_itemProductSmallGrid_titleSecondary)).getText().toString();
        steps("item rowDynamicType_rv 0", "wait");

        // The page's secondary title must equal the title read from the tapped row item.
        assertEquals(title, text("textView_fragmentProductDetail_titleSecondary"));
        assertEquals(3, ((Slider) host.findById("imageSlider_productDetails")).getAdapter().getItemCount());
        // The toolbar text starts with the right-to-left mark U+200F.
        assertEquals("\u200fNike", text("tv_productDetails_toolbarTitle"));
        assertEquals("۵۹۰,۰۰۰ تومان", text("textView_fragmentProductDetail_primaryPrice"));
        assertEquals("۵۳۱,۰۰۰ تومان", text("textView_fragmentProductDetail_discountedPrice"));
        assertTrue(shown("tv_productDetails_discountLabel"));
        // These counts come from the stub server's data for this product: three sizes, two
        // colours, four category chips, two specifications and two features.
        assertEquals(3, items("recyclerView_fragmentProductDetail_sizeList"));
        assertEquals(2, items("recyclerView_fragmentProductDetail_colorList"));
        assertEquals(4, items("categoriesChips_productDetails"));
        assertEquals(2, items("recyclerView_fragmentProductDetailSpecifications"));
        assertEquals(2, items("recyclerView_fragmentProductDetailFeature"));
    }

    @Test
    public void aColourSwitchesToItsVariantAndASizeSetsThePrice() throws Exception {
        openProduct(1001);
        assertEquals("مشکی", text("textView_fragmentProductDetail_colorTitle"));
        // Price depends on the chosen size: size index 3 gives 209,000 with 167,200 after
        // discount, which is 209,000 × 0.8, a 20 percent discount.
        steps("item recyclerView_fragmentProductDetail_sizeList 3");
        assertEquals("۲۰۹,۰۰۰ تومان", text("textView_fragmentProductDetail_primaryPrice"));
        assertEquals("۱۶۷,۲۰۰ تومان", text("textView_fragmentProductDetail_discountedPrice"));
        // Size index 0 sets a different primary price, so the price is read per size and not once
        // per product.
        steps("item recyclerView_fragmentProductDetail_sizeList 0");
        assertEquals("۱۸۹,۰۰۰ تومان", text("textView_fragmentProductDetail_primaryPrice"));

        // Colour index 1 loads the other colour's variant from the server, hence the wait.
        steps("item recyclerView_fragmentProductDetail_colorList 1", "wait");
        assertEquals("سفید", text("textView_fragmentProductDetail_colorTitle"));
        // This variant has no discount: its single price goes in the discounted field, the primary
        // field is emptied, and the discount label and badge are hidden.
        assertEquals("۱۸۹,۰۰۰ تومان", text("textView_fragmentProductDetail_discountedPrice"));
        assertFalse(shown("tv_productDetails_discountLabel"));
        assertEquals("", text("textView_fragmentProductDetail_primaryPrice"));
        assertFalse(shown("iv_productDetails_discountBadge"));
        RecyclerView sizes = (RecyclerView) host.findById("recyclerView_fragmentProductDetail_sizeList");
        // The size list is rebuilt for the new variant and holds three views.
        assertEquals(3, sizes.getChildCount());
    }

    @Test
    public void addToCartAsksForASizeThenPutsTheItemInTheCart() throws Exception {
        openProduct(1001);
        // Adding with no size chosen is refused with the choose-size message before any request is
        // made.
        steps("click button_styleBoxAddToCart_addToCart");
        assertMessage(getString(R.string.cart_chooseSize));

        steps("item recyclerView_fragmentProductDetail_sizeList 1", "click button_styleBoxAddToCart_addToCart");
        assertMessage(getString(R.string.cart_addToMainBasketSuccessfully));
        // The wait lets the cart count refresh so the badge shows one item.
        steps("wait");
        assertEquals("۱", text("tv_main_cartItemCount"));
    }

    @Test
    public void nextPurchaseWhileLoggedOutLogsInFirstAndThenAddsTheItem() throws Exception {
        openProduct(1001);
        // Next purchase while logged out leads to the login form instead of adding.
        steps("item recyclerView_fragmentProductDetail_sizeList 1", "click button_fragmentProductDetail_addToNextPurchase", "wait");
        assertNotNull(host.findById("button_fragmentLogin_login"));
        login();
        // After login the pending add goes through with its success message, with no second tap on
        // the button.
        assertMessage(getString(R.string.cart_addToNextPurchaseSuccessfully));
    }

    @Test
    public void aTapOnTheSliderOpensTheGallery() throws Exception {
        openProduct(1001);
        // Tapping the first slider image opens the gallery activity over MainActivity.
        steps("item imageSlider_productDetails 0", "wait");
        assertTrue(host.top() instanceof ProductImageGalleryActivity);
        assertEquals(3, items("rv_imageGallery"));
        // The gallery's main item holds a ViewPager with the same three images, and its first page
        // is visible.
        ViewPager zoomable = host.findById("rv_itemImageGallery_main").findViewById(R.id.slider_viewPager);
        assertEquals(3, zoomable.getAdapter().getCount());
        assertTrue(zoomable.getChildAt(0).isShown());
        // Closing the gallery returns to MainActivity underneath it.
        steps("click iv_imageGallery_close");
        assertTrue(host.top() instanceof MainActivity);
    }

    @Test
    public void theSizeChartHasOneTabPerTable() throws Exception {
        openProduct(1001);
        steps("click textView_fragmentProductDetail_gide", "wait");
        // One tab per size table on the server, and a column header from the tables is on screen.
        TabLayout tabs = (TabLayout) host.findById("tabLayout_fragmentWeekly");
        assertEquals(2, tabs.getTabCount());
        assertNotNull(host.findByText("دور سینه"));
        // the server's first table opens, on the last tab; a second opening keeps that order
        assertEquals("سایز بین‌المللی", String.valueOf(tabs.getTabAt(0).getText()));
        steps("back", "click textView_fragmentProductDetail_gide", "wait");
        assertEquals("سایز بین‌المللی", String.valueOf(((TabLayout) host.findById("tabLayout_fragmentWeekly")).getTabAt(0).getText()));
    }

    @Test
    public void ratingShowsTheAverageAndARateAfterLoginChangesIt() throws Exception {
        // Product 2001 starts with an average of 3.0 from one rating.
        openProduct(2001);
        assertEquals("۳.۰", text("textView_fragmentProductDetail_rateBase"));
        assertEquals("۱", text("textView_fragmentProductDetail_rateCount"));
        steps("click ll_productDetail_addRateButton", "wait");
        login();
        // Submitting with no stars chosen is refused with the empty-rating toast.
        steps("wait", "click tv_rateButton");
        assertEquals(getString(R.string.rate_null), ShadowToast.getTextOfLatestToast());
        steps("type ratingBar_usersRate 5", "click tv_rateButton", "wait");
        assertEquals(getString(R.string.rate_success), ShadowToast.getTextOfLatestToast());

        // Reopening reads the new average: (3 + 5) / 2 = 4.0 over two ratings.
        openProduct(2001);
        assertEquals("۴.۰", text("textView_fragmentProductDetail_rateBase"));
        assertEquals("۲", text("textView_fragmentProductDetail_rateCount"));
    }

    @Test
    public void aProductWithoutRatingsKeepsItsPageWhenTheRatingReplyComesLast() throws Exception {
        // Holds back the rating reply so it arrives after the product's other replies.
        StubData.delay(server, "Product/Rating");
        openProduct(1011);
        // Product 1011 has no ratings; the late empty reply must hide only the rating block and
        // leave the page's scroll view shown.
        assertTrue(shown("scrollView_productDetail"));
        assertFalse(shown("ll_productDetails_rate"));
    }

    @Test
    public void commentsPreviewAllPagesAndPostingAComment() throws Exception {
        openProduct(1005);
        selectTab("نظرات");
        // The comments tab shows a preview of three comments.
        assertEquals(3, items("recyclerView_fragmentProductDetailComment"));
        steps("click textView_fragmentProductDetailComment_showComment", "wait");
        // The full list loads ten comments first, and scrolling loads the next page, bringing the
        // total to twelve.
        assertEquals(10, items("recyclerView_fragmentAllComment"));
        steps("scroll recyclerView_fragmentAllComment", "wait");
        assertEquals(12, items("recyclerView_fragmentAllComment"));

        // Adding a comment needs login, so the login form appears and is filled before the comment
        // form.
        steps("back", "click button_commentFragment_addComment", "wait");
        login();
        steps("wait", "click button_addComment_submitButton");
        // The title is checked before the content, so an empty form reports only the title's error
        // first.
        assertEquals(getString(R.string.addComment_errorNullCommentTitle), ((EditText) host.findById("tv_fragmentAddComment_commentTitle")).getError().toString());
        steps("type tv_fragmentAddComment_commentTitle خوب", "click button_addComment_submitButton");
        assertEquals(getString(R.string.addComment_errorNullCommentContent), ((EditText) host.findById("tv_fragmentAddComment_commentInbox")).getError().toString());
        steps("type tv_fragmentAddComment_commentInbox راحت و خوش‌دوخت", "click button_addComment_submitButton");
        assertMessage(getString(R.string.addComment_success));
    }

    @Test
    public void relatedProductsRowAndTheStyleBox() throws Exception {
        openProduct(1001);
        ViewGroup related = (ViewGroup) host.findById("dynamicRow_productDetails_relatedProducts");
        // The related-products row is a dynamic row whose list holds five products.
        assertEquals(5, ((RecyclerView) related.findViewById(R.id.rowDynamicType_rv)).getAdapter().getItemCount());
        assertEquals("این کالا در استایل باکس استایل ورزشی با ۹۲٬۲۲۰ تومان تخفیف", text("tv_styleBoxPdp_title"));
        // the box's 50 hours count down from the server's first start in this JVM: days, hours, minutes left
        int left = Integer.parseInt(text("tv_timer_day")) * 1440 + Integer.parseInt(text("tv_timer_hour")) * 60 + Integer.parseInt(text("tv_timer_min"));
        // Bounds the remaining time: at most 50 × 60 = 3000 minutes and at least 3000 − 1 − JVM
        // uptime in minutes, so with 10 minutes of uptime it must lie between 2989 and 3000.
        assertTrue(left + " minutes", left <= 50 * 60 && left >= 50 * 60 - 1 - ManagementFactory.getRuntimeMXBean().getUptime() / 60000);
        // View and buy opens the style box's page, titled with the box name and listing its three
        // products.
        steps("click button_styleBoxPdp_viewAndBuy", "wait");
        assertEquals("استایل ورزشی", text("tv_digiToolbar_title"));
        assertEquals(3, items("rv_styleBoxDetails_products"));
    }

    @Test
    public void relatedProductsShowWithTwoProductsInTheCart() throws Exception {
        // Puts size index 0 of products 1001 and 1011 in the cart, opening each page in turn.
        for (int id : new int[]{1001, 1011}) {
            openProduct(id);
            steps("item recyclerView_fragmentProductDetail_sizeList 0", "click button_styleBoxAddToCart_addToCart", "wait");
        }
        assertEquals("۲", text("tv_main_cartItemCount"));
        // "با این ها بپوشید" on the Adidas trainer: other Adidas products, the polo and the boys' T-shirt
        List<String> wearWith = host.texts("dynamicRow_productDetails_similarProducts", "tv_itemProductSmallGrid_titleSecondary");
        // The row must be non-empty and every title in it must be one of the two expected ones.
        assertTrue(wearWith.toString(), !wearWith.isEmpty() && Arrays.asList("پولوشرت مردانه", "تی‌شرت پسرانه").containsAll(wearWith));
        openProduct(1001);
        // Back on product 1001 with two items in the cart, its related-products row is still
        // shown.
        assertTrue(shown("dynamicRow_productDetails_relatedProducts"));
    }

    @Test
    public void shareSendsTheProductsLink() throws Exception {
        openProduct(1001);
        steps("click imageView_fragmentProductDetail_share");
        // Share sends a chooser; the send intent is inside it under EXTRA_INTENT.
        Intent chooser = host.leaving.get(host.leaving.size() - 1);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text must end with the product's id, here -1001.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT).endsWith("-1001"));
    }

    @Test
    public void theServersRefusalsReachThePage() throws Exception {
        openProduct(1001);
        // Size index 2 is refused by the server, and the server's own message is shown on the
        // page.
        steps("item recyclerView_fragmentProductDetail_sizeList 2", "click button_styleBoxAddToCart_addToCart");
        assertMessage("این سایز موجود نیست");

        // The product id 9999 is unknown to the server, whose not-found message reaches the page.
        steps("start .main.MainActivity deep_link=dsapp://www.shop.example/Product/product-9999");
        assertMessage("محصول یافت نشد");
    }

    private String getString(int id) {
        // Resolves through the activity on top, so messages are compared with the text the app
        // itself loads for that id.
        return host.top().getString(id);
    }
}
