/*
 * Callbacks for a load: start, completion, and a success-or-failure LoadResult.
 */
package com.dz.business.reader.load

interface LoadListener {
    fun onStart()

    fun onComplete()

    //加载结果，回调成功and失败
    fun onResult(result: LoadResult)
}
