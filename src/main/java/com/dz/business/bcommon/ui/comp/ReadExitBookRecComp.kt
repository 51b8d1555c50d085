/*
 * Shows one recommended book card from a RecommendBookInfo: cover, name, introduction, score, an
 * optional status line, reading stats and at most three tags. Tapping the card first calls
 * ReadExitBookActionListener.onBookClick, then passes the bookId, shortTag and sourceNode to
 * BookItemUtil to open the book. When the card becomes exposed, a hive exposure event is sent with
 * the item's sourceNode. The other recycler overrides delegate to RecyclerItemUtils.
 */
package com.dz.business.bcommon.ui.comp

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.video.data.RecommendBookInfo
import com.dz.business.bcommon.R
import com.dz.business.bcommon.databinding.BcommonCompReadExitBookRecBinding
import com.dz.business.bridge.util.BookItemUtil
import com.dz.business.track.events.TrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.dp
import com.dz.foundation.imageloader.loadObject
import com.dz.foundation.ui.view.custom.ActionListener2
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.view.custom.ActionListenerUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class ReadExitBookRecComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<BcommonCompReadExitBookRecBinding, RecommendBookInfo>(
    context,
    attrs,
    defStyleAttr
), ActionListenerHolder<ReadExitBookRecComp.ReadExitBookActionListener> {

    /**
     * Stays null until setActionListener is called; in that case a tap still opens the book but no
     * onBookClick is delivered.
     */
    override var mActionListener: ReadExitBookActionListener? = null

    override fun initData() {
    }

    override fun initView() {

    }

    override fun initListener() {
        // The whole component is the tap target, and the listener is notified before navigation;
        // with no data bound, BookItemUtil receives null for all three values.
        registerClickAction(this) {
            mActionListener?.onBookClick()
            BookItemUtil.onBookItemClick(
                mData?.bookId,
                shortTag = mData?.shortTag,
                sourceNode = mData?.sourceNode
            )
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindData(data: RecommendBookInfo?) {
        super.bindData(data)
        data?.let { bookInfo ->
            mViewBinding.ivBookCover.loadObject(
                bookInfo.coverWap,
                4.dp,
                R.drawable.dz_default_book_shelf
            )
            mViewBinding.tvBookName.text = bookInfo.bookName
            mViewBinding.tvBookDesc.text = bookInfo.introduction
            // A null score shows empty text instead of the literal "null".
            mViewBinding.tvScore.text = bookInfo.commentScore ?: ""
            // Only status 1 shows statusTips in the blue color; every other status hides the
            // status view entirely.
            if (bookInfo.status == 1) {
                mViewBinding.tvStatus.text = bookInfo.statusTips ?: ""
                mViewBinding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.common_FF5C8CCA))
                mViewBinding.tvStatus.visibility = VISIBLE
            } else {
                mViewBinding.tvStatus.visibility = GONE
            }
            // Worked example with totalWordSize "300k" and readUv "12k": desc becomes "300k ·
            // 12k", and status 1 then prefixes it to "· 300k · 12k". A null readUv with a word
            // size set leaves a trailing "300k · ".
            var desc: String = bookInfo.readUv ?: ""
            if (!bookInfo.totalWordSize.isNullOrEmpty()) {
                desc = "${bookInfo.totalWordSize} · $desc"
            }
            if (bookInfo.status == 1) {
                desc = "· $desc"
            }
            mViewBinding.tvStatusDesc.text = desc
            // The status row is hidden, and the introduction gets two lines, only when desc is
            // empty and the status view is gone. Status 1 always adds "· ", so that case always
            // keeps the row.
            if (desc.isEmpty() && mViewBinding.tvStatus.visibility == GONE) {
                mViewBinding.tvBookDesc.setLines(2)
                mViewBinding.llStatus.visibility = GONE
            } else {
                mViewBinding.tvBookDesc.setLines(1)
                mViewBinding.llStatus.visibility = VISIBLE
            }

            //最多展示3个标签
            val list =
                if ((bookInfo.bookMark?.size ?: 0) > 3) bookInfo.bookMark?.subList(0, 3) else bookInfo.bookMark
            // Tags are capped to the first three, so five tags show indices 0 to 2; a null or
            // empty list hides the tag layout.
            if (list.isNullOrEmpty()) {
                mViewBinding.flTag.visibility = GONE
            } else {
                mViewBinding.flTag.visibility = VISIBLE
                mViewBinding.flTag.bindData(list)
            }
        }
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun nestExpose(nestView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, nestView)
    }

    override fun onExpose(isExpose: Boolean) {
        // Sends only on exposure, never on hide, and skips items without a sourceNode; unlike the
        // other components, setExposeEnable is not called here.
        if (isExpose) {
            mData?.sourceNode?.let {
                TrackEvents.get().hiveExposureEvent()
                    .asExposure(it)
                    .send()
            }
        }
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getNestRecyclerView(itemView: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, itemView)
    }

    override fun onCreateRecyclerViewItem(
        cellRoot: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams? {
        return RecyclerItemUtils.createItemLayoutParams(this, cellRoot, itemView)
    }

    /**
     * Resolves the listener through ActionListenerUtils instead of reading mActionListener
     * directly.
     */
    fun getActionListener(): ReadExitBookActionListener? {
        return ActionListenerUtils.getActionListener(this)
    }

    override fun setActionListener(actionListener: ReadExitBookActionListener?) {
        mActionListener = actionListener
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    /**
     * A single callback, fired on every card tap before the book is opened.
     */
    interface ReadExitBookActionListener : ActionListener2 {
        fun onBookClick()
    }
}
