/*
 * Page block that shows a story's name, type, score and reader count, taken from the block's tag
 * when that tag is a BlockInfo. bindData fills the texts. setColorStyle paints the root with the
 * style's background and recolors two view groups according to day or night mode. The root's start
 * and end margins are matched to the reader's left and right padding once, at construction.
 */
package com.dz.business.reader.shortstory.component.block

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.dz.business.reader.R
import com.dz.business.reader.databinding.ReaderBlockviewStoryIntroduceBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import reader.xo.base.XoFile
import reader.xo.block.Block
import reader.xo.block.ExtPageBlockView
import reader.xo.config.ColorStyle
import reader.xo.config.ReaderConfigs

class StoryIntroduceBlockView(context: Context, mExtPageBlock: Int) :
    ExtPageBlockView(context, mExtPageBlock) {
    val mViewBinding =
        ReaderBlockviewStoryIntroduceBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        (mViewBinding.clRoot.layoutParams as? FrameLayout.LayoutParams)?.apply {
            marginStart = ReaderConfigs.paddingLeft
            marginEnd = ReaderConfigs.paddingRight
        }

    }

    private fun initViewData(tag: BlockInfo) {
        mViewBinding.apply {
            tvBookName.text = tag.bookName
            tvBookType.text = tag.tag
            tvBookScore.text = tag.score
            tvBookStudy.text = tag.readUv
        }
    }

    private fun setViewColor() {
        val night = ReaderConfigHelper.isNightMode()
        if (night) {
            // Each id listed by the group must resolve inside this view, or the non-null assertion
            // throws.
            mViewBinding.groupView.referencedIds.forEach {
                findViewById<View>(it)!!
                    .setBackgroundColor(getColor(R.color.reader_1AFFFFFF))
            }
            mViewBinding.groupTextView.referencedIds.forEach {
                findViewById<TextView>(it)!!
                    .setTextColor(
                        if (it ==  R.id.tvBookName)
                            getColor(R.color.reader_color_CCFFFFFF)
                        else getColor(R.color.reader_color_99FFFFFF)
                    )
            }
        } else {
            mViewBinding.groupView.referencedIds.forEach {
                findViewById<View>(it)!!
                    .setBackgroundColor(getColor(R.color.reader_color_14000000))
            }
            mViewBinding.groupTextView.referencedIds.forEach {
                findViewById<TextView>(it)!!
                    .setTextColor(
                        if (it ==  R.id.tvBookName)
                            getColor(R.color.reader_color_CC000000)
                        else getColor(R.color.reader_color_66000000)
                    )
            }
        }
    }

    override fun bindData(
        file: XoFile,
        block: Block,
    ) {
        super.bindData(file, block)
        val tag = block.tag
        // Any other tag type leaves the previously shown texts in place.
        if (tag is BlockInfo) {
            initViewData(tag)
        }
    }

    fun getColor(@ColorRes colorRes: Int): Int {
        return ContextCompat.getColor(context, colorRes)
    }

    override fun setColorStyle(style: ColorStyle) {
        super.setColorStyle(style)
        // The background comes from the style, while the group colors depend only on night mode,
        // not on the style.
        mViewBinding.clRoot.setBackgroundColor(style.bgColor)
        setViewColor()
    }

}
