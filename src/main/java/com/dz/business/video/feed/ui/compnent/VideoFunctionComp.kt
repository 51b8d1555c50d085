/*
 * Shows the collect, share and speed buttons next to a feed video and handles their clicks.
 * bindData sets the collect selection from onTheShelf and hides share when there are no share
 * configs. Clicks go to ShelfService to collect or cancel, to BCommonService to share, or open the
 * speed dialog, whose choice updates the label and is posted as a progress event. subscribeEvent
 * keeps the collect state in step with shelf events for the current book. The scene value picks
 * the page labels and whether the speed button shows.
 */
package com.dz.business.video.feed.ui.compnent

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.bcommon.BCommonService
import com.dz.business.base.bcommon.ShareListener2
import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.business.base.bcommon.data.ShareItemBean
import com.dz.business.base.bcommon.data.ShareResultBean
import com.dz.business.base.shelf.ShelfEvent
import com.dz.business.base.shelf.ShelfService
import com.dz.business.base.video_feed.PlaySpeedHolder
import com.dz.business.base.video_feed.VideoFeedMR
import com.dz.business.track.trackView
import com.dz.business.video.data.VideoLoadInfo
import com.dz.business.video.feed.FeedEvents
import com.dz.business.video.feed.R
import com.dz.business.video.feed.databinding.VideoFeedVideoFunctionCompBinding
import com.dz.foundation.ui.view.custom.ActionListener2
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtil

class VideoFunctionComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<VideoFeedVideoFunctionCompBinding, VideoLoadInfo>(context, attrs, defStyleAttr),
    ActionListenerHolder<VideoFunctionComp.ActionListener> {

    /**
     * A value of 1 picks the secondary-player page label and share origin. A value of 0 or 1 shows
     * the speed button. Null or any other value falls through to the other branches.
     */
    var scene: Int? = null
    private var videoSpeed: Float = PlaySpeedHolder.speed

    override fun initData() {
    }

    override fun initListener() {
        // A selected button means the book is already collected, so a click cancels it. The click
        // does not toggle the selection; in this class it changes only on rebind or through shelf
        // events.
        registerClickAction(mViewBinding.llCollect) {
            it.trackView(if (it.isSelected) "取消收藏" else "收藏", bookId = mData?.bookId)
            if (it.isSelected) {
                ShelfService.service?.queryBook(mData?.bookId ?: "", CancelCollectCallback())
            } else {
                val pageId = if (scene == 1) "二级播放器" else "首页漫剧"
                ShelfService.service?.queryBooks(mData?.bookId ?: "",
                    mData?.source ?: "",
                    pageId,
                    CollectCallback())
            }
        }

        registerClickAction(mViewBinding.llShare) {
            it.trackView("分享")
            // Nothing happens when there is no data or no share config.
            mData?.let { data ->
                data.shareConfInfosVo?.let { shareInfoBean ->
                    if (scene == 1) {
                        shareInfoBean.from = "播放详情页"
                    } else {
                        shareInfoBean.from = "剧集推荐页"
                    }

                    doShare(shareInfoBean)
                }
            }
        }

        registerClickAction(mViewBinding.llSpeed) {
            // The dialog starts from the global PlaySpeedHolder speed. A null choice is ignored;
            // otherwise the label updates and the speed is posted through progressEvent.
            VideoFeedMR.get().speedDialog().apply {
                currentSpeed = PlaySpeedHolder.speed
                changeSpeedBlock = {
                    it?.let { it1 ->
                        setSpeedView(it1)
                        FeedEvents.getEvents().progressEvent().postEvent(it1)
                    }
                }
            }.start()
        }
    }

    /**
     * Only the two per-item callbacks show toasts. Share info results and item clicks do nothing.
     */
    private fun doShare(shareInfoBean: ShareInfoBean) {
        BCommonService.service?.share(
            shareInfoBean,
            object : ShareListener2 {
                override fun onShareInfoResult(
                    shareInfoBean: ShareInfoBean,
                    result: Boolean
                ) {

                }

                override fun onItemShared(
                    shareItemBean: ShareItemBean,
                    result: ShareResultBean?
                ) {
                    ToastUtil.showIfNotEmpty(
                        resources.getString(R.string.video_feed_share_toast_fail)
                    )
                }

                override fun onItemShareResult(
                    shareItemBean: ShareItemBean,
                    result: ShareResultBean
                ) {
                    ToastUtil.showIfNotEmpty(
                        resources.getString(R.string.video_feed_share_toast_suc)
                    )
                }

                override fun onItemClicked(shareItemBean: ShareItemBean) {

                }

            }
        )
    }

    override fun initView() {
    }

    /**
     * Speeds are matched as exact floats. 1.0f gives the plain speed label and 2f gives "2X". Any
     * other value prints the float, so 1.5f gives "1.5X".
     */
    private fun getSpeedName(speed: Float): String {
        return when (speed) {
            1.0f -> "倍速"
            2f -> "2X"
            3f -> "3X"
            else -> "${speed}X"
        }
    }

    override fun bindData(data: VideoLoadInfo?) {
        super.bindData(data)
        setViewData(data)
    }

    private fun setViewData(data: VideoLoadInfo?) {
        data?.let {
            // Only onTheShelf == 1 counts as collected. Null data leaves all views unchanged.
            mViewBinding.llCollect.isSelected = data.onTheShelf == 1
            // Share is hidden when the config is null or its list is null or empty.
            if (data.shareConfInfosVo?.shareConfInfoVos.isNullOrEmpty()){
                mViewBinding.llShare.visibility = View.GONE
            } else {
                mViewBinding.llShare.visibility = View.VISIBLE
            }
        }

    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        ShelfEvent.getEventRouter().run {
            // Matches on chapterInfo.bookId, while clicks use mData.bookId. A refresh event
            // carrying this id marks the book collected.
            getRefreshEvent().observeForeverWithTag(lifecycleTag, FunctionObserver<String?> {
                if (mData?.chapterInfo?.bookId == it) {
                    mViewBinding.llCollect.isSelected = true
                }
            })
            getSelectEvent().observeForeverWithTag(lifecycleTag, FunctionObserver<String?> {
                if (mData?.chapterInfo?.bookId == it) {
                    mViewBinding.llCollect.isSelected = false
                }
            })
            // This list observer is tied to lifecycleOwner, while the two observers above are
            // registered forever under lifecycleTag. A list containing this book's id clears the
            // collected state.
            getSelectedIdsEvent().observe(lifecycleOwner,
                FunctionObserver<List<String>?> {
                    if (it?.contains(mData?.chapterInfo?.bookId) == true) {
                        mViewBinding.llCollect.isSelected = false
                    }
                })
        }
    }

    fun show() {
        setVisibility(VISIBLE)
    }

    fun hide() {
        setVisibility(GONE)
    }

    /**
     * The speed label shows only in scene 0 or 1. Any other scene, including null, hides the speed
     * button.
     */
    fun setSpeedView(speed: Float) {
        videoSpeed = speed
        if (scene == 1 || scene == 0) {
            mViewBinding.llSpeed.visibility = View.VISIBLE
            mViewBinding.tvSpeed.text = getSpeedName(speed)
        } else {
            mViewBinding.llSpeed.visibility = View.GONE
        }
    }

    /**
     * 监听事件
     */
    interface ActionListener : ActionListener2

    override var mActionListener: ActionListener? = null
}
