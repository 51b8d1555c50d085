/*
 * Adds batch-unlock state to OrderPageInfo and decides whether a page turn is blocked: it blocks
 * only while a dialog flag is true and less than 300 ms have passed since that dialog's start
 * time, measured with elapsedRealtime.
 */
package com.dz.business.reader.data

import android.os.SystemClock

import com.dz.business.base.reader.data.OrderPageInfo
import com.dz.foundation.base.utils.LogUtil

class BookOrderPageVo(
    var batchUnlockAct: BatchUnlockAct? = null,
) : OrderPageInfo() {


    private var batchUnLockDialogShowingStartTime = 0L //批量解锁开启的开始时间
    var batchUnLockDialogShowing = false //批量解锁页面是否显示中
        set(value) {
            field = value
            // Every assignment, true or false, resets the start time, so the blocking window
            // counts from the latest set.
            batchUnLockDialogShowingStartTime = SystemClock.elapsedRealtime()
        }


    /**
     * 获取当前阅读page信息页是否阻断翻页
     */
    fun blockTurnPage(): Boolean {
        val currentTime = SystemClock.elapsedRealtime()
        val unlockDistanceTime = currentTime - batchUnLockDialogShowingStartTime
        val singleOrderDistanceTime = currentTime - singleOrderDialogShowingStartTime
        LogUtil.d("ReaderListener", chapterName +
                "blockTurnPage batchUnLockDialogShowing=$batchUnLockDialogShowing unlockDistanceTime=$unlockDistanceTime singleOrderDialogShowing=$singleOrderDialogShowing singleOrderDistanceTime =  $singleOrderDistanceTime")
        // Example: the flag is set at 1000 ms. A check at 1250 gives 250 < 300, so the turn is
        // blocked. A check at 1300 gives 300, so it is not blocked.
        return (batchUnLockDialogShowing && unlockDistanceTime < 300)
                || (singleOrderDialogShowing && currentTime - singleOrderDialogShowingStartTime < 300)
    }

}
