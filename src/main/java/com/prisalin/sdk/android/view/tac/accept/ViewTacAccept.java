/*
 * Contract the presenter drives: it reads the ticket, then asks for payment or failure handling.
 */
package com.prisalin.sdk.android.view.tac.accept;

import com.prisalin.sdk.android.domain.error.SdkErrorModel;
import com.prisalin.sdk.android.view.ViewBase;

public interface ViewTacAccept extends ViewBase
{
    String getTicket();

    void loadPayment();

    void tacAcceptFailed(SdkErrorModel errorModel);
}
