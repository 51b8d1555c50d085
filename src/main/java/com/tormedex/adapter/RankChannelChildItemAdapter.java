/*
 * Displays a list of RandSecondBean sub-category rows, each with a name, a description, three
 * cover thumbnails and a divider line that is hidden on the last row. setData replaces the rows
 * and refreshes the whole list. onCreateViewHolder inflates a row whose holder looks up its views
 * once, and onBindViewHolder passes the bean at that position to bindItem. Clicking a row hands
 * its bean to the registered listener and then records the row in selectedPosition; bindItem does
 * not read selectedPosition, so a click changes no row's look.
 */
package com.tormedex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aikan.R;
import com.tormedex.bean.RankTopResBeanInfo;
import com.tormedex.view.BookImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.FeatureSwitch;
import util.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

/**
 * ChannelRank Sub category adapter
 */
public class RankChannelChildItemAdapter extends RecyclerView.Adapter<RankChannelChildItemAdapter.ChannelChildViewHolder> {

    /**
     * Receives row clicks; while it is null a click is only tracked for analytics and
     * selectedPosition stays unchanged.
     */
    public ChannelChildItemClickListener clickListener;
    /**
     * Index of the row most recently clicked while a listener was set; 0 until the first such
     * click.
     */
    public int selectedPosition;
    /**
     * Rows shown by the adapter; setData clears and refills this list instead of assigning a new
     * one.
     */
    public ArrayList<RankTopResBeanInfo.RandSecondBean> dataList = new ArrayList<>();

    public RankChannelChildItemAdapter(Context context) {

    }

    public void setClickListener(ChannelChildItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Does nothing for a null bean, so a recycled holder then keeps the text, images, divider and
     * click listener of the row it showed before.
     */
    public final void bindItem(final RankTopResBeanInfo.RandSecondBean bean, ChannelChildViewHolder holder, final int position) {
        if (bean != null) {
            holder.name.setText(bean.name);
            // A fresh listener is set on every bind because it captures this bean and position; an
            // old one would report the item the recycled holder showed earlier.
            holder.typeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onItemClick(bean);
                        // Recorded after the listener has run, so code inside onItemClick still
                        // sees the previously clicked index here.
                        selectedPosition = position;
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // When bookImageUrl is null, or a single path is empty, those image views are not
            // cleared and keep the picture from an earlier bind.
            if (bean.bookImageUrl != null) {
                loadImage(holder.leftImage, bean.bookImageUrl.left);
                loadImage(holder.centerImage, bean.bookImageUrl.center);
                loadImage(holder.rightImage, bean.bookImageUrl.right);
            }
            holder.desc.setText(bean.desc);
            // Both branches are needed because holders are recycled: with 5 rows, position 4 hides
            // its divider and positions 0 to 3 show it, even if their holder was last before.
            if (position == getItemCount() - 1) {
                holder.bottomLine.setVisibility(View.GONE);
            } else {
                holder.bottomLine.setVisibility(View.VISIBLE);
            }
        }
    }

    public void loadImage(ImageView imageView, String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        ImageLoader2.getInstance().loadImage(imageView.getContext(), imageView, path, -10);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(ChannelChildViewHolder holder, int position) {
        // Guards dataList.get; RecyclerView only binds positions below getItemCount, which is 0
        // for an empty list.
        if (dataList != null && dataList.size() > 0) {
            bindItem(dataList.get(position), holder, position);
        }
    }

    /**
     * list must not be null, as addAll is called on it; every row is redrawn afterwards.
     */
    public void setData(List<RankTopResBeanInfo.RandSecondBean> list, int checkIndex) {
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ChannelChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the layout's root params apply.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel_rank_child, parent, false);
        return new ChannelChildViewHolder(itemView);
    }

    /**
     * ViewHolder of a ChannelRank sub category item
     */
    public class ChannelChildViewHolder extends RecyclerView.ViewHolder {

        public BookImageView leftImage;
        public BookImageView centerImage;
        public BookImageView rightImage;
        public TextView name;
        public RelativeLayout typeLayout;
        public TextView desc;
        public View bottomLine;

        /**
         * Views are found once per holder so binds skip findViewById; the divider alpha is set
         * here only, since bindItem changes just its visibility.
         */
        public ChannelChildViewHolder(View itemView) {
            super(itemView);
            leftImage = (BookImageView) itemView.findViewById(R.id.iv_left);
            centerImage = (BookImageView) itemView.findViewById(R.id.iv_center);
            rightImage = (BookImageView) itemView.findViewById(R.id.iv_right);
            desc = (TextView) itemView.findViewById(R.id.tv_des);
            name = (TextView) itemView.findViewById(R.id.tv_name);
            typeLayout = (RelativeLayout) itemView.findViewById(R.id.rl_type);
            bottomLine = itemView.findViewById(R.id.v_bottom_line);
            if (FeatureSwitch.isDimDividerStyle()) {
                bottomLine.setAlpha(0.5f);
            }
        }
    }

    /**
     * The sub category item of the ChannelRank cell is clicked
     */
    public interface ChannelChildItemClickListener {
        /**
         * rank type item click
         *
         * @param bean RankSecondBean.
         */
        void onItemClick(RankTopResBeanInfo.RandSecondBean bean);
    }
}
