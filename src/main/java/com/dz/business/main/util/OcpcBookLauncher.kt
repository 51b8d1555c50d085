/*
 * Opens the book chosen by an OCPC result. Video books (bookType 4) go straight to the play-detail
 * page, and all other books go to the reader. Both carry the chapter and data id from
 * OCPCManager.lastResult.
 */
package com.dz.business.main.util

import com.dz.business.base.data.bean.OcpcBookInfo
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.utils.OCPCManager
import com.dz.business.base.video_feed.VideoFeedMR
import com.dz.business.RepositoryDaoProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object OcpcBookLauncher {

    fun launch(bookInfo: OcpcBookInfo, sourceTag: String? = null) {
        // Nothing opens without a book id. A missing OCPC chapter becomes an empty string, and an
        // explicit sourceTag overrides the book's own source.
        val bookId = bookInfo.bookId ?: return
        val ocpc = OCPCManager
        val chapterId = ocpc.lastResult?.chapterId ?: ""
        val dataId = ocpc.lastResult?.getDataId()
        val source = sourceTag ?: bookInfo.source

        if (bookInfo.bookType == 4) {
            VideoFeedMR.router.playDetail().apply {
                this.bookId = bookId
                this.chapterId = chapterId
                this.routeSource = source
                this.ocpcDataId = dataId
            }.start()
        } else {
            MainScope().launch {
                // The DAO query runs on Dispatchers.IO, and the reader is started back in
                // MainScope.
                val bookEntity = withContext(Dispatchers.IO) {
                    RepositoryDaoProvider.getBookDao().queryByBid(bookId)
                }
                // A non-empty reading position saved in the local database wins over the OCPC
                // chapter, so a known book reopens where the user left off.
                val cid = if (bookEntity != null) {
                    bookEntity.cur_cid?.takeIf { it.isNotEmpty() } ?: chapterId
                } else {
                    chapterId
                }
                ReaderMR.router.reader().apply {
                    this.bookId = bookId
                    this.chapterId = cid
                    this.routeSource = source
                    this.ocpcDataId = dataId
                    this.shortTag = bookInfo.shortTag?.toString()
                }.start()
            }
        }
    }
}
