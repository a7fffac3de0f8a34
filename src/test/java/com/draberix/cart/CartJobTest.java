/*
 * Checks the cart tab against a stub server that each test fills first through website calls, then
 * reads the counts, totals and list sizes the tab shows after each action. Items move between the
 * cart and the next-purchase list through the delete, move and add-back buttons. A logged-out
 * user's change of count is refused until a login, which then leads on to the purchase screen.
 */
package com.draberix.cart;

import android.support.v7.widget.RecyclerView;

import com.draberix.R;
import com.draberix.account.AccountJobTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The cart tab's jobs: the cart and the next-purchase list. */
public class CartJobTest extends AccountJobTest {

    /** Logs in from the profile tab and opens the cart tab. */
    private void openCartLoggedIn() throws Exception {
        openProfile();
        login("user@example.com", "pass1234");
        steps("click \"سبد خرید\"");
        host.waitFor("tv_fragmentBasket_basketCount");
    }

    /**
     * Reads the adapter's count, so every item counts whether or not it is on screen.
     */
    private int items(String id) {
        return ((RecyclerView) host.findById(id)).getAdapter().getItemCount();
    }

    @Test
    public void theCartShowsItsItemsAndTheirCountsChangeAndTheyLeaveByDeleteOrForTheNextPurchase() throws Exception {
        // Both adds reach the server before the app starts, so the cart shows them once the user
        // logs in.
        website("Cart/AddToCart?productId=1001&sizeId=1", null);
        website("Cart/AddToCart?productId=1002&sizeId=2", null);
        openCartLoggedIn();
        assertEquals(2, items("rv_fragmentBasket_shoppingList"));
        assertEquals("۳۴۰,۲۰۰ تومان ", text("tv_fragmentBasket_totalPrice"));
        assertEquals("۲ کالا ", text("tv_fragmentBasket_basketCount"));
        assertEquals("تی‌شرت نخی مردانه", text("tv_itemBasket_itemTitle"));

        // Spinner position 2 is a count of 3, as the server's basket confirms below, and the total
        // rises to match.
        steps("item spinner_itemBasket_count 2", "wait");
        assertEquals("۶۴۲,۶۰۰ تومان ", text("tv_fragmentBasket_totalPrice"));
        // website returns the server's response body, so the count is checked where it is stored
        // and not only on screen.
        assertTrue(website("Cart/Basket", null).contains("\"Count\":3"));

        steps("click iv_itemBasket_deleteIcon", "click button_deleteCartItemConfirmation_confirm", "wait");
        assertEquals(1, items("rv_fragmentBasket_shoppingList"));
        assertEquals("۱ کالا ", text("tv_fragmentBasket_basketCount"));

        // The second delete offers to keep the item for later, which empties the cart and fills
        // the next-purchase list.
        steps("click iv_itemBasket_deleteIcon", "click button_deleteCartItemConfirmation_addToNextPurchaseList", "wait");
        host.findByText(string(R.string.cart_emptyCart));
        assertEquals(1, items("rv_nextPurchase_cartList"));
    }

    @Test
    public void theNextPurchaseListShowsItsItemsWhichGoBackToTheCartOrAreDeleted() throws Exception {
        // Items go onto the next-purchase list directly on the server, with the product and size
        // sent as a JSON body.
        website("Profile/AddToNextPurchase", "{\"productId\":1001,\"productSize\":1}");
        website("Profile/AddToNextPurchase", "{\"productId\":1002,\"productSize\":2}");
        openCartLoggedIn();
        assertEquals(2, items("rv_nextPurchase_cartList"));
        host.findByText("rv_nextPurchase_cartList", "تی‌شرت نخی مردانه");

        steps("click tv_itemNextPurchase_addToMainCart", "wait");
        assertEquals(1, items("rv_nextPurchase_cartList"));
        assertEquals(1, items("rv_fragmentBasket_shoppingList"));

        steps("click iv_itemNextPurchase_deleteIcon", "wait");
        assertEquals(string(R.string.cart_emptyNextPurchase), text("tv_emptyNextPurchase_message"));
        assertEquals(1, items("rv_fragmentBasket_shoppingList"));
    }

    @Test
    public void aLoggedOutUserCannotChangeACountAndIsAskedToLogInToContinue() throws Exception {
        // an item goes in through the product page, as the app's own links open it
        steps("start .main.MainActivity deep_link=dsapp://www.shop.example/Product/product-1001", "wait",
                "item recyclerView_fragmentProductDetail_sizeList 1", "click button_styleBoxAddToCart_addToCart", "wait");
        steps("click \"سبد خرید\"", "wait");
        assertEquals(1, items("rv_fragmentBasket_shoppingList"));

        // While logged out, the count change is refused with a message, and the next-purchase area
        // also asks for a login.
        steps("item spinner_itemBasket_count 1");
        assertMessage(string(R.string.cart_AuthenticationRequiredForChangeCartItemCount));
        assertEquals(string(R.string.nextPurchase_authenticationRequiredMessage), text("tv_emptyNextPurchase_message"));

        // Continuing leads to the login, and logging in from there goes on to the purchase screen
        // rather than back to the cart.
        steps("click button_mainCart_acceptAndContinue", "wait");
        login("user@example.com", "pass1234");
        assertEquals("com.draberix.purchase.PurchaseActivity", host.top().getClass().getName());
    }
}
