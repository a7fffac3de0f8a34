/*
 * Base presenter that holds one view and a state object. bind attaches the view, registers with it
 * and starts; update folds changes into the state and renders only while the view is available.
 */
package com.prisalin.sdk.android.view;

import android.os.Bundle;

public abstract class PresenterBase<T, P> {
    protected T view;
    private P state;
    /**
     * Static, so every presenter shares it; destroy on any instance clears it for all of them.
     */
    private static AppState presenterAppState;

    protected void destroy() {
        this.view = null;
        presenterAppState = null;
    }

    public void bind(T view, Bundle savedInstanceState) {
        this.view = view;
        initState(savedInstanceState);
        ((ViewBase) this.view).setPresenter(this);
        start();
    }

    public abstract void start();

    protected void initState(Bundle savedInstanceState) {
        presenterAppState = AppState.getAppState();
        if (savedInstanceState == null) return;
        presenterAppState.setInstance(savedInstanceState);
    }

    protected abstract P getInitialState();

    private void renderInternal(P viewState) {
        if (!isViewAvailable()) return;
        render(viewState);
    }

    public abstract void render(P state);

    protected void update(ViewState<P>... changes) {
        // The state is created lazily on the first update.
        if (state == null) state = getInitialState();

        for (ViewState<P> change : changes) {
            // Changes apply in the order given, and each reduce receives the previous result.
            state = change.reduce(state);
        }

        renderInternal(state);
    }

    protected boolean isViewAvailable() {
        return view != null && ((ViewBase) view).isAvailable();
    }
}
