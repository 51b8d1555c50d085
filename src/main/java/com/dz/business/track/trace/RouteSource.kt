/*
 * Resolve a screen's SourceNode by chaining lookups: component to host activity, BaseActivity to
 * route intent, and the intent's routeSource to a parsed node. A missing intent, a host that is
 * not a BaseActivity or an unparsable string yields null.
 */
package com.dz.business.track.trace

import android.view.View
import com.dz.business.base.ui.BaseActivity
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.ui.widget.ViewUtils
import com.dz.platform.common.base.ui.component.UIComponent

fun <T : RouteIntent> T.fromRouteIntent(): SourceNode? {
    return SourceNode.fromJson(this.routeSource)
}

fun <T : BaseActivity<*, *>> T.fromActivity(): SourceNode? {
    return this.routeIntent?.fromRouteIntent()
}

/**
 * Activity，找不到就返回空啊
 */
fun <T : UIComponent<*,*>> T.fromView(): SourceNode? {
    val act = ViewUtils.findActivity(this as View)
    if (act is BaseActivity<*,*>) {
        return act.fromActivity()
    }
    return null
}
