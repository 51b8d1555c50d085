/*
 * A banner carousel made of an auto-scrolling pager and a row of indicator dots. setData builds a
 * BannerPagerAdapter, creates one dot per item and moves to page 1. With more than one item, the
 * adapter adds a copy of the last item before the first and a copy of the first after the last.
 * When the pager settles on either copy, the page listener jumps without animation to the matching
 * real page, which gives endless scrolling. currentPosition is the raw pager position, extra pages
 * included, and is shared by the listener, the dot updater and the click handler. The listener
 * added in the constructor reads adapter, which only setData assigns.
 */
package com.tormedex.view.shelf;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.util.Pools;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import presenter.StoreActionListener;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.Store.SubTempletInfo;
import com.tormedex.bean.Store.TempletInfo;
import com.tormedex.view.store.AutoScrollViewPager;
import com.tormedex.view.store.Bn0ItemView;
import com.tormedex.view.store.Bn3ItemView;
import com.tormedex.view.store.BnItemView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import helper.StyleConfig;
import utils.EventBus2;

import java.util.ArrayList;
import java.util.List;

public class ScrollerPagerView extends RelativeLayout implements EventBus2.Callback {

    /**
     * Together with the num passed to setData, this forms the key under which the view registers
     * with EventBus2.
     */
    public static String keyPrefix = "ScrollerPagerView";

    public AutoScrollViewPager viewPager;//banner容器
    public LinearLayout dotLayout;//点容器
    public Context context;
    public BannerPagerAdapter adapter;//适配器
    /**
     * The value -10 matches no dot index, so until a page is selected no dot is marked as current.
     */
    public int currentPosition = -10;//记录当前位置
    public int viewType;//viewpager类型
    public ItemClickListener itemClickListener;//条目监听器
    public ReferenceListener referenceListener;//选中条目监听器
    public ui.Bn3UI bn3Ui;


    public ScrollerPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initViews(attrs);
        initHook();
        addPageListener();

    }


    public final void initViews(AttributeSet attrs) {
        // These defaults, 21 dp bottom and 38 dp right, apply when there are no attributes or when
        // an attribute is absent.
        float paddingBottom = DimenUtils.dp2px(context, 21);
        float paddingRight = DimenUtils.dp2px(context, 38);
        boolean isViewCenter = false;
        if (attrs != null) {
            // The indexes are read below as 0 for bottom padding, 1 for the centring flag, 2 for
            // the view type and 3 for right padding.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, com.ishugui.R.styleable.FocusView);
            isViewCenter = typedArray.getBoolean(1, false);
            viewType = typedArray.getInt(2, 0);
            paddingBottom = typedArray.getDimension(0,
                    DimenUtils.dp2px(context, 21));
            paddingRight = typedArray.getDimension(3,
                    DimenUtils.dp2px(context, 38));
            typedArray.recycle();
        }

        View inflate = LayoutInflater.from(context).inflate(R.layout.view_focus, this);
        dotLayout = inflate.findViewById(R.id.ad_layout_dot);
        setViewCenter(isViewCenter);//居中或对齐到右侧

        //style8 样式下点的位置不一样
        if ("style8".equals(StyleConfig.getStyle())) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dotLayout.getLayoutParams();
            layoutParams.addRule(ALIGN_PARENT_LEFT, -1);
            dotLayout.setLayoutParams(layoutParams);
            // The one-dp pixel value is multiplied by eight, so any rounding in that single dp is
            // multiplied too.
            int leftCoffer = DimenUtils.dp2px(getContext(), 1) * 8;
            dotLayout.setPadding(leftCoffer, 0, 0, leftCoffer);
        } else {
            dotLayout.setPadding(0, 0, (int) paddingRight, (int) paddingBottom);//设置右、下填充
        }

        viewPager = inflate.findViewById(R.id.autoscrollviewpager_ad);
        viewPager.startAutoScroll();//开启自定义的轮播

    }

    /**
     * UI 里面实现的接口，用来传递UI状态
     *
     * @param processUI UI接口
     */
    public void setBn3UI(ui.Bn3UI processUI) {
        bn3Ui = processUI;

    }

    public final void addPageListener() {
        viewPager.addOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        // The jump only matters in looping mode. For example, with 3 items the
                        // count is 5: settling on position 0, a copy of item 3, jumps to 3, and
                        // settling on position 4, a copy of item 1, jumps to 1.
                        if (adapter.isLooping()) {
                            if (state == ViewPager.SCROLL_STATE_IDLE) {//滑动结束，即切换完毕或者加载完毕
                                //当前为第一张，跳转到适配器中的数据长度length-2的位置
                                if (currentPosition == 0) {
                                    // Passing false skips the animation, so the swap from the copy
                                    // to the real page with the same image is not seen.
                                    viewPager.setCurrentItem(adapter.getCount() - 2, false);
                                } else if (currentPosition == adapter.getCount() - 1) {
                                    //当前为最后一张，跳转到第一张的位置
                                    viewPager.setCurrentItem(1, false);
                                }
                            }
                        }
                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // The jump from a copy page selects a new page again, so the dots and the
                        // reference listener are also updated for the real position.
                        currentPosition = position;
                        //刷新下面的小圆点
                        updateDotStates();
                        if (null != referenceListener) {
                            //获取中间的数据
                            SubTempletInfo subTempletInfo = adapter.getItemInfo(position);
                            referenceListener.onReferenceSelected(subTempletInfo);
                        }

                    }
                });
    }

    public AutoScrollViewPager getAutoscrollviewpager() {
        return viewPager;
    }

    /**
     * 刷新小圆点状态
     */
    public final void updateDotStates() {
        int childCount = dotLayout.getChildCount();
        // With zero or one dot there is nothing to mark.
        if (childCount > 1) {
            //高亮当前小圆点
            for (int j = 0; j < childCount; j++) {
                ImageView v = (ImageView) dotLayout.getChildAt(j);
                if (adapter.isLooping()) {
                    if (currentPosition == 0) {
                        if (j == childCount - 1) {
                            v.setEnabled(false);
                        } else {
                            v.setEnabled(true);
                        }
                    } else if (currentPosition == adapter.getCount() - 1) {
                        if (j == 0) {
                            v.setEnabled(false);
                        } else {
                            v.setEnabled(true);
                        }
                    } else if (j == currentPosition - 1) {
                        v.setEnabled(false);
                    } else {
                        v.setEnabled(true);
                    }
                } else {
                    if (j == currentPosition) {
                        v.setEnabled(false);
                    } else {
                        v.setEnabled(true);
                    }
                }

            }
        }
    }

    public interface ReferenceListener {

        /**
         * 选择索引
         *
         * @param subTempletInfo data
         */
        void onReferenceSelected(SubTempletInfo subTempletInfo);
    }


    public void setData(TempletInfo templetInfo, List<SubTempletInfo> arrListBookStoreBN, String num) {
        // Each call replaces the adapter with a new one holding its own copy of the list.
        adapter = new BannerPagerAdapter(arrListBookStoreBN);
        viewPager.setAdapter(adapter);

        createDots(arrListBookStoreBN.size());
        // In looping mode page 1 is the first real item. With a single item the count is 1, and
        // ViewPager clamps the requested page to the last valid one, 0.
        viewPager.setCurrentItem(1);
        EventBus2.getInstance().register(keyPrefix + num, this);
    }

    /**
     * 条目点击事件监听器
     *
     * @param itemClickListener listener
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 外部监听选中条目
     *
     * @param referenceListener listener
     */
    public void setReferenceOutSideListener(ReferenceListener referenceListener) {
        this.referenceListener = referenceListener;
    }


    /**
     * Rules are only added here, never removed.
     */
    public void setViewCenter(boolean isViewCenter) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dotLayout.getLayoutParams();
        if (isViewCenter) {
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
        } else {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
        }
        dotLayout.setLayoutParams(layoutParams);
    }

    /**
     * Rebuilds all dots from scratch. With one or no items the row is made INVISIBLE, so it still
     * keeps its space in the layout.
     */
    public final void createDots(int size) {
        if (size > 1) {//只有数据数量大于1的时候，才创建点
            dotLayout.setVisibility(View.VISIBLE);
            dotLayout.removeAllViews();
            //点之间的间距
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // All dots share this one params object, which gives each a 10 px right margin.
            params.setMargins(0, 0, 10, 0);
            for (int i = 0; i < size; i++) {
                ImageView iv = new ImageView(context);
                iv.setLayoutParams(params);

                if ("style7".equals(StyleConfig.getStyle()) || "style8".equals(StyleConfig.getStyle())) {
                    iv.setBackgroundResource(R.drawable.selector_dot_focus_style6);
                } else {
                    iv.setBackgroundResource(R.drawable.selector_dot_focus);
                }
                dotLayout.addView(iv);
            }
            // Applies the current position right away, so a rebuilt row matches the page already
            // shown.
            updateDotStates();
        } else {
            dotLayout.setVisibility(View.INVISIBLE);
        }
    }

    public class BannerPagerAdapter extends PagerAdapter {
        public List<SubTempletInfo> items = new ArrayList<>();
        /**
         * The flag is only set as a side effect of getCount, so isLooping reports the state from
         * the most recent getCount call.
         */
        public boolean looping = false;
        /**
         * Holds up to 4 item views that destroyItem releases and instantiateItem reuses before
         * building new ones.
         */
        public final Pools.SimplePool<BnItemView> viewPool = new Pools.SimplePool<>(4);

        public BannerPagerAdapter(List<SubTempletInfo> items) {
            this.items.clear();
            this.items.addAll(items);
        }

        public boolean isLooping() {
            return looping;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged,
            // not just the pages that moved.
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            BnItemView bnItemView = (BnItemView) object;
            container.removeView(bnItemView);
            viewPool.release(bnItemView);
        }

        /**
         * 多于一张时首尾各多加一页，用于循环滑动
         */
        @Override
        public int getCount() {
            // For example, 3 items give 5 pages laid out as copy of 3, 1, 2, 3, copy of 1; 1 item
            // gives exactly 1 page with no copies.
            if (items.size() > 1) {
                looping = true;
                return items.size() + 2;
            } else {
                looping = false;
                return items.size();
            }

        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A pooled view is reused if one is available; otherwise a new one is built, a
            // Bn0ItemView for viewType 0 or a Bn3ItemView for viewType 3.
            BnItemView bnItemView = viewPool.acquire();
            if (bnItemView == null) {
                if (viewType == 0) {
                    bnItemView = new Bn0ItemView(context);
                } else if (viewType == 3) {
                    bnItemView = new Bn3ItemView(context);
                }
            }
            final String imgUrl;
            final SubTempletInfo item;
            // This uses the same position-to-item mapping as getItemInfo, so the page at position
            // 0 shows the last item.
            if (position == 0) {
                item = items.get(items.size() - 1);
            } else if (position == getCount() - 1) {
                item = items.get(0);
            } else {
                item = items.get(position - 1);
            }

            // Only the first image URL is shown; an item that is null or has no URLs gets an empty
            // string.
            if (item != null && item.img_url != null && item.img_url.size() > 0) {
                imgUrl = item.img_url.get(0);
            } else {
                imgUrl = "";
            }

            //每条目监听点击事件
            bnItemView.setBn3UI(bn3Ui);
            bnItemView.setImageUrl(imgUrl);
            bnItemView.setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (null != itemClickListener) {
                        // The item is the one bound to this page, but the position passed is the
                        // raw pager position, extra pages included, not an index into items.
                        itemClickListener.onItemClick(item, currentPosition);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            container.addView(bnItemView);
            return bnItemView;
        }

        /**
         * For example, with 3 items (count 5), position 0 returns items[2], position 4 returns
         * items[0] and position 2 returns items[1]. With one item, position 0 returns items[0].
         */
        public SubTempletInfo getItemInfo(int position) {
            SubTempletInfo item;
            if (position == 0) {
                item = items.get(items.size() - 1);
            } else if (position == getCount() - 1) {
                item = items.get(0);
            } else {
                item = items.get(position - 1);
            }
            return item;
        }

    }

    public interface ItemClickListener {
        void onItemClick(SubTempletInfo subTempletInfo, int currentPosition);
    }

    /**
     * 设置数据预设位置
     *
     * @param pos 位置
     */
    public void setTemPosition(int pos) {

    }

    public void setPresenter(StoreActionListener storeActionListener) {

    }


    @Override
    public void onEvent(int i) {

    }

    public final void initHook() {
    }
}
