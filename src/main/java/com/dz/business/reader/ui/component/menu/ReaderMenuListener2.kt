/*
 * Declares the callbacks that the host of a reader menu implements, adding back, hide, share and
 * batch-order actions to ActionListener2.
 */
package com.dz.business.reader.ui.component.menu

import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.foundation.ui.view.custom.ActionListener2

interface ReaderMenuListener2 : ActionListener2 {
    fun onBackClick()
    fun onHide()
    fun doShare(shareInfo: ShareInfoBean)
    fun batchOrder()
}
