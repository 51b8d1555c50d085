/*
 * Holds the OCPC dialog's book info and an optional jump action that onJump runs only when set.
 */
package com.dz.business.base.main.intent

import com.dz.business.base.data.bean.OcpcBookInfo
import com.dz.platform.common.router.DialogRouteIntent

/**
 * <pre>
 *     desc   : OCPC 书籍弹窗协议
 * </pre>
 */
class OCPCBookIntent : DialogRouteIntent() {
    var bookInfo: OcpcBookInfo? = null
    var jump: (() -> Unit)? = null

    fun onJump() {
        jump?.invoke()
    }

}
