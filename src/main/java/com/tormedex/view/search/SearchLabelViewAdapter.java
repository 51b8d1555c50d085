/*
 * Shows up to eight search label strings as a list of centred text chips. updateLabels copies the
 * caller's list into labels, caps and filters it, then refreshes. onCreateViewHolder builds each
 * chip with a fixed size in DimenUtils units, and onBindViewHolder fills it and wires its click. A
 * click posts a message carrying a SearchLog bundle through EventBusUtils and, once a presenter
 * has been set through setSearchPresenter, also starts a search for that label.
 */
package com.tormedex.view.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import presenter.SearchEmptyPresenter;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.search.SearchLog;
import com.tormedex.event.EventBusUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.tormedex.utils.ListUtils;

import com.tormedex.view.search.SearchLabelViewHolder;

import java.util.ArrayList;

/**
 * description ： 搜索
 */
public class SearchLabelViewAdapter extends RecyclerView.Adapter<SearchLabelViewHolder> {

    public Context context;
    /**
     * Adapter-owned copy of the shown labels; updateLabels clears and refills it element by
     * element rather than keeping the caller's list.
     */
    public ArrayList<String> labels = new ArrayList();

    public SearchEmptyPresenter searchPresenter;

    public SearchLabelViewAdapter(Context context) {
        this.context = context;
    }


    /**
     * The cap of eight applies before filtering: with ten labels, two of them empty among the
     * first eight, six chips are shown, not eight. Null or empty strings are dropped in both
     * branches.
     */
    public void updateLabels(ArrayList<String> labels) {
        this.labels.clear();
        // 最多展示 8 个标签
        if (labels.size() > 8) {
            for (int i = 0; i < 8; i++) {
                String s = labels.get(i);
                if (!TextUtils.isEmpty(s)) {
                    this.labels.add(s);
                }
            }
        } else {
            for (String label : labels) {
                if (!TextUtils.isEmpty(label)) {
                    this.labels.add(label);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return labels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SearchLabelViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Returns early, leaving the holder as it was, when position lies past the end of labels.
        if (ListUtils.isEmpty(labels) || labels.size() - 1 < position) {
            return;
        }
        final String label = labels.get(position);

        if (!TextUtils.isEmpty(label)) {
            holder.labelView.setVisibility(View.VISIBLE);
            holder.labelView.setText(label);

            holder.labelView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    SearchLog searchLog = new SearchLog();
                    searchLog.id = label;
                    searchLog.type = "recommendtag";
                    // position is the value captured when this holder was bound, so the logged
                    // index is the label's place in labels at that bind.
                    searchLog.index = position;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("searchlog", searchLog);
                    EventBusUtils.sendMessage(500007, null, bundle);
                    if (searchPresenter != null) {
                        // Skipped when no presenter has been set; the event above is still sent.
                        searchPresenter.doSearch(label, "hotss", "", true);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            holder.labelView.setVisibility(View.GONE);
        }
    }

    public void setSearchPresenter(SearchEmptyPresenter searchPresenter) {
        this.searchPresenter = searchPresenter;
    }

    @NonNull
    @Override
    public SearchLabelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout's own root size attributes are not applied.
        // Size and margins are set below instead: 32 by 12 base units, a left margin of 2
        // horizontal units, and top and bottom margins of 4 base units. The cast requires the
        // layout's root to be a TextView.
        TextView v = (TextView) LayoutInflater.from(context).inflate(R.layout.view_search_lebal_textview, null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DimenUtils.getBaseUnit(context) * 32, DimenUtils.getBaseUnit(context) * 12);
        layoutParams.setMargins(DimenUtils.getHorizontalUnit(context) * 2, DimenUtils.getBaseUnit(context) * 4, 0, DimenUtils.getBaseUnit(context) * 4);
        v.setLayoutParams(layoutParams);
        v.setGravity(Gravity.CENTER);
        return new SearchLabelViewHolder(v);
    }


}
