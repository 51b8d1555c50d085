/*
 * Route parameters holding one nullable book id, which stays null until the caller assigns it.
 */
package com.dz.business.base.main.intent

import com.dz.foundation.router.RouteIntent

/**
 * 桌面快捷方式数据请求，带当前书籍 id
 */
class ShortcutIntent : RouteIntent() {
    var currentBookId: String? = null
}
