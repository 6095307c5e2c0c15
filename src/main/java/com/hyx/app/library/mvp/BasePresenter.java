/*
 * Holds the view between attachView and detachView; view is null outside that span.
 */
package com.hyx.app.library.mvp;

public abstract class BasePresenter<V extends BaseView> {
    protected V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }
}
