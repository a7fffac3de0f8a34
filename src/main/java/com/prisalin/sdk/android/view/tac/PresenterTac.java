/*
 * Drives the Tac screen. loadTac sends a status request for the view's device and ticket, and
 * feeds its progress and outcome to update as UpdateTacLoading, UpdateTacResponse or
 * UpdateTacError, whose reduce methods build the next TacState. render turns a TacState into view
 * calls: once loaded it routes to the accept screen, the browser or the payment view. It then
 * shows or hides the retry and cancel controls depending on the error code. start begins with a
 * load.
 */
package com.prisalin.sdk.android.view.tac;

import com.prisalin.sdk.android.SdkConstants;
import com.prisalin.sdk.android.domain.Callback;
import com.prisalin.sdk.android.domain.error.SdkErrorModel;
import com.prisalin.sdk.android.domain.model.DeviceDomain;
import com.prisalin.sdk.android.domain.model.RequestTacDomain;
import com.prisalin.sdk.android.domain.model.ResponseMetaDataDomain;
import com.prisalin.sdk.android.domain.model.ResponseTacDomain;
import com.prisalin.sdk.android.domain.usecase.tac.UseCaseGetTacStatus;
import com.prisalin.sdk.android.view.PresenterBase;

import java.util.Collections;

public final class PresenterTac extends PresenterBase<ViewTac, TacState> {
    private UseCaseGetTacStatus useCaseGetTacStatus;

    public PresenterTac(UseCaseGetTacStatus useCaseGetTacStatus) {
        this.useCaseGetTacStatus = useCaseGetTacStatus;
    }

    @Override
    public void start() {
        loadTac();
    }



    @Override
    public void render(TacState state) {
        // Routing happens only after a response; the accept screen gets the Tac URL plus the
        // metadata so it can continue to payment itself.
        if (state.isTacLoaded()){
            if (state.isShouldAcceptTac()) {
                view.loadTacAccept(state.getTacUrl(),state.getMetaDataDomain().getInfoUrl(),state.getMetaDataDomain().getPayUrl(),state.getMetaDataDomain().getGateways());
            }else {
                // A gateway list that contains SdkConstants.IPG goes straight to the browser, and
                // the early return skips the control updates because the activity is finishing.
                if (state.getMetaDataDomain().getGateways().contains(SdkConstants.IPG)) {
                    view.loadIpg(state.getMetaDataDomain().getPayUrl(),view.getTicket());
                    return;
                }
                else {
                    view.loadPaymentView(state.getMetaDataDomain().getInfoUrl(), state.getMetaDataDomain().getPayUrl(), state.getMetaDataDomain().getGateways());
                }
            }
        }
        // After a response the error is null, so this branch hides retry and cancel, including
        // after routing away.
        if (state.getError() == null) {
            view.showRetryLayout(false);
            view.showCancelButton(false);
            return;
        }
        // Codes -3 and -1 keep the user on this screen with retry and cancel shown; any other code
        // hides the controls and ends the flow through showError.
        switch (state.getError().getCode()) {
            case -3:
            case -1:
                view.showLoadingView(false);
                view.showRetryLayout(true);
                view.showCancelButton(true);
                break;

            default:
                view.showRetryLayout(false);
                view.showCancelButton(false);
                view.showLoadingView(false);
                view.showError(state.getError());
        }
    }

    @Override
    protected TacState getInitialState() {
        // The start state has no error and is not loaded, but is loading, with an empty Tac URL,
        // empty info and pay URLs and no gateways.
        return new TacState(null, false, false, true, "", new ResponseMetaDataDomain("", "", Collections.emptyList()));
    }

    public void loadTac() {
        // Without a bound view there is no device or ticket to send, so nothing is requested.
        if (!isViewAvailable())
            return;
        DeviceDomain device = view.getDevice();
        String ticket = view.getTicket();
        update(new UpdateTacLoading(true));
        // The request is enqueued, so the result arrives later through one of the two callbacks
        // below.
        useCaseGetTacStatus.execute(new RequestTacDomain(device, ticket)).enqueue(new Callback<ResponseTacDomain>() {
            @Override
            public void onResult(ResponseTacDomain result) {
                update(new UpdateTacResponse(result.getShouldAcceptTac(), result.getTacUrl(), result.getMetaDataDomain()));
            }

            @Override
            public void onFailure(SdkErrorModel sdkErrorModel) {
                update(new UpdateTacError(sdkErrorModel));
            }
        });
    }
}
