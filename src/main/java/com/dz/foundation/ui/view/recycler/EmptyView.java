/*
 * Full-size empty-state row view. Each constructor funnels into init, which inflates the empty
 * layout into this frame, and the CellView callbacks pass this view to RecyclerItemUtils helpers.
 * Binding does nothing, so the row shows the inflated layout whatever data its cell carries.
 */
package com.dz.foundation.ui.view.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dz.foundation.ui.R;
import com.dz.foundation.ui.widget.DzFrameLayout;

public class EmptyView extends DzFrameLayout implements CellView{
    public EmptyView(@NonNull Context context) {
        this(context, null);
    }

    public EmptyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Hooks run in a fixed order: attributes, inflation, data, then views. Anything that looks up
     * child views must run after loadView.
     */
    public void init(Context context, AttributeSet attrs, int defStyleAttr) {
        initAttrs(attrs);
        loadView();
        initData();
        initView();
    }

    public void initAttrs(AttributeSet attrs) {

    }

    public void loadView() {
        inflate(getContext(), R.layout.dzui_empty_view, this);
    }

    public void initData() {

    }

    public void initView() {

    }

    @Override
    public void onBindRecyclerViewItem(Object data, int position) {

    }

    @Override
    public RecyclerView.LayoutParams onCreateRecyclerViewItem(DzRecyclerView recyclerView, View itemRootView) {
       // MATCH_PARENT in both directions makes the row as large as the list.
       return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
    }

    @Override
    public int getRecyclerViewItemPosition() {
        return RecyclerItemUtils.getItemPosition(this);
    }

    @Override
    public void onExpose(boolean isVisible) {
        RecyclerItemUtils.setExposeEnable(this, isVisible);
    }

    @Override
    public void decideExposeView() {
        RecyclerItemUtils.exposeItem(this);
    }

    @Override
    public void nestExpose(DzRecyclerView recyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, recyclerView);
    }

    @Override
    public DzRecyclerView getRecyclerView() {
        return RecyclerItemUtils.getItemRecyclerView(this);
    }

    @Override
    public RecyclerCell getRecyclerCell() {
        return RecyclerItemUtils.getItemCell(this);
    }

    @Override
    public DzRecyclerView getNestRecyclerView(View outsideParentItemView) {
        return RecyclerItemUtils.findNestedRecyclerView(this, outsideParentItemView);
    }
}
