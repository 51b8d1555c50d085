/*
 * Builds and sends reader analytics events for entering and exiting the reader, text-to-speech
 * playback and its errors, and the start and end of reading a chapter. Every tracker first calls
 * getReaderEventProperties, which reads the book and chapter rows from the local database on the
 * IO dispatcher and merges them into one ReadingProperties object. The tracker then fills a
 * TrackEvents builder with its own fields, applies those shared properties and sends it. Five
 * trackers launch a task through TaskManager and return at once, while trackEndReadChapter
 * suspends in the caller's coroutine.
 */
package com.dz.business.reader.utils

import android.text.TextUtils
import com.dz.business.RepositoryDaoProvider
import com.dz.business.base.data.bean.CollectionDotInfoVo
import com.dz.business.base.data.bean.TagDotInfoVo
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.data.ReaderKv
import com.dz.business.repository.entity.BookEntity
import com.dz.business.repository.entity.ChapterEntity
import com.dz.business.track.events.TrackEvents
import com.dz.business.track.events.sensor.ReadingTE
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.LogUtil
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/**
 * 阅读器埋点工具类
 * @description ReaderTrackUtil
 */
class ReaderTrackUtil {
    /**
     * Every entry point lives in the companion, so callers use them without an instance and no
     * state is kept between calls.
     */
    companion object {
        /**
         * 埋点 退出阅读页面 结束阅读书籍
         * @param bookId String
         * @param chapterId String
         * @param totalReadSeconds Int 阅读时长
         * @param rateOfProgress Float 阅读进度
         * @param isTtsMode Boolean 是否听书
         */
        fun trackExitReader(bookId: String, chapterId: String, totalReadSeconds: Int, rateOfProgress: Float, isTtsMode: Boolean) {
            // The property lookup suspends, so the work runs in a launched task and this call
            // returns before the event is sent.
            TaskManager.launchTask {
                val properties = getReaderEventProperties(bookId, chapterId)
                TrackEvents.get().endReadingBookEvent()
                    .readingDuration(totalReadSeconds)
                    .isListening(isTtsMode)
                    .rateOfProgress(rateOfProgress)
                    .applyProperties(properties).send()
            }
        }

        /**
         * 埋点 用户进入阅读器触发
         */
        fun trackEnterReader(
            bookId: String,
            chapterId: String?,
            isFirstTimeRead: Boolean,
            bookIsFirstRead: Boolean,
            readerType: String,
            isTtsMode: Boolean,
        ) {
            TaskManager.launchTask {
                val properties = getReaderEventProperties(bookId, chapterId)
                TrackEvents.get().enterReaderEvent()
                    .apply {
                        // In TTS mode the font size, background colour and page-turn fields stay
                        // unset, while tone from ReaderKv is recorded in both modes.
                        if (!isTtsMode) {
                            fontSize(ReaderConfigHelper.getFontSize().toString())
                            bgColor(ReaderConfigHelper.getColorName())
                            pageTurning(ReaderConfigHelper.getAnimTypeName())
                        }
                    }
                    .isFirstTimeRead(isFirstTimeRead)
                    .bookIsFirst(bookIsFirstRead)
                    .readerType(readerType)
                    .isListening(isTtsMode)
                    .tone(ReaderKv.ttsVoiceTitle)
                    .applyProperties(properties)
                    .send()
            }
        }

        /**
         * 用户开始听书
         */
        fun trackTTS(
            bookId: String,
            chapterId: String,
            action: String,
            tone: String,
            timing: Int,
            voiceType: String,
            speed: String,
            startTime: Long?,
            apiEndTime: Long?,
            resEndTime: Long?,
            endTime: Long?
        ) {
            // The four timestamps are nullable and passed through unchanged, so a missing stage is
            // sent as null rather than zero.
            TaskManager.launchTask {
                val properties = getReaderEventProperties(bookId, chapterId)
                TrackEvents.get().voiceReadingEvent()
                    .setTone(tone)
                    .setTiming(timing)
                    .setVoiceType(voiceType)
                    .setSpeed(speed)
                    .setAction(action)
                    .setStartTime(startTime)
                    .setApiEndTime(apiEndTime)
                    .setResEndTime(resEndTime)
                    .setEndTime(endTime)
                    .applyProperties(properties).send()
            }
        }


        /**
         * 用户开始听书错误
         */
        fun trackTTSError(
            bookId: String,
            chapterId: String,
            tone: String,
            timing: Int,
            voiceType: String,
            speed: String,
            code: String,
            msg: String
        ) {
            TaskManager.launchTask {
                val properties = getReaderEventProperties(bookId, chapterId)
                TrackEvents.get().voiceErrorEvent()
                    .setErrorCode(code)
                    .setErrorMsg(msg)
                    .setTone(tone)
                    .setTiming(timing)
                    .setVoiceType(voiceType)
                    .setSpeed(speed)
                    .applyProperties(properties)
                    .send()
            }
        }


        /**
         * 埋点,阅读服务触发
         */
        fun trackStartReadChapter(
            bookId: String, chapterId: String?,
            tag: TagDotInfoVo?,
            coll: CollectionDotInfoVo?,
            isTtsMode: Boolean
        ) {
            TaskManager.launchTask {
                val properties = getReaderEventProperties(bookId, chapterId)
                // The event is dropped when the chapter has no word count and no buy way. For
                // example, a missing chapter row leaves 0 and "" and sends nothing. The cover
                // placeholder sets the word number to 1 and passes.
                if (properties.chapterWordNumber <= 0 && TextUtils.isEmpty(properties.buyWay)) {
                    return@launchTask
                }
                TrackEvents.get().startReadingChapterEvent()
                    .setListening(isTtsMode)
                    .applyProperties(properties)
                    .send()
                // The reader page-show event is tied to the chapter-start event, so it is skipped
                // whenever the guard above returns.
                TrackEvents.get().pageShowEvent()
                    .ptype("reader")
                    .bookId(properties.bookId)
                    .bookName(properties.bookName)
                    .send()
            }
        }

        /**
         * 埋点,阅读服务触发
         */
        suspend fun trackEndReadChapter(
            readingTrace: ReadBehaviourManager.ReadingTrace,
            isListening: Boolean
        ) {
            // This applies the same empty-chapter guard as trackStartReadChapter, so start and end
            // events are sent or skipped together for a given chapter.
            val properties = getReaderEventProperties(readingTrace.bookId, readingTrace.chapterId)
            if (properties.chapterWordNumber <= 0 && TextUtils.isEmpty(properties.buyWay)) {
                return
            }
            TrackEvents.get().endReadingChapterEvent()
                .readingDuration(readingTrace.getTotalReadTime())
                .isShowScore(readingTrace.finished)
                .isScore(readingTrace.statusSet)
                .apply {
                    // isScore carries the statusSet flag, and the score itself is only written
                    // when a status was actually set.
                    if (readingTrace.statusSet) {
                        score(readingTrace.status)
                    }
                }
                .isListening(isListening)
                .rateOfProgress(readingTrace.getReadProgress())
                .apply {
                    // For listening sessions the voice type is the TTS player's play mode at
                    // send time.
                    if (isListening) {
                        voiceType(TtsPlayer.instance.playerPresenter.playModeName)
                    }
                }
                .applyProperties(properties)
                .send()
        }

        /**
         * Collects book and chapter details into ReadingProperties. Any field whose row or column
         * is missing keeps the default declared below, such as an empty string, 0 or false.
         */
        suspend fun getReaderEventProperties(
            bookId: String,
            chapterId: String?,
        ): ReadingTE.ReadingProperties {
            var bookName = ""
            var bookChapterTotal = 0
            var contentStatus = ""   //连载状态
            var chargeable = false
            var chapterNumber = 0  //当前章节序号
            var chapterName = ""
            var chapterWordNumber = 0
            var buyWay = ""
            var bookSource = ""
            var onShelf = false

            // The DAO queries run on Dispatchers.IO, and this coroutine resumes with the result
            // once each query finishes.
            val bookEntity: BookEntity? = withContext(Dispatchers.IO) {
                RepositoryDaoProvider.bookDao.queryByBid(bookId)
            }
            bookEntity?.let {
                bookName = it.book_name ?: ""
                bookChapterTotal = it.total_chapter_num ?: 0
                if (it.status != null) {
                    // Status 0 maps to 连载 and 1 maps to 完结. Any other value, or null, leaves
                    // contentStatus empty.
                    contentStatus = if (it.status == 0) {
                        "连载"
                    } else if (it.status == 1) {
                        "完结"
                    } else {
                        ""
                    }
                }
                bookSource = it.source ?: ""
                // onShelf is true only when add_to_shelf equals exactly 1, and a null value counts
                // as not on the shelf.
                onShelf = it.add_to_shelf == 1
            }
            LogUtil.Logger.log("ReaderTrackUtil", "trackEnterReader chapterId=$chapterId")
            val chapterEntity: ChapterEntity? =
                withContext(Dispatchers.IO) {
                    // A null chapterId is queried as an empty string instead of being skipped.
                    RepositoryDaoProvider.chapterDao.queryByCid(bookId, chapterId ?: "")
                }
            // A chapter id of "-" followed by the book id with no matching row is treated as the
            // cover. For book id "123", the id "-123" gives chapter name 封面, index -1 and word
            // number 1. buyWay stays "" and chargeable stays false.
            if (chapterEntity == null && chapterId == "-$bookId") {
                chapterName = "封面"
                chapterNumber = -1
                chapterWordNumber = 1
            } else {
                // Chargeable is true only when charge equals 1. Null columns fall back to an empty
                // string or 0.
                chapterEntity?.let {
                    chapterName = it.chapter_name ?: ""
                    chapterNumber = it.chapter_num ?: 0
                    buyWay = it.buy_way ?: ""
                    chapterWordNumber = it.word_num ?: 0
                    chargeable = it.charge == 1
                }
            }
            return ReadingTE.ReadingProperties().apply {
                this.bookId = bookId
                this.bookName = bookName
                this.chapterName = chapterName
                this.chapterIndex = chapterNumber
                this.chapterWordNumber = chapterWordNumber
                this.buyWay = buyWay
                this.chapterTotal = bookChapterTotal
                this.chargeable = chargeable
                this.serialStatus = contentStatus
                this.source = bookSource
                this.onShelf = onShelf
                // A null chapterId is stored as an empty string, so the event never carries a null
                // id.
                this.chapterId = chapterId ?: ""
            }
        }
    }
}
