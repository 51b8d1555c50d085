/*
 * Renders the reader's chapter bar, with previous and next buttons and a seek bar that forward
 * user actions to an optional ChapterSwitchActionListener. The seek bar reports only when the
 * finger lifts, and the owner sends range and position back through setSeekBarProgress. Colors and
 * drawables follow the reader's night or day style, chosen in initView and again whenever
 * ReaderEvents' playbackEvent fires.
 */
package com.dz.business.reader.ui.component.menu

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.lifecycle.LifecycleOwner
import com.dz.business.reader.R
import com.dz.business.reader.ReaderEvents
import com.dz.business.reader.databinding.ReaderMenuSwitchChapterCompBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.foundation.ui.view.custom.ActionListener2
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class MenuSwitchChapterComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderMenuSwitchChapterCompBinding, Any?>(context, attrs, defStyleAttr),
    ActionListenerHolder<MenuSwitchChapterComp.ChapterSwitchActionListener> {

    /**
     * Set to true on every seek-bar release, before the listener is called; nothing in this class
     * sets it back to false.
     */
    var flagStopTrackingTouch = false
    /**
     * While null, button clicks and seeks are dropped.
     */
    override var mActionListener: ChapterSwitchActionListener? = null

    interface ChapterSwitchActionListener : ActionListener2 {
        fun onPreviousChapterClick()
        fun onNextChapterClick()
        fun onSeekToProgress(progress: Int)
    }

    /**
     * 初始化界面
     */
    override fun initView() {
        setMode()
    }

    /**
     * 初始化数据
     */
    override fun initData() {}

    /**
     * 初始化事件
     */
    override fun initListener() {
        registerClickAction(mViewBinding.tvPreChapter) {
            mActionListener?.onPreviousChapterClick()
        }
        registerClickAction(mViewBinding.tvNextChapter) {
            mActionListener?.onNextChapterClick()
        }

        mViewBinding.sbSwitchChapter.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            @SensorsDataInstrumented
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.run {
                    flagStopTrackingTouch = true
                    mActionListener?.onSeekToProgress(progress)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar)
            }
        })
    }

    /**
     * Max is assigned before progress because SeekBar clamps progress to its current max. With max
     * 0 the bar is disabled; with max 40 and progress 12 the thumb sits at 12 of 40.
     */
    fun setSeekBarProgress(max: Int, progress: Int) {
        mViewBinding.sbSwitchChapter.isEnabled = max > 0
        mViewBinding.sbSwitchChapter.max = max
        mViewBinding.sbSwitchChapter.progress = progress
    }
    private fun setMode() {
        // The background always comes from the current color style; isDefaultColorNight only picks
        // between the two drawable and text-color sets.
        setBackgroundColor(ReaderConfigHelper.getColorStyle().bgColor);
        if (ReaderConfigHelper.isDefaultColorNight()) {
            setNightMode()
        } else {
            setDayMode()
        }
    }

    private fun setDayMode() {
        mViewBinding.sbSwitchChapter.progressDrawable = getDrawable(R.drawable.reader_seekbar_switch_progress)
        mViewBinding.sbSwitchChapter.thumb = getDrawable(R.drawable.reader_short_seekbar_switch_thumb)
        mViewBinding.tvPreChapter.setTextColor(getColor(R.color.common_FF2D2D2D))
        mViewBinding.tvNextChapter.setTextColor(getColor(R.color.common_FF2D2D2D))
    }

    private fun setNightMode() {
        mViewBinding.sbSwitchChapter.progressDrawable = getDrawable(R.drawable.reader_seekbar_switch_progress_night)
        mViewBinding.sbSwitchChapter.thumb = getDrawable(R.drawable.reader_short_seekbar_switch_thumb_night)
        mViewBinding.tvPreChapter.setTextColor(getColor(R.color.common_FF8A8A8A))
        mViewBinding.tvNextChapter.setTextColor(getColor(R.color.common_FF8A8A8A))
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // Runs setMode on every playbackEvent observed for this lifecycle owner, so colors are
        // read again from ReaderConfigHelper while the bar stays on screen.
        ReaderEvents.get().playbackEvent.observeWithTag(lifecycleOwner, lifecycleTag) {
            setMode()
        }
    }

}
