/*
 * One row of the collection catalogue, bound to a CollectionCatalogItemData. bindData shows a
 * 1-based section title and the introduction with its whitespace stripped. When the row becomes
 * exposed, it reports a track through BookItemUtil. A click first hands the row and its data to
 * mActionListener, then sends a click event and applies tracking properties, but only when the
 * data has a sourceNode.
 */
package com.dz.business.bookdetail.ui.component.collection

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.bookdetail.data.CollectionCatalogItemData
import com.dz.business.bookdetail.databinding.BookdetailCollectionCatalogueItemBinding
import com.dz.business.bridge.util.BookItemUtil
import com.dz.business.track.applyProperties
import com.dz.business.track.events.TrackEvents
import com.dz.foundation.ui.view.custom.ActionListener2
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 合集详情页 目录项组件
 */
class CollectionCatalogueItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<BookdetailCollectionCatalogueItemBinding, CollectionCatalogItemData>(context, attrs, defStyle),
    ActionListenerHolder<CollectionCatalogueItemComp.ItemActionListener> {

    interface ItemActionListener : ActionListener2 {
        fun onItemClick(view: View, data: CollectionCatalogItemData)
    }

    override var mActionListener: ItemActionListener? = null

    /**
     * Reports only on a change to exposed, and only when data has been bound.
     */
    override fun onExpose(isExpose: Boolean) {
        super.onExpose(isExpose)
        if (isExpose) {
            mData?.let {
                BookItemUtil.reportTrack(
                    originBookId = mData?.bookId,
                    card = it.bookType,
                    shortTag = mData?.shortTag,
                    sourceNode = it.sourceNode
                )
            }
        }
    }

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
        registerClickAction(this) {
            //前端上报 同时给到埋点参数
            mData?.run {
                // The listener is notified before any tracking, and the tracking steps run even
                // when no listener is set.
                mActionListener?.onItemClick(this@CollectionCatalogueItemComp, this)
                sourceNode?.let { node ->
                    TrackEvents.get().hiveExposureEvent().asClick(node).send()
                }

                // contentName fills both title and contentName in the applied properties.
                val node = sourceNode
                if (node != null) {
                    this@CollectionCatalogueItemComp.applyProperties(
                        title = node.contentName,
                        channelId = node.channelId,
                        channelName = node.channelName,
                        columnId = node.columnId,
                        columnName = node.columnName,
                        contentId = node.contentId,
                        contentName = node.contentName
                    )
                }
            }
        }
    }

    override fun bindData(data: CollectionCatalogItemData?) {
        super.bindData(data)
        data?.run {
            // A null index counts as 0, so it shows "第1节"; an index of 4 shows "第5节".
            mViewBinding.tvTitle.text = "第${(index ?: 0) + 1}节 $bookName"
            // \s removes every whitespace character, newlines included. A null introduction sets
            // the text to null.
            mViewBinding.tvDesc.text = this.introduction?.replace(Regex("\\s"), "")
        }
    }

}
