/*
 * Represents one comic image. Content images carry book, chapter, URL, size and page info, which
 * beanToValues writes and cursorToBean reads back; header and footer items are made with just a
 * type. chapterName, index, pages and type live only in memory and are neither written nor read by
 * the table methods. The JSON methods return null.
 */
package com.tormedex.database.bean;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;

import com.iss.bean.BaseBean;
import com.iss.db.TableColumn;
import com.iss.db.IssDBFactory;

import org.json.JSONObject;

/**
 * 漫画图片表示类
 */
public class ComicCatalogPic extends BaseBean<ComicCatalogPic> {


    /**
     * Values for type. Only TYPE_CONTENT is set by a constructor here; the others come in through
     * ComicCatalogPic(int).
     */
    public static final int TYPE_CONTENT = 1;
    public static final int TYPE_HEADER = 2;
    public static final int TYPE_FOOTER = 3;

    //数据id
    public String id;
    //bookid
    @TableColumn(isIndex = true, type = TableColumn.Types.TEXT)
    public String bookId;
    //章节id
    @TableColumn(isIndex = true, type = TableColumn.Types.TEXT)
    public String catalogId;
    //图片url
    @TableColumn(type = TableColumn.Types.TEXT)
    public String picUrl;
    //备用图片地址
    @TableColumn(type = TableColumn.Types.TEXT)
    public String backupUrls;
    //原图宽度
    @TableColumn(type = TableColumn.Types.TEXT)
    public int width;
    //原图高度
    @TableColumn(type = TableColumn.Types.TEXT)
    public int height;
    //大小
    @TableColumn(type = TableColumn.Types.TEXT)
    public long size;
    //image页面信息
    @TableColumn(type = TableColumn.Types.TEXT)
    public String extInfo;

    /**
     * 以下字段不持久化
     */
    public String chapterName;
    public int index;//当前图片在章节中的位置
    public int pages;
    public int type;

    /**
     * 图片类型
     */
    public ComicCatalogPic(int type) {
        // Sets only type; bookId, catalogId and the stored fields stay null or 0.
        this.type = type;
    }

    /**
     * Both arguments are stored as given, null included, unlike in ComicCatalogInfo's constructor.
     */
    public ComicCatalogPic(String bookId, String catalogId) {
        this.type = TYPE_CONTENT;
        this.bookId = bookId;
        this.catalogId = catalogId;
    }

    @Override
    public ContentValues beanToValues() {
        ContentValues initialValues = new ContentValues();
        putContentValue(initialValues, "bookId", bookId);
        putContentValue(initialValues, "catalogId", catalogId);
        putContentValue(initialValues, "picUrl", picUrl);
        putContentValue(initialValues, "backupUrls", backupUrls);
        putContentValue(initialValues, "width", width);
        putContentValue(initialValues, "height", height);
        // id is not written; the row id is read back from the _ID column in cursorToBean.
        putContentValue(initialValues, "size", size, -1);
        putContentValue(initialValues, "extInfo", extInfo);
        return initialValues;
    }

    @Override
    public JSONObject toJSON() {
        return null;
    }

    @Override
    public ComicCatalogPic parseJSON(JSONObject json) {
        return null;
    }

    @Override
    @SuppressLint("Range")
    public ComicCatalogPic cursorToBean(Cursor cursor) {
        if (cursor != null) {
            try {

                this.id = cursor.getString(cursor.getColumnIndex("_ID"));
                this.bookId = cursor.getString(cursor.getColumnIndex("bookId"));
                this.catalogId = cursor.getString(cursor.getColumnIndex("catalogId"));

                this.picUrl = cursor.getString(cursor.getColumnIndex("picUrl"));
                this.backupUrls = cursor.getString(cursor.getColumnIndex("backupUrls"));
                this.width = cursor.getInt(cursor.getColumnIndex("width"));
                this.height = cursor.getInt(cursor.getColumnIndex("height"));
                this.size = cursor.getLong(cursor.getColumnIndex("size"));
                this.extInfo = cursor.getString(cursor.getColumnIndex("extInfo"));

            } catch (IllegalStateException e) {
                // An IllegalStateException or ArrayIndexOutOfBoundsException, as a missing column
                // can raise, asks IssDBFactory to update this class's table, and any other
                // exception is ignored. Fields read before the failure keep their new values.
                // type, index and pages are never touched, so they stay as the constructor set
                // them.
                IssDBFactory.getInstance().updateTable(getClass());
            } catch (ArrayIndexOutOfBoundsException e) {
                IssDBFactory.getInstance().updateTable(getClass());
            } catch (Exception e) {
            }

        }
        return this;
    }

}
