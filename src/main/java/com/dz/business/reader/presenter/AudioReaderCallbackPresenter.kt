/*
 * Handles reader-engine callbacks for the listening page. Each chapter open is applied only while
 * the page is persistent. It updates the view model's current file and records in the shared
 * hasChapterText flag whether the chapter has characters. It notifies the behaviour manager.
 * Outside the book end it loads the chapter from the database on the view model scope, then loads
 * its content and starts playback. If that chapter is missing and the player is active, it reports
 * an error instead. Section changes and progress updates push the current doc info to the
 * behaviour manager.
 */
package com.dz.business.reader.presenter

import androidx.lifecycle.viewModelScope
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.ui.page.AudioOpener
import com.dz.foundation.base.utils.LogUtil
import reader.xo.base.TextSection
import reader.xo.base.XoFile
import kotlinx.coroutines.launch

class AudioReaderCallbackPresenter(
    val audioOpener: AudioOpener
) {
    fun onChapterOpen(xoFile: XoFile) {
        LogUtil.d("AudioReaderCallbackPresenter", "onChapterOpen ${xoFile.chapterName} ")
        if (!audioOpener.isPagePersistent()) {
            return
        }
        audioOpener.readerVM.updateCurrentFile(xoFile)
        // A charCount of 0 sets the flag false, and any positive count sets it true.
        hasChapterText = audioOpener.currentDocInfo.charCount > 0
        audioOpener.getBehaviourManager()?.onChapterOpen(
            audioOpener.readerVM.getBookId(),
            xoFile.fid,
            audioOpener.currentDocInfo,
            audioOpener.readerVM.isBookEndFid()
        )
        // The book end skips chapter loading, chapter show and progress updates.
        if (!audioOpener.readerVM.isBookEndFid()) {
            // launch returns at once, so the shelf index and read behaviour below are updated
            // before the database read finishes.
            audioOpener.readerVM.viewModelScope.launch {
                audioOpener.readerVM.getCurrentChapterFromDb().let {
                if (it != null) {
                    audioOpener.getChapterOpenPresenter().loadChapterContent(it)
                    audioOpener.startPlayingChapter(it)
                } else {
                    // An inactive player gets no error report, so a missing chapter is then
                    // silently ignored.
                    if(TtsPlayer.instance.isActive()){
                        TtsPlayer.instance.errorPresenter.onError(9)
                    }
                }
                }
            }
            audioOpener.readerVM.updateBookShelfIndex()
            updateReadBehaviour()
        }
    }


    fun onSectionChanged(fid: String, section: TextSection) {
        val docInfo = audioOpener.currentDocInfo
        // Only audioOpener's current doc info is forwarded, not the fid or section passed in.
        audioOpener.getBehaviourManager()?.onChapterInfoUpdated(docInfo)
    }

    /**
     * 更新阅读行为信息
     */
    fun updateReadBehaviour() {
        // 更新阅读行为统计信息
        val docInfo = audioOpener.currentDocInfo
        // Taken from audioOpener at call time, so the values reflect whatever chapter and page it
        // holds now.
        val pageInfo = audioOpener.currentPage

        // 调用 ViewModel 进行阅读行为更新
        audioOpener.readerVM.onTurnPageUpdateProgress(docInfo, pageInfo)
        // 调用 ReadBehaviourManager 进行章节信息更新
        audioOpener.getBehaviourManager()?.onChapterInfoUpdated(docInfo)
    }

    /**
     * A static flag shared by all instances and overwritten by every chapter open that passes the
     * persistence check.
     */
    companion object{
        @JvmField
        var hasChapterText: Boolean = false
    }
}
