/*
 * Hosts the bookmark list panel: it inflates a list and a message view, and routes clearing,
 * deleting and adding of bookmarks straight to one BookMarkAdapter, which the list displays.
 */
package com.tormedex.view.reader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.aikan.R;
import com.tormedex.activity.reader.BookMarkAdapter;
import com.tormedex.database.bean.BookMark;

import java.util.List;

/**
 * ReaderCatelogActivity
 *
 */
public class ReaderMarkView extends FrameLayout {
    public BookMarkAdapter adapter;
    public ListView listView;
    public TextView messageView;

    public ReaderMarkView(Context context) {
        this(context, null);
    }

    public ReaderMarkView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void clearMarks() {
        adapter.clear();
    }

    public void deleteMark(BookMark mark) {
        adapter.deleteItem(mark);
    }

    /**
     * isCurrentCatalog is passed through unchanged; how it affects the items is up to the adapter.
     */
    public void addMarks(List<BookMark> array, boolean isCurrentCatalog) {
        adapter.addItem(array, isCurrentCatalog);
    }

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_reader_mark, this, true);

        listView = findViewById(R.id.listView_mark);
        messageView = findViewById(R.id.textView_markMessage);
        // The adapter is built after the views are found, because it is handed the message view
        // along with the context.
        adapter = new BookMarkAdapter(getContext(), messageView);
        listView.setAdapter(adapter);
    }

}
