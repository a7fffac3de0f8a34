// Stand-in for com.crashlytics.android.answers.Answers (Crashlytics Answers): events are dropped.
package com.crashlytics.android.answers;

public class Answers {

    private static final Answers instance = new Answers();

    /**
     * Needs no Fabric setup, unlike the real getInstance, which throws before Fabric is
     * initialized.
     */
    public static Answers getInstance() {
        return instance;
    }

    public void logCustom(CustomEvent event) {
    }

    public void logAddToCart(AddToCartEvent event) {
    }

    public void logStartCheckout(StartCheckoutEvent event) {
    }

    public void logLogin(LoginEvent event) {
    }

    public void logSignUp(SignUpEvent event) {
    }

    public void logPurchase(PurchaseEvent event) {
    }

    public void logShare(ShareEvent event) {
    }

    public void logContentView(ContentViewEvent event) {
    }

    public void logSearch(SearchEvent event) {
    }
}
