package com.dz.module.common.ui.component.web.jsinterface;

/**
 * 页面功能 JS 能力
 *
 */
public interface PageJSI extends JSI {

    @Override
    public String getJSIName() ;

    /**
     * 显示标题
     *
     * @param
     * @param resp
     */
    void showTitle(JsInvokeRequest invokeRequest, JsInvokeResponse resp);

    /**
     * 隐藏标题
     *
     * @param
     * @param resp
     */
    void hideTitle(JsInvokeRequest invokeRequest, JsInvokeResponse resp);

    /**
     * 标题颜色
     *
     * @param
     * @param resp
     */
    void setTitleColor(JsInvokeRequest invokeRequest, JsInvokeResponse resp);


    /**
     * 设置状态颜色（黑色、白色） 底色
     *
     * @param
     * @param resp
     */
    void setStatusColor(JsInvokeRequest invokeRequest, JsInvokeResponse resp);


    /**
     * 滑动是否改变标题
     *
     * @param
     * @param resp
     */
    void setScrollChangeTitle(JsInvokeRequest invokeRequest, JsInvokeResponse resp);

}
