/*
 * Keeps the in-memory shelf list and keeps the on-shelf rows of the local book table in step with
 * server shelf data. Local rows come from the book DAO. initLocalShelfBooks can load them ahead of
 * time on an IO task, or getLocalShelfData queries them when it needs them, then turns them into a
 * ShelfBean and deletes rows with a repeated bid. mergeServerLocalBooks copies local reading
 * progress into the server book infos, writes them back, and flags local books absent from the
 * server list as off shelf. setShelfBooks caps the list and pushes it to registered listeners, and
 * shelfDataVersion under the object lock lets getLocalShelfData discard a preload that finishes
 * after it.
 */
package com.dz.business.shelf.utils

import android.text.TextUtils
import com.dz.business.RepositoryDaoProvider
import com.dz.business.base.shelf.ShelfBooksCallback
import com.dz.business.base.shelf.data.ShelfBookInfo
import com.dz.business.repository.entity.BookEntity
import com.dz.business.shelf.data.ShelfBean
import com.dz.business.shelf.data.ShelfRequestBook
import com.dz.foundation.base.manager.task.TaskManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ShelfDataUtil {
    /**
     * Cap used by setShelfBooks: 3 * 9 is 27, so a 40-book list keeps only its first 27 entries.
     */
    var maxShelfBookCount = 3 * 9

    /**
     * Stays null until setShelfBooks first runs, so addListener notifies nobody before that.
     */
    private var shelfBookInfos: ArrayList<ShelfBookInfo>? = null
    private val shelfListeners = ArrayList<ShelfBooksCallback>()

    private suspend fun queryAllBooks(): List<BookEntity> {
        return RepositoryDaoProvider.getBookDao().queryOnShelf()
    }

    /**
     * Preloaded rows, used once and then cleared by getLocalShelfData.
     */
    private var localBookEntities: List<BookEntity>? = null

    /**
     * getLocalShelfData increments this each time it runs, which invalidates any preload started
     * before that call.
     */
    private var shelfDataVersion = 0

    /**
     * 获取本地书架
     */
    fun initLocalShelfBooks() {
        // The version is captured before the query, so a getLocalShelfData call that runs during
        // the query makes this result be dropped instead of cached.
        val version = shelfDataVersion
        TaskManager.ioTask {
            val books = queryAllBooks()
            synchronized(this) {
                if (version == shelfDataVersion) {
                    localBookEntities = books
                }
            }
        }
    }

    fun setShelfBooks(shelfBookList: List<ShelfBookInfo>) {
        shelfBookInfos = limitShelfBooks(shelfBookList, maxShelfBookCount)
        shelfBookInfos?.let(::notifyListeners)
    }

    fun addListener(listener: ShelfBooksCallback?) {
        // Null and already-registered listeners are not added, yet every call still re-sends the
        // current list to all listeners.
        listener?.takeUnless(shelfListeners::contains)?.let(shelfListeners::add)
        shelfBookInfos?.let(::notifyListeners)
    }

    fun removeListener(listener: ShelfBooksCallback?) {
        shelfListeners.remove(listener)
    }

    /**
     * 合并本地和服务端书架数据
     * 服务端和本地对比增量
     */
    fun mergeServerLocalBooks(data: ShelfBean, block: (ShelfBean) -> Unit) {
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                val localBooks = queryAllBooks()

                // Starts holding every local shelf book; each bid matched by a server book is
                // removed, so the entries left are off shelf on the server. A repeated local bid
                // keeps the later row.
                val needDeleteMap = mutableMapOf<String, BookEntity>()
                localBooks?.forEachIndexed { _, bookEntity ->
                    bookEntity ?: return@forEachIndexed
                    needDeleteMap[bookEntity.bid] = bookEntity
                }

                val mergeBookEntities = mutableListOf<BookEntity>()

                // Marketing books are neither written nor removed from the map, so a local row
                // with the same bid ends up marked off shelf.
                data.bookshelfBooks?.forEachIndexed { index, serverBookInfo ->
                    if (serverBookInfo.isMarketingBook) return@forEachIndexed
                    val localBook = needDeleteMap[serverBookInfo.bookId]

                    // 本地有阅读记录时以本地为准
                    if (localBook?.cur_cid.isNullOrEmpty().not()) {
                        // The local chapter index is taken only when the chapter differs; when the
                        // ids match, the server chapterIndex stays.
                        if (!TextUtils.equals(
                                localBook?.cur_cid,
                                serverBookInfo.chapterId
                            )
                        ) {
                            serverBookInfo.chapterIndex = localBook?.cur_index
                        }
                        serverBookInfo.chapterId = localBook?.cur_cid
                        serverBookInfo.readToEnd = localBook?.read_to_end == 1
                    }
                    if (localBook?.read_progress.isNullOrEmpty().not()) {
                        serverBookInfo.readPercent = localBook?.read_progress
                    }

                    // The server list position becomes the entity's order index.
                    val mergeBookEntity = serverBookInfo.toBookEntity(index).apply {
                        add_to_shelf = 1

                        // Server progress fills in only where the local row has none; for example,
                        // a local cur_cid of null and a server chapterId of c5 gives cur_cid c5.
                        if (localBook?.cur_cid.isNullOrEmpty() && !serverBookInfo.chapterId.isNullOrEmpty()) {
                            cur_cid = serverBookInfo.chapterId
                            serverBookInfo.chapterIndex?.let {
                                cur_index = it.toInt()
                            }
                        }

                        if (localBook?.read_progress.isNullOrEmpty() && !serverBookInfo.readPercent.isNullOrEmpty()) {
                            read_progress = serverBookInfo.readPercent
                        }
                    }

                    mergeBookEntities.add(mergeBookEntity)
                    needDeleteMap.remove(mergeBookEntity.bid)
                }
                // Merged books are removed from the map as they are built, so the insert and the
                // off-shelf update never touch the same bid.
                insertBooks(mergeBookEntities)
                updateBooksNotOnShelf(needDeleteMap)
            }
            // Runs on Main only after the IO work finishes, receiving data whose book infos were
            // changed in place above.
            block(data)
        }
    }

    private fun limitShelfBooks(shelfBooks: List<ShelfBookInfo>, maxCount: Int): ArrayList<ShelfBookInfo> {
        val bookArray = ArrayList<ShelfBookInfo>()
        // Copies min(size, maxCount) items; a 5-book list with a cap of 27 keeps all 5.
        for (i in 0 until shelfBooks.size.coerceAtMost(maxCount)) {
            bookArray.add(shelfBooks[i])
        }

        return bookArray
    }

    /**
     * 获取本地最新书架数据
     */
    suspend fun getLocalShelfData(): ShelfBean? {
        var shelfBookInfoList: ArrayList<ShelfBookInfo>? = null
        val bookArraySet = mutableMapOf<String, BookEntity>()
        // With no preload ready, the rows are queried now.
        if (localBookEntities == null) {
            localBookEntities = withContext(Dispatchers.IO) {
                queryAllBooks()
            }
        }
        localBookEntities?.takeIf {
            it.isNotEmpty()
        }?.run {
            shelfBookInfoList = ArrayList()
            val localBooks = this
            localBooks.forEachIndexed { index, bookEntity ->
                bookEntity ?: return@forEachIndexed
                // The first row per bid is kept and later duplicates are deleted by rowid; index
                // still counts skipped rows, so positions can have gaps.
                if (!bookArraySet.containsKey(bookEntity.bid)) {
                    bookArraySet[bookEntity.bid] = bookEntity
                    shelfBookInfoList?.add(ShelfBookInfo().fromBookEntity(index, bookEntity))
                } else {
                    RepositoryDaoProvider.getBookDao().deleteByRowId(bookEntity.rowid)
                }
            }
        }
        // Clearing the cache and bumping the version makes the next call query fresh rows and
        // drops any preload still running.
        synchronized(this) {
            localBookEntities = null
            shelfDataVersion++
        }
        shelfBookInfoList?.takeIf {
            it.isNotEmpty()
        }?.run {
            // Returns null when there are no rows at all, or when no row was turned into a book
            // info.
            return ShelfBean(
                0,
                "",
                bookshelfBooks = this
            )
        }
        return null
    }

    /**
     * 获取需要上报观看进度的书籍
     */
    suspend fun getNeedUploadBookList(): MutableList<ShelfRequestBook> {
        val bookList = ArrayList<ShelfRequestBook>()
        val needUploadBookList = RepositoryDaoProvider.getBookDao().queryNeedUploadRecords()
        needUploadBookList?.let {
            for (book in it) {
                if (book != null) {
                    // Only rows flagged 1 are reported, with utime used as the read date.
                    if (book.need_upload_record == 1) {
                        val requestBook = ShelfRequestBook()
                        requestBook.bookId = book.bid
                        requestBook.chapterId = book.cur_cid
                        requestBook.readDate = book.utime
                        bookList.add(requestBook)
                    }
                }
            }
        }
        return bookList
    }

    /**
     * 将书籍标记为不在书架
     */
    fun markBooksNotOnShelf(deleteBooks: MutableList<ShelfRequestBook>) {
        TaskManager.ioTask {
            for (book in deleteBooks) {
                // Entries with a null bookId, and bids missing from the table, are skipped.
                val id = book.bookId ?: continue
                val bookDB = RepositoryDaoProvider.getBookDao().queryByBid(id)
                bookDB?.let {
                    it.add_to_shelf = 0
                    RepositoryDaoProvider.getBookDao().insertOrUpdateBooks(it)
                }
            }
        }
    }

    /**
     * 将本地书架的书籍更新为不在书架状态
     */
    private suspend fun updateBooksNotOnShelf(mutableMap: MutableMap<String, BookEntity>) {
        val deleteBooks = mutableListOf<BookEntity>()
        mutableMap.forEach {
            it.value.apply {
                add_to_shelf = 0
            }
            deleteBooks.add(it.value)
        }
        // A single batched DAO call for all entities.
        RepositoryDaoProvider.getBookDao().insertOrUpdateBooks(*deleteBooks.toTypedArray())
    }

    /**
     * 本地书架数据删除
     */
    private suspend fun deleteShelfBooks(mutableMap: MutableMap<String, BookEntity>) {
        val deleteList = mutableListOf<String>()
        mutableMap.forEach {
            deleteList.add(it.key)
        }

        // Removes the shelf rows and the chapter rows for the same set of bids.
        RepositoryDaoProvider.getBookDao().deleteOnShelfByBids(deleteList)
        RepositoryDaoProvider.getChapterDao().deleteChapters(deleteList.toTypedArray())
    }

    /**
     * 新增或更新本地书籍
     */
    private suspend fun insertBooks(bookEntities: MutableList<BookEntity>) {
        // Writes each entity with its own DAO call.
        bookEntities.forEach {
            RepositoryDaoProvider.getBookDao().insertOrUpdateBooks(it)
        }
    }

    private fun notifyListeners(mShelfBooks: ArrayList<ShelfBookInfo>) {
        // Every listener receives the same list instance.
        for (L in shelfListeners) {
            L.onShelfBooks(mShelfBooks)
        }
    }

}
