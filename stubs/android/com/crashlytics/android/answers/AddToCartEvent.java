// Stand-in for com.crashlytics.android.answers.AddToCartEvent (Crashlytics Answers): values are accepted and not kept.
package com.crashlytics.android.answers;

import java.math.BigDecimal;
import java.util.Currency;

public class AddToCartEvent extends AnswersEvent<AddToCartEvent> {

    public AddToCartEvent putCurrency(Currency value) {
        return this;
    }

    public AddToCartEvent putItemId(String value) {
        return this;
    }

    public AddToCartEvent putItemName(String value) {
        return this;
    }

    public AddToCartEvent putItemPrice(BigDecimal value) {
        return this;
    }
}
