package com.draberix.httpclient;

import com.draberix.App;
import com.draberix.R;

import io.reactivex.SingleObserver;

/**
 * A SingleObserver whose errors always arrive as ServerResponseError: any other failure becomes
 * one carrying the default error message.
 */
public abstract class DsSingleObserver<T> implements SingleObserver<T> {

    @Override
    public final void onError(Throwable e) {
        if (e instanceof ServerResponseError)
            onError((ServerResponseError) e);
        else
            onError(new ServerResponseError(App.getInstance().getString(R.string.all_defaultErrorMessage)));
    }

    public abstract void onError(ServerResponseError e);
}
