/*
 * Callback that receives either the loaded view model or an error signal.
 */
package com.draberix.mvp;

public interface LoadViewModelCallBack<T> {

    public void onLoadViewModel(T T);
    public void onLoadViewModelError();
}
