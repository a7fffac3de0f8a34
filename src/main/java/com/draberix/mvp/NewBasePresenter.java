/*
 * Base presenter that acts as its own load callback. The repository constructor starts a load at
 * once, passing this presenter as the callback. attachView and detachView set and clear the view,
 * and the error callback does nothing unless a subclass overrides it.
 */
package com.draberix.mvp;

public abstract class NewBasePresenter<T extends BaseView, E> implements LoadViewModelCallBack<E> {

    protected T view;
    protected BaseViewModelRepository<E> repository;
    protected boolean isViewRendered;

    public NewBasePresenter() {
    }

    public NewBasePresenter(BaseViewModelRepository<E> repository) {
        this.repository = repository;

        if (!isViewRendered) {
            repository.loadViewModel(this);
        }
    }


    public void attachView(T view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }


    @Override
    public void onLoadViewModelError() {
    }
}
