// Stand-in for com.crashlytics.android.answers.PurchaseEvent (Crashlytics Answers): values are accepted and not kept.
package com.crashlytics.android.answers;

import java.math.BigDecimal;
import java.util.Currency;

public class PurchaseEvent extends AnswersEvent<PurchaseEvent> {

    public PurchaseEvent putCurrency(Currency value) {
        return this;
    }

    public PurchaseEvent putSuccess(boolean value) {
        return this;
    }

    public PurchaseEvent putItemPrice(BigDecimal value) {
        return this;
    }
}
