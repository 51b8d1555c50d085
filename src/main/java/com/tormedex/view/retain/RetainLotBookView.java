/*
 * A FrameLayout that shows up to three books at a time, taken from a longer list, in a vertical
 * RecyclerView of RetainBookListItemView rows. setBooks keeps the full list in allBooks and the
 * first three in books. The change button rotates books forward through allBooks, and the close
 * button finishes the host Activity. Both buttons also log analytics events.
 */
package com.tormedex.view.retain;

import helper.EventTracker;
import stats.StatisticsManager;
import com.tormedex.AppContextHolder;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aikan.R;
import com.tormedex.bean.QuitReCommandBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * RetainLotBookView
 * 退出多书列表推荐View
 *
 */
public class RetainLotBookView extends FrameLayout {

    public RecyclerView recyclerView;
    public BookAdapter adapter;
    /**
     * Holds the page currently shown. When allBooks holds three or fewer books it is the same list
     * object as allBooks; otherwise it is a separate three-item list.
     */
    public List<QuitReCommandBean.BookInfo> books;
    public List<QuitReCommandBean.BookInfo> allBooks;

    public RetainLotBookView(Context context) {
        this(context, null);
    }

    public RetainLotBookView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * The adapter and its LinearLayoutManager are created on the first call only; later calls just
     * swap the list reference and refresh every row.
     */
    private void setRecyclerViewData(List<QuitReCommandBean.BookInfo> books) {
        if (adapter == null) {
            adapter = new BookAdapter();
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);
        }
        adapter.setItems(books);
        adapter.notifyDataSetChanged();
    }

    public class BookAdapter extends RecyclerView.Adapter<BookAdapter.BookViewHolder> {

        public List<QuitReCommandBean.BookInfo> items;

        public BookAdapter() {
        }

        @Override
        public BookViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RetainBookListItemView view = new RetainBookListItemView(parent.getContext());
            return new BookViewHolder(view);
        }

        @Override
        public int getItemCount() {
            if (items != null) {
                return items.size();
            }
            return 0;
        }

        @Override
        public void onBindViewHolder(BookViewHolder holder, int position) {
            ((RetainBookListItemView) holder.itemView).bind(this.items.get(position), position);
        }

        /**
         * Stores the list reference as given, without copying, so changes made to it later, as
         * rotateBooks does, show after notifyDataSetChanged.
         */
        public void setItems(List<QuitReCommandBean.BookInfo> items) {
            this.items = items;
        }

        public class BookViewHolder extends RecyclerView.ViewHolder {
            public BookViewHolder(View itemView) {
                super(itemView);
            }
        }
    }


    public final void initView() {
        View container = LayoutInflater.from(getContext()).inflate(R.layout.view_retain_lot_book, this);
        recyclerView = container.findViewById(R.id.recycler_view);

        // The close button finishes the host Activity before logging the cancel events, and
        // requires getContext to be an Activity.
        container.findViewById(R.id.iv_quit).setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ((Activity) getContext()).finish();
                triggerCancel(RetainLotBookView.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        container.findViewById(R.id.btn_change_quite_retain)
                .setOnClickListener(new OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        triggerRotate(RetainLotBookView.this);
                        triggerChange(RetainLotBookView.this);

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
    }

    /**
     * 设置书籍数据
     *
     * @param bookList ArrayList<QuitReCommandBean.BookInfo>
     */
    public void setBooks(ArrayList<QuitReCommandBean.BookInfo> bookList) {
        allBooks = bookList;
        // With five books, books becomes a new list of items 0, 1 and 2; with two books, books is
        // allBooks itself. bookList must be non-null.
        if (bookList.size() <= 3) {
            books = allBooks;
        } else {
            books = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                books.add(i, allBooks.get(i));
            }
        }
        setRecyclerViewData(books);
    }

    public static void triggerRotate(RetainLotBookView view) {
        view.rotateBooks();
    }

    public static void triggerChange(RetainLotBookView view) {
        view.trackChange();
    }

    public static void triggerCancel(RetainLotBookView view) {
        view.trackCancel();
    }

    /**
     * Advances one step and wraps to 0 past the end, so with five books 4 becomes 0. An input of
     * -1 is returned unchanged.
     */
    public final int nextIndex(int _idx) {
        if (_idx == -1) {
            return -1;
        }
        _idx++;
        if (_idx == allBooks.size()) {
            _idx = 0;
        }
        return _idx;
    }

    /**
     * Finds the last shown book's position in allBooks through indexOf, which matches by equality
     * and gives -1 when the book is absent. books must be non-empty.
     */
    public final int lastIndex() {
        List<QuitReCommandBean.BookInfo> lastPage = books;
        QuitReCommandBean.BookInfo last = lastPage.get(lastPage.size() - 1);
        return allBooks.indexOf(last);
    }

    // 用全部书籍中紧随当前末尾的书替换当前显示的书
    public final void rotateBooks() {
        // Example with five books showing items 0, 1, 2: lastIndex is 2, so the slots become 3, 4,
        // 0, and the next click starts from 0 and shows 1, 2, 3. Replacing with set during the
        // for-each loop is allowed, because ArrayList.set does not change the list's size.
        int idx = lastIndex();
        for (QuitReCommandBean.BookInfo book : books) {
            idx = nextIndex(idx);
            int bookIdx = books.indexOf(book);
            books.set(bookIdx, allBooks.get(idx));
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Logs the change both to StatisticsManager with subtype "hyh" and to EventTracker;
     * trackCancel mirrors it with "qx" and the cancel label.
     */
    public final void trackChange() {
        HashMap<String, String> map = new HashMap<>();
        map.put("lastReadBid", AppContextHolder.lastReadBookId);
        StatisticsManager.getInstance().logEvent("ydqtctj", "hyh",
                null, map, null);
        EventTracker.trackRecommend("点击", "阅读器退出推荐",
                "ydqtctj", "推荐3本书", "换一换", "",
                "", "阅读器退出推荐");
    }

    public final void trackCancel() {
        HashMap<String, String> map = new HashMap<>();
        map.put("lastReadBid", AppContextHolder.lastReadBookId);
        StatisticsManager.getInstance().logEvent("ydqtctj", "qx",
                null, map, null);
        EventTracker.trackRecommend("点击", "阅读器退出推荐",
                "ydqtctj", "推荐3本书", "取消", "",
                "", "阅读器退出推荐");
    }

}
