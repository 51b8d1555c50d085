package com.iss.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dz.foundation.base.module.AppModule;
import com.dz.foundation.base.utils.LogUtil;
import com.tormedex.database.bean.BookInfo;
import com.tormedex.database.bean.CatelogInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Reads the shelf of the older app version from the database it left behind, for the migration; the older pages keep
 * their books and chapters in the same database.
 */
public class BookDbHelper {

    /**
     * The older version's database file, named after its preferences file "ishugui.shareInfo".
     */
    public static final String DB_NAME = "ishugui.db";

    public static final String TABLE_BOOK = "BookInfo";

    /** The chapter table, named after its bean (see IssDBFactory). */
    public static final String TABLE_CATALOG = "CatelogInfo";

    private static final String[] BOOK_COLUMNS = {"bookid", "bookname", "currentCatelogId", "time", "payRemind",
            "marketBook", "unlockStatus", "lockCompeleteTime", "totalTime", "isAddBook", "coverurl", "author", "bookType",
            "hasRead", "readerFrom", "isEnd"};

    /**
     * All books of the old shelf, or null when the old database is not on this device or can't be read.
     */
    public static List<BookInfo> getAllBooks(Context context) {
        File file = context.getDatabasePath(DB_NAME);
        if (!file.exists()) {
            return null;
        }
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.query(TABLE_BOOK, null, null, null, null, null, null)) {
            List<BookInfo> books = new ArrayList<>();
            while (cursor.moveToNext()) {
                books.add(new BookInfo().cursorToBean(cursor));
            }
            return books;
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
            return null;
        }
    }

    /**
     * One book of the old shelf by its id, or null when it is not there (or the old database is not on this device).
     */
    public static BookInfo findBookInfo(Context context, String bookId) {
        File file = context.getDatabasePath(DB_NAME);
        if (!file.exists()) {
            return null;
        }
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.query(TABLE_BOOK, null, "bookid = ?", new String[]{bookId}, null, null, null)) {
            return cursor.moveToNext() ? new BookInfo().cursorToBean(cursor) : null;
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
            return null;
        }
    }

    /**
     * Keeps a book: its row is updated with the values the bean holds (text that is set, numbers that are not 0),
     * or added when the book is not there yet.
     */
    public static void saveBook(Context context, BookInfo book) {
        if (book == null || book.bookid == null) {
            return;
        }
        ContentValues values = new ContentValues();
        putText(values, "bookname", book.bookname);
        putText(values, "currentCatelogId", book.currentCatelogId);
        putText(values, "time", book.time);
        putText(values, "coverurl", book.coverurl);
        putText(values, "author", book.author);
        putText(values, "bookType", book.bookType);
        putText(values, "readerFrom", book.readerFrom);
        putNumber(values, "payRemind", book.payRemind);
        putNumber(values, "marketBook", book.marketBook);
        putNumber(values, "unlockStatus", book.unlockStatus);
        putNumber(values, "lockCompeleteTime", book.lockCompeleteTime);
        putNumber(values, "totalTime", book.totalTime);
        putNumber(values, "isAddBook", book.isAddBook);
        putNumber(values, "hasRead", book.hasRead);
        putNumber(values, "isEnd", book.isEnd);
        try (SQLiteDatabase db = context.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)) {
            Set<String> existing = columns(db, TABLE_BOOK);
            if (existing.isEmpty()) {
                db.execSQL("CREATE TABLE " + TABLE_BOOK + " (_id INTEGER PRIMARY KEY AUTOINCREMENT)");
            }
            for (String column : BOOK_COLUMNS) {
                if (!existing.contains(column)) {
                    db.execSQL("ALTER TABLE " + TABLE_BOOK + " ADD COLUMN " + column);
                }
            }
            if (values.size() > 0 && db.update(TABLE_BOOK, values, "bookid = ?", new String[]{book.bookid}) > 0) {
                return;
            }
            values.put("bookid", book.bookid);
            db.insert(TABLE_BOOK, null, values);
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

    /** One chapter of a book, or null. */
    public static CatelogInfo getCatalog(Context context, String bookId, String catelogId) {
        List<CatelogInfo> list = queryCatalogs(context, "bookid = ? AND catelogid = ?", new String[]{bookId, catelogId});
        return list.isEmpty() ? null : list.get(0);
    }

    /** A book's chapters in their order (the order they were stored in). */
    public static ArrayList<CatelogInfo> getCatalogs(Context context, String bookId) {
        return queryCatalogs(context, "bookid = ?", new String[]{bookId});
    }

    /** The chapter before the given one in its book, or null at the first. */
    public static CatelogInfo getPreChapter(Context context, CatelogInfo chapter) {
        return neighbour(context, chapter, -1);
    }

    /** The chapter after the given one in its book, or null at the last. */
    public static CatelogInfo getNextChapter(Context context, CatelogInfo chapter) {
        return neighbour(context, chapter, 1);
    }

    /** Keeps chapters: each row (by book and chapter id) is updated, or added at the end of its book. */
    public static void saveCatalogs(Context context, List<CatelogInfo> chapters) {
        IssDBFactory.getInstance().updateTable(CatelogInfo.class);
        try (SQLiteDatabase db = context.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)) {
            db.beginTransaction();
            try {
                for (CatelogInfo chapter : chapters) {
                    ContentValues values = chapter.beanToValues();
                    String[] key = {chapter.bookid, chapter.catelogid};
                    if (db.update(TABLE_CATALOG, values, "bookid = ? AND catelogid = ?", key) == 0) {
                        db.insert(TABLE_CATALOG, null, values);
                    }
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

    private static CatelogInfo neighbour(Context context, CatelogInfo chapter, int step) {
        if (chapter == null) {
            return null;
        }
        List<CatelogInfo> list = getCatalogs(context, chapter.bookid);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).catelogid.equals(chapter.catelogid)) {
                int at = i + step;
                return at >= 0 && at < list.size() ? list.get(at) : null;
            }
        }
        return null;
    }

    private static ArrayList<CatelogInfo> queryCatalogs(Context context, String where, String[] args) {
        ArrayList<CatelogInfo> list = new ArrayList<>();
        if (!context.getDatabasePath(DB_NAME).exists()) {
            return list;
        }
        try (SQLiteDatabase db = context.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null)) {
            if (columns(db, TABLE_CATALOG).isEmpty()) {
                return list;
            }
            try (Cursor cursor = db.query(TABLE_CATALOG, null, where, args, null, null, "_id")) {
                while (cursor.moveToNext()) {
                    list.add(new CatelogInfo(null, null).cursorToBean(cursor));
                }
            }
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
        return list;
    }

    private static Set<String> columns(SQLiteDatabase db, String table) {
        Set<String> names = new HashSet<>();
        try (Cursor c = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
            while (c.moveToNext()) {
                names.add(c.getString(c.getColumnIndexOrThrow("name")));
            }
        }
        return names;
    }

    private static void putText(ContentValues values, String column, String value) {
        if (value != null) {
            values.put(column, value);
        }
    }

    private static void putNumber(ContentValues values, String column, int value) {
        if (value != 0) {
            values.put(column, value);
        }
    }

    /** Deletes the older shelf (the older database file), as an account deletion does. */
    public static void clearData() {
        AppModule.INSTANCE.getApplication().deleteDatabase(DB_NAME);
    }

    /**
     * Drops the older store's cached rows of a type ("258": the store page, cleared when the teenager mode starts or
     * ends). This build's old database keeps no store rows (its tables are the shelf's and the catalogs'), so there
     * is nothing to drop; the shelf is left as it is.
     */
    public static void clearByType(Context context, String type) {
        LogUtil.d("BookDbHelper", "no store rows of type " + type + " kept");
    }
}
