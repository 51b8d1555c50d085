/*
 * Logs the old entity's chapter id, position and index, then sets the refreshed entity on the
 * reader's LiveData; setting value needs the main thread.
 */
package com.dz.business.reader.vm

import com.dz.business.repository.entity.BookEntity
import com.dz.foundation.base.utils.LogUtil

internal fun ReaderVM.refreshBookInfoUpdate(
    bookInfo: BookEntity,
    refreshed: BookEntity,
) {
    LogUtil.d(
        "AudioActivity",
        "refreshBookInfo bookInfo curid=${bookInfo.cur_cid} cur_pos=${bookInfo.cur_pos}" +
            " cur_index=${bookInfo.cur_index}"
    )
    bookLiveData().value = refreshed
}
