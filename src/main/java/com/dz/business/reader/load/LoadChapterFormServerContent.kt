/*
 * Fetches one chapter straight from the server on the IO dispatcher, with no local check, then
 * calls onStart, onComplete and onResult in that order before cancelling the given scope.
 */
package com.dz.business.reader.load

import com.dz.business.reader.network.LoadOneChapterParamBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

// 加载数据，部分数据在IO线程
internal suspend fun loadChapterFormServerContent(
    loader: ContentLoader,
    loadCallback: LoadListener,
    mainScope: CoroutineScope,
    loadParam: LoadOneChapterParamBean,
) {
    loadCallback.onStart()
    val serverResult: LoadResult = withContext(Dispatchers.IO) {
        loader.loadFromServer(loadParam)
    }
    loadCallback.onComplete()
    // onResult comes after onComplete.
    loadCallback.onResult(serverResult)
    // 清理涉及的协程等相关资源
    mainScope.cancel() // 取消整个协程作用域
}
