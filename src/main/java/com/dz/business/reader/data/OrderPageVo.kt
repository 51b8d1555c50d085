/*
 * Carries the reader's chapter order and unlock page data, plus two flags for whether the batch
 * unlock or single-chapter order dialog is showing. Each flag's setter records the
 * elapsed-realtime moment it changed. blockTurnPage compares the current time with those moments,
 * so a page turn is refused for 300 ms after either dialog is marked showing. Callers must update
 * the flags when dialogs open and close, or the check uses stale times.
 */
package com.dz.business.reader.data

import android.os.SystemClock
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.recharge.data.EquityInfoBean
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.foundation.base.utils.LogUtil

/**
 * totalAmountTitle, equityInfo, style and iapText have no defaults, so every construction must
 * pass them.
 */
data class OrderPageVo(
    var batchUnlockAct: BatchUnlockAct? = null,
    var bookAmount: Int? = 0,
    var bookAmountTitle: String? = "",
    var bookAmountUnit: String? = "",
    var buttonTips: String? = "",
    var buttonText: String? = "",
    var guideWords: String? = "",
    var chapterId: String? = "",
    var index: Int? = null,
    var bookId: String? = null,
    var chapterName: String? = "",
    var cgeInfo: RechargeDataBean? = null,
    var selectWatch: Int? = 0,
    var showWatch: Int? = 0,
    var title: String? = "",
    var totalAmount: Int? = 0,
    var totalAmountTitle: String?,
    var totalAmountUnit: String? = "",
    var unit: Int? = 0,
    var isSssVvvFreeBook: Int? = 0,
    var previewContent: String? = null,
    val equityInfo: EquityInfoBean?,
    val style: Int?,
    val iapText: String?,
    val unlockOperate: OperationBean? = null,
    val breatheType: Int? = null,
    val handType: Int? = null,
) : BaseBean() {
    var preview: Int? = null
    var refreshRequest = false

    //是否正在展示批量解锁弹窗, 如果项目有主动关闭批量解锁的地方，注意这里也要更新掉
    var batchUnLockDialogShowing: Boolean = false
        set(value) {
            field = value
            // Any assignment restamps the time, even setting false or the same value.
            // elapsedRealtime is unaffected by wall-clock changes.
            batchUnLockDialogShowingStartTime = SystemClock.elapsedRealtime()
        }
    // 批量解锁弹窗展示状态变化时的时间
    private var batchUnLockDialogShowingStartTime: Long = 0

    //是否正在展示单章订阅弹窗, 如果项目有主动关闭单章订阅的地方，注意这里也要更新掉
    var singleOrderDialogShowing: Boolean = false
        set(value) {
            field = value
            singleOrderDialogShowingStartTime = SystemClock.elapsedRealtime()
        }
    // 单章订阅弹窗展示状态变化时的时间
    private var singleOrderDialogShowingStartTime: Long = 0

    var sourceScene: String? = null

    // 是否需要阻止翻页
    fun blockTurnPage(): Boolean {
        val currentElapsedTime = SystemClock.elapsedRealtime()
        // If the flag was never set, the start time stays 0, so the gap equals device uptime and
        // is normally far above 300.
        val batchUnLockDistanceTime = currentElapsedTime - batchUnLockDialogShowingStartTime
        // For example, set true at 10,000 ms and checked at 10,250, the gap is 250, which is under
        // 300, so the turn is blocked. Checked at 10,400, it is allowed.
        val singleOrderDistanceTime = currentElapsedTime - singleOrderDialogShowingStartTime
        LogUtil.d(
            "ReaderListener",
            "${chapterName}blockTurnPage batchUnLockDialogShowing=${batchUnLockDialogShowing} unlockDistanceTime=$batchUnLockDistanceTime" +
                    " singleOrderDialogShowing=$singleOrderDialogShowing singleOrderDistanceTime =  $singleOrderDistanceTime"
        )
        // 批量解锁弹窗或单章订阅弹窗正在展示，且展示不足300毫秒时阻止翻页
        return (batchUnLockDialogShowing && batchUnLockDistanceTime < 300L) || (singleOrderDialogShowing && singleOrderDistanceTime < 300L)
    }
}
