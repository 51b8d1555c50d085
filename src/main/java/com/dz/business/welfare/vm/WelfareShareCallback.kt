/*
 * Share listener for a welfare task. Of its four callbacks, only onItemShareResult acts, whatever
 * the result: it posts the task's action type as a sticky coin-count event. The other three are
 * empty.
 */
package com.dz.business.welfare.vm

import com.dz.business.base.bcommon.ShareListener2
import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.business.base.bcommon.data.ShareItemBean
import com.dz.business.base.bcommon.data.ShareResultBean
import com.dz.business.base.welfare.WelfareEvents

class WelfareShareCallback(private val actionType: Int) : ShareListener2 {

    override fun onShareInfoResult(shareItemBean: ShareInfoBean, success: Boolean) {
    }

    override fun onItemShared(shareItemBean: ShareItemBean, shareResultBean: ShareResultBean?) {
    }

    override fun onItemShareResult(
        shareItemBean: ShareItemBean,
        shareResultBean: ShareResultBean
    ) {
        WelfareEvents.getEvents().observeCoinCount().postStickyEvent(actionType)
    }

    override fun onItemClicked(shareItemBean: ShareItemBean) {
    }

}
