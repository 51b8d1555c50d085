/*
 * Runs the listen-to-book page as a bottom sheet, leaving book opening and playback to the shared
 * AudioOpener and the ReaderVM it owns. Routed intents are passed to the opener when the page is
 * created and again on each new intent. Book data from the ReaderVM live data and from shelf
 * update events fills the cover background and the menu component. It also stores the shelf flag
 * that is later sent with the catalog route. Dragging the sheet away finishes the page, and the
 * floating audio window is hidden while the page is started and shown again on stop.
 */
package com.dz.business.reader.ui.page

import android.content.Intent
import android.graphics.PixelFormat
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ad.AdEventBus
import com.dz.business.base.bcommon.MarketingEvents
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.reader.intent.ReaderIntent
import com.dz.business.base.shelf.ShelfEvent
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.reader.R
import com.dz.business.reader.databinding.ReaderAudioActivityBinding
import com.dz.business.reader.presenter.AudioMenuPresenter
import com.dz.business.reader.presenter.RewardAdPresenter
import com.dz.business.reader.vm.AudioVM
import com.dz.business.reader.vm.ReaderVM
import com.dz.business.repository.entity.BookEntity
import com.dz.business.track.events.TrackEvents
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.ActivityTracker
import com.dz.foundation.imageloader.loadImage
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** 听书页 Activity */
class AudioActivity : BaseActivity<ReaderAudioActivityBinding, AudioVM>() {
  private var pendingAction: (() -> Unit)? = null
  /**
   * The add_to_shelf value of the last bound book, which stays null until a book is bound;
   * openCatalog treats only 1 as being on the shelf.
   */
  private var addToShelf: Int? = null

  val audioOpener: AudioOpener = AudioOpener.instance

  /**
   * Taken from the opener when the page is built, so this page reads and refreshes the same reader
   * state the opener uses.
   */
  var readerVM: ReaderVM = audioOpener.readerVM
  val ttsPresenter by lazy { AudioMenuPresenter(this, readerVM) }
  val audioPresenter by lazy { RewardAdPresenter(audioOpener) }
  private val isBookAvailable by lazy { mViewModel.isShortTag() }

  /**
   * Releases the reward presenter, then tells the opener this activity is gone, which undoes
   * attachActivity in initData.
   */
  override fun recycleRes() {
    super.recycleRes()
    audioPresenter.release()
    audioOpener.onActivityDismissed()
  }

  override fun initImmersionBar() {
    immersionBar.init()
  }

  override fun initData() {
    // The page is attached before the intent is handled, so the opener can already reach it while
    // it processes the route.
    audioOpener.attachActivity(this)
    setActivityTitle("听书")

    mViewModel.routeIntent?.let { handleIntent(it) }
  }

  override fun initView() {
    // 延迟刷新阅读器状态
    TaskManager.delayTask(300L) { readerVM.refreshBookInfo() }

    val bottomSheetBehavior = BottomSheetBehavior.from(mViewBinding.clRoot)
    // With skipCollapsed and isHideable both set, a downward drag goes straight from expanded to
    // hidden, and the callback below turns that into finish.
    bottomSheetBehavior.skipCollapsed = true
    bottomSheetBehavior.isHideable = true
    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

    bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
      override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
          finish()
          // No transition is played, because the sheet has already slid off screen.
          overridePendingTransition(0, 0)
        }
      }

      override fun onSlide(bottomSheet: View, slideOffset: Float) {
      }
    })
    trackPageShow()
  }

  override fun initStatusComponent(): StatusComponent {
    return mViewBinding.compReaderStatus.mViewBinding.compStatus
  }

  override fun initListener() {
    mViewBinding.menuTtsComp.setActionListener(ttsPresenter)
  }

  fun trackPageShow() {
    TrackEvents.get().pageShowEvent().ptype("audio")
      .title(title.toString())
      .bookId(AudioOpener.instance.getCurrentBook()?.bid)
      .bookName(AudioOpener.instance.getCurrentBook()?.book_name)
      .send()
  }

  override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
    super.subscribeEvent(lifecycleOwner, lifecycleTag)

    // Only updates for the book this page currently resolves are bound; updates for other books
    // are ignored.
    ShelfEvent.getEventRouter().getBookUpdateEvent().observeWithTag(lifecycleOwner, lifecycleTag) { bookEntity ->
      if (bookEntity != null && TextUtils.equals(bookEntity.bid, mViewModel.resolveBookId())) {
        bindBookInfo(bookEntity)
      }
    }

    AdEventBus.getEvents().operationEvent().observe(lifecycleOwner) {
      // Only operation events tagged with this page's id start a reward ad load here, so events
      // meant for other pages pass by.
      if (TextUtils.equals(it.tag, activityPageId)) audioPresenter.loadRewardAd(it)
    }
  }

  override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
    readerVM.bookLiveData().observe(lifecycleOwner) {
      bindBookInfo(it)
    }

    readerVM.bookOpenLiveData().observe(lifecycleOwner) {
      // A new book's open data is reset to null until its load answers.
      loadCoverBackground(it?.bookInfo?.coverWap)
      it?.let { mViewBinding.menuTtsComp.bindBookConfig(it) }
    }

    MarketingEvents.get().callbackEvent().observe(lifecycleOwner) {
      pendingAction = it
    }
  }

  override fun subscribeStatus() {}

  /**
   * Both observers and the shelf event come here, so whichever answers last sets the container
   * props, cover, menu data and shelf flag.
   */
  private fun bindBookInfo(bookEntity: BookEntity) {
    // 更新容器属性
    containerProps.bookId = mViewModel.resolveBookId()
    containerProps.bookName = bookEntity.book_name
    loadCoverBackground(bookEntity.coverurl)
    mViewBinding.menuTtsComp.bindBookInfoData(bookEntity)
    addToShelf = bookEntity.add_to_shelf
  }

  val bookId: String? get() = mViewModel.resolveBookId()

  override fun enterAnim(intent: Intent?) {
    this.overridePendingTransition(R.anim.common_bottom_in, 0)
  }

  override fun exitAnim() {
    this.overridePendingTransition(0, R.anim.common_bottom_out)
  }

  fun loadCoverBackground(coverWap: String?) {
    mViewBinding.ivBg.loadImage(
      coverWap,
      R.drawable.dz_default_book_shelf,
      R.drawable.dz_default_book_shelf
    )
  }

  /** 打开听书目录 */
  fun openCatalog() {
    // Stops a catalog route from being started by a page that is already closing.
    if (isFinishing) return
    readerVM.getCurrentChapterInfoFromDb { chapterEntity ->
      val pos = chapterEntity.chapter_num
      ReaderMR.router.readerTTSCatalog().apply {
        bookId = readerVM.bookId
        chapterId = readerVM.getCurrentChapterId()
        chapterIndex = pos
        // Null or any value other than 1 is sent as not on the shelf.
        isAddShelf = addToShelf == 1
        shortTag = mViewModel.routeIntent?.shortTag
        routeSource = mViewModel.getBookRouteSource()
        referrer = (mViewModel.routeIntent as? ReaderIntent)?.action
      }.overridePendingTransition(R.anim.common_ac_none, R.anim.common_ac_none).start()
    }
  }

  override fun customPV() = true

  /** 点击返回 */
  fun onBackClick() {
    onBackPressAction()
  }

  /** 开启屏幕常亮 */
  fun openScreenOn() {
    window.setFormat(PixelFormat.TRANSLUCENT)
    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
  }

  /** 关闭屏幕常亮 */
  fun closeScreenOn() {
    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
  }

  fun preloadRewardAd(operationBean: OperationBean) {
    audioPresenter.preloadRewardAd(operationBean)
  }

  fun updateIntent(openIntent: ReaderIntent) {
    mViewModel.routeIntent = openIntent
  }

  fun handleIntent(it: ReaderIntent) {
    audioOpener.handleIntent(it)
  }

  /**
   * Sends the route intent the view model holds to the opener again, just as initData does on
   * creation.
   */
  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    mViewModel.routeIntent?.let { routeIntent ->
      handleIntent(routeIntent)
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    // 手动清理掉mViewModel.routeIntent中的这些信息
    mViewModel.routeIntent?.chapterId = null
    mViewModel.routeIntent?.currentPos = null
    super.onSaveInstanceState(outState)
  }

  override fun onStart() {
    super.onStart()
    // The full page is now visible, so the floating window is hidden.
    AudioOpener.instance.hideAudioWindow()
  }

  override fun onStop() {
    super.onStop()
    // The floating window comes back when the page stops, unless the reader page is now on top.
    if (ActivityTracker.getTopActivity() !is ReaderActivity) {
      AudioOpener.instance.showAudioWindow()
    }
  }
}
