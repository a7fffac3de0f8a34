/*
 * Sends part of the app's user events to the Adjust SDK. init must run before any tracking; it
 * configures the SDK for the production environment and starts it. Each tracking method then
 * builds an AdjustEvent from one of the private event-token constants and passes it to Adjust.
 * Several UserEventLogger methods record nothing here. Product, price and user arguments are
 * ignored everywhere except purchase, which attaches revenue and an order id.
 */
package com.draberix.helper.analytics;

import android.content.Context;
import android.net.Uri;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.LogLevel;
import com.adjust.sdk.OnDeeplinkResponseListener;
import com.draberix.App;
import com.draberix.helper.analytics.emarsys.predict.CartItem;

import java.util.List;

public class AdjustTracker implements UserEventLogger {
  
  public static void init(Context c) {
    AdjustConfig config = new AdjustConfig(c, "ADJUST_APP_TOKEN", "production", true);
    config.setDefaultTracker("ADJUST_APP_TOKEN"); // Optional
    config.setLogLevel(LogLevel.SUPRESS); // Optional
    
    // Returning true lets Adjust open any deferred deep link it receives, with no filtering by the
    // app.
    config.setOnDeeplinkResponseListener(new OnDeeplinkResponseListener() {
      @Override
      public boolean launchReceivedDeeplink(Uri deeplink) {
        return true;
      }
    });
    
    // Starts the SDK with this config; the tracking methods below depend on this call having run.
    Adjust.onCreate(config);
  }
  
  @Override
  public void addToCart(String productId, String productName, String productPrice) {
    AdjustEvent addToCartEvent = new AdjustEvent(ADD_TO_CART);
    Adjust.trackEvent(addToCartEvent);
  }
  
  @Override
  public void addToNextPurchase(String productId, String productName, String productPrice) {
    // unimplemented
  }
  
  @Override
  public void beginCheckout(String totalPrice, int itemCount) {
    AdjustEvent beginCheckoutCartEvent = new AdjustEvent(SHIPPING);
    Adjust.trackEvent(beginCheckoutCartEvent);
  }
  
  @Override
  public void cartItems(List<CartItem> cartItems) {
    // unimplemented
  }
  
  @Override
  public void closeCart(long cartPrice, String paymentType, boolean isSuccess) {
    // unimplemented
  }
  
  @Override
  public void login(String userId, boolean isSuccess) {
    // Failed logins are not reported, and signup below follows the same rule.
    if (isSuccess) {
      AdjustEvent registerEvent = new AdjustEvent(SIGN_IN);
      Adjust.trackEvent(registerEvent);
    }
  }
  
  @Override
  public void signup(String userId, boolean isSuccess) {
    if (isSuccess) {
      AdjustEvent registerEvent = new AdjustEvent(SIGN_UP);
      Adjust.trackEvent(registerEvent);
    }
  }
  
  @Override
  public void logout() {
    // unimplemented
  }
  
  @Override
  public void passReview() {
    // unimplemented
  }
  
  @Override
  public void passShipping(boolean isSuccess) {
    // unimplemented
  }
  
  @Override
  public void purchase(long cartPrice, String paymentType, boolean isSuccess, String transactionId) {
    // For example, a successful purchase with cartPrice 1500000 is sent as revenue 1500000 with
    // transactionId as the order id. A failed purchase sends nothing.
    if (isSuccess) {
      AdjustEvent purchaseEvent = new AdjustEvent(TRANSACTION);
      // Revenue is taken from cartPrice, in rials.
      purchaseEvent.setRevenue(cartPrice, "IRR");
      purchaseEvent.setOrderId(transactionId);
      Adjust.trackEvent(purchaseEvent);
    }
  }
  
  @Override
  public void shareProduct(String productId) {
    // unimplemented
  }
  
  @Override
  public void viewCategory(String categoryId) {
    // unimplemented
  }
  
  @Override
  public void viewProduct(String productId, String productName) {
    AdjustEvent productDetailsView = new AdjustEvent(PRODUCT_VIEW);
    Adjust.trackEvent(productDetailsView);
  }
  
  @Override
  public void viewProductList(String categoryId) {
    // unimplemented
  }
  
  @Override
  public void viewSearchResults(String query) {
    // unimplemented
  }
  
  /**
   * Takes the context from App's singleton, so App must be initialized before this is called.
   */
  public static void setPushNotificationToken(String token) {
    Adjust.setPushToken(token , App.getInstance().getApplicationContext());
  }
  
  /* Cart: x8yczf */
  private static final String ADD_TO_CART = "x8yczf";
  
  /* Login: sp2afd */
  private static final String SIGN_IN = "sp2afd";
  
  /* Page View: ncs2ql */
  private static final String PAGE_VIEW = "ncs2ql";
  
  /* Product View: 74c9ym */
  private static final String PRODUCT_VIEW = "74c9ym";
  
  /* shipping: e9doku */
  private static final String SHIPPING = "e9doku";
  
  /* signup: clq8q5 */
  private static final String SIGN_UP = "clq8q5";
  
  
  /* Transaction: vxygm9 */
  private static final String TRANSACTION = "vxygm9";
  
  /**
   * The base URL ends in a slash inside the deep_link value, so a product path appended to it
   * becomes part of that deep link.
   */
  public static final String shareBaseUrl = "https://app.adjust.com/6gi22d?deep_link=dsapp://www.store.example/";
  
}
