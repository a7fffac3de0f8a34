/*
 * Maps each UserEventLogger callback onto a Crashlytics Answers event. Cart, checkout, login,
 * signup, purchase, share, content view and search use the built-in event types, and the other
 * tracked actions use named custom events. Prices are sent as rial amounts in BigDecimal. Each
 * call logs straight through the Answers singleton and keeps no state here. cartItems, logout and
 * viewCategory send nothing.
 */
package com.draberix.helper.analytics;

import com.crashlytics.android.answers.AddToCartEvent;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;
import com.crashlytics.android.answers.CustomEvent;
import com.crashlytics.android.answers.LoginEvent;
import com.crashlytics.android.answers.PurchaseEvent;
import com.crashlytics.android.answers.SearchEvent;
import com.crashlytics.android.answers.ShareEvent;
import com.crashlytics.android.answers.SignUpEvent;
import com.crashlytics.android.answers.StartCheckoutEvent;
import com.draberix.helper.analytics.emarsys.predict.CartItem;
import com.draberix.purchase.payment.data.viewmodel.PaymentMethodViewModel;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.List;

public class AnswersAnalytics implements UserEventLogger {
  /**
   * productPrice must be a whole-number string such as 250000. A decimal, empty or null value
   * makes Long.parseLong throw, and the exception reaches the caller.
   */
  @Override
  public void addToCart(String productId, String productName, String productPrice) {
    Answers.getInstance().logAddToCart(new AddToCartEvent()
      .putCurrency(Currency.getInstance("IRR"))
      .putItemId(productId)
      .putItemName(productName)
      .putItemPrice(BigDecimal.valueOf(Long.parseLong(productPrice))));
  }
  
  /**
   * Unlike addToCart, the price is kept as a raw string attribute, so nothing is parsed and
   * malformed prices are logged as they are.
   */
  @Override
  public void addToNextPurchase(String productId, String productName, String productPrice) {
    Answers.getInstance().logCustom(new CustomEvent("add_to_next_purchase")
      .putCustomAttribute("product_id", productId)
      .putCustomAttribute("product_name", productName)
      .putCustomAttribute("product_price", productPrice));
  }
  
  /**
   * totalPrice is parsed the same way as in addToCart and throws on text that is not an integer.
   */
  @Override
  public void beginCheckout(String totalPrice, int itemCount) {
    Answers.getInstance().logStartCheckout(new StartCheckoutEvent()
      .putCurrency(Currency.getInstance("IRR"))
      .putTotalPrice(BigDecimal.valueOf(Long.parseLong(totalPrice)))
      .putItemCount(itemCount));
  }
  
  @Override
  public void cartItems(List<CartItem> cartItems) {
  }
  
  @Override
  public void closeCart(long cartPrice, String paymentType, boolean isSuccess) {
    // cartPrice is logged as cart_price. A cash-on-delivery payment type is reported as cod and
    // anything else as online; a null paymentType throws.
    Answers.getInstance().logCustom(new CustomEvent("close_cart")
      .putCustomAttribute("cart_price", cartPrice)
      .putCustomAttribute("payment_type", paymentType.equals(String.valueOf(PaymentMethodViewModel.CASH_ON_DELIVERY)) ? "cod" : "online")
      .putCustomAttribute("is_success", String.valueOf(isSuccess)));
  }
  
  /**
   * userId is logged under the email attribute, and both successful and failed attempts are
   * recorded; signup works the same way.
   */
  @Override
  public void login(String userId, boolean isSuccess) {
    Answers.getInstance().logLogin(new LoginEvent()
      .putCustomAttribute("email", userId)
      .putSuccess(isSuccess));
  }
  
  @Override
  public void signup(String userId, boolean isSuccess) {
    Answers.getInstance().logSignUp(new SignUpEvent()
      .putCustomAttribute("email", userId)
      .putSuccess(isSuccess));
  }
  
  @Override
  public void logout() {
  
  }
  
  @Override
  public void passReview() {
    Answers.getInstance().logCustom(new CustomEvent("pass_review"));
  }
  
  @Override
  public void passShipping(boolean isSuccess) {
    Answers.getInstance().logCustom(new CustomEvent("pass_shipping")
      .putCustomAttribute("is_success", String.valueOf(isSuccess)));
  }
  
  /**
   * transactionId is not sent to Answers, and paymentType is mapped to cod or online as in
   * closeCart.
   */
  @Override
  public void purchase(long cartPrice, String paymentType, boolean isSuccess, String transactionId) {
    // cartPrice becomes the item price; failed purchases are logged too, with success false.
    Answers.getInstance().logPurchase(new PurchaseEvent()
      .putCurrency(Currency.getInstance("IRR"))
      .putCustomAttribute("payment_type", paymentType.equals(String.valueOf(PaymentMethodViewModel.CASH_ON_DELIVERY)) ? "cod" : "online")
      .putSuccess(isSuccess)
      .putItemPrice(BigDecimal.valueOf(cartPrice)));
  }
  
  @Override
  public void shareProduct(String productId) {
    Answers.getInstance().logShare(new ShareEvent()
      .putContentId(productId));
  }
  
  @Override
  public void viewCategory(String categoryId) {
  
  }
  
  /**
   * Logged as a content view with the fixed content type product_details, carrying the product's
   * id and name.
   */
  @Override
  public void viewProduct(String productId, String productName) {
    Answers.getInstance().logContentView(new ContentViewEvent()
      .putContentType("product_details")
      .putContentId(productId)
      .putContentName(productName));
  }
  
  /**
   * A custom event that carries only the category id and no product data.
   */
  @Override
  public void viewProductList(String categoryId) {
    Answers.getInstance().logCustom(new CustomEvent("view_product_list")
      .putCustomAttribute("category_id", categoryId));
  
  }
  
  @Override
  public void viewSearchResults(String query) {
    Answers.getInstance().logSearch(new SearchEvent()
      .putQuery(query));
  }
}
