/*
 * Shows a list of rank type names with one row drawn as selected, in bold with a highlight colour.
 * setRankTypes replaces the list and triggers a full redraw, and onBindViewHolder passes each
 * entry to bindItem, which sets the name, the styling and a click handler. A tap tells the
 * OnRankTypeClickListener first, then moves selectedPosition to the tapped row and redraws;
 * getSelectedPosition lets callers read that state.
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
import com.tormedex.bean.MainTypeBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类
 */
public class MainTypeNewLeftAdapter extends RecyclerView.Adapter<MainTypeNewLeftAdapter.RankTypeViewHolder> {

    /**
     * While null, taps are still tracked but do not move the selection.
     */
    public OnRankTypeClickListener listener;
    public ArrayList<MainTypeBean.RankTypeBean> rankTypes = new ArrayList();
    /**
     * Starts at the first row; setRankTypes does not reset it, so the same index stays highlighted
     * after a reload.
     */
    public int selectedPosition = 0;
    public Context context;

    public MainTypeNewLeftAdapter(Context context) {
        this.context = context;
    }

    public void setListener(OnRankTypeClickListener listener) {
        this.listener = listener;
    }

    /**
     * Copies entries into the adapter's own list after clearing it, so later changes to the
     * caller's list do not show up here.
     */
    public void setRankTypes(List<MainTypeBean.RankTypeBean> rankTypes) {
        this.rankTypes.clear();
        this.rankTypes.addAll(rankTypes);
        notifyDataSetChanged();
    }

    public final void bindItem(final MainTypeBean.RankTypeBean bean, final RankTypeViewHolder holder,
                          final int position) {
        if (bean != null) {
            holder.nameView.setText(bean.name);
            // Both branches set typeface, selected state and colour so a recycled row never keeps
            // the other branch's styling.
            if (position == selectedPosition) {
                holder.itemLayout.setSelected(true);
                holder.nameView.setTypeface(Typeface.DEFAULT_BOLD);
                holder.nameView.setTextColor(context.getResources().getColor(R.color.color_ffff8811));
            } else {
                holder.nameView.setTypeface(Typeface.DEFAULT);
                holder.itemLayout.setSelected(false);
                holder.nameView.setTextColor(context.getResources().getColor(R.color.color_343434));
            }
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The listener only gets the bean, not its position; a caller needing the
                    // index can read getSelectedPosition, which is updated right after this call
                    // returns.
                    if (listener != null) {
                        listener.onRankTypeClick(bean);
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
        return rankTypes.size();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public RankTypeViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_native_type_new_index_left, viewGroup, false);
        return new RankTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RankTypeViewHolder viewHolder, int position) {
        // Skips binding when the list is empty, though getItemCount already reports 0 in that
        // case.
        if (rankTypes != null && rankTypes.size() > 0) {
            bindItem(rankTypes.get(position), viewHolder, position);
        }
    }

    public class RankTypeViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public RelativeLayout itemLayout;

        public RankTypeViewHolder(View view) {
            super(view);
            nameView = (TextView) view.findViewById(R.id.tv_name);
            itemLayout = (RelativeLayout) view.findViewById(R.id.rl_type);
        }
    }

    /**
     * Receives the tapped rank type bean.
     */
    public interface OnRankTypeClickListener {

        void onRankTypeClick(MainTypeBean.RankTypeBean rankTypeBean);

    }
}
