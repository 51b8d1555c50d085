/*
 * Hosts the book reader screen: it starts chapter loading through ReaderVM, passes load results,
 * page callbacks and menu actions to lazily built presenters, and runs the exit flow. Each
 * presenter shares the same mViewModel and mViewBinding, so their work ends up in one XoReader
 * view. Whether the book is a short story is read once, and that choice decides throughout whether
 * menuShortComp or menuComp is used. Text-to-speech playback from AudioOpener and TtsPlayer is
 * kept in step with the page on screen through audioListener and xoFileEvent. Shelf state
 * (addToShelf) and the entry source (mFromType) are collected while reading and used when
 * exitReader runs.
 */
package com.dz.business.reader.ui.page

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dz.business.base.ad.AdEventBus
import com.dz.business.base.ad.AdService
import com.dz.business.base.bcommon.BCommonService
import com.dz.business.base.bcommon.MarketingEvents
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.reader.data.ExitReaderAnimationInfo
import com.dz.business.base.recharge.RechargeEvent
import com.dz.business.base.shelf.ShelfEvent
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.bridge.util.PayStatusUpdater
import com.dz.business.reader.R
import com.dz.business.reader.ReaderEvents
import com.dz.business.reader.ad.ReaderBottomAdComp
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.data.ReadEndResponse
import com.dz.business.reader.data.ReaderKv
import com.dz.business.reader.databinding.ReaderActivityBinding
import com.dz.business.reader.presenter.ChapterOpenPresenter
import com.dz.business.reader.presenter.BatchOrderPresenter
import com.dz.business.reader.presenter.ReaderOrderPresenter
import com.dz.business.reader.presenter.LoadResultPresenter
import com.dz.business.reader.presenter.ReaderCallbackPresenter
import com.dz.business.reader.presenter.InsertPageAdPresenter
import com.dz.business.reader.presenter.ReaderMenuPresenter
import com.dz.business.reader.presenter.RewardAdPresenter
import com.dz.business.reader.shortstory.presenter.ShortStoryPresenter
import com.dz.business.reader.shortstory.presenter.ShortStoryPresenter2
import com.dz.business.reader.shortstory.presenter.ReaderSessionManager
import com.dz.business.reader.shortstory.ui.menu.ShortMenuSwitchProgressComp
import com.dz.business.reader.ui.component.block.ReaderBlockProvider
import com.dz.business.reader.utils.ChapterOpenCache
import com.dz.business.reader.utils.ChapterPreviewManager
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.reader.utils.ReadBehaviourManager
import com.dz.business.reader.utils.SystemBarUtils
import com.dz.business.reader.vm.ReaderVM
import com.dz.business.repository.entity.BookEntity
import com.dz.business.repository.entity.ChapterEntity
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.BitmapUtils
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.ActivityTracker
import com.dz.platform.common.toast.ToastUtil
import reader.xo.base.TextSection
import reader.xo.base.XoFile
import reader.xo.config.AnimType
import reader.xo.widgets.XoReader

class ReaderActivity : BaseActivity<ReaderActivityBinding, ReaderVM>() {

    // 等待 onResume 时执行的回调
    private var pendingAction: (() -> Unit)? = null
    //上次返回的时间戳
    private var lastBackTime = 0L

    /**
     * Set from routeIntent in initData or through setMBookId; most of the activity reads
     * mViewModel.bookId instead.
     */
    private var mBookId: String? = null
    /**
     * Compared with "widget" in initData and with "shelf" and "store_reading" in exitReader and
     * exitAnim to choose the start and exit behaviour.
     */
    private var mFromType: String? = null
    // 加入书架状态
    private var addToShelf: Int? = null

    /**
     * Each presenter below is built on first access, so it captures mViewModel and mViewBinding
     * only then. This one is also handed to readerBehaviourManager, mainPresenter and
     * insertPageAdPresenter, so all three share one page provider.
     */
    val callbackPresenter by lazy {
        ReaderPageProvider(mViewModel, this)
    }

    val blockViewProvider by lazy {
        ReaderBlockProvider(this)
    }

    val readerCallbackPresenter by lazy {
        ReaderCallbackPresenter(this, mViewModel, mViewBinding)
    }

    val readerBehaviourManager by lazy {
        ReadBehaviourManager(callbackPresenter)
    }

    val loadResultPresenter by lazy {
        LoadResultPresenter(this, mViewModel, mViewBinding)
    }

    val menuActionPresenter by lazy {
        ReaderMenuPresenter(this, mViewModel, mViewBinding)
    }

    val shortStoryPresenter by lazy {
        ShortStoryPresenter(this, mViewModel, mViewBinding)
    }

    val chapterOpenPresenter by lazy {
        ChapterOpenPresenter(this, mViewModel, mViewBinding)
    }

    val batchOrderPresenter by lazy {
        BatchOrderPresenter(this, mViewModel, mViewBinding)
    }

    val chapterOrderPresenter by lazy {
        ReaderOrderPresenter(this, mViewModel, mViewBinding)
    }

    /**
     * Computed once and cached, so the short-story or book mode stays fixed for the activity's
     * life, even when onNewIntent starts a new load.
     */
    private val shortStoryFlag: Boolean by lazy {
        mViewModel.isShortStory()
    }

    // 激励广告
    private val mainPresenter: RewardAdPresenter by lazy {
        RewardAdPresenter(callbackPresenter)
    }

    // 页间广告
    val insertPageAdPresenter: InsertPageAdPresenter by lazy {
        InsertPageAdPresenter(callbackPresenter)
    }

    /**
     * The short-story session is opened before startLoad. The enter time is stored in whole
     * seconds, so 1700000123456 ms becomes 1700000123.
     */
    override fun initData() {
        PayStatusUpdater.initPayState()
        mViewModel.setEnterTime(System.currentTimeMillis() / 1000)
        setActivityTitle("阅读")
        if(isShortStory()){
            ReaderSessionManager.openBook(mViewModel.bookId, mViewModel.routeIntent?.shortTagPush)
        }
        // 开启 startLoad状态
        mViewModel.startLoad(true)
        mViewModel.initReaderData()

        mBookId = mViewModel.routeIntent?.bookId
        mFromType = mViewModel.routeIntent?.fromType

        // fromWidget is set only when the entry source is "widget" and ReaderKv has not yet
        // flagged the widget start as reported.
        if (mFromType == "widget" && !ReaderKv.isReportWidgetStart) {
            mViewModel.fromWidget = 21
        }
    }

    override fun initView() {
        // delayedInit runs 300 ms after view setup instead of right away.
        TaskManager.delayTask(300L) { mViewModel.delayedInit() }
        mViewBinding.compReaderBottomAd.setBookId(mViewModel.bookId)

    }

    /**
     * The status bar font is dark only in day mode. The reader config is then applied as the story
     * config or the book config, depending on the mode.
     */
    override fun initImmersionBar() {
        val isDark = isReaderNight()

        getImmersionBar()
            .transparentBar()
            .statusBarDarkFont(!isDark)
            .init()

        SystemBarUtils.initReaderWindow(this)

        SystemBarUtils.applyToActivity(this, 1, !isDark)

        if (isShortStory()) {
            ReaderConfigHelper.applyStoryConfig(application)
        } else {
            ReaderConfigHelper.applyConfig(application)
        }
    }

    override fun initListener() {
        // Page events from the reader view go through the callback proxy built by
        // readerCallbackPresenter, and block views come from blockViewProvider.
        mViewBinding.readerLayout.callback = readerCallbackPresenter.createCallbackProxy()
        mViewBinding.readerLayout.blockViewProvider = blockViewProvider

        if (isShortStory()) {
            mViewBinding.menuShortComp.setActionListener(shortStoryPresenter)
        } else {
            mViewBinding.menuComp.setActionListener(menuActionPresenter)
        }
        // The back-to-current button hides itself if TTS is no longer active. If the displayed
        // chapter is the one being played, it jumps straight to the playing paragraph; otherwise
        // it loads that chapter first.
        registerClickAction(mViewBinding.layoutTtsBackToCurrent) {
            if (!TtsPlayer.instance.isActive()) {
                setTtsBackCurrentVisibility(View.GONE)
                return@registerClickAction
            }
            if (TextUtils.equals(mViewModel.getCurrentFid(), AudioOpener.instance.getCurrentChapter()?.cid)) {
                resumeTtsPlayback()
            } else {
                mViewModel.loadChapter(AudioOpener.instance.getCurrentChapter()?.cid)
            }
        }
        // Removed again in recycleRes, so the singleton AudioOpener does not keep calling into a
        // finished activity.
        AudioOpener.instance.addListener(audioListener)
        mViewBinding.compReaderBottomAd.setActionListener(object :
            ReaderBottomAdComp.ActionListener2 {
            // With the ad shown, the bottom status uses 56 dp height and 8 dp spacing, and the TTS
            // button sits 70 dp up. When the ad is GONE these become 20 dp, 15 dp and 30 dp.
            // INVISIBLE is treated like visible.
            override fun onVisibilityChange(visibility: Int) {
                var height = DimenUtils.dp2pxFloat(56).toInt()
                var spacing = DimenUtils.dp2pxFloat(8).toInt()
                var dpVal = DimenUtils.dp2pxFloat(70)
                if (visibility == View.GONE) {
                    height = DimenUtils.dp2pxFloat(20).toInt()
                    spacing = DimenUtils.dp2pxFloat(15).toInt()
                    dpVal = DimenUtils.dp2pxFloat(30)
                }
                val layoutParams = mViewBinding.layoutTtsBackToCurrent.layoutParams
                (layoutParams as? FrameLayout.LayoutParams)?.bottomMargin = dpVal.toInt()
                mViewBinding.layoutTtsBackToCurrent.layoutParams = layoutParams
                ReaderConfigHelper.setBottomStatusSize(height, spacing)
                LogUtil.log(
                    "ReaderActivity",
                    "ReaderBottomAdComp onVisibilityChange: $visibility  height=$height spacing=$spacing"
                )

            }
        })
    }

    /**
     * Every callback that carries a bookId ignores events for any book other than
     * mViewModel.bookId.
     */
    private val audioListener = object : AudioOpener.AudioListener {
        override fun onStartTtsMode(bookId: String, fid: String) {
            if (!TextUtils.equals(bookId, mViewModel.bookId)) {
                return
            }

            // TTS mode is entered only once, and page-to-page ads are released when it starts.
            if (!mViewBinding.readerLayout.isTtsMode) {
                mViewBinding.readerLayout.startTtsMode(fid)
                insertPageAdPresenter.release()
            }

            if (isShortStory()) {
                mViewBinding.menuShortComp.ttsViewVisible()
            } else {
                mViewBinding.menuComp.ttsViewVisible()
            }
        }

        override fun onStopTtsMode(bookId: String) {
            if (!TextUtils.equals(bookId, mViewModel.bookId)) {
                return
            }

            // 停止Tts操作，
            stopTtsView()
        }

        override fun onSeekToParagraph(bookId: String, paragraphIndex: Int) {
            // Seeking is skipped while the back-to-current button is showing, so the reader is not
            // pulled away from where the user moved. It is also skipped when a different chapter
            // is on screen.
            if (!TextUtils.equals(bookId, mViewModel.bookId) || isTtsBackCurrentShowing()) {
                return
            }
            if (mViewModel.getCurrentChapterId() != AudioOpener.instance.getCurrentChapter()?.cid) {
                return
            }
            mViewBinding.readerLayout.goToParagraph(paragraphIndex)
        }

        override fun onCheckTextSectionInCurrentPage(
            bookId: String,
            currentTextSection: TextSection?
        ) {
            if (!TextUtils.equals(bookId, mViewModel.bookId) || currentTextSection == null) {
                return
            }
            updateTtsBackVisibility(currentTextSection)

        }

        override fun onBookClose(bookId: String) {
            if (TextUtils.equals(bookId, mViewModel.bookId)) {
                stopTtsView()
            }
        }

        override fun onPlayStatusChanged(status: Int) {
        }

        override fun onChapterOpen(bookId: String, currentChapterEntity: ChapterEntity?) {
            if (!TextUtils.equals(bookId, mViewModel.bookId) || isTtsBackCurrentShowing() || currentChapterEntity == null) {
                return
            }
            // The chapter is not reloaded if it is already current and has laid-out text
            // (charCount > 0); otherwise it loads the chapter TTS has opened.
            if (TextUtils.equals(
                    mViewModel.getCurrentChapterId(),
                    currentChapterEntity.cid
                ) && mViewBinding.readerLayout.currentDocInfo.charCount > 0
            ) {
                return
            }
            mViewModel.loadChapter(currentChapterEntity.cid)

        }

        override fun onAudioPageShow() {
            hideMenu()
        }

        override fun onAudioPageDismiss() {
        }

        override fun onBookOpen(bookInfo: BookEntity) {
        }

        override fun onParagraphProgress(
            chapterIndex: Long,
            paragraphIndex: Long,
            section: TextSection
        ) {
        }

        override fun onTextSectionSelected(
            bookId: String,
            chapterId: String,
            section: TextSection?
        ) {
            // TextUtils.equals treats two nulls as equal, so a null section still passes this
            // check if the current chapter id is also null.
            if (!TextUtils.equals(bookId, mViewModel.bookId)
                || !TextUtils.equals(mViewModel.getCurrentChapterId(), section?.fid)
            ) {
                return
            }
            mViewBinding.readerLayout.syncTextSection(chapterId, section)
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // A user-info change reloads the current chapter and refreshes the shelf status, since
        // both can depend on the account.
        PersonalME.get().userInfoEvent().observe(lifecycleOwner) {
            mViewModel.reloadCurrentChapter()
            mViewModel.refreshAddShelfStatus()
        }
        //书架更新事件
        ShelfEvent.getEventRouter().getBookUpdateEvent().observeWithTag(lifecycleOwner, lifecycleTag) {
            if (it != null && TextUtils.equals(it.bid, mViewModel.bookId)) {
                setBookInfo(it)
            }
        }

        ReaderEvents.instance.reloadChapterEvent.observe(lifecycleOwner) {
            // When consumeRecentResume returns true, this reload event is dropped. Otherwise the
            // chapter is reloaded only if it is not the book-end fid and the last load result has
            // code 3.
            if(!ChapterPreviewManager.consumeRecentResume()){
                if (mViewModel.isBookEndFid()) {
                    return@observe
                }
                if (mViewModel.getLoadResultLiveData().value?.code == 3) {
                    mViewModel.reloadCurrentChapter(true)
                }
            }
        }

        ReaderEvents.instance.playbackEvent.observeWithTag(lifecycleOwner, lifecycleTag) {
            updateStatusBar()
        }


        //充值状态监听
        RechargeEvent.holder.eventBus.observe(lifecycleOwner) {
            // The loader option is set on every recharge event. The chapter is paid for only when
            // the last load result has code 3 and carries a loadBean; a missing book or chapter id
            // is passed as an empty string.
            mViewModel.setLoaderOption(true)
            if (mViewModel.getLoadResultLiveData().value?.code == 3) {
                val loadOneChapterBean =
                    mViewModel.getLoadResultLiveData().value?.chapterContext?.loadBean
                if (loadOneChapterBean != null) {
                    mViewModel.payChapter(
                        loadOneChapterBean.bookId.orEmpty(),
                        loadOneChapterBean.orderPageVo?.chapterId.orEmpty(),
                        it.flag
                    )
                }
            }
        }

        //活动事件监听
        AdEventBus.getEvents().operationEvent().observe(lifecycleOwner) {
            // Only operations tagged with this page's activityPageId trigger a reward-ad load.
            if (TextUtils.equals(it.tag, activityPageId)) {
                mainPresenter.loadRewardAd(it)
            }
        }

        ReaderEvents.instance.xoFileEvent.observe(lifecycleOwner) {
            // When a new document is shown for the book being played, the view returns to the
            // playing paragraph if that chapter is displayed. The back button's visibility is then
            // updated from the current section.
            val audioOpener = AudioOpener.instance
            if (!audioOpener.isCurrentBook(mViewModel.bookId)) {
                return@observe
            }
            if (audioOpener.isTtsPlaying()) {
                if (TextUtils.equals(mViewModel.getCurrentFid(), audioOpener.getCurrentChapter()?.cid)) {
                    resumeTtsPlayback()

                }
            }
            audioOpener.getCurrentSection()?.let {
                updateTtsBackVisibility(it)
            }
        }

        MarketingEvents.get().durationEvent().observeWithTag(lifecycleOwner, lifecycleTag) {
            // The pendant is refreshed on every duration event; the chapter reload that follows
            // uses the same book-end and code 3 rules as reloadChapterEvent.
            updatePendant()

            if (mViewModel.isBookEndFid()) return@observeWithTag

            if (mViewModel.getLoadResultLiveData().value?.code == 3) {
                mViewModel.reloadCurrentChapter(true)
            }
        }
    }

    /**
     * The button is hidden when the section is on the current page and shown when it is not.
     */
    fun updateTtsBackVisibility(section: TextSection) {
        setTtsBackCurrentVisibility(if (mViewBinding.readerLayout.checkCurrentPageContainsTextSection(section)) View.GONE else View.VISIBLE)
    }

    override fun initStatusComponent(): StatusComponent {
        return mViewBinding.compReaderStatus.mViewBinding.compStatus
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        mViewModel.bookLiveData().observe(lifecycleOwner) {
            setBookInfo(it)
        }

        // One book-open result sets up reading behaviour, the block views, the bottom ad and, if
        // present, the delayed home overlay.
        mViewModel.bookOpenLiveData().observe(lifecycleOwner) {
            readerBehaviourManager.onBookOpened(it)
            blockViewProvider.setBookOpenBean(it)
            // 广告事件 - 底部内容广告 数据初始化
            it.bottomAdvertOperate?.let {
                mViewBinding.compReaderBottomAd.setAdLoadData(it, isShortStory())
            }
            it.homePageOverlay?.let {
                scheduleHomeOverlay(it)
            }
        }

        mViewModel.getLoadResultLiveData().observe(lifecycleOwner) {
            loadResultPresenter.onLoadResult(it)
        }

        mViewModel.ttsEnableLiveData.observe(lifecycleOwner) {
            if (isShortStory()) {
                mViewBinding.menuShortComp.ttsEnable = it
            } else {
                mViewBinding.menuComp.setTtsEnable(it)
            }
        }

        // Only the latest callback is kept; it runs once at the next onResume and is then cleared.
        MarketingEvents.get().callbackEvent().observe(lifecycleOwner) { c ->
            pendingAction = c
        }
    }

    override fun subscribeStatus() {
        mViewModel.statusComponent.observe(this) {
            mViewBinding.compReaderStatus.bindData(it)
        }
    }

    override fun loadView() {
        super.loadView()
        // In short-story mode, page-show events go to a ShortStoryPresenter2 that is held only by
        // this lambda; the page list is copied into a mutable list first.
        if (isShortStory()) {
            val presenter = ShortStoryPresenter2(this, mViewModel, mViewBinding)
            readerCallbackPresenter.pageShowCallback = { pageInfos, pageAction ->
                presenter.onPageShow(pageInfos.toMutableList(), pageAction)
            }
        }
    }

    /**
     * The back press is deferred through doAfterLoad until loading allows it, then passed through
     * the 600 ms guard in handleBackPress.
     */
    override fun onBackPressAction() {
        runAfterLoad {
            handleBackPress()
        }

    }

    /**
     * Any preview is cleared and loading restarts for the new intent; the cached shortStoryFlag is
     * not recomputed.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        ChapterPreviewManager.clearPreview()
        mViewModel.startLoad()
    }

    override fun onStart() {
        super.onStart()
        // The floating audio window is not shown while a menu is open.
        if (!isMenuShowing()) {
            AudioOpener.instance.showAudioWindow()
        }
    }

    override fun onPause() {
        super.onPause()
        readerBehaviourManager.readPause()
    }


    override fun onStop() {
        super.onStop()

        // The audio window is shown only when another activity, not a ReaderActivity, is now on
        // top.
        val isActivityInBackground = ActivityTracker.getTopActivity() !is ReaderActivity
        if (isActivityInBackground) {
            AudioOpener.instance.showAudioWindow()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        mViewModel.routeIntent?.chapterId = null
        mViewModel.routeIntent?.currentPos = null
        super.onSaveInstanceState(outState)
    }

    /**
     * Reading behaviour is told about the resumed chapter first, then any pending marketing
     * callback runs once.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.getCurrentChapterId()?.let {
            readerBehaviourManager.onChapterResumed(mViewModel.bookId, it)
        }

        pendingAction?.invoke()
        pendingAction = null
        updatePendant()

    }

    // 刷新挂件的显示状态
    private fun updatePendant() {
        val flPendant = mViewBinding.flPendant
        // Shown while the pendant helper allows it (its close button turns that off), and the
        // view is rebuilt on every refresh.
        val pendantHelper = BCommonService.service?.getPageHelper()
        if (pendantHelper != null && pendantHelper.isReady()) {
            flPendant.visibility = View.VISIBLE
            flPendant.removeAllViews()
            flPendant.addView(BCommonService.service?.createView(flPendant.context, ""))
            return
        }
        flPendant.removeAllViews()
        flPendant.visibility = View.GONE
    }

    /** A short story follows the stored night flag; a book follows its colour scheme. */
    private fun isReaderNight(): Boolean =
        if (isShortStory()) ReaderConfigHelper.isNightStored() else ReaderConfigHelper.isDefaultColorNight()

    /**
     * Unlike initImmersionBar, this only refreshes the status bar font for the current night mode;
     * it is called when playbackEvent fires.
     */
    fun updateStatusBar() {
        val isDark = isReaderNight()

        getImmersionBar()
            .transparentBar()
            .statusBarDarkFont(!isDark)
            .init()

    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // System bars are reapplied on regaining focus only while neither menu is visible;
        // otherwise they are left as they are.
        if (hasFocus) {
            if (mViewBinding.menuComp.visibility != View.VISIBLE && mViewBinding.menuShortComp.visibility != View.VISIBLE) {
                SystemBarUtils.applyToActivity(this, 1, !isReaderNight())

            }
        }
    }

    /**
     * Every finish goes through here: an open menu first plays its hide, and exitReader, which
     * does the real finish, runs in the hide callback.
     */
    override fun finish() {
        if (isShortStory()) {
            if (mViewBinding.menuShortComp.visibility == View.VISIBLE) {
                mViewBinding.menuShortComp.hide {
                    exitReader()
                }
            } else {
                exitReader()
            }
        } else {
            if (mViewBinding.menuComp.visibility == View.VISIBLE) {
                mViewBinding.menuComp.hide {
                    exitReader()
                }
            } else {
                exitReader()
            }
        }
    }

    /**
     * The route callback runs after super.finish. From the shelf, a capture of the reader view and
     * the cover bitmap are posted for the exit animation, with added set only when addToShelf is
     * 1. From "store_reading", the shelf is refreshed only when the book was added. TTS is then
     * turned off in the menu.
     */
    fun exitReader() {
        super.finish()
        mViewModel.routeIntent?.getRouteCallback()?.onFinish()
        // 调用退出动画
        if (mFromType == "shelf") {
            val bitmap = BitmapUtils.captureViewBitmap(mViewBinding.readerLayout)
            val addInShelfInt = addToShelf
            com.dz.business.base.reader.ReaderEvents.events.observeExitAnimation()
                .postEvent(
                    ExitReaderAnimationInfo(
                        mViewModel.getCoverBitmap(),
                        bitmap,
                        mViewModel.bookId,
                        addInShelfInt != null && addInShelfInt == 1
                    )
                )
        } else if (mFromType == "store_reading") {
            val addInShelfInt = addToShelf
            if (addInShelfInt != null && addInShelfInt == 1) {
                ShelfEvent.getEventRouter().getRefreshEvent().postEvent(null)
            }
        }
        if (isShortStory()) {
            mViewBinding.menuShortComp.ttsEnable = false
        } else {
            mViewBinding.menuComp.setTtsEnable(false)
        }
    }

    override fun customPV() = true

    /**
     * When opened from the shelf, the window transition is turned off, and the exit visual comes
     * from the ExitReaderAnimationInfo posted in exitReader.
     */
    override fun exitAnim() {
        if (mFromType == "shelf") {
            overridePendingTransition(0, 0)
        } else {
            super.exitAnim()
        }
    }

    /**
     * readExit runs on an IO task. Ads, the audio listener and the pending overlay task are
     * released here.
     */
    override fun recycleRes() {
        super.recycleRes()
        TaskManager.ioTask {
            readerBehaviourManager.readExit()
        }
        mainPresenter.release()
        AudioOpener.instance.removeListener(audioListener)
        AdService.getService()?.release()
        taskHandle?.cancel()
        taskHandle = null
    }

    /**
     * lastBackTime is updated even when a press is ignored. Presses at t=0, 500 and 1000 ms are
     * each within 600 ms of the one before, so only the first acts. A press at 1700 ms after the
     * one at 1000 would act again.
     */
    fun handleBackPress() {
        val currentTime = System.currentTimeMillis()
        // 上次进入的时间戳间隔大于 600ms ，进行正常退出
        if (currentTime - lastBackTime > 600) {
            super.onBackPressAction()
        }
        // 更新时间戳
        lastBackTime = currentTime
    }

    /**
     * Closes the reader only after loading allows it; this goes through finish, so an open menu is
     * hidden first.
     */
    fun onBackClick() {
        // 阅读器关闭
        runAfterLoad {
            finish()
        }

    }

    fun setTtsBackCurrentVisibility(visibility: Int) {
        mViewBinding.layoutTtsBackToCurrent.visibility = visibility
    }

    /**
     * The chapter-open cache is reset first. If the displayed file matches doc by isSameFile, the
     * callback state is reset and the document is reloaded in place. If no file is found or they
     * differ, doc is loaded fresh.
     */
    fun refreshDoc(doc: XoFile) {
        ChapterOpenCache.reset()
        val currentXoFile = mViewBinding.readerLayout.findXoFileByFid(mViewModel.getCurrentFid())
        if (currentXoFile != null) {
            if (mViewModel.isSameFile(currentXoFile, doc)) {
                readerCallbackPresenter.reset()
                mViewBinding.readerLayout.reloadDocument(doc)
            }else{
                mViewBinding.readerLayout.loadDocument(doc)
            }
        }else{
            mViewBinding.readerLayout.loadDocument(doc)
        }
    }

    /**
     * The overlay shows 500 ms later; the handle is kept so recycleRes can cancel it if the
     * activity ends first.
     */
    fun scheduleHomeOverlay(bean: OperationBean) {
        taskHandle = TaskManager.delayTask(500L) {
            mViewModel.showFloatOperation(bean)
        }
    }

    //激励广告加载
    fun preloadRewardAd(operationBean: OperationBean) {
        mainPresenter.preloadRewardAd(operationBean)
    }


    // public for presenter
    fun runAfterLoad(action: () -> Unit) {
        mViewModel.doAfterLoad(action)
    }

    fun hideMenu() {
        if (isShortStory()) {
            mViewBinding.menuShortComp.hide()
        } else {
            mViewBinding.menuComp.hide()
        }
    }

    /**
     * Updates the menu and the shelf flag. It also loads the cover as a 96×127 dp bitmap,
     * center-cropped with 4 dp corners, into the view model; getCoverBitmap passes it to the shelf
     * exit animation.
     */
    private fun setBookInfo(it: BookEntity) {
        containerProps.bookId = mViewModel.bookId
        containerProps.bookName = it.book_name
        if (isShortStory()) {
            mViewBinding.menuShortComp.bindBookInfoData(it)
        } else {
            mViewBinding.menuComp.bindBookInfoData(it)
        }
        // 是否已经保存书籍
        addToShelf = it.add_to_shelf

        Glide.with(this)
            .asBitmap()
            .load(it.coverurl)
            .transform(CenterCrop(), RoundedCorners(DimenUtils.dp2px(4)))
            .into(object : CustomTarget<Bitmap>(DimenUtils.dp2px(96), DimenUtils.dp2px(127)) {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    mViewModel.setCoverBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    fun loadBookEndNextChapter(readEndResponse: ReadEndResponse) {
        mViewModel.jumpToReadEndBook(readEndResponse)
    }

    fun isBookEndBlock() = mViewModel.isBookEndFid()

    /**
     * Sets a translucent pixel format as well as keeping the screen on; closeScreenOn only clears
     * the keep-on flag and leaves the format.
     */
    fun openScreenOn() {
        window.setFormat(PixelFormat.TRANSLUCENT)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    fun closeScreenOn() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    fun showMenu() {
        // No menu opens while a page-to-page ad page is visible.
        if (insertPageAdPresenter.hasAdPageVisible()) {
            return
        }
        if (isShortStory()) {
            mViewBinding.menuShortComp.show()
        } else {
            mViewBinding.menuComp.show()
        }
    }

    fun isTtsBackCurrentShowing(): Boolean {
        return mViewBinding.layoutTtsBackToCurrent.visibility == View.VISIBLE
    }

    fun onScoreShow() {
        readerBehaviourManager.markReadingFinished()
    }

    fun isMenuShowing(): Boolean {
        return if (isShortStory()) {
            mViewBinding.menuShortComp.visibility == View.VISIBLE
        } else {
            mViewBinding.menuComp.visibility == View.VISIBLE
        }
    }

    /**
     * Ignored once the activity is finishing; the menu is hidden before the batch order starts.
     */
    fun toBatchOrder() {
        if (isFinishing) return
        hideMenu()
        batchOrderPresenter.onBatchOrderClick()
    }

    fun setMBookId(bookId: String?) {
        this.mBookId = bookId
    }

    fun onScore(readingStatus: Int) {
        readerBehaviourManager.setReadingStatus(readingStatus)
    }

    fun openCatalog() {
        if (isFinishing) return
        // The chapter number is read from the database asynchronously, then the catalog opens with
        // no transition animation. isAddShelf is true only when addToShelf is 1.
        mViewModel.getCurrentChapterInfoFromDb { chapterEntity ->
            val chapterIndex = chapterEntity.chapter_num
            val intent = ReaderMR.router.readerCatalog()
            intent.bookId = mViewModel.bookId
            intent.chapterId = mViewModel.getCurrentChapterId()
            intent.chapterIndex = chapterIndex
            intent.isAddShelf = addToShelf != null && addToShelf == 1
            intent.shortTag = mViewModel.routeIntent?.shortTag
            intent.routeSource = mViewModel.getBookRouteSource()
            intent.referrer = mViewModel.routeIntent?.action
            intent.overridePendingTransition(
                R.anim.common_ac_none,
                R.anim.common_ac_none
            )
                .start()
        }
    }

    /**
     * Holds only the delayed home-overlay task from scheduleHomeOverlay.
     */
    private var taskHandle: TaskHandle? = null

    fun saveLastReaderBookInfo() {
        mViewModel.saveLastReaderBookInfo()
    }

    fun checkChapterEndShow() {
        readerCallbackPresenter.checkLastPageLoad()
    }

    /**
     * The start defaults to the first paragraph on screen in the current chapter. If the last
     * block on the page has type 2, the paragraph becomes the chapter's last text-section index.
     * For type 3, both the paragraph and its fid must exist, or a toast is shown and false is
     * returned. Those two failures are the only false results.
     */
    fun startTTS(): Boolean {
        val firstParagraphInScreen = mViewBinding.readerLayout.firstParagraphInScreen
        var paragraphIndex = firstParagraphInScreen?.pIndex
        var SectionIndex = mViewModel.getCurrentChapterId()
        val currentPageType = mViewBinding.readerLayout.currentPage.lastOrNull()?.block?.type
        if (currentPageType == 2) {
            mViewModel.getCurrentChapterId()?.let { chapterId ->
                mViewBinding.readerLayout.getTextSectionList(chapterId)?.let {
                    paragraphIndex = it.lastIndex
                }
            }
        } else if (currentPageType == 3) {
            if (firstParagraphInScreen == null) {
                ToastUtil.showIfNotEmpty("当前章节内容加载中，请稍后再试")
                return false
            }
            SectionIndex = firstParagraphInScreen.fid
            if (SectionIndex == null) {
                ToastUtil.showIfNotEmpty("当前章节内容加载中，请稍后再试")
                return false
            }
        }
        val intent = ReaderMR.router.audio()
        intent.bookId = mViewModel.bookId
        intent.chapterId = SectionIndex
        intent.shortTag = mViewModel.routeIntent?.shortTag
        // The character index in the current document is passed along with the paragraph index as
        // the start position.
        intent.currentPos = mViewBinding.readerLayout.currentDocInfo.charIndex
        intent.currentParagraphIndex = paragraphIndex
        intent.bookOpenBean = mViewModel.bookOpenLiveData().value
        intent.routeSource = mViewModel.getBookRouteSource()
        intent.overridePendingTransition(R.anim.common_bottom_in, 0)
            .start()

        return true
    }

    /**
     * Jumps to the TTS paragraph and syncs the highlighted section. In page-flip modes the button
     * hides at once. In SCROLL or STORY mode, a check after 1 s hides it only if the playing
     * section is then on the current page.
     */
    fun resumeTtsPlayback() {
        val ttsPlayerPresenter = TtsPlayer.instance.playerPresenter
        LogUtil.log("TTS_BackToPlaying", "点击返回到播放位置")
        mViewBinding.readerLayout.goToParagraph(ttsPlayerPresenter.currentParagraphIndex)
        AudioOpener.instance.getCurrentChapter()?.let {
            mViewBinding.readerLayout.syncTextSection(
                it.cid,
                AudioOpener.instance.getCurrentSection()
            )
        }

        val isUpDownFlipMode =
            ReaderConfigHelper.getCurrentAnimType() == AnimType.SCROLL || ReaderConfigHelper.getCurrentAnimType() == AnimType.STORY
        if (!isUpDownFlipMode) {
            setTtsBackCurrentVisibility(View.GONE)
            ttsPlayerPresenter.currentSection?.let { mViewBinding.readerLayout.checkCurrentPageContainsTextSection(it) }
        } else {
            TaskManager.delayTask(1000L) {
                val canBackToTts =
                    ttsPlayerPresenter.currentSection?.let { mViewBinding.readerLayout.checkCurrentPageContainsTextSection(it) } == true
                LogUtil.log("TTS_BackToPlaying", "上下模式，是否已返回播放页：$canBackToTts")
                if (canBackToTts) {
                    setTtsBackCurrentVisibility(View.GONE)
                }
            }
        }
    }

    /**
     * Leaves TTS mode in the view, hides the back button and refreshes the menu's TTS view.
     */
    fun stopTtsView() {
        mViewBinding.readerLayout.stopTtsMode()
        setTtsBackCurrentVisibility(View.GONE)
        if (isShortStory()) {
            mViewBinding.menuShortComp.ttsViewVisible()
        } else {
            mViewBinding.menuComp.ttsViewVisible()
        }
    }

    fun isShortStory() = shortStoryFlag

    fun getBookId() = mViewModel.bookId

    fun getBookName() = mViewModel.getBookName()

    fun getXoReader(): XoReader = mViewBinding.readerLayout

    /**
     * Uses the first entry of the current page, or null when the page list is empty, together with
     * the document info.
     */
    fun getCurrentChapterProgress(callback: (ShortMenuSwitchProgressComp.ProgressData) -> Unit) {
        val doc = mViewBinding.readerLayout.currentDocInfo
        val pageInfo = mViewBinding.readerLayout.currentPage.takeIf { it.isNotEmpty() }?.first()
        mViewModel.countMenuProgress(
            doc, pageInfo,
            callback
        )
    }

    fun getMBookId() = mBookId

    fun getMFromType() = mFromType

    fun setMFromType(fromType: String?) {
        this.mFromType = fromType
    }

    fun confirmPay(
        bookId: String,
        chapterId: String,
        optimalUnlock: Boolean? = null
    ) {
        mViewModel.payChapter(bookId, chapterId, optimalUnlock)
    }

    /**
     * At 100 % the target is tempProgress + 10; otherwise it is tempProgress × progress / 100,
     * truncated by toInt. For example, tempProgress 2000 at 25 gives 500, 333 at 50 gives 166.5
     * and then 166, and 2000 at 100 gives 2010. The callback returns the short menu to
     * progressState.
     */
    fun progressBarStopTouch(progressState: ShortMenuSwitchProgressComp.ProgressData) {
        val readWords: Number = if (progressState.progress == 100) {
            (progressState.tempProgress + 10)
        } else {
            (progressState.tempProgress * progressState.progress / 100f)
        }
        LogUtil.log(
            "progressBarStopTouch",
            "readWords = $readWords\"  progressCanReadNum = ${progressState.tempProgress} "
        )
        mViewModel.getProgressChapterContent(
            readWords.toInt()
        ) {
            mViewBinding.menuShortComp.onBackToOldProgress(progressState)
        }
    }

}
