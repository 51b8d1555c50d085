/*
 * Hands chapter document loading to the view model's content loader.
 */
package com.dz.business.reader.vm

import reader.xo.base.XoFile

internal suspend fun ReaderVM.loadChapterDoc(
    bookId: String,
    chapterId: String
): XoFile? = contentLoader.getChapterDoc(bookId, chapterId)
