/*
 * Bottom bar of the short-story reader menu with four entries: progress, catalog, day/night and
 * settings. Each click is passed to ActionListener2. Progress and settings also become the one
 * selected entry, while catalog and day/night leave the selection alone. Every repaint goes
 * through setMode, which picks day or night icons and colours from
 * ReaderConfigHelper.isNightMode() and from the selected state of llProgress and llMenuSetting. It
 * also repaints whenever playbackEvent fires.
 */
package com.dz.business.reader.shortstory.ui.menu

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.business.reader.R
import com.dz.business.reader.ReaderEvents
import com.dz.business.reader.databinding.ReaderShortMenuBottomControlCompBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.repository.entity.BookEntity
import com.dz.business.track.applyProperties
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class ShortMenuBottomControlComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderShortMenuBottomControlCompBinding, BookEntity>(context, attrs, defStyleAttr),
    ActionListenerHolder<ShortMenuBottomControlComp.ActionListener2> {

    /**
     * Progress starts selected. setSelectStatus already calls setMode, so the next call paints a
     * second time.
     */
    override fun initView() {
        val llProgress = mViewBinding.llProgress
        setSelectStatus(llProgress)
        setMode()
    }

    /**
     * Reads the global night flag on every call, so anything that flips the mode must change the
     * flag before this runs.
     */
    private fun setMode() {
        when {
            ReaderConfigHelper.isNightMode() -> setNightMode()
            else -> setDayMode()
        }
    }

    private fun setDayMode() {
        // Only progress and settings have selected icons. The selected state of llNight is set but
        // never read when drawing.
        if (mViewBinding.llProgress.isSelected()) {
            mViewBinding.ivProgress.setImageResource(R.drawable.reader_short_ic_progress_select)
            mViewBinding.tvProgress.setTextColor(getColor(R.color.reader_FF1D242E))
        } else {
            mViewBinding.ivProgress.setImageResource(R.drawable.reader_short_ic_progress)
            mViewBinding.tvProgress.setTextColor(getColor(R.color.reader_FF1D242E))
        }
        mViewBinding.ivCatalog.setImageResource(R.drawable.reader_short_ic_catalog)
        mViewBinding.tvCatalog.setTextColor(getColor(R.color.reader_FF1D242E))

        mViewBinding.ivNight.setImageResource(R.drawable.reader_short_ic_moon)
        mViewBinding.tvNight.setTextColor(getColor(R.color.reader_FF1D242E))

        if (mViewBinding.llMenuSetting.isSelected()) {
            mViewBinding.ivMenuSetting.setImageResource(R.drawable.reader_short_ic_menu_setting_select)
            mViewBinding.tvMenuSetting.setTextColor(getColor(R.color.reader_FF1D242E))
        } else {
            mViewBinding.ivMenuSetting.setImageResource(R.drawable.reader_short_ic_menu_setting)
            mViewBinding.tvMenuSetting.setTextColor(getColor(R.color.reader_FF1D242E))
        }
    }


    /**
     * Night counterpart of setDayMode: grey text and `_night` icons, with the same selected checks
     * for progress and settings.
     */
    private fun setNightMode() {
        mViewBinding.ivCatalog.setImageResource(R.drawable.reader_short_ic_catalog_night)
        mViewBinding.tvCatalog.setTextColor(getColor(R.color.reader_color_FF8A8A8A))
        if (mViewBinding.llProgress.isSelected()) {
            mViewBinding.ivProgress.setImageResource(R.drawable.reader_short_ic_progress_select_night)
            mViewBinding.tvProgress.setTextColor(getColor(R.color.reader_color_FF8A8A8A))
        } else {
            mViewBinding.ivProgress.setImageResource(R.drawable.reader_short_ic_progress_night)
            mViewBinding.tvProgress.setTextColor(getColor(R.color.reader_color_FF8A8A8A))
        }

        mViewBinding.ivNight.setImageResource(R.drawable.reader_short_ic_moon_night)
        mViewBinding.tvNight.setTextColor(getColor(R.color.reader_color_FF8A8A8A))
        if (mViewBinding.llMenuSetting.isSelected()) {
            mViewBinding.ivMenuSetting.setImageResource(R.drawable.reader_short_ic_menu_setting_select_night)
            mViewBinding.tvMenuSetting.setTextColor(getColor(R.color.reader_color_FF8A8A8A))
        } else {
            mViewBinding.ivMenuSetting.setImageResource(R.drawable.reader_short_ic_menu_setting_night)
            mViewBinding.tvMenuSetting.setTextColor(getColor(R.color.reader_color_FF8A8A8A))
        }
    }

    /**
     * The event's value is ignored. Any playback event just repaints the bar with the current mode
     * and selection.
     */
    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        ReaderEvents.get().playbackEvent.observeWithTag(lifecycleOwner, lifecycleTag) {
            setMode()
        }
    }


    override fun initListener() {
        // The listener is told before the selection moves, so it runs while the old entry is still
        // selected.
        registerClickAction(mViewBinding.llProgress) {
            mActionListener?.onProgressClick()
            setSelectStatus(it)
            // Attaches the menu column and button labels to the clicked view through
            // applyProperties.
            it.applyProperties(columnName = "阅读器功能浮层", buttonFunction = "进度")
        }
        // Does not change the selection. setMode only shows the new mode if onModeToggle has
        // already changed isNightMode, because it re-reads that flag.
        registerClickAction(mViewBinding.llNight) {
            mActionListener?.onModeToggle()
            setMode()
            it.applyProperties(columnName = "阅读器功能浮层", buttonFunction = "日间/夜间")
        }
        registerClickAction(mViewBinding.llMenuSetting) {
            mActionListener?.onSettingClick()
            setSelectStatus(it)
            it.applyProperties(columnName = "阅读器功能浮层", buttonFunction = "设置")
        }
        // Catalog changes no selection, causes no repaint and sets no tracking labels.
        registerClickAction(mViewBinding.llCatalog) {
            mActionListener?.onCatalogClick()
        }
    }

    /**
     * Clears three entries and then selects the clicked one. llCatalog is never cleared or
     * selected here. For example, tapping settings after progress sets progress to false and
     * settings to true, and setMode then switches to the settings `_select` icon.
     */
    private fun setSelectStatus(clickView: View) {
        mViewBinding.llProgress.setSelected(false)
        mViewBinding.llNight.setSelected(false)
        mViewBinding.llMenuSetting.setSelected(false)
        clickView.setSelected(true)
        setMode()
    }

    override fun initData() {
    }

    override var mActionListener: ActionListener2? = null

    /**
     * Callbacks for the four entries, each fired once per click.
     */
    interface ActionListener2 : com.dz.foundation.ui.view.custom.ActionListener2 {
        fun onProgressClick()

        fun onModeToggle()

        fun onSettingClick()

        fun onCatalogClick()
    }
}
