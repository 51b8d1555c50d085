/*
 * Shows a continue-reading card for one UserReadRecordVo. bindData fills in the title, text and
 * cover, then schedules a task that hides the card after the record's display time. Clicking the
 * card records a SourceNode trace and tags the view, then routes to the reader with the book's id;
 * the close icon hides the card at once. The task field is shared state: bindData and dismissComp
 * both cancel it, so at most one hide timer is pending. The overrides at the end hand recycler
 * exposure and layout work to RecyclerItemUtils.
 */
package com.dz.business.main.ui.comp

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.data.bean.UserReadRecordVo
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.utils.NullSafeUtil
import com.dz.business.main.R
import com.dz.business.main.databinding.MainKeepReadBinding
import com.dz.business.track.applyProperties
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.SourceTrace
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.dp
import com.dz.foundation.imageloader.loadRoundImg
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class KeepReadComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<MainKeepReadBinding, UserReadRecordVo>(context, attrs, defStyleAttr) {

    /**
     * Handle of the pending auto-hide task; it is replaced each time a record is bound and
     * cancelled whenever the card is hidden.
     */
    private var task: TaskHandle? = null

    override fun initData() {
    }

    /**
     * Hides the card and cancels any pending timer, so an earlier schedule cannot fire after the
     * card has been closed.
     */
    private fun dismissComp() {
        visibility = GONE
        task?.cancel()
    }

    override fun initView() {
        registerClickAction(mViewBinding.clKeepReadRoot) {
            // With no bound record, the click does nothing; tracking runs before start(), so the
            // trace is recorded before the reader launch.
            mData?.let { data ->
                trackClick(mViewBinding.clKeepReadRoot, data)
                ReaderMR.router.reader().apply {
                    bookId = data.bookId
                    // A null shortTag is passed as no tag.
                    shortTag = data.shortTag?.toString()
                    start()
                }
            }
        }
        registerClickAction(mViewBinding.ivClose) {
            dismissComp()
        }
    }

    override fun initListener() {
    }

    private fun trackClick(view: View, vo: UserReadRecordVo) {
        val track =
            SourceNode().apply {
                origin = "qjtzl"
                channelId = "jxyd"
                channelName = this@KeepReadComp.getString(R.string.main_keep_read)
                contentId = vo.bookId
                contentName = vo.bookName
                contentType = "reader"
            }
        SourceTrace.record(track)

        // Tags the clicked view with the same label and book fields that are used in the trace.
        view.applyProperties(
            elementContent = this.getString(R.string.main_keep_read),
            contentId = vo.bookId,
            contentName = vo.bookName,
        )
    }

    override fun bindData(vo: UserReadRecordVo?) {
        super.bindData(vo)
        // A null record hides the card and cancels its timer instead of leaving earlier content
        // visible.
        if (vo != null) {
            visibility = VISIBLE
            mViewBinding.tvTitle.text = vo.bookName
            mViewBinding.tvDesc.text = NullSafeUtil.nullToEmpty(vo.continueReadText)

            mViewBinding.ivCover.loadRoundImg(
                url = vo.coverWap,
                radius = 4.dp,
                placeHolder = R.drawable.dz_default_book_shelf,
                error = R.drawable.dz_default_book_shelf
            )
            // displayDuration is in seconds and falls back to 5 when null; for example, 8 gives a
            // delay of 8 * 1000 = 8000 ms.
            val duration = vo?.displayDuration ?: 5
            // Cancelled before rescheduling, so a timer from an earlier bind cannot hide the newly
            // bound record early.
            task?.cancel()
            // 展示时长（秒）后自动隐藏
            task = TaskManager.delayTask(duration * 1000L) {
                dismissComp()
            }
        } else {
            dismissComp()
        }
    }

    //以下封装别修改----------------------------------------------------------------- start

    override fun decideExposeView() {
        // Exposure handling is delegated to RecyclerItemUtils with this view as the item.
        RecyclerItemUtils.exposeItem(this)
    }

    override fun getNestRecyclerView(nestRecyclerView: View): DzRecyclerView {
        return RecyclerItemUtils.findNestedRecyclerView(this, nestRecyclerView)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, recyclerView)
    }

    override fun onCreateRecyclerViewItem(
        parent: DzRecyclerView,
        nestRecyclerView: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, parent, nestRecyclerView)
    }

    override fun onExpose(exposeEnable: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, exposeEnable)
    }
    //以下封装别修改----------------------------------------------------------------- end
}
