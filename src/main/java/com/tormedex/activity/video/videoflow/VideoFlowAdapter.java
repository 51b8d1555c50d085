/*
 * Backs the video list with an ArrayList of VideoInfo that grows page by page through setData.
 * Each bound card is filled by VideoFlowItemView, logged as an exposure, and given a click handler
 * that opens TikTokPlayActivity with the whole list and the tapped position. The last
 * VideoFlowBean passed to setData is kept and forwarded with that launch.
 */
package com.tormedex.activity.video.videoflow;

import stats.StatisticsManager;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tormedex.activity.video.tiktok.TikTokPlayActivity;
import com.tormedex.bean.VideoFlowBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 列表适配器
 */
public class VideoFlowAdapter extends RecyclerView.Adapter<VideoFlowAdapter.ViewHolder> {
    private ArrayList<VideoFlowBean.VideoInfo> list = new ArrayList<>();
    /**
     * Only the latest page's bean; setData replaces it on every call.
     */
    private VideoFlowBean videoFlowbean;

    private void logExposure(VideoFlowBean.VideoInfo videoInfo, int position) {
        HashMap<String, String> temp = new HashMap<>();
        temp.put("bid", videoInfo.bookId);
        temp.put("position", position + "");
        temp.put("bookName", videoInfo.bookName);
        StatisticsManager.getInstance().logEvent("video_flow_book", temp, null);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * 设置列表数据
     *
     * @param videoFlowbean 数据
     * @param clear         是否清理
     */
    public void setData(VideoFlowBean videoFlowbean, boolean clear) {
        this.videoFlowbean = videoFlowbean;
        // Size before any clearing, used as the start of the inserted range.
        int startCount = list.size();
        if (clear) {
            list.clear();
        }
        list.addAll(videoFlowbean.list);
        int endCount = list.size();
        // Full refresh when the list started empty or was cleared; otherwise only the new range is
        // announced, e.g. 20 items plus a page of 10 gives an insert at 20 of 10 items.
        if (startCount == 0 || clear) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(startCount, endCount - startCount);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Skips any position past the end of the list.
        if (position < list.size()) {
            final VideoFlowBean.VideoInfo videoInfo = list.get(position);
            if (videoInfo != null) {
                holder.bindData(videoInfo, position);
                // Runs on every bind, so a card scrolled back into view is logged again.
                logExposure(videoInfo, position);
            }
            holder.videoItem.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (videoInfo != null) {
                        // Uses the position captured at bind time together with the full list, so
                        // the player opens at the tapped card.
                        TikTokPlayActivity.launch(holder.videoItem.getContext(), list, videoFlowbean, position);
                        StatisticsManager.getInstance().reportEvent("video_flow", "video_item", videoInfo.bookId, null, null);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(new VideoFlowItemView(parent.getContext()));
    }

    /**
     * 卡片的ViewHolder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private VideoFlowItemView videoItem;

        public ViewHolder(View itemView) {
            super(itemView);
            videoItem = (VideoFlowItemView) itemView;
        }

        /**
         * 卡片绑数据
         *
         * @param videoInfo 视频信息
         * @param position  位置
         */
        public void bindData(VideoFlowBean.VideoInfo videoInfo, int position) {
            // The item view only needs the data; position is not passed on.
            videoItem.bindData(videoInfo);
        }
    }
}
