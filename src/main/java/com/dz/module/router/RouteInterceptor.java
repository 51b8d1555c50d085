package com.dz.module.router;

/**
 * 跳转到目标Action 之前的拦截器
 */
public interface RouteInterceptor {
    /**
     * 获取拦截的优先级别 值越大优先级越高
     */
    int getPriority();

    /**
     * 拦截处理
     *
     * @param intent   RouteIntent
     * @param callback 拦截器的回调处理
     */
    void intercept(RouteIntent intent, InterceptCallback callback);

    /**
     * If an interceptor calls none of these, the route stops silently and nothing is launched.
     */
    interface InterceptCallback {
        /**
         * 继续路由，参数继续原样见传递下去
         */
        void onContinue(RouteIntent intent);

        /**
         * 重新开启一条更针对性的路由，即新路由将重新会走的拦截机制.
         * 本路由 本调用此方法相当于终止
         */
        void restart(RouteIntent intent);

        /**
         * 中断路由，本次路由流程意外终止(跳转失败)
         */
        void onInterrupt(Exception e);
    }
}
