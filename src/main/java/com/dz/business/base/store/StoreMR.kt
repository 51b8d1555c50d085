/*
 * Declares the store module's routes. Each method is bound by @Route to one of the companion's
 * path strings and returns that page's intent type, which callers fill with parameters. The
 * companion builds the router once through Router.createModuleRouter, and get returns that same
 * instance.
 */
package com.dz.business.base.store

import com.dz.business.base.store.intent.BookFilterIntent
import com.dz.business.base.store.intent.BookListIntent
import com.dz.business.base.store.intent.LimitFreeIntent
import com.dz.business.base.store.intent.RankIntent
import com.dz.business.base.store.intent.StoreCommonChannelIntent
import com.dz.business.base.store.intent.StoreCommonListIntent
import com.dz.business.base.store.intent.TagRankIntent
import com.dz.business.base.store.intent.VipZoneBookListIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.Router
import com.dz.foundation.router.annotation.Route

interface StoreMR : IModuleRouter {

    companion object {

        /**
         * 跳转到榜单详情
         */
        const val RANK = "rank"

        /**
         * This tag rank route takes TagRankIntent, carrying title, tagId and rankName.
         */
        const val TAG_RANK = "ranktab_second"

        /**
         * 跳转到限免详情
         */
        const val LIMIT_FREE = "limit_free"

        /**
         * This route also uses LimitFreeIntent; only the path string differs from LIMIT_FREE.
         */
        const val LIMIT_FREE_SF = "limit_free_sf"

        /**
         * 跳转到二级频道页
         */
        const val COMMON_LIST = "column"
        /**
         * This second-level channel route takes StoreCommonChannelIntent, while COMMON_LIST takes
         * StoreCommonListIntent.
         */
        const val COMMON_CHANNEL = "channel_second"

        /**
         * 跳转到二级-精品书单页
         */
        const val BOOK_LIST = "book_list"

        /**
         * 跳转到读者分组-热门聚合页
         */
        const val BOOK_LIST_GROUP = "book_list_group"

        /**
         * 跳转到书单详情页
         */
        const val BOOK_LIST_DETAIL = "book_list_detail"

        /**
         * 跳转到书籍筛选弹窗二级页面
         */
        const val BOOK_FILTER_SF = "book_filter_sf"

        /**
         * It is created when the companion is first accessed and shared by every get() call.
         */
        val router: StoreMR = Router.getInstance().createModuleRouter(StoreMR::class.java)

        fun get(): StoreMR = router

    }

    @Route(RANK)
    fun rank(): RankIntent

    @Route(TAG_RANK)
    fun tagRank(): TagRankIntent

    @Route(LIMIT_FREE)
    fun limitFree(): LimitFreeIntent

    @Route(LIMIT_FREE_SF)
    fun limitFreeSf(): LimitFreeIntent

    @Route(COMMON_LIST)
    fun commonList(): StoreCommonListIntent

    @Route(COMMON_CHANNEL)
    fun commonChannel(): StoreCommonChannelIntent

    /**
     * 跳转到二级-精品书单页
     */
    @Route(BOOK_LIST)
    fun bookList(): VipZoneBookListIntent

    /**
     * 跳转到读者分组-热门聚合页
     */
    @Route(BOOK_LIST_GROUP)
    fun bookListGroup(): BookListIntent

    /**
     * 跳转到书单详情页
     */
    @Route(BOOK_LIST_DETAIL)
    fun bookListDetail(): BookListIntent

    /**
     * This opens the book filter second-level page through BOOK_FILTER_SF, with a
     * BookFilterIntent.
     */
    @Route(BOOK_FILTER_SF)
    fun bookFilter(): BookFilterIntent
}
