/*
 * Runs the accept action for the view's ticket and turns its outcome into a StateTacAccept, which
 * render maps onto the view. tacAcceptClicked enqueues the use case, and both success and failure
 * are handed to update as ViewState reducers.
 */
package com.prisalin.sdk.android.view.tac.accept;

import com.prisalin.sdk.android.domain.Callback;
import com.prisalin.sdk.android.domain.error.SdkErrorModel;
import com.prisalin.sdk.android.domain.model.ResponseTacAcceptDomain;
import com.prisalin.sdk.android.domain.usecase.tac.UseCaseAcceptTac;
import com.prisalin.sdk.android.view.PresenterBase;

public final class PresenterTacAccept extends PresenterBase<ViewTacAccept, StateTacAccept>
{
    private UseCaseAcceptTac useCaseAcceptTac;

    public PresenterTacAccept(UseCaseAcceptTac useCaseAcceptTac)
    {
        this.useCaseAcceptTac = useCaseAcceptTac;
    }

    @Override
    public void start()
    {

    }

    @Override
    public void render(StateTacAccept state)
    {
        // The two checks are independent. The success reducer yields (true, null), so that state
        // only loads payment, and the initial state (false, null) triggers neither call.
        if (state.isSuccess())
            view.loadPayment();

        if (state.getErrorModel() != null)
            view.tacAcceptFailed(state.getErrorModel());
    }

    @Override
    protected StateTacAccept getInitialState()
    {
        return new StateTacAccept(false, null);
    }

    public void tacAcceptClicked()
    {
        String ticket = view.getTicket();

        // Without a ticket the click is ignored silently, with no error shown.
        if (ticket == null)
            return;

        useCaseAcceptTac.execute(ticket).enqueue(new Callback<ResponseTacAcceptDomain>()
        {
            @Override
            public void onResult(ResponseTacAcceptDomain result)
            {
                update(new UpdateTacAcceptSuccess());
            }

            @Override
            public void onFailure(SdkErrorModel errorModel)
            {
                update(new UpdateTacAcceptFailed(errorModel));
            }
        });
    }
}
