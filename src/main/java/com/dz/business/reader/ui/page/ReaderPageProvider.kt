/*
 * Adapts a ReaderActivity to the ReaderPageHost interface. Each getter reads the activity or its
 * XoReader when it is accessed, so callers see the current document and page rather than a saved
 * copy. The companion check finds a running ReaderActivity through ActivityTracker and compares
 * its book id with the one given.
 */
package com.dz.business.reader.ui.page

import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import com.dz.business.reader.vm.ReaderVM
import com.dz.foundation.base.utils.ActivityTracker
import reader.xo.base.DocInfo
import reader.xo.base.PageInfo
import reader.xo.widgets.XoReader

class ReaderPageProvider(
    readerVM: ReaderVM,
    private val readerActivity: ReaderActivity
) : ReaderPageHost {

    val reader: XoReader
        get() = readerActivity.getXoReader()

    override val readerVM: ReaderVM = readerVM

    override val pageId: String
        get() = readerVM.pageId

    /**
     * Returns the same value as activityPageId; both read getActivityPageId from the activity.
     */
    val readerPageId: String
        get() = readerActivity.getActivityPageId()

    val activityPageId: String
        get() = readerActivity.getActivityPageId()

    override val currentDocInfo: DocInfo?
        get() = readerActivity.getXoReader().currentDocInfo

    /**
     * The reader can return several visible pages; only the first is exposed, and an empty list
     * gives null.
     */
    override val currentPage: PageInfo?
        get() = readerActivity.getXoReader().currentPage.firstOrNull()

    /**
     * True only while the activity's lifecycle is at least RESUMED, so a started but paused reader
     * returns false.
     */
    fun isResumed(): Boolean = readerActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

    override val activity: Activity
        get() = readerActivity

    /**
     * Clears the reader callback's record of opened chapters, so the next page show opens them again.
     */
    override fun reset() {
        readerActivity.readerCallbackPresenter.reset()
    }

    companion object {
        /**
         * Returns false when no tracked activity matches the ReaderActivity class name, or when
         * the match is not a ReaderActivity. TextUtils.equals also treats two null ids as equal.
         */
        fun isBookOpened(bookId: String): Boolean {
            val classNameActivity = ActivityTracker
                .findActivityByClassName(ReaderActivity::class.java.name)
            return if (classNameActivity is ReaderActivity) {
                TextUtils.equals(classNameActivity.getBookId(), bookId)
            } else {
                false
            }
        }
    }
}
