/*
 * Implements ReaderService from the reader and listen-book activities, the TtsPlayer singleton and
 * the activity stack kept by ActivityTracker, and the class holds no state of its own.
 * getAudioStatus and getChapterName return the ReaderActivity class name, and getChapterId returns
 * the AudioActivity class name. getSpeechRate returns the top reader's book id, and
 * getCurrentBookId returns its book name. startReading is the only method that makes a network
 * request, and it reports a book type through a callback.
 */
package com.dz.business.reader

import com.dz.business.base.reader.ReaderService
import com.dz.business.base.reader.intent.ResultCallback
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.network.ReaderApi2
import com.dz.business.reader.ui.page.AudioActivity
import com.dz.business.reader.ui.page.AudioOpener
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.ActivityTracker
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.onResult
import com.dz.foundation.network.onStart

/**
 * 阅读模块对外服务接口实现类
 */
class ReaderBridgeImpl : ReaderService {


    /**
     * 返回阅读器类名
     */
    override fun getAudioStatus(): String {
        return ReaderActivity::class.java.name
    }

    /**
     * 是否在播音中
     */
    override fun isAudioPlaying(): Boolean {
        return TtsPlayer.instance.isPlaying()
    }

    /**
     * 返回听书页类名
     */
    override fun getChapterId(): String {
        return AudioActivity::class.java.name

    }

    /**
     * 返回阅读器类名
     */
    override fun getChapterName(): String {
        return ReaderActivity::class.java.name
    }

    /**
     * Reports a book type through callback, starting from "0"; only the result handler changes it,
     * to the shortTag text.
     */
    override fun startReading(bookId: String, callback: ResultCallback) {
        var bookType = "0"
        val request = ReaderApi2.get().getBookType()
        request
            .onFinish {
                // Once the request finishes, it is cancelled 800 ms later.
                TaskManager.delayTask(800) {
                    request.cancel()
                }
            }
            .setBookId(bookId)
            .onResult { response ->
                if (response.data?.shortTag != null) {
                    // Any non-null shortTag is turned into its string form with toString.
                    bookType = response.data?.shortTag.toString()
                    LogUtil.d("1123获取书籍类型", "response $bookType")
                }
            }
            .onStart {
                LogUtil.d("1123获取书籍类型", "callback $bookType")
                // callback is called only here, with the value bookType holds when the start
                // handler runs; an assignment made afterwards by the result handler does not reach
                // it.
                callback.onResult(bookType)
            }.execute()

    }

    /**
     * Returns the book id of a ReaderActivity found by class name, but only when it sits one below
     * the top of the tracked stack: with 5 tracked activities it must be at index 3, that is size
     * - 2. At any other position, or if none is found, the result is null.
     */
    override fun getBookTitle(): String? {
        val topActivity = ActivityTracker.findActivityByClassName(ReaderActivity::class.java.name)
        if (topActivity != null && topActivity is ReaderActivity) {
            val index = ActivityTracker.indexOfActivity(topActivity)
            val size = ActivityTracker.activityCount

            if (index == size -2) {
                return topActivity.getBookId()
            } else {
                return null
            }
        } else {
            return null
        }
    }

    /**
     * 当前阅读页的书籍 ID
     */
    override fun getSpeechRate(): String? {
        val topActivity = ActivityTracker.getTopActivity()
        return if (topActivity != null && topActivity is ReaderActivity) {
            topActivity.getBookId()
        } else {
            null
        }
    }

    /**
     * 当前阅读页的书名
     */
    override fun getCurrentBookId(): String? {
        val topActivity = ActivityTracker.getTopActivity()
        return if (topActivity != null && topActivity is ReaderActivity) {
            topActivity.getBookName()
        } else {
            null
        }
    }

    override fun openCatalog() {
        // Delegates to AudioOpener to show its audio window.
        AudioOpener.instance.showAudioWindow()
    }

    /**
     * 暂停语音播放
     */
    override fun pauseAudio() {
        val ttsPlayer = TtsPlayer.instance
        // Only an active player is paused; otherwise the call does nothing.
        if (ttsPlayer.isActive()) {
            ttsPlayer.pause(true)
        }
    }

    /**
     * 保存当前阅读书籍信息
     */
    override fun resumeAudio() {
        val topActivity = ActivityTracker.getTopActivity()
        // The is-check also rejects null, so nothing is saved unless the top activity is a reader.
        if (topActivity is ReaderActivity) {
            val readerActivity = topActivity
            readerActivity.saveLastReaderBookInfo()
        }
    }

    /**
     * 暂停语音播放并移除听书窗口
     */
    override fun releaseAudio() {
        val ttsPlayer = TtsPlayer.instance
        if (ttsPlayer.isActive()) {
            ttsPlayer.pause(true)
        }
        // The window is removed whether or not the player was active.
        AudioOpener.instance.removeAudioWindow()
    }

    /**
     * Has no body, so calling it has no effect.
     */
    override fun refreshReader() {
    }

    override fun dismissPanel() {
        // Re-applies reader configuration with the application context; nothing else happens here.
        ReaderConfigHelper.applyConfig(AppModule.getApplication())
    }
}
