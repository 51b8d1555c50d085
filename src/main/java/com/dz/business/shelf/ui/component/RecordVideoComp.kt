/*
 * Renders one video entry of the reading-record list: its cover, name, chapter text, a favourite
 * button and an edit-mode selector, and it picks between the button and the selector from
 * EditModeState.isEditMode each time bindData runs. Taps, long presses and the favourite button
 * are wired in initListener. Each one goes to one of three places: the ShelfView held in
 * mActionListener, the shelf edit-mode event, or the play-detail page. onBindRecyclerViewItem
 * stores the adapter position first, so doHiveLog can report it in the click and exposure tracking
 * sent from toReadActivity and onExpose.
 */
package com.dz.business.shelf.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.shelf.EditModeState
import com.dz.business.base.shelf.ShelfEvent
import com.dz.business.base.shelf.intent.EditBookMode
import com.dz.business.base.utils.ThemeDrawableDelegate
import com.dz.business.base.video_feed.VideoFeedMR
import com.dz.business.shelf.R
import com.dz.business.shelf.data.VideoUserReadRecordVo
import com.dz.business.shelf.databinding.ShelfCompRecordVideoBinding
import com.dz.business.shelf.utils.ShelfSkinProxy
import com.dz.business.shelf.utils.ShelfView
import com.dz.business.track.events.TrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.fromView
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.imageloader.loadRoundImg
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * Binds a VideoUserReadRecordVo and holds a ShelfView listener, whose showEmptyState, removeBook
 * and isRefreshing callbacks are used below.
 */
class RecordVideoComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ShelfCompRecordVideoBinding, VideoUserReadRecordVo>(
    context, attrs, defStyleAttr
), ActionListenerHolder<ShelfView> {

    /**
     * Adapter position of the bound item, written by onBindRecyclerViewItem and sent as contentPos
     * in tracking; it stays 0 if the item is never bound through the recycler.
     */
    private var mContentPosition: Int = 0

    override fun decideExposeView() {
        super.decideExposeView()
    }

    override fun initData() {
    }

    override fun initListener() {
        // While editing, a tap on the whole item flips isSelected on the bound record, mirrors it
        // on the selector and lets the listener update its empty state; outside edit mode it opens
        // the play page. Nothing happens while mData is null.
        registerClickAction(this) {
            mData?.let {
                if (EditModeState.isEditMode) {
                    it.isSelected = !it.isSelected
                    setSelectBook(it.isSelected)
                    mActionListener?.showEmptyState()
                } else {
                    toReadActivity()
                }
            }
        }
        // The button passes the record's bookId to the listener's removeBook; a null bookId or a
        // null listener skips the call.
        registerClickAction(mViewBinding.tvContinueRead) {
            mData?.bookId?.let {
                mActionListener?.removeBook(it)
            }
        }
        // Enters edit mode with this bookId preselected only when not already editing and the
        // listener is not refreshing; a null listener counts as not refreshing because the check
        // is != true. Returning true consumes the long press, so no click follows it.
        setOnLongClickListener {
            if (!EditModeState.isEditMode && mActionListener?.isRefreshing() != true) {
                ShelfEvent.getEventRouter().getEditModeEvent().postEvent(EditBookMode(true, mData?.bookId))
            }
            true
        }
    }

    /**
     * Themed selector and button drawables and text colours replace the layout defaults only when
     * the delegate or skin proxy supplies a non-null value.
     */
    override fun initView() {
        ThemeDrawableDelegate.selectorDrawable?.let {
            mViewBinding.ivSelector.background = it
        }
        ShelfSkinProxy.run {
            backgroundDrawable?.let {
                mViewBinding.tvContinueRead.background = it
            }
            textColorList?.let {
                mViewBinding.tvContinueRead.setTextColor(it)
            }
        }
    }


    override fun bindData(data: VideoUserReadRecordVo?) {
        super.bindData(data)
        data?.run {
            // Edit mode shows the selector and hides the favourite button, normal mode does the
            // reverse; both views are set on every bind, so a reused view never keeps the other
            // mode's visibility.
            if (EditModeState.isEditMode) {
                mViewBinding.tvContinueRead.visibility = GONE
                mViewBinding.ivSelector.visibility = VISIBLE
            } else {
                mViewBinding.tvContinueRead.visibility = VISIBLE
                mViewBinding.ivSelector.visibility = GONE
            }
            // The cover gets 4dp rounded corners, and the same default shelf drawable serves as
            // placeholder and error image.
            this@RecordVideoComp.mViewBinding.ivBook.loadRoundImg(
                this.coverWap,
                DimenUtils.dp2px(4),
                placeHolder = R.drawable.dz_default_book_shelf,
                error = R.drawable.dz_default_book_shelf
            )
            this@RecordVideoComp.mViewBinding.tvBookName.text = this.bookName
            this@RecordVideoComp.mViewBinding.tvBookChapter.text = this.whichChapter
            // Restores the selector from the record's own isSelected, which the edit-mode tap
            // toggles.
            mViewBinding.ivSelector.isSelected = isSelected
            // Only onTheShelf == 1 shows the disabled "already collected" label; any other value,
            // such as 0 or 2, shows the enabled collect button.
            if (onTheShelf == 1) {
                //已经收藏
                mViewBinding.tvContinueRead.text = "已收藏"
                mViewBinding.tvContinueRead.isEnabled = false
            } else {
                mViewBinding.tvContinueRead.text = "收藏"
                mViewBinding.tvContinueRead.isEnabled = true
            }
        }
    }

    private fun setSelectBook(selected: Boolean) {
        this@RecordVideoComp.mViewBinding.ivSelector.isSelected = selected
    }

    /**
     * Logs a click through doHiveLog(2) before starting the play-detail route for the record's
     * bookId.
     */
    private fun toReadActivity() {
        mData?.run {
            doHiveLog(2)
            VideoFeedMR.get().playDetail().apply {
                bookId = this@run.bookId
            }.start()
        }
    }

    /**
     * position picks the event kind: 2 sends a click, and any other value sends an exposure
     * (onExpose passes 1). The SourceNode takes this view's origin, falling back to "grzx" when
     * fromView gives none, plus bookId and bookName (empty when null) and mContentPosition as
     * contentPos.
     */
    private fun doHiveLog(position: Int) {
        mData?.run {
            SourceNode().apply {
                origin = this@RecordVideoComp.fromView()?.origin ?: "grzx"
                channelName = "阅读记录"
                channelId = "read_record"
                contentId = bookId.orEmpty()
                contentName = bookName.orEmpty()
                contentPos = "$mContentPosition"
                contentType = "play_detail"
            }.let { sourceNode ->

                //曝光或者点击打点
                TrackEvents.get().hiveExposureEvent().withTrackEnabled(false)
                    .let { hiveExposureTE ->
                        if (position == 2) {
                            hiveExposureTE.asClick(sourceNode)
                        } else {
                            hiveExposureTE.asExposure(sourceNode)
                        }
                        hiveExposureTE
                    }.send()
            }
        }
    }

    /**
     * Only coming into view is logged; expose == false sends nothing.
     */
    override fun onExpose(expose: Boolean) {
        if (expose) doHiveLog(1)
    }

    /**
     * This override and the other recycler and exposure overrides below only delegate to the base
     * component.
     */
    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return super.getNestRecyclerView(view)
    }

    override var mActionListener: ShelfView? = null

    /**
     * The position is stored before delegating, so it is already updated for anything the base
     * call runs.
     */
    override fun onBindRecyclerViewItem(data: VideoUserReadRecordVo, position: Int) {
        mContentPosition = position
        super.onBindRecyclerViewItem(data, position)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return super.getRecyclerView()
    }

    override fun getRecyclerViewItemPosition(): Int {
        return super.getRecyclerViewItemPosition()
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return super.getRecyclerCell()
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        itemCell: View
    ): RecyclerView.LayoutParams? {
        return super.onCreateRecyclerViewItem(recyclerView, itemCell)
    }

    override fun nestExpose(nestedRecyclerView: DzRecyclerView) {
        super.nestExpose(nestedRecyclerView)
    }


}
