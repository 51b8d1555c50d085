package com.dz.module.ui.view.custom;

import java.lang.reflect.Proxy;

/**
 * The shared implementation of ViewListenerOwner: the listener is kept in the owner's holder and
 * handed out as a proxy of its interfaces, so calls on it are safe before a listener is set.
 */
public class ViewListenerOwnerDefaults {

    public static ViewListener getViewListenerProxy(ViewListenerOwner owner) {
        return owner.getViewListenerHolder().viewListenerProxy;
    }

    public static void setViewListener(ViewListenerOwner owner, ViewListener listener) {
        ViewListenerOwner.ViewListenerHolder holder = owner.getViewListenerHolder();
        holder.viewListener = listener;
        holder.viewListenerProxy = listener == null ? null : (ViewListener) Proxy.newProxyInstance(
                listener.getClass().getClassLoader(), listener.getClass().getInterfaces(),
                new ViewListenerOwner.ListenerProxyInvocationHandler(listener));
    }
}
