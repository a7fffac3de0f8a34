/*
 * Callbacks PresenterTac uses to drive the Tac screen: it reads the device and ticket for the
 * request, switches progress, retry and cancel controls, and moves on to the accept screen, the
 * payment view or the browser.
 */
package com.prisalin.sdk.android.view.tac;

import com.prisalin.sdk.android.domain.error.SdkErrorModel;
import com.prisalin.sdk.android.domain.model.DeviceDomain;
import com.prisalin.sdk.android.view.ViewBase;

import java.util.List;

public interface ViewTac extends ViewBase {

    DeviceDomain getDevice();

    String getTicket();

    void loadTacAccept(String tacUrl,String infoUrl,String payUrl,List<Integer> gateways);

    void loadPaymentView(String infoUrl, String payUrl, List<Integer> gateways);

    void showRetryLayout(boolean show);

    void showLoadingView(boolean show);

    void showError(SdkErrorModel error);

    void showCancelButton(boolean show);

    void loadIpg(String payUrl, String ticket);

}
