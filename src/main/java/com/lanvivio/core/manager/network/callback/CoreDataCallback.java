/*
 * Receives the parsed answer or the failure of a request, then a final end signal.
 */
package com.lanvivio.core.manager.network.callback;

import com.lanvivio.base.data.bean.AdBaseModel;

public interface CoreDataCallback<T> {
    void onSuccess(AdBaseModel<T> model);

    void onError(Throwable throwable);

    /**
     * After onSuccess or onError.
     */
    void onEnd();
}
