/*
 * The view set the personal base fragment drives. The fragment reaches nullable members only
 * through safe calls, so a layout may leave them out, while it uses non-null ones directly.
 */
package com.dz.business.personal.ui

import android.view.View
import android.widget.FrameLayout
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout
import com.dz.business.base.ui.refresh.ListLoadEndComp
import com.dz.business.personal.ui.component.ContinueToPayComp
import com.dz.business.personal.ui.component.PersonalReadingStatsComp
import com.dz.business.personal.ui.component.RecordCardComp

interface PersonalViews {
    val continuePayComp: ContinueToPayComp?
    val lotteryContainer: FrameLayout?
    val loginGuideContainer: FrameLayout
    val operationContainer: FrameLayout?
    val recordCardComp: RecordCardComp?
    val statusBarPlaceholder: View
    val readingStatsComp: PersonalReadingStatsComp?
    val refreshLayout: DzSmartRefreshLayout
    val loadEndComp: ListLoadEndComp

    /**
     * The fragment calls this on init, on user-info and badge events, and after each successful
     * load.
     */
    fun loadData()
}
