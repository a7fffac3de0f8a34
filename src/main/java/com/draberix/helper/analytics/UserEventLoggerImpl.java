/*
 * Fans each user event out to a fixed list of backend loggers held by a lazily created singleton.
 * Callers obtain it through getInstance and call the UserEventLogger methods; each method forwards
 * the same arguments to every registered logger in registration order. Calls run one after another
 * on the caller's thread, so an exception from one logger stops delivery to the loggers after it.
 * A few cart and checkout methods also write their arguments to Logcat first.
 */
package com.draberix.helper.analytics;

import android.util.Log;

import com.draberix.helper.analytics.emarsys.predict.CartItem;

import java.util.ArrayList;
import java.util.List;

public class UserEventLoggerImpl implements UserEventLogger {
    private static UserEventLoggerImpl instance;
    /**
     * Filled only by the constructor; the order here is the order in which loggers receive each
     * event.
     */
    private List<UserEventLogger> loggers;

    private UserEventLoggerImpl() {
        loggers = new ArrayList<>();
        // FAnalytics still needs FAnalytics.init to have run before the first event reaches it.
        loggers.add(new FAnalytics());
        loggers.add(new AnswersAnalytics());
        loggers.add(new AdjustTracker());

        loggers.add(new EmarsysEventLogger());

    }

    /**
     * Synchronized so concurrent first calls create only one instance; all loggers are built on
     * that first call.
     */
    public static synchronized UserEventLoggerImpl getInstance() {
        if (instance == null) {
            instance = new UserEventLoggerImpl();
        }
        return instance;
    }

    @Override
    public void login(String email, boolean isSuccess) {
        for (UserEventLogger logger : loggers) {
            logger.login(email, isSuccess);
        }
    }

    @Override
    public void signup(String email, boolean isSuccess) {
        for (UserEventLogger logger : loggers) {
            logger.signup(email, isSuccess);
        }
    }

    @Override
    public void logout() {
        for (UserEventLogger logger : loggers) {
            logger.logout();
        }
    }

    @Override
    public void viewSearchResults(String searchQuery) {
        for (UserEventLogger logger : loggers) {
            logger.viewSearchResults(searchQuery);
        }
    }

    @Override
    public void viewProductList(String categoryId) {
        for (UserEventLogger logger : loggers) {
            logger.viewProductList(categoryId);
        }
    }

    @Override
    public void viewCategory(String categoryId) {
        for (UserEventLogger logger : loggers) {
            logger.viewCategory(categoryId);
        }
    }

    @Override
    public void viewProduct(String productId, String productName) {
        for (UserEventLogger logger : loggers) {
            logger.viewProduct(productId, productName);
        }
    }

    @Override
    public void shareProduct(String productId) {
        for (UserEventLogger logger : loggers) {
            logger.shareProduct(productId);
        }
    }

    @Override
    public void addToNextPurchase(String productId, String productName, String productPrice) {
        // Arguments are joined with no separator, so "Milk" and "2.50" log as "Milk2.50".
        Log.e("addToNextPurchase", productName + productPrice);
        for (UserEventLogger logger : loggers) {
            logger.addToNextPurchase(productId, productName, productPrice);
        }
    }

    @Override
    public void addToCart(String productId, String productName, String productPrice) {
        Log.e("addToCart", productName + productPrice);
        for (UserEventLogger logger : loggers) {
            logger.addToCart(productId, productName, productPrice);
        }
    }

    @Override
    public void beginCheckout(String cartPrice, int cartItemCount) {
        // cartPrice is a String, so + concatenates: "120" and 3 log as "1203", not 123.
        Log.e("beginCheckout", cartPrice + cartItemCount);
        for (UserEventLogger logger : loggers) {
            logger.beginCheckout(cartPrice, cartItemCount);
        }
    }

    @Override
    public void passShipping(boolean isSuccess) {
        for (UserEventLogger logger : loggers) {
            logger.passShipping(isSuccess);
        }
    }

    @Override
    public void passReview() {
        for (UserEventLogger logger : loggers) {
            logger.passReview();
        }
    }

    @Override
    public void closeCart(long cartPrice, String paymentType, boolean isSuccess) {
        for (UserEventLogger logger : loggers) {
            logger.closeCart(cartPrice, paymentType, isSuccess);
        }
    }

    @Override
    public void purchase(long cartPrice, String paymentType, boolean isSuccess, String transactionId) {
        for (UserEventLogger logger : loggers) {
            logger.purchase(cartPrice, paymentType, isSuccess, transactionId);
        }
    }

    @Override
    public void cartItems(List<CartItem> cartItems) {
        // The same list instance goes to each logger in turn, so a logger that changes it affects
        // what later loggers see.
        for (UserEventLogger logger : loggers) {
            logger.cartItems(cartItems);
        }
    }

}
