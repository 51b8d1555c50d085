/*
 * Writes an old-version BookInfo table into the database file named by BookDbHelper.DB_NAME, then
 * lets MigrateModule.onCreate register the migration service and reads the items it gives. Each
 * kept row maps bookid to label, currentCatelogId to path and time to size. ready is true for
 * payRemind 2 and false for payRemind 1, and the row with marketBook 1 is dropped.
 */
package com.dz.business.migrate

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import com.dz.business.base.migrate.MigrateService
import com.dz.foundation.base.module.AppModule
import com.iss.db.BookDbHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OldVersionMigrationTest {

    /** The old version's shelf rows reach the migration service that MigrateModule registers. */
    @Test
    fun oldShelfBooksBecomeMigrateItems() {
        val app = RuntimeEnvironment.getApplication()
        // Set before the module runs, because it reaches the database through this application.
        AppModule.application = app
        // The database directory may not exist yet in a new sandbox, and SQLite cannot create a
        // file there without it.
        val file = app.getDatabasePath(BookDbHelper.DB_NAME).apply { parentFile?.mkdirs() }
        // use closes the database, so the module opens the finished file and not one still held
        // open.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE BookInfo (bookid TEXT, bookname TEXT, currentCatelogId TEXT, time TEXT, payRemind INTEGER, marketBook INTEGER)")
            db.execSQL("INSERT INTO BookInfo VALUES ('b1', 'Book one', 'c7', '1700000000000', 2, 0)")
            db.execSQL("INSERT INTO BookInfo VALUES ('b2', 'Market', 'c1', '', 1, 1)")
            db.execSQL("INSERT INTO BookInfo VALUES ('b3', 'Book three', 'c2', 'x', 1, 0)")
        }
        MigrateModule().onCreate()

        val items = MigrateService.getInstance()!!.getMigrateItems()

        assertEquals(listOf("b1", "b3"), items.map { it.label })
        assertEquals("c7", items[0].path)
        // The time text is read as a number of milliseconds.
        assertEquals(1700000000000L, items[0].size)
        assertEquals(listOf(true, false), items.map { it.ready })
        // An unreadable time falls back to about now.
        assertTrue(items[1].size > 1700000000000L)
    }

    @Test
    fun noOldDatabaseMigratesNothing() {
        // No old database is written in this test, so there is nothing to read.
        AppModule.application = RuntimeEnvironment.getApplication()
        MigrateModule().onCreate()
        assertEquals(0, MigrateService.getInstance()!!.getMigrateItems().size)
    }
}
