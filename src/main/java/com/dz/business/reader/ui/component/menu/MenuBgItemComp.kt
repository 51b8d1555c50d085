/*
 * Renders one swatch of the background picker: a rounded color block, a mode icon for the night
 * entry, and a checked highlight drawn behind the whole item. A click on an unchecked item
 * notifies mActionListener first and then marks the item checked locally. bindData sets tracking
 * properties and the checked look each time the cell is bound or rebound, for example after
 * MenuBgComp calls updateCell.
 */
package com.dz.business.reader.ui.component.menu

import android.content.Context
import android.util.AttributeSet
import com.dz.business.reader.R
import com.dz.business.reader.databinding.ReaderMenuBgItemCompBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.track.applyProperties
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.custom.ActionListener2
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.widget.applyShapeBackground
import com.dz.platform.common.base.ui.component.UIFrameComponent

class MenuBgItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : UIFrameComponent<ReaderMenuBgItemCompBinding, ReaderMenuSettings>(context, attrs, defStyleAttr),
    ActionListenerHolder<MenuBgItemComp.MenuBgItemActionListener> {

    interface MenuBgItemActionListener : ActionListener2 {
        fun onItemClick(item: ReaderMenuSettings)
    }

    override var mActionListener: MenuBgItemActionListener? = null

    override fun initData() {
    }

    override fun initListener() {
        // Clicks with no data, or on an item that is already checked, do nothing, so repeated taps
        // never notify the listener again.
        registerClickAction(this) {
            val data = mData ?: return@registerClickAction
            if (data.enabled) return@registerClickAction

            // The listener is called before enabled is set, so the parent's unCheckedLastItem
            // clears the old selection rather than this one.
            mActionListener?.onItemClick(data)
            data.enabled = true
            setCheckedStatus(data)
        }
    }

    override fun initView() {
    }

    override fun bindData(data: ReaderMenuSettings?) {
        super.bindData(data)
        data?.let { item ->
            mViewBinding.vBgColor.applyShapeBackground(item.maxProgress, DimenUtils.dp2px(18))
            if (item.progress == 4) {
                mViewBinding.ivCheckMark.visibility = VISIBLE
                mViewBinding.ivCheckMark.setImageResource(R.drawable.reader_ic_mode_day)
                applyProperties(elementContent = "阅读背景:夜间")
            } else {
                mViewBinding.ivCheckMark.visibility = GONE
                // toHexString renders the ARGB int in lowercase and drops leading zero digits, so
                // 0xFF112233 gives ff112233 but 0x00112233 gives 112233.
                applyProperties(
                    elementContent =
                        "阅读背景:#${Integer.toHexString(item.maxProgress)}"
                )
            }
            setCheckedStatus(item)
        }
    }

    /**
     * The night entry (progress 4) shows the day-mode icon whether or not it is checked. The
     * checked state changes only the item's own background, whose color resource depends on night
     * mode.
     */
    private fun setCheckedStatus(item: ReaderMenuSettings) {
        if (item.enabled) {
            if (item.progress == 4) {
                mViewBinding.ivCheckMark.visibility = VISIBLE
                mViewBinding.ivCheckMark.setImageResource(R.drawable.reader_ic_mode_day)
            } else {
                mViewBinding.ivCheckMark.visibility = GONE
            }
            applyShapeBackground(
                getColor(
                    if (ReaderConfigHelper.isDefaultColorNight()) {
                        R.color.reader_color_FFDB7D06
                    } else {
                        R.color.reader_color_FFFE9107
                    }
                ),
                DimenUtils.dp2px(18)
            )
        } else {
            if (item.progress == 4) {
                mViewBinding.ivCheckMark.visibility = VISIBLE
                mViewBinding.ivCheckMark.setImageResource(R.drawable.reader_ic_mode_day)
            } else {
                mViewBinding.ivCheckMark.visibility = GONE
            }
            applyShapeBackground(
                getColor(R.color.reader_color_00000000),
                DimenUtils.dp2px(18)
            )
        }
    }
}
