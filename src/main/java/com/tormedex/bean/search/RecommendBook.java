package com.tormedex.bean.search;

import com.tormedex.bean.BookDetailInfoResBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a search-recommend module's books, and whether more follow.
 */
public class RecommendBook {

    private final List<BookDetailInfoResBean> recommendBooks = new ArrayList<>();
    public boolean hasMore;

    public List<BookDetailInfoResBean> getRecommendBooks() {
        return recommendBooks;
    }
}
