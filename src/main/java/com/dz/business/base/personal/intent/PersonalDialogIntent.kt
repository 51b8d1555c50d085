/*
 * Describes a general dialog: its texts, content layout options and a confirm action that receives
 * the dialog component.
 */
package com.dz.business.base.personal.intent

import android.view.Gravity
import com.dz.business.base.ui.BaseDialogComp
import com.dz.platform.common.router.DialogRouteIntent

/**
 * 通用弹层意图
 */
class PersonalDialogIntent : DialogRouteIntent() {

    var title: String? = null
    var content: String? = null
    var sureText: String? = null
    var cancelText: String? = null
    /**
     * Private, so it can only be set through onSure, which returns this intent for chaining.
     */
    private var sureBlock: ((BaseDialogComp<*, *>) -> Unit)? = null
    var contentIsSelectable: Boolean? = false
    var gravity:Int? = Gravity.CENTER
    var desPaddingLeft:Int? = 0
    var desPaddingRight:Int? = 0
    var desPaddingTop:Int? = 0
    var desPaddingBottom:Int? = 0
    var desTextSize:Float? = 0f

    /**
     * Called with the showing dialog; does nothing if onSure was never called.
     */
    fun doSureBack(dialogComp: BaseDialogComp<*, *>) {
        sureBlock?.invoke(dialogComp)
    }

    fun onSure(block: ((BaseDialogComp<*, *>) -> Unit)): PersonalDialogIntent {
        sureBlock = block
        return this
    }
}
