package com.dz.module.base.utils.network.callback;

import com.dz.module.base.utils.network.engine.AppHttpException;

/**
 * What a DataRequest tells its caller: onStart before sending, onError on failure, onEnd once the
 * request is over; the request hands over its data id when the callback is attached.
 */
public abstract class DataCallback<T> {
    private int dataId;

    public int getDataId() {
        return dataId;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    public void onStart() {
    }

    public abstract void onError(AppHttpException e);

    public void onEnd() {
    }
}
