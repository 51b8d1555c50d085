/*
 * Represents one comic chapter row. The annotated fields map to table columns: beanToValues writes
 * them, and cursorToBean reads them back and then derives catalogHash, downCount and
 * currentDownLoadStatus, which are not stored. Download progress comes from downloadPage, pages
 * and downloadMark, and the chapterStatus helpers test the codes listed on that field. The JSON
 * methods return null.
 */
package com.tormedex.database.bean;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.iss.bean.BaseBean;
import com.iss.db.TableColumn;
import com.iss.db.IssDBFactory;

import org.json.JSONObject;

/**
 * 漫画目录表示类
 */
public class ComicCatalogInfo extends BaseBean<ComicCatalogInfo> {

    //表字段
    public String id;//数据id

    //bookid
    @TableColumn(isIndex = true, type = TableColumn.Types.TEXT)
    public String bookId;
    //章节id
    @TableColumn(isIndex = true, type = TableColumn.Types.TEXT)
    public String catalogId;
    //目录名称
    @TableColumn(type = TableColumn.Types.TEXT)
    public String catalogName;
    //总页数
    @TableColumn(type = TableColumn.Types.TEXT)
    public int pages;
    //大小
    @TableColumn(type = TableColumn.Types.TEXT)
    public long size;
    //当前页号
    @TableColumn(type = TableColumn.Types.TEXT)
    public int currentPage;
    //章节排序号
    @TableColumn(type = TableColumn.Types.TEXT)
    public int sort;
    //0：有章节数据（默认），
    // 1、2：没有章节数据，
    // 3：章节已删除
    @TableColumn(type = TableColumn.Types.TEXT)
    public int chapterStatus;
    //章节信息
    @TableColumn(type = TableColumn.Types.TEXT)
    public String extInfo;
    //下载标记
    @TableColumn(type = TableColumn.Types.TEXT)
    public int downloadMark;

    //======非表字段（downloadPage 除外）=====
    //当前下载状态
    public int currentDownLoadStatus = 0;
    //章节id hash
    public int catalogHash = -10;
    //剩余未下载页数
    public int downCount = 0;
    //已经下载页数
    @TableColumn(type = TableColumn.Types.TEXT)
    public int downloadPage;


    /**
     * Null or empty arguments leave the matching field null, since TextUtils.isEmpty covers both
     * cases.
     */
    public ComicCatalogInfo(String bookId, String catalogId) {
        if (!TextUtils.isEmpty(bookId)) {
            this.bookId = bookId;
        }
        if (!TextUtils.isEmpty(catalogId)) {
            this.catalogId = catalogId;
        }
    }

    /**
     * Gives 3 for a chapter marked for download (downloadMark 1) and 0 otherwise; cursorToBean
     * stores the result in currentDownLoadStatus.
     */
    private int getInitPageDownStatus() {
        if (isMarkDownload()) {
            return 3;
        }
        return 0;
    }

    public boolean isLoadComplete() {
        boolean success = false;
        // Both conditions are needed. The rate is exactly 100 only when downloadPage * 100 / pages
        // truncates to 100, so 199 of 200 pages (99) and 21 of 20 pages (105) both give false.
        if (isMarkDownload() && getDownloadRate() == 100) {
            success = true;
        }
        return success;
    }

    public int getDownloadRate() {
        // Integer division truncates: 7 of 20 pages gives 700 / 20 = 35. pages must be above 0,
        // because dividing by 0 throws ArithmeticException.
        return (downloadPage * 100) / pages;
    }

    public boolean isMarkDownload() {
        return downloadMark == 1;
    }

    public boolean isContentEmptyChapterDeleted() {
        return chapterStatus == 3;
    }

    public boolean isContentEmptyAndAlreadyReceveAward() {
        return chapterStatus == 2;
    }

    public boolean isContentEmptyAndReceiveAward() {
        return chapterStatus == 1;
    }

    public boolean isContentEmptyDeleted() {
        // True for codes 1 to 3, and false for 0 or any other value.
        return chapterStatus == 1 || chapterStatus == 2 || chapterStatus == 3;
    }

    @Override
    public ContentValues beanToValues() {
        ContentValues initialValues = new ContentValues();

        // Writes eleven column values. id and the derived fields catalogHash, downCount and
        // currentDownLoadStatus are not included.
        putContentValue(initialValues, "bookId", bookId);
        putContentValue(initialValues, "catalogId", catalogId);
        putContentValue(initialValues, "catalogName", catalogName);
        putContentValue(initialValues, "pages", pages);
        putContentValue(initialValues, "size", size, -1);
        putContentValue(initialValues, "currentPage", currentPage);
        putContentValue(initialValues, "sort", sort);
        putContentValue(initialValues, "chapterStatus", chapterStatus);
        putContentValue(initialValues, "extInfo", extInfo);
        putContentValue(initialValues, "downloadPage", downloadPage);
        putContentValue(initialValues, "downloadMark", downloadMark);

        return initialValues;
    }


    @Override
    public JSONObject toJSON() {
        return null;

    }

    @Override
    public ComicCatalogInfo parseJSON(JSONObject json) {
        return null;
    }

    @Override
    @SuppressLint("Range")
    public ComicCatalogInfo cursorToBean(Cursor cursor) {
        if (cursor != null) {
            try {

                // getColumnIndex returns -1 for a missing column, and the resulting exception is
                // handled by the catches below.
                this.id = cursor.getString(cursor.getColumnIndex("_ID"));
                this.bookId = cursor.getString(cursor.getColumnIndex("bookId"));
                this.catalogId = cursor.getString(cursor.getColumnIndex("catalogId"));
                // Computed from the value just read. A null catalogId throws here, and the generic
                // catch below stops the read, leaving the later fields as they were.
                this.catalogHash = catalogId.hashCode();
                this.catalogName = cursor.getString(cursor.getColumnIndex("catalogName"));
                this.pages = cursor.getInt(cursor.getColumnIndex("pages"));
                this.size = cursor.getLong(cursor.getColumnIndex("size"));
                this.currentPage = cursor.getInt(cursor.getColumnIndex("currentPage"));
                this.sort = cursor.getInt(cursor.getColumnIndex("sort"));
                this.chapterStatus = cursor.getInt(cursor.getColumnIndex("chapterStatus"));
                this.extInfo = cursor.getString(cursor.getColumnIndex("extInfo"));
                this.downloadMark = cursor.getInt(cursor.getColumnIndex("downloadMark"));
                this.downloadPage = cursor.getInt(cursor.getColumnIndex("downloadPage"));
                // Pages still to download; for example, 20 pages with 7 downloaded gives 13.
                this.downCount = this.pages - this.downloadPage;
                this.currentDownLoadStatus = getInitPageDownStatus();
            } catch (IllegalStateException e) {
                // Either of these two failures, which a nonexistent column can cause, asks
                // IssDBFactory to update the table for this class. Other exceptions are dropped,
                // and in every case this is returned with whatever fields were set before the
                // failure.
                IssDBFactory.getInstance().updateTable(getClass());
            } catch (ArrayIndexOutOfBoundsException e) {
                IssDBFactory.getInstance().updateTable(getClass());
            } catch (Exception e) {
            }

        }
        return this;
    }


}
