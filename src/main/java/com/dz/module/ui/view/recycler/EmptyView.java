/*
 * Row view for an empty state: at construction it inflates the dzui_empty_view layout into itself
 * and asks for MATCH_PARENT both ways, so it fills the list. Binding does nothing.
 */
package com.dz.module.ui.view.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dz.module.ui.R;
import com.dz.foundation.ui.widget.DzFrameLayout;

public class EmptyView extends DzFrameLayout implements DzRecyclerViewItem {

    public EmptyView(@NonNull Context context) {
        // Every constructor chains to the three-argument one; the one-argument form is the one the
        // cell's reflection calls.
        this(context, null);
    }

    public EmptyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Runs in a fixed order: attributes, inflate, data, then view setup. Every hook except
        // loadView is empty here.
        initAttrs(attrs);
        loadView();
        initData();
        initView();
    }

    public void initAttrs(AttributeSet attrs) {
    }

    public void initData() {
    }

    public void initView() {
    }

    public void loadView() {
        inflate(getContext(), R.layout.dzui_empty_view, this);
    }

    @Override
    public void onBindRecyclerViewItem(Object object, int position) {

    }

    @Override
    public RecyclerView.LayoutParams onCreateRecyclerViewItem(DzRecyclerView recyclerView, View itemView) {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
    }
}
