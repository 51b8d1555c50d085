package com.tormedex.database.bean;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.iss.bean.BaseBean;
import com.iss.db.IssDBFactory;
import com.iss.db.TableColumn;

import org.json.JSONObject;

import java.io.File;

/**
 * A chapter of a book in the older version's catalog table: its ids and name, whether it is paid for, its download
 * state, the file that holds its text (or, for an audio book, the address of its sound and the key to play it) and
 * the position read last. {@link #openFrom} and {@link #isSelected} are a page's own state, not stored.
 */
public class CatelogInfo extends BaseBean<CatelogInfo> {

    public static final long serialVersionUID = 1L;
    public String id;
    @TableColumn(isIndex = true, type = TableColumn.Types.TEXT)
    public String catelogid = "";
    @TableColumn(type = TableColumn.Types.TEXT)
    public String bookid = "";
    @TableColumn(type = TableColumn.Types.TEXT)
    public String catelogname = "";
    /** "1" when the chapter is paid for. */
    @TableColumn(type = TableColumn.Types.TEXT)
    public String ispay = "";
    /** "0" while the chapter is being loaded ahead, "1" when it is to be loaded when opened. */
    @TableColumn(type = TableColumn.Types.TEXT)
    public String isdownload = "";
    /** The file that holds the chapter's text. */
    @TableColumn(type = TableColumn.Types.TEXT)
    public String path = "";
    /** An audio chapter's sound address. */
    @TableColumn(type = TableColumn.Types.TEXT)
    public String payUrl = "";
    @TableColumn(type = TableColumn.Types.TEXT)
    public String orderSecretKey = "";
    @TableColumn(type = TableColumn.Types.TEXT)
    public long currentPos = -1;

    public String openFrom;
    public boolean isSelected;

    public CatelogInfo(String bookId, String catelogId) {
        if (!TextUtils.isEmpty(bookId)) {
            bookid = bookId;
        }
        if (!TextUtils.isEmpty(catelogId)) {
            catelogid = catelogId;
        }
    }

    /** Whether the chapter can be opened as it is: an audio chapter has its sound address, a text one its file. */
    public boolean isAvailable(boolean isSing) {
        if (isSing) {
            return !TextUtils.isEmpty(payUrl);
        }
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    @Override
    public ContentValues beanToValues() {
        ContentValues contentValues = new ContentValues();
        putContentValue(contentValues, "catelogid", catelogid);
        putContentValue(contentValues, "bookid", bookid);
        putContentValue(contentValues, "catelogname", catelogname);
        putContentValue(contentValues, "ispay", ispay);
        putContentValue(contentValues, "isdownload", isdownload);
        putContentValue(contentValues, "path", path);
        putContentValue(contentValues, "payUrl", payUrl);
        putContentValue(contentValues, "orderSecretKey", orderSecretKey);
        putContentValue(contentValues, "currentPos", currentPos, -1);
        return contentValues;
    }

    @Override
    public CatelogInfo cursorToBean(final Cursor cursor) {
        try {
            id = cursor.getString(cursor.getColumnIndex("_ID"));
            catelogid = cursor.getString(cursor.getColumnIndex("catelogid"));
            bookid = cursor.getString(cursor.getColumnIndex("bookid"));
            catelogname = cursor.getString(cursor.getColumnIndex("catelogname"));
            ispay = cursor.getString(cursor.getColumnIndex("ispay"));
            isdownload = cursor.getString(cursor.getColumnIndex("isdownload"));
            path = cursor.getString(cursor.getColumnIndex("path"));
            payUrl = cursor.getString(cursor.getColumnIndex("payUrl"));
            orderSecretKey = cursor.getString(cursor.getColumnIndex("orderSecretKey"));
            currentPos = cursor.getLong(cursor.getColumnIndex("currentPos"));
        } catch (IllegalStateException ie) {
            try {
                IssDBFactory.getInstance().updateTable(getClass());
            } catch (Exception ei) {
                return this;
            }
        }
        return this;
    }

    @Override
    public CatelogInfo parseJSON(JSONObject json) {
        return null;
    }

    @Override
    public JSONObject toJSON() {
        return null;
    }
}
