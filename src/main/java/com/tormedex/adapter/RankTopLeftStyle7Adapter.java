/*
 * Shows the ranking page's category column in one fixed layout with a single colour scheme.
 * setData replaces the rows and sets the selected index. bindItem marks the selected row with
 * typeLayout's selected state, a distinct text colour, bold text and a visible indicator line, and
 * resets all four on other rows. Clicking a row passes its bean to the listener, then moves the
 * selection there and redraws every row.
 */
package com.tormedex.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aikan.R;
import com.tormedex.bean.RankTopResBeanInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * The left directory adapter of the bookstore ranking list page
 */
public class RankTopLeftStyle7Adapter extends RecyclerView.Adapter<RankTopLeftStyle7Adapter.TopLeftStyle7ViewHolder> {

    public  TopLeftStyle7ItemClickListener clickListener;
    public  Context                      context;
    public  ArrayList<RankTopResBeanInfo.RandSecondBean> dataList = new ArrayList<>();
    /**
     * Index in dataList of the highlighted row; starts at 0 and is not range-checked, so an index
     * past the end highlights nothing.
     */
    public  int                          selectedPosition             = 0;

    public RankTopLeftStyle7Adapter(Context context) {
        this.context = context;
    }

    public void setClickListener(TopLeftStyle7ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Stores checkIndex before the refresh so the first bind already highlights it; list must not
     * be null.
     */
    public void setData(List<RankTopResBeanInfo.RandSecondBean> list, int checkIndex) {
        dataList.clear();
        dataList.addAll(list);
        selectedPosition = checkIndex;
        notifyDataSetChanged();
    }

    public final void bindItem(final RankTopResBeanInfo.RandSecondBean bean, TopLeftStyle7ViewHolder holder, final int position) {
        if (bean != null) {
            holder.name.setText(bean.name);

            // Example: after setData(list, 2), only the row at position 2 is bound selected with
            // its line visible; rows 0, 1, 3 and on hide it.
            if (position == selectedPosition) {
                holder.typeLayout.setSelected(true);
                holder.name.setTextColor(context.getResources().getColor(R.color.color_33cc88));
                holder.name.setTypeface(Typeface.DEFAULT_BOLD);
                holder.lineView.setVisibility(View.VISIBLE);
            } else {
                // Both branches set the same four attributes so recycled holders lose an earlier
                // highlight.
                holder.typeLayout.setSelected(false);
                holder.name.setTextColor(context.getResources().getColor(R.color.color_100_666666));
                holder.name.setTypeface(Typeface.DEFAULT);
                holder.lineView.setVisibility(View.GONE);
            }

            // Recreated on each bind so it captures this row's bean and position.
            holder.typeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onItemClick(bean);
                        // Changed only when a listener is set and after it has run;
                        // notifyDataSetChanged repaints both the old and the new selected row.
                        selectedPosition = position;
                        notifyDataSetChanged();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public TopLeftStyle7ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rank_top_left_style7, parent, false);
        return new TopLeftStyle7ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(TopLeftStyle7ViewHolder holder, int position) {
        // Guards dataList.get; an empty list gives getItemCount 0, so no bind happens.
        if (dataList != null && dataList.size() > 0) {
            bindItem(dataList.get(position), holder, position);
        }
    }

    /**
     * The ViewHolder on the left side of the ranking list
     */
    public class
    TopLeftStyle7ViewHolder extends RecyclerView.ViewHolder {

        public TextView       name;
        public RelativeLayout typeLayout;
        public View           lineView;

        /**
         * Only caches the views; all per-row styling happens in bindItem.
         */
        public TopLeftStyle7ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_name);
            typeLayout = (RelativeLayout) itemView.findViewById(R.id.rl_type);
            lineView = itemView.findViewById(R.id.view_line);
        }
    }

    /**
     * TopLeftStyle7ItemClickListener
     */
    public interface TopLeftStyle7ItemClickListener {
        /**
         * Bean
         *
         * @param bean RankSecondBean
         */
        void onItemClick(RankTopResBeanInfo.RandSecondBean bean);
    }
}
