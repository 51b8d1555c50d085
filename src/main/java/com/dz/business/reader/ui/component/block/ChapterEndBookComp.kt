/*
 * Shows one recommended book at the end of a chapter and reports when it is shown and when it is
 * clicked. bindData fills the title, cover, name, introduction and tags from a RecommendBookInfo,
 * then applies day or night colors. A playbackEvent from ReaderEvents applies those colors again
 * later. onBlockShow and a click on clRoot both read the bound mData and take the same three
 * steps: a BookItemUtil call with a SourceNode, a TrackEvents position action, and a MainService
 * recordEvent. The last two steps do nothing until data is bound, because they run inside
 * mData?.let.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.main.MainService
import com.dz.business.base.utils.TextEllipsisUtils
import com.dz.business.bridge.util.BookItemUtil
import com.dz.business.reader.R
import com.dz.business.reader.ReaderEvents
import com.dz.business.reader.data.RecommendBookInfo
import com.dz.business.reader.databinding.ReaderChapterEndBookCompBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.track.events.TrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.dp
import com.dz.foundation.imageloader.loadObject
import com.dz.foundation.ui.widget.applyShapeBackground
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 章末推荐-推荐书籍
 */
class ChapterEndBookComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    UIConstraintComponent<ReaderChapterEndBookCompBinding, RecommendBookInfo>(
        context,
        attrs,
        defStyleAttr
    ) {

    override fun initData() {

    }

    override fun initView() {

    }

    override fun initListener() {
        // The whole card root is the click target, so a tap anywhere on it opens the book through
        // doItemClick and reports action 2.
        registerClickAction(mViewBinding.clRoot) {
            doItemClick()
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // Colors are not fixed at bind time. Each playbackEvent seen under this lifecycleTag runs
        // setViewColor again, which reads the night-mode flag again.
        ReaderEvents.get().playbackEvent.observeWithTag(
            lifecycleOwner,
            lifecycleTag
        ) {
            setViewColor()
        }
    }

    /**
     * A null value still reaches super.bindData, but the views keep whatever they last showed.
     */
    override fun bindData(data: RecommendBookInfo?) {
        super.bindData(data)
        data?.let {
            setViewData(it)
        }
    }

    /**
     * Public exposure entry. It reports action 1, where the click path uses 2.
     */
    fun onBlockShow() {
        doItemShow()
    }

    private fun doItemClick() {
        // bookId and shortTag may be null here, and the source node is null when no data is bound.
        BookItemUtil.onBookItemClick(
            mData?.bookId,
            shortTag = mData?.shortTag,
            sourceNode = getSourceNode()
        )
        doSensorTrack(2)
        doServerUpload(2)
    }

    private fun doItemShow() {
        BookItemUtil.reportTrack(
            mData?.bookId,
            shortTag = mData?.shortTag,
            sourceNode = getSourceNode()
        )
        doSensorTrack(1)
        doServerUpload(1)
    }

    private fun doSensorTrack(actionType: Int) {
        mData?.let {
            // currentBookId and currentBookName fill the book fields while bookId and bookName
            // fill the content fields, the same split getSourceNode uses for column and content.
            TrackEvents.get().positionActionEvent().setAction(actionType)
                .setBookId(it.currentBookId)
                .setBookName(it.currentBookName)
                .setOtypeId(it.id)
                .setTactics(it.userTacticInfo).setTitle(it.title)
                .setContentId(it.bookId)
                .setContentName(it.bookName)
                .send()
        }
    }

    private fun doServerUpload(actionType: Int) {
        mData?.let {
            // 2 is a click, anything else an exposure
            if (actionType == 2) {
                // A missing id is sent as an empty string. The click path passes 0 as the last
                // argument.
                MainService.get()?.recordEvent(it.id ?: "", "", 0)
            } else {
                // Exposure passes 1 here, and any actionType other than 2 also lands in this
                // branch.
                MainService.get()?.recordEvent(it.id ?: "", "", 1)
            }
        }
    }

    private fun getSourceNode(): SourceNode? {
        // Returns null when no data is bound. Otherwise every missing field becomes an empty
        // string, so the node never carries a null id. The origin and channel values are the same
        // constants for every card of this type.
        return mData?.let {
            SourceNode().apply {
                origin = "ydq"
                channelId = "zmtj"
                channelName = "章末推荐"
                columnId = it.currentBookId ?: ""
                columnName = it.currentBookName ?: ""
                contentId = it.bookId ?: ""
                contentName = it.bookName ?: ""
                logId = it.bigDataDotInfoVo?.logId ?: ""
                expId = it.bigDataDotInfoVo?.expId ?: ""
                strategyId = it.bigDataDotInfoVo?.strategyId ?: ""
                strategyName = it.bigDataDotInfoVo?.strategyName ?: ""
            }
        }
    }

    private fun setViewData(data: RecommendBookInfo) {
        // The current book name, the title placeholder and the title are handed to
        // TextEllipsisUtils for tvTitle, with null names and titles turned into empty strings.
        TextEllipsisUtils.setHighlightText(
            data.currentBookName ?: "",
            data.titlePlaceHolder,
            data.title ?: "",
            mViewBinding.tvTitle
        )
        mViewBinding.ivBookCover.loadObject(
            data.coverWap,
            4.dp
        )
        mViewBinding.tvBookName.text = data.bookName
        mViewBinding.tvDes.text = data.introduction
        // The tag list goes unchanged to tfTag's own bindData.
        mViewBinding.tfTag.bindData(data.tags)
        // Colors are applied after the content, so a newly bound card matches the current mode
        // even before any playbackEvent arrives.
        setViewColor()
    }

    private fun setViewColor() {
        // Both branches set the same four views, so switching modes never leaves one view in the
        // other mode's colors.
        if (ReaderConfigHelper.isNightMode()) {
            mViewBinding.clRoot.applyShapeBackground(
                getColor(R.color.reader_color_242424), 8f.dp
            )
            mViewBinding.tvTitle.setTextColor(getColor(R.color.reader_color_60_ffffff))
            mViewBinding.tvBookName.setTextColor(getColor(R.color.reader_color_FFD0D0D0))
            mViewBinding.tvDes.setTextColor(getColor(R.color.reader_color_8A8A8A))
        } else {
            mViewBinding.clRoot.applyShapeBackground(
                getColor(R.color.reader_color_30_ffffff), 8f.dp
            )
            mViewBinding.tvTitle.setTextColor(getColor(R.color.reader_color_60_000000))
            mViewBinding.tvBookName.setTextColor(getColor(R.color.reader_color_FF222222))
            mViewBinding.tvDes.setTextColor(getColor(R.color.reader_color_60_000000))
        }
    }

}
