/*
 * Base for repositories that hand a view model to a callback, with a cache field for subclasses.
 */
package com.draberix.mvp;

public abstract class BaseViewModelRepository<T> {

    protected T cacheViewModel;


   public abstract void loadViewModel(LoadViewModelCallBack<T> loadViewModelCallBack);


}
