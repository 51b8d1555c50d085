/*
 * Route intent for a dialog, carrying an optional, nullable title string.
 */
package com.dz.business.base.demo.intent

import com.dz.platform.common.router.DialogRouteIntent

/**
 * 演示弹窗
 */
class DemoDialogIntent : DialogRouteIntent() {
    var title: String? = null
}
