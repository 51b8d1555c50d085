/*
 * Dialog route parameters for an update prompt: the text fields default to null and forceUpdate to
 * false, so callers set only the fields that apply.
 */
package com.dz.business.base.main.intent

import com.dz.platform.common.router.DialogRouteIntent

/**
 * 版本更新弹窗（Wi-Fi 与非 Wi-Fi 两个路由共用）
 */
class UpdateAppDialogIntent : DialogRouteIntent() {
    var title: String? = null
    var address: String? = null
    var content: String? = null
    var version: String? = null
    var forceUpdate: Boolean = false
}
