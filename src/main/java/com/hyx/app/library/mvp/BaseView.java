/*
 * Callbacks that every view offers presenters for messages and errors.
 */
package com.hyx.app.library.mvp;

public interface BaseView {
    void showMessage(String message);

    void onError(String code, String message);
}
