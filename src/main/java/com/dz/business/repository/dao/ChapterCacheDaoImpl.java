/*
 * Maps chapter_cache rows in SQLite to and from ChapterEntity, ChapterSummary and ChapterIndex
 * objects through Room. Each operation hands a block to DBUtil.performSuspending with the shared
 * database, works on the connection that block receives, and closes its statement in a finally
 * block. The three queries pass true, false, the deletes and insert pass false, true so their
 * writes run inside a transaction, and update passes true, true. Deletes return the connection's
 * changed-row count, and insert returns one new rowid per entity in input order.
 */
package com.dz.business.repository.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import com.dz.business.repository.bean.ChapterIndex;
import com.dz.business.repository.bean.ChapterSummary;
import com.dz.business.repository.entity.ChapterEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ChapterCacheDaoImpl implements ChapterDao {
  /**
   * Every operation runs against this database; each call borrows a connection through
   * DBUtil.performSuspending instead of keeping one.
   */
  public final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by insertAndReturnIds for every batch insert.
   */
  public final EntityInsertAdapter<ChapterEntity> __insertAdapterOfChapterEntity;

  public ChapterCacheDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfChapterEntity = new EntityInsertAdapter<ChapterEntity>() {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE turns a clash on a unique key into overwriting the old row. nullif(?,
        // 0) turns a rowid of 0 into NULL so SQLite picks a fresh rowid: an entity with rowid 0
        // gets a new row, while one with rowid 7 replaces row 7.
        return "INSERT OR REPLACE INTO `chapter_cache` (`rowid`,`bid`,`cid`,`uid`,`chapter_num`,`book_name`,`chapter_name`,`download`,`content`,`next_cid`,`pre_cid`,`ctime`,`utime`,`etime`,`ver`,`secret_key`,`buy_way`,`word_num`,`charge`,`pre_total_num`,`ext1`,`ext2`,`ext3`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ChapterEntity entity) {
        // Placeholder numbers follow the column list in createQuery, so reordering one side
        // without the other writes values into the wrong columns. rowid is bound even when it is
        // 0, relying on nullif in the SQL.
        statement.bindLong(1, entity.getRowid());
        // Each nullable text or number field binds SQL NULL when absent, so the column stores NULL
        // rather than an empty string or zero.
        if (entity.getBid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getBid());
        }
        if (entity.getCid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCid());
        }
        if (entity.getUid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getUid());
        }
        if (entity.getChapter_num() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getChapter_num());
        }
        if (entity.getBook_name() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getBook_name());
        }
        if (entity.getChapter_name() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getChapter_name());
        }
        // download is bound with no null branch, unlike the nullable fields around it.
        statement.bindLong(8, entity.getDownload());
        if (entity.getContent() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getContent());
        }
        if (entity.getNext_cid() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getNext_cid());
        }
        if (entity.getPre_cid() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getPre_cid());
        }
        // ctime, utime and etime are likewise bound directly with no null branch.
        statement.bindLong(12, entity.getCtime());
        statement.bindLong(13, entity.getUtime());
        statement.bindLong(14, entity.getEtime());
        if (entity.getVer() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getVer());
        }
        if (entity.getSecret_key() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getSecret_key());
        }
        if (entity.getBuy_way() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getBuy_way());
        }
        if (entity.getWord_num() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getWord_num());
        }
        if (entity.getCharge() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getCharge());
        }
        if (entity.getPre_total_num() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getPre_total_num());
        }
        if (entity.getExt1() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getExt1());
        }
        if (entity.getExt2() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getExt2());
        }
        if (entity.getExt3() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getExt3());
        }
      }
    };
  }

  @Override
  @NonNull
  public Object queryChapterSummary(@NonNull final String bid, @NonNull final String cid,
      @NonNull final Continuation<? super ChapterSummary> $completion) {
    // in (?) with a single placeholder acts as equality here. The order of the select list fixes
    // the column positions 0 to 9 read below, so changing it needs matching index changes.
    final String _sql = "select chapter_cache.secret_key,chapter_cache.bid,chapter_cache.cid,chapter_cache.book_name,chapter_cache.chapter_name,chapter_cache.chapter_num,chapter_cache.pre_cid,chapter_cache.next_cid,chapter_cache.etime,chapter_cache.rowid  from chapter_cache where bid in (?) and cid in (?)";
    // true, false asks for a read-only connection with no transaction.
    return DBUtil.performSuspending(__db, true, false, new Function1<SQLiteConnection, ChapterSummary>() {
      @Override
      @Nullable
      public ChapterSummary invoke(@NonNull final SQLiteConnection _connection) {
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          int _bindIndex = 1;
          // A null bid binds NULL, and bid in (NULL) is never true, so the query then matches
          // nothing and the method returns null.
          if (bid == null) {
            _stmt.bindNull(_bindIndex);
          } else {
            _stmt.bindText(_bindIndex, bid);
          }
          _bindIndex = 2;
          if (cid == null) {
            _stmt.bindNull(_bindIndex);
          } else {
            _stmt.bindText(_bindIndex, cid);
          }
          final ChapterSummary _result;
          // Only the first matching row is turned into a summary; any later rows with the same bid
          // and cid are ignored, and no row yields null.
          if (_stmt.step()) {
            _result = new ChapterSummary();
            if (_stmt.isNull(0)) {
              _result.setSecret_key(null);
            } else {
              _result.setSecret_key(_stmt.getText(0));
            }
            if (_stmt.isNull(1)) {
              _result.setBid(null);
            } else {
              _result.setBid(_stmt.getText(1));
            }
            if (_stmt.isNull(2)) {
              _result.setCid(null);
            } else {
              _result.setCid(_stmt.getText(2));
            }
            if (_stmt.isNull(3)) {
              _result.setBook_name(null);
            } else {
              _result.setBook_name(_stmt.getText(3));
            }
            if (_stmt.isNull(4)) {
              _result.setChapter_name(null);
            } else {
              _result.setChapter_name(_stmt.getText(4));
            }
            if (_stmt.isNull(5)) {
              _result.setChapter_num(null);
            } else {
              // SQLite integers come back as long and are narrowed to int; a value outside the int
              // range would keep only its low 32 bits.
              _result.setChapter_num((int) (_stmt.getLong(5)));
            }
            if (_stmt.isNull(6)) {
              _result.setPre_cid(null);
            } else {
              _result.setPre_cid(_stmt.getText(6));
            }
            if (_stmt.isNull(7)) {
              _result.setNext_cid(null);
            } else {
              _result.setNext_cid(_stmt.getText(7));
            }
            // etime and rowid are read with no isNull check, unlike the columns above.
            _result.setEtime(_stmt.getLong(8));
            _result.setRowid((int) (_stmt.getLong(9)));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
    }, $completion);
  }

  @Override
  @NonNull
  public Object queryEntityByCid(@NonNull final String bid, @NonNull final String cid,
      @NonNull final Continuation<? super ChapterEntity> $completion) {
    // select * brings every stored column and rowid is added by name; columns are then located by
    // name, so their order in the table does not matter to this method.
    final String _sql = "select *,chapter_cache.rowid  from chapter_cache where bid in (?) and cid in (?)";
    return DBUtil.performSuspending(__db, true, false, new Function1<SQLiteConnection, ChapterEntity>() {
      @Override
      @Nullable
      public ChapterEntity invoke(@NonNull final SQLiteConnection _connection) {
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          int _bindIndex = 1;
          if (bid == null) {
            _stmt.bindNull(_bindIndex);
          } else {
            _stmt.bindText(_bindIndex, bid);
          }
          _bindIndex = 2;
          if (cid == null) {
            _stmt.bindNull(_bindIndex);
          } else {
            _stmt.bindText(_bindIndex, cid);
          }
          // Indexes are resolved before stepping; getColumnIndexOrThrow throws if a named column
          // is missing from the result, which stops the read before any row is mapped.
          final int _columnIndexOfBid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bid");
          final int _columnIndexOfCid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cid");
          final int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
          final int _columnIndexOfChapterNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_num");
          final int _columnIndexOfBookName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_name");
          final int _columnIndexOfChapterName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_name");
          final int _columnIndexOfDownload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "download");
          final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
          final int _columnIndexOfNextCid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "next_cid");
          final int _columnIndexOfPreCid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pre_cid");
          final int _columnIndexOfCtime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ctime");
          final int _columnIndexOfUtime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "utime");
          final int _columnIndexOfEtime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "etime");
          final int _columnIndexOfVer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ver");
          final int _columnIndexOfSecretKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secret_key");
          final int _columnIndexOfBuyWay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "buy_way");
          final int _columnIndexOfWordNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "word_num");
          final int _columnIndexOfCharge = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "charge");
          final int _columnIndexOfPreTotalNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pre_total_num");
          final int _columnIndexOfExt1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ext1");
          final int _columnIndexOfExt2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ext2");
          final int _columnIndexOfExt3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ext3");
          final int _columnIndexOfRowid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rowid");
          final ChapterEntity _result;
          // Only the first row for this book and cid is mapped.
          if (_stmt.step()) {
            _result = new ChapterEntity();
            if (_stmt.isNull(_columnIndexOfBid)) {
              _result.setBid(null);
            } else {
              _result.setBid(_stmt.getText(_columnIndexOfBid));
            }
            if (_stmt.isNull(_columnIndexOfCid)) {
              _result.setCid(null);
            } else {
              _result.setCid(_stmt.getText(_columnIndexOfCid));
            }
            if (_stmt.isNull(_columnIndexOfUid)) {
              _result.setUid(null);
            } else {
              _result.setUid(_stmt.getText(_columnIndexOfUid));
            }
            if (_stmt.isNull(_columnIndexOfChapterNum)) {
              _result.setChapter_num(null);
            } else {
              _result.setChapter_num((int) (_stmt.getLong(_columnIndexOfChapterNum)));
            }
            if (_stmt.isNull(_columnIndexOfBookName)) {
              _result.setBook_name(null);
            } else {
              _result.setBook_name(_stmt.getText(_columnIndexOfBookName));
            }
            if (_stmt.isNull(_columnIndexOfChapterName)) {
              _result.setChapter_name(null);
            } else {
              _result.setChapter_name(_stmt.getText(_columnIndexOfChapterName));
            }
            // download, ctime, utime and etime are read with no isNull check, matching how insert
            // binds them.
            _result.setDownload((int) (_stmt.getLong(_columnIndexOfDownload)));
            if (_stmt.isNull(_columnIndexOfContent)) {
              _result.setContent(null);
            } else {
              _result.setContent(_stmt.getText(_columnIndexOfContent));
            }
            if (_stmt.isNull(_columnIndexOfNextCid)) {
              _result.setNext_cid(null);
            } else {
              _result.setNext_cid(_stmt.getText(_columnIndexOfNextCid));
            }
            if (_stmt.isNull(_columnIndexOfPreCid)) {
              _result.setPre_cid(null);
            } else {
              _result.setPre_cid(_stmt.getText(_columnIndexOfPreCid));
            }
            _result.setCtime(_stmt.getLong(_columnIndexOfCtime));
            _result.setUtime(_stmt.getLong(_columnIndexOfUtime));
            _result.setEtime(_stmt.getLong(_columnIndexOfEtime));
            if (_stmt.isNull(_columnIndexOfVer)) {
              _result.setVer(null);
            } else {
              _result.setVer(_stmt.getText(_columnIndexOfVer));
            }
            if (_stmt.isNull(_columnIndexOfSecretKey)) {
              _result.setSecret_key(null);
            } else {
              _result.setSecret_key(_stmt.getText(_columnIndexOfSecretKey));
            }
            if (_stmt.isNull(_columnIndexOfBuyWay)) {
              _result.setBuy_way(null);
            } else {
              _result.setBuy_way(_stmt.getText(_columnIndexOfBuyWay));
            }
            if (_stmt.isNull(_columnIndexOfWordNum)) {
              _result.setWord_num(null);
            } else {
              _result.setWord_num((int) (_stmt.getLong(_columnIndexOfWordNum)));
            }
            if (_stmt.isNull(_columnIndexOfCharge)) {
              _result.setCharge(null);
            } else {
              _result.setCharge((int) (_stmt.getLong(_columnIndexOfCharge)));
            }
            if (_stmt.isNull(_columnIndexOfPreTotalNum)) {
              _result.setPre_total_num(null);
            } else {
              _result.setPre_total_num((int) (_stmt.getLong(_columnIndexOfPreTotalNum)));
            }
            if (_stmt.isNull(_columnIndexOfExt1)) {
              _result.setExt1(null);
            } else {
              _result.setExt1(_stmt.getText(_columnIndexOfExt1));
            }
            if (_stmt.isNull(_columnIndexOfExt2)) {
              _result.setExt2(null);
            } else {
              _result.setExt2(_stmt.getText(_columnIndexOfExt2));
            }
            if (_stmt.isNull(_columnIndexOfExt3)) {
              _result.setExt3(null);
            } else {
              _result.setExt3(_stmt.getText(_columnIndexOfExt3));
            }
            // rowid is narrowed from long to int in the same way as the other integer columns.
            _result.setRowid((int) (_stmt.getLong(_columnIndexOfRowid)));
          } else {
            // With no matching row the caller receives null rather than an empty entity.
            _result = null;
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
    }, $completion);
  }

  @Override
  @NonNull
  public Object queryDownloadedChapters(@NonNull final String bid, final int startChapterNum,
      final int endChapterNum, @NonNull final Continuation<? super List<ChapterIndex>> $completion) {
    // Both bounds are inclusive and only rows with download equal to 1 count. For startChapterNum
    // 3 and endChapterNum 5, the book's downloaded chapters 3, 4 and 5 come back; if start exceeds
    // end the list is empty. Rows with NULL chapter_num fail the range test, so column 1 is never
    // NULL in the results.
    final String _sql = "Select chapter_cache.cid,chapter_cache.chapter_num from chapter_cache where bid in(?) and chapter_num >= ? and chapter_num<=? and download==1";
    return DBUtil.performSuspending(__db, true, false, new Function1<SQLiteConnection, List<ChapterIndex>>() {
      @Override
      @NonNull
      public List<ChapterIndex> invoke(@NonNull final SQLiteConnection _connection) {
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          int _bindIndex = 1;
          if (bid == null) {
            _stmt.bindNull(_bindIndex);
          } else {
            _stmt.bindText(_bindIndex, bid);
          }
          _bindIndex = 2;
          // The int bounds widen to long for binding without loss.
          _stmt.bindLong(_bindIndex, startChapterNum);
          _bindIndex = 3;
          _stmt.bindLong(_bindIndex, endChapterNum);
          // The list starts empty and is returned empty when nothing matches; this method never
          // returns null.
          final List<ChapterIndex> _result = new ArrayList<ChapterIndex>();
          // Every matching row is collected, in whatever order SQLite yields them, since the query
          // has no ORDER BY.
          while (_stmt.step()) {
            final ChapterIndex _item;
            _item = new ChapterIndex();
            if (_stmt.isNull(0)) {
              _item.setCid(null);
            } else {
              _item.setCid(_stmt.getText(0));
            }
            _item.setChapter_num((int) (_stmt.getLong(1)));
            _result.add(_item);
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
    }, $completion);
  }

  @Override
  @NonNull
  public Object deleteFromChapterNum(@NonNull final String bid, final int startChapterNum,
      @NonNull final Continuation<? super Integer> $completion) {
    // Removes the chapter at startChapterNum and every later chapter of that book: with
    // startChapterNum 10, chapters 10, 11 and up go while 1 to 9 stay. Rows whose chapter_num is
    // NULL are not matched.
    final String _sql = "delete  from chapter_cache where bid = ? and chapter_num >= ?";
    // false, true asks for a writable connection with the block run inside a transaction.
    return DBUtil.performSuspending(__db, false, true, new Function1<SQLiteConnection, Integer>() {
      @Override
      @NonNull
      public Integer invoke(@NonNull final SQLiteConnection _connection) {
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          int _bindIndex = 1;
          if (bid == null) {
            _stmt.bindNull(_bindIndex);
          } else {
            _stmt.bindText(_bindIndex, bid);
          }
          _bindIndex = 2;
          _stmt.bindLong(_bindIndex, startChapterNum);
          // A delete produces no rows, so a single step runs it to completion.
          _stmt.step();
          // Reads the connection's changed-row count right after the step, giving the number of
          // rows this delete removed, or 0 when none matched.
          return SQLiteConnectionUtil.getTotalChangedRows(_connection);
        } finally {
          _stmt.close();
        }
      }
    }, $completion);
  }

  @Override
  @NonNull
  public Object deleteByBidAndCid(@NonNull final String bid, @NonNull final String cid,
      @NonNull final Continuation<? super Integer> $completion) {
    // = against a NULL argument matches nothing, so a null bid or cid deletes no row and the
    // method returns 0.
    final String _sql = "delete  from chapter_cache where bid = ? and cid = ?";
    return DBUtil.performSuspending(__db, false, true, new Function1<SQLiteConnection, Integer>() {
      @Override
      @NonNull
      public Integer invoke(@NonNull final SQLiteConnection _connection) {
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          int _bindIndex = 1;
          if (bid == null) {
            _stmt.bindNull(_bindIndex);
          } else {
            _stmt.bindText(_bindIndex, bid);
          }
          _bindIndex = 2;
          if (cid == null) {
            _stmt.bindNull(_bindIndex);
          } else {
            _stmt.bindText(_bindIndex, cid);
          }
          _stmt.step();
          return SQLiteConnectionUtil.getTotalChangedRows(_connection);
        } finally {
          _stmt.close();
        }
      }
    }, $completion);
  }

  public final long[] insertAndReturnIds(final ChapterEntity[] chapterEntities,
      final SQLiteConnection _connection) {
    // Works on a connection the caller already holds, so it must run inside a performSuspending
    // block such as the one in insert. The returned array has one rowid per entity, in the same
    // order as the input array.
    return __insertAdapterOfChapterEntity.insertAndReturnIdsArray(_connection, chapterEntities);
  }

  @Override
  public Object insert(final ChapterEntity[] chapterEntities,
      final Continuation<? super long[]> $completion) {
    // All entities are written inside one transaction, so an exception from any of them leaves the
    // block and the batch is rolled back rather than committed.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return insertAndReturnIds(chapterEntities, _connection);
    }, $completion);
  }

  @Override
  public Object deleteByBids(final String[] bid, final Continuation<? super Integer> $completion) {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("delete  from chapter_cache where bid in (");
    // One placeholder is appended per array element, so three bids give in (?,?,?). A null array
    // throws NullPointerException here, before any database work.
    StringUtil.appendPlaceholders(stringBuilder, bid.length);
    stringBuilder.append(")");
    String _sql = stringBuilder.toString();
    return DBUtil.performSuspending(__db,false,true,(_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Arguments bind in array order from index 1, matching the placeholders; a null element
        // binds NULL, which matches no row.
        for (String _item : bid) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        _stmt.step();
        // The count covers the rows of every listed book removed by this single statement.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    },$completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Integer> $completion) {
    return DBUtil.performSuspending(__db,false,true,(_connection) -> {
      // With no WHERE clause every cached chapter of every book is removed; the return value is
      // how many rows that was.
      SQLiteStatement _stmt = _connection.prepare("delete  from chapter_cache");
      try {
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    },$completion);
  }

  @Override
  public Object update(final SupportSQLiteQuery query, final Continuation<Object> $completion) {
    // The caller's query is copied into Room's raw form, and its SQL and argument binder are taken
    // out before any connection is acquired.
    RoomRawQuery _internalQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
    final String _sql = _internalQuery.getSql();
    final Function1<SQLiteStatement, Unit> _argsFunction = _internalQuery.getBindingFunction();
    return DBUtil.performSuspending(__db,true,true,(_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Applies the caller's bindings to the fresh statement before it is stepped.
        _argsFunction.invoke(_stmt);
        final boolean _hasResult = _stmt.step();
        if (_hasResult) {
          final Object _result;
          // Only column 0 of the first row is read and turned into a Boolean: 5 gives true and 0
          // gives false. When the statement yields no row, null is returned instead.
          final int _tmp = (int) (_stmt.getLong(0));
          _result = _tmp != 0;
          return _result;
        } else {
          return null;
        }
      } finally {
        _stmt.close();
      }
    },$completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column is bound and read as plain text or
    // integer.
    return Collections.emptyList();
  }
}
