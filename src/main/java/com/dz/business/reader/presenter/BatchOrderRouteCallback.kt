/*
 * After a chapter is ordered in a batch, drops the book's cached data and reloads that chapter
 * unless text-to-speech is playing over a page that already has text.
 */
package com.dz.business.reader.presenter

import com.dz.business.base.reader.intent.BatchOrderCallback
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.databinding.ReaderActivityBinding
import com.dz.business.reader.load.DBHelper
import com.dz.business.reader.vm.ReaderVM

class BatchOrderRouteCallback(
    private val viewModel: ReaderVM,
    private val viewBinding: ReaderActivityBinding
) : BatchOrderCallback {
    override fun onChapterOrder(chapterId: String) {
        DBHelper.clearBookCache(viewModel.getBookId())
        // An empty page is reloaded even during playback.
        if (viewBinding.readerLayout.getCurrentDocInfo().charCount == 0 || !TtsPlayer.instance
                .isPlaying()
        ) {
            viewModel.loadChapter(chapterId)
        }
    }

}
