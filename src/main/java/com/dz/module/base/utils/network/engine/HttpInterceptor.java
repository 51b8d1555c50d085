/*
 * A hook on a parsed response: returning true takes over delivery, which is then finished through
 * InterceptCallback by resending or failing the request.
 */
package com.dz.module.base.utils.network.engine;

public interface HttpInterceptor<T> {
    /**
     * @return true or false 是否拦截程序
     */
    boolean onResponse(DataRequest sender, T responseBanner, InterceptCallback interceptCallback);

    interface InterceptCallback {
        void onContinue(DataRequest sender);
        //中断数据回调
        void onInterrupt(DataRequest sender, Throwable e);
    }

}
