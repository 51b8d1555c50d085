/*
 * Supplies the shared setup for DzSmartRefreshLayout: each configured layout gets pull-to-refresh
 * only, with load-more and its automatic variants off, and DzRefreshHeader as its header.
 */
package com.dz.business.base.ui.refresh

import android.content.Context
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 刷新布局全局配置
 */
object RefreshHelper {

    fun createHeader(context: Context, layout: RefreshLayout): RefreshHeader {
        return DzRefreshHeader(context)
    }

    fun configureLayout(context: Context, layout: RefreshLayout) {
        layout.run {
            // 启用下拉刷新功能
            setEnableRefresh(true)
            // 禁用上拉加载更多
            setEnableLoadMore(false)
            // 内容视图随刷新头部偏移
            setEnableHeaderTranslationContent(true)
            // 禁用自动加载
            setEnableAutoLoadMore(false)
            // 内容不满一页时禁用上拉加载
            setEnableLoadMoreWhenContentNotFull(false)
        }
    }

    /**
     * 注册刷新布局的初始化配置与刷新头
     */
    fun registerFactories() {
        // Both functions are handed over as lambdas; the context and layout arguments are supplied
        // by DzSmartRefreshLayout when it invokes them.
        DzSmartRefreshLayout.setRefreshInitializer { ctx, layout -> configureLayout(ctx, layout) }
        DzSmartRefreshLayout.setHeaderCreator { ctx, layout -> createHeader(ctx, layout) }
    }
    
}
