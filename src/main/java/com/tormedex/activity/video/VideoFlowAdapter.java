/*
 * Adapts an accumulated list of VideoInfo entries to VideoFlowItemView cards. setData either
 * replaces the list or appends a page and picks the matching notify call. Each bind logs an
 * exposure event, and each card click launches TikTokPlayActivity with the whole list, the last
 * stored VideoFlowBean and the position.
 */
package com.tormedex.activity.video;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.tormedex.bean.VideoFlowBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import d4.a_2;

import java.util.ArrayList;
import java.util.HashMap;

public class VideoFlowAdapter extends RecyclerView.Adapter<VideoFlowAdapter.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder {
        public VideoFlowItemView videoItem;

        public ViewHolder(View itemView) {
            super(itemView);
            // The cast holds because onCreateViewHolder only creates VideoFlowItemView items.
            videoItem = (VideoFlowItemView) itemView;
        }

        public void bindData(VideoFlowBean.VideoInfo videoInfo, int position) {
            videoItem.bindData(videoInfo);
        }
    }

    public ArrayList<VideoFlowBean.VideoInfo> list = new ArrayList<>();
    public VideoFlowBean videoFlowbean;


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(new VideoFlowItemView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        if (position < list.size()) {
            final VideoFlowBean.VideoInfo bean = list.get(position);
            // A null entry leaves the recycled card showing its previous content, and its click
            // only reaches the tracking call.
            if (bean != null) {
                holder.bindData(bean, position);

                // Runs on every bind, so a card scrolled out and back is logged again.
                logExposure(bean, position);
            }
            holder.videoItem.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (bean != null) {
                        TikTokPlayActivity.launch(holder.videoItem.getContext(), list, videoFlowbean, position);
                        a_2.g().a("video_flow", "video_item", bean.bookId, null, null);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    private void logExposure(VideoFlowBean.VideoInfo bean, int position) {
        HashMap<String, String> tmpMap = new HashMap<>();
        tmpMap.put("bid", bean.bookId);
        tmpMap.put("position", position + "");
        tmpMap.put("bookName", bean.bookName);
        a_2.g().a("video_flow_book", tmpMap, null);

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setData(VideoFlowBean videoFlowbean, boolean isReferenceDB) {
        this.videoFlowbean = videoFlowbean;
        int start;
        int end;
        // Size is taken before any clear so the inserted range starts at the old end; for example,
        // 10 existing items plus a page of 6 gives notifyItemRangeInserted(10, 6).
        start = list.size();
        if (isReferenceDB) {
            list.clear();
        }
        // videoFlowbean.list must be non-null, since addAll throws on null.
        list.addAll(videoFlowbean.list);
        end = list.size();
        if (start == 0 || isReferenceDB) {
            notifyDataSetChanged();
        } else
            notifyItemRangeInserted(start, end - start);

    }

}
