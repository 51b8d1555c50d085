/*
 * Writes the server's on-shelf flag into the book held in the reader's LiveData, saves it to the
 * database and posts a book-update event so other screens can refresh.
 */
package com.dz.business.reader.vm

import com.dz.business.base.shelf.ShelfEvent
import com.dz.business.RepositoryDaoProvider
import com.dz.business.reader.data.GetAddShelfStatusBean
import com.dz.foundation.base.utils.LogUtil

internal suspend fun ReaderVM.addShelfStatusUpdate(
    addShelfStatus: GetAddShelfStatusBean,
) {
    // Does nothing when no book has been loaded yet.
    val entity = bookLiveData().value ?: return
    entity.add_to_shelf = addShelfStatus.onTheShelf
    RepositoryDaoProvider.getBookDao().insertOrUpdateBooks(entity)
    ShelfEvent.getEventRouter().getBookUpdateEvent().postEvent(entity)
    LogUtil.d("ReaderVM", "refreshAddShelfStatus bookAddToShelf bookId=${entity.book_name}")
}
