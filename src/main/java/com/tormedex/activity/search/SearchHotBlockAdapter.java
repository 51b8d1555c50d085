/*
 * Flattens the search page's data into one RecyclerView row list. The rows are an optional history
 * row at the top, then hot-word or recommendation blocks, then a ranking section made of a title
 * row and book rows, then a footer row after that section. addItems rebuilds the block rows and
 * appends any ranking data that addPhbBooks stored in dataInfo because no block rows existed yet.
 * Later addPhbBooks calls append straight to the list. getItemCount, getItemViewType and
 * onBindViewHolder apply the same offsets: one extra row in front when historyBeanInfo is set, and
 * one extra row at the end when a ranking title row is present.
 */
package com.tormedex.activity.search;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import presenter.SearchPresenter;

import com.dz.lib.utils.ALog;
import com.tormedex.bean.BookDetailInfoResBean;
import com.tormedex.bean.SearchPhbDataInfo;
import com.tormedex.view.search.SearchHistoryView;
import com.tormedex.view.search.SearchHotBlockView;
import com.tormedex.view.search.SearchPhbBottomView;
import com.tormedex.view.search.SearchPhbItemView1;
import com.tormedex.view.search.SearchPhbItemView2;
import com.tormedex.view.search.SearchPhbTitleView;
import com.tormedex.view.search.SearchRecBookView;

import java.util.ArrayList;
import java.util.List;

public class SearchHotBlockAdapter extends RecyclerView.Adapter<SearchHotBlockAdapter.SearchHotBlockViewHolder> {

    /**
     * View type of the history header row. The value 0 stays clear of the row types 1 to 5, so the
     * two ranges never collide in onCreateViewHolder.
     */
    public static final int VIEW_TYPE_HISTORY = 0;

    /**
     * View type of the footer row. The footer has no entry in list and is derived only from its
     * position in getItemViewType.
     */
    public static final int VIEW_TYPE_BOTTOM = 10;

    /**
     * Holds every row except the history header and the footer, and each entry carries its own
     * view type. When the header is shown, a list index maps to the adapter position one higher.
     */
    private List<SearchHotBeanInfo> list = new ArrayList<>();

    private Context mContext;
    /**
     * When non-null, this takes adapter position 0 and shifts every list row down by one.
     */
    private SearchHotAndHistoryBeanInfo historyBeanInfo;

    /**
     * Passed to the row views when they are bound, so it must be set before binding or the views
     * receive null.
     */
    private SearchPresenter mSearchPresenter;

    /**
     * Ranking data held back by addPhbBooks while list has no hot-word or recommendation rows.
     * addItems appends it after rebuilding but does not clear it, so each later addItems call
     * appends it again.
     */
    private SearchPhbDataInfo dataInfo;

    /**
     * 添加热词或推荐数据
     *
     * @param lists 推荐或热词列表
     */
    public void addItems(List<SearchHotBlockBean> lists) {
        // A null or empty input returns without touching list or notifying, so the previous rows
        // stay on screen.
        if (lists != null && lists.size() > 0) {
            // This replaces the rows rather than appending to them, so ranking rows added earlier
            // are dropped here and come back only through dataInfo.
            this.list.clear();
            for (int i = 0; i < lists.size(); i++) {
                SearchHotBlockBean block = lists.get(i);
                // The block's own itemType becomes the row's view type. Values other than TYPE_REC
                // and the ranking types fall to the default SearchHotBlockView in
                // onCreateViewHolder.
                SearchHotBeanInfo searchHotBeanInfo = new SearchHotBeanInfo(block.itemType, block);
                this.list.add(searchHotBeanInfo);
            }
            if (dataInfo != null) {
                SearchHotBeanInfo titleBean = new SearchHotBeanInfo(SearchHotBeanInfo.TYPE_PHB_TITLE, dataInfo);
                this.list.add(titleBean);
                // books is never null or empty here, because addPhbBooks stores dataInfo only
                // after checking both.
                for (int i = 0; i < dataInfo.books.size(); i++) {
                    BookDetailInfoResBean booksBean = dataInfo.books.get(i);
                    SearchHotBeanInfo booksBeanInfo;
                    // A null book is skipped but still uses up its index. If index 0 is null, no
                    // ITEM1 row is made and the next book becomes ITEM2.
                    if (booksBean == null) {
                        continue;
                    }
                    // Only the first book gets the ITEM1 layout. For example, three books give one
                    // ITEM1 row followed by two ITEM2 rows.
                    if (i == 0) {
                        booksBeanInfo = new SearchHotBeanInfo(SearchHotBeanInfo.TYPE_PHB_ITEM1, booksBean);
                    } else {
                        booksBeanInfo = new SearchHotBeanInfo(SearchHotBeanInfo.TYPE_PHB_ITEM2, booksBean);
                    }
                    this.list.add(booksBeanInfo);
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * 添加榜单书籍，列表中还没有热词或推荐数据时先暂存
     *
     * @param phbDataInfo phbDataInfo
     * @param phbSource   为1时同时添加榜单标题
     */
    public void addPhbBooks(SearchPhbDataInfo phbDataInfo, int phbSource) {
        // Null data or an empty book list is ignored: nothing is stored and nothing is redrawn.
        if (phbDataInfo != null) {
            List<BookDetailInfoResBean> books = phbDataInfo.books;
            if (books != null && books.size() > 0) {
                // Ranking rows are appended only once at least one hot-word or recommendation row
                // exists, which keeps the ranking section below the blocks. Otherwise the data is
                // stored in dataInfo for addItems to pick up.
                if (this.list.size() > 0) {
                    boolean containHotWord = false;
                    for (int i = 0; i < list.size(); i++) {
                        SearchHotBeanInfo item = list.get(i);
                        if (item != null && (item.itemType == SearchHotBeanInfo.TYPE_HOTKEY
                                || item.itemType == SearchHotBeanInfo.TYPE_REC)) {
                            containHotWord = true;
                            break;
                        }
                    }
                    if (containHotWord) {
                        // A phbSource of 1 starts a new ranking section with a title row and an
                        // ITEM1 first book. Any other value treats the books as a continuation and
                        // appends them all as ITEM2 rows with no title.
                        if (phbSource == 1) {
                            SearchHotBeanInfo titleBean = new SearchHotBeanInfo(SearchHotBeanInfo.TYPE_PHB_TITLE,
                                    phbDataInfo);
                            this.list.add(titleBean);
                            for (int i = 0; i < phbDataInfo.books.size(); i++) {
                                BookDetailInfoResBean booksBean = phbDataInfo.books.get(i);
                                SearchHotBeanInfo booksBeanInfo;
                                if (booksBean == null) {
                                    continue;
                                }
                                if (i == 0) {
                                    booksBeanInfo = new SearchHotBeanInfo(SearchHotBeanInfo.TYPE_PHB_ITEM1,
                                            booksBean);
                                } else {
                                    booksBeanInfo = new SearchHotBeanInfo(SearchHotBeanInfo.TYPE_PHB_ITEM2,
                                            booksBean);
                                }
                                this.list.add(booksBeanInfo);
                            }
                        } else {
                            for (int i = 0; i < phbDataInfo.books.size(); i++) {
                                BookDetailInfoResBean booksBean = phbDataInfo.books.get(i);
                                SearchHotBeanInfo booksBeanInfo;
                                if (booksBean == null) {
                                    continue;
                                }
                                booksBeanInfo = new SearchHotBeanInfo(SearchHotBeanInfo.TYPE_PHB_ITEM2, booksBean);
                                this.list.add(booksBeanInfo);
                            }
                        }
                        notifyDataSetChanged();
                    } else {
                        // This overwrites any data stored earlier, so only the latest call made
                        // before addItems is shown.
                        this.dataInfo = phbDataInfo;
                    }
                } else {
                    this.dataInfo = phbDataInfo;
                }
            }
        }
    }

    /**
     * A ranking title row is what turns on the footer row. A list holding only ITEM2 rows from
     * non-title calls gets no footer.
     */
    public boolean containBottom() {
        boolean result = false;
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                SearchHotBeanInfo info = list.get(i);
                if (info != null && info.itemType == SearchHotBeanInfo.TYPE_PHB_TITLE) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    @Override
    public int getItemCount() {
        // Example: with history set and 3 block rows, a title and 2 books, list has 6 rows; adding
        // the header and footer gives 8. Without history it would be 7.
        if (historyBeanInfo == null) {
            if (containBottom()) {
                return list.size() + 1;
            }
            return list.size();
        }
        if (containBottom()) {
            return list.size() + 2;
        }
        return list.size() + 1;
    }


    @Override
    public int getItemViewType(int position) {
        // The footer check runs first, so the last position maps to VIEW_TYPE_BOTTOM even though
        // it has no list entry.
        if (containBottom() && position == getItemCount() - 1) {
            return VIEW_TYPE_BOTTOM;
        }
        if (historyBeanInfo == null) {
            if (list != null && position < list.size()) {
                SearchHotBeanInfo beanInfo = list.get(position);
                if (beanInfo != null) {
                    return beanInfo.itemType;
                }
            }
        } else {
            if (position == 0) {
                return VIEW_TYPE_HISTORY;
            }
            int newPos = position - 1;
            if (list != null && newPos < list.size()) {
                SearchHotBeanInfo beanInfo = list.get(newPos);
                if (beanInfo != null) {
                    return beanInfo.itemType;
                }
            }
        }
        // Returned for a null entry or an out-of-range position. It matches no case in
        // onCreateViewHolder, which then builds a SearchHotBlockView.
        return -10;
    }

    public void setSearchHotAndHistoryBeanInfo(SearchHotAndHistoryBeanInfo historyBeanInfo) {
        this.historyBeanInfo = historyBeanInfo;
        // A full refresh is needed because adding or removing the header shifts every position.
        notifyDataSetChanged();
    }


    public void setSearchPresenter(SearchPresenter searchPresenter) {
        this.mSearchPresenter = searchPresenter;
    }


    @Override
    public void onBindViewHolder(SearchHotBlockViewHolder searchHotBlockViewHolder, int position) {
        // The type is recomputed from the position, so the header and footer follow the same rules
        // as in getItemViewType.
        int viewType = getItemViewType(position);
        if (viewType == VIEW_TYPE_HISTORY) {
            searchHotBlockViewHolder.bindHistoryData(historyBeanInfo);
            return;
        }
        int newPos = position;
        if (historyBeanInfo != null) {
            newPos = position - 1;
        }
        // The footer position fails this check. Example: with no history and 5 list rows, the
        // footer sits at position 5, newPos is 5, and nothing is bound.
        if (newPos < list.size()) {
            SearchHotBeanInfo beanInfo = list.get(newPos);
            if (beanInfo == null) {
                return;
            }
            switch (viewType) {
                case SearchHotBeanInfo.TYPE_HOTKEY:
                    // The unshifted adapter position is passed, so when the history header is
                    // shown the first block receives 1, not 0.
                    searchHotBlockViewHolder.bindData(beanInfo.hotBlockBean, position);
                    ALog.o("--" + position);
                    break;
                case SearchHotBeanInfo.TYPE_REC:
                    searchHotBlockViewHolder.bindRecData(beanInfo.hotBlockBean, position);
                    ALog.o("--" + position);
                    break;
                case SearchHotBeanInfo.TYPE_PHB_TITLE:
                    searchHotBlockViewHolder.bindPhbTitlleData(beanInfo.dataInfo);
                    break;
                case SearchHotBeanInfo.TYPE_PHB_ITEM1:
                    searchHotBlockViewHolder.bindPhbItem1Data(beanInfo.book);
                    break;
                case SearchHotBeanInfo.TYPE_PHB_ITEM2:
                    searchHotBlockViewHolder.bindPhbItem2Data(beanInfo.book);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public SearchHotBlockViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The context is taken from the parent each time a holder is created.
        mContext = viewGroup.getContext();
        switch (viewType) {
            case VIEW_TYPE_HISTORY:
                return new SearchHotBlockViewHolder(new SearchHistoryView(mContext));
            case VIEW_TYPE_BOTTOM:
                return new SearchHotBlockViewHolder(new SearchPhbBottomView(mContext));
            case SearchHotBeanInfo.TYPE_REC:
                return new SearchHotBlockViewHolder(new SearchRecBookView(mContext));
            case SearchHotBeanInfo.TYPE_PHB_TITLE:
                return new SearchHotBlockViewHolder(new SearchPhbTitleView(mContext));
            case SearchHotBeanInfo.TYPE_PHB_ITEM1:
                return new SearchHotBlockViewHolder(new SearchPhbItemView1(mContext));
            case SearchHotBeanInfo.TYPE_PHB_ITEM2:
                return new SearchHotBlockViewHolder(new SearchPhbItemView2(mContext));
            default:
                break;
        }
        // TYPE_HOTKEY has no case of its own and lands here, as do unknown types such as -10.
        return new SearchHotBlockViewHolder(new SearchHotBlockView(mContext));
    }


    /**
     * Wraps one row. Each constructor overload fills exactly one payload field, and
     * onBindViewHolder reads the field that matches itemType.
     */
    public class SearchHotBeanInfo {
        /**
         * These are compile-time constants, which an inner class may declare and a switch may use
         * as case labels.
         */
        public static final int TYPE_HOTKEY = 1;
        public static final int TYPE_REC = 2;
        public static final int TYPE_PHB_TITLE = 3;
        public static final int TYPE_PHB_ITEM1 = 4;
        public static final int TYPE_PHB_ITEM2 = 5;
        public int itemType;
        public SearchHotBlockBean hotBlockBean;
        public SearchPhbDataInfo dataInfo;
        public BookDetailInfoResBean book;

        public SearchHotBeanInfo(int itemType, SearchPhbDataInfo dataInfo) {
            this.itemType = itemType;
            this.dataInfo = dataInfo;
        }

        public SearchHotBeanInfo(int itemType, BookDetailInfoResBean book) {
            this.itemType = itemType;
            this.book = book;
        }

        public SearchHotBeanInfo(int itemType, SearchHotBlockBean hotBlockBean) {
            this.itemType = itemType;
            this.hotBlockBean = hotBlockBean;
        }
    }

    /**
     * One holder class serves every view type. The constructor stores the view in the single field
     * matching its class and leaves the others null.
     */
    public class SearchHotBlockViewHolder extends RecyclerView.ViewHolder {

        private SearchHotBlockView itemView;
        private SearchHistoryView historyView;
        private SearchPhbTitleView phbTitleView;
        private SearchPhbItemView1 itemView1;
        private SearchPhbItemView2 itemView2;
        private SearchRecBookView recBookView;


        /**
         * The instanceof chain picks which field is filled. Calling a bind method for another type
         * finds its field null and does nothing.
         */
        public SearchHotBlockViewHolder(View itemView) {
            super(itemView);
            if (itemView != null) {
                if (itemView instanceof SearchHotBlockView) {
                    this.itemView = (SearchHotBlockView) itemView;
                } else if (itemView instanceof SearchHistoryView) {
                    this.historyView = (SearchHistoryView) itemView;
                } else if (itemView instanceof SearchPhbTitleView) {
                    this.phbTitleView = (SearchPhbTitleView) itemView;
                } else if (itemView instanceof SearchPhbItemView1) {
                    this.itemView1 = (SearchPhbItemView1) itemView;
                } else if (itemView instanceof SearchPhbItemView2) {
                    this.itemView2 = (SearchPhbItemView2) itemView;
                } else if (itemView instanceof SearchRecBookView) {
                    this.recBookView = (SearchRecBookView) itemView;
                }
            }
        }

        /**
         * The presenter is read from the adapter when a row is bound, so a presenter set later
         * reaches a view on its next bind.
         */
        public void bindData(SearchHotBlockBean hotBlockBean, int position) {
            if (itemView != null) {
                itemView.setSearchPresenter(mSearchPresenter);
                itemView.setBlockData(hotBlockBean, position);
            }
        }

        public void bindHistoryData(SearchHotAndHistoryBeanInfo historyBeanInfo) {
            if (historyView != null) {
                historyView.setSearchPresenter(mSearchPresenter);
                historyView.setHistoryData(historyBeanInfo);
            }
        }

        public void bindPhbTitlleData(SearchPhbDataInfo dataInfo) {
            if (phbTitleView != null) {
                phbTitleView.setDataInfo(dataInfo);
            }
        }

        public void bindPhbItem1Data(BookDetailInfoResBean book) {
            if (itemView1 != null) {
                itemView1.bindData(book);
            }
        }

        public void bindPhbItem2Data(BookDetailInfoResBean book) {
            if (itemView2 != null) {
                itemView2.bindData(book);
            }
        }

        public void bindRecData(SearchHotBlockBean hotBlockBean, int position) {
            if (recBookView != null) {
                recBookView.setSearchPresenter(mSearchPresenter);
                recBookView.bindHotBlock(hotBlockBean, position);
            }
        }
    }


}
