/*
 * Implements ReaderMS by answering questions about the reader from the activity stack that
 * ActivityTracker keeps. Book id and name lookups return a value only when a ReaderActivity is in
 * the expected stack position, and null otherwise. The class also passes on TTS playing state,
 * reader setup and last-book saving. It asks the server whether a book is short and reports the
 * tag through a callback.
 */
package com.dz.business.reader

import com.dz.business.base.reader.ReaderMS
import com.dz.business.base.reader.intent.ReaderResultCallback
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.network.ReaderNetwork
import com.dz.business.reader.ui.page.AudioActivity
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.utils.ReaderUtils
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.ActivityTracker
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.network.createDataRequest
import com.dz.foundation.network.onFinally
import com.dz.foundation.network.onSuccess

class ReaderMSImpl : ReaderMS {

    /**
     * Only the foreground activity is checked, so a ReaderActivity lower in the stack gives null.
     */
    override fun getCurrentBookId(): String? {
        val currentActivity = ActivityTracker.currentActivity()
        if (currentActivity is ReaderActivity) {
            return currentActivity.bookId
        }
        return null
    }

    /**
     * Unlike getCurrentBookId, this looks up the ReaderActivity by class name and accepts it only
     * at index activityCount minus two. For example, with five tracked activities it must be at
     * index 3, so it answers while one other activity is open on top of the reader.
     */
    override fun getReaderBookId(): String? {
        val activity = ActivityTracker.findActivity(getReaderActivityName())
        if (activity is ReaderActivity) {
            val activityIndex = ActivityTracker.getActivityIndex(activity)
            val currentIndex = ActivityTracker.activityCount() - 2
            // The null check covers an activity that ActivityTracker can find but cannot index.
            if (activityIndex != null && activityIndex == currentIndex) {
                return activity.bookId
            }
        }
        return null
    }

    override fun getReaderActivityName(): String {
        return ReaderActivity::class.java.getName()
    }

    /**
     * This is an alias of getReaderActivityName, so both return ReaderActivity's fully qualified
     * class name.
     */
    override fun getReaderActivityClassName(): String {
        return getReaderActivityName()
    }

    override fun getAudioActivityClassName() = AudioActivity::class.java.name

    override fun clearReaderCache() {
    }

    override fun getBookName(): String? {
        val currentActivity = ActivityTracker.currentActivity()
        if (currentActivity is ReaderActivity) {
            return currentActivity.getBookName()
        }
        return null
    }

    override fun isTtsPlaying(): Boolean {
        return TtsPlayer.instance.isPlaying()
    }

    override fun initReader() {
        ReaderUtils.setup(AppModule.getApplication())
    }

    override fun saveLastBook() {
        val activity = ActivityTracker.currentActivity()
        if (activity is ReaderActivity) activity.saveLastReaderBookInfo()
    }

    override fun checkBookIsShort(bookId: String, callback: ReaderResultCallback) {
        // The default "0" is what the callback receives when the request fails, times out or
        // returns no shortTag.
        var shortTag = "0"
        val readerRequest = ReaderNetwork.getInstance().loadReaderConfig()
        readerRequest.createDataRequest {
            // Give up on the request after 800 ms; the callback then gets the default tag
            TaskManager.delayTask(800) { readerRequest.cancel() }
        }
            .requestBookType(bookId)
            .onSuccess {
                // The tag is replaced only when the response has data and a non-null shortTag. The
                // toInt().toString() round trip normalises numeric forms, so "01" becomes "1".
                it.data?.shortTag?.let { tag ->
                    shortTag = tag.toInt().toString()
                    LogUtil.log("1123获取书籍类型", "response $shortTag")
                }
            }.onFinally {
                LogUtil.log("1123获取书籍类型", "callback $shortTag")
                // The callback runs from onFinally, so it fires once whether the request succeeded
                // or failed.
                callback.onResult(shortTag)
            }.start()
    }
}
