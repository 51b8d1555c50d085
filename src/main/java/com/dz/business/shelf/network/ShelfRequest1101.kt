/*
 * Builds the main shelf request. setParams adds an optional pageFlag. Inside a launchRequest block
 * it then attaches the result of ShelfDataUtil.getNeedUploadBookList and, while the AppDataKv
 * flags allow it, a book list built from MigrateService items.
 */
package com.dz.business.shelf.network

import android.text.TextUtils
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.migrate.MigrateService
import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.shelf.data.ShelfBean
import com.dz.business.shelf.data.ShelfRequestBook
import com.dz.business.shelf.utils.ShelfDataUtil
import com.dz.foundation.base.meta.putObject
import com.dz.foundation.base.meta.putString
import com.dz.foundation.network.launchRequest

class ShelfRequest1101 : BaseDataRequest<HttpResponseModel<ShelfBean>>() {

    /**
     * Maps each migrate item to a ShelfRequestBook: label becomes bookId, path becomes chapterId,
     * size becomes readDate, and ready becomes autoSub 1 or 0. A missing service or an empty item
     * list gives an empty list.
     */
    private fun buildBookList(): MutableList<ShelfRequestBook> {
        val bookIdInfosParams = mutableListOf<ShelfRequestBook>()
        val migrateItems = MigrateService.getInstance()?.getMigrateItems()
        if (migrateItems.isNullOrEmpty()) {
            // With nothing to migrate, the flag is set so later setParams calls skip bookIdInfos.
            AppDataKv.hasSyncOVBooks = true
        } else {
            migrateItems.forEach {
                bookIdInfosParams.add(ShelfRequestBook().apply {
                    bookId = it.label
                    chapterId = it.path
                    readDate = it.size
                    autoSub = if (it.ready) 1 else 0
                })
            }
        }
        return bookIdInfosParams
    }

    fun setParams(pageFlag: String): ShelfRequest1101 {
        if (!TextUtils.isEmpty(pageFlag)) {
            putString("pageFlag", pageFlag)
        }
        launchRequest {
            val appData = AppDataKv
            // The flags are read when the block runs. The migrate list is sent only if isOVUpdate
            // is true and hasSyncOVBooks is still false.
            if (appData.isOVUpdate && !appData.hasSyncOVBooks) {
                this@ShelfRequest1101.putObject("bookIdInfos", buildBookList())
            }
            this@ShelfRequest1101.putObject("oftenBookIdList", ShelfDataUtil.getNeedUploadBookList())
        }
        return this
    }
}
