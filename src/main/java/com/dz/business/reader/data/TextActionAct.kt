/*
 * Holds one text action item as mutable, nullable fields; it implements ViewHeightProvider with a
 * fixed height of 45 dp converted to pixels.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.UserTacticInfoBean
import com.dz.foundation.base.utils.DimenUtils

data class TextActionAct(
    var action: String? = null,
    var allClick: Int? = null,
    var buttonTxt: String? = null,
    var countDown: Int? = null,
    var description: String? = null,
    var id: String? = null,
    var img: String? = null,
    var title: String? = null,
    var activityId: String? = null,
    var userTacticInfo: UserTacticInfoBean? = null
) : BaseBean(), ViewHeightProvider {

    /**
     * Declared in the body rather than the constructor, so bookId and bookName are left out of
     * equals, hashCode, copy and toString.
     */
    var bookId: String? = null
    var bookName: String? = null

    // Computed once at construction
    override val viewHeight: Float = DimenUtils.dp2pxF(45)

}
