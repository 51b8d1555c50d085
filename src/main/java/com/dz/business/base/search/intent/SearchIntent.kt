/*
 * Carries search route parameters. Every field is nullable and starts as null, so a receiver must
 * handle unset values.
 */
package com.dz.business.base.search.intent

import com.dz.foundation.router.RouteIntent

/**
 * 搜索参数
 */
class SearchIntent : RouteIntent() {
    companion object {
        /**
         * Int codes of the kind stored in searchType.
         */
        const val TYPE_VIDEO_DETAIL = 6
        const val TYPE_CLASSIFY = 8
    }


    /**
     * 搜索跳转来源
     */
    var searchSkip: Boolean? = null

    /**
     *搜索词
     */
    var searchTitle: String? = null

    /**
     * 跳转来源对应页面
     */
    var searchType: Int? = null
}
