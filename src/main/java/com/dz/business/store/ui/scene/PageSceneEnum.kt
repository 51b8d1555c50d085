package com.dz.business.store.ui.scene

/**
 * @Description 列表场景枚举
 */
enum class PageSceneEnum {

    /**
     * 列表初始化
     */
    CREATE,

    /**
     * 列表刷新
     */
    REFRESH,

    /**
     * 加载分页了
     */
    LOAD
}
