/*
 * Tracks how long and how far a user reads or listens to one book. It reports chapter timing,
 * enter and exit events, and read progress, and it adds the book to the shelf automatically once
 * enough chapters or seconds have built up. A ReadingTrace holds the timer for the current
 * chapter. onChapterOpen starts or replaces that trace, and the pause and end paths measure it
 * through reportReadingTrace and then reset it. readExit reports everything when the user leaves.
 * Activity lifecycle callbacks, registered by onCreate, tell an audio host whether a
 * ReaderActivity for the same book is in front, which switches its timing on or off.
 */
package com.dz.business.reader.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.reader.intent.ReaderIntent
import com.dz.business.base.shelf.ShelfEvent
import com.dz.business.base.shelf.ShelfLoadCallback
import com.dz.business.base.shelf.ShelfService
import com.dz.business.reader.data.BookEndFid
import com.dz.business.reader.data.BookOpenBean
import com.dz.business.reader.data.EmptyBlockInfo
import com.dz.business.reader.data.ReaderKv
import com.dz.business.reader.network.ReaderApi2
import com.dz.business.reader.ui.page.AudioOpener
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.ui.page.ReaderPageHost
import com.dz.business.reader.ui.page.ReaderPageProvider
import com.dz.business.RepositoryDaoProvider
import com.dz.business.repository.entity.BookEntity
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.NetworkUtils2
import com.dz.foundation.network.requester.RequestException
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import reader.xo.base.DocInfo

/**
 * Bound to one page host; listen mode means that host is an AudioOpener, and every report carries
 * that mode.
 */
class ReadBehaviourManager(private val bookOpener: ReaderPageHost) {
  /**
   * Turning this on reports and resets the current trace unless isAudioPlaying; turning it off
   * restarts the timer only while TTS is playing.
   */
  private var listenInBackground = false
    set(value) {
      field = value
      if (field) {
        updateReadingTrace(null, false)
      } else {
        (bookOpener as? AudioOpener)?.let {
          if (it.isTtsPlaying()) {
            startReadingTimer()
          }
        }
      }
    }
  private var bookOpenData: BookOpenBean? = null
  private var readStartReported = false  // 是否已经上报
  private var shelfRequesting = false  // 是否正在加入书架
  private var addedToShelf = false  // 是否已加入书架

  // 阅读记录
  private var bookId = ""
  private var chapterId = ""
  /**
   * A set, so reopening a chapter counts once toward the auto-add chapter threshold.
   */
  private val openedChapterIds = mutableSetOf<String>()
  /**
   * Set only on the first opened chapter, which also triggers the one-time enter-reader tracking.
   */
  private var firstChapterId = ""
  private var readingTrace: ReadingTrace? = null

  // 总阅读时长统计
  private var totalReadSeconds = 0

  // 进度上报去重
  private var lastReportedProgress = 0
  private var lastReportedChapterId = ""

  /**
   * Ends the old trace and uploads progress on IO first, then starts the new trace as a non-jump
   * back on the main thread, so the start-chapter event follows the end event.
   */
  fun doEndAndStart(bookId: String, chapterId: String, docInfo: DocInfo?, trace: ReadingTrace) {
    MainScope().launch {
      withContext(Dispatchers.IO) {
        onChapterReadingEnd(trace)
        if (!isAudioPlaying()) {
          uploadReadProgressToServer()
        }
      }
      startReadingTrace(bookId, chapterId, docInfo, false)
    }
  }

  fun onCreate() {
    registerLifecycle()
  }

  fun registerLifecycle() {
    // Unregistering first keeps repeated calls from registering the callbacks twice.
    unregisterLifecycle()
    AppModule.application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
  }

  fun unregisterLifecycle() {
    AppModule.application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
  }

  fun onDestroy() {
    unregisterLifecycle()
  }

  fun onBookOpened(open: BookOpenBean) {
    bookOpenData = open
    // reportBookOpen does nothing until firstChapterId is set; if no chapter has opened yet,
    // scheduleTrackReading calls it again later.
    TaskManager.delayTask(100) { reportBookOpen() }
  }

  fun onChapterSwitch(bookId: String, chapterId: String) {
    if (!listenInBackground) {
      onChapterResumed(bookId, chapterId)
    }
  }

  fun onChapterReadPause(bookId: String, chapterId: String) {
    readPause()
  }

  /**
   * Restarts the timer only for the chapter already tracked; a resume for chapter "b" while "a" is
   * current is ignored.
   */
  fun onChapterResumed(bookId: String, chapterId: String) {
    if (TextUtils.equals(chapterId, this.chapterId) && TextUtils.equals(this.bookId, bookId)) {
      startReadingTimer()
    }
  }

  fun onChapterOpen(bookId: String, chapterId: String, docInfo: DocInfo?, isRepositioning: Boolean) {
    if (chapterId.isEmpty()) return
    this.bookId = bookId
    // Repositioning leaves chapterId and the opened set untouched but still updates bookId and the
    // trace.
    if (!isRepositioning) {
      this.chapterId = chapterId
      openedChapterIds.add(chapterId)
    }
    if (firstChapterId.isEmpty()) {
      firstChapterId = chapterId
      scheduleTrackReading(bookId, chapterId)
    }
    val currentTrace = readingTrace
    // No trace yet starts one as a jump, so no start-chapter event; a different chapter ends the
    // old trace first; the same chapter replaces the trace without reporting the old one.
    if (currentTrace == null) {
      startReadingTrace(bookId, chapterId, docInfo, true)
    } else {
      if (!TextUtils.equals(currentTrace.chapterId, chapterId)) {
        doEndAndStart(bookId, chapterId, docInfo, currentTrace)
      } else {
        startReadingTrace(bookId, chapterId, docInfo, false)
      }
    }
    LogUtil.i(TAG, "chapterOpen=chapterId=$chapterId")
  }

  fun onChapterInfoUpdated(docInfo: DocInfo?) {
    readingTrace?.apply {
      // A late update whose fid names another chapter is ignored.
      if (TextUtils.equals(docInfo?.fid, chapterId)) {
        this.docInfo = docInfo
      }
    }
    checkAutoAddShelf()
  }

  fun onChapterEvent(bookId: String, chapterId: String, eventType: Int) {
    // Codes 3, 4 and 6 are handled; any other code does nothing.
    when (eventType) {
      3 -> onChapterSwitch(bookId, chapterId)
      4,
      6 -> onChapterReadPause(bookId, chapterId)

    }
  }

  private fun reportBookOpen() {
    val bookOpenResult  = bookOpenData
    // One-shot: it needs both the open data and a first chapter, so whichever arrives last
    // triggers it.
    if (!readStartReported && bookOpenResult != null && firstChapterId.isNotEmpty()) {
      readStartReported = true
      val isFirstTime = bookOpenResult.isFirstTimeRead == 1
      val bookIsFirst = bookOpenResult.bookIsFirst == 1
      val readType = getReaderTypeName()
      ReaderTrackUtil.trackEnterReader(bookId, firstChapterId, isFirstTime, bookIsFirst, readType, isListenMode())
      bookOpenData = null
    }
  }

  fun getReaderTypeName(): String {
    val shortTag = bookOpener.readerVM?.routeIntent?.shortTag
    // Any shortTag other than "1", null included, picks the long-form name.
    val type = if (shortTag == "1") {
      "短篇阅读器"
    } else {
      "长篇阅读器"
    }
    return type
  }

  private fun scheduleTrackReading(bookId: String, chapterId: String) {
    reportBookOpen()
    val isCold = !readStartReported
    // If the enter report could not be sent yet, the start-read event waits 2000 ms instead of 100
    // ms.
    val delay = if (isCold) 2000L else 100L
    TaskManager.delayTask(delay) {
      val tag = bookOpener.readerVM?.routeIntent?.tagDotInfoVo
      val collect = bookOpener.readerVM?.routeIntent?.collectionDotInfoVo
      ReaderTrackUtil.trackStartReadChapter(bookId, chapterId, tag, collect, isListenMode())
    }
  }


  private fun shouldAutoAddShelf(): Boolean {
    if (AppDataKv.isYoungMode == 1) return false
    if (addedToShelf) return false
    if (shelfRequesting) return false
    val time = getTotalReadSeconds()
    val chapterCount = openedChapterIds.size
    // Either threshold suffices: with a chapter threshold of 3, opening a, b, a counts only 2
    // chapters.
    return chapterCount >= ReaderKv.autoAddShelfChapterNum || time >= ReaderKv.autoAddShelfTime
  }

  private fun checkAutoAddShelf() {
    if (!shouldAutoAddShelf()) return
    MainScope().launch {
      // The local DB is checked on IO so a book already on the shelf is not synced again.
      val isOnShelf = withContext(Dispatchers.IO) { bookIsOnShelf() }
      LogUtil.i(TAG, "checkAutoAddShelf  bookIsOnShelf=$isOnShelf")
      if (isOnShelf) return@launch
      addToShelf()
    }
  }

  fun addToShelf() {
    // A ReaderPageProvider host labels the add as reading; any other host labels it as listening.
    val addShelfType = if (bookOpener is ReaderPageProvider) "阅读加入" else "听书加入"
    ShelfService.service?.syncBookState(
      bookId, chapterId, getReaderSource(), addShelfType, bookShelfCallback
    )
  }

  /**
   * Checks whether the same book is open in the other kind of host; readExit then keeps the local
   * rows.
   */
  private fun isAudioBookOpened(): Boolean {
    return if (bookOpener is AudioOpener) {
      ReaderPageProvider.isBookOpened(bookId)
    } else {
      AudioOpener.instance.isCurrentBook(bookId)
    }
  }

  private val bookShelfCallback = object : ShelfLoadCallback() {
    override fun onSuccess(bookInfo: BookEntity) {
      // Once set, shouldAutoAddShelf stays false for this manager.
      addedToShelf = true
      shelfRequesting = false
      ShelfEvent.getEventRouter().getBookUpdateEvent().postEvent(bookInfo)
    }
    override fun onError(e: RequestException) {
      shelfRequesting = false
    }
    override fun onComplete() {
      shelfRequesting = true
    }
  }

  suspend fun readExit() {
    // Order matters: the trace end adds its seconds to totalReadSeconds before reportReadDuration
    // sends that total.
    reportBookOpenEvent()
    uploadReadProgressToServer()
    bookOpener.readerVM?.clearBookSource()
    readingTrace?.let { onChapterReadingEnd(it) }
    reportReadDuration()
    // Without network or threshold, an unshelved book's local rows are deleted, unless the other
    // host still has it open.
    if (shouldAutoAddShelf() && NetworkUtils2.isNetworkAvailable(AppModule.application)) {
      checkAutoAddShelf()
    } else if (!isAudioBookOpened()) {
      clearNotOnShelf()
    }
  }

  private suspend fun clearNotOnShelf() {
    val dao = RepositoryDaoProvider.bookDao
    val book = dao.queryByBid(bookId) ?: return
    // Rows flagged as on the shelf are kept; otherwise the book and its chapters are deleted.
    if (book.add_to_shelf == 1) return
    dao.deleteByBids(book.bid!!)
    RepositoryDaoProvider.chapterDao.deleteChapters(arrayOf(bookId))
  }


  private fun isAudioPlaying(): Boolean {
    // True only for a text host that is not resumed while the audio player holds this book, so
    // that time is not counted twice.
    return bookOpener is ReaderPageProvider && !bookOpener.isResumed() && AudioOpener.instance.isCurrentBook(bookId)
  }

  suspend fun onChapterReadingEnd(trace: ReadingTrace) {
    if (isAudioPlaying()) return
    ReaderTrackUtil.trackEndReadChapter(trace, isListenMode())
    updateReadingTrace(trace, false)
  }

  private fun updateAudioVisibility(activity: Activity, visible: Boolean) {
    if (bookOpener is AudioOpener && activity is ReaderActivity) {
      val it = if (visible) (activity.routeIntent as? ReaderIntent)?.bookId == bookOpener.readerVM?.routeIntent?.bookId else false
      if (listenInBackground != it) {
        listenInBackground = it
      }
    }
  }


  fun readPause() {
    // check=true reports even while audio plays, and the upload runs as a background task.
    updateReadingTrace(null, true)
    TaskManager.launchTask { uploadReadProgressToServer() }
  }

  private fun updateReadingTrace(trace: ReadingTrace?, check: Boolean) {
    if (!check && isAudioPlaying()) return
    endReadingTrace(trace)
  }

  private fun endReadingTrace(trace: ReadingTrace?) {
    // A null trace falls back to the current one.
    reportReadingTrace(trace ?: readingTrace)
    stopRecordTime()
  }

  private fun startReadingTimer() {
    // Timing is skipped only when in listen mode and listenInBackground is true.
    if (!isListenMode() || !listenInBackground) {
      readingTrace?.startTiming()
    }
  }

  private fun reportReadingTrace(trace: ReadingTrace?) {
    if (trace == null || trace.isEmptyBlock()) return
    val readTime = trace.computeReadSeconds()
    // Chunks under 3 seconds are dropped and not added to any total.
    if (readTime < 3) return
    totalReadSeconds += readTime  // 累计到总时长
    trace.addReadSeconds(readTime)
    // Type 1 marks listening and 0 marks reading.
    ReaderApi2.get().uploadReadTime().setBookId(trace.bookId).setChapterId(trace.chapterId).setReadSeconds(readTime).setType(if (isListenMode()) 1 else 0).execute()
  }

  private fun stopRecordTime() {
    LogUtil.i(TAG, "stopRecordTime check isListenMode=${isListenMode()} ")
    readingTrace?.resetTiming()
  }

  fun startReadingTrace(bookId: String, chapterId: String, docInfo: DocInfo?, isJump: Boolean) {
    val trace = ReadingTrace().apply {
      this.bookId = bookId
      this.chapterId = chapterId
      this.docInfo = docInfo
    }
    readingTrace = trace
    if (!isAudioPlaying()) {
      startReadingTimer()
    }
    // isJump suppresses the start-chapter event, as does playing audio.
    if (!isJump && !isAudioPlaying()) {
      ReaderTrackUtil.trackStartReadChapter(bookId, chapterId, bookOpener.readerVM?.routeIntent?.tagDotInfoVo, bookOpener.readerVM?.routeIntent?.collectionDotInfoVo, isListenMode())
    }
  }

  class ReadingTrace {
    var bookId = ""
    var chapterId = ""
    var docInfo: DocInfo? = null
      set(value) {
        field = value
        if (value != null) {
          pageCount = value.pageCount.toInt()
          pageIndex = value.pageIndex.toInt()
        }
      }
    var pageCount = 1
    var pageIndex = 0
    var finished = false
    var status = 0
      set(value) {
        // statusSet records that status was assigned at least once, even to 0.
        statusSet = true
        field = value
      }
    var statusSet = false  // 是否手动设置过状态
    var readSeconds = 0
    /**
     * Holds 0 before the first start and -1 after a reset, and both make computeReadSeconds return
     * 0.
     */
    private var startTimeMs = 0L

    fun startTiming() {
      startTimeMs = android.os.SystemClock.elapsedRealtime()
    }

    /**
     * Caps elapsed time at one second per three characters: 600 s on a 900-character chapter gives
     * min(600, 300) = 300; no docInfo or zero chars gives 0.
     */
    fun computeReadSeconds(): Int {
      if (startTimeMs <= 0) return 0
      if (isEmptyBlock()) return 0
      val rawSeconds = ((android.os.SystemClock.elapsedRealtime() - startTimeMs) / 1000).toInt()
      val charCount = docInfo?.charCount ?: 0
      if (charCount <= 0) return 0
      return rawSeconds.coerceAtMost(charCount / 3)
    }

    fun resetTiming() {
      startTimeMs = -1L
    }

    fun addReadSeconds(seconds: Int) {
      readSeconds += seconds
    }

    fun markFinished() {
      finished = true
    }

    /**
     * Stored seconds plus the still-running chunk.
     */
    fun getTotalReadTime(): Int {
      val current = computeReadSeconds()
      return readSeconds + current
    }

    /**
     * Returns (pageIndex + 1) / pageCount rounded half-up to 2 places: page index 2 of 7 gives 3/7
     * ≈ 0.4286, which becomes 0.43. A pageCount of 0 or less returns 0, and an exception returns
     * -1.
     */
    fun getReadProgress(): Float {
      return try {
        if (pageCount <= 0) return 0f
        val progress = (pageIndex + 1f) / pageCount
        val decimalValue = BigDecimal(progress.toString())
        decimalValue.setScale(2, BigDecimal.ROUND_HALF_UP).toFloat()
      } catch (e: Throwable) {
        -1f
      }
    }

    /**
     * Only an EmptyBlockInfo tag with blockType 1 counts as empty; a missing docInfo or another
     * tag gives false.
     */
    fun isEmptyBlock(): Boolean {
      val blockInfo = docInfo?.file?.tag as? EmptyBlockInfo
      if (blockInfo != null) {
        if (blockInfo.blockType == 1) {
          return true
        }
      }
      return false
    }

  }

  private fun reportReadDuration() {
    // Skipped before any chapter opened; without a trace the progress is reported as 0.
    if (chapterId.isNotEmpty()) {
      val progress = readingTrace?.getReadProgress()
      val finalProgress = progress ?: 0f
      val listenMode = isListenMode()
      ReaderTrackUtil.trackExitReader(bookId, chapterId, totalReadSeconds, finalProgress, listenMode)
    }
  }

  fun setReadingStatus(status: Int) {
    readingTrace?.status = status
  }

  fun markReadingFinished() {
    readingTrace?.markFinished()
  }

  fun getTotalReadSeconds(): Int {
    // 总时长 = 历史累计时长 + 当前trace的实时时长
    val currentTrace = readingTrace
    // Includes the live seconds of the current trace, so the shelf threshold can be met
    // mid-chapter.
    val currentTraceSeconds = currentTrace?.computeReadSeconds() ?: 0
    return totalReadSeconds + currentTraceSeconds
  }

  private fun isListenMode(): Boolean = bookOpener is AudioOpener

  companion object {
    private const val TAG = "ReadBehaviourManager"
  }

  private val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    // Only resume and pause matter; they set listenInBackground through updateAudioVisibility.
    override fun onActivityResumed(activity: Activity) {
      updateAudioVisibility(activity, true)
    }
    override fun onActivityPaused(activity: Activity) {
      updateAudioVisibility(activity, false)
    }
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
  }

  private fun reportBookOpenEvent() {
    ReaderApi2.get().exitReader()
      .setBookId(bookId)
      .setChapterId(chapterId)
      .execute()
  }

  private fun getReaderSource(): String {
    // Falls back to an empty string when the host has no pageId.
    return bookOpener.pageId ?: ""
  }

  suspend fun bookIsOnShelf(): Boolean {
    val entity = withContext(Dispatchers.IO){
      RepositoryDaoProvider.bookDao.queryByBid(bookId)
    }
    // Returns false when no local row exists.
    return entity?.add_to_shelf == 1
  }

  private suspend fun uploadReadProgressToServer() {
    // The host is read on the main thread even when this runs on IO.
    val chapterInfo = withContext(Dispatchers.Main) {
      bookOpener.currentDocInfo
    } ?: return
    val fid = chapterInfo.fid ?: return
    // Book-end pages and empty blocks are never uploaded.
    if (BookEndFid.isBookEnd(fid) || chapterInfo.file?.let { bookOpener.readerVM?.isBlockEmpty(it) } == true) return
    val currentPage = bookOpener.currentPage
    val manager = bookOpener.readerVM ?: return
    val marker = manager.countChapterProgress(chapterInfo, currentPage)
    // Uploads only when the progress changed.
    if (!marker.isChanged) return
    // 去重：进度和章节都与上次上报相同时不再上报
    if (lastReportedProgress == marker.progress && lastReportedChapterId == fid) return
    lastReportedProgress = marker.progress
    lastReportedChapterId = fid
    // The character index is sent as the read-word count.
    val offset = chapterInfo.charIndex
    LogUtil.i("getCurrentChapterProgress", "1317上报进度 ${chapterInfo.file?.bookName}  上报进度${marker.progress}  ${chapterInfo.file?.chapterName}   $fid  offset = $offset")
    ReaderApi2.get().getReadProgress()
      .setBookId(bookId)
      .setChapterId(fid)
      .setReadWords(offset)
      .setReadPercent(marker.progress.toString())
      .execute()
  }
}
