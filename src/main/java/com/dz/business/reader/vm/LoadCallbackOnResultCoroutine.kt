/*
 * Publishes a load result with setValue, so callers must be on the main thread.
 */
package com.dz.business.reader.vm

import com.dz.business.reader.load.LoadResult

/**
 * loadCallback 的 onResult 中，把加载结果发布给章节视图数据
 */
fun ReaderVM.loadCallbackOnResultCoroutine(result: LoadResult) {
    getLoadResultLiveData().setValue(result)
}
