/*
 * Router runs interceptors by descending priority; each passes the intent on through onSuccess or
 * stops routing through onError.
 */
package com.dz.foundation.router;

public interface RouteInterceptor {
    int getPriority();
    void intercept(RouteIntent intent, InterceptorCallback callback);
    public interface InterceptorCallback {
        void onSuccess(RouteIntent intent);
        void onError(Exception e);
    }
}
