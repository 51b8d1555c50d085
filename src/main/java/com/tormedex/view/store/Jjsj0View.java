/*
 * A horizontally scrolling row of books backed by a RecyclerView. initViews creates the horizontal
 * layout manager and one HorizontalBookAdapter for the life of the view. bindData forwards the
 * template, the book list, the size and the position to the adapter unchanged, so this view keeps
 * no data of its own and the adapter decides how the row looks and reacts.
 */
package com.tormedex.view.store;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import presenter.StoreActionListener;

import com.aikan.R;
import com.tormedex.bean.Store.SubTempletInfo;
import com.tormedex.bean.Store.TempletInfo;

import adapter.HorizontalBookAdapter;

import java.util.List;

public class Jjsj0View extends LinearLayout {
    public RecyclerView recyclerView;
    public Context context;
    public StoreActionListener listener;

    /**
     * Created once in initViews; every later bind reuses this instance instead of replacing it.
     */
    public HorizontalBookAdapter adapter;

    public Jjsj0View(Context context, StoreActionListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        initViews();
        initListeners();
        initData();
    }

    public final void initViews() {
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);
        View view = LayoutInflater.from(context).inflate(R.layout.view_jjsj0, this);
        recyclerView = view.findViewById(R.id.sj14);
        // The orientation is set explicitly on the HorizontallyLayoutManager right after it is
        // created.
        LinearLayoutManager layoutManager = new HorizontallyLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new HorizontalBookAdapter(context, listener);
        recyclerView.setAdapter(adapter);
    }

    public final void initListeners() {
    }

    public final void initData() {
    }

    /**
     * No checks are made here. Null handling and the meaning of size and position are left to the
     * adapter.
     */
    public void bindData(TempletInfo data1, List<SubTempletInfo> data2, int size, int position) {
        adapter.setData(data1, data2, size, position);
    }

}
