/*
 * A horizontal strip of sub-title tabs backed by a RecyclerView. The layout manager and
 * SubTitleAdapter are created once in initViews. bindData hands the template and its items,
 * together with the click callback, to that adapter, and the adapter builds and handles the tabs.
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
import com.tormedex.bean.Store.TempletInfo;

import helper.TempletClickHelper;

import adapter.SubTitleAdapter;

public class Jjsj0SubTitleView extends LinearLayout {
    public Context context;
    public RecyclerView recyclerView;
    public StoreActionListener listener;

    public SubTitleAdapter adapter;

    public Jjsj0SubTitleView(Context context, StoreActionListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        initViews();
        initListeners();
        initData();
    }

    public final void initViews() {
        // Sets full width and content height at construction; a parent that adds the view with its
        // own params replaces these.
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);
        View view = LayoutInflater.from(context).inflate(R.layout.view_jjsj0subtitle, this);
        recyclerView = view.findViewById(R.id.sj14subtitle);
        // The horizontal orientation is set explicitly on the HorizontallyLayoutManager after
        // creating it.
        LinearLayoutManager layoutManager = new HorizontallyLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SubTitleAdapter(context, listener);
        recyclerView.setAdapter(adapter);
    }

    public final void initListeners() {
    }

    public final void initData() {
    }

    /**
     * data must be non-null because data.items is read directly. The template is passed to the
     * adapter before its items and callback.
     */
    public void bindData(TempletInfo data, TempletClickHelper.TempletClickCallback callback) {
        adapter.setTempletInfo(data);
        adapter.setItems(data.items, callback);
    }

}
