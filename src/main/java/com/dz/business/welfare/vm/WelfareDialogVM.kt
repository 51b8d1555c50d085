/*
 * Fills the widget book fields in WelfareKvData once. loadCurrentBook does nothing if a widget
 * book id is already stored. Otherwise it copies the shelf's current book, and only when the shelf
 * has none does it fall back to fetchWidgetBook, which asks the server. Both paths end in
 * saveBookInfo, which overwrites all seven fields together.
 */
package com.dz.business.welfare.vm

import com.dz.business.base.shelf.ShelfService
import com.dz.business.base.vm.PageVM
import com.dz.business.base.welfare.intent.WelfareDialogIntent
import com.dz.business.welfare.data.WelfareKvData
import com.dz.business.welfare.network.WelfareApi
import com.dz.foundation.network.onResult

class WelfareDialogVM : PageVM<WelfareDialogIntent>() {

    fun loadCurrentBook() {
        val welfareKvData = WelfareKvData
        if( welfareKvData.widgetBookId.isNotEmpty() ){
            return
        }
        val book = ShelfService.service?.getCurrentBook()
        if (book != null) {
            val bookId = book.bid
            val bookCover = book.coverurl ?: ""
            val bookName = book.book_name ?: ""
            val chapterId = book.cur_cid ?: ""
            val chapterPosition = book.cur_index
            // A null total chapter count or status is stored as 0.
            val totalChapterNum = book.total_chapter_num ?: 0
            val bookStatus = book.status ?: 0
            saveBookInfo(bookId, bookCover, bookName, chapterId, 
                chapterPosition, totalChapterNum, bookStatus)
            return
        } 
        //书架中没有则请求服务器的书籍信息
        fetchWidgetBook()
    }

    fun fetchWidgetBook() {
        WelfareApi.getApi().fetchWidgetBook().onResult {
            val widgetBook = it.data
            // A null response body still saves, with an empty book id, so the next loadCurrentBook
            // call fetches again.
            val bookId = widgetBook?.bookId ?: ""
            val bookCover = widgetBook?.bookCover ?: ""
            val bookName = widgetBook?.bookName ?: ""
            val chapterId = widgetBook?.chapterId ?: ""
            val chapterPosition = widgetBook?.chapter ?: 0
            // The server book carries no chapter count or status, so both are stored as 0.
            saveBookInfo(bookId, bookCover, bookName, chapterId, chapterPosition, 0, 0)
        }.execute()
    }

    fun saveBookInfo(
        bookId: String,
        bookCover: String,
        bookName: String,
        chapterId: String,
        chapterPosition: Int,
        totalChapterNum: Int,
        bookStatus: Int,
    ) {
        WelfareKvData.apply {
            widgetBookId = bookId
            widgetBookCover = bookCover
            widgetBookName = bookName
            widgetChapterId = chapterId
            widgetChapterPosition = chapterPosition
            widgetTotalChapterNum = totalChapterNum
            widgetBookStatus = bookStatus
        }
    }
}
