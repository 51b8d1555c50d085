/*
 * Renders one reading-record entry on the shelf (cover, title, progress text, an optional corner
 * tag and a short "chapters left" hint) and handles taps on it. bindData passes the record to
 * refreshView, which shows either the edit-mode selector or the continue-reading button depending
 * on the global EditModeState. In normal mode a tap sends a click trace and then opens the reader;
 * in edit mode it toggles the record's selection flag instead. Exposure callbacks send exposure
 * traces that carry the list position captured in onBindRecyclerViewItem.
 */
package com.dz.business.shelf.ui.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.annotation.AttrRes
import com.dz.business.RepositoryDaoProvider
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.shelf.EditModeState
import com.dz.business.base.shelf.ShelfEvent
import com.dz.business.base.shelf.intent.EditBookMode
import com.dz.business.base.utils.NullSafeUtil
import com.dz.business.base.utils.ThemeDrawableDelegate
import com.dz.business.repository.bean.CornerTipBean
import com.dz.business.shelf.R
import com.dz.business.shelf.data.UserReadRecordVo
import com.dz.business.shelf.databinding.ShelfReadRecordItemCompBinding
import com.dz.business.shelf.utils.ShelfSkinProxy
import com.dz.business.shelf.utils.ShelfView
import com.dz.business.track.events.TrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.fromView
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.imageloader.loadRoundImg
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.widget.applyShapeBackground
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReadRecordItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<ShelfReadRecordItemCompBinding, UserReadRecordVo>(
    context,
    attrs,
    defStyleAttr
), ActionListenerHolder<ShelfView> {

    /**
     * Every call goes through a safe call, so with no listener set, taps and long presses simply
     * skip the listener callbacks.
     */
    override var mActionListener: ShelfView? = null

    /**
     * Reported as contentPos in traces; it stays 0 if the item is only bound through bindData and
     * never through the recycler path.
     */
    private var mContentPosition = 0

    override fun initData() {
    }

    override fun initListener() {
        registerClickAction(this) {
            // Taps do nothing until a record has been bound.
            mData?.let { data ->
                if (EditModeState.isEditMode) {
                    // The selection lives on the record object, so it survives rebinding and
                    // recycling; the view only mirrors it.
                    data.isSelected = !data.isSelected
                    setSelectBook(data.isSelected)
                    // The listener is notified only after the flag has flipped, so it sees the new
                    // selection state.
                    mActionListener?.showEmptyState()
                } else {
                    toReadActivity()
                }
            }
        }
        setOnLongClickListener {
            // A null listener counts as "not refreshing", because the check compares against true.
            if (!EditModeState.isEditMode && mActionListener?.isRefreshing() != true) {
                ShelfEvent.getEventRouter().getEditModeEvent()
                    .postEvent(EditBookMode(true, mData?.bookId))
            }
            // Returning true consumes the long press in every case, so no click fires after it.
            true
        }
    }

    override fun initView() {
        // Each skin resource is applied only when it is non-null; otherwise the layout's defaults
        // stay in place.
        ThemeDrawableDelegate.selectorDrawable?.let {
            mViewBinding.ivSelector.background = it
        }
        ShelfSkinProxy.selectorDrawable2?.let {
            mViewBinding.tvContinueRead.background = it
        }
        ShelfSkinProxy.secondaryColor2?.let {
            mViewBinding.tvContinueRead.setTextColor(it)
        }
    }

    override fun bindData(data: UserReadRecordVo?) {
        super.bindData(data)
        // The chapter-gap check inside refreshView reads mData, not this argument.
        refreshView(data)
    }

    private fun refreshView(readRecord: UserReadRecordVo?) {
        // A null record leaves whatever the view showed before.
        readRecord?.let {
            if (EditModeState.isEditMode) {
                mViewBinding.tvContinueRead.visibility = GONE
                mViewBinding.ivSelector.visibility = VISIBLE
            } else {
                mViewBinding.tvContinueRead.visibility = VISIBLE
                mViewBinding.ivSelector.visibility = GONE
            }
            mViewBinding.ivBook.loadRoundImg(
                it.coverWap,
                DimenUtils.dp2px(4),
                placeHolder = R.drawable.dz_default_book_shelf,
                error = R.drawable.dz_default_book_shelf
            )
            // Records with shortTag 1 get a corner tag and a read-percentage line; all other
            // records get the chapter name and a possible gap hint.
            if (it.shortTag == 1) {
                setCorner(it.cornerTips)
            } else {
                mViewBinding.tvCorner.visibility = GONE
            }
            mViewBinding.ivSelector.isSelected = it.isSelected
            mViewBinding.tvBookName.text = it.bookName
            mViewBinding.tvBookHigh.run {
                // The hint is reset to hidden on every bind, so a recycled view never keeps an old
                // hint.
                visibility = GONE
                if (it.shortTag == 1) {
                    mViewBinding.tvBookChapter.text = "已读${it.readPercent}%"
                } else {
                    mViewBinding.tvBookChapter.text = it.whichChapter
                    calculateFreeChapterDiff().run {
                        // Example: freeChapterNum 12 and chapterIndex 5 give 7, so the hint shows
                        // 7. A gap of 0 or less, or of 10 or more, keeps it hidden.
                        if (this in 1..9) {
                            mViewBinding.tvBookHigh.visibility = VISIBLE
                            mViewBinding.tvBookHigh.text = "距高能还有${this}章"
                        }
                    }
                }
            }
        }
    }

    private fun calculateFreeChapterDiff(): Int {
        // Null fields count as zero; if both are null the result is 0 and no hint appears.
        return NullSafeUtil.intOrZero(mData?.freeChapterNum) - NullSafeUtil.intOrZero(mData?.chapterIndex)
    }

    private fun setCorner(cornerTips: CornerTipBean?) {
        // A tip whose title is empty is treated the same as a missing tip.
        if (cornerTips == null || TextUtils.isEmpty(cornerTips.title)) {
            mViewBinding.tvCorner.visibility = GONE
        } else {
            mViewBinding.tvCorner.visibility = VISIBLE
            mViewBinding.tvCorner.text = cornerTips.title
            mViewBinding.tvCorner.applyShapeBackground(
                getColor(R.color.common_btn_FF7873FF),
                radius = DimenUtils.dp(2)
            )
        }
    }

    private fun setSelectBook(isSelected: Boolean) {
        mViewBinding.ivSelector.isSelected = isSelected
    }

    private fun toReadActivity() {
        mData?.let {
            // The click trace is sent before navigation starts.
            doHiveLog(2)
            openBook(
                NullSafeUtil.nullToEmpty(it.bookId),
                NullSafeUtil.nullToEmpty(it.chapterId),
                it.shortTag
            )
        }
    }

    // type 1: exposure, 2: click
    private fun doHiveLog(type: Int) {
        // Any exception while building or sending the trace is swallowed, so tracking can never
        // interrupt the tap or the book opening.
        try {
            mData?.let {
                val sourceNode = SourceNode().apply {
                    // Uses the origin from the view's trace chain when there is one, and falls
                    // back to a fixed code otherwise.
                    origin = fromView()?.origin ?: "grzx"
                    channelName = "阅读记录"
                    channelId = "read_record"
                    contentId = it.bookId ?: ""
                    contentName = it.bookName ?: ""
                    contentPos = mContentPosition.toString()
                    contentType = "reader"
                    calculateFreeChapterDiff().run {
                        // Uses the same 1..9 window as the visible hint, so the extra tag matches
                        // when the hint is shown.
                        if (this in 1..9) {
                            setExtTags(listOf("距精彩内容"))
                        }
                    }
                }
                TrackEvents.get().hiveExposureEvent()
                    .withTrackEnabled(false).apply {
                        // Type 2 sends a click event; any other value, including 1, sends an
                        // exposure event.
                        when (type) {
                            2 -> {
                                asClick(sourceNode)
                            }

                            else -> {
                                asExposure(sourceNode)
                            }
                        }
                    }.send()
            }
        } catch (e: Exception) {
        }
    }

    override fun onExpose(isExpose: Boolean) {
        // Only the transition to visible is logged; becoming hidden sends nothing.
        if (isExpose) {
            doHiveLog(1)
        }
    }

    override fun onBindRecyclerViewItem(data: UserReadRecordVo, position: Int) {
        // The position is stored before delegating, so it is already in place when the parent's
        // binding runs.
        mContentPosition = position
        super.onBindRecyclerViewItem(data, position)
    }

    /**
     * 打开书籍
     */
    private fun openBook(bookId: String, chapterId: String, shortTag: Int?) {
        MainScope().launch {
            // The local book table is read off the main thread; routing resumes on the main
            // dispatcher.
            val cid = withContext(Dispatchers.IO) {
                RepositoryDaoProvider.getBookDao().queryByBid(bookId)?.cur_cid
            }
            // Example: a stored cur_cid of "123" wins. An empty value, a missing row or a null
            // value falls back to the record's chapterId.
            val finalCid = cid?.ifEmpty { chapterId } ?: chapterId
            ReaderMR.router.reader().apply {
                this.bookId = bookId
                this.chapterId = finalCid
                // A null shortTag is passed on as null rather than as a string.
                this.shortTag = shortTag?.toString()
            }.start()
        }
    }
}
