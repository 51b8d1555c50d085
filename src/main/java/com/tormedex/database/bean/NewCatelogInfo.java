/*
 * Maps one book's catalogue record, a book id plus a JSON text, to and from a database row through
 * the BaseBean hooks. beanToValues and beanToValuesInsert build the row to write and stamp
 * insertTime with the current time. cursorToBean fills the same object back from a query cursor
 * and returns it.
 */
package com.tormedex.database.bean;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.iss.bean.BaseBean;
import com.iss.db.IssDBFactory;
import com.iss.db.TableColumn;

import org.json.JSONObject;

import com.dz.foundation.base.utils.TimeUtil;

public class NewCatelogInfo extends BaseBean<NewCatelogInfo> {


    public static final long serialVersionUID = 1L;
    /**
     * Row key read back from the _ID column; beanToValues never writes it, so it stays null until
     * cursorToBean runs.
     */
    public String id;
    @TableColumn(type = TableColumn.Types.TEXT)
    public String bookid = "";
    @TableColumn(type = TableColumn.Types.TEXT)
    public String catelogjson = "";

    @TableColumn(type = TableColumn.Types.TEXT)
    public String insertTime;

    /**
     * A null or empty bookId leaves bookid at its empty-string default rather than null.
     */
    public NewCatelogInfo(String bookId) {
        if (!TextUtils.isEmpty(bookId)) {
            bookid = bookId;
        }
    }


    @Override
    public ContentValues beanToValues() {
        ContentValues contentValues = new ContentValues();
        putContentValue(contentValues, "bookid", bookid);
        putContentValue(contentValues, "catelogjson", catelogjson);
        insertTime = String.valueOf(TimeUtil.getCurrentTime());
        putContentValue(contentValues, "insertTime", insertTime);
        return contentValues;
    }

    /**
     * Calls beanToValues, which already stamps insertTime, then overwrites that key with a second
     * clock read; the field keeps the first reading, so the two can differ by the time between the
     * calls.
     */
    public ContentValues beanToValuesInsert() {
        ContentValues contentValues = beanToValues();
        if (contentValues != null) {
            try {
                String currentTime = String.valueOf(TimeUtil.getCurrentTime());
                putContentValue(contentValues, "insertTime", currentTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return contentValues;
    }


    @Override
    public String toString() {
        return "NewCatelogInfo{" +
                "id='" + id + '\'' +
                ", bookid='" + bookid + '\'' +
                ", catelogjson='" + catelogjson + '\'' +
                ", insertTime='" + insertTime + '\'' +
                '}';
    }

    @Override
    public NewCatelogInfo cursorToBean(final Cursor cursor) {
        try {
            id = cursor.getString(cursor.getColumnIndex("_ID"));
            bookid = cursor.getString(cursor.getColumnIndex("bookid"));
            catelogjson = cursor.getString(cursor.getColumnIndex("catelogjson"));
            insertTime = cursor.getString(cursor.getColumnIndex("insertTime"));
        } catch (IllegalStateException ie) {
            // A column missing from the cursor gives getColumnIndex -1, and reading it can throw
            // IllegalStateException. Fields read before that point hold cursor values and later
            // ones keep their old values. IssDBFactory is then asked to update this class's table,
            // and the object is returned whether or not that succeeds.
            try {
                IssDBFactory.getInstance().updateTable(getClass());
            } catch (Exception ei) {
                return this;
            }
        }
        return this;
    }

    @Override
    public NewCatelogInfo parseJSON(JSONObject json) {
        return null;
    }

    @Override
    public JSONObject toJSON() {
        return null;
    }
}
