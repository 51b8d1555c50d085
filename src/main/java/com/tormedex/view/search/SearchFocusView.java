/*
 * Shows a titled carousel of views supplied by the caller, with a row of page dots beneath it.
 * setViews wraps the views in LoopPagerAdapter, which adds a copy at each end when there are more
 * than two views. Once scrolling stops, the page-change listener jumps from those copies back to
 * the matching real page, and it maps the pager position onto a dot. Touch handling asks the
 * nearest RecyclerView ancestor not to intercept, so horizontal swipes reach the pager, then lets
 * it intercept again after a large vertical move or when the gesture ends. The page listener reads
 * pagerAdapter, so setViews must first be given a non-empty list.
 */
package com.tormedex.view.search;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.tormedex.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchFocusView extends LinearLayout {

    public SearchAutoPager autoPager;
    public LinearLayout dotLayout;
    /**
     * Pager position of the selected page, which counts the end copies when looping; it is not the
     * index into the views list.
     */
    public int currentPosition = 0;
    public LoopPagerAdapter pagerAdapter;

    public TextView rightTitle;
    public TextView leftTitle;
    public RightClickListener rightClickListener;

    /**
     * Cached nearest RecyclerView ancestor, filled on the first successful search in
     * getRefreshLayout.
     */
    public RecyclerView refreshLayout;

    /**
     * Raw screen Y of the latest down event, compared with moveY to measure vertical drag.
     */
    public int downY = 0;
    public int moveY = 0;

    /**
     * 构造方法
     *
     * @param context 上下文
     */
    public SearchFocusView(Context context) {
        this(context, null);
    }

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param attrs   AttributeSet
     */
    public SearchFocusView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 构造方法
     *
     * @param context  上下文
     * @param attrs    AttributeSet
     * @param defStyle style
     */
    public SearchFocusView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(attrs);
    }


    public final void initViews(AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.view_search_viewpager, this);

        leftTitle = (TextView) findViewById(R.id.tv_left);
        rightTitle = (TextView) findViewById(R.id.tv_right);

        dotLayout = (LinearLayout) findViewById(R.id.ad_layout_dot);
        autoPager = (SearchAutoPager) findViewById(R.id.autoscrollviewpager_ad);

        // Automatic scrolling is stopped at setup, and this class does not start it again.
        autoPager.stopAutoScroll();
        setListeners();
    }

    public final void setListeners() {
        rightTitle.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (rightClickListener != null) {
                    rightClickListener.onClick();
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
        autoPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Pager positions are always below getCount, so the remainder leaves the position
                // unchanged and currentPosition equals the pager position.
                currentPosition = position % pagerAdapter.getCount();
                updateDots();
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // After a swipe settles on an end copy, the pager jumps without animation to the
                // real page that shows the same view. With 3 views the count is 5: landing on 0
                // jumps to 3, which shows view 2, and landing on 4 jumps to 1, which shows view 0.
                if (pagerAdapter.isLooping() && ViewPager.SCROLL_STATE_IDLE == state) {
                    if (currentPosition == 0) {
                        autoPager.setCurrentItem(pagerAdapter.getCount() - 2, false);
                    } else if (currentPosition
                            == pagerAdapter.getCount() - 1) {
                        autoPager.setCurrentItem(1, false);
                    }
                }
            }
        });
    }

    /**
     * 获取刷新布局
     *
     * @return refresh layout
     */
    public RecyclerView getRefreshLayout() {
        if (refreshLayout != null) {
            return refreshLayout;
        }

        View view = this;
        int count = 0;
        // Walks up at most five ancestors looking for a RecyclerView; a failed search is not
        // cached, so later calls search again.
        while (view != null && view.getParent() != null && count < 5) {
            view = (View) view.getParent();
            count++;

            if (view instanceof RecyclerView) {
                refreshLayout = (RecyclerView) view;
                return refreshLayout;
            }
        }

        return null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // On touch down the list is told not to intercept, so a horizontal swipe reaches
                // the pager instead of scrolling the list.
                downY = (int) ev.getRawY();
                if (getRefreshLayout() != null) {
                    getRefreshLayout().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                moveY = (int) ev.getRawY();

                // Once the finger has moved vertically more than a quarter of this view's height,
                // for example 100 px on a view 400 px tall, the list may intercept again and
                // scroll vertically.
                if (Math.abs(moveY - downY) > getMeasuredHeight() / 4) {
                    if (getRefreshLayout() != null) {
                        getRefreshLayout().requestDisallowInterceptTouchEvent(false);
                    }
                }


                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The request is cleared when the gesture ends, so later gestures on the list
                // start with normal interception.
                if (getRefreshLayout() != null) {
                    getRefreshLayout().requestDisallowInterceptTouchEvent(false);
                }

                break;
            default:
                break;

        }

        return super.dispatchTouchEvent(ev);
    }


    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // When touches reach this view's own handler, interception is blocked again, restoring a
        // request that a large vertical move had cleared.
        if (getRefreshLayout() != null) {
            getRefreshLayout().requestDisallowInterceptTouchEvent(true);
        }
        return super.onTouchEvent(e);
    }


    /**
     * 小点显示
     *
     * @param size input number value
     */
    public final void showDots(int size) {
        // A single view gets no dots, and INVISIBLE keeps the dot row's space in the layout.
        if (size > 1) {
            dotLayout.setVisibility(View.VISIBLE);
            dotLayout.removeAllViews();
            int dimens6 = DimenUtils.dip2px(getContext(), 6);
            // All dots share one params object: 6 dp square with a 10 px right margin.
            LayoutParams dotParams = new LayoutParams(dimens6, dimens6);
            dotParams.setMargins(0, 0, 10, 0);
            for (int i = 0; i < size; i++) {
                ImageView dot = new ImageView(getContext());
                dot.setLayoutParams(dotParams);
                dot.setBackgroundResource(R.drawable.selector_dot_search);
                dotLayout.addView(dot);
            }
            // Selection is applied right after the dots are built, using currentPosition, which
            // setViews has just reset to zero.
            updateDots();
        } else {
            dotLayout.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * 更新小点
     */
    public final void updateDots() {
        int dotCount = dotLayout.getChildCount();
        // With looping, pager position p maps to dot p minus 1, and each end copy maps to the dot
        // of the view it copies. With 3 views, position 0 selects dot 2, position 4 selects dot 0
        // and position 2 selects dot 1.
        if (dotCount > 1) {
            for (int i = 0; i < dotCount; i++) {
                ImageView dotView = (ImageView) dotLayout.getChildAt(i);
                if (pagerAdapter.isLooping()) {
                    if (currentPosition == 0) {
                        dotView.setSelected(i == (dotCount - 1));
                    } else if (currentPosition == pagerAdapter.getCount() - 1) {
                        dotView.setSelected(i == 0);
                    } else {
                        dotView.setSelected(i == currentPosition - 1);
                    }
                } else {
                    dotView.setSelected(i == currentPosition);
                }
            }
        }
    }


    /**
     * set Views
     *
     * @param views input param
     */
    public void setViews(List<View> views) {
        // When ListUtils reports the list empty, the method returns and leaves the current adapter
        // and dots as they were.
        if (ListUtils.isEmpty(views)) {
            return;
        }
        // A new adapter is built on each call, so looping state from earlier views does not carry
        // over.
        pagerAdapter = new LoopPagerAdapter(views, getContext());
        autoPager.setAdapter(pagerAdapter);
        currentPosition = 0;
        showDots(views.size());
        // Position 1 is the first real view when looping, so the pager can be swiped backwards
        // right away; without looping position 0 is the first view, where the new adapter
        // already stands, so no page change reports it and currentPosition is set above.
        autoPager.setCurrentItem(pagerAdapter.isLooping() ? 1 : 0);
    }

    /**
     * Set left title
     *
     * @param title input param
     */
    public void setLeftTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            return;
        }
        leftTitle.setText(title);
    }


    /**
     * Set right title
     *
     * @param title input param
     */
    public void setRightTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            return;
        }
        rightTitle.setText(title);
    }


    /**
     * set Right ClickListen
     *
     * @param rightListener input param
     */
    public void setRightClickListener(RightClickListener rightListener) {
        this.rightClickListener = rightListener;
    }

    /**
     * set Right Visibility
     *
     * @param visibility input visibility
     */
    public void setRightVisibility(int visibility) {
        rightTitle.setVisibility(visibility);
    }


    public interface RightClickListener {
        void onClick();
    }

    public class LoopPagerAdapter extends PagerAdapter {

        /**
         * The adapter's own list, filled from the caller's list, so later changes to that list do
         * not alter the pages.
         */
        public List<View> views = new ArrayList<>();

        public boolean looping = false;

        public LoopPagerAdapter(List<View> viewList, Context context) {
            views.clear();
            views.addAll(viewList);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            int count = 0;
            if (views.size() > 2) {
                looping = true;
                // With more than two views, a copy is added at each end so the pager can wrap
                // around. For 3 views the count is 5, and positions 0 to 4 show views 2, 0, 1, 2,
                // 0. Two views do not loop: both ends would need the same view at once, and a view
                // has one parent. looping is refreshed as a side effect of each getCount call.
                count = views.size() + 2;
            } else {
                looping = false;
                count = views.size();
            }
            return count;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * POSITION_NONE makes the pager rebuild every page when the data set changes, instead of
         * keeping old pages in place.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        /**
         * Pages are not removed here; instead, instantiateItem detaches a view from any parent
         * before adding it, so a view still in the container can be added again.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = null;
            // 第一个和最后一个需要辅助PagerView的位置循环
            if (!looping) {
                // Without looping, pager positions map straight to list indices.
                view = views.get(position);
            } else if (position == 0) {
                view = views.get(views.size() - 1);
            } else if (position == (getCount() - 1)) {
                view = views.get(0);
            } else {
                view = views.get(position - 1);
            }
            // 一种树状结构，一个View只能有一个父布局
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            container.addView(view);
            return view;
        }

        /**
         * Reflects the count computed by the latest getCount call.
         */
        public boolean isLooping() {
            return looping;
        }
    }
}
