/*
 * Header shown above a short story when the reader pulls down. It offers a move to the previous
 * book only when the session's current book has one. That check is read once, lazily, from
 * ReaderSessionManager. It then decides the message, its arrow, the text color, automatic
 * scrolling and whether a pull fires handleRefreshListener. The constructor inflates the layout,
 * tunes the pull, applies the reader's current color style and only then fills the message.
 */
package com.dz.business.reader.shortstory.component.block

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dz.business.reader.R
import com.dz.business.reader.databinding.ReaderStoryRefreshHeaderBinding
import com.dz.business.reader.shortstory.presenter.ReaderSessionManager
import com.dz.business.reader.utils.ReaderConfigHelper
import reader.xo.block.StoryRefreshView
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle
import reader.xo.config.ReaderConfigs
import reader.xo.ext.dp2px
import reader.xo.widgets.refresh.StoryRefreshStateEnum

class StoryHeaderRefreshView(
    context: Context, attrs: AttributeSet? = null
) : StoryRefreshView(context, attrs) {
    private val mViewBinding = ReaderStoryRefreshHeaderBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    // 当前书籍是否存在上一本
    private val isPrevNode by lazy {
        // The first access happens during construction, through setColorStyle, so later changes to
        // the book chain do not change this view.
        ReaderSessionManager.session?.getCurrentBook()?.getPrev() != null
    }

    override fun setColorStyle(colorStyle: ColorStyle) {
        mViewBinding.clRoot.setBackgroundColor(colorStyle.bgColor)
        setViewColor()
    }


    override fun refreshProcess(refreshStateEnum: StoryRefreshStateEnum) {}
    override fun setLayoutStyle(layoutStyle: LayoutStyle) {}

    override fun setFontSize(fontSize: Int) {}

    init {
        // Sets the inherited pull tuning to a factor of 0.3 and to 80 dp converted to pixels.
        mDamping = 0.3f
        mDampingLocation = 80.dp2px()
        setColorStyle(ReaderConfigs.colorStyle)
        initView()
    }

    private fun initView() {
        if (isPrevNode) {
            isAutoScrollerRefresh = false
            mViewBinding.tvMsg.text = context.getString(R.string.reader_refresh_header_more)
            setCompoundDrawablesRelativeWithIntrinsicBoundsLeft(mViewBinding.tvMsg, R.drawable.reader_ic_arrow_btm_red)
        } else {
            isAutoScrollerRefresh = true
            mViewBinding.tvMsg.text = context.getString(R.string.reader_refresh_header_none)
            setCompoundDrawablesRelativeWithIntrinsicBoundsLeft(mViewBinding.tvMsg, 0)
        }
    }

    /**
     * Puts the drawable in the end slot and clears the other three slots; passing 0 removes any
     * drawable.
     */
    private fun setCompoundDrawablesRelativeWithIntrinsicBoundsLeft(view: TextView, rightDrawable: Int) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, rightDrawable, 0)
    }

    private fun setViewColor() {
        if (ReaderConfigHelper.isNightMode()) {
            mViewBinding.llTopBg.setBackgroundColor(ContextCompat.getColor(context, R.color.reader_1AFFFFFF))
            mViewBinding.tvMsg.setTextColor(ContextCompat.getColor(context, R.color.reader_color_66FFFFFF))
        } else {
            mViewBinding.llTopBg.setBackgroundColor(ContextCompat.getColor(context, R.color.reader_0D000000))
            mViewBinding.tvMsg.setTextColor(ContextCompat.getColor(context, R.color.reader_color_66000000))
        }
        // Runs after the mode colors so that, when a previous book exists, this fixed text color
        // wins in both day and night mode.
        if (isPrevNode) {
            mViewBinding.tvMsg.setTextColor(ContextCompat.getColor(context, R.color.reader_color_E55749))
        }

    }

    override fun onRefreshListener() {
        // Without a previous book a pull does nothing, even if a listener is set.
        if (isPrevNode){
            handleRefreshListener?.invoke()
        }
    }
    var handleRefreshListener: (() -> Unit)? = null
}
