/*
 * Fetches the document before chapterId, passing fromUser and the short-story flag.
 */
package com.dz.business.reader.vm

import reader.xo.base.XoFile

internal suspend fun ReaderVM.loadPreDoc(
    bookId: String,
    chapterId: String,
    fromUser: Boolean
): XoFile? = contentLoader.getPreDoc(bookId, chapterId, fromUser, isShortStory())
