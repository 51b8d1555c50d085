/*
 * Sets the document position to the chapter's readWords, passes the result on to the view model,
 * and runs onComplete only when the code is 0.
 */
package com.dz.business.reader.vm

import com.dz.business.reader.load.LoadListener
import com.dz.business.reader.load.LoadResult

// 转发加载回调，加载成功后执行 onComplete
class ProgressChapterLoadListener(
    private val vm: ReaderVM,
    private val onComplete: () -> Unit
) : LoadListener {
    override fun onStart() = vm.loadCallback.onStart()

    override fun onComplete() = vm.loadCallback.onComplete()

    override fun onResult(loadResult: LoadResult) {
        loadResult.chapterContext?.xoFile?.apply {
            // A missing chapterInfo sets pos to null.
            pos = loadResult.chapterContext?.loadBean?.chapterInfo?.readWords
        }
        vm.loadCallback.onResult(loadResult)
        // Runs only after the view model has handled the result.
        if (loadResult.code == 0) {
            onComplete.invoke()
        }
    }
}
