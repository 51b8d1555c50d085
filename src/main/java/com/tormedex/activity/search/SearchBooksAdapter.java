/*
 * Holds the search result rows for the list and turns each into a `SearchBooksView`. `addItems`
 * either replaces or extends the backing list and redraws everything. Each holder passes the
 * adapter's presenter to its view at bind time.
 */
package com.tormedex.activity.search;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import presenter.SearchBooksPresenter;

import com.tormedex.bean.BookDetailInfoResBean;
import com.tormedex.view.search.SearchBooksView;

import java.util.ArrayList;
import java.util.List;

public class SearchBooksAdapter extends RecyclerView.Adapter<SearchBooksAdapter.SearchBooksViewHolder> {

    private List<BookDetailInfoResBean> list = new ArrayList<>();

    private SearchBooksPresenter mPresenter;


    /**
     * Example: a refresh with 10 books, then a load-more with 10, gives 20 rows; another refresh
     * with 5 gives 5. A null `list` makes `addAll` throw `NullPointerException`.
     */
    public void addItems(List<BookDetailInfoResBean> list, boolean isRefres) {
        if (isRefres) {
            this.list.clear();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setSearchBooksPresenter(SearchBooksPresenter mPresenter) {
        this.mPresenter = mPresenter;
    }


    @Override
    public void onBindViewHolder(SearchBooksViewHolder holder, int position) {
        // Positions past the end and null beans are skipped without binding.
        if (position < list.size()) {
            BookDetailInfoResBean bean = list.get(position);
            if (bean != null) {
                holder.bindData(bean, position);
            }
        }
    }


    @Override
    public SearchBooksViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchBooksViewHolder(new SearchBooksView(parent.getContext()));
    }


    /**
     * Non-static, so `bindData` reads the adapter's current `mPresenter`. A presenter set after
     * holders exist still reaches every row at its next bind.
     */
    public class SearchBooksViewHolder extends RecyclerView.ViewHolder {
        private SearchBooksView mShelfView;

        public SearchBooksViewHolder(View view) {
            super(view);
            mShelfView = (SearchBooksView) view;
        }

        public void bindData(BookDetailInfoResBean bean, int position) {
            mShelfView.setSearchBooksPresenter(mPresenter);
            mShelfView.bindData(bean, position);
        }
    }


}
