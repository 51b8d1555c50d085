/*
 * Pager adapter that turns each VideoInfo into a page holding a player container, a control
 * overlay, a cover image and an info view, recycling page views through a simple pool.
 * instantiateItem takes a pooled view or inflates a new one. It then sizes and loads the cover,
 * binds the info view and stores the position in the ViewHolder the activity reads from the view
 * tag. destroyItem detaches the view, passes its URL to a_2's c() and returns the view to the
 * pool. Each created page's URL and position go to a_2's a().
 */
package com.tormedex.activity.video;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.aikan.R;
import com.tormedex.bean.VideoFlowBean;

import java.util.ArrayList;
import java.util.List;

import t4.z_2;

import y2.a_2;

public class TiktokPagerAdapter extends PagerAdapter {


    /**
     * 数据源
     */
    public List<VideoFlowBean.VideoInfo> mVideoBeans;
    /**
     * ItemView缓存池
     */
    public List<View> mViewPool = new ArrayList<>();

    /**
     * Keeps the caller's list reference, so items the owner appends appear here after
     * notifyDataSetChanged.
     */
    public TiktokPagerAdapter(List<VideoFlowBean.VideoInfo> videoBeans) {
        mVideoBeans = videoBeans;

    }

    @Override
    public int getCount() {
        return mVideoBeans == null ? 0 : mVideoBeans.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Page keys are the item views themselves, as returned by instantiateItem.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View itemView = (View) object;
        container.removeView(itemView);
        // The URL is looked up by the destroyed position, so the list must still hold that index.
        VideoFlowBean.VideoInfo videoBean = mVideoBeans.get(position);
        a_2.a(container.getContext())
                .c(videoBean.videoUrl);
        mViewPool.add(itemView);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Context context = container.getContext();
        View itemView = null;
        // Pooled views are reused first-in first-out and keep their old ViewHolder through the
        // tag; its data and position are overwritten below.
        if (mViewPool.size() > 0) {
            itemView = mViewPool.get(0);
            mViewPool.remove(0);
        }
        ViewHolder viewHolder;
        if (itemView == null) {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_tiktok, container, false);
            viewHolder = new ViewHolder(itemView);
        } else {
            viewHolder = (ViewHolder) itemView.getTag();
        }
        VideoFlowBean.VideoInfo videoBean = mVideoBeans.get(position);
        a_2.a(context)
                .a(videoBean.videoUrl, position);

        loadCover(context, viewHolder.ivCover, videoBean);

        viewHolder.mInfoView.bindData(videoBean, position);
        viewHolder.mPosition = position;

        container.addView(itemView);
        return itemView;
    }

    private void loadCover(Context context, ImageView ivCover, VideoFlowBean.VideoInfo videoInfo) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ivCover.getLayoutParams();
        // A height of 0 with a dimensionRatio lets ConstraintLayout derive height from width: 16:9
        // for coverType 2 and 9:16 otherwise, the same split resetVideoViewSize uses.
        params.height = 0;
        if (videoInfo.coverType == 2) {
            //横屏
            params.dimensionRatio = "16:9";
        } else {
            //竖屏
            params.dimensionRatio = "9:16";
        }
        ivCover.setLayoutParams(params);
        z_2.a().a(context, ivCover, videoInfo.cover);
    }

    /**
     * The cover is looked up inside the control view, so it is the same ImageView
     * TikTokControlView shows and hides. setTag lets pooled views and startPlay get the holder
     * back.
     */
    public static class ViewHolder {

        public FrameLayout mPlayerContainer;
        public TikTokControlView mControlView;
        public ImageView ivCover;
        public TiktokVideoInfoView mInfoView;
        public int mPosition;

        public ViewHolder(View itemView) {
            mPlayerContainer = itemView.findViewById(R.id_2.container);
            mControlView = itemView.findViewById(R.id_2.tiktok_control);
            ivCover = mControlView.findViewById(R.id_2.iv_cover);
            mInfoView = itemView.findViewById(R.id_2.tiktok_info);
            itemView.setTag(this);
        }
    }
}
