package com.lanvivio.base.Sky;

import com.lanvivio.base.data.loadparam.LoaderParam;
import com.lanvivio.base.listener.sky.BaseSkyListener;

/**
 * The loader a sky belongs to, as the sky sees it.
 */
public interface ISkyLoader<SK extends Sky<LS, LP>, LS extends BaseSkyListener<?>, LP extends LoaderParam<?, ?>> {

    /**
     * Wraps listener so that every callback to it passes through the loader first.
     */
    <T> T getAdListenerProxy(Class<T> listenerClass, T listener, Sky<?, ?> sky);

    void releaseRefs();
}
