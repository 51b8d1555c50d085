/*
 * Both fields stay null until the opener sets them.
 */
package com.dz.business.base.web.intent

import com.dz.foundation.router.RouteIntent

/**
 * H5 页面路由参数：页面地址与标题
 */
class WebViewIntent : RouteIntent() {
    var url: String? = null
    var title: String? = null
}
