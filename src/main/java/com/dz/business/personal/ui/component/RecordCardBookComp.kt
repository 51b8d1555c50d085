/*
 * Shows one watch-record book as a cover and title inside a recycler list, opens the book on click
 * and reports an exposure event when the card becomes visible. Each bind stores the adapter
 * position, then builds a tracking SourceNode from fixed channel values plus the record's id, name
 * and that position, and attaches it to the record. The exposure report later reads that node back
 * from the record.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.data.bean.UserReadRecordVo
import com.dz.business.base.utils.NullSafeUtil
import com.dz.business.bridge.util.BookItemUtil
import com.dz.business.personal.R
import com.dz.business.personal.databinding.PersonalCompRecordCardBookBinding
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.imageloader.loadObject
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class RecordCardBookComp :
    UIConstraintComponent<PersonalCompRecordCardBookBinding, UserReadRecordVo> {

    /**
     * Adapter position from the latest bind, written into the node's contentPos.
     */
    private var pos = 0

    /**
     * Returns null unless the record's sourceNode holds a SourceNode instance.
     */
    private val sourceNode: SourceNode?
        get() = mData?.sourceNode.let {
            if (it is SourceNode) it else null
        }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):super(context, attrs, defStyleAttr)

    private fun putSourceNode() {
        mData?.let {
            val node = SourceNode()
            node.origin = "grzx"
            node.channelId = "fkjlkp"
            node.channelName = "观看记录卡片"
            node.contentId = NullSafeUtil.nullToEmpty(it.bookId)
            node.contentName = NullSafeUtil.nullToEmpty(it.bookName)
            node.contentPos = pos.toString()
            node.contentType = "reader"
            it.sourceNode = node
        }
    }

    override fun initView() {

    }

    override fun initData() {

    }

    override fun initListener() {
        registerClickAction(this) {
            toReadActivity()
        }
    }

    //观看记录
    private fun toReadActivity() {
        mData?.let {
            BookItemUtil.openBook(it.bookId, null, it.shortTag, null, null, null)
        }
    }

    override fun onCreateRecyclerViewItem(recyclerView: DzRecyclerView, itemView: View): RecyclerView.LayoutParams? {
        // Both dimensions wrap content, so the card sizes itself rather than filling the list's
        // width.
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onBindRecyclerViewItem(vo: UserReadRecordVo, pos: Int) {
        super.onBindRecyclerViewItem(vo, pos)
        // Set before putSourceNode so the node gets this bind's position; for the third item,
        // contentPos is "2".
        this.pos = pos
        mViewBinding.ivBookCover.loadObject(
            vo?.coverWap,
            DimenUtils.dp(4),
            R.drawable.dz_default_book_search
        )
        mViewBinding.tvBookName.text = vo?.bookName ?: ""
        putSourceNode()
    }

    override fun onExpose(expose: Boolean) {
        super.onExpose(expose)
        // Only the transition to visible is reported; hiding the card sends nothing.
        if (expose) {
            BookItemUtil.reportTrack(
                originBookId = mData?.bookId,
                shortTag = mData?.shortTag,
                sourceNode = sourceNode,
            )
        }
    }
}
