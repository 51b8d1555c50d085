/*
 * Transport-level callback: the raw response body as a string, or the failure exception.
 */
package com.dz.module.base.utils.network.callback;

public interface NetCallback {
    void onSuccess(String result);

    void onFail(Exception exception);
}
