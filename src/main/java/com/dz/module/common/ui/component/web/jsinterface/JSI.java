package com.dz.module.common.ui.component.web.jsinterface;

import java.lang.reflect.Method;

/**
 * A named group of actions a page's script may call ("name.method"): the method of that name
 * taking (JsInvokeRequest, JsInvokeResponse) runs.
 */
public interface JSI {
    String getJSIName();

    /**
     * @return whether this group has the requested method and it ran
     */
    default boolean handleJsInvoke(JsInvokeRequest invokeRequest, JsInvokeResponse invokeResponse) {
        try {
            Method method = getClass().getMethod(invokeRequest.methodName, JsInvokeRequest.class, JsInvokeResponse.class);
            method.invoke(this, invokeRequest, invokeResponse);
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
