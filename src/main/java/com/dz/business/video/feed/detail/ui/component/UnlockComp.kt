/*
 * Fills the paid-unlock card from a VideoLoadInfo and routes its two buttons to events. bindData
 * passes the info to setViewData, which picks one of two card styles from orderPageVo.style and
 * shows the auto-pay check only when code is 4. The main button either re-posts the load info or,
 * when code is 4, posts an UnlockInfo, and every click is tracked. The ad button posts the unlock
 * operation only when it is an ad unlock. The pageShow flag, set by onPageSelected and
 * onPageUnSelected, gates both the exposure report and the show tracking, so selection should come
 * before show.
 */
package com.dz.business.video.feed.detail.ui.component

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import com.dz.business.base.ad.AdEventBus
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.track.events.TrackEvents
import com.dz.business.video.data.VideoLoadInfo
import com.dz.business.video.feed.FeedEvents
import com.dz.business.video.feed.R
import com.dz.business.video.feed.databinding.VideoFeedUnlockCompBinding
import com.dz.business.video.feed.detail.data.UnlockInfo
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.view.custom.BaseActionListener
import com.dz.foundation.ui.widget.ViewUtils
import com.dz.foundation.ui.widget.shapeBackground
import com.dz.platform.common.base.ui.PBaseActivity
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * desc   : 二级页付费卡组件
 */
class UnlockComp @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<VideoFeedUnlockCompBinding, VideoLoadInfo>(context, attrs, defStyleAttr),
  ActionListenerHolder<UnlockComp.ActionListener> {

  /**
   * Elapsed-realtime stamp of the last exposure report. It is only updated when a report is sent;
   * for example, after a report at 5000 ms, a call at 5600 ms returns early because 600 < 1000.
   */
  private var adUnlockOperateTime = 0L
  /**
   * Chapter id of the last show event, so showing the same chapter again sends nothing. A null
   * chapter id matches the initial null, so no event is sent in that case.
   */
  private var lastTrackShowChapterId: String? = null
  /**
   * True between onPageSelected and onPageUnSelected.
   */
  private var pageShow = false

  override var mActionListener: ActionListener? = null

  /**
   * 检查是否展示了运营位
   */
  private fun checkToShowAdUnlockOperation() {
    // While the page is unselected nothing is reported; onPageSelected calls this again so a card
    // bound earlier still gets reported.
    if (pageShow) {
      val newComeInTime = SystemClock.elapsedRealtime()
      if (newComeInTime - adUnlockOperateTime < 1 * 1000L) {
        return
      }

      // hasUsed is set on the bean itself, so the same OperationBean is reported at most once even
      // if it is bound again.
      mData?.orderPageVo?.unlockOperate?.takeIf { !it.hasUsed }?.also {
        adUnlockOperateTime = newComeInTime
        it.hasUsed = true
        MarketingDialogManager.reportExposure(it)
      }
    }
  }

  private fun onButtonActionClick(videoLoadInfo: VideoLoadInfo) {
    // Any code other than 4 re-posts the same info on the chapter load event; only code 4 builds
    // an unlock request.
    if (videoLoadInfo.code != 4) {
      FeedEvents.getEvents().chapterLoadEvent()?.postEvent(videoLoadInfo)
    } else {
      videoLoadInfo.chapterInfo?.also {
        val unlockInfo = UnlockInfo()
        unlockInfo.chapterInfo = it
        // The check state is copied only when the box is visible; otherwise UnlockInfo keeps its
        // own default.
        if (mViewBinding.compAutoPayCheck.visibility == VISIBLE) {
          unlockInfo.autoPayChecked = mViewBinding.compAutoPayCheck.isAutoPayChecked
        }
        toUnlockChapter(unlockInfo)
      }
    }

    // Tracked in both branches, even when chapterInfo is null and nothing was posted.
    trackClick()
  }

  private fun setAdUnlock(adUnlock: OperationBean?) {
    if (adUnlock == null) {
      mViewBinding.tvAdAction.visibility = GONE
    } else {
      mViewBinding.tvAdAction.visibility = VISIBLE
      mViewBinding.tvAdAction.text = adUnlock.buttonText

      // An empty tag is filled with the host activity's page id; if the host is not a
      // PBaseActivity the tag becomes null.
      val tag = adUnlock.tag
      if (tag.isNullOrEmpty()) {
        val baseActivity = ViewUtils.findActivity(this)
        adUnlock.tag = (baseActivity as? PBaseActivity)?.getActivityPageId()
      }

      checkToShowAdUnlockOperation()
    }
  }

  private fun setAutoPayView(isVisible: Boolean, isChecked: Boolean) {
    mViewBinding.compAutoPayCheck.visibility = if (isVisible) VISIBLE else GONE
    mViewBinding.compAutoPayCheck.bindData(isChecked)
  }

  private fun setViewData(videoLoadInfo: VideoLoadInfo) {
    // Only code 4 can show the auto-pay check: showWatch == 1 makes it visible and selectWatch ==
    // 1 pre-checks it. Any other code hides it unchecked.
    if (videoLoadInfo.code == 4) {
      mViewBinding.compAutoPayCheck.setAgreementClickable(true)
      mViewBinding.compAutoPayCheck.setTitleTextColor(getColor(R.color.video_feed_FFAEAEAE))

      val isVisible = videoLoadInfo.orderPageVo?.showWatch == 1
      val isChecked = videoLoadInfo.orderPageVo?.selectWatch == 1
      setAutoPayView(isVisible, isChecked)
    } else {
      setAutoPayView(false, false)
    }

    videoLoadInfo.orderPageVo?.also {
      // Style 1 hides the account rows and uses a gradient button. Inside it, readBookType 1 shows
      // the svip tip in place of the guide tips, and the guide tips appear only when guideWords is
      // non-empty.
      if (it.style == 1) {
        if (it.readBookType == 1) {
          mViewBinding.ivSvipTips.visibility = VISIBLE
          mViewBinding.ivGuideTips.visibility = GONE
          mViewBinding.tvGuideTips.visibility = GONE
        } else {
          mViewBinding.ivSvipTips.visibility = GONE
          if (it.guideWords.isNullOrEmpty()) {
            mViewBinding.ivGuideTips.visibility = GONE
            mViewBinding.tvGuideTips.visibility = GONE
          } else {
            mViewBinding.ivGuideTips.visibility = VISIBLE
            mViewBinding.tvGuideTips.visibility = VISIBLE
            mViewBinding.tvGuideTips.text = it.guideWords
          }
        }
        mViewBinding.clAccountInfo.visibility = GONE
        mViewBinding.tvAction.setTextColor(getColor(R.color.video_feed_FF603513))
        mViewBinding.tvAction.shapeBackground(
          radius = DimenUtils.dp2px(25),
          gradientOrientation = 0,
          gradientStartColor = getColor(R.color.video_feed_FFFFF4E8),
          gradientEndColor = getColor(R.color.video_feed_FFFFD79F)
        )
      } else {
        mViewBinding.ivSvipTips.visibility = GONE
        mViewBinding.ivGuideTips.visibility = GONE
        mViewBinding.tvGuideTips.visibility = GONE

        // Other styles show the price and amount rows instead and use a solid themed button.
        mViewBinding.clAccountInfo.visibility = VISIBLE
        mViewBinding.tvPriceTitle.text = it.bookAmountTitle
        mViewBinding.tvPriceValue.text = it.bookAmount.toString()
        mViewBinding.tvPriceUnit.text = it.bookAmountUnit.toString()
        mViewBinding.tvAmountTitle.text = it.totalAmountTitle
        mViewBinding.tvAmountValue.text = it.totalAmount.toString()
        mViewBinding.tvAmountUnit.text = it.totalAmountUnit.toString()

        mViewBinding.tvAction.setTextColor(getColor(R.color.video_feed_FFFFFFFF))
        mViewBinding.tvAction.shapeBackground(
          getColor(R.color.video_feed_theme_btn_color),
          DimenUtils.dp2px(25)
        )
      }

      mViewBinding.tvAction.text = it.buttonTips
    }

    // Runs even when orderPageVo is null, which hides the ad button.
    setAdUnlock(videoLoadInfo.orderPageVo?.unlockOperate)
  }

  private fun toShowRewardAd(videoLoadInfo: VideoLoadInfo) {
    // Non-ad operations are ignored; the dismissal is reported before the operation event is
    // posted.
    videoLoadInfo.orderPageVo
      ?.unlockOperate
      ?.takeIf { it.isAdUnlock }
      ?.also {
        MarketingDialogManager.reportDismissed(it)
        AdEventBus.getEvents().operationEvent().postEvent(it)
      }
  }

  private fun toUnlockChapter(unlockInfo: UnlockInfo) {
    FeedEvents.getEvents().unlockEvent().postEvent(unlockInfo)
  }

  private fun trackClick() {
    TrackEvents.get().pageClickEvent()
      .title("付费卡点页")
      .bookId(mData?.bookId)
      .eleContent("付费卡点充值按钮")
      .eleParamValue(mData?.orderPageVo?.buttonTips)
      .send()
  }

  private fun trackShow() {
    if (lastTrackShowChapterId == mData?.chapterInfo?.chapterId) {
      return
    }

    TrackEvents.get().pageShowEvent()
      .title("付费卡点页")
      .send()

    lastTrackShowChapterId = mData?.chapterInfo?.chapterId
  }

  override fun bindData(data: VideoLoadInfo?) {
    // Null data still reaches super, but the views keep their previous content.
    super.bindData(data)

    data?.also {
      setViewData(it)
    }
  }

  override fun initData() {
  }

  override fun initListener() {
    registerClickAction(this) {
    }
    registerClickAction(mViewBinding.tvAction) {
      mData?.also {
        onButtonActionClick(it)
      }
    }
    registerClickAction(mViewBinding.tvAdAction) {
      mData?.also {
        toShowRewardAd(it)
      }
    }
  }

  override fun initView() {
  }

  fun onPageSelected() {
    // Set before the check so the pending exposure can be reported now.
    pageShow = true
    checkToShowAdUnlockOperation()
  }

  fun onPageUnSelected() {
    pageShow = false
  }

  fun hide() {
    visibility = GONE
  }

  fun show() {
    visibility = VISIBLE
    // Show tracking only fires while the page is selected.
    if (pageShow) {
      trackShow()
    }
  }

  interface ActionListener : BaseActionListener
}
