package com.tencent.tauth;

/**
 * Stand-in for the QQ connect SDK (not served): the listener of a QQ share's result.
 */
public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
