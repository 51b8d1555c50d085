/*
 * RecyclerView adapter over a list it keeps by reference: the activity passes its own mVideoList,
 * so setData and addData change the list the activity reads positions from. Each row is a
 * ListPlayItemView; its VideoHolder is stored as the view tag, records the position it was last
 * bound to, and forwards play and video taps from the prepare view to the listener as
 * onItemChildClick.
 */
package com.tormedex.activity.video.listplay;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aikan.R;
import com.dz.video.dkvideo.DzPrepareView;
import com.tormedex.bean.VideoFlowBean;

import java.util.List;

public class ListPlayAdapter extends RecyclerView.Adapter<ListPlayAdapter.VideoHolder> {

    private List<VideoFlowBean.VideoInfo> videos;

    public ListPlayAdapter(List<VideoFlowBean.VideoInfo> videos) {
        this.videos = videos;
    }

    public void addData(List<VideoFlowBean.VideoInfo> infos) {
        // Example: with 10 rows and 5 new infos, positions 10 to 14 are announced as inserted.
        int startPos = videos.size();
        videos.addAll(infos);
        notifyItemRangeInserted(startPos, videos.size() - startPos);
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public void setData(VideoFlowBean videoFlowBean, boolean isRefresh) {
        int oldDataNum = videos.size();
        if (isRefresh) {
            videos.clear();
        }
        videos.addAll(videoFlowBean.list);
        int newDataNum = videos.size();
        // A refresh or a first load redraws everything; otherwise only the appended range from
        // oldDataNum is announced.
        if (oldDataNum == 0 || isRefresh) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(oldDataNum, newDataNum - oldDataNum);
        }
    }

    private OnItemChildClickListener mOnItemChildClickListener;

    public interface OnItemChildClickListener {
        void onItemChildClick(int position);
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.mOnItemChildClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        VideoFlowBean.VideoInfo videoInfo = videos.get(position);
        holder.itemView.bindData(videoInfo, position);
        // The holder keeps the position it was last bound to; the click callbacks and the
        // activity's autoplay read it.
        holder.mPosition = position;
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoHolder(new ListPlayItemView(parent.getContext()));
    }

    public class VideoHolder extends RecyclerView.ViewHolder implements DzPrepareView.PrepareListener {
        public ListPlayItemView itemView;
        public FrameLayout mPlayerContainer;
        public DzPrepareView mPrepareView;
        public int mPosition;

        public VideoHolder(View itemView) {
            super(itemView);
            this.itemView = (ListPlayItemView) itemView;
            mPlayerContainer = itemView.findViewById(R.id.player_container);
            mPrepareView = itemView.findViewById(R.id.prepare_view);
            // The listener is checked when the holder is built, so it must be set before the first
            // holder is created; the activity sets it before setAdapter.
            if (mOnItemChildClickListener != null) {
                mPrepareView.setPrepareListener(this);
            }
            // The activity recovers the holder from a row view through this tag.
            itemView.setTag(this);
        }

        @Override
        public void onPlayClicked() {
            if (mOnItemChildClickListener != null) {
                mOnItemChildClickListener.onItemChildClick(mPosition);
            }
        }

        @Override
        public void onVideoClicked() {
            if (mOnItemChildClickListener != null) {
                mOnItemChildClickListener.onItemChildClick(mPosition);
            }
        }
    }

}
