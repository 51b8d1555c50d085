/*
 * Callbacks from the reader menu on top of ActionListener2: sharing with the given info, menu
 * dismissal and the back button.
 */
package com.dz.business.reader.ui.component.menu

import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.foundation.ui.view.custom.ActionListener2

interface ReaderMenuListener : ActionListener2 {
    /**
     * 点击了分享按钮
     */
    fun doShare(data: ShareInfoBean)
    fun onMenuDismissed()
    fun onBackClick()
}
