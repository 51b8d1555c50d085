/*
 * Loads one chapter's content, reading a local copy on the IO dispatcher first when the offset is
 * 0, and otherwise fetching it from the server on IO.
 */
package com.dz.business.reader.load

import com.dz.business.reader.network.LoadOneChapterParamBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

// 加载数据，部分数据在IO线程
internal suspend fun loadChapterContent(
    loader: ContentLoader,
    loadParam: LoadOneChapterParamBean,
    loadCallback: LoadListener,
    mainScope: CoroutineScope,
) {
    // 补充本地加载逻辑【章节偏移为0，才从本地读取】
    if (loadParam.offset == 0) {
        val localResult: LoadResult? = withContext(Dispatchers.IO) {
            // A null chapterId is passed as an empty string.
            loader.getLocalChapterContent(loadParam.bookId, loadParam.chapterId.orEmpty())
        }
        // Only a successful local result is delivered; on that path the scope is not cancelled.
        if (localResult?.isSuccess() == true) {
            loadCallback.onResult(localResult) // 这里，应该就可以展示数据信息了
            return
        }
    }
    // onStart and onComplete bracket only the server load, never a local hit.
    loadCallback.onStart()
    val serverResult: LoadResult = withContext(Dispatchers.IO) {
        loader.loadFromServer(loadParam)
    }
    loadCallback.onComplete()
    loadCallback.onResult(serverResult)
    // 清理涉及的协程等相关资源
    mainScope.cancel() // 取消整个协程作用域
}
