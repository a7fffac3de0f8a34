/*
 * Reducer for a successful acceptance: it ignores the previous state and returns success with no
 * error.
 */
package com.prisalin.sdk.android.view.tac.accept;

import com.prisalin.sdk.android.view.ViewState;

class UpdateTacAcceptSuccess implements ViewState<StateTacAccept>
{
    @Override
    public StateTacAccept reduce(StateTacAccept previousState)
    {
        return new StateTacAccept(true, null);
    }
}
