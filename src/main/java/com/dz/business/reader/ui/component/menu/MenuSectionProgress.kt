/*
 * Shows the chapter progress seek bar in the reader menu. setMaxCount sets its range, bindData
 * moves the thumb, and setActionListener passes the listener straight to the SeekBar so drag
 * callbacks go to it. Progress events turn the bar on or off depending on the current chapter and
 * the status value, and setDisable sets the same state by hand.
 */
package com.dz.business.reader.ui.component.menu

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dz.business.base.reader.ReaderEvents
import com.dz.business.reader.databinding.ReaderMenuSeekbarCompBinding
import com.dz.business.reader.ui.page.AudioOpener
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.ui.view.custom.ActionListener2
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class MenuSectionProgress @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<ReaderMenuSeekbarCompBinding, MenuSectionProgress.SectionProgressBean>(context, attrs, defStyle),
    ActionListenerHolder<MenuSectionProgress.SectionProgressListener> {

    override var mActionListener: SectionProgressListener? = null

    override fun bindData(data: SectionProgressBean?) {
        super.bindData(data)
        data?.let { sectionProgressBean ->
            mViewBinding.seekbarSectionProgress.progress = sectionProgressBean.sectionProgress
        }
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    /**
     * The base class stores the listener first, then the SeekBar gets it. Passing null removes the
     * SeekBar's change listener.
     */
    override fun setActionListener(listener: SectionProgressListener?) {
        super.setActionListener(listener)
        mViewBinding.seekbarSectionProgress.setOnSeekBarChangeListener(mActionListener)
    }

    override fun initView() {
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        ReaderEvents.events.observeProgress().observe(lifecycleOwner, Observer {
            // The bar is off when there is no current chapter, when its content is not available,
            // or when the status is 5 or 2. With a usable chapter, a null status or a status of 3
            // turns it on.
            val chapterMissing = AudioOpener.instance.getCurrentChapter() == null
            val contentUnavailable = AudioOpener.instance.getCurrentChapter()?.contentAvailable() == false
            val disable = chapterMissing || contentUnavailable ||
                   it != null && it ==5 || it !=null && it ==2

            LogUtil.d("AudioOpener", "ttsStatusChanged setSeekBar disable=$disable")
            mViewBinding.seekbarSectionProgress.isEnabled = !disable
        })
    }

    /**
     * Turns off both this view and the bar. A later progress event sets the bar's state again on
     * its own, without changing this view's state.
     */
    fun setDisable(disable: Boolean){
        LogUtil.d("AudioOpener","setSeekBar disable="+ disable)
        isEnabled = !disable
        mViewBinding.seekbarSectionProgress.isEnabled = !disable
    }

    /**
     * SeekBar limits progress to its max, so set the max before binding a progress larger than the
     * old max, or that progress gets cut down to the old max.
     */
    fun setMaxCount(maxCount: Int){
        mViewBinding.seekbarSectionProgress.setMax(maxCount)
    }

    data class SectionProgressBean(/* 章节进度 */
        var sectionProgress: Int = 0
    )

    interface SectionProgressListener : ActionListener2, SeekBar.OnSeekBarChangeListener
}
