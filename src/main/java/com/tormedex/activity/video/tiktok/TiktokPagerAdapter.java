/*
 * Feeds a ViewPager with full-screen video pages built from a list of VideoInfo items, and
 * recycles page views through an in-memory pool. instantiateItem takes a pooled view or inflates a
 * new one, loads the cover, binds the info overlay and registers a preload task for the page's
 * video URL. destroyItem detaches the view, cancels that preload task and returns the view to the
 * pool. Each page view carries its ViewHolder in its tag, so pooled views are rebound without
 * repeating the view lookups.
 */
package com.tormedex.activity.video.tiktok;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.aikan.R;
import com.dz.video.dkvideo.cache.VideoPreloadManager;
import com.tormedex.bean.VideoFlowBean;

import util.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

/**
 * TiktokPagerAdapter
 */
public class TiktokPagerAdapter extends PagerAdapter {

    /**
     * Held by reference rather than copied, so changes made by the caller show up in getCount and
     * in later instantiateItem calls.
     */
    private List<VideoFlowBean.VideoInfo> mVideoBeans;
    /**
     * Detached page views waiting for reuse; only destroyItem adds to it, so every entry was built
     * by instantiateItem and already has a ViewHolder tag.
     */
    private List<View> mViewPool = new ArrayList<>();

    public TiktokPagerAdapter(List<VideoFlowBean.VideoInfo> videoBeans) {
        mVideoBeans = videoBeans;
    }

    //加载封面
    private void loadCover(Context context, ImageView ivCover, VideoFlowBean.VideoInfo videoInfo) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ivCover.getLayoutParams();
        // Zero height makes height the side ConstraintLayout derives from the ratio, e.g. a cover
        // 1080 wide gets about 608 high with "16:9" and 1920 high with "9:16".
        params.height = 0;
        // Only coverType 2 gets the landscape ratio; every other value, including unknown ones,
        // falls back to portrait.
        if (videoInfo.coverType == 2) {
            params.dimensionRatio = "16:9";
        } else {
            params.dimensionRatio = "9:16";
        }
        ivCover.setLayoutParams(params);
        ImageLoader2.getInstance().loadImage(context, ivCover, videoInfo.cover);
    }

    @Override
    public int getCount() {
        return mVideoBeans == null ? 0 : mVideoBeans.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Works because instantiateItem returns the page view itself as the key object.
        return view == object;
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        //初始化 卡片
        //获取上下文对象
        Context context = container.getContext();

        //如果有缓存的优先使用
        View itemView = null;
        // Taking the first pooled view and removing it at once keeps one view from being handed to
        // two pages.
        if (mViewPool.size() > 0) {
            itemView = mViewPool.get(0);
            mViewPool.remove(0);
        }

        ViewHolder viewHolder;
        if (itemView == null) {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_tiktok, container, false);
            viewHolder = new ViewHolder(itemView);
        } else {
            // A reused view was inflated here earlier, and the ViewHolder constructor stored
            // itself in its tag.
            viewHolder = (ViewHolder) itemView.getTag();
        }

        //获取对应postion的数据
        VideoFlowBean.VideoInfo videoInfo = mVideoBeans.get(position);
        //开始预加载
        VideoPreloadManager.getInstance(context).addPreloadTask(videoInfo.videoUrl, position);

        //加载封面
        loadCover(context, viewHolder.ivCover, videoInfo);

        //绑定数据
        viewHolder.mInfoView.bindData(videoInfo, position);

        // A pooled holder still carries the position of the page it last showed, so it is
        // overwritten here.
        viewHolder.mPosition = position;

        //添加卡片到ViewPager
        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        //销毁的页面移除卡片
        View itemView = (View) object;
        container.removeView((View) object);
        //停止预加载
        VideoFlowBean.VideoInfo videoInfo = mVideoBeans.get(position);
        // Cancels the preload that instantiateItem started for this position's URL, so pages the
        // pager has dropped stop preloading.
        VideoPreloadManager.getInstance(container.getContext()).removePreloadTask(videoInfo.videoUrl);
        //加入缓存
        mViewPool.add(itemView);
    }


    public static class ViewHolder {
        public FrameLayout mPlayerContainer;
        public TikTokControlView mControlView;
        public TiktokVideoInfoView mInfoView;
        public ImageView ivCover;
        public int mPosition;

        public ViewHolder(View itemView) {
            //初始化itemView的控件
            mPlayerContainer = itemView.findViewById(R.id.container);
            mControlView = itemView.findViewById(R.id.tiktok_control);
            // The cover image sits inside the control view, so it is looked up from there rather
            // than from the item root.
            ivCover = mControlView.findViewById(R.id.iv_cover);
            mInfoView = itemView.findViewById(R.id.tiktok_info);

            //将这个ViweHolder设置到view的Tag里，方便后续获取
            itemView.setTag(this);
        }
    }

}
