package com.iss.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dz.foundation.base.utils.LogUtil;
import com.tormedex.AppContextHolder;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

/**
 * The older version's database ({@link BookDbHelper#DB_NAME}), whose tables are the bean classes
 * with {@link TableColumn} fields.
 */
public final class IssDBFactory {

    private static volatile IssDBFactory instance;

    private IssDBFactory() {
    }

    public static IssDBFactory getInstance() {
        if (instance == null) {
            synchronized (IssDBFactory.class) {
                if (instance == null) {
                    instance = new IssDBFactory();
                }
            }
        }
        return instance;
    }

    /**
     * Brings the bean's table up to its class: creates it when missing, else adds the columns the
     * class has and the table lacks (a read that failed on a missing column then succeeds).
     */
    public synchronized void updateTable(Class<?> bean) {
        String table = bean.getSimpleName();
        try (SQLiteDatabase db = AppContextHolder.getContext().openOrCreateDatabase(BookDbHelper.DB_NAME, 0, null)) {
            Set<String> existing = new HashSet<>();
            try (Cursor c = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null)) {
                while (c.moveToNext()) {
                    existing.add(c.getString(c.getColumnIndexOrThrow("name")));
                }
            }
            if (existing.isEmpty()) {
                db.execSQL("CREATE TABLE \"" + table + "\" (_ID INTEGER PRIMARY KEY AUTOINCREMENT)");
            }
            for (Field f : columns(bean)) {
                if (!existing.contains(f.getName())) {
                    db.execSQL("ALTER TABLE \"" + table + "\" ADD COLUMN \"" + f.getName() + "\" TEXT");
                }
                if (f.getAnnotation(TableColumn.class).isIndex()) {
                    db.execSQL("CREATE INDEX IF NOT EXISTS \"" + table + "_" + f.getName() + "\" ON \""
                            + table + "\" (\"" + f.getName() + "\")");
                }
            }
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

    private static Set<Field> columns(Class<?> bean) {
        Set<Field> fields = new java.util.LinkedHashSet<>();
        for (Class<?> c = bean; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(TableColumn.class)) {
                    fields.add(f);
                }
            }
        }
        return fields;
    }
}
