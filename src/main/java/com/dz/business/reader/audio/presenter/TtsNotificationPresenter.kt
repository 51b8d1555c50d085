/*
 * Keeps the TTS notification in step with the player. The first time the player reaches state 2,
 * it builds a TtsAudioInfo from the current chapter entity and book cover and shows it. After
 * that, setPaused and updateInfo push changes only while that info exists. onStop drops the info,
 * so the next state 2 shows a fresh notification.
 */
package com.dz.business.reader.audio.presenter

import com.dz.business.reader.audio.TtsAudioInfo
import com.dz.business.reader.audio.TtsNotification
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.repository.entity.ChapterEntity
import com.dz.foundation.base.utils.LogUtil

class TtsNotificationPresenter(player: TtsPlayer) : BasePresenter(player) {

    private var audioInfo: TtsAudioInfo? = null
    private var paused: Boolean = false
    private var shown = false

    fun updateInfo(chapterInfo: ChapterEntity){
        // Does nothing before showNotification or after onStop.
        val info = audioInfo?: return
        info.chapterName = chapterInfo.chapter_name
        info.bookName = chapterInfo.book_name
        if(!chapterInfo.cid.isNullOrEmpty()) info.chapterId = chapterInfo.cid
        TtsNotification.updateAudioInfo(info, paused)
    }

    override fun onStateChanged(state: Int) {
        super.onStateChanged(state)
        if (state == 2 && !shown)
            showNotification()
    }

    override fun onStop() {
        super.onStop()
        LogUtil.d("TTS", "关闭通知栏")
        audioInfo = null
        shown = false
        paused = false
    }

    fun setPaused(paused: Boolean) {
        // Skips the update when the flag is unchanged.
        if (this.paused != paused) {
            this.paused = paused
            audioInfo?.let {
                LogUtil.d("TTS", "暂停通知栏")
                TtsNotification.updateAudioInfo(it, paused)
            }
        }
    }

    fun showNotification() {
        audioInfo = TtsAudioInfo()
        audioInfo?.bookId = player.chapterPresenter.chapterEntity?.bid
        audioInfo?.chapterId = player.chapterPresenter.chapterEntity?.cid
        audioInfo?.bookName = player.chapterPresenter.chapterEntity?.book_name
        audioInfo?.chapterName = player.chapterPresenter.chapterEntity?.chapter_name
        audioInfo?.cover = player.bookCover
        TtsNotification.setAudioInfo(
            context,
            audioInfo,
            true
        )
        shown = true
        // Starts paused, so a later setPaused(false) counts as a change and triggers an update.
        paused = true
    }

}
