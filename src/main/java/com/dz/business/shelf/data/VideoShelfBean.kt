/*
 * Holds one page of shelf videos with paging fields and a replace type, and can show a push guide
 * dialog from its optional operation config.
 */
package com.dz.business.shelf.data

import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.BaseBean
import com.dz.foundation.base.utils.ActivityTracker

data class VideoShelfBean(
    val hasMore : Int,
    val pageFlag : String,
    val bookshelfBooks: List<VideoShelfBookInfo>? = null,
    val replaceType: Int? = null,
    val pushConfOpera: OperationBean? = null,
) : BaseBean() {

    /**
     * Does nothing when pushConfOpera is null; otherwise it shows that config over the activity
     * ActivityTracker reports as top.
     */
    fun showPushGuideDialog() {
        pushConfOpera?.let {
            MarketingDialogManager.showDialog(ActivityTracker.getTopActivity(), it)
        }
    }
}
