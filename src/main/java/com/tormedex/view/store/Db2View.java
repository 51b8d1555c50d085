/*
 * Shows a template's items as a looping horizontal pager of Db2ItemView pages, with dots and one
 * shared VideoView moved into whichever page is playing. For more than one item, the adapter adds
 * a copy of the last item before the first and a copy of the first after the last. When one of
 * those copies is selected, loopPageIfNeeded jumps without animation to the real page. Playback
 * starts when a page is selected and when the pager is set up. On RecyclerView scrolls while
 * active, the video plays when fully on screen and pauses otherwise. Window attach and events
 * 410023/410024 pause it or prepare it again.
 */
package com.tormedex.view.store;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Pools;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import presenter.StoreActionListener;

import com.aikan.R;
import com.dueeeke.videoplayer.player.VideoView;
import com.dz.lib.utils.ALog;
import com.dz.lib.utils.DimenUtils;
import com.dz.video.dkvideo.DzVideoController;
import com.dz.video.dkvideo.util.VideoUtils;
import com.tormedex.bean.Store.SubTempletInfo;
import com.tormedex.bean.Store.TempletInfo;
import com.tormedex.event.EventBusUtils;
import com.tormedex.event.EventMessage;

import com.tormedex.utils.ScreenUtils;
import util.NetworkUtils2;

import java.util.ArrayList;
import java.util.List;

import scroll.RecyclerScrollListener;

public class Db2View extends ConstraintLayout implements RecyclerScrollListener {

    /**
     * Pager slot whose item view holds the playing video, or -1 for none. startPlay2 returns early
     * when asked for this same slot.
     */
    public int playingPosition = -1;
    /**
     * Slot that was playing when the video went idle; readyPlay uses it to restore the video to
     * that page, and -1 makes startPlay2 use the pager's current item.
     */
    public int pendingPosition = -1;
    /**
     * True until the first startPlay2 gets past the item-view lookup. That first call needs a
     * network connection to start, and it mutes instead of toggling.
     */
    public boolean firstPlay = true;
    public StoreActionListener listener;
    public Context hostContext;

    public ViewPager viewPager;
    public LinearLayout dotsLayout;

    public PagerItemAdapter adapter;
    public TempletInfo templetInfo;
    public List<SubTempletInfo> subTemplets;
    /**
     * The template's position in the host list; each page reports it as its column position.
     */
    public int initialPosition;
    public DzVideoController videoController;
    /**
     * A single player created once in initVideoView and moved between pages by detaching it and
     * adding it to the target page's container.
     */
    public VideoView videoView;
    /**
     * Set after readyPlay in onAttachedToWindow and cleared on detach; checkPlayOrPause does
     * nothing while it is false.
     */
    public boolean attached;
    // 当前ViewPager页码，但循环滚动之后会跳变为0或者max，不是真实的页码
    public int currentPosition;

    /**
     * Cleared by event 410023 and set again by 410024; while false, scroll callbacks do not start
     * or pause the video.
     */
    public boolean active;

    /**
     * The context is stored before initView because initView inflates with hostContext.
     */
    public Db2View(Context context, StoreActionListener actionListener) {
        super(context);
        hostContext = context;
        listener = actionListener;
        initView();
        initData();
        setListener();
        active = true;
    }

    /**
     * Builds one dot per real item, each with a 10 px right margin. With one item or none, the
     * dots are made invisible but keep their space, and no dots are built.
     */
    public final void buildDots(int childCount) {
        if (childCount > 1) {
            dotsLayout.setVisibility(View.VISIBLE);
            dotsLayout.removeAllViews();
        } else {
            dotsLayout.setVisibility(View.INVISIBLE);
            return;
        }
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, 10, 0);
        for (int i = 0; i < childCount; i++) {
            ImageView imageView = new ImageView(hostContext);
            imageView.setLayoutParams(lp);
            imageView.setBackgroundResource(R.drawable.selector_dot_db2);
            dotsLayout.addView(imageView);
        }
        updateDots();
    }

    /**
     * Disables the dot of the current real item and enables the rest. With 3 items the adapter has
     * 5 slots: slot 0 disables dot 2, slot 4 disables dot 0, and slot 2 disables dot 1, because
     * slot p shows item p-1.
     */
    public final void updateDots() {
        int childCount = dotsLayout.getChildCount();
        if (childCount > 1) {
            for (int i = 0; i < childCount; i++) {
                ImageView childAt = (ImageView) dotsLayout.getChildAt(i);
                if (currentPosition == 0) {
                    if (i == childCount - 1) {
                        childAt.setEnabled(false);
                    } else {
                        childAt.setEnabled(true);
                    }
                } else if (currentPosition == adapter.getCount() - 1) {
                    if (i == 0) {
                        childAt.setEnabled(false);
                    } else {
                        childAt.setEnabled(true);
                    }
                } else {
                    if (i == currentPosition - 1) {
                        childAt.setEnabled(false);
                    } else {
                        childAt.setEnabled(true);
                    }
                }
            }
        }
    }

    public final void initView() {

        setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
        View view = LayoutInflater.from(hostContext)
                .inflate(R.layout.view_db2, this);
        viewPager = (ViewPager) view.findViewById(R.id.vp_db2);
        dotsLayout = (LinearLayout) view.findViewById(R.id.ll_dots);

        adjustViewPagerHeight();
    }

    /**
     * Each scroll of the hosting RecyclerView rechecks how much of the video is on screen.
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (active) {
            checkPlayOrPause();
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

    }

    /**
     * The pager height is a 16:9 video area plus 84 dp. For a 1080 px screen at density 3:
     * 1080-120 = 960 wide, 960*9/16 = 540 high, plus 252 gives 792 px.
     */
    public final void adjustViewPagerHeight() {
        int width = ScreenUtils.getScreenWidth(getContext()) - DimenUtils.dip2px(hostContext, 40);
        int height = width*9/16;
        int paddingBottom = DimenUtils.dip2px(hostContext, 84);
        ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
        layoutParams.height = height+paddingBottom;
        viewPager.setLayoutParams(layoutParams);
    }

    public final void initData() {

    }


    /**
     * A null template is ignored. initVideoView runs before setupPager because the task posted by
     * setupPager plays on the shared player, and the dots are rebuilt for the new item count.
     */
    public void bind(TempletInfo templet, int position) {
        if (templet != null) {
            templetInfo = templet;
            subTemplets = templet.items;
            this.initialPosition = position;
            initVideoView();
            setupPager();
            buildDots(subTemplets.size());
        }
    }

    /**
     * The player and controller are created only once. The idle listener is set on every bind.
     */
    public final void initVideoView() {
        if (videoView == null) {
            videoView = new VideoView<>(getContext());
            videoController = new DzVideoController(getContext());
            videoView.setVideoController(videoController);
        }
        videoView.setOnStateChangeListener(new VideoView.OnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {

                // When the player returns to idle, it is removed from its page. The slot it played
                // in is kept as pending so readyPlay can attach it there again.
                if (playState == VideoView.STATE_IDLE) {
                    VideoUtils.detach(videoView);
                    pendingPosition = playingPosition;
                    playingPosition = -1;
                }
            }
        });
    }

    /**
     * Resetting playingPosition lets a later startPlay2 for the same slot go through instead of
     * returning early.
     */
    public void pauseVideo() {
        if (videoView != null) {
            videoView.WZ();
        }
        playingPosition = -1;
    }

    /**
     * Clears the end-of-video overlay and countdown on every page that currently exists, so a
     * countdown from a page scrolled away cannot advance the pager.
     */
    public final void hideAllVideoTips() {
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            Db2ItemView itemView = getItemView(i);
            if (itemView != null) {
                itemView.hideVideoOverTips();
            }
        }
    }

    /**
     * The adapter is created on the first bind; later binds copy the new items in and notify.
     * Because getItemPosition returns POSITION_NONE, every page is rebuilt with the new data.
     */
    public final void setupPager() {
        if (adapter == null) {
            adapter = new PagerItemAdapter(subTemplets);
            viewPager.setAdapter(adapter);
        } else {
            adapter.items.clear();
            adapter.items.addAll(subTemplets);
            adapter.notifyDataSetChanged();
        }
        // Keeps two pages on each side alive, so neighbours stay findable by tag in getItemView.
        viewPager.setOffscreenPageLimit(2);
        // Slot 1 is the first real item when loop copies exist.
        viewPager.setCurrentItem(1);
        // Deferred through the view's message queue so the pager has created and tagged its pages
        // before startPlayAt looks them up.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                startPlayAt(currentPosition);
                showItemTitle(currentPosition);
                checkPlayOrPause();
            }
        });

    }

    public final void startPlayAt(int position) {
        ALog.debug("Db2View startPlay()");
        startPlay2(position, false);
    }

    /**
     * With pause true, the player is only attached and given its URL. checkPlayOrPause or the
     * player then decides whether it starts.
     */
    public void startPlay2(int position, boolean pause) {
        ALog.debug("Db2View startPlay(pos,pause)");
        if (playingPosition == position) {
            return;
        }
        if (videoView == null || subTemplets.isEmpty()) {
            return;
        }
        // The current player is released from its slot before it moves.
        if (playingPosition != -1) {
            pauseVideo();
        }
        // -1 comes from readyPlay when nothing was pending and means the pager's current slot.
        if (position == -1) {
            position = viewPager.getCurrentItem();
        }
        SubTempletInfo subTemplet = getSubTempletAt(position);
        videoView.setUrl(subTemplet.videoUrl);
        Db2ItemView itemView = getItemView(position);
        // Returns when the page does not exist yet; the URL is already set, but the player stays
        // where it was and playingPosition is not updated.
        if (itemView == null) {
            return;
        }

        // The page and its prepare overlay become controller components, which is how Db2ItemView
        // receives play-state changes.
        videoController.addControlComponent(itemView, true);
        videoController.addControlComponent(itemView.prepareView, true);
        VideoUtils.detach(videoView);
        itemView.addVideoView(videoView);
        boolean play = false;
        // The first play needs a network connection; later plays start regardless.
        if ((firstPlay && NetworkUtils2.isNetworkAvailable(getContext())) || !firstPlay) {
            play = true;
        }
        if (play && !pause) {
            videoView.start();
        }
        if (firstPlay) {
            itemView.prepareView.setMute();
            firstPlay = false;
        } else {
            itemView.prepareView.toggleMute();
        }
        playingPosition = position;
    }

    /**
     * Maps a pager slot to an item. Slot 0 is the last item, the final slot is the first item, and
     * slot p is item p-1. With 3 items: 0→2, 1→0, 3→2, 4→0. With one item the count is 1 and slot
     * 0 maps to it.
     */
    public final SubTempletInfo getSubTempletAt(int position) {
        SubTempletInfo subTemplet;
        if (position == 0) {
            subTemplet = subTemplets.get(subTemplets.size() - 1);
        } else if (position == adapter.getCount() - 1) {
            subTemplet = subTemplets.get(0);
        } else {
            subTemplet = subTemplets.get(position - 1);
        }
        return subTemplet;
    }

    /**
     * 显示单个Item的视频标题
     */
    public final void showItemTitle(int position) {
        Db2ItemView itemView = getItemView(position);
        if (itemView != null) {
            itemView.showTitleTemporarily();
        }
    }

    /**
     * Pages are tagged "View"+slot when instantiated. Returns null for slots the pager has not
     * created.
     */
    public final Db2ItemView getItemView(int position) {
        View view = viewPager.findViewWithTag("View" + position);
        if (view instanceof Db2ItemView) {
            return (Db2ItemView) view;
        } else {
            return null;
        }
    }

    /**
     * Attaches the player without starting it, to the pending slot or, failing that, the current
     * slot.
     */
    public void readyPlay() {
        ALog.debug("Db2View readyPlay");
        startPlay2(pendingPosition, true);
        showItemTitle(currentPosition);
    }

    /**
     * Plays only when the player's visible rectangle is as tall as its measured height. For
     * example, 300 px visible of 540 px pauses it.
     */
    public final void checkPlayOrPause() {
        if (!attached || videoView == null) {
            return;
        }
        Rect rect = new Rect();
        boolean localVisibleRect = videoView.getGlobalVisibleRect(rect);
        boolean fullVisible = rect.height() >= videoView.getMeasuredHeight();
        ALog.w(localVisibleRect + "  " + rect.height() + "   " + videoView.getMeasuredHeight() + "  " + fullVisible);
        if (localVisibleRect && fullVisible) {
            Db2ItemView itemView = getItemView(currentPosition);
            // A page showing the end-of-video overlay is left stopped, so scrolling does not
            // restart a finished video beneath it.
            if (itemView != null && itemView.isVideoOverTipsShowing()) {
                return;
            }
            ALog.w("checkPlayOrPause play");
            videoView.start();
        } else {
            ALog.w("checkPlayOrPause pause");
            videoView.pause();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        ALog.debug("Db2View onAttachedToWindow");
        EventBusUtils.register(this);
        // readyPlay runs before attached is set. Scroll checks can start playback only after this
        // method returns.
        readyPlay();
        attached = true;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ALog.debug("Db2View onDetachedFromWindow");
        pauseVideo();
        attached = false;
        EventBusUtils.unregister(this);
    }

    /**
     * 410023 deactivates scroll checks and pauses; 410024 reactivates them, corrects an edge slot
     * and prepares playback again.
     */
    public void onEventMainThread(EventMessage eventMessage) {
        if (410023 == eventMessage.getRequestCode()) {
            active = false;
            pauseVideo();
        } else if (410024 == eventMessage.getRequestCode()) {
            active = true;
            loopPageIfNeeded();
            readyPlay();
        }
    }

    public final void setListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                ALog.debug("onPageSelected " + position);
                currentPosition = position;
                // On a loop copy, the pager jumps to the real page and that selection runs this
                // callback again, so the rest is skipped here.
                if (loopPageIfNeeded()) {
                    return;
                }
                updateDots();
                hideAllVideoTips();
                if (position == playingPosition) {
                    return;
                }
                boolean needPlay = true;
                // After the loop check this is only reached without loop copies, such as a
                // single-item pager.
                if (currentPosition == 0 || currentPosition == adapter.getCount() - 1) {
                    needPlay = false;
                }
                if (needPlay) {
                    startPlayAt(position);
                    showItemTitle(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Also corrects a loop copy that a fling left selected once scrolling settles.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    loopPageIfNeeded();
                }
            }
        });
    }

    /**
     * With 3 items (count 5), slot 0 jumps to slot 3 and slot 4 jumps to slot 1. Both jumps have
     * no animation and show the same item as the copy. Returns whether a jump was made.
     */
    public final boolean loopPageIfNeeded() {
        if (viewPager == null || adapter == null) {
            return false;
        }
        if (currentPosition == 0) {
            viewPager.setCurrentItem(adapter.getCount() - 2, false);
            return true;
        } else if (currentPosition == adapter.getCount() - 1) {
            viewPager.setCurrentItem(1, false);
            return true;
        }
        return false;
    }


    /**
     * Pages are Db2ItemView instances; the page object is the view itself. Views are reused
     * through a pool and are bound for the slot being created.
     */
    public class PagerItemAdapter extends PagerAdapter {

        public List<SubTempletInfo> items = new ArrayList<>();
        /**
         * Keeps up to 8 removed pages for reuse; pages released when it is full are dropped.
         */
        public final Pools.SimplePool<Db2ItemView> viewPool = new Pools.SimplePool<>(8);

        public PagerItemAdapter(List<SubTempletInfo> items) {
            this.items.clear();
            this.items.addAll(items);
        }

        /**
         * Adds the two loop copies only when there is more than one item.
         */
        @Override
        public int getCount() {
            if (items.size() > 1) {
                return items.size() + 2;
            } else {
                return items.size();
            }
        }

        /**
         * Reporting every page as gone makes notifyDataSetChanged destroy and recreate all pages
         * with the new items.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * Binds before addView, so the page's exposure log in onAttachedToWindow sees its item.
         * The tag is set afterwards and is what getItemView looks for.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Db2ItemView itemView = viewPool.acquire();
            if (itemView == null) {
                itemView = new Db2ItemView(hostContext, listener);
            }
            ALog.debug("instantiateItem " + itemView.toString());
            SubTempletInfo subTemplet = getSubTempletAt(position);
            itemView.bind(templetInfo, subTemplet, initialPosition,position);
            itemView.setVideoTipsListener(new Db2ItemView.VideoTipsListener() {

                @Override
                public void onNextPage() {
                    if (viewPager != null) {
                        viewPager.setCurrentItem(currentPosition + 1);
                    }
                }
            });
            container.addView(itemView);
            itemView.setTag("View" + position);
            return itemView;
        }

        /**
         * The removed page goes back to the pool, and its detach handler stops its timers.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            Db2ItemView itemView = (Db2ItemView) object;
            ALog.debug("destroyItem " + itemView.toString());
            container.removeView(itemView);
            viewPool.release(itemView);
        }

    }


}
