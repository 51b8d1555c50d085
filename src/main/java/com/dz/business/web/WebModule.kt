/*
 * Runs when the web module is created: it binds the web-view route to WebActivity, adds DzJsBridge
 * as a JS interface, and registers the four handlers that answer H5 requests. The app-exit and
 * protocol-agreement hooks do nothing.
 */
package com.dz.business.web

import com.dz.business.base.ui.web.jsinterface.DzJsBridge
import com.dz.business.base.ui.web.jsinterface.JsInterfaceRegistry
import com.dz.business.base.web.WebMR
import com.dz.business.web.jsh.CommonJsHandler
import com.dz.business.web.jsh.LogJsHandler
import com.dz.business.web.jsh.NetworkJsHandler
import com.dz.business.web.jsh.RechargeJsHandler
import com.dz.business.web.ui.page.WebActivity
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.router.navigate

class WebModule : LibModule() {
    override fun onCreate() {
        // 绑定网页路由与页面
        WebMR.get().webViewPage().navigate(WebActivity::class.java)
        // 添加JS接口
        JsInterfaceRegistry.getInstance().addInterface(DzJsBridge::class.java)

        // H5 JS 请求处理类
        JsInterfaceRegistry.getInstance().run {
            // Handlers are passed as classes, not instances. Each one answers only the actions it
            // lists in handleMessage and returns false for any other.
            addHandler(LogJsHandler::class.java) //打点
            addHandler(CommonJsHandler::class.java) //通用
            addHandler(NetworkJsHandler::class.java) //网络请求
            addHandler(RechargeJsHandler::class.java) //充值
        }
    }

    override fun onAppExit() {
    }

    override fun onAgreeProtocol(agree: Boolean) {

    }
}
