/*
 * Keeps the Emarsys predict Session's customer email in step with sign-in state and reports
 * successful purchases to the RecommenderSystem singleton. Every other UserEventLogger callback is
 * a no-op. A successful login or signup stores userId as the email, and logout resets it to null.
 * The stored email therefore stays until the next logout or the next successful sign-in.
 */
package com.draberix.helper.analytics;

import com.draberix.helper.analytics.emarsys.predict.CartItem;
import com.draberix.helper.analytics.emarsys.predict.Session;
import com.draberix.helper.analytics.emarsys.recommended.RecommenderSystem;

import java.util.List;

public class EmarsysEventLogger implements UserEventLogger {
  @Override
  public void addToCart(String productId, String productName, String productPrice) {
  
  }
  
  @Override
  public void addToNextPurchase(String productId, String productName, String productPrice) {
  
  }
  
  @Override
  public void beginCheckout(String totalPrice, int itemCount) {
  
  }
  
  @Override
  public void cartItems(List<CartItem> cartItems) {
  
  }
  
  @Override
  public void closeCart(long cartPrice, String paymentType, boolean isSuccess) {
  
  }
  
  @Override
  public void login(String userId, boolean isSuccess) {
    // A failed login leaves any previously stored email in place.
    if (isSuccess)
      Session.getInstance().setCustomerEmail(userId);
  }
  
  @Override
  public void signup(String userId, boolean isSuccess) {
    if (isSuccess)
      Session.getInstance().setCustomerEmail(userId);
  }
  
  @Override
  public void logout() {
    // Clears the email set by login or signup, with no check of whether one was ever set.
    Session.getInstance().setCustomerEmail(null);
  }
  
  @Override
  public void passReview() {
  
  }
  
  @Override
  public void passShipping(boolean isSuccess) {
  
  }
  
  @Override
  public void purchase(long cartPrice, String paymentType, boolean isSuccess, String transactionId) {
    // Only successful purchases reach the recommender, keyed by transactionId.
    if (isSuccess)
      RecommenderSystem.getInstance().purchase(transactionId);
  }
  
  @Override
  public void shareProduct(String productId) {
  
  }
  
  @Override
  public void viewCategory(String categoryId) {
  
  }
  
  @Override
  public void viewProduct(String productId, String productName) {
  
  }
  
  @Override
  public void viewProductList(String categoryId) {
  
  }
  
  @Override
  public void viewSearchResults(String query) {
  
  }
}
