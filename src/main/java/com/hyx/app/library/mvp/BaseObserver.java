/*
 * Observer base that turns any stream error into onFailure with code -1 and the exception message,
 * and ignores completion.
 */
package com.hyx.app.library.mvp;

import io.reactivex.observers.DisposableObserver;

public abstract class BaseObserver<T> extends DisposableObserver<T> {

    @Override
    public void onError(Throwable e) {
        onFailure("-1", e.getMessage());
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onFailure(String code, String msg);
}
