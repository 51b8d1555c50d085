package com.lanvivio.common.listener;

/**
 * The user's answer to a confirm dialog.
 */
public interface ConfirmListener {
    void onConfirm();

    void onCancel();
}
