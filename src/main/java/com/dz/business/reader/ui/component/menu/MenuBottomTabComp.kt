/*
 * Draws the reader menu's bottom bar of catalog, theme and settings buttons, and colours it from
 * ReaderConfigHelper's current colour style. Every repaint goes through setMode, which picks the
 * day or night palette and icons. Clicks are passed to the attached ActionListener2. The settings
 * button's selected flag is the only toggle state the view holds itself, while the theme icon's
 * selected flag is rebuilt from config on each repaint.
 */
package com.dz.business.reader.ui.component.menu

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dz.business.reader.ReaderEvents
import com.dz.business.reader.R
import com.dz.business.reader.databinding.ReaderMenuBottomTabCompBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class MenuBottomTabComp @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderMenuBottomTabCompBinding, Any>(context,
    attributeSet,
    defStyleAttr)
    , ActionListenerHolder<MenuBottomTabComp.ActionListener2> {

    /**
     * Callbacks for the three buttons, received by whoever sets mActionListener.
     */
    interface ActionListener2: com.dz.foundation.ui.view.custom.ActionListener2 {
        fun onThemeToggle(isNight: Boolean)
        fun onSettingToggle(isSelected: Boolean)
        fun onCatalogClick()
    }

    override var mActionListener: ActionListener2? = null

    /**
     * Forces the theme icon unselected, so it reads as day. The settings icon keeps its current
     * selected flag and only swaps between the day-palette selected and unselected images.
     */
    private fun setDayMode() {
        mViewBinding.tvCatalog.setTextColor(getColor(R.color.common_FF2D2D2D))
        mViewBinding.tvTheme.setTextColor(getColor(R.color.common_FF2D2D2D))
        mViewBinding.tvSetting.setTextColor(getColor(R.color.common_FF2D2D2D))
        mViewBinding.ivCatalog.setImageResource(R.drawable.reader_ic_catalog)

        mViewBinding.ivTheme.let { theme ->
            mViewBinding.tvTheme.text = "夜间"
            theme.isSelected = false
            theme.setImageResource(R.drawable.reader_icon_theme_switch_day)
        }

        mViewBinding.ivSetting.let { setting ->
            setting.setImageResource(if (setting.isSelected) R.drawable.reader_icon_setting_selected
            else R.drawable.reader_icon_setting)
        }
    }
    /**
     * Reads config on every call rather than caching it, so calling it again after any outside
     * change to the colour style brings the bar back in line.
     */
    private fun setMode() {
        val readerSettings = ReaderConfigHelper
        setBackgroundColor(readerSettings.getColorStyle().bgColor)

        if (readerSettings.isDefaultColorNight()) {
            setNightMode()
        } else {
            setDayMode()
        }
    }

    /**
     * Night counterpart of setDayMode: the theme icon is forced selected, which is what the theme
     * click later negates.
     */
    private fun setNightMode() {
        mViewBinding.tvCatalog.setTextColor(getColor(R.color.reader_color_FF8A8A8A))
        mViewBinding.tvTheme.setTextColor(getColor(R.color.reader_color_FF8A8A8A))
        mViewBinding.tvSetting.setTextColor(getColor(R.color.reader_color_FF8A8A8A))
        mViewBinding.ivCatalog.setImageResource(R.drawable.reader_ic_catalog_night)

        mViewBinding.ivTheme.let { theme ->
            mViewBinding.tvTheme.text = "日间"
            theme.isSelected = true
            theme.setImageResource(R.drawable.reader_icon_theme_switch_night)
        }

        mViewBinding.ivSetting.let { setting ->
            setting.setImageResource(if (setting.isSelected) R.drawable.reader_icon_setting_night_selected
            else R.drawable.reader_icon_setting_night)
        }
    }

    override fun initData() {
    }

    override fun initListener() {
        registerClickAction(mViewBinding.llCatalog) {
            // 章节目录
            mActionListener?.onCatalogClick()
        }

        registerClickAction(mViewBinding.llTheme) {
            // 夜间模式切换
            mActionListener?.onThemeToggle(!mViewBinding.ivTheme.isSelected)
            setMode()
        }

        registerClickAction(mViewBinding.llSetting) {
            // 设置
            mViewBinding.ivSetting.isSelected = !mViewBinding.ivSetting.isSelected
            setMode()
            // The listener gets the new state only after the icon has already been redrawn.
            mActionListener?.onSettingToggle(mViewBinding.ivSetting.isSelected)
        }
    }

    override fun initView() {
        setMode()
    }

    fun resetState() {
        // Clears the settings toggle without calling onSettingToggle.
        mViewBinding.ivSetting.isSelected = false
        setMode()
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // Repaints on each playback event for as long as lifecycleOwner and lifecycleTag keep the
        // observer registered.
        ReaderEvents.get().playbackEvent.observeWithTag(
            lifecycleOwner, lifecycleTag,
            Observer {
                setMode()
            }
        )
    }

}
