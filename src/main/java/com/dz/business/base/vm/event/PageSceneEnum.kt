/*
 * Names which page request a callback concerns: create, refresh or load.
 */
package com.dz.business.base.vm.event

enum class PageSceneEnum {
    /**
     * 页面创建
     */
    CREATE,

    /**
     * 页面刷新
     */
    REFRESH,

    /**
     * 页面加载
     */
    LOAD
}
