/*
 * Builds the app's single Room database, stored in the file xoreader.db at version 2 with the
 * book, chapter and cache entities, and hands out BookDao and ChapterDao.
 */
package com.dz.business.repository.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.dz.business.repository.dao.BookDao
import com.dz.business.repository.dao.ChapterDao
import com.dz.business.repository.entity.BookEntity
import com.dz.business.repository.entity.CacheEntity
import com.dz.business.repository.entity.ChapterEntity
import com.dz.foundation.base.module.AppModule

@Database(
    entities = [BookEntity::class, ChapterEntity::class, CacheEntity::class],
    version = 2,
    exportSchema = true
)
abstract class RepositoryDataBase : RoomDatabase() {
    abstract fun bookDao(): BookDao
    abstract fun chapterDao(): ChapterDao

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so the database is built once, on the first
         * getInstance or getDatabase call.
         */
        private val databaseLazy = lazy {
            buildDatabase()
        }

        fun getInstance(): RepositoryDataBase = databaseLazy.value

        fun getDatabase(): RepositoryDataBase = getInstance()
        private fun buildDatabase(): RepositoryDataBase{
            // Migrations from DbConfig are tried first. With no matching path, Room deletes and
            // recreates all tables, losing stored data.
            return Room.databaseBuilder(
                AppModule.getApplication(),
                RepositoryDataBase::class.java,
                "xoreader.db"
            ).fallbackToDestructiveMigration()
                .addMigrations(*DbConfig.getMigrations())
                .build()
        }
    }

}
