/*
 * Shows a collapsible list panel that animates its RecyclerView height between a collapsed and an
 * expanded size in dp, while its root fades between 80% and full opacity. setData fills the
 * adapter and sets both heights from the first item's kind and the item count. setViewVisibility
 * then runs the height and alpha animations together. The panel starts GONE, becomes visible as
 * soon as an expand begins, and goes GONE only when a collapse reaches the collapsed height,
 * notifying the VisibilityListener at each of those points.
 */
package com.tormedex.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aikan.R;
import com.dz.lib.utils.ALog;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.activity.shelf.ShelfTopViewPagerAdapter;
import com.tormedex.bean.BookShelfBannerBean;

import com.tormedex.utils.ListUtils;

import java.util.ArrayList;

public class ShelfTopViewPagerListLayout extends RelativeLayout {

    public RecyclerView recyclerView;
    public ShelfTopViewPagerAdapter adapter;
    /**
     * Heights are in dp and are converted to pixels on each frame; both default to 123 until
     * setData recomputes them.
     */
    public int startHeight = 123;
    public int endHeight = 123;
    public ValueAnimator heightAnimator;
    public AlphaAnimation alphaAnimation;

    public RelativeLayout rootLayout;
    public RelativeLayout okLayout;
    public PagerClickListener pagerClickListener;
    public VisibilityListener visibilityListener;

    /**
     * Reset to 0 on each setData, so an empty list keeps the heights from the previous call.
     */
    public int visibleCount = 0;


    public ShelfTopViewPagerListLayout(Context context) {
        this(context, null);
    }

    public ShelfTopViewPagerListLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShelfTopViewPagerListLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
        findViews();
        initAdapter();
        initOkClick();
    }

    public final void initAdapter() {
        adapter = new ShelfTopViewPagerAdapter(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    public final void animateHeight(final boolean show) {
        // Cancelling the running animator first keeps two animators from writing the height at
        // once when show and hide are toggled quickly.
        if (heightAnimator != null) {
            heightAnimator.cancel();
        }

        // Expanding makes the panel and its ok button visible and notifies the listener before the
        // first frame. Collapsing hides the ok button at once but keeps the panel visible until
        // the height reaches startHeight.
        if (show) {
            heightAnimator = ValueAnimator.ofInt(startHeight, endHeight);
            setVisibility(View.VISIBLE);
            okLayout.setVisibility(View.VISIBLE);
            if (visibilityListener != null) {
                visibilityListener.onVisibilityChanged(true);
            }
        } else {
            heightAnimator = ValueAnimator.ofInt(endHeight, startHeight);
            okLayout.setVisibility(View.GONE);
        }

        heightAnimator.setDuration(300);
        heightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame sets the RecyclerView height to value dp converted to px. For
                // example, non-H5 data with two items animates from 138 to 246 dp when shown.
                int value = (int) animation.getAnimatedValue();
                ALog.debug("king--mValueAnimator  ", " " + value);
                getRecyclerView(ShelfTopViewPagerListLayout.this).getLayoutParams().height = DimenUtils.dip2px(getContext(), value);
                getRecyclerView(ShelfTopViewPagerListLayout.this).requestLayout();
                // The hide completes on the frame whose value equals startHeight: the listener
                // receives false and the panel becomes GONE.
                if (!show && value == getStartHeight(ShelfTopViewPagerListLayout.this)) {
                    if (getVisibilityListener(ShelfTopViewPagerListLayout.this) != null) {
                        getVisibilityListener(ShelfTopViewPagerListLayout.this).onVisibilityChanged(false);
                    }
                    setVisibility(View.GONE);
                }

            }
        });
        heightAnimator.start();
    }

    public final void initOkClick() {
        okLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getPagerClickListener(ShelfTopViewPagerListLayout.this) != null) {
                    getPagerClickListener(ShelfTopViewPagerListLayout.this).onPagerClick(v);
                }
            }
        });
    }


    public void animateAlpha(boolean show) {
        if (alphaAnimation != null) {
            alphaAnimation.cancel();
        }
        if (show) {
            // setFillAfter keeps the final alpha after the animation ends, so a hidden panel stays
            // at 0.8 until the next show fades it back from 0.8.
            alphaAnimation = new AlphaAnimation(0.8f, 1f);
        } else {
            alphaAnimation = new AlphaAnimation(1f, 0.8f);
        }
        alphaAnimation.setDuration(300);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        rootLayout.startAnimation(alphaAnimation);
    }

    public final void inflateLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_mainshelf_topview_pager_list, this);
    }

    public final void findViews() {
        rootLayout = findViewById(R.id.rl_root);
        recyclerView = findViewById(R.id.recyclerView);
        okLayout = findViewById(R.id.rl_ok);
        setVisibility(View.GONE);
    }

    public void setData(ArrayList<BookShelfBannerBean> datas) {
        visibleCount = 0;
        if (!ListUtils.isEmpty(datas)) {
            // 按可见条目数计算收起和展开时的高度(dp)
            boolean isH5 = datas.get(0).isH5();
            // H5 data shows up to 4 rows of 84 dp and collapses to 89; other data shows up to 3
            // rows of 123 dp and collapses to 138. For example, 5 H5 items give visibleCount 4 and
            // endHeight 336.
            if (isH5) {
                startHeight = 89;
                visibleCount = Math.min(4, datas.size());
                endHeight = 84 * visibleCount;
            } else {
                visibleCount = Math.min(3, datas.size());
                startHeight = 138;
                endHeight = 123 * visibleCount;
            }
        }
        // The adapter receives the full list; visibleCount only limits the expanded height.
        adapter.addItems(datas);
    }

    /**
     * scrollToPositionWithOffset with offset 0 puts the item at the top edge, which
     * scrollToPosition alone does not guarantee.
     */
    public void setScrollPosition(int pos) {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(pos);
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(pos, 0);
            }
        }
    }

    /**
     * Both animations last 300 ms, so the height and the fade run in step.
     */
    public void setViewVisibility(boolean show) {
        animateHeight(show);
        animateAlpha(show);
    }

    public static RecyclerView getRecyclerView(ShelfTopViewPagerListLayout shelfTopViewPagerListLayout) {
        return shelfTopViewPagerListLayout.recyclerView;
    }

    public static int getStartHeight(ShelfTopViewPagerListLayout shelfTopViewPagerListLayout) {
        return shelfTopViewPagerListLayout.startHeight;
    }


    public void setOnPagerListClickListener(PagerClickListener pagerClickListener) {
        this.pagerClickListener = pagerClickListener;
    }


    public static PagerClickListener getPagerClickListener(ShelfTopViewPagerListLayout shelfTopViewPagerListLayout) {
        return shelfTopViewPagerListLayout.pagerClickListener;
    }

    public static VisibilityListener getVisibilityListener(ShelfTopViewPagerListLayout shelfTopViewPagerListLayout) {
        return shelfTopViewPagerListLayout.visibilityListener;
    }

    public void setOnViewVisibilityListener(VisibilityListener visibilityListener) {
        this.visibilityListener = visibilityListener;
    }

    public interface PagerClickListener {

        void onPagerClick(View v);
    }

    public interface VisibilityListener {

        void onVisibilityChanged(boolean visible);
    }


}
