/*
 * Callbacks the short-story reader menu title bar uses for back navigation, adding to shelf and
 * sharing.
 */
package com.dz.business.reader.shortstory.ui.menu

import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.foundation.ui.view.custom.ActionListener2

/**
 * @Description   菜单回调
 */
interface MenuActionListener : ActionListener2 {

    fun onAddShelf()

    fun doShare(share: ShareInfoBean)
    fun onBackClick()

}
