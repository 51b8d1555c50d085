/*
 * A short-story menu panel lets the reader step to the previous or next chapter or drag a seek bar
 * to change progress. Previous and next clicks go to the listener and attach tracking properties.
 * A drag writes live progress into the bound ProgressData, and on release it notifies the listener
 * and sends a click event with book, chapter and progress. bindData moves the bar to the incoming
 * progress, and each playbackEvent reapplies day or night styling. Every callback reads the
 * nullable listener and mData, so it does nothing when either is missing.
 */
package com.dz.business.reader.shortstory.ui.menu

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dz.business.reader.R
import com.dz.business.reader.ReaderEvents
import com.dz.business.reader.databinding.ReaderShortMenuSwitchProgressCompBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.track.applyPropertiesWithDefaults
import com.dz.business.track.events.TrackEvents
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.ui.view.custom.ActionListener
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class ShortMenuSwitchProgressComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) :
    UIConstraintComponent<ReaderShortMenuSwitchProgressCompBinding, ShortMenuSwitchProgressComp.ProgressData>(
        context, attrs, defStyleAttr
    ), ActionListenerHolder<ShortMenuSwitchProgressComp.ActionListener2> {

    /**
     * True only between onStartTrackingTouch and onStopTrackingTouch, so only a user drag counts
     * as a progress change.
     */
    private var isTrackingTouch = false
    override var mActionListener: ActionListener2? = null

    override fun initData() {

    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvPre) {
            mActionListener?.onPreviousChapter()
            it.applyPropertiesWithDefaults(elementName = "上一篇", columnName = "短篇小说进度浮层")
        }
        registerClickAction(mViewBinding.tvNext) {
            mActionListener?.onNextChapter()
            it.applyPropertiesWithDefaults(elementName = "下一篇", columnName = "短篇小说进度浮层")
        }
        mViewBinding.sbSwitchChapter.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

                // setProgressState also changes the bar's progress, which fires this callback;
                // without this guard, bound data would echo back to the listener as if the user
                // had moved the bar.
                if (isTrackingTouch) {
                    // Writes into the bound ProgressData itself, so the listener gets the same
                    // object on every step; with nothing bound, the drag updates the bar but
                    // reports nothing.
                    mData?.run {
                        this.progress = progress
                        mActionListener?.onProgressChanged(this)
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                isTrackingTouch = true
                mData?.run {
                    // Keeps where the drag began. For example, a drag from 30 to 70 leaves
                    // startProgress 30 and progress 70 when the listener is told on release.
                    this.startProgress = seekBar.progress
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                isTrackingTouch = false
                mData?.run {
                    // The listener runs before the tracking event is sent, and both see the last
                    // progress written during the drag.
                    mActionListener?.progressBarStopTouch(this)
                    TrackEvents.get().hiveClickEvent().chapterId(this.chapterId)
                        .bookId(this.bookId).withModule("滑动进度条")
                        .progress(this.progress.toString()).send()
                }
            }

        })

    }


    override fun initView() {
        setMode()
    }

    /**
     * Function: 设置日间模式
     * Note:
     */
    private fun setDayMode() {
        mViewBinding.sbSwitchChapter.progressDrawable = getDrawable(R.drawable.reader_seekbar_switch_progress)
        mViewBinding.sbSwitchChapter.thumb = getDrawable(R.drawable.reader_short_seekbar_switch_thumb)
        mViewBinding.tvPre.setTextColor(getColor(R.color.reader_FF1D242E))
        mViewBinding.tvNext.setTextColor(getColor(R.color.reader_FF1D242E))

    }

    /**
     * Function: 设置模式
     * Note:
     */
    private fun setMode() {
        // Reads the current night-mode setting on each call, so calling it again after a change
        // restyles the bar and both labels.
        if (ReaderConfigHelper.isNightMode()) setNightMode() else setDayMode()
    }


    /**
     * Function: 设置夜间模式
     * Note:
     */
    private fun setNightMode() {
        mViewBinding.sbSwitchChapter.progressDrawable = getDrawable(R.drawable.reader_seekbar_switch_progress_night)
        mViewBinding.sbSwitchChapter.thumb = getDrawable(R.drawable.reader_short_seekbar_switch_thumb_night)
        mViewBinding.tvPre.setTextColor(getColor(R.color.reader_color_FF8A8A8A))
        mViewBinding.tvNext.setTextColor(getColor(R.color.reader_color_FF8A8A8A))
    }


    /**
     * Function:设置当前章节阅读进度
     * Note:
     * @param progressEvent
     */
    private fun setProgressState(progressEvent: ProgressData) {
        LogUtil.d("getCurrentChapterProgress", "菜单显示进度 = ${progressEvent.progress}")
        mViewBinding.sbSwitchChapter.progress = progressEvent.progress
    }

    /**
     * Function: 注册LiveData
     * Note:
     */
    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // The event's payload is ignored, and any emission just re-checks the mode.
        ReaderEvents.instance.playbackEvent.observeWithTag(lifecycleOwner,
            lifecycleTag,
            Observer { setMode() })


    }

    /**
     * A null argument leaves the bar where it was, though super.bindData still receives it.
     */
    override fun bindData(data: ProgressData?) {
        super.bindData(data)
        data?.let {
            setProgressState(it)
        }
    }

    interface ActionListener2 : com.dz.foundation.ui.view.custom.ActionListener2 {
        /**
         * 上一章
         */
        fun onPreviousChapter()


        /**
         * 下一章
         */
        fun onNextChapter()

        fun progressBarStopTouch(data: ProgressData)

        /**
         * 滑动进度条
         */
        fun onProgressChanged(progressData: ProgressData)


    }

    /**
     * One mutable instance is shared by binding, drag callbacks and listener, so changes made
     * during a drag are visible to anyone holding the reference.
     */
    class ProgressData {
        var bookId: String? = null
        var chapterId: String? = null
        var tempProgress: Int = 0
        var progress: Int = 0
        var startProgress: Int = 0
        var isChanged: Boolean = false
    }

}
