/*
 * Shows search labels as a four-column vertical grid on a light grey panel, leaving item rendering
 * and taps to SearchLabelViewAdapter. bindLabels hands the current presenter to the adapter before
 * updating the labels, so setSearchPresenter has to be called before bindLabels.
 */
package com.tormedex.view.search;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import presenter.SearchEmptyPresenter;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;

import com.tormedex.utils.ListUtils;

import java.util.ArrayList;

public class SearchLabelView extends RelativeLayout {

    public Context context;
    public RecyclerView recyclerView;
    public SearchEmptyPresenter searchPresenter;
    public SearchLabelViewAdapter adapter;

    public SearchLabelView(Context context) {
        this(context, null);
    }

    public SearchLabelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
        initExtra();
    }

    public final void initExtra() {
    }

    public final void initViews() {
        // Overridden by the grey background set at the end of initViews.
        setBackgroundColor(Color.WHITE);
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_search_hot_key, this, true);
        setLayoutParams(new LayoutParams(-1, -2));
        recyclerView = rootView.findViewById(R.id.recyclerView);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        recyclerView.setLayoutParams(layoutParams);
        // Left padding uses the horizontal margin, top and bottom use twice the vertical margin,
        // and the right side gets none.
        recyclerView.setPadding(DimenUtils.getHorizontalMargin(getContext()), DimenUtils.getVerticalMargin(getContext()) * 2, 0, DimenUtils.getVerticalMargin(getContext()) * 2);
        // Four columns; the vertical orientation is set through the LinearLayoutManager type that
        // GridLayoutManager extends.
        LinearLayoutManager layoutManager = new GridLayoutManager(context, 4);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SearchLabelViewAdapter(getContext());
        recyclerView.setAdapter(adapter);
        setBackgroundColor(Color.parseColor("#FFF8F8F8"));
    }

    public void bindLabels(ArrayList<String> labelList, int type) {
        // The presenter is passed again on every bind, so one set after construction still reaches
        // the adapter; a list that ListUtils reports as empty skips the update and keeps the
        // previous labels.
        adapter.setSearchPresenter(searchPresenter);
        if (!ListUtils.isEmpty(labelList)) {
            adapter.updateLabels(labelList);
        }
    }

    /**
     * 设置搜索presenter
     *
     * @param searchPresenter presenter实例
     */
    public void setSearchPresenter(SearchEmptyPresenter searchPresenter) {
        this.searchPresenter = searchPresenter;
    }
}
