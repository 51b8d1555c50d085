/*
 * Shows one related-book card in the detail intro list: a cover with a corner badge, the book
 * name, and a DetailHintOrTagComp that gets the book's hint and tags. A tap on the card sends a
 * click event and opens the play detail screen for the book. Becoming visible in the list sends an
 * exposure event. Both events are sent only when the bound book has a source node.
 */
package com.dz.business.detail.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.utils.NullSafeUtil
import com.dz.business.base.video_feed.VideoFeedMR
import com.dz.business.base.view.VideoCoverData
import com.dz.business.detail.data.ReadDetailBookVo
import com.dz.business.detail.databinding.DetailCompVideoDetailIntroBookBinding
import com.dz.business.track.events.TrackEvents
import com.dz.foundation.imageloader.ImageRule
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class VideoDetailIntroBookComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    UIConstraintComponent<DetailCompVideoDetailIntroBookBinding, ReadDetailBookVo?>(
        context,
        attrs,
        defStyleAttr
    ) {
    override fun initData() {
    }

    override fun initListener() {
        registerClickAction(mViewBinding.root) {
            // The click event is sent before navigation and independently of it. A book with a
            // null bookId is still tracked but opens nothing.
            mData?.sourceNode?.let { s ->
                TrackEvents.get().hiveExposureEvent()
                    .asClick(s)
                    .send()
            }
            mData?.let { data ->
                data.bookId?.let {
                    VideoFeedMR.get().playDetail().apply {
                        bookId = it
                    }.start()
                }
            }
        }
    }

    override fun initView() {
    }

    override fun onCreateRecyclerViewItem(
        rv: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, rv, itemView)
    }

    override fun bindData(vo: ReadDetailBookVo?) {
        super.bindData(vo)
        // A null book skips every update, so the views keep whatever an earlier bind showed.
        vo?.let { book ->
            mViewBinding.compCover.bindData(
                VideoCoverData(
                    coverUrl = book.coverWap,
                    imgRule = ImageRule.Thumbnail,
                    cornerInfo = book.corner
                )
            )
            mViewBinding.tvBookName.setText(NullSafeUtil.nullToEmpty(book.bookName))
            // The source node goes to the label first, so the label's own hint click event carries
            // the same tracking context as this card. The label then picks hint or tags from the
            // pair.
            mViewBinding.tvLabel.setSourceNode(book.sourceNode)
            mViewBinding.tvLabel.bindData(Pair(book.hint, book.tags))
        }
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getNestRecyclerView(parentView: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, parentView)
    }

    override fun onExpose(isExpose: Boolean) {
        // Only the true case reports an exposure. A false value does nothing here, and no exposure
        // flag is set through RecyclerItemUtils.
        if (isExpose){
            mData?.sourceNode?.let { s->
                TrackEvents.get().hiveExposureEvent()
                    .asExposure(s)
                    .send()
            }
        }
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun nestExpose(nestRecyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, nestRecyclerView)
    }
}
