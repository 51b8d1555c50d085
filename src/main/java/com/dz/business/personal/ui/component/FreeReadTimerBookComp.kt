/*
 * A ranked row in a book list about free reading time. Binding draws a rank badge, a rounded
 * cover, the book name, its heat text and at most three tags. It then builds a tracking SourceNode
 * and stores it back on the data item. Both the click handler and the exposure report read
 * sourceNode from mData, so they depend on onBindRecyclerViewItem having run for that item. Unlike
 * the other list components, onExpose reports tracking directly through BookItemUtil instead of
 * calling setExposeEnable.
 */
package com.dz.business.personal.ui.component

import com.dz.foundation.imageloader.loadRoundImg
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.utils.NullSafeUtil
import com.dz.business.bridge.util.BookItemUtil
import com.dz.business.personal.R
import com.dz.business.personal.data.PersonalSearchBookInfo
import com.dz.business.personal.databinding.PersonalCompFreeReadTimerBookBinding
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.dp
import com.dz.foundation.imageloader.loadObject
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.foundation.ui.widget.DzTextView
import com.dz.foundation.ui.widget.ShapeUtil
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 免费阅读时长 图书
 * [context]
 *
 * @constructor Create 免费阅读时长 图书
 */
class FreeReadTimerBookComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    UIConstraintComponent<PersonalCompFreeReadTimerBookBinding, PersonalSearchBookInfo>(
        context, attrs, defStyleAttr
    ) {


    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, view)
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

    override fun initData() {
    }

    override fun initListener() {
        // The whole row is the click target. Nothing happens while mData is null, and the
        // sourceNode passed on is the one set during the last bind.
        registerClickAction(this) {
            mData?.let {
                BookItemUtil.onBookItemClick(
                    originBookId = it.bookId,
                    shortTag = it.shortTag,
                    sourceNode = it.sourceNode
                )
            }
        }
    }

    override fun initView() {
    }

    override fun nestExpose(parent: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, parent)
    }

    override fun onCreateRecyclerViewItem(recyclerView: DzRecyclerView, itemView: View): RecyclerView.LayoutParams? {
        return RecyclerItemUtils.createItemLayoutParams(this, recyclerView, itemView)
    }

    override fun onExpose(isExpose: Boolean) {
        // Only a true exposure reports. If mData is still unset, every argument goes to
        // reportTrack as null.
        if (isExpose) {
            BookItemUtil.reportTrack(
                originBookId = mData?.bookId,
                shortTag = mData?.shortTag,
                sourceNode = mData?.sourceNode
            )
        }
    }


    override fun onBindRecyclerViewItem(
        data: PersonalSearchBookInfo,
        position: Int
    ) {
        super.onBindRecyclerViewItem(data, position)
        data?.let {
            // The position is zero-based and the rank is one-based. Positions 0, 1 and 2 show
            // ranks 1 to 3, each with its own badge color. Position 5 shows rank 6 with the shared
            // common_99000000 color.
            val rank = NullSafeUtil.nullToZero(position) + 1
            mViewBinding.tvRank.apply {
                setSolidColor(
                    this, when (rank) {
                        1 -> getColor(R.color.common_FFFD3F0D)
                        2 -> getColor(R.color.common_FFFF762B)
                        3 -> getColor(R.color.common_FFFFA322)
                        else -> {
                            getColor(R.color.common_99000000)
                        }
                    }
                )
            }
            mViewBinding.tvRank.text = rank.toString()

            mViewBinding.ivBookCover.loadRoundImg(
                it.coverWap, radius = 4.dp, placeHolder = R.drawable.dz_default_book_search, error = R.drawable.dz_default_book_search
            )

            mViewBinding.tvBookName.text = it.bookName
            mViewBinding.tvBookDesc.text = it.heat
            // At most three tags are shown. A list of five gives its first three through subList,
            // which is a view onto the original list. A list of three or fewer, or a null list, is
            // passed unchanged.
            val tags = if ((it.tags?.size ?: 0) > 3) it.tags?.subList(0, 3) else it.tags

            mViewBinding.flTag.apply {
                setTagColorResId(
                    R.color.common_FF9C9C9C_FF8A8A8A
                )
                setTagSolidResId(
                    R.color.common_F8F8F8_2E2E2E
                )
                bindData(tags)
            }
            // The node is rebuilt on every bind, so contentPos always follows the item's latest
            // position.
            setSourceNode(position, it)
        }
    }

    /**
     * This fills the badge background with the given color and passes a 4dp radius only for the
     * left-top and left-bottom corners.
     */
    private fun setSolidColor(view: DzTextView, @ColorInt color: Int) {
        ShapeUtil.applyShapeBackground(
            view,
            normalBackgroundColor = color,
            leftTopRadius = 4.dp.toFloat(),
            leftBottomRadius = 4.dp.toFloat()
        )
    }

    /**
     * 保存埋点曝光参数
     */
    private fun setSourceNode(position: Int, data: PersonalSearchBookInfo) {
        // This replaces any earlier sourceNode on the item. Missing column and book fields become
        // empty strings through nullToEmpty, and a missing bigDataDotInfoVo leaves all four of its
        // fields as "". contentPos holds the zero-based position, not the shown rank: position 0
        // records "0" while the badge reads "1".
        data.sourceNode = SourceNode().apply {
            origin = "mfhy"
            channelId = "free_read_time"
            channelName = "免费时长"
            columnId = NullSafeUtil.nullToEmpty(data.sourceColumnId)
            columnName = NullSafeUtil.nullToEmpty(data.sourceColumnName)
            columnPos = NullSafeUtil.nullToEmpty(data.sourceColumnPos)
            contentId = NullSafeUtil.nullToEmpty(data.bookId)
            contentName = NullSafeUtil.nullToEmpty(data.bookName)
            contentPos = position.toString()
            logId = data.bigDataDotInfoVo?.logId ?: ""
            expId = data.bigDataDotInfoVo?.expId ?: ""
            strategyId = data.bigDataDotInfoVo?.strategyId ?: ""
            strategyName = data.bigDataDotInfoVo?.strategyName ?: ""
            contentType = "reader"
        }
    }

}
