package com.dz.module.ui.view.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dz.module.ui.R;
import com.dz.module.ui.utils.DPUtils;
import com.dz.foundation.ui.widget.DzFrameLayout;

/**
 * Footer row for the load-more cell. It shows either a spinner or the "all loaded" text, chosen by
 * the state in LoadMoreModel.
 */
public class LoadMoreView extends DzFrameLayout implements DzRecyclerViewItem<LoadMoreModel> {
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

    /**
     * Order matters: loadView inflates the layout before initView looks up progress_bar and
     * tv_alert. Swapping the two calls leaves both fields null.
     */
    public void init(Context context, @Nullable AttributeSet attrs, int defStyle) {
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
        progressBar = findViewById(R.id.progress_bar);
        tv_alert = findViewById(R.id.tv_alert);
    }

    public void loadView() {
        FrameLayout.inflate(getContext(), R.layout.dzui_load_more_view, this);
    }

    @Override
    public void onBindRecyclerViewItem(LoadMoreModel viewData, int position) {
        bindData(viewData);
    }

    // load state: 1 = all data loaded, 0 = loading, -1 = hidden
    private void bindData(LoadMoreModel loadMoreModel){
        // A state other than 1, 0 or -1 changes no visibility, so a recycled row keeps whatever it
        // showed last.
        switch (loadMoreModel.getLoadState()){
            case 1:
                progressBar.setVisibility(GONE);
                tv_alert.setVisibility(VISIBLE);
                tv_alert.setText(loadMoreModel.getLoadAllAlert());
                break;
            case 0:
                progressBar.setVisibility(VISIBLE);
                tv_alert.setVisibility(GONE);
                break;
            case -1:
                progressBar.setVisibility(GONE);
                tv_alert.setVisibility(GONE);
                break;
        }


    }


    @Override
    public RecyclerView.LayoutParams onCreateRecyclerViewItem(DzRecyclerView recyclerView, View itemView) {
        // Fixed row height of 40dp, converted to pixels for this context, spanning the full width.
        int height = DPUtils.dip2px(recyclerView.getContext(),40);
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, height);
    }
}
