/*
 * Hands out book and chapter DAO wrappers and clears the Room database. Every read of a property
 * builds a new wrapper. The get-prefixed and plain functions return the same thing under other
 * names.
 */
package com.dz.business

import com.dz.business.repository.dao.wrapper.BookDaoWrapper
import com.dz.business.repository.dao.wrapper.ChapterDaoWrapper
import com.dz.business.repository.db.RepositoryDataBase

object RepositoryDaoProvider {
    /**
     * 图书信息操作Room
     */
    val bookDao: BookDaoWrapper
        /**
         * The JVM name is set so this getter does not clash with the getBookDao() function below.
         * chapterDao uses the same pattern.
         */
        @JvmName("bookDaoWrapper") get() = BookDaoWrapper()

    fun getBookDao(): BookDaoWrapper = bookDao

    fun bookDao(): BookDaoWrapper = bookDao

    /**
     * 章节信息操作Room
     */
    val chapterDao: ChapterDaoWrapper
        @JvmName("chapterDaoWrapper") get() = ChapterDaoWrapper()

    fun getChapterDao(): ChapterDaoWrapper = chapterDao

    fun chapterDao(): ChapterDaoWrapper = chapterDao


    /**
     * 数据库清空
     */
    suspend fun clearAll() {
        RepositoryDataBase.getDatabase().clearAllTables()
    }
}
