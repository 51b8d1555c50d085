/*
 * Footer row showing a load-more state from a LoadMoreModel: a progress bar while loading, an
 * alert text once everything is loaded, or nothing. Each constructor leads to init, which inflates
 * the layout before initView looks up the two child views. The row spans the full width at a fixed
 * 40dp height, and the CellView callbacks pass this view to RecyclerItemUtils helpers.
 */
package com.dz.foundation.ui.view.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dz.foundation.ui.R;
import com.dz.module.ui.view.recycler.LoadMoreModel;
import com.dz.foundation.ui.utils.DensityUtils;
import com.dz.foundation.ui.widget.DzFrameLayout;

public class LoadMoreView extends DzFrameLayout implements CellView<LoadMoreModel> {
    private ProgressBar progressBar;
    private TextView tv_alert;
    public LoadMoreView(@NonNull Context context) {
        this(context, null);
    }

    public LoadMoreView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadMoreView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public void init(Context context, AttributeSet attrs, int defStyleAttr) {
        initAttrs(attrs);
        loadView();
        initData();
        initView();
    }

    public void initAttrs(AttributeSet attrs) {

    }

    public void loadView() {
        inflate(getContext(), R.layout.dzui_load_more_view, this);
    }

    public void initData() {

    }

    public void initView() {
        // These lookups need the layout inflated by loadView, which init runs first.
        progressBar = findViewById(R.id.progress_bar);
        tv_alert = findViewById(R.id.tv_alert);

    }

    private void bindData(LoadMoreModel model) {
        int loadState = model.getLoadState();
        // Only 0, 1 and -1 are handled. Any other state leaves both views as they were from the
        // row's previous bind.
        switch (loadState) {
            case 0:
                // loading: show the progress bar
                progressBar.setVisibility(VISIBLE);
                tv_alert.setVisibility(GONE);
                break;
            case 1:
                // everything loaded: show the alert text
                progressBar.setVisibility(GONE);
                tv_alert.setVisibility(VISIBLE);
                tv_alert.setText(model.getLoadAllAlert());
                break;
            // Both views hidden; the row still keeps its 40dp height.
            case -1:
                progressBar.setVisibility(GONE);
                tv_alert.setVisibility(GONE);
                break;
        }
    }

    @Override
    public void onBindRecyclerViewItem(LoadMoreModel data, int position) {
        bindData(data);
    }

    @Override
    public RecyclerView.LayoutParams onCreateRecyclerViewItem(DzRecyclerView recyclerView, View itemRootView) {
        // The 40dp height is converted to pixels for this list's context.
        int height = DensityUtils.dpToPx(recyclerView.getContext(), 40);
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, height);
    }

    @Override
    public RecyclerCell getRecyclerCell() {
        return RecyclerItemUtils.getItemCell(this);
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
    public DzRecyclerView getNestRecyclerView(View outsideParentItemView) {
        return RecyclerItemUtils.findNestedRecyclerView(this, outsideParentItemView);
    }
}
