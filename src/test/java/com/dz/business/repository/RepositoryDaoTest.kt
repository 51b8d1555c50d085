/*
 * Checks the repository's Room DAOs against the database the app's provider opens, and checks a
 * file written in the version 1 layout against the migrations. Two tests run inside runBlocking
 * and call the book and chapter DAOs in order: write, read back, overwrite, delete. The third
 * builds a raw SQLite file with FTS4 virtual tables and user version 1. It opens that file through
 * Room with DbConfig's migrations, then compares its table names with those of a freshly created
 * database.
 */
package com.dz.business.repository

import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.sqlite.db.SimpleSQLiteQuery
import com.dz.business.RepositoryDaoProvider
import com.dz.business.repository.db.DbConfig
import com.dz.business.repository.db.RepositoryDataBase
import com.dz.business.repository.entity.BookEntity
import com.dz.business.repository.entity.ChapterEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RepositoryDaoTest {

    @Test
    fun bookAndItsChapterCacheReadBack() = runBlocking {
        val books = RepositoryDaoProvider.getBookDao()
        val chapters = RepositoryDaoProvider.getChapterDao()

        // b1 is stored on the shelf (add_to_shelf 1) with a name, and its first chapter is stored
        // as downloaded text, so the reads below have one of each to find.
        books.insertOrUpdateBooks(BookEntity("b1").apply { book_name = "One"; add_to_shelf = 1 })
        chapters.insertOrUpdate(ChapterEntity().apply {
            bid = "b1"; cid = "c1"; chapter_num = 1; download = 1; content = "text"
        })

        assertEquals("One", books.queryByBid("b1")?.book_name)
        assertEquals("text", chapters.queryByCid("b1", "c1")?.content)
        // With one chapter cached for b1, the chapter list for the arguments 0 and 5 holds only
        // c1.
        assertEquals(listOf("c1"), chapters.queryChapterList("b1", 0, 5).map { it.cid })

        // A second save of the same book updates the stored row instead of adding one.
        books.insertOrUpdateBooks(BookEntity("b1").apply { cur_cid = "c1" })
        // The second save set only cur_cid, yet the shelf still shows one b1 with its name, so the
        // update kept the fields the new entity left unset, add_to_shelf among them.
        val onShelf = books.queryOnShelf()
        assertEquals(1, onShelf.size)
        assertEquals("One", onShelf[0].book_name)
        assertEquals("c1", onShelf[0].cur_cid)

        // Books not on the shelf go, shelf books stay; the chapter cache clears per book.
        books.insertOrUpdateBooks(BookEntity("b2").apply { add_to_shelf = 0 })
        // Only b2 has add_to_shelf 0, so exactly one row goes and b1 stays.
        assertEquals(1, books.deleteNotOnShelf())
        assertNull(books.queryByBid("b2"))
        // The count is the number of chapter rows removed for the listed bids, here c1 alone.
        assertEquals(1, chapters.deleteChapters(arrayOf("b1")))
        assertNull(chapters.queryByCid("b1", "c1"))
    }

    @Test
    fun twoBooksWithTheSameChapterIdKeepTheirOwnChapters() = runBlocking {
        val chapters = RepositoryDaoProvider.getChapterDao()

        // The chapter key takes in bid as well as cid: c1 under b2 does not overwrite b1's row,
        // while the third save replaces b2's own.
        chapters.insertOrUpdate(ChapterEntity().apply { bid = "b1"; cid = "c1"; content = "one" })
        chapters.insertOrUpdate(ChapterEntity().apply { bid = "b2"; cid = "c1"; content = "two" })
        chapters.insertOrUpdate(ChapterEntity().apply { bid = "b2"; cid = "c1"; content = "two, again" })

        assertEquals("one", chapters.queryByCid("b1", "c1")?.content)
        assertEquals("two, again", chapters.queryByCid("b2", "c1")?.content)
    }

    /** A version 1 file (the entities' FTS4 tables less version 2's new columns) upgrades to a new install's tables. */
    @Test
    fun aVersionOneDatabaseUpgradesToTheTablesOfANewInstall() = runBlocking(Dispatchers.IO) {
        val app = RuntimeEnvironment.getApplication()
        // The file is written with the plain Android SQLite API, not Room, so it holds only what
        // the statements below create.
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("v1.db").apply { parentFile?.mkdirs() }, null).use { db ->
            db.execSQL("CREATE VIRTUAL TABLE book_info USING FTS4(bid, book_name, uid, author, introduction, coverurl, source, ctime, utime, cur_cid, cur_pos, cur_index, add_to_shelf, marketing_ext, log_ext, need_upload_record, shelf_index, server_cid, role_name, read_to_end, unit, total_chapter_num, last_cid, status, ext1, ext2, ext3)")
            db.execSQL("CREATE VIRTUAL TABLE chapter_cache USING FTS4(bid, cid, uid, chapter_num, book_name, chapter_name, download, content, next_cid, pre_cid, ctime, utime, etime, ver, secret_key, buy_way, word_num, charge, ext1, ext2, ext3)")
            db.execSQL("CREATE VIRTUAL TABLE data_cache USING FTS4(did, uid, content, utime, etime)")
            db.execSQL("INSERT INTO book_info (bid, book_name, ctime, utime, cur_pos, cur_index, need_upload_record, read_to_end) VALUES ('b1', 'One', 1, 1, 0, 0, 0, 0)")
            // Setting the user version to 1 makes Room run the migrations from version 1 when it
            // opens the file.
            db.version = 1
        }
        // With destructive fallback on, a missing migration path would drop and recreate the
        // tables and lose b1, so reading b1 back shows the migrations ran.
        fun open(name: String) = Room.databaseBuilder(app, RepositoryDataBase::class.java, name)
            .fallbackToDestructiveMigration().addMigrations(*DbConfig.getMigrations()).build()
        // sqlite_master lists FTS4 shadow tables as well as the entity tables, so the set
        // comparison covers those too.
        fun tables(db: RepositoryDataBase) = db.query(SimpleSQLiteQuery("select name from sqlite_master where type = 'table'"), null)
            .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toSet() }

        val upgraded = open("v1.db")
        assertEquals("One", upgraded.bookDao().queryByBid("b1")?.book_name)
        assertEquals(tables(open("new.db")), tables(upgraded))
    }
}
