/*
 * Entry points for sharing. shareItem drops calls that come too close together and starts a new
 * ShareTask for a single item, shareByInfo either shares one item directly or opens the share
 * dialog, and openShareDialog wires up the dialog's callbacks. Listeners are wrapped in forwarding
 * adapters: ForwardingReportCallback also shows the result message as a toast, and
 * ForwardingShareCallback lets a ShareListener2 act as the dialog's ShareIntent.ShareCallback.
 */
package com.dz.business.bcommon.utils

import com.dz.business.base.bcommon.BCommonMR
import com.dz.business.base.bcommon.ShareListener2
import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.business.base.bcommon.data.ShareItemBean
import com.dz.business.base.bcommon.data.ShareResultBean
import com.dz.business.base.bcommon.intent.ShareIntent
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.TimeUtil
import com.dz.foundation.event.EventManager
import com.dz.platform.common.router.showDialog
import com.dz.platform.common.toast.ToastUtil

class ShareUtil {

    companion object {
        /**
         * Kept in the companion object, so the time check covers all callers in the process.
         */
        private var lastShareTime = 0L

        fun shareItem(shareItemBean: ShareItemBean, shareListener: ShareListener2?) {
            val currentTime = TimeUtil.currentTimeMillis()
            // A call within 1000 ms of the last accepted call is dropped, and only accepted calls
            // update the stamp; for example, calls at 5000, 5600 and 6100 ms run the first and the
            // third.
            if (currentTime - lastShareTime < 1000) {
                LogUtil.i("ShareUtil", "分享调用频繁返回")
                return
            }
            lastShareTime = currentTime
            ShareTask().share(shareItemBean, shareListener)
        }

        fun shareByInfo(shareInfo: ShareInfoBean, shareListener: ShareListener2?) {
            val reporter = ForwardingReportCallback(shareListener)
            val shareConfigItemList = shareInfo.shareConfInfoVos ?: return
            val itemCount = shareConfigItemList.size
            // Copies the appId from the info onto every non-null item, so the ShareBean built
            // later carries it.
            for (i in 0 until itemCount) {
                shareConfigItemList[i]?.appId = shareInfo.appId
            }
            // Exactly one non-null item is shared directly, and several items open the dialog so
            // the user can choose. An empty list or a single null item does nothing. Both paths
            // use the reporter that shows toasts.
            if (itemCount == 1 && shareConfigItemList.getOrNull(0) != null) {
                shareItem(shareConfigItemList[0]!!, reporter)
            } else if (itemCount > 1) {
                openShareDialog(shareInfo, reporter)
            }
        }

        fun openShareDialog(
            bean: ShareInfoBean, shareListener: ShareListener2?
        ) {
            // The route callback is registered under this tag, and the showDialog block uses the
            // same tag to remove its event observers.
            val postEventTag = "com.dz.business.bcommon.utils.ShareUtil"
            BCommonMR.get()
                .shareDialog()
                .apply {
                    shareInfoBean = bean
                    setRouteCallback(
                        postEventTag,
                        ForwardingShareCallback(shareListener)
                    )
                }
                .showDialog {
                    EventManager.removeObserversByTag(postEventTag)
                }
                .start()
        }

        private class ForwardingReportCallback(val callback: ShareListener2?) : ShareListener2 {
            override fun onShareInfoResult(shareBean: ShareInfoBean, success: Boolean) {
                callback?.onShareInfoResult(shareBean, success)
            }

            override fun onItemShared(shareItemBean: ShareItemBean, bean: ShareResultBean?) {
                callback?.onItemShared(shareItemBean, bean)
            }

            override fun onItemShareResult(shareItemBean: ShareItemBean, shareResultBean: ShareResultBean) {
                // Only this method shows a toast, and only when the item asks for one; the
                // listener is called either way.
                if (shareItemBean.needToastResult) {
                    ToastUtil.showIfNotEmpty(shareResultBean.message)
                }
                callback?.onItemShareResult(shareItemBean, shareResultBean)
            }

            override fun onItemClicked(shareItemBean: ShareItemBean) {
                callback?.onItemClicked(shareItemBean)
            }

        }

        /**
         * Adapts a ShareListener2 to the dialog's callback type and forwards every method
         * unchanged.
         */
        private class ForwardingShareCallback(val callback: ShareListener2?) : ShareIntent.ShareCallback {
            override fun onShareInfoResult(shareBean: ShareInfoBean, success: Boolean) {
                callback?.onShareInfoResult(shareBean, success)
            }

            override fun onItemShared(shareItemBean: ShareItemBean, bean: ShareResultBean?) {
                callback?.onItemShared(shareItemBean, bean)
            }

            override fun onItemShareResult(shareItemBean: ShareItemBean, shareResultBean: ShareResultBean) {
                callback?.onItemShareResult(shareItemBean, shareResultBean)
            }

            override fun onItemClicked(shareItemBean: ShareItemBean) {
                callback?.onItemClicked(shareItemBean)
            }
        }
    }

}
