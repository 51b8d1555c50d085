/*
 * Holds one shelf recommendation block parsed from JSON: an id, a title and a list of book beans.
 * parseJSON fills the fields and rebuilds the list on each call. getShelfRcmBookList hands out a
 * filtered copy of that list, chosen by each book's market status.
 */
package com.tormedex.bean;

import com.dalreren.netbean.BaseBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 书架推荐书籍
 */

public class ShelfRcmBookBean extends BaseBean<ShelfRcmBookBean> {

    public String shelfRcmBookId;
    public String shelfRcmBookTitle; // 标题
    public ArrayList<BookInfoResBeanInfo.BookInfoResBean> shelfRcmBookList;

    /**
     * isShow and containData give the same answer: true only for a non-null, non-empty list.
     */
    public boolean isShow() {
        return shelfRcmBookList != null && shelfRcmBookList.size() > 0;
    }

    public boolean containData() {
        return shelfRcmBookList != null && shelfRcmBookList.size() > 0;
    }

    public ArrayList<BookInfoResBeanInfo.BookInfoResBean> getShelfRcmBookList() {
        // Returns null when there is no data, and otherwise a new list. That list can be empty if
        // every book is filtered out, and the stored list is left unchanged.
        ArrayList<BookInfoResBeanInfo.BookInfoResBean> tempList = null;

        // 如果有数据
        if (containData()) {
            tempList = new ArrayList<BookInfoResBeanInfo.BookInfoResBean>();

            // 循环所有数据，跳过市场状态为2或10的书籍，其余添加到数组中
            for (BookInfoResBeanInfo.BookInfoResBean bookItem : shelfRcmBookList) {
                // Books without a detail bean are dropped as well, since their market status
                // cannot be read.
                if (bookItem != null && bookItem.getBookDetailInfoResBean() != null) {

                    switch (bookItem.getBookDetailInfoResBean().getMarketStatus()) {
                        case 2:
                        case 10:
                            break;
                        default:
                            tempList.add(bookItem);
                            break;
                    }
                }
            }
        }
        return tempList;
    }

    @Override
    public ShelfRcmBookBean parseJSON(JSONObject jsonObject) {
        ShelfRcmBookBean record = null;

        // A null object yields null, and the fields keep their earlier values.
        if (null == jsonObject) {
            record = null;
        } else {
            record = this;

            shelfRcmBookId = jsonObject.optString("shelf_rcmbook_id");
            shelfRcmBookTitle = jsonObject.optString("shelf_rcmbook_title");
            // The list is replaced on every parse. A missing or empty "shelf_rcmbook_list" leaves
            // an empty, non-null list, so isShow returns false.
            shelfRcmBookList = new ArrayList<BookInfoResBeanInfo.BookInfoResBean>();

            JSONArray bookList = jsonObject.optJSONArray("shelf_rcmbook_list");
            if (null != bookList && bookList.length() > 0) {
                for (int i = 0; i < bookList.length(); i++) {
                    JSONObject jsonItem = bookList.optJSONObject(i);
                    if (jsonItem != null) {
                        // BookInfoResBean is an inner class, so an outer BookInfoResBeanInfo is
                        // created just to construct each item.
                        BookInfoResBeanInfo.BookInfoResBean bookInfoResBean = new BookInfoResBeanInfo().new BookInfoResBean();
                        bookInfoResBean.parseJSON(jsonItem);
                        shelfRcmBookList.add(bookInfoResBean);
                    }
                }
            }
        }
        return record;
    }
}
