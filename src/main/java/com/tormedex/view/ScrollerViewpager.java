/*
 * An endlessly looping banner pager. The adapter reports Integer.MAX_VALUE positions and maps each
 * one modulo pageCount onto the supplied views. setData starts near the middle of that range so
 * users can swipe either way. A background thread sleeps intervalSeconds and posts a message, and
 * the handler advances one page unless bannerStop is set. Drag state changes interrupt the thread,
 * switching it between its timed loop and a parked sleep. Swapping autoScrollThread retires the
 * old thread.
 */
package com.tormedex.view;

import com.tormedex.utils.BackgroundExecutor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class ScrollerViewpager extends ViewPager {
    public interface PageSelectedListener {
        void onPageIndexSelected(int position);
    }

    /**
     * 循环轮播的adapter
     */
    public class LoopPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // A single page gets a count of 1, so it neither loops nor scrolls.
            return pageCount == 1 ? 1 : Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Positions with the same remainder share one View. It is detached from this container
            // before being added again, since a view can have only one parent.
            int realPosition = position % pageCount;
            View view = views.get(realPosition);
            if (view.getParent() == container) {
                container.removeView(view);
            }

            container.addView(view);
            return view;
        }

        /**
         * Pages are never removed here, so each view stays attached until it is instantiated
         * again.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }

    public List<View> views;

    public int pageCount;

    public int intervalSeconds;

    /**
     * Written from the executor task and read on both the UI thread and the scroll thread, hence
     * volatile.
     */
    public volatile Thread autoScrollThread;

    @SuppressLint("HandlerLeak")
    public Handler autoScrollHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 0x186A2 && !bannerStop) {
                setCurrentItem(getCurrentItem() + 1);
            }
        }
    };

    /**
     * True while the thread runs its timed loop, false while it is parked after an interrupt; the
     * page-state listener reads it.
     */
    public volatile boolean sleeping = true;
    public volatile boolean bannerStop = false;
    private OnPageChangeListener pageChangeListener;


    public ScrollerViewpager(@NonNull Context context) {
        super(context);
    }

    public ScrollerViewpager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * 设置轮播页面和自动滚动间隔
     *
     * @param views           轮播页面
     * @param intervalSeconds 自动滚动间隔(秒)
     * @param listener        页面选中回调
     */
    public void setData(List<View> views, int intervalSeconds, final PageSelectedListener listener) {
        this.views = views;
        this.pageCount = views.size();
        this.intervalSeconds = intervalSeconds;
        bannerStop = false;

        // This interrupt ends the previous thread.
        if (autoScrollThread != null) {
            autoScrollThread.interrupt();
            autoScrollThread = null;
        }

        setAdapter(new LoopPagerAdapter());

        // Rounds 0x3fffffff down to a multiple of the page count, so the start position maps to
        // page 0 and leaves room to swipe backwards.
        final int startIndex = 0x3fffffff - 0x3fffffff % views.size();
        if (pageCount > 1) {
            setCurrentItem(startIndex, false);
            // The thread is created inside an executor task, so autoScrollThread is assigned some
            // time after setData returns.
            BackgroundExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    autoScrollThread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // The loop ends once setData has replaced or cleared the field,
                            // because the identity check then fails.
                            while (autoScrollThread == Thread.currentThread()) {
                                try {
                                    while (!bannerStop) {
                                        sleeping = true;
                                        Thread.sleep(intervalSeconds * 1000);
                                        autoScrollHandler.sendEmptyMessage(0x186A2);
                                    }
                                } catch (InterruptedException ex) {
                                    if (autoScrollThread != Thread.currentThread()) {
                                        return;
                                    }
                                    sleeping = false;
                                    try {
                                        Thread.sleep(Integer.MAX_VALUE);
                                    } catch (InterruptedException excep) {
                                        excep.printStackTrace();
                                    }
                                }
                            }
                        }
                    });

                    autoScrollThread.start();
                }
            });

        }

        if (pageChangeListener != null) {
            ScrollerViewpager.this.removeOnPageChangeListener(pageChangeListener);
        }
        ScrollerViewpager.this.addOnPageChangeListener(pageChangeListener = new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Interrupts the thread when dragging starts during the timed loop, parking it,
                // and when a drag ends while it is parked, resuming the timed loop.
                if ((!sleeping && state != SCROLL_STATE_DRAGGING) || (sleeping && state == SCROLL_STATE_DRAGGING)) {
                    if (autoScrollThread != null) {
                        autoScrollThread.interrupt();
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Reports the page index modulo pageCount, the index into the supplied views.
                listener.onPageIndexSelected(position % pageCount);
            }
        });
    }

    /**
     * 是否暂停自动轮播
     *
     * @param bannerStop 暂停标志
     */
    public void setBannerStop(boolean bannerStop) {
        // While true, the handler ignores timer messages. setData resets it to false.
        this.bannerStop = bannerStop;
    }

}
