/*
 * Shows a swipeable, auto-scrolling banner strip with one indicator dot per banner. setBanners
 * builds a BannerPagerAdapter. For two or more banners, that adapter pads the list with a copy of
 * the last banner before the first and a copy of the first after the last. The page-change
 * listener records currentPosition and refreshes the dots. When scrolling settles on a padding
 * page, it jumps without animation to the real page that page copies, so swiping never hits an
 * end. currentPosition is shared by the listener, updateDotsState and the dot mapping, and the dot
 * row's placement and padding depend on the current StyleConfig style.
 */
package com.tormedex.functions.step.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.util.Pools;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.CellRechargeBean;
import com.tormedex.view.ActionImageCellView;
import com.tormedex.view.search.SearchAutoPager;

import helper.StyleConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 走路赚钱banner
 */
public class StepBannerView extends LinearLayout {
    public SearchAutoPager viewPager;
    public LinearLayout dotLayout;
    public Context context;
    public BannerPagerAdapter adapter;
    /**
     * -10 matches no page or dot index in either branch of updateDotsState, so no dot is disabled
     * until the first page selection.
     */
    public int currentPosition = -10;

    public StepBannerView(Context context) {
        super(context);
        init(context);
    }

    public StepBannerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StepBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Order matters: initLayout assigns dotLayout and viewPager, which the page-change listener
     * and every later call use.
     */
    public final void init(Context context) {
        this.context = context;
        initLayout();
        afterInit();
        addPageChangeListener();
    }

    public final void initLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_step_banner, this);
        float marginBottom = DimenUtils.dip2px(context, 10);
        float marginRight = DimenUtils.dip2px(context, 10);
        dotLayout = (LinearLayout) findViewById(R.id.ad_layout_dot);
        // Default placement aligns the dots to the right; style8 additionally adds a
        // left-alignment rule below.
        setViewCenter(false);
        // style8 pads left and bottom by 8dp (eight times 1dp); other styles pad right and bottom
        // by 10dp.
        if ("style8".equals(StyleConfig.getStyle())) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dotLayout.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
            marginBottom = DimenUtils.dip2px(getContext(), 1);
            dotLayout.setPadding((int) (8 * marginBottom), 0, 0, (int) (8 * marginBottom));
            dotLayout.setLayoutParams(layoutParams);
        } else {
            dotLayout.setPadding(0, 0, (int) (marginRight), (int) (marginBottom));
        }


        viewPager = (SearchAutoPager) findViewById(R.id.view_pager);
        // Auto-scroll is started at inflation, before any adapter is set.
        viewPager.startAutoScroll();
    }

    public final void afterInit() {

    }

    /**
     * 第一个元素上位置填入数组最后的最有一个元素，尾部填入第一个元素
     */
    public final void updateDotsState() {
        // Maps the pager position back to a dot index and disables only that dot; with one or zero
        // dots nothing changes. In loop mode, position 0 is the padded copy of the last banner, so
        // the last dot is marked. The final padding position marks dot 0, and any other position p
        // marks dot p-1. Example with 3 banners: count is 5, and positions 0 to 4 mark dots 2, 0,
        // 1, 2, 0.
        int childCount = dotLayout.getChildCount();
        if (childCount > 1) {
            for (int i = 0; i < childCount; i++) {
                ImageView image = (ImageView) dotLayout.getChildAt(i);
                if (adapter.isLoop()) {
                    if (currentPosition == 0) {
                        if (i == childCount - 1) {
                            image.setEnabled(false);
                        } else {
                            image.setEnabled(true);
                        }
                    } else if (currentPosition == adapter.getCount() - 1) {
                        if (i == 0) {
                            image.setEnabled(false);
                        } else {
                            image.setEnabled(true);
                        }
                    } else {
                        if (i == currentPosition - 1) {
                            image.setEnabled(false);
                        } else {
                            image.setEnabled(true);
                        }
                    }
                } else {
                    // Without looping, pages and dots line up one to one.
                    if (i == currentPosition) {
                        image.setEnabled(false);
                    } else {
                        image.setEnabled(true);
                    }
                }

            }
        }
    }

    public void setBanners(ArrayList<CellRechargeBean> banners) {
        // A null or empty list hides the whole view and leaves any earlier adapter on the pager.
        if (banners != null && banners.size() > 0) {
            setVisibility(VISIBLE);
            adapter = new BannerPagerAdapter(banners);
            viewPager.setAdapter(adapter);
            createDots(banners.size());
            // Position 1 is the first real banner when the list is padded for looping.
            viewPager.setCurrentItem(1);
            adapter.setLoop(true);
        } else {
            setVisibility(GONE);
        }
    }

    public void setViewCenter(boolean center) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dotLayout.getLayoutParams();
        if (center) {
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        } else {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        }
        dotLayout.setLayoutParams(layoutParams);
    }

    public final void addPageChangeListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                updateDotsState();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Jumps only once scrolling is idle, so the swap to the real page is not seen.
                // Example with 3 banners: landing on 0 (the copy of banner 2) jumps to 3, the real
                // banner 2; landing on 4 (the copy of banner 0) jumps to 1.
                if (adapter.isLoop() && state == ViewPager.SCROLL_STATE_IDLE) {
                    if (currentPosition == 0) {
                        viewPager.setCurrentItem(adapter.getCount() - 2, false);
                    } else if (currentPosition == adapter.getCount() - 1) {
                        viewPager.setCurrentItem(1, false);
                    }
                }
            }
        });
    }

    public final void createDots(int size) {
        // A single banner gets no dots, and the row is made INVISIBLE, so it still keeps its
        // layout space.
        if (size > 1) {
            dotLayout.setVisibility(VISIBLE);
            // Clears dots from any earlier banner list before adding the new ones.
            dotLayout.removeAllViews();
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 10, 0);
            for (int i = 0; i < size; i++) {
                ImageView image = new ImageView(context);
                image.setLayoutParams(params);
                // style7 and style8 share one dot drawable; other styles use the default one.
                if ("style7".equals(StyleConfig.getStyle()) || "style8".equals(StyleConfig.getStyle())) {
                    image.setBackgroundResource(R.drawable.selector_dot_focus_style6);
                } else {
                    image.setBackgroundResource(R.drawable.selector_dot_focus);
                }
                dotLayout.addView(image);
            }
            updateDotsState();
        } else {
            dotLayout.setVisibility(INVISIBLE);
        }
    }

    public class BannerPagerAdapter extends PagerAdapter {
        public List<CellRechargeBean> items = new ArrayList<>();
        public boolean looping = false;

        /**
         * Holds up to four page views released by destroyItem, so instantiateItem can reuse them
         * instead of creating new cells.
         */
        public final Pools.SimplePool<View> viewPool = new Pools.SimplePool<>(4);

        public BannerPagerAdapter(ArrayList<CellRechargeBean> banners) {
            items.clear();
            items.addAll(banners);
        }

        public void setLoop(boolean looping) {
            this.looping = looping;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
            viewPool.release(view);
        }

        @Override
        public int getCount() {
            // Besides returning the page count, this sets looping. More than one item adds two
            // padding pages and turns looping on; otherwise the count equals the item count and
            // looping is turned off. Example: 3 items give 5 pages, and 1 item gives 1.
            if (items.size() > 1) {
                looping = true;
                return items.size() + 2;
            } else {
                looping = false;
                return items.size();
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Recycled views already have their corner set; only newly created cells get it.
            View v = viewPool.acquire();
            if (v == null) {
                v = new ActionImageCellView(container.getContext());
                ((ActionImageCellView) v).setCorner(3);
            }
            CellRechargeBean data;
            // Padding pages copy the opposite end: page 0 shows the last item, the final page
            // shows the first, and any other page p shows item p-1. With a single item, page 0
            // shows item 0.
            if (position == 0) {
                data = items.get(items.size() - 1);
            } else if (position == getCount() - 1) {
                data = items.get(0);
            } else {
                data = items.get(position - 1);
            }
            ((ActionImageCellView) v).setData(data, "step", "banner", "banner", "轮播", "轮播");
            container.addView(v, new ViewPager.LayoutParams());
            return v;
        }

        /**
         * 是否为无限循环滚动banner
         */
        public boolean isLoop() {
            return looping;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes ViewPager recreate every page when the data set changes, instead
            // of keeping the existing views.
            return POSITION_NONE;
        }
    }
}
