/*
 * Shows a list of recommended books four at a time and lets the caller cycle through the pages.
 * addItems splits the full list into pageMap, keyed by page index from 0, and points items at the
 * current page. nextPage advances currentPage and swaps items. Each bound item view also receives
 * the adapter-wide flags and column settings before its book is bound, so changes made through
 * those setters show up at the next bind.
 */
package com.tormedex.view.search;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tormedex.bean.BookDetailInfoResBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchRecBookAdapter extends RecyclerView.Adapter<SearchRecBookAdapter.SearchRecBookViewHolder> {

    /**
     * The current page's list, taken from pageMap; it is null until addItems first succeeds, and
     * getItemCount treats that as zero items.
     */
    public List<BookDetailInfoResBean> items;
    public Context context;
    // 当前展示的页面pos
    public int currentPage = 0;

    public boolean searchPage = false;

    public int columnPos;
    public String column_title = "";

    /**
     * Maps each page index to at most four books; every non-empty addItems rebuilds it from
     * scratch.
     */
    public Map<Integer, List<BookDetailInfoResBean>> pageMap;

    public void setColumnPos(int columnPos) {
        this.columnPos = columnPos;
    }

    public void setSearchPage(boolean searchPage) {
        this.searchPage = searchPage;
    }

    public void setColumnTitle(String column_title) {
        this.column_title = column_title;
    }

    public void setNoResultPage(boolean noResultPage) {
        this.noResultPage = noResultPage;
    }

    public boolean noResultPage;

    public SearchRecBookAdapter(Context context) {
        this.context = context;
        pageMap = new HashMap<>();
    }

    @NonNull
    @Override
    public SearchRecBookViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SearchRecBookViewHolder recBookViewHolder = new SearchRecBookViewHolder(new SearchRecBookItemView(context));
        return recBookViewHolder;
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull SearchRecBookViewHolder holder, int position) {
        if (position < items.size()) {
            BookDetailInfoResBean bookDetailInfoResBean = items.get(position);
            if (bookDetailInfoResBean != null) {
                holder.bindData(bookDetailInfoResBean, position);
            }
        }
    }

    /**
     * 按每页最多 4 条分页，展示当前页
     *
     * @param psBookLists 书籍列表
     */
    public void addItems(List<BookDetailInfoResBean> psBookLists) {
        // The page count rounds up. For example, 10 books give 10 / 4 = 2 with remainder 2, so
        // there are 3 pages holding books 0-3, 4-7 and 8-9.
        int newPage = 0;
        int maxItemsOnePage = 4;
        if (psBookLists.size() % maxItemsOnePage == 0) {
            newPage = psBookLists.size() / maxItemsOnePage;
        } else {
            newPage = psBookLists.size() / maxItemsOnePage + 1;

        }

        // An empty list returns here, so the previous pages and current items stay on screen.
        if (newPage == 0) {
            return;
        }

        pageMap.clear();
        for (int i = 0; i < newPage; i++) {
            List<BookDetailInfoResBean> tempMap = new ArrayList<>();
            for (int j = 0; j < maxItemsOnePage; j++) {
                int pos = i * maxItemsOnePage + j;
                if (pos < psBookLists.size()) {
                    tempMap.add(psBookLists.get(pos));
                }
            }
            pageMap.put(i, tempMap);
        }

        // currentPage is kept while it is still in range, so the page shown is whatever sits at that
        // index after the new split; otherwise it goes back to the first page.
        if (currentPage >= newPage) {
            currentPage = 0;
        }
        items = pageMap.get(currentPage);
        notifyDataSetChanged();
    }

    /**
     * Wraps to the first page after the last: with 3 pages, currentPage goes from 2 to 3 and back
     * to 0. If addItems has never filled pageMap, size is 0 and items becomes null, so nothing is
     * shown.
     */
    public void nextPage() {
        currentPage++;
        int size = pageMap.size();
        if (currentPage >= size) {
            currentPage = 0;
        }
        items = pageMap.get(currentPage);
        notifyDataSetChanged();
    }

    public class SearchRecBookViewHolder extends RecyclerView.ViewHolder {

        public SearchRecBookItemView bookItemView;

        public SearchRecBookViewHolder(@NonNull View itemView) {
            super(itemView);
            // Only a SearchRecBookItemView root is kept; for any other view bookItemView stays
            // null and bindData does nothing.
            if (itemView != null && itemView instanceof SearchRecBookItemView) {
                bookItemView = (SearchRecBookItemView) itemView;
            }
        }

        public void bindData(BookDetailInfoResBean bookDetailInfoResBean, int pos) {
            if (bookItemView != null) {
                bookItemView.setSearchPage(searchPage);
                bookItemView.setColumn_Pos(columnPos);
                bookItemView.setColumn_title(column_title);
                bookItemView.setSearchNoResultPage(noResultPage);
                bookItemView.bindBook(bookDetailInfoResBean, pos);
            }
        }
    }
}
