/*
 * Alert dialog with a title, a message and an OK button that calls the listener; an optional
 * Cancel button only dismisses it.
 */
package com.hyx.app.library.widget;

import android.app.AlertDialog;
import android.content.Context;

public class MessageDialog extends AlertDialog {

    public MessageDialog(Context context, String title, String message, boolean showCancel, OnConfirmListener listener) {
        super(context);
        setTitle(title);
        setMessage(message);
        // listener is called without a null check, so it must not be null.
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (dialog, which) -> listener.onConfirm());
        if (showCancel) {
            setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (dialog, which) -> { });
        }
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
