// Stand-in for com.crashlytics.android.answers.StartCheckoutEvent (Crashlytics Answers): values are accepted and not kept.
package com.crashlytics.android.answers;

import java.math.BigDecimal;
import java.util.Currency;

public class StartCheckoutEvent extends AnswersEvent<StartCheckoutEvent> {

    public StartCheckoutEvent putCurrency(Currency value) {
        return this;
    }

    public StartCheckoutEvent putTotalPrice(BigDecimal value) {
        return this;
    }

    public StartCheckoutEvent putItemCount(int value) {
        return this;
    }
}
