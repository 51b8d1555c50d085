/*
 * Stores and loads rows of the SQLite table book_info through the Room library, turning each row
 * into a BookEntity and back. Each overridden DAO operation passes a lambda to
 * DBUtil.performSuspending, which runs it on a connection from __db and delivers the result
 * through the Continuation. Writes go through one insert adapter built in the constructor. Reads
 * prepare a statement, step through its rows and copy each column into an entity, by fixed
 * position or by column name. Every statement prepared here is closed in a finally block, so a
 * failing bind or step does not leave it open.
 */
package com.dz.business.repository.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.dz.business.repository.bean.BookRowId;
import com.dz.business.repository.entity.BookEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Each BookDao method here takes a Continuation and returns Object, which is the Java shape of a
 * Kotlin suspend function. The returned value is either the result or a suspension marker, and in
 * the second case the real result arrives later through the Continuation.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookDaoImpl implements BookDao {
  // The database that every operation runs against. performSuspending takes connections from it
  // and opens and closes transactions as the flags of each call ask.
  public final RoomDatabase __db;

  // Builds and binds the insert statement for BookEntity. It is created once in the constructor
  // and reused for every batch that insertAllReturnIds writes.
  public final EntityInsertAdapter<BookEntity> __insertAdapterOfBookEntity;

  // Only stores the database and builds the insert adapter. Nothing here touches the database, so
  // creating the DAO does not open a connection.
  public BookDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfBookEntity = new EntityInsertAdapter<BookEntity>() {
      @Override
      @NonNull
      public String createQuery() {
        // With insert-or-replace, a new row that collides with an existing one on a primary key or
        // unique constraint makes SQLite delete the old row and insert this one, so saving a book
        // again overwrites it instead of failing. nullif(?, 0) turns a bound rowid of 0 into NULL,
        // so an entity whose rowid is still 0 is inserted without a fixed rowid, while a rowid of
        // 7 is written as 7. The 35 column names and 35 placeholders must stay in the same order
        // as the bind indexes below.
        return "INSERT OR REPLACE INTO `book_info` (`bid`,`rowid`,`book_name`,`uid`,`author`,`introduction`,`coverurl`,`source`,`ctime`,`utime`,`cur_cid`,`cur_pos`,`cur_index`,`add_to_shelf`,`marketing_ext`,`log_ext`,`need_upload_record`,`shelf_index`,`server_cid`,`role_name`,`read_to_end`,`unit`,`total_chapter_num`,`last_cid`,`status`,`short_tag`,`can_read_num`,`book_tag`,`read_progress`,`avatar_url`,`reading_num`,`score`,`ext1`,`ext2`,`ext3`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 35 placeholders in column order, counting from 1 as SQLite requires.
      // Reference-typed fields are checked for null and bound as SQL NULL when empty. rowid,
      // ctime, utime, cur_pos, cur_index, need_upload_record and read_to_end are bound directly,
      // without a null check.
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BookEntity entity) {
        // Position 1 is bid. A null bid is stored as NULL here rather than rejected.
        if (entity.getBid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getBid());
        }
        // The rowid is bound as given, even when it is 0. The nullif in the SQL is what turns 0
        // into NULL.
        statement.bindLong(2, entity.getRowid());
        if (entity.getBook_name() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getBook_name());
        }
        if (entity.getUid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getUid());
        }
        if (entity.getAuthor() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getAuthor());
        }
        if (entity.getIntroduction() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getIntroduction());
        }
        if (entity.getCoverurl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getCoverurl());
        }
        if (entity.getSource() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getSource());
        }
        // ctime and utime are bound as 64-bit values. The read methods also read them back as long
        // without narrowing, unlike the int columns.
        statement.bindLong(9, entity.getCtime());
        statement.bindLong(10, entity.getUtime());
        if (entity.getCur_cid() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getCur_cid());
        }
        statement.bindLong(12, entity.getCur_pos());
        statement.bindLong(13, entity.getCur_index());
        // Integer columns are unboxed only in the else branch, after the null check, so a null
        // add_to_shelf becomes SQL NULL instead of throwing. A NULL add_to_shelf is neither = 1
        // nor != 1 in SQL. Such a book is therefore matched by neither the shelf queries nor
        // deleteNotOnShelf.
        if (entity.getAdd_to_shelf() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getAdd_to_shelf());
        }
        if (entity.getMarketing_ext() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getMarketing_ext());
        }
        if (entity.getLog_ext() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getLog_ext());
        }
        // need_upload_record is bound without a null check. queryNeedUploadRecords selects only
        // the shelf rows where it equals 1.
        statement.bindLong(17, entity.getNeed_upload_record());
        // shelf_index sets the order of queryOnShelf and queryFirstOnShelf. A null stored here
        // sorts ahead of every number in their ascending order.
        if (entity.getShelf_index() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getShelf_index());
        }
        if (entity.getServer_cid() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getServer_cid());
        }
        if (entity.getRole_name() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getRole_name());
        }
        statement.bindLong(21, entity.getRead_to_end());
        if (entity.getUnit() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getUnit());
        }
        if (entity.getTotal_chapter_num() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, entity.getTotal_chapter_num());
        }
        if (entity.getLast_cid() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getLast_cid());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, entity.getStatus());
        }
        if (entity.getShort_tag() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getShort_tag());
        }
        if (entity.getCan_read_num() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, entity.getCan_read_num());
        }
        // book_tag, read_progress, avatar_url, reading_num and score are text columns, so they are
        // bound with bindText even where the value looks numeric.
        if (entity.getBook_tag() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getBook_tag());
        }
        if (entity.getRead_progress() == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, entity.getRead_progress());
        }
        if (entity.getAvatar_url() == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, entity.getAvatar_url());
        }
        if (entity.getReading_num() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, entity.getReading_num());
        }
        if (entity.getScore() == null) {
          statement.bindNull(32);
        } else {
          statement.bindText(32, entity.getScore());
        }
        if (entity.getExt1() == null) {
          statement.bindNull(33);
        } else {
          statement.bindText(33, entity.getExt1());
        }
        if (entity.getExt2() == null) {
          statement.bindNull(34);
        } else {
          statement.bindText(34, entity.getExt2());
        }
        // ext3 is the last placeholder, at index 35. Adding a column means changing three things
        // together: the INSERT text, this method and the fixed column offsets in the read methods.
        if (entity.getExt3() == null) {
          statement.bindNull(35);
        } else {
          statement.bindText(35, entity.getExt3());
        }
      }
    };
  }

  // Returns an empty list. Every BookEntity field is bound and read directly as a SQLite integer
  // or text value, so no type converter classes are required.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Runs the SQL a caller supplies, with its bound arguments, and reduces the answer to a Boolean.
  // It reads the first column of the first row as an int: nonzero gives true and zero gives false.
  // For example, a query returning a single 3 gives true and one returning 0 gives false. When the
  // statement yields no row the result is null. The work runs inside a transaction on a connection
  // from __db.
  @Override
  public Object runRawUpdate(final SupportSQLiteQuery query, final Continuation<Object> $completion)
      {
    // Copies the SupportSQLiteQuery into a RoomRawQuery. That form carries the SQL text together
    // with a function that binds its arguments to a prepared statement.
    final RoomRawQuery _rawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
    final String _sql = _rawQuery.getSql();
    return DBUtil.performSuspending(__db, true, true, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The binding function has to run before step, because step executes the statement with
        // whatever arguments are bound at that moment.
        _rawQuery.getBindingFunction().invoke(_stmt);
        Boolean _result_1;
        if (_stmt.step()) {
          // The long is narrowed to int before the test, so only its low 32 bits count. A value of
          // 4294967296 narrows to 0 and reads as false, while 4294967297 narrows to 1 and reads as
          // true.
          final int _result_2 = (int) (_stmt.getLong(0));
          _result_1 = _result_2 != 0;
        } else {
          _result_1 = null;
        }
        // A null result is distinct from false: it means the statement produced no row at all.
        return _result_1;
      } finally {
        // Closed in finally so the statement is released even when binding or step throws. The
        // exception still reaches the caller.
        _stmt.close();
      }
    }, $completion);
  }

  // Inserts or replaces the given entities on the connection passed in and returns one row id per
  // entity, in array order, so three books give a long[3]. It opens no connection or transaction
  // of its own and relies on the caller for both. insertBooks supplies them through
  // performSuspending.
  public final long[] insertAllReturnIds(final BookEntity[] books, final SQLiteConnection _connection) {
    return __insertAdapterOfBookEntity.insertAndReturnIdsArray(_connection, books);
  }

  // Deletes rows whose add_to_shelf holds a value other than 1 and returns how many were removed.
  // A row with add_to_shelf 0 or 2 is removed. A row with NULL survives, because NULL != 1
  // evaluates to NULL, not true.
  @Override
  public Object deleteNotOnShelf(final Continuation<? super Integer> $completion) {
    final String _sql = "delete  from book_info where add_to_shelf != 1 ";
    // The flags are read-only false and in-transaction true. The delete therefore runs as a write
    // inside a transaction, which is committed when the lambda returns and rolled back if it
    // throws.
    return DBUtil.performSuspending(__db, false, true, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A delete returns no rows, so the result of step is ignored. The call is needed only to
        // execute the statement.
        _stmt.step();
        // Read right after step on the same connection, so the count reflects this delete and not
        // an earlier statement.
        final int _result_1 = SQLiteConnectionUtil.getTotalChangedRows(_connection);
        return _result_1;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Inserts or replaces all given books in one write transaction and returns their row ids in
  // array order. If any single insert throws, the transaction is rolled back and none of the batch
  // remains in the table.
  @Override
  public Object insertBooks(final BookEntity[] books,
      final Continuation<? super long[]> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Hands the connection that performSuspending supplies to insertAllReturnIds, so the whole
      // batch shares that connection and its transaction.
      return BookDaoImpl.this.insertAllReturnIds(books, _connection);
    }, $completion);
  }

  // Deletes the rows whose bid equals one of the given ids, whatever their shelf state, and
  // returns how many were removed. The SQL gets one placeholder per array element, so three bids
  // give "bid in (?,?,?)".
  @Override
  public Object deleteByBids(final String[] bids, final Continuation<? super Integer> $completion) {
    final StringBuilder _sb = new StringBuilder();
    _sb.append("delete  from book_info where bid in (");
    final int _inputSize = bids.length;
    // An empty array adds no placeholders and gives an empty IN list. SQLite accepts that list and
    // matches no row, so the result is 0. More ids than SQLite's host parameter limit make prepare
    // fail.
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    // The text is built once per call, outside the lambda, so it is fixed before a connection is
    // obtained. Its placeholder count must equal the number of binds made below.
    final String _sql = _sb.toString();
    return DBUtil.performSuspending(__db, false, true, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : bids) {
          // A null element binds NULL, and bid IN (NULL) is never true, so it deletes nothing.
          // Duplicate ids do no harm, since each matching row is deleted once.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          // The index advances once per element, so the element at array position k fills
          // placeholder k + 1, in line with the placeholders appended above.
          _argIndex++;
        }
        // One step runs the delete for all ids at once. The statement returns no rows.
        _stmt.step();
        final int _result_1 = SQLiteConnectionUtil.getTotalChangedRows(_connection);
        return _result_1;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Looks up the rowid of the book with the given bid and wraps it in a BookRowId. It returns null
  // when no row matches. With a single placeholder, "bid in (?)" behaves like "bid = ?".
  @Override
  public Object queryRowIdByBid(final String bid, final Continuation<? super BookRowId> $completion)
      {
    final String _sql = "select book_info.rowid  from book_info where bid in (?)";
    // The flags are read-only true and in-transaction false, so the lookup runs as a plain read
    // without opening a transaction.
    return DBUtil.performSuspending(__db, true, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null bid binds NULL, which matches no row, so the result is null rather than an error.
        if (bid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, bid);
        }
        final BookRowId _result_1;
        // Only the first row is read. If several rows shared the bid, the rest would be ignored.
        if (_stmt.step()) {
          _result_1 = new BookRowId();
          final int _tmpRowid;
          // Column 0 is the single selected column. Its long value is narrowed to int to match the
          // rowid field of BookRowId.
          _tmpRowid = (int) (_stmt.getLong(0));
          _result_1.setRowid(_tmpRowid);
        } else {
          _result_1 = null;
        }
        return _result_1;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns the first book on the shelf, fully mapped to a BookEntity, or null when nothing is on
  // the shelf. The first book is the row with add_to_shelf = 1 and the lowest shelf_index. SQLite
  // sorts NULL before any number in ascending order, so a shelf book with a null shelf_index comes
  // ahead of one with index 0.
  @Override
  public Object queryFirstOnShelf(final Continuation<? super BookEntity> $completion) {
    // The select list names every column explicitly, so the positions below are fixed by this
    // text: bid is 0, rowid is 1, and so on up to ext3 at 34. The trailing book_info.rowid is
    // column 35 and is not read. Reordering this list without changing the offsets would put
    // values into the wrong fields.
    final String _sql = "select `book_info`.`bid` AS `bid`, `book_info`.`rowid` AS `rowid`, `book_info`.`book_name` AS `book_name`, `book_info`.`uid` AS `uid`, `book_info`.`author` AS `author`, `book_info`.`introduction` AS `introduction`, `book_info`.`coverurl` AS `coverurl`, `book_info`.`source` AS `source`, `book_info`.`ctime` AS `ctime`, `book_info`.`utime` AS `utime`, `book_info`.`cur_cid` AS `cur_cid`, `book_info`.`cur_pos` AS `cur_pos`, `book_info`.`cur_index` AS `cur_index`, `book_info`.`add_to_shelf` AS `add_to_shelf`, `book_info`.`marketing_ext` AS `marketing_ext`, `book_info`.`log_ext` AS `log_ext`, `book_info`.`need_upload_record` AS `need_upload_record`, `book_info`.`shelf_index` AS `shelf_index`, `book_info`.`server_cid` AS `server_cid`, `book_info`.`role_name` AS `role_name`, `book_info`.`read_to_end` AS `read_to_end`, `book_info`.`unit` AS `unit`, `book_info`.`total_chapter_num` AS `total_chapter_num`, `book_info`.`last_cid` AS `last_cid`, `book_info`.`status` AS `status`, `book_info`.`short_tag` AS `short_tag`, `book_info`.`can_read_num` AS `can_read_num`, `book_info`.`book_tag` AS `book_tag`, `book_info`.`read_progress` AS `read_progress`, `book_info`.`avatar_url` AS `avatar_url`, `book_info`.`reading_num` AS `reading_num`, `book_info`.`score` AS `score`, `book_info`.`ext1` AS `ext1`, `book_info`.`ext2` AS `ext2`, `book_info`.`ext3` AS `ext3`,book_info.rowid  from book_info where add_to_shelf = 1  order by shelf_index asc limit 1";
    return DBUtil.performSuspending(__db, true, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Hard-coded offsets, correct only because they mirror the order of the select list above.
        final int _columnIndexOfBid = 0;
        final int _columnIndexOfRowid = 1;
        final int _columnIndexOfBookName = 2;
        final int _columnIndexOfUid = 3;
        final int _columnIndexOfAuthor = 4;
        final int _columnIndexOfIntroduction = 5;
        final int _columnIndexOfCoverurl = 6;
        final int _columnIndexOfSource = 7;
        final int _columnIndexOfCtime = 8;
        final int _columnIndexOfUtime = 9;
        final int _columnIndexOfCurCid = 10;
        final int _columnIndexOfCurPos = 11;
        final int _columnIndexOfCurIndex = 12;
        final int _columnIndexOfAddToShelf = 13;
        final int _columnIndexOfMarketingExt = 14;
        final int _columnIndexOfLogExt = 15;
        final int _columnIndexOfNeedUploadRecord = 16;
        final int _columnIndexOfShelfIndex = 17;
        final int _columnIndexOfServerCid = 18;
        final int _columnIndexOfRoleName = 19;
        final int _columnIndexOfReadToEnd = 20;
        final int _columnIndexOfUnit = 21;
        final int _columnIndexOfTotalChapterNum = 22;
        final int _columnIndexOfLastCid = 23;
        final int _columnIndexOfStatus = 24;
        final int _columnIndexOfShortTag = 25;
        final int _columnIndexOfCanReadNum = 26;
        final int _columnIndexOfBookTag = 27;
        final int _columnIndexOfReadProgress = 28;
        final int _columnIndexOfAvatarUrl = 29;
        final int _columnIndexOfReadingNum = 30;
        final int _columnIndexOfScore = 31;
        final int _columnIndexOfExt1 = 32;
        final int _columnIndexOfExt2 = 33;
        final int _columnIndexOfExt3 = 34;
        final BookEntity _result_1;
        // step returns false when no shelf row exists, which leads to the null result. LIMIT 1
        // means a single step is all that is needed.
        if (_stmt.step()) {
          final String _tmpBid;
          // Text columns are checked with isNull first, so a NULL stays a Java null instead of
          // being read as text.
          if (_stmt.isNull(_columnIndexOfBid)) {
            _tmpBid = null;
          } else {
            _tmpBid = _stmt.getText(_columnIndexOfBid);
          }
          // bid goes to the constructor, and every other field is filled in by setters afterwards.
          _result_1 = new BookEntity(_tmpBid);
          final int _tmpRowid;
          // rowid is read as a long and narrowed to int to match the entity field.
          _tmpRowid = (int) (_stmt.getLong(_columnIndexOfRowid));
          _result_1.setRowid(_tmpRowid);
          final String _tmpBook_name;
          if (_stmt.isNull(_columnIndexOfBookName)) {
            _tmpBook_name = null;
          } else {
            _tmpBook_name = _stmt.getText(_columnIndexOfBookName);
          }
          _result_1.setBook_name(_tmpBook_name);
          final String _tmpUid;
          if (_stmt.isNull(_columnIndexOfUid)) {
            _tmpUid = null;
          } else {
            _tmpUid = _stmt.getText(_columnIndexOfUid);
          }
          _result_1.setUid(_tmpUid);
          final String _tmpAuthor;
          if (_stmt.isNull(_columnIndexOfAuthor)) {
            _tmpAuthor = null;
          } else {
            _tmpAuthor = _stmt.getText(_columnIndexOfAuthor);
          }
          _result_1.setAuthor(_tmpAuthor);
          final String _tmpIntroduction;
          if (_stmt.isNull(_columnIndexOfIntroduction)) {
            _tmpIntroduction = null;
          } else {
            _tmpIntroduction = _stmt.getText(_columnIndexOfIntroduction);
          }
          _result_1.setIntroduction(_tmpIntroduction);
          final String _tmpCoverurl;
          if (_stmt.isNull(_columnIndexOfCoverurl)) {
            _tmpCoverurl = null;
          } else {
            _tmpCoverurl = _stmt.getText(_columnIndexOfCoverurl);
          }
          _result_1.setCoverurl(_tmpCoverurl);
          final String _tmpSource;
          if (_stmt.isNull(_columnIndexOfSource)) {
            _tmpSource = null;
          } else {
            _tmpSource = _stmt.getText(_columnIndexOfSource);
          }
          _result_1.setSource(_tmpSource);
          final long _tmpCtime;
          // ctime and utime stay as long. The other integer columns are narrowed to int.
          _tmpCtime = _stmt.getLong(_columnIndexOfCtime);
          _result_1.setCtime(_tmpCtime);
          final long _tmpUtime;
          _tmpUtime = _stmt.getLong(_columnIndexOfUtime);
          _result_1.setUtime(_tmpUtime);
          final String _tmpCur_cid;
          if (_stmt.isNull(_columnIndexOfCurCid)) {
            _tmpCur_cid = null;
          } else {
            _tmpCur_cid = _stmt.getText(_columnIndexOfCurCid);
          }
          _result_1.setCur_cid(_tmpCur_cid);
          final int _tmpCur_pos;
          // cur_pos is read without an isNull check, so a NULL there reads as 0. The same holds
          // for cur_index, need_upload_record and read_to_end.
          _tmpCur_pos = (int) (_stmt.getLong(_columnIndexOfCurPos));
          _result_1.setCur_pos(_tmpCur_pos);
          final int _tmpCur_index;
          _tmpCur_index = (int) (_stmt.getLong(_columnIndexOfCurIndex));
          _result_1.setCur_index(_tmpCur_index);
          final Integer _tmpAdd_to_shelf;
          if (_stmt.isNull(_columnIndexOfAddToShelf)) {
            _tmpAdd_to_shelf = null;
          } else {
            // Nullable integer columns get an isNull check, so NULL becomes a null Integer rather
            // than 0. This keeps an add_to_shelf of NULL distinct from one of 0.
            _tmpAdd_to_shelf = (int) (_stmt.getLong(_columnIndexOfAddToShelf));
          }
          _result_1.setAdd_to_shelf(_tmpAdd_to_shelf);
          final String _tmpMarketing_ext;
          if (_stmt.isNull(_columnIndexOfMarketingExt)) {
            _tmpMarketing_ext = null;
          } else {
            _tmpMarketing_ext = _stmt.getText(_columnIndexOfMarketingExt);
          }
          _result_1.setMarketing_ext(_tmpMarketing_ext);
          final String _tmpLog_ext;
          if (_stmt.isNull(_columnIndexOfLogExt)) {
            _tmpLog_ext = null;
          } else {
            _tmpLog_ext = _stmt.getText(_columnIndexOfLogExt);
          }
          _result_1.setLog_ext(_tmpLog_ext);
          final int _tmpNeed_upload_record;
          _tmpNeed_upload_record = (int) (_stmt.getLong(_columnIndexOfNeedUploadRecord));
          _result_1.setNeed_upload_record(_tmpNeed_upload_record);
          final Integer _tmpShelf_index;
          if (_stmt.isNull(_columnIndexOfShelfIndex)) {
            _tmpShelf_index = null;
          } else {
            _tmpShelf_index = (int) (_stmt.getLong(_columnIndexOfShelfIndex));
          }
          _result_1.setShelf_index(_tmpShelf_index);
          final String _tmpServer_cid;
          if (_stmt.isNull(_columnIndexOfServerCid)) {
            _tmpServer_cid = null;
          } else {
            _tmpServer_cid = _stmt.getText(_columnIndexOfServerCid);
          }
          _result_1.setServer_cid(_tmpServer_cid);
          final String _tmpRole_name;
          if (_stmt.isNull(_columnIndexOfRoleName)) {
            _tmpRole_name = null;
          } else {
            _tmpRole_name = _stmt.getText(_columnIndexOfRoleName);
          }
          _result_1.setRole_name(_tmpRole_name);
          final int _tmpRead_to_end;
          _tmpRead_to_end = (int) (_stmt.getLong(_columnIndexOfReadToEnd));
          _result_1.setRead_to_end(_tmpRead_to_end);
          final Integer _tmpUnit;
          if (_stmt.isNull(_columnIndexOfUnit)) {
            _tmpUnit = null;
          } else {
            _tmpUnit = (int) (_stmt.getLong(_columnIndexOfUnit));
          }
          _result_1.setUnit(_tmpUnit);
          final Integer _tmpTotal_chapter_num;
          if (_stmt.isNull(_columnIndexOfTotalChapterNum)) {
            _tmpTotal_chapter_num = null;
          } else {
            // total_chapter_num follows the same isNull pattern as the other Integer columns,
            // mirroring bind, which writes NULL when the entity field is null.
            _tmpTotal_chapter_num = (int) (_stmt.getLong(_columnIndexOfTotalChapterNum));
          }
          _result_1.setTotal_chapter_num(_tmpTotal_chapter_num);
          final String _tmpLast_cid;
          if (_stmt.isNull(_columnIndexOfLastCid)) {
            _tmpLast_cid = null;
          } else {
            _tmpLast_cid = _stmt.getText(_columnIndexOfLastCid);
          }
          _result_1.setLast_cid(_tmpLast_cid);
          final Integer _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          }
          _result_1.setStatus(_tmpStatus);
          final Integer _tmpShort_tag;
          if (_stmt.isNull(_columnIndexOfShortTag)) {
            _tmpShort_tag = null;
          } else {
            _tmpShort_tag = (int) (_stmt.getLong(_columnIndexOfShortTag));
          }
          _result_1.setShort_tag(_tmpShort_tag);
          final Integer _tmpCan_read_num;
          if (_stmt.isNull(_columnIndexOfCanReadNum)) {
            _tmpCan_read_num = null;
          } else {
            _tmpCan_read_num = (int) (_stmt.getLong(_columnIndexOfCanReadNum));
          }
          _result_1.setCan_read_num(_tmpCan_read_num);
          final String _tmpBook_tag;
          if (_stmt.isNull(_columnIndexOfBookTag)) {
            _tmpBook_tag = null;
          } else {
            _tmpBook_tag = _stmt.getText(_columnIndexOfBookTag);
          }
          _result_1.setBook_tag(_tmpBook_tag);
          final String _tmpRead_progress;
          if (_stmt.isNull(_columnIndexOfReadProgress)) {
            _tmpRead_progress = null;
          } else {
            _tmpRead_progress = _stmt.getText(_columnIndexOfReadProgress);
          }
          _result_1.setRead_progress(_tmpRead_progress);
          final String _tmpAvatar_url;
          if (_stmt.isNull(_columnIndexOfAvatarUrl)) {
            _tmpAvatar_url = null;
          } else {
            _tmpAvatar_url = _stmt.getText(_columnIndexOfAvatarUrl);
          }
          _result_1.setAvatar_url(_tmpAvatar_url);
          final String _tmpReading_num;
          if (_stmt.isNull(_columnIndexOfReadingNum)) {
            _tmpReading_num = null;
          } else {
            _tmpReading_num = _stmt.getText(_columnIndexOfReadingNum);
          }
          _result_1.setReading_num(_tmpReading_num);
          final String _tmpScore;
          if (_stmt.isNull(_columnIndexOfScore)) {
            _tmpScore = null;
          } else {
            _tmpScore = _stmt.getText(_columnIndexOfScore);
          }
          _result_1.setScore(_tmpScore);
          final String _tmpExt1;
          if (_stmt.isNull(_columnIndexOfExt1)) {
            _tmpExt1 = null;
          } else {
            _tmpExt1 = _stmt.getText(_columnIndexOfExt1);
          }
          _result_1.setExt1(_tmpExt1);
          final String _tmpExt2;
          if (_stmt.isNull(_columnIndexOfExt2)) {
            _tmpExt2 = null;
          } else {
            _tmpExt2 = _stmt.getText(_columnIndexOfExt2);
          }
          _result_1.setExt2(_tmpExt2);
          final String _tmpExt3;
          if (_stmt.isNull(_columnIndexOfExt3)) {
            _tmpExt3 = null;
          } else {
            _tmpExt3 = _stmt.getText(_columnIndexOfExt3);
          }
          _result_1.setExt3(_tmpExt3);
        } else {
          // With no book on the shelf, the method answers null rather than an empty entity.
          _result_1 = null;
        }
        return _result_1;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Fetches the whole row for one bid and maps it to a BookEntity, or returns null when none
  // matches. A null bid matches nothing. Because the query uses "select *", column positions
  // follow the table's own layout, so they are looked up by name rather than hard-coded.
  @Override
  public Object queryByBid(final String bid, final Continuation<? super BookEntity> $completion) {
    // "select *" yields the table's columns in table order. The added book_info.rowid makes sure a
    // column named rowid is there for the lookup below.
    final String _sql = "select *,book_info.rowid  from book_info where bid in (?)";
    return DBUtil.performSuspending(__db, true, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (bid == null) {
          // A null bid binds NULL, which no row equals, so the method returns null.
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, bid);
        }
        // Each lookup throws if the result has no column with that name, so a missing column fails
        // here, before any row is read. The lookups can run before step because column names are
        // known once the statement is prepared.
        final int _columnIndexOfBid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bid");
        final int _columnIndexOfBookName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_name");
        final int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
        final int _columnIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
        final int _columnIndexOfIntroduction = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "introduction");
        final int _columnIndexOfCoverurl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coverurl");
        final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfCtime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ctime");
        final int _columnIndexOfUtime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "utime");
        final int _columnIndexOfCurCid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cur_cid");
        final int _columnIndexOfCurPos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cur_pos");
        final int _columnIndexOfCurIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cur_index");
        final int _columnIndexOfAddToShelf = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "add_to_shelf");
        final int _columnIndexOfMarketingExt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "marketing_ext");
        final int _columnIndexOfLogExt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "log_ext");
        final int _columnIndexOfNeedUploadRecord = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "need_upload_record");
        final int _columnIndexOfShelfIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shelf_index");
        final int _columnIndexOfServerCid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "server_cid");
        final int _columnIndexOfRoleName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "role_name");
        final int _columnIndexOfReadToEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "read_to_end");
        final int _columnIndexOfUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unit");
        final int _columnIndexOfTotalChapterNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_chapter_num");
        final int _columnIndexOfLastCid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_cid");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfShortTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "short_tag");
        final int _columnIndexOfCanReadNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "can_read_num");
        final int _columnIndexOfBookTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_tag");
        final int _columnIndexOfReadProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "read_progress");
        final int _columnIndexOfAvatarUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatar_url");
        final int _columnIndexOfReadingNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reading_num");
        final int _columnIndexOfScore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "score");
        final int _columnIndexOfExt1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ext1");
        final int _columnIndexOfExt2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ext2");
        final int _columnIndexOfExt3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ext3");
        // rowid is found by name like every other column, which is why the select list adds
        // book_info.rowid.
        final int _columnIndexOfRowid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rowid");
        final BookEntity _result_1;
        // Only the first matching row is mapped.
        if (_stmt.step()) {
          final String _tmpBid;
          if (_stmt.isNull(_columnIndexOfBid)) {
            _tmpBid = null;
          } else {
            _tmpBid = _stmt.getText(_columnIndexOfBid);
          }
          _result_1 = new BookEntity(_tmpBid);
          final String _tmpBook_name;
          if (_stmt.isNull(_columnIndexOfBookName)) {
            _tmpBook_name = null;
          } else {
            _tmpBook_name = _stmt.getText(_columnIndexOfBookName);
          }
          _result_1.setBook_name(_tmpBook_name);
          final String _tmpUid;
          if (_stmt.isNull(_columnIndexOfUid)) {
            _tmpUid = null;
          } else {
            _tmpUid = _stmt.getText(_columnIndexOfUid);
          }
          _result_1.setUid(_tmpUid);
          final String _tmpAuthor;
          if (_stmt.isNull(_columnIndexOfAuthor)) {
            _tmpAuthor = null;
          } else {
            _tmpAuthor = _stmt.getText(_columnIndexOfAuthor);
          }
          _result_1.setAuthor(_tmpAuthor);
          final String _tmpIntroduction;
          if (_stmt.isNull(_columnIndexOfIntroduction)) {
            _tmpIntroduction = null;
          } else {
            _tmpIntroduction = _stmt.getText(_columnIndexOfIntroduction);
          }
          _result_1.setIntroduction(_tmpIntroduction);
          final String _tmpCoverurl;
          if (_stmt.isNull(_columnIndexOfCoverurl)) {
            _tmpCoverurl = null;
          } else {
            _tmpCoverurl = _stmt.getText(_columnIndexOfCoverurl);
          }
          _result_1.setCoverurl(_tmpCoverurl);
          final String _tmpSource;
          if (_stmt.isNull(_columnIndexOfSource)) {
            _tmpSource = null;
          } else {
            _tmpSource = _stmt.getText(_columnIndexOfSource);
          }
          _result_1.setSource(_tmpSource);
          final long _tmpCtime;
          _tmpCtime = _stmt.getLong(_columnIndexOfCtime);
          _result_1.setCtime(_tmpCtime);
          final long _tmpUtime;
          _tmpUtime = _stmt.getLong(_columnIndexOfUtime);
          _result_1.setUtime(_tmpUtime);
          final String _tmpCur_cid;
          if (_stmt.isNull(_columnIndexOfCurCid)) {
            _tmpCur_cid = null;
          } else {
            _tmpCur_cid = _stmt.getText(_columnIndexOfCurCid);
          }
          _result_1.setCur_cid(_tmpCur_cid);
          final int _tmpCur_pos;
          _tmpCur_pos = (int) (_stmt.getLong(_columnIndexOfCurPos));
          _result_1.setCur_pos(_tmpCur_pos);
          final int _tmpCur_index;
          _tmpCur_index = (int) (_stmt.getLong(_columnIndexOfCurIndex));
          _result_1.setCur_index(_tmpCur_index);
          final Integer _tmpAdd_to_shelf;
          if (_stmt.isNull(_columnIndexOfAddToShelf)) {
            _tmpAdd_to_shelf = null;
          } else {
            _tmpAdd_to_shelf = (int) (_stmt.getLong(_columnIndexOfAddToShelf));
          }
          _result_1.setAdd_to_shelf(_tmpAdd_to_shelf);
          final String _tmpMarketing_ext;
          if (_stmt.isNull(_columnIndexOfMarketingExt)) {
            _tmpMarketing_ext = null;
          } else {
            _tmpMarketing_ext = _stmt.getText(_columnIndexOfMarketingExt);
          }
          _result_1.setMarketing_ext(_tmpMarketing_ext);
          final String _tmpLog_ext;
          if (_stmt.isNull(_columnIndexOfLogExt)) {
            _tmpLog_ext = null;
          } else {
            _tmpLog_ext = _stmt.getText(_columnIndexOfLogExt);
          }
          _result_1.setLog_ext(_tmpLog_ext);
          final int _tmpNeed_upload_record;
          _tmpNeed_upload_record = (int) (_stmt.getLong(_columnIndexOfNeedUploadRecord));
          _result_1.setNeed_upload_record(_tmpNeed_upload_record);
          final Integer _tmpShelf_index;
          if (_stmt.isNull(_columnIndexOfShelfIndex)) {
            _tmpShelf_index = null;
          } else {
            _tmpShelf_index = (int) (_stmt.getLong(_columnIndexOfShelfIndex));
          }
          _result_1.setShelf_index(_tmpShelf_index);
          final String _tmpServer_cid;
          if (_stmt.isNull(_columnIndexOfServerCid)) {
            _tmpServer_cid = null;
          } else {
            _tmpServer_cid = _stmt.getText(_columnIndexOfServerCid);
          }
          _result_1.setServer_cid(_tmpServer_cid);
          final String _tmpRole_name;
          if (_stmt.isNull(_columnIndexOfRoleName)) {
            _tmpRole_name = null;
          } else {
            _tmpRole_name = _stmt.getText(_columnIndexOfRoleName);
          }
          _result_1.setRole_name(_tmpRole_name);
          final int _tmpRead_to_end;
          _tmpRead_to_end = (int) (_stmt.getLong(_columnIndexOfReadToEnd));
          _result_1.setRead_to_end(_tmpRead_to_end);
          final Integer _tmpUnit;
          if (_stmt.isNull(_columnIndexOfUnit)) {
            _tmpUnit = null;
          } else {
            _tmpUnit = (int) (_stmt.getLong(_columnIndexOfUnit));
          }
          _result_1.setUnit(_tmpUnit);
          final Integer _tmpTotal_chapter_num;
          if (_stmt.isNull(_columnIndexOfTotalChapterNum)) {
            _tmpTotal_chapter_num = null;
          } else {
            _tmpTotal_chapter_num = (int) (_stmt.getLong(_columnIndexOfTotalChapterNum));
          }
          _result_1.setTotal_chapter_num(_tmpTotal_chapter_num);
          final String _tmpLast_cid;
          if (_stmt.isNull(_columnIndexOfLastCid)) {
            _tmpLast_cid = null;
          } else {
            _tmpLast_cid = _stmt.getText(_columnIndexOfLastCid);
          }
          _result_1.setLast_cid(_tmpLast_cid);
          final Integer _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          }
          _result_1.setStatus(_tmpStatus);
          final Integer _tmpShort_tag;
          if (_stmt.isNull(_columnIndexOfShortTag)) {
            _tmpShort_tag = null;
          } else {
            _tmpShort_tag = (int) (_stmt.getLong(_columnIndexOfShortTag));
          }
          _result_1.setShort_tag(_tmpShort_tag);
          final Integer _tmpCan_read_num;
          if (_stmt.isNull(_columnIndexOfCanReadNum)) {
            _tmpCan_read_num = null;
          } else {
            _tmpCan_read_num = (int) (_stmt.getLong(_columnIndexOfCanReadNum));
          }
          _result_1.setCan_read_num(_tmpCan_read_num);
          final String _tmpBook_tag;
          if (_stmt.isNull(_columnIndexOfBookTag)) {
            _tmpBook_tag = null;
          } else {
            _tmpBook_tag = _stmt.getText(_columnIndexOfBookTag);
          }
          _result_1.setBook_tag(_tmpBook_tag);
          final String _tmpRead_progress;
          if (_stmt.isNull(_columnIndexOfReadProgress)) {
            _tmpRead_progress = null;
          } else {
            _tmpRead_progress = _stmt.getText(_columnIndexOfReadProgress);
          }
          _result_1.setRead_progress(_tmpRead_progress);
          final String _tmpAvatar_url;
          if (_stmt.isNull(_columnIndexOfAvatarUrl)) {
            _tmpAvatar_url = null;
          } else {
            _tmpAvatar_url = _stmt.getText(_columnIndexOfAvatarUrl);
          }
          _result_1.setAvatar_url(_tmpAvatar_url);
          final String _tmpReading_num;
          if (_stmt.isNull(_columnIndexOfReadingNum)) {
            _tmpReading_num = null;
          } else {
            _tmpReading_num = _stmt.getText(_columnIndexOfReadingNum);
          }
          _result_1.setReading_num(_tmpReading_num);
          final String _tmpScore;
          if (_stmt.isNull(_columnIndexOfScore)) {
            _tmpScore = null;
          } else {
            _tmpScore = _stmt.getText(_columnIndexOfScore);
          }
          _result_1.setScore(_tmpScore);
          final String _tmpExt1;
          if (_stmt.isNull(_columnIndexOfExt1)) {
            _tmpExt1 = null;
          } else {
            _tmpExt1 = _stmt.getText(_columnIndexOfExt1);
          }
          _result_1.setExt1(_tmpExt1);
          final String _tmpExt2;
          if (_stmt.isNull(_columnIndexOfExt2)) {
            _tmpExt2 = null;
          } else {
            _tmpExt2 = _stmt.getText(_columnIndexOfExt2);
          }
          _result_1.setExt2(_tmpExt2);
          final String _tmpExt3;
          if (_stmt.isNull(_columnIndexOfExt3)) {
            _tmpExt3 = null;
          } else {
            _tmpExt3 = _stmt.getText(_columnIndexOfExt3);
          }
          _result_1.setExt3(_tmpExt3);
          final int _tmpRowid;
          _tmpRowid = (int) (_stmt.getLong(_columnIndexOfRowid));
          // Here rowid is set last, in the same order as the name lookups above. The shelf queries
          // set it second.
          _result_1.setRowid(_tmpRowid);
        } else {
          // No row for this bid gives null, not an exception.
          _result_1 = null;
        }
        return _result_1;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns every book with add_to_shelf = 1 in ascending shelf_index order, each row mapped to a
  // new BookEntity. Books with a null shelf_index come first. When the shelf is empty the list is
  // empty, never null.
  @Override
  public Object queryOnShelf(final Continuation<? super List<BookEntity>> $completion) {
    final String _sql = "select `book_info`.`bid` AS `bid`, `book_info`.`rowid` AS `rowid`, `book_info`.`book_name` AS `book_name`, `book_info`.`uid` AS `uid`, `book_info`.`author` AS `author`, `book_info`.`introduction` AS `introduction`, `book_info`.`coverurl` AS `coverurl`, `book_info`.`source` AS `source`, `book_info`.`ctime` AS `ctime`, `book_info`.`utime` AS `utime`, `book_info`.`cur_cid` AS `cur_cid`, `book_info`.`cur_pos` AS `cur_pos`, `book_info`.`cur_index` AS `cur_index`, `book_info`.`add_to_shelf` AS `add_to_shelf`, `book_info`.`marketing_ext` AS `marketing_ext`, `book_info`.`log_ext` AS `log_ext`, `book_info`.`need_upload_record` AS `need_upload_record`, `book_info`.`shelf_index` AS `shelf_index`, `book_info`.`server_cid` AS `server_cid`, `book_info`.`role_name` AS `role_name`, `book_info`.`read_to_end` AS `read_to_end`, `book_info`.`unit` AS `unit`, `book_info`.`total_chapter_num` AS `total_chapter_num`, `book_info`.`last_cid` AS `last_cid`, `book_info`.`status` AS `status`, `book_info`.`short_tag` AS `short_tag`, `book_info`.`can_read_num` AS `can_read_num`, `book_info`.`book_tag` AS `book_tag`, `book_info`.`read_progress` AS `read_progress`, `book_info`.`avatar_url` AS `avatar_url`, `book_info`.`reading_num` AS `reading_num`, `book_info`.`score` AS `score`, `book_info`.`ext1` AS `ext1`, `book_info`.`ext2` AS `ext2`, `book_info`.`ext3` AS `ext3`,book_info.rowid  from book_info where add_to_shelf = 1 order by shelf_index asc";
    // A read without a transaction, like the other queries in this class.
    return DBUtil.performSuspending(__db, true, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Fixed offsets that mirror this method's own select list. That list has the same column
        // order as the one in queryFirstOnShelf, and each method depends only on its own list.
        final int _columnIndexOfBid = 0;
        final int _columnIndexOfRowid = 1;
        final int _columnIndexOfBookName = 2;
        final int _columnIndexOfUid = 3;
        final int _columnIndexOfAuthor = 4;
        final int _columnIndexOfIntroduction = 5;
        final int _columnIndexOfCoverurl = 6;
        final int _columnIndexOfSource = 7;
        final int _columnIndexOfCtime = 8;
        final int _columnIndexOfUtime = 9;
        final int _columnIndexOfCurCid = 10;
        final int _columnIndexOfCurPos = 11;
        final int _columnIndexOfCurIndex = 12;
        final int _columnIndexOfAddToShelf = 13;
        final int _columnIndexOfMarketingExt = 14;
        final int _columnIndexOfLogExt = 15;
        final int _columnIndexOfNeedUploadRecord = 16;
        final int _columnIndexOfShelfIndex = 17;
        final int _columnIndexOfServerCid = 18;
        final int _columnIndexOfRoleName = 19;
        final int _columnIndexOfReadToEnd = 20;
        final int _columnIndexOfUnit = 21;
        final int _columnIndexOfTotalChapterNum = 22;
        final int _columnIndexOfLastCid = 23;
        final int _columnIndexOfStatus = 24;
        final int _columnIndexOfShortTag = 25;
        final int _columnIndexOfCanReadNum = 26;
        final int _columnIndexOfBookTag = 27;
        final int _columnIndexOfReadProgress = 28;
        final int _columnIndexOfAvatarUrl = 29;
        final int _columnIndexOfReadingNum = 30;
        final int _columnIndexOfScore = 31;
        final int _columnIndexOfExt1 = 32;
        final int _columnIndexOfExt2 = 33;
        final int _columnIndexOfExt3 = 34;
        // The list is created before the loop, so an empty shelf yields an empty list.
        final List<BookEntity> _result = new ArrayList<BookEntity>();
        // One step per result row, and the loop ends when step returns false after the last row.
        // Each pass builds a fresh entity, so the entries never share state.
        while (_stmt.step()) {
          final BookEntity _item;
          final String _tmpBid;
          if (_stmt.isNull(_columnIndexOfBid)) {
            _tmpBid = null;
          } else {
            _tmpBid = _stmt.getText(_columnIndexOfBid);
          }
          _item = new BookEntity(_tmpBid);
          final int _tmpRowid;
          // The rowid is narrowed to int for each row, as in the single-row queries.
          _tmpRowid = (int) (_stmt.getLong(_columnIndexOfRowid));
          _item.setRowid(_tmpRowid);
          final String _tmpBook_name;
          if (_stmt.isNull(_columnIndexOfBookName)) {
            _tmpBook_name = null;
          } else {
            _tmpBook_name = _stmt.getText(_columnIndexOfBookName);
          }
          _item.setBook_name(_tmpBook_name);
          final String _tmpUid;
          if (_stmt.isNull(_columnIndexOfUid)) {
            _tmpUid = null;
          } else {
            _tmpUid = _stmt.getText(_columnIndexOfUid);
          }
          _item.setUid(_tmpUid);
          final String _tmpAuthor;
          if (_stmt.isNull(_columnIndexOfAuthor)) {
            _tmpAuthor = null;
          } else {
            _tmpAuthor = _stmt.getText(_columnIndexOfAuthor);
          }
          _item.setAuthor(_tmpAuthor);
          final String _tmpIntroduction;
          if (_stmt.isNull(_columnIndexOfIntroduction)) {
            _tmpIntroduction = null;
          } else {
            _tmpIntroduction = _stmt.getText(_columnIndexOfIntroduction);
          }
          _item.setIntroduction(_tmpIntroduction);
          final String _tmpCoverurl;
          if (_stmt.isNull(_columnIndexOfCoverurl)) {
            _tmpCoverurl = null;
          } else {
            _tmpCoverurl = _stmt.getText(_columnIndexOfCoverurl);
          }
          _item.setCoverurl(_tmpCoverurl);
          final String _tmpSource;
          if (_stmt.isNull(_columnIndexOfSource)) {
            _tmpSource = null;
          } else {
            _tmpSource = _stmt.getText(_columnIndexOfSource);
          }
          _item.setSource(_tmpSource);
          final long _tmpCtime;
          _tmpCtime = _stmt.getLong(_columnIndexOfCtime);
          _item.setCtime(_tmpCtime);
          final long _tmpUtime;
          _tmpUtime = _stmt.getLong(_columnIndexOfUtime);
          _item.setUtime(_tmpUtime);
          final String _tmpCur_cid;
          if (_stmt.isNull(_columnIndexOfCurCid)) {
            _tmpCur_cid = null;
          } else {
            _tmpCur_cid = _stmt.getText(_columnIndexOfCurCid);
          }
          _item.setCur_cid(_tmpCur_cid);
          final int _tmpCur_pos;
          _tmpCur_pos = (int) (_stmt.getLong(_columnIndexOfCurPos));
          _item.setCur_pos(_tmpCur_pos);
          final int _tmpCur_index;
          _tmpCur_index = (int) (_stmt.getLong(_columnIndexOfCurIndex));
          _item.setCur_index(_tmpCur_index);
          final Integer _tmpAdd_to_shelf;
          if (_stmt.isNull(_columnIndexOfAddToShelf)) {
            _tmpAdd_to_shelf = null;
          } else {
            _tmpAdd_to_shelf = (int) (_stmt.getLong(_columnIndexOfAddToShelf));
          }
          _item.setAdd_to_shelf(_tmpAdd_to_shelf);
          final String _tmpMarketing_ext;
          if (_stmt.isNull(_columnIndexOfMarketingExt)) {
            _tmpMarketing_ext = null;
          } else {
            _tmpMarketing_ext = _stmt.getText(_columnIndexOfMarketingExt);
          }
          _item.setMarketing_ext(_tmpMarketing_ext);
          final String _tmpLog_ext;
          if (_stmt.isNull(_columnIndexOfLogExt)) {
            _tmpLog_ext = null;
          } else {
            _tmpLog_ext = _stmt.getText(_columnIndexOfLogExt);
          }
          _item.setLog_ext(_tmpLog_ext);
          final int _tmpNeed_upload_record;
          _tmpNeed_upload_record = (int) (_stmt.getLong(_columnIndexOfNeedUploadRecord));
          _item.setNeed_upload_record(_tmpNeed_upload_record);
          final Integer _tmpShelf_index;
          if (_stmt.isNull(_columnIndexOfShelfIndex)) {
            _tmpShelf_index = null;
          } else {
            _tmpShelf_index = (int) (_stmt.getLong(_columnIndexOfShelfIndex));
          }
          _item.setShelf_index(_tmpShelf_index);
          final String _tmpServer_cid;
          if (_stmt.isNull(_columnIndexOfServerCid)) {
            _tmpServer_cid = null;
          } else {
            _tmpServer_cid = _stmt.getText(_columnIndexOfServerCid);
          }
          _item.setServer_cid(_tmpServer_cid);
          final String _tmpRole_name;
          if (_stmt.isNull(_columnIndexOfRoleName)) {
            _tmpRole_name = null;
          } else {
            _tmpRole_name = _stmt.getText(_columnIndexOfRoleName);
          }
          _item.setRole_name(_tmpRole_name);
          final int _tmpRead_to_end;
          _tmpRead_to_end = (int) (_stmt.getLong(_columnIndexOfReadToEnd));
          _item.setRead_to_end(_tmpRead_to_end);
          final Integer _tmpUnit;
          if (_stmt.isNull(_columnIndexOfUnit)) {
            _tmpUnit = null;
          } else {
            _tmpUnit = (int) (_stmt.getLong(_columnIndexOfUnit));
          }
          _item.setUnit(_tmpUnit);
          final Integer _tmpTotal_chapter_num;
          if (_stmt.isNull(_columnIndexOfTotalChapterNum)) {
            _tmpTotal_chapter_num = null;
          } else {
            _tmpTotal_chapter_num = (int) (_stmt.getLong(_columnIndexOfTotalChapterNum));
          }
          _item.setTotal_chapter_num(_tmpTotal_chapter_num);
          final String _tmpLast_cid;
          if (_stmt.isNull(_columnIndexOfLastCid)) {
            _tmpLast_cid = null;
          } else {
            _tmpLast_cid = _stmt.getText(_columnIndexOfLastCid);
          }
          _item.setLast_cid(_tmpLast_cid);
          final Integer _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          }
          _item.setStatus(_tmpStatus);
          final Integer _tmpShort_tag;
          if (_stmt.isNull(_columnIndexOfShortTag)) {
            _tmpShort_tag = null;
          } else {
            _tmpShort_tag = (int) (_stmt.getLong(_columnIndexOfShortTag));
          }
          _item.setShort_tag(_tmpShort_tag);
          final Integer _tmpCan_read_num;
          if (_stmt.isNull(_columnIndexOfCanReadNum)) {
            _tmpCan_read_num = null;
          } else {
            _tmpCan_read_num = (int) (_stmt.getLong(_columnIndexOfCanReadNum));
          }
          _item.setCan_read_num(_tmpCan_read_num);
          final String _tmpBook_tag;
          if (_stmt.isNull(_columnIndexOfBookTag)) {
            _tmpBook_tag = null;
          } else {
            _tmpBook_tag = _stmt.getText(_columnIndexOfBookTag);
          }
          _item.setBook_tag(_tmpBook_tag);
          final String _tmpRead_progress;
          if (_stmt.isNull(_columnIndexOfReadProgress)) {
            _tmpRead_progress = null;
          } else {
            _tmpRead_progress = _stmt.getText(_columnIndexOfReadProgress);
          }
          _item.setRead_progress(_tmpRead_progress);
          final String _tmpAvatar_url;
          if (_stmt.isNull(_columnIndexOfAvatarUrl)) {
            _tmpAvatar_url = null;
          } else {
            _tmpAvatar_url = _stmt.getText(_columnIndexOfAvatarUrl);
          }
          _item.setAvatar_url(_tmpAvatar_url);
          final String _tmpReading_num;
          if (_stmt.isNull(_columnIndexOfReadingNum)) {
            _tmpReading_num = null;
          } else {
            _tmpReading_num = _stmt.getText(_columnIndexOfReadingNum);
          }
          _item.setReading_num(_tmpReading_num);
          final String _tmpScore;
          if (_stmt.isNull(_columnIndexOfScore)) {
            _tmpScore = null;
          } else {
            _tmpScore = _stmt.getText(_columnIndexOfScore);
          }
          _item.setScore(_tmpScore);
          final String _tmpExt1;
          if (_stmt.isNull(_columnIndexOfExt1)) {
            _tmpExt1 = null;
          } else {
            _tmpExt1 = _stmt.getText(_columnIndexOfExt1);
          }
          _item.setExt1(_tmpExt1);
          final String _tmpExt2;
          if (_stmt.isNull(_columnIndexOfExt2)) {
            _tmpExt2 = null;
          } else {
            _tmpExt2 = _stmt.getText(_columnIndexOfExt2);
          }
          _item.setExt2(_tmpExt2);
          final String _tmpExt3;
          if (_stmt.isNull(_columnIndexOfExt3)) {
            _tmpExt3 = null;
          } else {
            _tmpExt3 = _stmt.getText(_columnIndexOfExt3);
          }
          _item.setExt3(_tmpExt3);
          // Rows are appended in the order step returns them, which is the shelf_index order from
          // the SQL.
          _result.add(_item);
        }
        // Returned from the lambda. performSuspending then passes the list on to the caller's
        // Continuation.
        return _result;
      } finally {
        // The statement is closed even if mapping a row throws, and any rows already collected are
        // discarded with the exception.
        _stmt.close();
      }
    }, $completion);
  }

  // Deletes the row with the given rowid and returns the number of rows removed, which is 0 when
  // no row has that rowid. Unlike deleteByBids, it ignores bid and shelf state.
  @Override
  public Object deleteByRowId(final int rowId, final Continuation<? super Integer> $completion) {
    // A single placeholder, so "rowid in (?)" acts like "rowid = ?".
    final String _sql = "delete  from book_info where rowid in (?)";
    return DBUtil.performSuspending(__db, false, true, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The int parameter widens to long for binding, so only rowids within int range can be
        // addressed through this method.
        _stmt.bindLong(_argIndex, rowId);
        _stmt.step();
        // The count is read right after the delete on the same connection, inside its write
        // transaction.
        final int _result_1 = SQLiteConnectionUtil.getTotalChangedRows(_connection);
        return _result_1;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns the shelf books flagged for upload, newest first by utime. These are the rows with
  // add_to_shelf = 1 and need_upload_record = 1, so a book with utime 200 comes before one with
  // 100. The list is empty when no book qualifies.
  @Override
  public Object queryNeedUploadRecords(final Continuation<? super List<BookEntity>> $completion) {
    // Both conditions must hold. A book off the shelf is left out even if its upload flag is 1,
    // and a value of 2 in either column does not match.
    final String _sql = "select `book_info`.`bid` AS `bid`, `book_info`.`rowid` AS `rowid`, `book_info`.`book_name` AS `book_name`, `book_info`.`uid` AS `uid`, `book_info`.`author` AS `author`, `book_info`.`introduction` AS `introduction`, `book_info`.`coverurl` AS `coverurl`, `book_info`.`source` AS `source`, `book_info`.`ctime` AS `ctime`, `book_info`.`utime` AS `utime`, `book_info`.`cur_cid` AS `cur_cid`, `book_info`.`cur_pos` AS `cur_pos`, `book_info`.`cur_index` AS `cur_index`, `book_info`.`add_to_shelf` AS `add_to_shelf`, `book_info`.`marketing_ext` AS `marketing_ext`, `book_info`.`log_ext` AS `log_ext`, `book_info`.`need_upload_record` AS `need_upload_record`, `book_info`.`shelf_index` AS `shelf_index`, `book_info`.`server_cid` AS `server_cid`, `book_info`.`role_name` AS `role_name`, `book_info`.`read_to_end` AS `read_to_end`, `book_info`.`unit` AS `unit`, `book_info`.`total_chapter_num` AS `total_chapter_num`, `book_info`.`last_cid` AS `last_cid`, `book_info`.`status` AS `status`, `book_info`.`short_tag` AS `short_tag`, `book_info`.`can_read_num` AS `can_read_num`, `book_info`.`book_tag` AS `book_tag`, `book_info`.`read_progress` AS `read_progress`, `book_info`.`avatar_url` AS `avatar_url`, `book_info`.`reading_num` AS `reading_num`, `book_info`.`score` AS `score`, `book_info`.`ext1` AS `ext1`, `book_info`.`ext2` AS `ext2`, `book_info`.`ext3` AS `ext3`,book_info.rowid  from book_info where add_to_shelf = 1 and need_upload_record=1 order by utime desc";
    return DBUtil.performSuspending(__db, true, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Offsets fixed by this method's own select list: bid at 0, rowid at 1, ext3 at 34. The
        // trailing book_info.rowid at 35 is not read.
        final int _columnIndexOfBid = 0;
        final int _columnIndexOfRowid = 1;
        final int _columnIndexOfBookName = 2;
        final int _columnIndexOfUid = 3;
        final int _columnIndexOfAuthor = 4;
        final int _columnIndexOfIntroduction = 5;
        final int _columnIndexOfCoverurl = 6;
        final int _columnIndexOfSource = 7;
        final int _columnIndexOfCtime = 8;
        final int _columnIndexOfUtime = 9;
        final int _columnIndexOfCurCid = 10;
        final int _columnIndexOfCurPos = 11;
        final int _columnIndexOfCurIndex = 12;
        final int _columnIndexOfAddToShelf = 13;
        final int _columnIndexOfMarketingExt = 14;
        final int _columnIndexOfLogExt = 15;
        final int _columnIndexOfNeedUploadRecord = 16;
        final int _columnIndexOfShelfIndex = 17;
        final int _columnIndexOfServerCid = 18;
        final int _columnIndexOfRoleName = 19;
        final int _columnIndexOfReadToEnd = 20;
        final int _columnIndexOfUnit = 21;
        final int _columnIndexOfTotalChapterNum = 22;
        final int _columnIndexOfLastCid = 23;
        final int _columnIndexOfStatus = 24;
        final int _columnIndexOfShortTag = 25;
        final int _columnIndexOfCanReadNum = 26;
        final int _columnIndexOfBookTag = 27;
        final int _columnIndexOfReadProgress = 28;
        final int _columnIndexOfAvatarUrl = 29;
        final int _columnIndexOfReadingNum = 30;
        final int _columnIndexOfScore = 31;
        final int _columnIndexOfExt1 = 32;
        final int _columnIndexOfExt2 = 33;
        final int _columnIndexOfExt3 = 34;
        final List<BookEntity> _result = new ArrayList<BookEntity>();
        // Steps through every matching row until step returns false, building one new entity per
        // row.
        while (_stmt.step()) {
          final BookEntity _item;
          final String _tmpBid;
          if (_stmt.isNull(_columnIndexOfBid)) {
            _tmpBid = null;
          } else {
            _tmpBid = _stmt.getText(_columnIndexOfBid);
          }
          _item = new BookEntity(_tmpBid);
          final int _tmpRowid;
          _tmpRowid = (int) (_stmt.getLong(_columnIndexOfRowid));
          _item.setRowid(_tmpRowid);
          final String _tmpBook_name;
          if (_stmt.isNull(_columnIndexOfBookName)) {
            _tmpBook_name = null;
          } else {
            _tmpBook_name = _stmt.getText(_columnIndexOfBookName);
          }
          _item.setBook_name(_tmpBook_name);
          final String _tmpUid;
          if (_stmt.isNull(_columnIndexOfUid)) {
            _tmpUid = null;
          } else {
            _tmpUid = _stmt.getText(_columnIndexOfUid);
          }
          _item.setUid(_tmpUid);
          final String _tmpAuthor;
          if (_stmt.isNull(_columnIndexOfAuthor)) {
            _tmpAuthor = null;
          } else {
            _tmpAuthor = _stmt.getText(_columnIndexOfAuthor);
          }
          _item.setAuthor(_tmpAuthor);
          final String _tmpIntroduction;
          if (_stmt.isNull(_columnIndexOfIntroduction)) {
            _tmpIntroduction = null;
          } else {
            _tmpIntroduction = _stmt.getText(_columnIndexOfIntroduction);
          }
          _item.setIntroduction(_tmpIntroduction);
          final String _tmpCoverurl;
          if (_stmt.isNull(_columnIndexOfCoverurl)) {
            _tmpCoverurl = null;
          } else {
            _tmpCoverurl = _stmt.getText(_columnIndexOfCoverurl);
          }
          _item.setCoverurl(_tmpCoverurl);
          final String _tmpSource;
          if (_stmt.isNull(_columnIndexOfSource)) {
            _tmpSource = null;
          } else {
            _tmpSource = _stmt.getText(_columnIndexOfSource);
          }
          _item.setSource(_tmpSource);
          final long _tmpCtime;
          _tmpCtime = _stmt.getLong(_columnIndexOfCtime);
          _item.setCtime(_tmpCtime);
          final long _tmpUtime;
          _tmpUtime = _stmt.getLong(_columnIndexOfUtime);
          _item.setUtime(_tmpUtime);
          final String _tmpCur_cid;
          if (_stmt.isNull(_columnIndexOfCurCid)) {
            _tmpCur_cid = null;
          } else {
            _tmpCur_cid = _stmt.getText(_columnIndexOfCurCid);
          }
          _item.setCur_cid(_tmpCur_cid);
          final int _tmpCur_pos;
          _tmpCur_pos = (int) (_stmt.getLong(_columnIndexOfCurPos));
          _item.setCur_pos(_tmpCur_pos);
          final int _tmpCur_index;
          _tmpCur_index = (int) (_stmt.getLong(_columnIndexOfCurIndex));
          _item.setCur_index(_tmpCur_index);
          final Integer _tmpAdd_to_shelf;
          if (_stmt.isNull(_columnIndexOfAddToShelf)) {
            _tmpAdd_to_shelf = null;
          } else {
            _tmpAdd_to_shelf = (int) (_stmt.getLong(_columnIndexOfAddToShelf));
          }
          _item.setAdd_to_shelf(_tmpAdd_to_shelf);
          final String _tmpMarketing_ext;
          if (_stmt.isNull(_columnIndexOfMarketingExt)) {
            _tmpMarketing_ext = null;
          } else {
            _tmpMarketing_ext = _stmt.getText(_columnIndexOfMarketingExt);
          }
          _item.setMarketing_ext(_tmpMarketing_ext);
          final String _tmpLog_ext;
          if (_stmt.isNull(_columnIndexOfLogExt)) {
            _tmpLog_ext = null;
          } else {
            _tmpLog_ext = _stmt.getText(_columnIndexOfLogExt);
          }
          _item.setLog_ext(_tmpLog_ext);
          final int _tmpNeed_upload_record;
          // In every row returned here this value is 1, because of the filter in the SQL.
          _tmpNeed_upload_record = (int) (_stmt.getLong(_columnIndexOfNeedUploadRecord));
          _item.setNeed_upload_record(_tmpNeed_upload_record);
          final Integer _tmpShelf_index;
          if (_stmt.isNull(_columnIndexOfShelfIndex)) {
            _tmpShelf_index = null;
          } else {
            _tmpShelf_index = (int) (_stmt.getLong(_columnIndexOfShelfIndex));
          }
          _item.setShelf_index(_tmpShelf_index);
          final String _tmpServer_cid;
          if (_stmt.isNull(_columnIndexOfServerCid)) {
            _tmpServer_cid = null;
          } else {
            _tmpServer_cid = _stmt.getText(_columnIndexOfServerCid);
          }
          _item.setServer_cid(_tmpServer_cid);
          final String _tmpRole_name;
          if (_stmt.isNull(_columnIndexOfRoleName)) {
            _tmpRole_name = null;
          } else {
            _tmpRole_name = _stmt.getText(_columnIndexOfRoleName);
          }
          _item.setRole_name(_tmpRole_name);
          final int _tmpRead_to_end;
          _tmpRead_to_end = (int) (_stmt.getLong(_columnIndexOfReadToEnd));
          _item.setRead_to_end(_tmpRead_to_end);
          final Integer _tmpUnit;
          if (_stmt.isNull(_columnIndexOfUnit)) {
            _tmpUnit = null;
          } else {
            _tmpUnit = (int) (_stmt.getLong(_columnIndexOfUnit));
          }
          _item.setUnit(_tmpUnit);
          final Integer _tmpTotal_chapter_num;
          if (_stmt.isNull(_columnIndexOfTotalChapterNum)) {
            _tmpTotal_chapter_num = null;
          } else {
            _tmpTotal_chapter_num = (int) (_stmt.getLong(_columnIndexOfTotalChapterNum));
          }
          _item.setTotal_chapter_num(_tmpTotal_chapter_num);
          final String _tmpLast_cid;
          if (_stmt.isNull(_columnIndexOfLastCid)) {
            _tmpLast_cid = null;
          } else {
            _tmpLast_cid = _stmt.getText(_columnIndexOfLastCid);
          }
          _item.setLast_cid(_tmpLast_cid);
          final Integer _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          }
          _item.setStatus(_tmpStatus);
          final Integer _tmpShort_tag;
          if (_stmt.isNull(_columnIndexOfShortTag)) {
            _tmpShort_tag = null;
          } else {
            _tmpShort_tag = (int) (_stmt.getLong(_columnIndexOfShortTag));
          }
          _item.setShort_tag(_tmpShort_tag);
          final Integer _tmpCan_read_num;
          if (_stmt.isNull(_columnIndexOfCanReadNum)) {
            _tmpCan_read_num = null;
          } else {
            _tmpCan_read_num = (int) (_stmt.getLong(_columnIndexOfCanReadNum));
          }
          _item.setCan_read_num(_tmpCan_read_num);
          final String _tmpBook_tag;
          if (_stmt.isNull(_columnIndexOfBookTag)) {
            _tmpBook_tag = null;
          } else {
            _tmpBook_tag = _stmt.getText(_columnIndexOfBookTag);
          }
          _item.setBook_tag(_tmpBook_tag);
          final String _tmpRead_progress;
          if (_stmt.isNull(_columnIndexOfReadProgress)) {
            _tmpRead_progress = null;
          } else {
            _tmpRead_progress = _stmt.getText(_columnIndexOfReadProgress);
          }
          _item.setRead_progress(_tmpRead_progress);
          final String _tmpAvatar_url;
          if (_stmt.isNull(_columnIndexOfAvatarUrl)) {
            _tmpAvatar_url = null;
          } else {
            _tmpAvatar_url = _stmt.getText(_columnIndexOfAvatarUrl);
          }
          _item.setAvatar_url(_tmpAvatar_url);
          final String _tmpReading_num;
          if (_stmt.isNull(_columnIndexOfReadingNum)) {
            _tmpReading_num = null;
          } else {
            _tmpReading_num = _stmt.getText(_columnIndexOfReadingNum);
          }
          _item.setReading_num(_tmpReading_num);
          final String _tmpScore;
          if (_stmt.isNull(_columnIndexOfScore)) {
            _tmpScore = null;
          } else {
            _tmpScore = _stmt.getText(_columnIndexOfScore);
          }
          _item.setScore(_tmpScore);
          final String _tmpExt1;
          if (_stmt.isNull(_columnIndexOfExt1)) {
            _tmpExt1 = null;
          } else {
            _tmpExt1 = _stmt.getText(_columnIndexOfExt1);
          }
          _item.setExt1(_tmpExt1);
          final String _tmpExt2;
          if (_stmt.isNull(_columnIndexOfExt2)) {
            _tmpExt2 = null;
          } else {
            _tmpExt2 = _stmt.getText(_columnIndexOfExt2);
          }
          _item.setExt2(_tmpExt2);
          final String _tmpExt3;
          if (_stmt.isNull(_columnIndexOfExt3)) {
            _tmpExt3 = null;
          } else {
            _tmpExt3 = _stmt.getText(_columnIndexOfExt3);
          }
          _item.setExt3(_tmpExt3);
          // Rows are added in the utime-descending order the SQL returns them.
          _result.add(_item);
        }
        // The list is returned through performSuspending to the caller's Continuation.
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Deletes only the rows that both match one of the given bids and have add_to_shelf = 1, and
  // returns how many were removed. A matching book that is off the shelf, or has a NULL
  // add_to_shelf, is kept. Two bids give "add_to_shelf = 1 and bid in (?,?)".
  @Override
  public Object deleteOnShelfByBids(final List<String> bids,
      final Continuation<? super Integer> $completion) {
    final StringBuilder _sb = new StringBuilder();
    _sb.append("delete  from book_info where add_to_shelf = 1 and bid in (");
    // The placeholder count comes from the list size now, while the loop below binds one value per
    // element later. The list must keep that size until the statement runs, or the binds and
    // placeholders no longer match.
    final int _inputSize = bids.size();
    // An empty list gives an empty IN list and removes nothing. A list longer than SQLite's host
    // parameter limit makes prepare fail.
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    // Runs as a write inside a transaction, so the delete and the count read after it see the same
    // state.
    return DBUtil.performSuspending(__db, false, true, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Binds in list order, so the element at list index k fills placeholder k + 1. A null
        // element binds NULL and matches no row.
        for (String _item : bids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // A single step executes the delete for all listed bids at once.
        _stmt.step();
        // The number of rows this delete removed, read on the same connection right after step.
        final int _result_1 = SQLiteConnectionUtil.getTotalChangedRows(_connection);
        return _result_1;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }
}
