/*
 * Lets a custom view expose its listener through a proxy. The holder keeps the real listener and
 * its proxy, and the invocation handler forwards each proxied call to the real one.
 */
package com.dz.module.ui.view.custom;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 持有ViewListener的自定义View接口
 */
public interface ViewListenerOwner<VL extends ViewListener> {

    class ViewListenerHolder {
        ViewListener viewListener;
        ViewListener viewListenerProxy;
    }

    ViewListenerHolder getViewListenerHolder();

    /**
     * 获取Listener
     */
    VL getViewListenerProxy();

    /**
     * 设置Listener
     */
    void setViewListener(VL listener);

    class ListenerProxyInvocationHandler implements InvocationHandler {
        private ViewListener target;

        public ListenerProxyInvocationHandler(ViewListener target) {
            this.target = target;
        }

        /**
         * Forwards the call and its arguments to the target by reflection; with no target it does
         * nothing and returns null.
         */
        @Override
        public Object invoke(Object o, Method method, Object[] objects) throws IllegalAccessException, InvocationTargetException {
            method.getName();
            if (target != null)
                return method.invoke(target, objects);

            return null;
        }
    }
}
