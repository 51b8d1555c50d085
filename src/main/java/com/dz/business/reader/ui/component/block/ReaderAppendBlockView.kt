/*
 * Hosts one ReaderBlockView inside a reader append block. addBlock attaches it at full size, and
 * bindData forwards block data to it. Color, font and layout style changes are passed on after the
 * base view applies them. For ChapterOpenBean blocks, bindData skips rebinding when this instance
 * already bound the same data under the same page-turn animation. It records the latest tag and
 * fid both per instance and in the companion object, which every instance shares.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.dz.business.reader.data.ChapterOpenBean
import com.dz.business.reader.data.EmptyBlockInfo
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.UiTagged
import reader.xo.base.XoFile
import reader.xo.block.AppendBlockView
import reader.xo.block.Block
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle

class ReaderAppendBlockView @JvmOverloads constructor(
    context: Context,
    defStyleAttr: Int,
    attr: AttributeSet? = null
) : AppendBlockView(context, defStyleAttr, attr) {

    companion object {
        const val TYPE_CHAPTER_END = 0x0001
        const val TYPE_CHAPTER_REC = 0x0002//猜你喜欢
        const val TYPE_CHAPTER_AD = 0x0003
        const val TYPE_CHAPTER_ORDER = 0x0004//订阅

        /**
         * These companion fields are shared by all instances and hold the tag and fid from
         * whichever instance most recently bound a ChapterOpenBean.
         */
        @JvmField var currentFid: String? = null
        @JvmField var currentTag: String? = null

        fun setCurrentFid(fid: String?) {
            this.currentFid = fid
        }

        fun setCurrentTag(tag: String?) {
            this.currentTag = tag
        }

        fun getCurrentFid(): String? {
            return this.currentFid
        }

    }

    private var mBlockComp: ReaderBlockView? = null
    private var mFid: String? = null
    private var mTag: String? = null
    /**
     * A View can have only one parent, so it is first detached from any previous parent. A
     * ReaderBlockView that is not a View is still kept for forwarding, but nothing is added to the
     * layout. Returns this for chaining.
     */
    fun addBlock(blockComp: ReaderBlockView): ReaderAppendBlockView {
        mBlockComp = blockComp
        if (blockComp is View) {
            val view: View = blockComp as View
            if (view.parent != null) {
                (view.parent as ViewGroup).removeView(view)
            }
            val appendLp = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            addView(view, appendLp)
        }
        return this
    }

    override fun bindData(file: XoFile, block: Block) {
        super.bindData(file, block)
        if (block.tag is ChapterOpenBean) {
            val info = block.tag as ChapterOpenBean
            LogUtil.log(
                "chapterEnd",
                UiTagged.describeIdentity(this) + " bindData= " + info.dataId + " chapterId" + info.currentChatperId
            )
            val animType = ReaderConfigHelper.getReaderAnimType().name
            // The animation type is part of the key, so binding dataId 12 as "12_X" and then
            // rebinding it under another mode, "12_Y", does not skip.
            val tag = "${info.dataId}_$animType"
            // Skips only if this instance has bound before and the tag matches the last one bound
            // by this instance. mFid is empty on first use, so the first bind always runs.
            if (!TextUtils.isEmpty(mFid) && TextUtils.equals(tag, mTag)) {
                LogUtil.log("chapterEnd", "tag equal return =" + tag + " currentTag=" + currentTag)
                return
            }
            // Marked only on binds that are not skipped, so a repeated identical bind does not
            // mark the bean again.
            info.setHasShownMarketingItem()
            currentTag = tag
            mTag = tag
            currentFid = file.fid
            mFid = file.fid
            mBlockComp?.bindViewData(file.fid, block)
        } else if (block.tag is EmptyBlockInfo) {
            mBlockComp?.bindViewData(file.fid, block)
        }
    }

    override fun setColorStyle(colorStyle: ColorStyle) {
        super.setColorStyle(colorStyle)
        // The hosted block receives each style change after the base view; with no block added,
        // these overrides only affect the base view.
        mBlockComp?.setColorStyle(colorStyle)
    }

    override fun setFontSize(fontSize: Int) {
        super.setFontSize(fontSize)
        mBlockComp?.setFontSize(fontSize)
    }

    override fun setLayoutStyle(layoutStyle: LayoutStyle) {
        super.setLayoutStyle(layoutStyle)
        mBlockComp?.setLayoutStyle(layoutStyle)
    }

}
