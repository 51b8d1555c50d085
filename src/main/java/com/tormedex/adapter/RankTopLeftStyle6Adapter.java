/*
 * Shows the ranking page's category column in one fixed layout, with one row highlighted as
 * selected. setData replaces the rows and sets the selected index, and clicking a row passes its
 * bean to the listener, moves the selection there and redraws every row. The selected row is
 * marked by typeLayout's selected state plus a colour and bold text. FeatureSwitch.isOrangeStyle()
 * decides whether the indicator line shows and which colour is used, and the holder constructor
 * installs a selector background only when that switch is off.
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

import util.FeatureSwitch;

import java.util.ArrayList;
import java.util.List;

/**
 * The left directory adapter of the bookstore ranking list page
 */
public class RankTopLeftStyle6Adapter extends RecyclerView.Adapter<RankTopLeftStyle6Adapter.TopLeftStyle6ViewHolder> {

    public  TopLeftStyle6ItemClickListener clickListener;
    public  Context                      context;
    public  ArrayList<RankTopResBeanInfo.RandSecondBean> dataList = new ArrayList<>();
    /**
     * Index in dataList of the highlighted row, starting at 0; no range check is made, so an index
     * past the end highlights nothing.
     */
    public  int                          selectedPosition             = 0;

    public RankTopLeftStyle6Adapter(Context context) {
        this.context = context;
    }

    public void setClickListener(TopLeftStyle6ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Sets the selection before the refresh so the first bind already draws it; list must not be
     * null.
     */
    public void setData(List<RankTopResBeanInfo.RandSecondBean> list, int checkIndex) {
        dataList.clear();
        dataList.addAll(list);
        selectedPosition = checkIndex;
        notifyDataSetChanged();
    }

    public final void bindItem(final RankTopResBeanInfo.RandSecondBean bean, TopLeftStyle6ViewHolder holder, final int position) {
        if (bean != null) {
            holder.name.setText(bean.name);
            if (position == selectedPosition) {
                // The selected state lets a state-list background react; outside the orange style
                // that is the selector the holder installed.
                holder.typeLayout.setSelected(true);
                if (FeatureSwitch.isOrangeStyle()) {
                    holder.name.setTextColor(context.getResources().getColor(R.color.color_100_FF8512));
                    holder.name.setTypeface(Typeface.DEFAULT_BOLD);
                    // With the orange style the selected row has no indicator line, only coloured
                    // bold text.
                    holder.lineView.setVisibility(View.GONE);
                } else {
                    holder.name.setTextColor(context.getResources().getColor(R.color.color_100_6478D3));
                    holder.name.setTypeface(Typeface.DEFAULT_BOLD);
                    holder.lineView.setVisibility(View.VISIBLE);
                }
            } else {
                // Resets every attribute the selected branch touches so a recycled holder drops an
                // old highlight.
                holder.typeLayout.setSelected(false);
                holder.name.setTextColor(context.getResources().getColor(R.color.color_100_666666));
                holder.name.setTypeface(Typeface.DEFAULT);
                holder.lineView.setVisibility(View.GONE);
            }

            // Recreated on each bind to capture this row's bean and position.
            holder.typeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onItemClick(bean);
                        // Moved after onItemClick returns; the full refresh repaints both the old
                        // and new selected rows. Without a listener the selection stays put.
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
    public TopLeftStyle6ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rank_top_left_style6, parent, false);
        return new TopLeftStyle6ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(TopLeftStyle6ViewHolder holder, int position) {
        // Guards dataList.get; an empty list gives getItemCount 0, so no bind happens.
        if (dataList != null && dataList.size() > 0) {
            bindItem(dataList.get(position), holder, position);
        }
    }

    /**
     * The ViewHolder on the left side of the ranking list
     */
    public class TopLeftStyle6ViewHolder extends RecyclerView.ViewHolder {

        public TextView       name;
        public View           lineView;
        public RelativeLayout typeLayout;

        public TopLeftStyle6ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_name);
            typeLayout = (RelativeLayout) itemView.findViewById(R.id.rl_type);
            lineView = itemView.findViewById(R.id.view_line);
            // Chosen once per holder, whereas bindItem asks FeatureSwitch again on every bind.
            if (!FeatureSwitch.isOrangeStyle()) {
                typeLayout.setBackgroundResource(R.drawable.bg_native_type_left_selector_style6);
            }
        }
    }

    /**
     * TopLeftStyle6ItemClickListener
     */
    public interface TopLeftStyle6ItemClickListener {
        /**
         * RankSecondBean
         *
         * @param bean RankSecondBean
         */
        void onItemClick(RankTopResBeanInfo.RandSecondBean bean);
    }
}
