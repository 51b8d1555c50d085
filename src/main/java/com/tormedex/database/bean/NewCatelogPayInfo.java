/*
 * Maps one catalogue entry of a book to and from a database row: its name, cost, cover, author,
 * neighbouring entry ids, resource and download URLs and pay type. beanToValues writes every text
 * column and stamps insertTime with the current time. cursorToBean refills the same instance from
 * a query cursor and returns it. The JSON hooks return null, so callers of parseJSON or toJSON get
 * no object back.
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

public class NewCatelogPayInfo extends BaseBean<NewCatelogPayInfo> {


    public static final long serialVersionUID = 1L;
    /**
     * Read from _ID in cursorToBean and never put into ContentValues, so a freshly built bean has
     * id null.
     */
    public String id;
    /**
     * The only column declared with isIndex, so queries that filter on the entry id can use the
     * index.
     */
    @TableColumn(isIndex = true, type = TableColumn.Types.TEXT)
    public String catelogid = "";
    @TableColumn(type = TableColumn.Types.TEXT)
    public String bookid = "";
    @TableColumn(type = TableColumn.Types.TEXT)
    public String catelogname = "";
    @TableColumn(type = TableColumn.Types.TEXT)
    public String resurl = "";
    @TableColumn(type = TableColumn.Types.TEXT)
    public String cost = "";
    @TableColumn(type = TableColumn.Types.TEXT)
    public String catelogcover = "";
    @TableColumn(type = TableColumn.Types.TEXT)
    public String catelogauthor = "";
    @TableColumn(type = TableColumn.Types.TEXT)
    public String lastcatelogid = "";
    @TableColumn(type = TableColumn.Types.TEXT)
    public String nextcatelogid = "";
    @TableColumn(type = TableColumn.Types.TEXT)
    public String downurl = "";
    @TableColumn(type = TableColumn.Types.TEXT)
    public String paytype = "";
    /**
     * Left null until beanToValues or cursorToBean sets it; unlike the other columns it has no
     * empty-string default.
     */
    @TableColumn(type = TableColumn.Types.TEXT)
    public String insertTime;

    /**
     * Each id is copied only when non-empty, so a null or "" argument keeps the empty default and
     * beanToValues never puts a null for these two keys.
     */
    public NewCatelogPayInfo(String bookId, String catelogId) {
        if (!TextUtils.isEmpty(bookId)) {
            bookid = bookId;
        }
        if (!TextUtils.isEmpty(catelogId)) {
            catelogid = catelogId;
        }
    }

    @Override
    public ContentValues beanToValues() {
        ContentValues contentValues = new ContentValues();
        putContentValue(contentValues, "catelogid", catelogid);
        putContentValue(contentValues, "bookid", bookid);
        putContentValue(contentValues, "catelogname", catelogname);
        putContentValue(contentValues, "resurl", resurl);
        putContentValue(contentValues, "cost", cost);
        putContentValue(contentValues, "catelogcover", catelogcover);
        putContentValue(contentValues, "catelogauthor", catelogauthor);
        putContentValue(contentValues, "lastcatelogid", lastcatelogid);
        putContentValue(contentValues, "nextcatelogid", nextcatelogid);
        putContentValue(contentValues, "downurl", downurl);
        putContentValue(contentValues, "paytype", paytype);
        // The field is overwritten on every call, so converting the same bean twice gives two
        // different insertTime values.
        insertTime = String.valueOf(TimeUtil.getCurrentTime());
        putContentValue(contentValues, "insertTime", insertTime);
        return contentValues;
    }


    @Override
    public String toString() {
        // insertTime is not part of this text.
        return "NewCatelogPayInfo{" +
                "id='" + id + '\'' +
                ", catelogid='" + catelogid + '\'' +
                ", bookid='" + bookid + '\'' +
                ", catelogname='" + catelogname + '\'' +
                ", resurl='" + resurl + '\'' +
                ", cost='" + cost + '\'' +
                ", catelogcover='" + catelogcover + '\'' +
                ", catelogauthor='" + catelogauthor + '\'' +
                ", lastcatelogid='" + lastcatelogid + '\'' +
                ", nextcatelogid='" + nextcatelogid + '\'' +
                ", downurl='" + downurl + '\'' +
                ", paytype='" + paytype + '\'' +
                '}';
    }

    @Override
    public NewCatelogPayInfo cursorToBean(final Cursor cursor) {
        // getColumnIndex returns -1 for a column the cursor lacks, and reading index -1 can throw
        // IllegalStateException. The fields assigned before that column hold cursor values and the
        // rest keep their previous ones.
        try {
            id = cursor.getString(cursor.getColumnIndex("_ID"));
            catelogid = cursor.getString(cursor.getColumnIndex("catelogid"));
            bookid = cursor.getString(cursor.getColumnIndex("bookid"));
            resurl = cursor.getString(cursor.getColumnIndex("resurl"));
            cost = cursor.getString(cursor.getColumnIndex("cost"));
            catelogcover = cursor.getString(cursor.getColumnIndex("catelogcover"));
            catelogauthor = cursor.getString(cursor.getColumnIndex("catelogauthor"));
            catelogname = cursor.getString(cursor.getColumnIndex("catelogname"));
            lastcatelogid = cursor.getString(cursor.getColumnIndex("lastcatelogid"));
            nextcatelogid = cursor.getString(cursor.getColumnIndex("nextcatelogid"));
            downurl = cursor.getString(cursor.getColumnIndex("downurl"));
            paytype = cursor.getString(cursor.getColumnIndex("paytype"));
            insertTime = cursor.getString(cursor.getColumnIndex("insertTime"));
        } catch (IllegalStateException ie) {
            // After a failed read, this class is passed to IssDBFactory.updateTable. Any failure
            // there is swallowed, and the partly filled object is still returned.
            try {
                IssDBFactory.getInstance().updateTable(getClass());
            } catch (Exception ei) {
                return this;
            }
        }
        return this;
    }

    @Override
    public NewCatelogPayInfo parseJSON(JSONObject json) {
        return null;
    }

    @Override
    public JSONObject toJSON() {
        return null;
    }

}
