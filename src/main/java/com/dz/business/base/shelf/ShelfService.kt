package com.dz.business.base.shelf

import androidx.fragment.app.Fragment
import com.dz.business.repository.entity.BookEntity
import com.dz.foundation.base.service.DzServiceManager
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.service.ServiceTag

/**
 * 书架服务
 */
interface ShelfService : ServiceTag {
    companion object {
        /**
         * The service is looked up once, when the companion is first accessed, and that same value
         * is used on every later access.
         */
        val service = DzServiceManager.getService(ShelfService::class.java)
    }

    /**
     * 获取书架
     * @return 书架
     */
    fun getShelfFragment(): Fragment?

    /**
     * 是否有书架
     * @return 是否有书架
     */
    fun hasBooks(): Boolean

    /**
     * 添加书架数据监听
     * @param listener [ShelfBooksCallback] 书架数据回调
     */
    fun addBooksListener(listener: ShelfBooksCallback?)

    /**
     * 删除书架数据监听
     * @param listener [ShelfBooksCallback] 书架数据回调
     */
    fun removeBooksListener(listener: ShelfBooksCallback?)

    /**
     * 获取当前书架书籍信息
     * @return 书架书籍信息
     */
    fun getCurrentBook(): BookEntity?


    /**
     * 查询书籍
     * @param bid 书籍id
     * @param callback callback
     */
    fun queryBook(bid: String, callback: Callback2)

    /**
     * 查询书籍信息
     * @param bid bid
     * @param from 跳转来源
     * @param edit 是否编辑态
     * @param callback callback
     */
    fun queryBooks(bid: String, from: String, edit: String, callback: Callback2)

    /**
     * 同步书籍阅读记录
     * @param cid 当前章节id
     * @param cIndex 当前章节index
     * @param progress 当前进度
     * @param cdnVersion cdnVersion
     */
    fun syncBookState(
        cid: String,
        cIndex: String,
        progress: String,
        cdnVersion: String,
        callback: ShelfLoadCallback
    )

    /**
     * Only onSuccess must be overridden; onStart and onError do nothing by default. isLoading is
     * not updated here, so callers must manage it themselves.
     */
    abstract class Callback2 {
        var isLoading = false

        /**
         * 当加载本地书籍信息开始
         */
        open fun onStart() {
        }

        /**
         * 当加载本地书籍信息成功
         */
        abstract fun onSuccess(bid: String)

        /**
         * 当加载本地书籍信息异常时
         */
        open fun onError(exception: RequestException?, msg: String) {
        }
    }
}
