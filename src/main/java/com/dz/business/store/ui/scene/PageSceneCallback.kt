/*
 * Callback contract that extends EventCallback with three page-request hooks, each told which
 * PageSceneEnum scene (create, refresh or load) the request belongs to.
 */
package com.dz.business.store.ui.scene

import com.dz.business.base.vm.event.EventCallback
import com.dz.foundation.network.requester.RequestException

interface PageSceneCallback :EventCallback {

    /**
     * 页面开始请求
     */
    fun onPageStart(pageSceneEnum: PageSceneEnum)

    /**
     * 页面结束请求
     */
    fun onPageEnd(pageSceneEnum: PageSceneEnum)

    /**
     * 请求出错
     */
    fun onLoadError(it: RequestException, pageSceneEnum: PageSceneEnum)
}
