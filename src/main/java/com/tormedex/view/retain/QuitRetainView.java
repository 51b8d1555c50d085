/*
 * Shows recommended books when the reader is quit, with a counter of books still receivable, a
 * close button and a change button. setRecommendData stores the full recommendation list, marks
 * which books are already on the shelf, and shows the first count of them. The change button
 * rotates the shown rows through recommendBooks, skipping received books; the index helpers walk
 * that list circularly. Which rotation runs depends on retainCount, which row views update through
 * their listener. Closing, changing and each row bind are logged to StatisticsManager.
 */
package com.tormedex.view.retain;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.aikan.R;
import com.tormedex.bean.QuitReCommandBean;
import com.tormedex.database.bean.BookInfo;

import utils.BookDbUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import global.AppContext;

import stats.StatisticsManager;
import stats.EventTracker;

import widget.RetainBookItemView;

public class QuitRetainView extends FrameLayout {

    public RecyclerView recyclerView;
    /**
     * 一次替换的个数
     */
    public int showCount;
    /**
     * Number of books still receivable, shown in receiveCountText and passed to each row. It is
     * set in setRecommendData and updated by row callbacks; above zero, the change button keeps
     * received rows in place.
     */
    public int retainCount;
    /**
     * 所有推荐的书
     */
    public List<QuitReCommandBean.BookInfo> recommendBooks;
    /**
     * 需要显示出来的书
     */
    public List<QuitReCommandBean.BookInfo> displayBooks;

    public RetainAdapter adapter;
    public TextView changeButton;
    public TextView receiveCountText;

    public QuitRetainView(Context context) {
        this(context, null);
    }

    public QuitRetainView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public final void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_quit_retain, this);
        ImageView imageView = view.findViewById(R.id.iv_quit);
        recyclerView = view.findViewById(R.id.recycler_view);
        changeButton = view.findViewById(R.id.btn_change_quite_retain);
        receiveCountText = view.findViewById(R.id.tv_receive_book_count);

        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) getContext()).finish();
                trackQuitEvent();
            }
        });

        changeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With receivable books left, only unreceived rows are swapped; otherwise every
                // row is refilled from the next unreceived books.
                if (retainCount > 0) {
                    replaceUnreceivedBooks();
                } else {
                    replaceFromCurrentIndex();
                }
                trackChangeEvent();
            }
        });

    }

    public final void trackChangeEvent() {
        HashMap<String, String> map = new HashMap<>();
        map.put("lastReadBid", AppContext.lastReadBookId);
        StatisticsManager.getInstance().logEvent("ydqtctj", "hyh", null, map, null);
    }

    public final void trackQuitEvent() {
        HashMap<String, String> map = new HashMap<>();
        map.put("lastReadBid", AppContext.lastReadBookId);
        StatisticsManager.getInstance().logEvent("ydqtctj", "qx", null, map, null);
    }

    private void setRecyclerViewData(List<QuitReCommandBean.BookInfo> list) {
        // The adapter and layout manager are created on the first call only; later calls just swap
        // the list.
        if (adapter == null) {
            adapter = new RetainAdapter();
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);
        }
        adapter.setBooks(list);
        adapter.notifyDataSetChanged();
    }

    private void setRetainTextView(int count) {
        receiveCountText.setText(String.valueOf(count));
    }

    public void setRecommendData(ArrayList<QuitReCommandBean.BookInfo> books, int count) {
        // retainCount and showCount both start at count, so the first page shows count books and
        // the counter starts at the same number.
        retainCount = count;
        showCount = count;
        setRetainTextView(count);

        recommendBooks = books;
        // Must run after recommendBooks is set, since it iterates that list. On the first call the
        // adapter does not exist yet, so only the flags change.
        updateAddedShelfState();
        // 推荐书的个数不超过要显示的个数时全部显示
        if (recommendBooks.size() <= count) {
            // With 3 books and count 3, displayBooks becomes the same list object as
            // recommendBooks, so later replacements write into the recommendation list itself.
            displayBooks = recommendBooks;
        } else {
            // With 5 books and count 3, a new list receives books 0, 1 and 2.
            displayBooks = new ArrayList<>();
            // 初始化 的 显示列表
            for (int i = 0; i < showCount; i++) {
                displayBooks.add(i, recommendBooks.get(i));
            }
        }
        setRecyclerViewData(displayBooks);

        EventTracker.track("曝光", "阅读器退出推荐", //
                "ydqtctj", "免费领好书", "免费领好书", "", "", "阅读器退出");

    }

    public final void updateAddedShelfState() {
        for (QuitReCommandBean.BookInfo recommendBook : recommendBooks) {
            BookInfo bookInfo = BookDbUtils.findByBookId(getContext(), recommendBook.bookId);
            // A book counts as on the shelf only when a database record exists with isAddBook
            // equal to 2.
            recommendBook.added_shelf = bookInfo != null && bookInfo.isAddBook == 2;
        }
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    public class RetainAdapter extends RecyclerView.Adapter<RetainAdapter.ItemViewHolder> {
        public List<QuitReCommandBean.BookInfo> books;

        public void setBooks(List<QuitReCommandBean.BookInfo> books) {
            this.books = books;
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RetainBookItemView retainBookItemView = new RetainBookItemView(parent.getContext());
            return new ItemViewHolder(retainBookItemView);
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            RetainBookItemView itemView = (RetainBookItemView) holder.itemView;
            QuitReCommandBean.BookInfo bookInfo = books.get(position);
            // Each bind gives the row the current retainCount and a fresh listener. A count change
            // from any row updates the counter and rebinds all rows, so every row sees the new
            // count.
            itemView.bindData(bookInfo, retainCount);
            itemView.setOnBookActionListener(new RetainBookItemView.OnBookActionListener() {
                @Override
                public void onRetainCountChanged(int count) {
                    retainCount = count;
                    setRetainTextView(retainCount);
                    notifyDataSetChanged();
                }

                @Override
                public void onStateChanged() {
                    notifyDataSetChanged();
                }
            });
            // Logged on every bind, so a row is reported again after each notifyDataSetChanged or
            // when it is rebound while scrolling.
            reportBookShown(bookInfo);
        }

        @Override
        public int getItemCount() {
            if (books == null) {
                return 0;
            }
            return books.size();
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {

            public ItemViewHolder(View itemView) {
                super(itemView);
            }
        }
    }

    public final void reportBookShown(QuitReCommandBean.BookInfo book) {
        HashMap<String, String> map = new HashMap<>();
        map.put("bid", book.bookId);
        map.put("lastReadBid", AppContext.lastReadBookId);
        map.put("pageType", "1");
        map.put("showType", "1");
        StatisticsManager.getInstance().logEvent("ydqtctjbid", map, null);
    }


    /**
     * 递归找到下一个跳过已领取的书
     *
     * @param unreceivedIndex 最后一个未领取书的索引
     */
    public final int findNextUnreceivedIndex(int unreceivedIndex) {
        // Returns -1 for -1. Otherwise it steps forward one place, wrapping from the end to 0, and
        // recurses past received books. For example, with 5 books, start 3, book 4 received and
        // book 0 not, 4 is skipped, the index wraps to 0, and 0 is returned.
        if (unreceivedIndex == -1) {
            return -1;
        }
        unreceivedIndex++;
        if (unreceivedIndex == recommendBooks.size()) {
            unreceivedIndex = 0;
        }
        if (recommendBooks.get(unreceivedIndex).received) {
            return findNextUnreceivedIndex(unreceivedIndex);
        } else {
            return unreceivedIndex;
        }
    }

    public final int findFirstUnreceivedIndex() {
        // Scans recommendBooks from the start; -1 means every book is received or the list is
        // empty.
        int index = -1;
        for (int i = 0; i < recommendBooks.size(); i++) {
            if (!recommendBooks.get(i).received) {
                index = i;
                break;
            }
        }
        return index;
    }

    public final int findLastUnreceivedIndex() {
        int index = -1;
        // Walks the shown list backwards and returns, via indexOf, the position in recommendBooks
        // of the last unreceived shown book. Returns -1 if every shown book is received.
        for (int i = displayBooks.size() - 1; i >= 0; i--) {
            QuitReCommandBean.BookInfo book = displayBooks.get(i);
            if (!book.received) {
                index = recommendBooks.indexOf(book);
                break;
            }
        }
        return index;
    }

    public final void replaceUnreceivedBooks() {
        // Replacements start after the last unreceived shown book. For example, with books A to F,
        // A, B and C shown and none received, the start is 2, and A, B and C become D, E and F.
        // Received rows keep their place, and if every shown book is received the loop changes
        // nothing.
        int unreceivedIndex = findLastUnreceivedIndex();
        for (QuitReCommandBean.BookInfo book : displayBooks) {
            if (!book.received) {
                unreceivedIndex = findNextUnreceivedIndex(unreceivedIndex);
                int currentIdx = displayBooks.indexOf(book);
                // set keeps the list size, so the loop continues over the same positions.
                displayBooks.set(currentIdx, recommendBooks.get(unreceivedIndex));
            }
        }
        adapter.notifyDataSetChanged();
    }

    public final void replaceFromCurrentIndex() {
        // Falls back to the first unreceived book in the whole list when no shown book is
        // unreceived, and stops if none is left. Every row, received or not, is then refilled in
        // order. For example, with A to F, A to C shown, A and B received and C to F not, the
        // start is 2 and the rows become D, E and F.
        int unreceivedIndex = findLastUnreceivedIndex();
        if (unreceivedIndex == -1) {
            unreceivedIndex = findFirstUnreceivedIndex();
        }
        if (unreceivedIndex == -1) {
            return;
        }
        for (int currentIdx = 0; currentIdx < displayBooks.size(); currentIdx++) {
            unreceivedIndex = findNextUnreceivedIndex(unreceivedIndex);
            displayBooks.set(currentIdx, recommendBooks.get(unreceivedIndex));
        }
        adapter.notifyDataSetChanged();
    }
}
