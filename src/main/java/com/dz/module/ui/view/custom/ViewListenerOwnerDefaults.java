package com.dz.module.ui.view.custom;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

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
                listener.getClass().getClassLoader(), collectInterfaces(listener.getClass()),
                new ViewListenerOwner.ListenerProxyInvocationHandler(listener));
    }

    private static Class<?>[] collectInterfaces(Class<?> type) {
        Set<Class<?>> interfaces = new LinkedHashSet<>();
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            interfaces.addAll(Arrays.asList(c.getInterfaces()));
        }
        return interfaces.toArray(new Class<?>[0]);
    }
}
