/*
 * A plain holder of route, book, channel and column fields; each stays null until a caller sets
 * it.
 */
package com.dz.platform.common.base.bean

/**
 * 页面容器属性，挂在容器根 View 的 tag 上，供点击打点向上查找
 */
class UIContainerProps {
    var routeAction: String? = null
    var bookId: String? = null
    var bookName: String? = null
    var channelId: String? = null
    var channelName: String? = null
    var columnId: String? = null
    var columnName: String? = null
}
