/*
 * Renders the end-of-book page block in the reader. bindViewData unwraps the block's tag into an
 * EmptyBlockInfo and its blockData into a LoadOneChapterBean. It copies book status, id and name
 * from the chapter onto the chapter's ReadEndResponse and passes that to bindData. setViewData
 * then feeds the status sub-component and shows the recommendation sub-component only when there
 * are recommended books. The font, color and layout style callbacks leave the view unchanged.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.reader.data.EmptyBlockInfo
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.reader.data.ReadEndResponse
import com.dz.business.reader.databinding.ReaderBookEndCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import reader.xo.block.Block
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle

/**
 * @title 章节最后一页卡片
 */
class BookEndComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    UIConstraintComponent<ReaderBookEndCompBinding, ReadEndResponse>(
        context, attrs, defStyleAttr
    ), ReaderBlockView {

    override fun initView() {}

    override fun initData() {}

    override fun initListener() {}

    override fun setFontSize(fontSize: Int) {
    }

    override fun setColorStyle(colorStyle: ColorStyle) {
    }

    override fun setLayoutStyle(layoutStyle: LayoutStyle) {
    }

    override fun bindViewData(fid: String, block: Block) {
        (block.tag as? EmptyBlockInfo)?.let { block ->
            (block.blockData as? LoadOneChapterBean)?.let { chapter ->
                val data = chapter.readEndResponse?.also {
                    it.bookStatus = chapter.bookStatus
                    it.bookId = chapter.bookId.orEmpty()
                    it.bookName = chapter.bookName.orEmpty()
                }
                // This runs even when readEndResponse is null, in which case bindData only passes
                // null to super.
                bindData(data)
            }
        }
    }

    private fun setViewData(dataBean: ReadEndResponse?) {
        mViewBinding.compStatusRoot.bindData(dataBean)
        val recommend = dataBean?.readEndBooks
        // Both a null and an empty list hide the recommendations. GONE also removes them from the
        // layout.
        if (!recommend.isNullOrEmpty()) {
            mViewBinding.compRecommendRoot.visibility = View.VISIBLE
            mViewBinding.compRecommendRoot.bindData(dataBean)
        } else {
            mViewBinding.compRecommendRoot.visibility = View.GONE
        }
    }

    override fun bindData(data: ReadEndResponse?) {
        super.bindData(data)
        // super.bindData runs first, so the stored data is replaced even when the new value is
        // null.
        data ?: return
        setViewData(data)
    }
}
