/*
 * Supplies MigrateService with data left by an older install. getMigrateItems reads every book
 * from the old book database and turns each non-market book into a MigrateStatus. getMigrateData
 * reads the old user profile from PreferenceStore. parseTimeOrDefault fills each item's size from
 * the book's stored time, with a fallback derived from the list position.
 */
package com.dz.business

import com.dz.business.base.migrate.MigrateService
import com.dz.business.base.migrate.data.MigrateInfo
import com.dz.business.base.migrate.data.MigrateStatus
import com.dz.business.migrate.utils.ChannelUtils
import com.dz.business.migrate.utils.PreferenceStore
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.TimeUtil
import com.iss.db.BookDbHelper

class OldVersionMigrator : MigrateService {
    override fun getMigrateItems(): List<MigrateStatus> {
        val migrateStatusList = mutableListOf<MigrateStatus>()
        val bookList = BookDbHelper.getAllBooks(AppModule.getApplication())
        // A null book list is skipped, so the method returns an empty list.
        bookList?.let {
            for (index in it.indices) {
                val book = it[index]
                // Null entries and market books are skipped, but the index still counts them, so
                // the fallback time depends on the position in the full list.
                if (book != null && !book.isMarketBook) {
                    migrateStatusList.add(
                        MigrateStatus().apply {
                            label = book.bookid
                            path = book.currentCatelogId
                            size = parseTimeOrDefault(index, book.time)
                        }.apply { ready = book.payRemind == 2 })
                    LogUtil.log("initOldVersionData", "bookName=${book.bookname}")
                }
            }
        }
        return migrateStatusList
    }

    override fun getMigrateData(): MigrateInfo? {
        val userId = PreferenceStore.getInstance().userId
        LogUtil.log("initOldVersionData", "getOVUserData userId=$userId")
        // With no stored user id, nothing about the user is migrated and null is returned.
        return if (userId.isNullOrEmpty()) null else MigrateInfo().apply {
            code = userId
            checked = PreferenceStore.getInstance().isAgreeUseProtocol
            name = ChannelUtils.getChannel(AppModule.getApplication())
            enabled = PreferenceStore.getInstance().isPersonalizationOpen
            startTime = PreferenceStore.getInstance().installTime
            count = PreferenceStore.getInstance().personReadPref
        }
    }

    /**
     * Returns defaultTime parsed as a Long. When it is null, empty or not numeric, it returns the
     * current time minus index: with now = 1000 and index 3, the result is 997. Later books in the
     * list then get smaller fallback values.
     */
    fun parseTimeOrDefault(index: Int, defaultTime: String?): Long {
        val now = TimeUtil.now()
        if (defaultTime != null) {
            try {
                if (defaultTime.isNotEmpty()) {
                    return defaultTime.toLong()
                }
            } catch (e: Throwable) {
            }
        }
        return now - index
    }

}
