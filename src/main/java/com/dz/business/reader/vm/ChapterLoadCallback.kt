/*
 * Relays load start, completion and results to the view model's loadCallback, and may first change
 * a loaded chapter file's position.
 */
package com.dz.business.reader.vm

import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.load.LoadListener
import com.dz.business.reader.load.LoadResult

/**
 * 章节加载回调
 */
class ChapterLoadCallback(
    private val vm: ReaderVM,
    private val onNoMorePage: Boolean,
    private val isPreViewPayPage: Boolean
) : LoadListener {
    override fun onStart() {
        vm.loadCallback.onStart()
    }

    override fun onComplete() {
        vm.loadCallback.onComplete()
    }

    override fun onResult(loadResult: LoadResult) {
        val chapterFile = loadResult.chapterContext?.xoFile
        // pos is changed only when a chapter file exists, no more pages remain, the page is a
        // preview pay page and TTS is not active.
        if (chapterFile != null && onNoMorePage && isPreViewPayPage && !TtsPlayer.instance.isActive()) {
            chapterFile.pos = Int.MAX_VALUE
        }
        vm.loadCallback.onResult(loadResult)
    }
}
