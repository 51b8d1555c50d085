/*
 * Shows shelf banners in an auto-scrolling pager with a row of page dots, and makes the pager loop
 * endlessly when there is more than one banner. bindBanners builds a BannerPagerAdapter over a
 * copy of the beans, builds the dots, then moves to the first real page. The adapter pads the list
 * with a copy of the last banner in front and a copy of the first at the end. When a swipe comes
 * to rest on either copy, the listener jumps without animation to the matching real page.
 * currentPosition, written in onPageSelected, is the shared state that both the jump and
 * updateDots read.
 */
package com.tormedex.view.shelf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.util.Pools;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.BookShelfBannerBean;
import com.tormedex.view.store.AutoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：书架的banner
 */
public class ShelfBannerView extends LinearLayout {
    public Context context;
    public AutoScrollViewPager viewPager;
    public BannerPagerAdapter adapter;

    public LinearLayout dotLayout;
    /**
     * Pager position last selected; -10 means none yet, which leaves every dot enabled in
     * updateDots.
     */
    public int currentPosition = -10;

    public ShelfBannerView(Context context) {
        super(context);
        init(context);
    }

    public ShelfBannerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ShelfBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        this.context = context;
        initViews();
        initExtras();
        addPageChangeListener();
    }

    public final void initViews() {
        // Inflates into this view, so the layout's views become children and the findViewById
        // calls below can reach them.
        LayoutInflater.from(getContext()).inflate(R.layout.view_shelf_banner, this);
        float ad_padding_bottom = DimenUtils.dip2px(context, 10);
        float ad_padding_right = DimenUtils.dip2px(context, (int) 10);
        dotLayout = findViewById(R.id.ad_layout_dot);
        dotLayout.setPadding(0, 0, (int) ad_padding_right, (int) ad_padding_bottom);
        viewPager = findViewById(R.id.view_pager);
        viewPager.setup();
    }

    public final void initExtras() {

    }

    public final void addPageChangeListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                updateDots();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Reacts only once the pager is idle, so the jump happens after the swipe
                // animation ends. With three beans the count is 5: resting on 0 (a copy of the
                // last bean) jumps to 3, and resting on 4 (a copy of the first) jumps to 1. False
                // turns off the scroll animation so the swap is not seen. Needs adapter, which
                // only bindBanners sets.
                if (adapter.isLooping() && state == ViewPager.SCROLL_STATE_IDLE) {
                    if (currentPosition == 0) {
                        viewPager.setCurrentItem(adapter.getCount() - 2, false);
                    } else if (currentPosition == adapter.getCount() - 1) {
                        viewPager.setCurrentItem(1, false);
                    }

                }
            }

        });
    }

    /**
     * Marks the current banner's dot by disabling it and enabling all others; with one dot or
     * none, nothing changes. In looping mode the pager position is one ahead of the bean index, so
     * position p marks dot p-1, while the padded ends 0 and count-1 mark the last and first dots.
     */
    public final void updateDots() {
        int dotCount = dotLayout.getChildCount();
        if (dotCount > 1) {
            for (int i = 0; i < dotCount; i++) {
                ImageView dotView = (ImageView) dotLayout.getChildAt(i);
                if (adapter.isLooping()) {
                    if (currentPosition == 0) {
                        if (i == dotCount - 1) {
                            dotView.setEnabled(false);
                        } else {
                            dotView.setEnabled(true);
                        }
                    } else if (currentPosition == adapter.getCount() - 1) {
                        if (i == 0) {
                            dotView.setEnabled(false);
                        } else {
                            dotView.setEnabled(true);
                        }
                    } else {
                        if (i == currentPosition - 1) {
                            dotView.setEnabled(false);
                        } else {
                            dotView.setEnabled(true);
                        }
                    }
                } else {
                    // Without looping, positions equal bean indexes, so the dot is picked
                    // directly.
                    if (i == currentPosition) {
                        dotView.setEnabled(false);
                    } else {
                        dotView.setEnabled(true);
                    }
                }
            }
        }
    }

    /**
     * Rebuilds one dot per banner; removeAllViews keeps a second bind from adding to the old dots.
     * A single banner hides the row, but INVISIBLE keeps its space.
     */
    public final void initDots(int size) {
        if (size > 1) {
            dotLayout.setVisibility(View.VISIBLE);
            dotLayout.removeAllViews();
            // One LayoutParams is shared by all dots, giving each a 10 px gap on its right.
            LinearLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 10, 0);
            for (int i = 0; i < size; i++) {
                ImageView dotView = new ImageView(context);
                dotView.setLayoutParams(layoutParams);
                dotView.setBackgroundResource(R.drawable.selector_shelf_banner_dot_focus);
                dotLayout.addView(dotView);
            }
            updateDots();
        } else {
            dotLayout.setVisibility(View.INVISIBLE);
        }


    }

    //init banners
    public void bindBanners(ArrayList<BookShelfBannerBean> beans) {
        // Null or empty input hides the whole banner.
        if (beans != null && beans.size() > 0) {
            setVisibility(View.VISIBLE);
            // Order matters: the adapter must be set before initDots, whose updateDots reads it.
            // setCurrentItem(1) then moves to the first real banner when the list is padded.
            adapter = new BannerPagerAdapter(beans);
            viewPager.setAdapter(adapter);
            initDots(beans.size());
            viewPager.setCurrentItem(1);
            adapter.setLooping(true);
        } else {
            setVisibility(View.GONE);
        }


    }

    /**
     * Serves banner pages from its own copy of the beans, so later changes to the caller's list
     * are not seen. For more than one bean it reports two extra positions and turns looping on as
     * a side effect of getCount.
     */
    public class BannerPagerAdapter extends PagerAdapter {

        public List<BookShelfBannerBean> beans = new ArrayList<>();
        public boolean looping = false;

        public void setLooping(boolean looping) {
            this.looping = looping;
        }

        /**
         * Holds up to four detached page views that destroyItem gives back and instantiateItem
         * reuses.
         */
        public final Pools.SimplePool<View> viewPool = new Pools.SimplePool<>(4);

        public BannerPagerAdapter(ArrayList<BookShelfBannerBean> beans) {
            this.beans.clear();
            this.beans.addAll(beans);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View itemView = (View) object;
            container.removeView(itemView);
            viewPool.release(itemView);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager rebuild every page when the data set changes.
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            if (beans.size() > 1) {
                setLooping(true);
                return beans.size() + 2;

            } else {
                setLooping(false);
                return beans.size();
            }

        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View itemView = viewPool.acquire();
            if (itemView == null) {
                ShelfBannerItemImageView imageView = new ShelfBannerItemImageView(container.getContext());
                itemView = imageView;
                imageView.setCorner(0);
            }
            BookShelfBannerBean item = null;
            // Maps padded positions to beans: with 3 beans, positions 0 to 4 show beans 2, 0, 1,
            // 2, 0. With a single bean the count is 1, and position 0 maps to that bean.
            if (position == 0) {
                item = beans.get(beans.size() - 1);
            } else if (position == getCount() - 1) {
                item = beans.get(0);
            } else {
                item = beans.get(position - 1);
            }
            ((ShelfBannerItemImageView) itemView).setData(item, position);
            container.addView(itemView, new ViewPager.LayoutParams());
            return itemView;
        }

        public boolean isLooping() {
            return looping;
        }
    }
}
