/*
 * Passes each loader callback on to the view model's loadCallback, after setting bookId from
 * intentBookId and, when the reader jumps to the matching document, its start position.
 */
package com.dz.business.reader.vm

import android.text.TextUtils
import com.dz.business.reader.load.LoadListener
import com.dz.business.reader.load.LoadResult

class InitChapterLoadListener(
    private val vm: ReaderVM,
    private val doc: String?,
    private val readerJump: Boolean,
    private val dc: Int?
) : LoadListener {
    override fun onStart() = vm.loadCallback.onStart()
    override fun onComplete() = vm.loadCallback.onComplete()
    override fun onResult(loadResult: LoadResult) {
        loadResult.chapterContext?.xoFile?.apply {
            vm.bookId = vm.intentBookId
            // TextUtils.equals also counts two nulls as a match, so a null fid with a null doc
            // still applies dc.
            if (TextUtils.equals(fid, doc) && readerJump) {
                if (vm.isShortStory()) {
                    // 短篇且位置无效时清除阅读位置
                    if ((dc ?: 0) <= 0) {
                        pos = null
                    } else {
                        pos = dc
                    }
                } else {
                    pos = dc
                }
            }
        }
        // The result goes on to the view model even when no document was loaded.
        vm.loadCallback.onResult(loadResult)
    }
}
