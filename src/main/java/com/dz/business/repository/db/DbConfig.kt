/*
 * Upgrades the database from schema version 1 to 2 by rebuilding two FTS4 tables, book_info and
 * chapter_cache, with a wider column set. For each table the migration runs four steps in a fixed
 * order: it creates a copy under a _new name, copies the columns the old table already had, drops
 * the old table and renames the copy into its place. getMigrations hands this single migration to
 * RepositoryDataBase, which registers it when it builds the database. book_info gains seven
 * columns and chapter_cache gains pre_total_num, and all of them start as NULL in copied rows.
 */
package com.dz.business.repository.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class DbConfig {
    companion object {
        /**
         * Returns a new array on every call. The array holds one migration, so only a version-1
         * database is upgraded in place, and any other older version falls to the destructive
         * fallback set in RepositoryDataBase.
         */
        fun getMigrations(): Array<Migration> {
            // The numbers 1 and 2 must match the old on-disk version and the version in the
            // @Database annotation of RepositoryDataBase, or Room will not pick this migration.
            return arrayOf(
                object : Migration(1, 2) {
                    // Rebuilds the tables instead of altering them because SQLite cannot add
                    // columns to a virtual table such as an FTS4 table. The CREATE column list for
                    // book_info must hold the same columns as BookEntity, since Room checks the
                    // migrated schema against the entities and fails on a mismatch. Each SELECT
                    // names the old columns directly, so if a version-1 table lacks any of them,
                    // execSQL throws and the upgrade fails.
                    override fun migrate(database: SupportSQLiteDatabase) {

                        // 创建新的book_info表
                        database.execSQL(
                                "CREATE VIRTUAL TABLE book_info_new USING FTS4(" +
                                        "bid TEXT NOT NULL, " +
                                        "book_name TEXT, " +
                                        "uid TEXT, " +
                                        "author TEXT, " +
                                        "introduction TEXT, " +
                                        "coverurl TEXT, " +
                                        "source TEXT, " +
                                        "ctime INTEGER NOT NULL, " +
                                        "utime INTEGER NOT NULL, " +
                                        "cur_cid TEXT, " +
                                        "cur_pos INTEGER NOT NULL, " +
                                        "cur_index INTEGER NOT NULL, " +
                                        "add_to_shelf INTEGER, " +
                                        "marketing_ext TEXT, " +
                                        "log_ext TEXT, " +
                                        "need_upload_record INTEGER NOT NULL, " +
                                        "shelf_index INTEGER, " +
                                        "server_cid TEXT, " +
                                        "role_name TEXT, " +
                                        "read_to_end INTEGER NOT NULL, " +
                                        "unit INTEGER, " +
                                        "total_chapter_num INTEGER, " +
                                        "last_cid TEXT, " +
                                        "status INTEGER, " +
                                        "short_tag INTEGER, " +
                                        "can_read_num INTEGER, " +
                                        "book_tag TEXT, " +
                                        "read_progress TEXT, " +
                                        "avatar_url TEXT, " +
                                        "reading_num TEXT, " +
                                        "score TEXT, " +
                                        "ext1 TEXT, " +
                                        "ext2 TEXT, " +
                                        "ext3 TEXT" +
                                        ")"
                            )

                        // 从旧表复制数据到新表，只复制存在的字段
                        val copyDataQuery = "INSERT INTO book_info_new (" +
                                "bid, book_name, uid, author, introduction, coverurl, source, " +
                                "ctime, utime, cur_cid, cur_pos, cur_index, add_to_shelf, " +
                                "marketing_ext, log_ext, need_upload_record, shelf_index, " +
                                "server_cid, role_name, read_to_end, unit, total_chapter_num, " +
                                "last_cid, status, ext1, ext2, ext3" +
                                ") SELECT " +
                                "bid, book_name, uid, author, introduction, coverurl, source, " +
                                "ctime, utime, cur_cid, cur_pos, cur_index, add_to_shelf, " +
                                "marketing_ext, log_ext, need_upload_record, shelf_index, " +
                                "server_cid, role_name, read_to_end, unit, total_chapter_num, " +
                                "last_cid, status, ext1, ext2, ext3 " +
                                "FROM book_info"

                        // Columns left out of this list start as NULL: short_tag, can_read_num,
                        // book_tag, read_progress, avatar_url, reading_num and score. FTS4 ignores
                        // the NOT NULL in the column list, so an old row with NULLs is copied too.
                        database.execSQL(copyDataQuery)

                        // 删除旧表
                        database.execSQL("DROP TABLE book_info")

                        // 重命名新表为原表名
                        database.execSQL("ALTER TABLE book_info_new RENAME TO book_info")

                        // chapter_cache is rebuilt the same way.
                        database.execSQL(
                                "CREATE VIRTUAL TABLE chapter_cache_new USING FTS4(" +
                                        "bid TEXT NOT NULL, " +
                                        "cid TEXT NOT NULL, " +
                                        "uid TEXT, " +
                                        "chapter_num INTEGER, " +
                                        "book_name TEXT, " +
                                        "chapter_name TEXT, " +
                                        "download INTEGER NOT NULL, " +
                                        "content TEXT, " +
                                        "next_cid TEXT, " +
                                        "pre_cid TEXT, " +
                                        "ctime INTEGER NOT NULL, " +
                                        "utime INTEGER NOT NULL, " +
                                        "etime INTEGER NOT NULL, " +
                                        "ver TEXT, " +
                                        "secret_key TEXT, " +
                                        "buy_way TEXT, " +
                                        "word_num INTEGER, " +
                                        "charge INTEGER, " +
                                        "pre_total_num INTEGER, " +
                                        "ext1 TEXT, " +
                                        "ext2 TEXT, " +
                                        "ext3 TEXT" +
                                        ")"
                            )

                        // 从旧表复制数据到新表，只复制存在的字段
                        val copyCacheDataQuery = "INSERT INTO chapter_cache_new (" +
                                "bid, cid, uid, chapter_num, book_name, chapter_name, download, " +
                                "content, next_cid, pre_cid, ctime, utime, etime, ver, " +
                                "secret_key, buy_way, word_num, charge, ext1, ext2, ext3" +
                                ") SELECT " +
                                "bid, cid, uid, chapter_num, book_name, chapter_name, download, " +
                                "content, next_cid, pre_cid, ctime, utime, etime, ver, " +
                                "secret_key, buy_way, word_num, charge, ext1, ext2, ext3 " +
                                "FROM chapter_cache"

                        // Copies 21 of the 22 columns. pre_total_num is not listed, so it is NULL
                        // in every copied row. rowid is not selected either, so copied rows get
                        // fresh rowids instead of their old ones.
                        database.execSQL(copyCacheDataQuery)

                        // Drops the old table only after the copy, since dropping it first would
                        // lose the cached chapters. The drop must also come before the rename,
                        // because the name chapter_cache stays taken until the old table is gone.
                        database.execSQL("DROP TABLE chapter_cache")

                        // After the rename both tables carry their old names again, which is what
                        // Room looks for when it validates the schema at the end of the migration.
                        database.execSQL("ALTER TABLE chapter_cache_new RENAME TO chapter_cache")
                    }
                },
            )
        }
    }

}
