package com.dz.business.base.vm.event

import com.dz.foundation.network.requester.RequestException

interface PageEventListener : EventCallback {
    /**
     * 请求状态更改回调
     * @param scene 请求的场景(创建页面、加载、刷新等)
     * @param isLoading 是否正在请求
     */
    fun onPageStateChanged(scene: PageSceneEnum?, isLoading: Boolean)

    /**
     * 请求开始回调
     * @param scene [PageSceneEnum]
     */
    fun onPageStarted(scene: PageSceneEnum?)

    /**
     * 请求失败回调
     * @param scene [PageSceneEnum]
     * @param requestException 失败错误原因
     */
    fun onPageFailed(scene: PageSceneEnum?, requestException: RequestException?)
}
