package com.dz.business.reader.presenter

import com.dz.business.base.data.AppDataKv
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.ui.page.AudioOpener
import com.dz.foundation.base.utils.LogUtil
import reader.xo.base.TextSection
import reader.xo.base.XoFile

/**
 * Keeps ReaderVM and read-behaviour stats in step with the chapter AudioOpener has open.
 */
class AudioReaderCallbackPresenter(
    val audioOpener: AudioOpener
) {
    fun onChapterOpen(xoFile: XoFile) {
        LogUtil.d("AudioReaderCallbackPresenter", "onChapterOpen ${xoFile.chapterName} ")
        // Ignored entirely unless the page is persistent.
        if (!audioOpener.isPagePersistent()) {
            return
        }
        audioOpener.readerVM.updateCurrentFile(xoFile)
        // True only when the opened chapter has at least one character.
        hasChapterText = audioOpener.currentDocInfo.charCount > 0
        audioOpener.readBehaviourManager?.onChapterOpen(
            audioOpener.readerVM.getBookId(),
            xoFile.fid,
            audioOpener.currentDocInfo,
            audioOpener.readerVM.isLocalBook()
        )
        // Local books hide the entry and skip chapter loading, chapter show and progress updates.
        if (audioOpener.readerVM.isLocalBook()) {
            audioOpener.readerVM.getEntryVisibleLd().setValue(false)
        } else {
            audioOpener.readerVM.getEntryVisibleLd()
                .setValue(AppDataKv.instance.getYoungMode() == 0)
            audioOpener.readerVM.loadChapterInfo{
                if (it != null) {
                    audioOpener.getChapterPresenter().bindChapter(it)
                    audioOpener.onChapterChanged(it)
                } else {
                    // A null chapter is reported to the TTS error presenter only while playback is
                    // active.
                    if(TtsPlayer.instance.isActive()){
                        TtsPlayer.instance.errorPresenter.onError(9)
                    }
                }
            }
            audioOpener.readerVM.onChapterShow()
            updateReadBehaviour()
        }
    }


    fun onSectionChanged(fid: String, section: TextSection) {
        val docInfo = audioOpener.currentDocInfo
        audioOpener.readBehaviourManager?.onChapterInfoUpdated(docInfo)
    }

    /**
     * 更新阅读行为信息
     */
    fun updateReadBehaviour() {
        // 更新阅读行为统计信息
        val docInfo = audioOpener.currentDocInfo
        val pageInfo = audioOpener.currentPage

        // 调用 ViewModel 进行阅读行为更新
        audioOpener.readerVM.updateReadProgress(docInfo, pageInfo)
        // 调用 ReadBehaviourManager 进行章节信息更新
        audioOpener.readBehaviourManager?.onChapterInfoUpdated(docInfo)
    }

    /**
     * Static, so it holds the state of the chapter opened last by any instance.
     */
    companion object{
        @JvmField
        var hasChapterText: Boolean = false
    }
}
