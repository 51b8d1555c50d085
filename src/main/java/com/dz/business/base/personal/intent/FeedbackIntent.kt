/*
 * Dialog route parameters for the feedback screen: a header title and the tab selected at first.
 */
package com.dz.business.base.personal.intent

import com.dz.platform.common.router.DialogRouteIntent

class FeedbackIntent : DialogRouteIntent() {
    /**
     * 顶部标题(意见反馈/投诉)
     */
    var title: String? = null

    /**
     * 默认选中
     */
    var position : Int? = 0

    /**
     * position expects one of these values.
     */
    companion object {
        /**
         * 意见反馈
         */
        const val POSITION_FEEDBACK = 0
        /**
         * 我要投诉
         */
        const val POSITION_COMPLAINT = 1
    }
}
