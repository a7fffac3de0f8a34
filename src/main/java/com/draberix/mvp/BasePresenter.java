/*
 * Contract for presenters that bind to a view and release it.
 */
package com.draberix.mvp;

public interface BasePresenter<T> {

    void attachView(T view);

    void detachView();
}
