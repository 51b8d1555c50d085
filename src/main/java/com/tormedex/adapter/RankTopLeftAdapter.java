/*
 * Shows the category column of the ranking page, a list of named rows with one highlighted as
 * selected. setData replaces the rows and sets the selected index. bindItem draws each row
 * selected or not, changing text colour, background and text size when StyleConfig.getStyle()
 * returns "style8", and text colour and weight otherwise. Clicking a row passes its bean to the
 * listener, moves the selection to that row and redraws every row so the old highlight clears.
 */
package com.tormedex.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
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

import helper.StyleConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Bookstore ranking list page left directory adapter
 */
public class RankTopLeftAdapter extends RecyclerView.Adapter<RankTopLeftAdapter.TopLeftViewHolder> {

    public  TopLeftItemClickListener clickListener;
    public  Context                  context;
    public  ArrayList<RankTopResBeanInfo.RandSecondBean> dataList = new ArrayList<>();
    /**
     * Index in dataList of the highlighted row; it is not range-checked, so a value outside 0 to
     * size-1 simply highlights no row.
     */
    public  int                      selectedPosition             = 0;

    public RankTopLeftAdapter(Context context) {
        this.context = context;
    }

    public void setClickListener(TopLeftItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * checkIndex is stored before notifyDataSetChanged so the refresh already draws it
     * highlighted; list must not be null.
     */
    public void setData(List<RankTopResBeanInfo.RandSecondBean> list, int checkIndex) {
        dataList.clear();
        dataList.addAll(list);
        selectedPosition = checkIndex;
        notifyDataSetChanged();
    }

    public final void bindItem(final RankTopResBeanInfo.RandSecondBean bean, TopLeftViewHolder holder, final int position) {
        if (bean != null) {
            holder.name.setText(bean.name);

            // Each branch sets the same attributes for selected and unselected rows, so a recycled
            // holder never keeps an earlier highlight.
            switch (StyleConfig.getStyle()) {
                case "style8":
                    if (position == selectedPosition) {
                        holder.name.setTextColor(context.getResources().getColor(R.color.color_44bbff));
                        holder.name.setBackgroundResource(R.drawable.shap_dialog_bg);
                        // Example: in style8 the selected row's text is 18sp and every other row
                        // 16sp.
                        holder.name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    } else {
                        holder.name.setTextColor(context.getResources().getColor(R.color.white));
                        holder.name.setBackgroundResource(R.color.transparent);
                        holder.name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    }
                    break;
                default:
                    if (position == selectedPosition) {
                        holder.name.setTextColor(context.getResources().getColor(R.color.color_100_ff8811));
                        holder.name.setTypeface(Typeface.DEFAULT_BOLD);
                    } else {
                        holder.name.setTextColor(context.getResources().getColor(R.color.color_6a7a8a));
                        holder.name.setTypeface(Typeface.DEFAULT);
                    }
                    break;
            }

            // Recreated on every bind so it captures this row's bean and position rather than
            // those a recycled holder showed before.
            holder.typeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onItemClick(bean);
                        // The selection moves only after onItemClick returns, so
                        // getSelectedPosition called from the listener still gives the old row;
                        // the full refresh is needed because both the old and the new row change
                        // look.
                        selectedPosition = position;
                        notifyDataSetChanged();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Reflects the last setData call or the last click handled while a listener was set.
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public TopLeftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        // The layout chosen here must match the branch bindItem takes. Both read
        // StyleConfig.getStyle().
        switch (StyleConfig.getStyle()) {
            case "style8":
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rank_top_left_style8, parent, false);
                break;
            default:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rank_top_left, parent, false);
                break;
        }
        return new TopLeftViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(TopLeftViewHolder holder, int position) {
        // Guards dataList.get; for an empty list getItemCount is 0 and no bind occurs.
        if (dataList != null && dataList.size() > 0) {
            bindItem(dataList.get(position), holder, position);
        }
    }

    /**
     * TopLeftViewHolder
     */
    public class TopLeftViewHolder extends RecyclerView.ViewHolder {

        public TextView         name;
        public RelativeLayout   typeLayout;

        /**
         * Only caches the two views; all styling happens in bindItem.
         */
        public TopLeftViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_name);
            typeLayout = (RelativeLayout) itemView.findViewById(R.id.rl_type);
        }
    }

    /**
     * TopLeftItemClickListener
     */
    public interface TopLeftItemClickListener {
        void onItemClick(RankTopResBeanInfo.RandSecondBean bean);
    }
}
