/*
 * Keeps a single audiobook session for text-to-speech listening: it acts as the ReaderPageHost of
 * the audio page, owns a lazily built ReaderVM and tracks the book, chapter, document and
 * paragraph being played. attachActivity runs initPageOnce, which starts the TTS engine and
 * subscribes to user, recharge, progress, ad and teenager-mode events under the page key.
 * handleIntent decides whether to load a new book, switch chapter or reload the current one.
 * Loaded documents come back through refreshDoc, which resolves the book and chapter entities and
 * fires book-open before chapter-open. TTS callbacks update the paragraph index and fan out to the
 * AudioListener set, and exit stops playback and clears state, after which initPageOnce runs
 * again.
 */
package com.dz.business.reader.ui.page

import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.dz.business.RepositoryDaoProvider
import com.dz.business.base.ad.AdEventBus
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.BaseBookInfo
import com.dz.business.base.helper.VipPopupHelper
import com.dz.business.base.main.MainService
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.reader.ReaderEvents
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.reader.intent.ReaderIntent
import com.dz.business.base.recharge.RechargeEvent
import com.dz.business.base.teenager.TeenagerEvents
import com.dz.business.reader.R
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.data.BookOpenBean
import com.dz.business.reader.data.EmptyBlockInfo
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.reader.data.ReaderKv
import com.dz.business.reader.presenter.AudioChapterOpenPresenter
import com.dz.business.reader.presenter.AudioLoadResultPresenter
import com.dz.business.reader.presenter.AudioReaderCallbackPresenter
import com.dz.business.reader.ui.component.window.AudioWindowComp
import com.dz.business.reader.utils.ReadBehaviourManager
import com.dz.business.reader.vm.ReaderVM
import com.dz.business.reader.vm.loadNextChapterCoroutine
import com.dz.business.repository.entity.BookEntity
import com.dz.business.repository.entity.ChapterEntity
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.ActivityTracker
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.UiTagged
import com.dz.foundation.event.EventManager
import com.dz.foundation.router.DzRouter
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.router.RouteInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import reader.xo.base.DocInfo
import reader.xo.base.PageInfo
import reader.xo.base.PageType
import reader.xo.base.TextSection
import reader.xo.base.XoContent
import reader.xo.base.XoFile
import reader.xo.utils.XoReaderParseUtil
import tts.xo.base.SectionInfo
import tts.xo.base.XoTts
import java.util.concurrent.CopyOnWriteArraySet

/**
 * One object for the whole process, so every caller reads and changes the same fields;
 * chapter-level state is reset only by clearState, which only exit calls.
 */
class AudioOpener private constructor() : ReaderPageHost {

    /**
     * The instance is built when this holder is first initialised, and the companion reads that
     * same value, so both access paths return one object.
     */
    object InstanceHolder {
        val instance = AudioOpener()
    }

    companion object {
        val instance: AudioOpener = InstanceHolder.instance
    }

    /**
     * Set from the opened XoFile's fid in handleChapterOpen, not from the entity; the route
     * interceptor and reloadChapter read it.
     */
    private var currentChapterId: String? = null // 当前章节id
    
    /**
     * Set by initPageOnce and cleared at the start of exit; it gates re-initialisation,
     * showAudioWindow and isCurrentBook.
     */
    private var isShown: Boolean = false // 标记是否展示过,重新进入时需要重置状态
    /**
     * Backing field of readerVM; nulled by clearState so the next access builds a fresh view
     * model.
     */
    private var readerVm: ReaderVM? = null
    private var audioActivity: AudioActivity? = null // 音频页
    private var currentFile: XoFile? = null // 当前章节
    private var currentChapter: ChapterEntity? = null // 播放的时候的使用
    private var currentBookId: String? = null // 当前播放书籍的ID
    /**
     * Taken from the opened file's position in handleBookOpen and consumed once by
     * findFirstParagraphInScreen, which sets it to null.
     */
    private var startPosition: Int? = 0 //tts播放的起始位置
    /**
     * Advanced by onParagraphProgress and reset to 0 on each chapter open; getCurrentSection uses
     * it as an index into the TTS section list.
     */
    private var currentParagraphIndex: Int = 0 //当前段落的index
    private var behaviourManager: ReadBehaviourManager? = null // 阅读行为管理类

    private val chapterOpenPresenter = AudioChapterOpenPresenter(this)

    private val sectionPresenter = AudioReaderCallbackPresenter(this)
    
    private val loadResultPresenter = AudioLoadResultPresenter(this)
    
    /**
     * True only when a splash-ad event paused a playing session, so the reward event resumes
     * playback the ad stopped and never playback the user paused.
     */
    private var pausedByAd: Boolean = false
    
    /**
     * Paragraph cache built lazily by getParagraphs from the current chapter's content; cleared on
     * chapter open and by clearState.
     */
    private var paragraphs: List<TextSection>? = null
    
    /**
     * A copy-on-write set lets a listener add or remove itself while a callback loop runs, and
     * adding the same listener twice keeps one entry.
     */
    private val listeners = CopyOnWriteArraySet<AudioListener>()

    /** Each callback does nothing unless a listener overrides it (see AudioReportHelper). */
    interface AudioListener {
        // 音频页面展示
        fun onAudioPageShow() {}

        // 音频页面取消
        fun onAudioPageDismiss() {}

        // 书籍打开回调，在onChapterOpen之前
        fun onBookOpen(bookInfo: BookEntity) {}

        // 章节打开回调
        fun onChapterOpen(bookId: String, chapterInfo: ChapterEntity?) {}

        // 书籍关闭回调
        fun onBookClose(bookId: String) {}

        // 播放状态回调
        fun onPlayStatusChanged(status: Int) {}

        // 校验 TextSection 是否在当前展示页里面
        fun onCheckTextSectionInCurrentPage(bookId: String, textSection: TextSection?) {}

        // 段落进行中回调
        fun onParagraphProgress(current: Long, total: Long, textSection: TextSection) {}

        // 段落选中回调
        fun onTextSectionSelected(bookId: String, chapterId: String, textSection: TextSection?) {}

        // toolbar跳转播放中的段落
        fun onSeekToParagraph(bookId: String, paragraphIndex: Int) {}
        
        //语音合成模式开始
        fun onStartTtsMode(bookId: String, chapterId: String) {}
        
        //语音合成模式结束
        fun onStopTtsMode(bookId: String) {}
    }

    /**
     * 注册事件
     */
    private fun registerEvents(pageKey: String) {
        // 用户改变
        PersonalME.get().userInfoEvent().observeForeverWithTag(pageKey) {
            // A user change ends the session and passes true to TtsPlayer.stop.
            exit(true)
        }
        // After a recharge the timer is reset, and only when the last load result carries code 3
        // and a load bean is that same chapter loaded again with the recharge flag.
        RechargeEvent.holder.eventBus.observeForeverWithTag(pageKey) { rechargeStatus ->
            resetTtsStatus()
            val vm = readerVM
            if (vm.getLoadResultLiveData().value?.code == 3) {
                val chapterBean = vm.getLoadResultLiveData().value?.chapterContext?.loadBean
                if (chapterBean != null) {
                    vm.loadChapter(
                        chapterBean.bookId ?: "",
                        chapterBean.orderPageVo?.chapterId ?: "", rechargeStatus.flag
                    )
                }
            }
        }
        // Play status is forwarded through onPlayStatusChanged, which does nothing until both a
        // book and a chapter id are known.
        ReaderEvents.events.observeProgress().observeForeverWithTag(getPageKey()) { playStatus ->
            onPlayStatusChanged(playStatus)
        }

        // 展现奖励广告后暂停播放
        AdEventBus.getEvents().splashEvent().observeForeverWithTag(pageKey) {
            val playerPresenter = TtsPlayer.instance
            val isPlaying = playerPresenter.isPlaying()
            LogUtil.d(
                "AudioOpener",
                "onRewardAdShow isPlaying=$isPlaying  TtsPlayer.instance.status=${TtsPlayer.instance.state}"
            )
            // Playback is paused and the flag set only if something was playing when the ad
            // appeared.
            if (isPlaying) {
                playerPresenter.pause(false)
                pausedByAd = true
            }
        }
        // 广告关闭后恢复播放
        AdEventBus.getEvents().rewardEvent().observeForeverWithTag(pageKey) {
            val playerPresenter = TtsPlayer.instance
            LogUtil.d(
                "AudioOpener",
                "onRewardAdClose pauseByAd=$pausedByAd TtsPlayer.instance.status=${TtsPlayer.instance.state}"
            )
            // Resume needs both the ad-pause flag and player state 4; the flag is cleared either
            // way so a later reward event cannot resume.
            if (pausedByAd && playerPresenter.state == 4) {
                playerPresenter.resume()
            }
            pausedByAd = false
        }
        // Switching teenager mode ends the session without the exit alert.
        TeenagerEvents.eventBus.teenagerModeEvent.observeForeverWithTag(pageKey) {
            exit(false)
        }
    }

    fun addListener(audioListener: AudioListener) {
        listeners.add(audioListener)
    }

    fun removeListener(audioListener: AudioListener) {
        listeners.remove(audioListener)
    }
    
    /**
     * 初始化数据（只执行一次，之后复用）
     */
    fun initPageOnce() {
        // Runs once per session: exit resets isShown, so the next attach starts TTS again and
        // re-subscribes the observers clearState removed.
        if (isShown) return
        TtsPlayer.instance.initTts()
        // The receiver is bound to the activity whose class name is the MainService token; with no
        // service or no such activity nothing is registered, and clearState unregisters the same
        // way.
        MainService.get()?.token?.let { ActivityTracker.findActivityByClassName(it) }
            ?.let { TtsPlayer.instance.registerReceiver(it) }
        registerEvents(getPageKey())
        isShown = true
    }

    /**
     * 清除数据
     */
    private fun clearState() {
        // Resets chapter and book tracking and drops the view model; behaviourManager,
        // startPosition, audioActivity and the listeners are left as they are.
        paragraphs = null
        currentParagraphIndex = 0
        currentFile = null
        currentChapter = null
        currentBookId = null
        currentChapterId = null
        readerVm = null
        // Removes every observer registered in registerEvents, since all of them use this page key
        // as their tag.
        EventManager.removeObserversByTag(getPageKey())
        MainService.get()?.token?.let { ActivityTracker.findActivityByClassName(it) }
            ?.let { TtsPlayer.instance.unregisterReceiver(it) }
    }

    /**
     * 打开音频页
     */
    fun attachActivity(audioActivity: AudioActivity) {
        // initPageOnce runs before the activity is stored so events are already subscribed when
        // listeners hear onAudioPageShow.
        initPageOnce()
        this.audioActivity = audioActivity
        listeners.forEach { it.onAudioPageShow() }
    }

    /**
     * 关闭音频页
     */
    fun onActivityDismissed() {
        // Only the activity reference is dropped; TtsPlayer is not stopped and book state stays,
        // so a later attach finds the same session.
        audioActivity = null
        listeners.forEach { it.onAudioPageDismiss() }
    }

    private fun updateBookOpenBean(routeIntent: ReaderIntent) {
        // A bean carried by the intent always wins; otherwise the view model keeps its bean only
        // for the same book, e.g. a bean for book A is cleared when the intent opens book B.
        val intentBookOpenBean = routeIntent.bookOpenBean as? BookOpenBean
        val vmBookOpenBean = readerVM.bookOpenLiveData().value
        when {
            intentBookOpenBean != null -> {
                readerVM.bookOpenLiveData().value = intentBookOpenBean
            }

            vmBookOpenBean == null || !TextUtils.equals(vmBookOpenBean.bookInfo?.bookId, routeIntent.bookId) -> {
                readerVM.bookOpenLiveData().value = null
            }
        }
    }

    fun handleIntent(routeIntent: ReaderIntent) {
        //书籍关闭、书籍打开
        if (currentBookId != null && !TextUtils.equals(routeIntent.bookId, currentBookId)) {
            val bookId = currentBookId
            if (bookId != null) {
                onBookClose(bookId)
            }
        }
        readerVM.updateRouteIntent(routeIntent)
        // currentBookId still holds the previous book here, since handleBookOpen updates it only
        // after the load delivers a document.
        val isCurrentBook = isCurrentBook(routeIntent.bookId)
        when {
            // 非当前书籍：创建 ReadBehaviourManager 并重新加载书籍
            !isCurrentBook -> {
                // Each new book gets a fresh behaviour manager; the previous one's readExit was
                // already queued by onBookClose with its own reference.
                behaviourManager = ReadBehaviourManager(this)
                resetTtsStatus()
                readerVM.startLoad(true)
            }
            // 当前书籍且 chapterId 有效且不同于 currentChapterId：加载该章节
            !routeIntent.chapterId.isNullOrEmpty() && !TextUtils.equals(
                routeIntent.chapterId,
                currentChapterId
            ) -> {
                resetTtsStatus()
                readerVM.loadChapter(routeIntent.chapterId)
            }
            // 当前书籍且 chapterId 为空或与 currentChapterId 一致
            else -> {
                val currentChapter = getCurrentChapter()
                // When the chapter already has content the load restarts without resetting the
                // timer; otherwise the timer is reset and the chapter reloaded.
                if (currentChapter?.contentAvailable() == true) {
                    readerVM.startLoad()
                } else {
                    resetTtsStatus()
                    readerVM.reloadCurrentChapter()
                }
            }
        }

        // The book-open bean is settled after the load has been started.
        updateBookOpenBean(routeIntent)
    }

    /**
     * 退出音频页，不显示弹框
     */
    fun exitWithoutAlert() {
        exit()
    }

    /**
     * 关闭音频播放
     */
    fun exit(showExitAlert: Boolean = false) {
        // isShown goes false at once so isCurrentBook and showAudioWindow stop acting while the IO
        // task records the read exit.
        TtsPlayer.instance.voiceSelectPresenter.clearVoiceList()
        isShown = false
        TaskManager.ioTask {
            getBehaviourManager()?.readExit()
            withContext(Dispatchers.Main) {
                // On the main thread playback stops, speed returns to the stored ttsSpeed and is
                // unlocked, and state is cleared before the activity is finished; clearState does
                // not null audioActivity, so finish still reaches it.
                TtsPlayer.instance.stop(showExitAlert)
                //语速恢复
                TtsPlayer.instance.voicePresenter.applySpeed(ReaderKv.ttsSpeed)
                TtsPlayer.instance.voicePresenter.speedLocked = false
                clearState()
                removeAudioWindow()
                audioActivity?.finish()
            }
        }
    }
    
    /**
     * 切换播放状态
     */
    fun toggle() {
        // With no current chapter the toggle does nothing.
        val currentChapter = getCurrentChapter() ?: return
        if (currentChapter.contentAvailable()) {
            // An active player resumes with a pay check; an inactive one starts the chapter from
            // the beginning.
            if (TtsPlayer.instance.isActive()) {
                TtsPlayer.instance.resumeWithPayCheck()
            } else {
                TtsPlayer.instance.playChapter(currentChapter)
            }
        } else {
            // When the chapter has no content, a one-off scope reads the stored copy on IO, keeps
            // the in-memory entity if none is found, and cancels itself when done.
            val mainScope = MainScope()
            mainScope.launch(Dispatchers.Main) {
                val chapterInfo = if (!currentChapter.contentAvailable()) {
                    withContext(Dispatchers.IO) {
                        loadChapter(currentChapter.bid, currentChapter.cid)
                    } ?: currentChapter
                } else {
                    currentChapter
                }
                // Stored content, or a resumed audio page, leads to a playback reset; otherwise
                // the user is sent to the reader at this chapter.
                if (chapterInfo.contentAvailable()) {
                    resetPlayback()
                } else {
                    val lifecycle = audioActivity?.lifecycle
                    if (lifecycle != null && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        resetPlayback()
                    } else {
                        navigateToChapter()
                    }
                }
                mainScope.cancel()
            }
        }
    }

    /**
     * 根据文档刷新当前书籍和章节
     */
    fun refreshDoc(xoFile: XoFile) {
        try {
            currentFile = xoFile
            // The tag is either a ChapterEntity or an EmptyBlockInfo wrapping a
            // LoadOneChapterBean; if neither yields both a book id and a chapter id the method
            // returns without changes.
            var chapterEntity = xoFile.tag as? ChapterEntity
            val chapterBean = (xoFile.tag as? EmptyBlockInfo)?.blockData as? LoadOneChapterBean
            val bookId = chapterEntity?.bid ?: chapterBean?.bookId ?: return
            val chapterId = chapterEntity?.cid ?: chapterBean?.chapterInfo?.chapterId ?: return
            val scope = MainScope()
            scope.launch(Dispatchers.Main) {
                // Book-open fires only when the book differs from currentBookId, and it runs
                // before chapter-open, as the listener contract requires.
                if (currentBookId == null || !TextUtils.equals(currentBookId, bookId)) {
                    val book = withContext(Dispatchers.IO) {
                        loadBook(bookId)
                    }
                    if (book != null) {
                        handleBookOpen(xoFile, book)
                    }
                }
                // An EmptyBlockInfo tag carries no entity, so the chapter is read from the
                // database; if it is not found no chapter-open happens.
                if (chapterEntity == null) {
                    chapterEntity = withContext(Dispatchers.IO) {
                        loadChapter(bookId, chapterId)
                    }
                }
                chapterEntity?.let { handleChapterOpen(xoFile, it) }
                scope.cancel()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Database lookup run on IO by its callers; a null result means the book is not stored.
     */
    private suspend fun loadBook(bookId: String): BookEntity? {
        return RepositoryDaoProvider.bookDao().queryByBid(bookId)
    }

    private suspend fun loadChapter(bookId: String, chapterId: String): ChapterEntity? {
        return RepositoryDaoProvider.chapterDao().queryByCid(bookId, chapterId)
    }

    /**
     * 跳转指定位置播放
     * @param position tts开始播放的位置
     */
    fun seekTo(position: Int, considerFree: Boolean) {
        // Seeking needs a top activity; with none the call does nothing.
        val topActivity = ActivityTracker.getTopActivity()
        if (topActivity != null) {
            XoTts.seekTo(topActivity, position, considerFree)
        }
    }

    /**
     * 播放指定章节
     */
    fun startPlayingChapter(chapterInfo: ChapterEntity) {
        // The cover is replaced only when the current book has a cover URL; otherwise the previous
        // cover stays.
        val book = getCurrentBook()
        book?.coverurl?.let { TtsPlayer.instance.bookCover = it }
        TtsPlayer.instance.playChapter(chapterInfo)
    }

    fun openReaderFromBook(bookInfo: BaseBookInfo, source: String) {
        // The audio route intent is built but not started: the existing page gets it as its new
        // intent and handleIntent applies it in place.
        val routeIntent = ReaderMR.router.audio()
        routeIntent.bookId = bookInfo.bookId.toString()
        routeIntent.chapterId = bookInfo.chapterId
        routeIntent.shortTag = bookInfo.shortTag?.toString()
        routeIntent.routeSource = source
        audioActivity?.updateIntent(routeIntent)
        handleIntent(routeIntent)
    }

    fun isTtsPlaying(): Boolean {
        return TtsPlayer.instance.isPlaying()
    }

    fun navigateToChapter() {
        // Needs a current book, chapter and view-model route intent; that intent is rewritten to
        // the playing book and chapter and started with a bottom-in animation.
        val book = getCurrentBook() ?: return
        val chapter = getCurrentChapter() ?: return
        val routeIntent = readerVM.routeIntent
        routeIntent?.let {
            it.bookId = book.bid
            it.chapterId = chapter.cid
            it.overridePendingTransition(R.anim.common_bottom_in, 0).start()
        }
    }

    /**
     * Resets the timer and then re-initialises chapter content through the view model.
     */
    private fun resetPlayback() {
        resetTtsStatus()
        readerVM.initChapterContent(true)
    }

    fun showAudioWindow() {
        // The window is added only while a session is shown and only if it is not already
        // displayed, so repeated calls add one component.
        if (isShown) {
            if (!VipPopupHelper.getInstance().isComponentShown(AudioWindowComp::class.java)) {
                VipPopupHelper.getInstance().addComponent(AudioWindowComp::class.java, "")
            }
        }
    }

    fun removeAudioWindow() {
        VipPopupHelper.getInstance().removeComponentView(AudioWindowComp::class.java)
    }

    fun hideAudioWindow() {
        VipPopupHelper.getInstance().hideComponent(AudioWindowComp::class.java)
    }

    fun registerRouteInterceptor() {
        // Each call adds another interceptor instance to the router.
        DzRouter.getInstance().addInterceptor(ReaderRouteInterceptor())
    }

    override val activity: Activity?
        get() = audioActivity

    fun getAudioActivity(): AudioActivity? {
        return audioActivity
    }

    override val readerVM: ReaderVM
        get() {
        // Built on first access after start or after clearState, so callers never get null.
        var vm = readerVm
        if (vm == null) {
            vm = createReaderVm()
            readerVm = vm
        }
        return vm
    }

    fun getReaderId(): String {
        return readerVM.uiId
    }

    fun onAdUnlockSuccess() {
        // Runs on the audio page's lifecycle scope; with no attached page nothing is reset.
        audioActivity?.lifecycleScope?.launch { resetPlayback() }
    }

    fun isPagePersistent(): Boolean {
        return true
    }

    /**
     * The next chapter, for listening (every caller of TtsChapterPresenter.setAudioChannel goes on): after the last
     * chapter the loader asks the server for the one after it, whose book end reaches handleBookEnd.
     */
    fun retryReaderLoad(from: Int) {
        readerVM.viewModelScope.launch { readerVM.loadNextChapterCoroutine() }
    }

    /** The previous chapter, for listening (TtsChapterPresenter.play). */
    fun refreshReader(from: Int) {
        readerVM.loadPreChapter()
    }

    fun onChapterChangedInTts(chapterId: String) {
        // The session ends with the exit alert only when the playback presenter reports status -2;
        // other chapter changes need nothing here.
        if (TtsPlayer.instance.playbackPresenter.status == -2) {
            exit(true)
        }
    }

    private fun onPlayStatusChanged(status: Int) {
        // Behaviour tracking and listeners are told only when both the book and chapter id are
        // set.
        currentBookId?.let { bookId ->
            currentChapterId?.let { chapterId ->
                behaviourManager?.onChapterEvent(bookId, chapterId, status)
                listeners.forEach { it.onPlayStatusChanged(status) }
            }
        }
    }
    
    override val pageId: String
        get() {
        // An empty string when no audio page is attached.
        return audioActivity?.getActivityPageId() ?: ""
    }
    
    /**
     * 初始化 ReaderVM 对象
     */
    private fun createReaderVm(): ReaderVM {
        // Observers are added later on the main thread and are never removed, so each checks that
        // its view model is still the current one and ignores results from one dropped by
        // clearState.
        val vm = ReaderVM()
        TaskManager.mainTask {
            vm.getLoadResultLiveData().observeForever { result ->
                if (readerVm === vm) {
                    getLoadResultPresenter().onLoadResult(result)
                }
            }
            vm.bookOpenLiveData().observeForever { bookOpenBean ->
                if (readerVm === vm) {
                    behaviourManager?.onBookOpened(bookOpenBean)
                }
            }
        }
        return vm
    }
    
    /**
     * 重新加载章节
     */
    fun reloadChapter(
        needBuy: Boolean?,
    ) {
        currentBookId?.let { bookId ->
            currentChapterId?.let { chapterId ->
                readerVM.loadChapter(bookId, chapterId, needBuy)
            }
        }
    }

    fun preloadRewardAd(adUnlockOperation: OperationBean) {
        audioActivity?.preloadRewardAd(adUnlockOperation)
    }

    /**
     * 渲染新章节内容
     */
    private fun handleChapterOpen(file: XoFile, chapterInfo: ChapterEntity?) {
        // The paragraph cache and index are cleared before the section presenter sees the new
        // file, so nothing reads the previous chapter's paragraphs.
        paragraphs = null
        currentParagraphIndex = 0
        getSectionPresenter().onChapterOpen(file)
        currentChapterId = file.fid
        currentChapter = chapterInfo
        LogUtil.d("AudioOpener", "onChapterOpen  mCurrentChapterId=${currentChapterId} mCurrentBookId = $currentBookId")
        // Listeners hear chapter-open only once a book has been opened.
        currentBookId?.let { bookId ->
            listeners.forEach { it.onChapterOpen(bookId, chapterInfo) }
        }
    }

    /**
     * 打开新的书籍
     */
    private fun handleBookOpen(file: XoFile, bookInfo: BookEntity) {
        currentBookId = bookInfo.bid
        // A file with no position starts at 0, and the player's paragraph index is set to -1 for
        // the new book.
        startPosition = file.pos?: 0
        TtsPlayer.instance.playerPresenter.paragraphIndex = -1
        LogUtil.d("AudioOpener", "onBookOpen  startPosition=${startPosition} mCurrentBookId = $currentBookId")
        listeners.forEach { it.onBookOpen(bookInfo) }
    }

    /**
     * 书籍关闭回调
     */
    private fun onBookClose(bookId: String) {
        listeners.forEach { it.onBookClose(bookId) }
        // The closing book's manager: handleIntent puts the next book's in its place before the task runs.
        val closing = getBehaviourManager()
        TaskManager.ioTask {
            closing?.readExit()
        }
        // The view model's book source and the voice list are cleared for the next book.
        readerVM.clearBookSource()
        TtsPlayer.instance.voiceSelectPresenter.clearVoiceList()
    }

    fun seekToParagraph(position: Int) {
        currentBookId?.let { bookId ->
            listeners.forEach { it.onSeekToParagraph(bookId, position) }
        }
    }

    /**
     * 进度回调处理
     */
    fun onParagraphProgress(current: Long, total: Long, section: TextSection) {
        // Progress before a book is open is ignored, so the paragraph index is not moved.
        if (currentBookId != null) {
            currentParagraphIndex = section.paragraphIndex
            listeners.forEach { it.onParagraphProgress(current, total, section) }
        }
    }

    /**
     * 选中text section
     */
    fun onTextSectionSelected(fid: String, section: TextSection?) {
        currentBookId?.let { bookId ->
            section?.let { getSectionPresenter().onSectionChanged(fid, it) }
            listeners.forEach { it.onTextSectionSelected(bookId, fid, section) }
        }
    }

    /**
     * 检测textSection在当前页面内
     */
    fun onCheckTextSectionInCurrentPage(currentTextSection: TextSection) {
        currentBookId?.let { bookId ->
            listeners.forEach { it.onCheckTextSectionInCurrentPage(bookId, currentTextSection) }
        }
    }

    override val currentDocInfo: DocInfo
        get() {
        // Pages are mapped to TTS sections: charIndex is the playback position, charCount is the
        // length of string content and 0 for other content.
        val docInfo = DocInfo(currentFile)
        docInfo.charIndex = XoTts.currentPlaybackPosition ?: 0
        docInfo.charCount = (currentFile?.content as? XoContent.StringContent)?.str?.length ?: 0
        docInfo.pageCount = XoTts.sectionCount
        docInfo.pageIndex = XoTts.currentParagraphIndex
        return docInfo
    }

    override val currentPage: PageInfo?
        get() {
        // No page exists until a document has been opened.
        return PageInfo(
            currentFile ?: return null, PageType.CONTENT, null,
            XoTts.currentParagraphIndex, XoTts.sectionCount
        )
    }

    /**
     * 语音合成模式开始
     */
    fun startTtsMode(bookId: String, fid: String) {
        listeners.forEach {
            it.onStartTtsMode(bookId, fid)
        }
        // Listeners are told first, then behaviour tracking starts.
        behaviourManager?.onCreate()
    }

    /**
     * 语音合成模式结束
     */
    fun stopTtsMode() {
        // Without a current book the stop is not reported and tracking is not ended.
        val bookId = currentBookId?: return
        listeners.forEach { it.onStopTtsMode(bookId) }
        behaviourManager?.onDestroy()
    }
    
    fun isCurrentBook(bookId: String): Boolean {
        // False after exit even when the ids match, because isShown is reset first.
        return isShown && TextUtils.equals(currentBookId, bookId)
    }
    
    /** The tag of the events this page observes (registerEvents, clearState). */
    fun getPageKey(): String = UiTagged.describeIdentity(this)

    override fun reset() {
        // Only the TTS timer is reset.
        resetTtsStatus()
    }

    /**
     * 重置tts状态
     */
    fun resetTtsStatus() {
        TtsPlayer.instance.timerPresenter.reset()
    }
    
    fun getCurrentBook(): BookEntity? {
        return readerVM.bookLiveData().value
    }
    
    fun getCurrentChapter(): ChapterEntity? {
        return currentChapter
    }
    
    fun getBehaviourManager(): ReadBehaviourManager? {
        return behaviourManager
    }
    
    fun getLoadResultPresenter(): AudioLoadResultPresenter {
        return loadResultPresenter
    }
    
    fun getChapterOpenPresenter(): AudioChapterOpenPresenter {
        return chapterOpenPresenter
    }
    
    fun getSectionPresenter(): AudioReaderCallbackPresenter {
        return sectionPresenter
    }
    
    /**
     * 查找第一个可见段落（基于 startPosition）
     */
    fun findFirstParagraphInScreen(sectionInfo: SectionInfo): Int? {
        // One-shot: startPosition is cleared here, so later calls return null until the next book
        // open.
        val startPos = startPosition ?: return null
        startPosition = null
        val chapterId = sectionInfo.fid
        var index =
            if (TextUtils.equals(chapterId, readerVM.routeIntent?.chapterId)) {
                readerVM.routeIntent?.currentParagraphIndex
            } else {
                null
            }
        if (index == null) {
            // Otherwise the paragraph containing the start position is used, e.g. position 0 from
            // a file with no position gives the paragraph that holds character 0.
            index = sectionInfo.findParagraphByPosition(startPos)?.paragraphIndex
        }
        LogUtil.d("AudioOpener", "getFirstParagraphInScreen  startPosition=${startPos} paragraphIndex = $index")
        return index
    }
    
    fun getParagraphs(): List<TextSection>? {
        // Parsed once per chapter; with no chapter id it returns null and caches nothing, and
        // missing content is parsed as an empty string.
        if (paragraphs != null) return paragraphs
        val cid = currentChapter?.cid ?: return null
        val streamContent = currentChapter?.content ?: ""
        paragraphs =
            XoReaderParseUtil.parseParagraph(cid, streamContent)
        return paragraphs
    }
    
    fun getParagraphCount(): Int {
        return getParagraphs()?.size ?: 0
    }
    
    fun getParagraphIndex() = currentParagraphIndex
    
    fun getCurrentSection(): TextSection? {
        // Bounds check: with 5 sections an index of 5 returns null instead of indexing past the
        // list.
        if ((XoTts.sectionInfo?.sectionList?.size ?: 0) <= currentParagraphIndex) return null
        val section = XoTts.sectionInfo?.sectionList?.get(currentParagraphIndex)
        // A section from another chapter, e.g. one left over after a chapter switch, is not
        // returned.
        return if (TextUtils.equals(section?.fid, currentChapterId)) {
            section
        } else {
            null
        }
    }

    class ReaderRouteInterceptor : RouteInterceptor {
        /**
         * Priority 1 in the router's interceptor chain.
         */
        override fun getPriority(): Int {
            return 1
        }

        override fun intercept(routeIntent: RouteIntent, interceptCallback: RouteInterceptor.InterceptorCallback) {
            if (routeIntent.action == "reader") {
                val readerIntent = routeIntent as? ReaderIntent
                if (readerIntent != null) {
                    // 打开正在播放的书籍时，定位到当前播放的章节和位置
                    if (instance.isCurrentBook(readerIntent.bookId)
                        && !TextUtils.equals(readerIntent.referrer, "reader_catalog")
                        && !TextUtils.equals(readerIntent.referrer, "operation_highlights_preview")
                    ) {
                        readerIntent.chapterId = instance.currentChapterId
                        readerIntent.currentPos = XoTts.currentPlaybackPosition
                    }
                }
                // Every intent is passed on through onSuccess, changed or not; only reader intents
                // for the playing book are rewritten.
                interceptCallback.onSuccess(routeIntent)
                return
            }
            interceptCallback.onSuccess(routeIntent)
        }
    }
}
