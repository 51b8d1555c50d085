/*
 * Shows a store module as a looping carousel of covers, with the module name, the selected item's
 * title and a "今日推荐 n/total" counter. bindTemplet wraps the items in SubTempletPagerAdapter, which
 * adds three copied pages on each side, and starts on page 3, the first real item. Each selection
 * restyles the pager's children by their distance from it, updates the title and counter, and
 * reports an exposure for real pages. When scrolling stops on a padding page, the pager jumps
 * without animation to a real page, so the loop seems endless.
 */
package com.tormedex.view.store;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import presenter.StoreActionListener;

import com.aikan.R;
import com.tormedex.bean.Store.SubTempletInfo;
import com.tormedex.bean.Store.TempletInfo;
import com.tormedex.view.store.CarouseViewPager.CarouselViewPager;
import com.tormedex.view.store.CarouseViewPager.ItemView;

import util.FontHelper;
import com.tormedex.utils.ScreenUtils;

import transformer.CarouselPageTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 大封面轮播展示模块 sj13
 */
public class Sj13View extends LinearLayout {

    private StoreActionListener presenter;
    private CarouselViewPager viewPager;
    private TextView titleView;
    private TextView nameView;
    private TextView numView;
    private SubTempletPagerAdapter adapter;
    private Context context;
    /**
     * This is a page index in the padded list, not an item index. Page 3 is the first real item
     * because three padding pages come before it. bindTemplet does not reset it, so a rebind
     * reopens the last selected page.
     */
    private int currentPosition = 3;//首次默认第一个
    private TempletInfo templetInfo;
    private int index;
    /**
     * Counts real items only, without the six padding pages. It bounds the counter in
     * onPageSelected.
     */
    private int itemCount = 0;

    public Sj13View(Context context, StoreActionListener presenter) {
        super(context);
        this.context = context;
        this.presenter = presenter;
        initViews();
        setupDefaults();
        setupListeners();
    }

    private void setupListeners() {
        findViewById(R.id.linearlayout_viewpager).setOnTouchListener(new OnTouchListener() {
            // Forwards touches on the wrapping layout to the pager, so a swipe that starts outside
            // the pager's bounds still moves it.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return viewPager.dispatchTouchEvent(event);
            }
        });
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Also fires for the jumps in onPageScrollStateChanged, so after a loop jump the
            // restyle, counter and exposure follow the real page.
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                refreshItemStyles(position);
                if (adapter != null) {
                    SubTempletInfo info = adapter.getItem(position);
                    if (info != null) {
                        titleView.setText(info.title);
                    }
                    // Gives the 1-based item number, which is position - 2. With five items, page
                    // 3 gives 1 and page 7 gives 5. Pads 0–2 give 0 or less and pads 8–10 give 6
                    // or more, so they update the title but not the counter or the exposure log.
                    int num = position - 3 + 1;
                    if (num < 1 || num > itemCount) {
                        return;
                    }
                    // Passes the 0-based real index as the logged position.
                    handleItemClick(info, num - 1);
                    StringBuilder builder = new StringBuilder();
                    builder.append("今日推荐 ");
                    builder.append(num);
                    builder.append("/");
                    builder.append(itemCount);
                    numView.setText(builder.toString());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // 滑到首尾补位页时无动画跳回对应的真实页
                    if (currentPosition <= 2) {
                        // Any front pad lands on page count - 4, the last real item; with five
                        // items (11 pages) that is page 7.
                        viewPager.setCurrentItem(adapter.getCount() - 4, false);
                    } else if (currentPosition >= adapter.getCount() - 3) {
                        // Any back pad, from page count - 3 on, lands on page 3, the first real
                        // item.
                        viewPager.setCurrentItem(3, false);
                    }
                }
            }
        });
    }

    /**
     * Reports an exposure, not a click. Before logging, it tags the item with common type "3"; num
     * is the 0-based real index.
     */
    private void handleItemClick(SubTempletInfo info, int num) {
        if (presenter == null) {
            return;
        }
        if (info == null) {
            return;
        }
        if (presenter.shouldSkipExposure()) {
            return;
        }
        info.setCommonType("3");
        presenter.logItemExposure(templetInfo, index, info, num);
    }

    /**
     * Returns false, so bindTemplet skips the rebind, only when the new items have the same size
     * and contain every old item, for example the same list bound again. In every other checked
     * case it returns true, such as when nothing is bound yet or the counts differ.
     */
    private boolean isValidTemplet(TempletInfo templetInfo) {
        if (this.templetInfo == null) {
            return true;
        }
        if (templetInfo == null) return true;
        if (this.templetInfo.items == null) {
            return true;
        }
        List<SubTempletInfo> items1 = this.templetInfo.items;
        List<SubTempletInfo> items2 = templetInfo.items;
        if (items1 == null) return true;
        if (items1.size() != items2.size()) {
            return true;
        }
        return (!items2.containsAll(items1));
    }

    private void initViews() {
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        // With this as root, inflate attaches the layout and returns this view, so the lookups
        // search its new children.
        View itemRootView = inflater.inflate(R.layout.view_store_sj13, this);
        viewPager = (CarouselViewPager) itemRootView.findViewById(R.id.viewpager);
        titleView = (TextView) itemRootView.findViewById(R.id.textview_title);
        nameView = itemRootView.findViewById(R.id.textview_name);
        FontHelper.applyFont(nameView);
        numView = itemRootView.findViewById(R.id.textview_num);
        FontHelper.applyFont(numView);

    }

    private void setupDefaults() {

    }

    /**
     * Uses each child's index i as its page position. The selected child gets 0/0 with location
     * -10. Children 1, 2 or 3 pages away get that distance for both values, with location 0 when
     * after the selection and 1 when before. All others get -10. For example, with selection 5,
     * child 7 gets 2, 2 and 0.
     */
    private void refreshItemStyles(int position) {
        int childCount = viewPager.getChildCount();
        if (childCount <= 0) {
            return;
        }
        for (int i = 0; i < childCount; i++) {
            View childAt = viewPager.getChildAt(i);
            if (childAt == null) {
                continue;
            }
            if (childAt instanceof ItemView) {
                ItemView itemView = (ItemView) childAt;
                int first = -10;
                int second = -10;
                int location = -10;
                if (i == position) {
                    first = 0;
                    second = 0;
                    location = -10;
                } else if (position == i - 1 || position == i + 1) {
                    first = 1;
                    if (position == i - 1) {
                        second = 1;
                        location = 0;
                    } else {
                        second = 1;
                        location = 1;
                    }
                } else if (position == i - 2 || position == i + 2) {
                    first = 2;
                    if (position == i - 2) {
                        second = 2;
                        location = 0;
                    } else {
                        second = 2;
                        location = 1;
                    }
                } else if (position == i - 3 || position == i + 3) {
                    first = 3;
                    if (position == i - 3) {
                        second = 3;
                        location = 0;
                    } else {
                        second = 3;
                        location = 1;
                    }
                } else {
                    first = -10;
                    second = -10;
                }
                itemView.setWhiteZZType(first);
                itemView.setLocation(location);
                itemView.setPosition(second);
            }
        }

    }

    /**
     * Rebuilds the carousel unless isValidTemplet reports unchanged items. The offscreen limit
     * equals the page count, so every page stays a child that refreshItemStyles can walk. The
     * first page is set in a posted Runnable, which runs after binding returns.
     */
    public void bindTemplet(TempletInfo templetInfo, int position) {
        boolean xx = isValidTemplet(templetInfo);
        if (templetInfo == null || (!xx)) {
            return;
        }
        this.index = position;
        this.templetInfo = templetInfo;
        nameView.setText(templetInfo.title);
        adapter = new SubTempletPagerAdapter(templetInfo.items);
        this.itemCount = templetInfo.items.size();
        viewPager.setAdapter(adapter);
        viewPager.setPageTransformer(false, new CarouselPageTransformer(0.085f, -ScreenUtils.getCarouselOffset(context)));
        viewPager.setOffscreenPageLimit(adapter.getCount());
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                viewPager.setCurrentItem(currentPosition);
            }
        });
    }


    /**
     * 首尾各补 3 页，用于循环轮播
     */
    public class SubTempletPagerAdapter extends PagerAdapter {

        private List<SubTempletInfo> items;

        /**
         * Pads the list with its last three items in front and its first three behind. For
         * example, [A,B,C,D,E] becomes [C,D,E,A,B,C,D,E,A,B,C], which is 11 pages. A shorter list
         * is repeated round, so [A,B] becomes [B,A,B,A,B,A,B,A]; an empty list gives no pages.
         */
        public SubTempletPagerAdapter(List<SubTempletInfo> items1) {

            if (items == null) {
                items = new ArrayList<>();
            }
            if (items.size() > 0) {
                items.clear();
            }
            if (items1.isEmpty()) {
                return;
            }
            for (int i = items1.size() - 3; i < items1.size(); i++) {
                items.add(items1.get((i % items1.size() + items1.size()) % items1.size()));
            }
            if (items1 != null) {
                items.addAll(items1);

            }
            for (int i = 0; i < 3; i++) {
                items.add(items1.get(i % items1.size()));
            }

        }

        @Override
        public int getCount() {
            return items != null ? items.size() : 0;
        }

        /**
         * Binds each new ItemView with its padded page position. The view itself is the page key,
         * matched by identity in isViewFromObject.
         */
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ItemView itemView = new ItemView(container.getContext(), presenter);
            if (items != null && position < items.size()) {
                itemView.bindData(templetInfo, items.get(position), index, position);
            }
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        /**
         * Returns null past the end of the padded list; onPageSelected then leaves the title
         * unchanged.
         */
        public SubTempletInfo getItem(int position) {
            if (items != null && position < items.size()) {
                return items.get(position);
            }
            return null;
        }
    }

}
