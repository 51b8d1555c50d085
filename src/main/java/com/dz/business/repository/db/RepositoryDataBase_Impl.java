/*
 * Room database implementation that defines three FTS4 virtual tables, book_info, chapter_cache
 * and data_cache, and hands out one data-access object per DAO interface. The open delegate
 * creates, drops and validates the schema, and it starts invalidation tracking when a connection
 * opens. createInvalidationTracker links each table to its FTS content shadow table, so that
 * writes to the shadow table count as changes to the table it belongs to. The two volatile DAO
 * fields are shared state. Each is filled lazily once, under a lock on this database object.
 */
package com.dz.business.repository.db;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.FtsTableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.dz.business.repository.dao.BaseDao;
import com.dz.business.repository.dao.BookDao;
import com.dz.business.repository.dao.BookDaoImpl;
import com.dz.business.repository.dao.ChapterCacheDaoConverters;
import com.dz.business.repository.dao.ChapterCacheDaoImpl;
import com.dz.business.repository.dao.ChapterDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RepositoryDataBase_Impl extends RepositoryDataBase {
  // Stays null until the first bookDao() call. It is volatile so that the check made without the
  // lock in bookDao() sees a fully built instance published by another thread.
  public volatile BookDao bookInfoDao;

  // Filled lazily by chapterDao() in the same way as bookInfoDao.
  public volatile ChapterDao chapterCacheDao;

  @Override
  @NonNull
  public RoomOpenDelegate createOpenDelegate() {
    // Schema version 2 with the current and legacy identity hashes. The first hash must equal the
    // value written into room_master_table in createAllTables, or a database created here would
    // not match its own schema on the next open.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(2, "17c9fc7a50ca1c511e6e3c7f68a9dbe0", "8abdd3c7056c006ad4e07c87ec07b7c8") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Every table is an FTS4 virtual table, so SQLite keeps its rows in shadow tables such as
        // book_info_content. createInvalidationTracker relies on this.
        SQLite.execSQL(connection, "CREATE VIRTUAL TABLE IF NOT EXISTS `book_info` USING FTS4(`bid` TEXT NOT NULL, `book_name` TEXT, `uid` TEXT, `author` TEXT, `introduction` TEXT, `coverurl` TEXT, `source` TEXT, `ctime` INTEGER NOT NULL, `utime` INTEGER NOT NULL, `cur_cid` TEXT, `cur_pos` INTEGER NOT NULL, `cur_index` INTEGER NOT NULL, `add_to_shelf` INTEGER, `marketing_ext` TEXT, `log_ext` TEXT, `need_upload_record` INTEGER NOT NULL, `shelf_index` INTEGER, `server_cid` TEXT, `role_name` TEXT, `read_to_end` INTEGER NOT NULL, `unit` INTEGER, `total_chapter_num` INTEGER, `last_cid` TEXT, `status` INTEGER, `short_tag` INTEGER, `can_read_num` INTEGER, `book_tag` TEXT, `read_progress` TEXT, `avatar_url` TEXT, `reading_num` TEXT, `score` TEXT, `ext1` TEXT, `ext2` TEXT, `ext3` TEXT)");
        SQLite.execSQL(connection, "CREATE VIRTUAL TABLE IF NOT EXISTS `chapter_cache` USING FTS4(`bid` TEXT NOT NULL, `cid` TEXT NOT NULL, `uid` TEXT, `chapter_num` INTEGER, `book_name` TEXT, `chapter_name` TEXT, `download` INTEGER NOT NULL, `content` TEXT, `next_cid` TEXT, `pre_cid` TEXT, `ctime` INTEGER NOT NULL, `utime` INTEGER NOT NULL, `etime` INTEGER NOT NULL, `ver` TEXT, `secret_key` TEXT, `buy_way` TEXT, `word_num` INTEGER, `charge` INTEGER, `pre_total_num` INTEGER, `ext1` TEXT, `ext2` TEXT, `ext3` TEXT)");
        SQLite.execSQL(connection, "CREATE VIRTUAL TABLE IF NOT EXISTS `data_cache` USING FTS4(`did` TEXT, `uid` TEXT, `content` TEXT, `utime` INTEGER NOT NULL, `etime` INTEGER NOT NULL)");
        // Room reads identity_hash from this table on open and compares it with the hash given to
        // the delegate.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 together with INSERT OR REPLACE keeps a single row, so running this
        // again overwrites the hash instead of adding a second row.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '17c9fc7a50ca1c511e6e3c7f68a9dbe0')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Dropping an FTS virtual table also removes its shadow tables. room_master_table is left
        // in place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `book_info`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `chapter_cache`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `data_cache`");
      }

      // No extra setup is needed after the tables are created.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Starts table-change tracking on the newly opened connection. Without this, observers of
        // the three tables would not be notified of writes.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Removes any FTS content-sync triggers that Room installed, so that the migration
        // statements run without firing them.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Expected column names for book_info, 34 in all. The set is only compared by equality, so
        // the order of the add calls does not matter.
        final Set<String> _columnsBookInfo = new HashSet<String>(35);
        _columnsBookInfo.add("bid");
        _columnsBookInfo.add("book_name");
        _columnsBookInfo.add("uid");
        _columnsBookInfo.add("author");
        _columnsBookInfo.add("introduction");
        _columnsBookInfo.add("coverurl");
        _columnsBookInfo.add("source");
        _columnsBookInfo.add("ctime");
        _columnsBookInfo.add("utime");
        _columnsBookInfo.add("cur_cid");
        _columnsBookInfo.add("cur_pos");
        _columnsBookInfo.add("cur_index");
        _columnsBookInfo.add("add_to_shelf");
        _columnsBookInfo.add("marketing_ext");
        _columnsBookInfo.add("log_ext");
        _columnsBookInfo.add("need_upload_record");
        _columnsBookInfo.add("shelf_index");
        _columnsBookInfo.add("server_cid");
        _columnsBookInfo.add("role_name");
        _columnsBookInfo.add("read_to_end");
        _columnsBookInfo.add("unit");
        _columnsBookInfo.add("total_chapter_num");
        _columnsBookInfo.add("last_cid");
        _columnsBookInfo.add("status");
        _columnsBookInfo.add("short_tag");
        _columnsBookInfo.add("can_read_num");
        _columnsBookInfo.add("book_tag");
        _columnsBookInfo.add("read_progress");
        _columnsBookInfo.add("avatar_url");
        _columnsBookInfo.add("reading_num");
        _columnsBookInfo.add("score");
        _columnsBookInfo.add("ext1");
        _columnsBookInfo.add("ext2");
        _columnsBookInfo.add("ext3");
        // Expected table info, built from the same CREATE statement used in createAllTables. If
        // one statement is changed, the other must change too, or validation fails.
        final FtsTableInfo _infoBookInfo = new FtsTableInfo("book_info", _columnsBookInfo, "CREATE VIRTUAL TABLE IF NOT EXISTS `book_info` USING FTS4(`bid` TEXT NOT NULL, `book_name` TEXT, `uid` TEXT, `author` TEXT, `introduction` TEXT, `coverurl` TEXT, `source` TEXT, `ctime` INTEGER NOT NULL, `utime` INTEGER NOT NULL, `cur_cid` TEXT, `cur_pos` INTEGER NOT NULL, `cur_index` INTEGER NOT NULL, `add_to_shelf` INTEGER, `marketing_ext` TEXT, `log_ext` TEXT, `need_upload_record` INTEGER NOT NULL, `shelf_index` INTEGER, `server_cid` TEXT, `role_name` TEXT, `read_to_end` INTEGER NOT NULL, `unit` INTEGER, `total_chapter_num` INTEGER, `last_cid` TEXT, `status` INTEGER, `short_tag` INTEGER, `can_read_num` INTEGER, `book_tag` TEXT, `read_progress` TEXT, `avatar_url` TEXT, `reading_num` TEXT, `score` TEXT, `ext1` TEXT, `ext2` TEXT, `ext3` TEXT)");
        // Reads the actual structure of book_info from the open database to compare it with the
        // expected info.
        final FtsTableInfo _existingBookInfo = FtsTableInfo.read(connection, "book_info");
        // On a mismatch the check returns at once with an Expected/Found message, so the later
        // tables are not examined. Room treats a false result as a schema mismatch.
        if (!_infoBookInfo.equals(_existingBookInfo)) {
          return new RoomOpenDelegate.ValidationResult(false, "book_info(com.dz.business.repository.entity.BookEntity).\n"
                  + " Expected:\n" + _infoBookInfo + "\n"
                  + " Found:\n" + _existingBookInfo);
        }
        // Expected column names for chapter_cache, 22 in all, checked the same way as book_info.
        final Set<String> _columnsChapterCache = new HashSet<String>(23);
        _columnsChapterCache.add("bid");
        _columnsChapterCache.add("cid");
        _columnsChapterCache.add("uid");
        _columnsChapterCache.add("chapter_num");
        _columnsChapterCache.add("book_name");
        _columnsChapterCache.add("chapter_name");
        _columnsChapterCache.add("download");
        _columnsChapterCache.add("content");
        _columnsChapterCache.add("next_cid");
        _columnsChapterCache.add("pre_cid");
        _columnsChapterCache.add("ctime");
        _columnsChapterCache.add("utime");
        _columnsChapterCache.add("etime");
        _columnsChapterCache.add("ver");
        _columnsChapterCache.add("secret_key");
        _columnsChapterCache.add("buy_way");
        _columnsChapterCache.add("word_num");
        _columnsChapterCache.add("charge");
        _columnsChapterCache.add("pre_total_num");
        _columnsChapterCache.add("ext1");
        _columnsChapterCache.add("ext2");
        _columnsChapterCache.add("ext3");
        final FtsTableInfo _infoChapterCache = new FtsTableInfo("chapter_cache", _columnsChapterCache, "CREATE VIRTUAL TABLE IF NOT EXISTS `chapter_cache` USING FTS4(`bid` TEXT NOT NULL, `cid` TEXT NOT NULL, `uid` TEXT, `chapter_num` INTEGER, `book_name` TEXT, `chapter_name` TEXT, `download` INTEGER NOT NULL, `content` TEXT, `next_cid` TEXT, `pre_cid` TEXT, `ctime` INTEGER NOT NULL, `utime` INTEGER NOT NULL, `etime` INTEGER NOT NULL, `ver` TEXT, `secret_key` TEXT, `buy_way` TEXT, `word_num` INTEGER, `charge` INTEGER, `pre_total_num` INTEGER, `ext1` TEXT, `ext2` TEXT, `ext3` TEXT)");
        final FtsTableInfo _existingChapterCache = FtsTableInfo.read(connection, "chapter_cache");
        if (!_infoChapterCache.equals(_existingChapterCache)) {
          return new RoomOpenDelegate.ValidationResult(false, "chapter_cache(com.dz.business.repository.entity.ChapterEntity).\n"
                  + " Expected:\n" + _infoChapterCache + "\n"
                  + " Found:\n" + _existingChapterCache);
        }
        // Expected column names for data_cache, 5 in all. This table has no NOT NULL text key,
        // unlike the other two.
        final Set<String> _columnsDataCache = new HashSet<String>(5);
        _columnsDataCache.add("did");
        _columnsDataCache.add("uid");
        _columnsDataCache.add("content");
        _columnsDataCache.add("utime");
        _columnsDataCache.add("etime");
        final FtsTableInfo _infoDataCache = new FtsTableInfo("data_cache", _columnsDataCache, "CREATE VIRTUAL TABLE IF NOT EXISTS `data_cache` USING FTS4(`did` TEXT, `uid` TEXT, `content` TEXT, `utime` INTEGER NOT NULL, `etime` INTEGER NOT NULL)");
        final FtsTableInfo _existingDataCache = FtsTableInfo.read(connection, "data_cache");
        if (!_infoDataCache.equals(_existingDataCache)) {
          return new RoomOpenDelegate.ValidationResult(false, "data_cache(com.dz.business.repository.entity.CacheEntity).\n"
                  + " Expected:\n" + _infoDataCache + "\n"
                  + " Found:\n" + _existingDataCache);
        }
        // The result is valid only when all three tables matched their expected info.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Maps each FTS table to its _content shadow table. The tracker then reports a write to
    // book_info_content as a change to book_info.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(3);
    _shadowTablesMap.put("book_info", "book_info_content");
    _shadowTablesMap.put("chapter_cache", "chapter_cache_content");
    _shadowTablesMap.put("data_cache", "data_cache_content");
    // No database views are declared, so no view depends on these tables.
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The three table names listed here are the ones observers can subscribe to.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "book_info", "chapter_cache", "data_cache");
  }

  @Override
  public void clearAllTables() {
    // Deletes the rows of all three tables. The false argument tells performClear that no foreign
    // keys need to be handled.
    super.performClear(false, "book_info", "chapter_cache", "data_cache");
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converters it needs, so Room can check that all of them
    // are supplied before use. The BaseDao entry takes its list from ChapterCacheDaoConverters
    // rather than from a DAO implementation.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BookDao.class, BookDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ChapterDao.class, ChapterCacheDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BaseDao.class, ChapterCacheDaoConverters.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so the returned set is empty.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so the returned list is empty whatever specs are passed in.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public BookDao bookDao() {
    // Fast path without a lock once the DAO exists. The volatile read is enough to return it
    // safely.
    if (bookInfoDao != null) {
      return bookInfoDao;
    } else {
      // If two threads both see null, they queue on this lock. The second null check stops the
      // second thread from building another BookDaoImpl: thread A creates one, and thread B then
      // finds it set and returns the same instance.
      synchronized(this) {
        if(bookInfoDao == null) {
          bookInfoDao = new BookDaoImpl(this);
        }
        return bookInfoDao;
      }
    }
  }

  // This follows the same lazy, single-instance pattern as bookDao(), locking on this database
  // object. Only one ChapterCacheDaoImpl is created.
  @Override
  public ChapterDao chapterDao() {
    if (chapterCacheDao != null) {
      return chapterCacheDao;
    } else {
      synchronized(this) {
        if(chapterCacheDao == null) {
          chapterCacheDao = new ChapterCacheDaoImpl(this);
        }
        return chapterCacheDao;
      }
    }
  }
}
