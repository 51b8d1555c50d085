/*
 * Shows a one-time audio guide bubble while playback is running and hides it after three seconds.
 * bindData takes a pair whose second value is the playing flag. The guide becomes visible only
 * when playing is true and the persisted AppDataKv.hasAudioGuideShow flag is still false; that
 * flag is then set, so later binds hide the guide. Colors follow ReaderConfigHelper's night mode
 * when data is bound and again on each playback event, which restyles the guide without changing
 * its visibility.
 */
package com.dz.business.reader.ui.component.menu

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.data.AppDataKv
import com.dz.business.reader.ReaderEvents
import com.dz.business.reader.R
import com.dz.business.reader.databinding.ReaderCompAudioGuideBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.foundation.ui.widget.setShapeBackground
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AudioGuideComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderCompAudioGuideBinding, Pair<Boolean, Boolean>>(
    context,
    attrs,
    defStyleAttr
) {
    /**
     * Holds the pending auto-hide coroutine; after the first launch it stays non-null, whether
     * that job has been cancelled or has finished.
     */
    private var updateAudioGuideVisibleJob: Job? = null

    override fun initView() {

    }

    /**
     * Example: a first call with playing=true and the flag false gives VISIBLE, launches the 3000
     * ms hide timer and sets the flag. A second call with playing=true then gives GONE, cancels
     * any pending timer and hides the view at once. Playing=false always gives GONE.
     */
    private fun handleAudioGuideVisibility(playing: Boolean) {
        val visibility = if (playing && !AppDataKv.hasAudioGuideShow) {
            View.VISIBLE
        } else {
            View.GONE
        }

        updateAudioGuideVisibleJob?.cancel()
        // 引导显示3秒后自动隐藏
        updateAudioGuideVisibleJob = if (visibility == View.VISIBLE && updateAudioGuideVisibleJob == null) {
            // If uiLifecycleOwner is null, no timer starts and the job stays null; lifecycleScope
            // cancels the timer when the owner is destroyed.
            uiLifecycleOwner?.lifecycleScope?.launch {
                delay(3000)
                setVisibility(GONE)
                cancel()
            }
        } else {
            updateAudioGuideVisibleJob
        }
        // The guide is marked as shown only when it is made visible. After that, each
        // later call computes GONE, so the guide appears at most once.
        if (visibility == View.VISIBLE) AppDataKv.hasAudioGuideShow = true
        setVisibility(visibility)
    }

    /**
     * Null data hides the guide without touching the stored flag; otherwise the style is refreshed
     * for the current night mode before visibility is decided.
     */
    override fun bindData(data: Pair<Boolean, Boolean>?) {
        super.bindData(data)
        data?.let {
            if (mData?.first == true) {
                updateGuideViewStyle(ReaderConfigHelper.isNightMode())
            } else {
                updateGuideViewStyle(ReaderConfigHelper.isNightMode())
            }
            handleAudioGuideVisibility(data.second)
        } ?: kotlin.run {
            setVisibility(GONE)
        }
    }

    override fun initListener() {

    }

    override fun initData() {

    }

    /**
     * Observes playback events for this owner and tag; the payload is ignored and only the colors
     * are reapplied.
     */
    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        ReaderEvents.instance.playbackEvent.observeWithTag(
            lifecycleOwner, lifecycleTag,
            Observer {
                if (mData?.first == true) {
                    if (ReaderConfigHelper.isNightMode()) setNightMode() else setDayMode()
                } else {
                    if (ReaderConfigHelper.isNightMode()) setNightMode() else setDayMode()
                }
            })
    }

    private fun setNightMode() {
        updateGuideViewStyle(true)
    }

    private fun setDayMode() {
        updateGuideViewStyle(false)
    }

    /**
     * The night and day branches swap the bubble's background color, text color and arrow
     * drawable; both keep a 6 dp corner radius.
     */
    private fun updateGuideViewStyle(nightMode: Boolean) {
        if (nightMode) {
            mViewBinding.tvGuide.run {
                // 背景
                setShapeBackground(
                    getColor(R.color.common_FFD0D0D0),
                    DimenUtils.dp2px(6f)
                )
                setTextColor(getColor(R.color.common_FF222222))
            }
            mViewBinding.ivGuide.setImageResource(R.drawable.reader_ic_audio_guide_arrow_down_day)
        } else {
            mViewBinding.tvGuide.run {
                // 背景
                setShapeBackground(
                    getColor(R.color.reader_color_FF414141),
                    DimenUtils.dp2px(6f)
                )
                setTextColor(getColor(R.color.common_FFFFFFFF))
            }
            mViewBinding.ivGuide.setImageResource(R.drawable.reader_ic_audio_guide_arrow_down_night)
        }
    }

    /**
     * The recycler-item hooks below forward this view to RecyclerItemUtils and return its results.
     */
    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun getNestRecyclerView(childView: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, childView)
    }

    override fun nestExpose(childRecyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, childRecyclerView)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        parent: View
    ): RecyclerView.LayoutParams? {
        return RecyclerItemUtils.createItemLayoutParams(this, recyclerView, parent)
    }

    override fun onExpose(isExpose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, isExpose)
    }
}
