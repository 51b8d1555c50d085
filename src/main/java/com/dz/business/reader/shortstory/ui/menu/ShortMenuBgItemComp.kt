/*
 * Draws one round colour swatch for a MenuState and keeps its checked look in step with
 * `data.visible`. bindData paints the fill from `data.totalPages`, picks the icon for the item
 * whose `scrollPosition` is 5 and sets tracking labels, then hands off to setCheckedStatus for the
 * stroke and final icon. A click on an unchecked item tells the listener, sets `visible` to true
 * and redraws. Nothing in this component ever sets `visible` back to false.
 */
package com.dz.business.reader.shortstory.ui.menu

import android.content.Context
import android.util.AttributeSet
import com.dz.business.reader.R
import com.dz.business.reader.databinding.ReaderShortMenuBgItemCompBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.track.applyProperties
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.widget.applyShapeBackground
import com.dz.platform.common.base.ui.component.UIFrameComponent

/**
 * One swatch in the reading-background menu. `data.visible` marks it as checked, and the item
 * whose `scrollPosition` is 5 also shows a mode icon.
 */
class ShortMenuBgItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIFrameComponent<ReaderShortMenuBgItemCompBinding, MenuState>(context, attrs, defStyleAttr),
    ActionListenerHolder<ShortMenuBgItemComp.ActionListener2> {

    /**
     * Redraws the checked or unchecked state. For item 5 the icon depends only on `visible` (night
     * icon when checked, day icon when not), not on isNightMode, so this replaces the icon
     * bindData chose.
     */
    private fun setCheckedStatus(data: MenuState) {
        if (data.visible) {
            // 5 is the night background
            if (data.scrollPosition == 5) {
                mViewBinding.ivCheckMark.setVisibility(VISIBLE)
                mViewBinding.ivCheckMark.setImageResource(R.drawable.reader_short_ic_mode_night)
            } else {
                mViewBinding.ivCheckMark.setVisibility(GONE)
            }
            // applyShapeBackground sets the whole shape at once, so fill and the 21dp radius are
            // passed again along with the orange 1dp stroke of the checked ring.
            mViewBinding.vBgColor.applyShapeBackground(
                fillColor = data.totalPages,
                radius = DimenUtils.dp(21),
                strokeWidth = DimenUtils.dpF(1.0f),
                strokeColor = if (ReaderConfigHelper.isNightMode()) getColor(R.color.reader_FFFF6200) else getColor(R.color.reader_FFFF6200)
            )
        } else {
            if (data.scrollPosition == 5) {
                mViewBinding.ivCheckMark.setImageResource(R.drawable.reader_short_ic_mode)
                mViewBinding.ivCheckMark.setVisibility(VISIBLE)
            } else {
                mViewBinding.ivCheckMark.setVisibility(GONE)
            }
            // The unchecked state keeps the 1dp stroke width but makes it transparent.
            mViewBinding.vBgColor.applyShapeBackground(
                fillColor = data.totalPages,
                radius = DimenUtils.dp(21),
                strokeWidth = DimenUtils.dpF(1.0f),
                strokeColor = getColor(R.color.reader_color_00000000)
            )
        }
    }

    /**
     * A null bookItem only reaches super, so the view keeps whatever it showed before.
     */
    override fun bindData(bookItem: MenuState?) {
        super.bindData(bookItem)
        bookItem?.let { data ->
            mViewBinding.vBgColor.applyShapeBackground(
                fillColor = data.totalPages,
                radius = DimenUtils.dp(21)
            )
            if (data.scrollPosition == 5) {
                mViewBinding.ivCheckMark.setVisibility(VISIBLE)
                when {
                    ReaderConfigHelper.isNightMode() -> mViewBinding.ivCheckMark.setImageResource(
                        R.drawable.reader_short_ic_mode_night
                    )

                    else -> mViewBinding.ivCheckMark.setImageResource(R.drawable.reader_short_ic_mode)
                }
                // Item 5 gets a fixed tracking label instead of a colour code.
                applyProperties(positionName = "阅读背景:夜间", buttonFunction = "调整背景")
            } else {
                mViewBinding.ivCheckMark.setVisibility(GONE)
                // The label carries the fill colour in hex: toHexString gives lowercase unsigned
                // digits without padding, so 0xFFF5F0E6 becomes "阅读背景:#fff5f0e6".
                applyProperties(positionName = "阅读背景:#${Integer.toHexString(data.totalPages)}", buttonFunction = "调整背景")
            }
            // This runs last, so its icon choice for item 5 wins over the night-mode choice above.
            setCheckedStatus(data)
        }
    }


    override fun initListener() {
        registerClickAction(this) {
            mData?.let { data ->
                if (data.visible) {
                    // A click on the checked item is ignored, so the listener is never told twice
                    // about the same selection.
                    return@registerClickAction
                }
                // The listener runs before `visible` is set, so it still sees this item as
                // unchecked.
                mActionListener?.onItemSelected(data)
                data.visible = true
                setCheckedStatus(data)
            }
        }
    }

    override fun initData() {

    }

    override var mActionListener: ActionListener2? = null

    override fun initView() {

    }

    interface ActionListener2 : com.dz.foundation.ui.view.custom.ActionListener2 {
        fun onItemSelected(data: MenuState)
    }
}
