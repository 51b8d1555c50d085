/*
 * Rebuilds its whole view tree from the adapter whenever the adapter is set, the adapter reports a
 * change or the navigator is attached, so adjust mode and tab layout params take effect only at
 * the next rebuild. Page events arrive through the IPagerNavigator callbacks. Scroll progress
 * drives the indicator and the two neighbouring titles, and selection updates the title states,
 * the indicator and the scroll position. After each layout the title bounds are copied into
 * positionDataList, which both the indicator and scrollToTitle read. selectedIndex survives a
 * rebuild and is reapplied, clamped to the new count.
 */
package com.dz.foundation.ui.view.tabbar.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.dz.foundation.ui.view.tabbar.IPagerNavigator;
import com.dz.foundation.ui.view.tabbar.commonnavigator.abs.CommonNavigatorAdapter;
import com.dz.foundation.ui.view.tabbar.commonnavigator.abs.IPagerIndicator;
import com.dz.foundation.ui.view.tabbar.commonnavigator.abs.IPagerTitleView;
import com.dz.foundation.ui.view.tabbar.commonnavigator.abs.PagerTitleView;
import com.dz.foundation.ui.view.tabbar.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal row of tab titles inside a scroll view, with an indicator drawn under them. The
 * adapter builds the titles and the indicator; page scroll and selection come from DzTabBar.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {

    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private LinearLayout indicatorContainer;
    private IPagerIndicator indicator;
    private CommonNavigatorAdapter adapter;
    private LinearLayout.LayoutParams tabLayoutParams;
    /**
     * Holds one entry per title child, in content coordinates, refilled on each layout and handed
     * to the indicator as this same list object.
     */
    private final List<PositionData> positionDataList = new ArrayList<>();
    /**
     * -1 means no title is selected yet; it also holds a position requested before the views
     * exist, for init to apply.
     */
    private int selectedIndex = -1;
    private boolean followTouch = true;
    private boolean enablePivotScroll;
    private int scrollSideOffset;

    /**
     * Any adapter data change rebuilds every title and the indicator from scratch.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            init();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        // Setting the same adapter again returns before init, so nothing is rebuilt.
        if (this.adapter == adapter) {
            return;
        }
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        init();
    }

    public HorizontalScrollView getScrollView() {
        return scrollView;
    }

    public LinearLayout getTitleContainer() {
        return titleContainer;
    }

    public LinearLayout getIndicatorContainer() {
        return indicatorContainer;
    }

    /** Tabs share the whole width equally instead of scrolling. */
    private boolean adjustMode;

    public boolean isAdjustMode() {
        return adjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        // Read only in init, so a change shows after the next setAdapter, data change or attach.
        this.adjustMode = adjustMode;
    }

    public LinearLayout.LayoutParams getTabLayoutParams() {
        return tabLayoutParams;
    }

    /** Layout params given to every title; by default titles wrap their content. */
    public void setTabLayoutParams(LinearLayout.LayoutParams tabLayoutParams) {
        this.tabLayoutParams = tabLayoutParams;
    }

    public boolean isFollowTouch() {
        return followTouch;
    }

    public void setFollowTouch(boolean followTouch) {
        this.followTouch = followTouch;
    }

    public boolean getEnablePivotScroll() {
        return enablePivotScroll;
    }

    /** When on, the selected title is scrolled to the middle of the bar. */
    public void setEnablePivotScroll(boolean enablePivotScroll) {
        this.enablePivotScroll = enablePivotScroll;
    }

    public int getScrollSideOffset() {
        return scrollSideOffset;
    }

    /** Space kept on each side when a selected title is scrolled into view. */
    public void setScrollSideOffset(int scrollSideOffset) {
        this.scrollSideOffset = scrollSideOffset;
    }

    /** True when the titles are wider than the bar. */
    public boolean isCanScroll() {
        // Before the first layout both widths are 0, so this reports false.
        return titleContainer != null && titleContainer.getWidth() > getWidth();
    }

    public IPagerTitleView getPagerTitleView(int index) {
        if (titleContainer == null || index < 0 || index >= titleContainer.getChildCount()) {
            return null;
        }
        return (IPagerTitleView) titleContainer.getChildAt(index);
    }

    private void init() {
        // Clearing the positions leaves the list empty until the next layout, so scrollToTitle
        // does nothing in between.
        removeAllViews();
        positionDataList.clear();
        scrollView = new HorizontalScrollView(getContext());
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setOverScrollMode(OVER_SCROLL_NEVER);
        FrameLayout content = new FrameLayout(getContext());
        titleContainer = new LinearLayout(getContext());
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        indicatorContainer = new LinearLayout(getContext());
        // The indicator container is added first, so it is drawn beneath the titles; both sit at x
        // 0 of the same content frame, so title bounds and indicator coordinates share one space.
        content.addView(indicatorContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // In adjust mode the content is stretched to the bar's width, so the MATCH_PARENT title
        // row can share that width by weight.
        scrollView.setFillViewport(adjustMode);
        content.addView(titleContainer, new FrameLayout.LayoutParams(adjustMode ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        scrollView.addView(content, new HorizontalScrollView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(scrollView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = null;
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            // Titles that are not Views are skipped, so any later title takes a lower child index
            // than its adapter index.
            if (title instanceof View) {
                // The params are copied for each title, so the adjust-mode width and weight set
                // below never alter the caller's object.
                LinearLayout.LayoutParams lp = tabLayoutParams != null
                        ? new LinearLayout.LayoutParams(tabLayoutParams)
                        : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // Width 0 with weight 1 splits the row equally: four titles in a 400 px bar get
                // 100 px each.
                if (adjustMode) {
                    lp.width = 0;
                    lp.weight = 1;
                }
                titleContainer.addView((View) title, lp);
            }
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            indicatorContainer.addView((View) indicator, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // selectedIndex is reset so that onPageSelected deselects every other title; the saved
        // index is clamped, so 5 with 3 titles becomes 2 and the initial -1 becomes 0.
        int selected = selectedIndex;
        selectedIndex = -1;
        if (count > 0) {
            onPageSelected(Math.max(0, Math.min(selected, count - 1)));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // super lays out the children first, so the frames read below are current.
        super.onLayout(changed, left, top, right, bottom);
        if (adapter == null || titleContainer == null) {
            return;
        }
        positionDataList.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View v = titleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.setLeft(v.getLeft());
            data.setTop(v.getTop());
            data.setRight(v.getRight());
            data.setBottom(v.getBottom());
            // Only PagerTitleView titles report narrower content bounds; any other view uses its
            // frame as its content.
            if (v instanceof PagerTitleView) {
                PagerTitleView measurable = (PagerTitleView) v;
                data.setContentLeft(measurable.getContentLeft());
                data.setContentTop(measurable.getContentTop());
                data.setContentRight(measurable.getContentRight());
                data.setContentBottom(measurable.getContentBottom());
            } else {
                data.setContentLeft(v.getLeft());
                data.setContentTop(v.getTop());
                data.setContentRight(v.getRight());
                data.setContentBottom(v.getBottom());
            }
            positionDataList.add(data);
        }
        if (indicator != null) {
            indicator.onPositionDataProvide(positionDataList);
        }
        // Reapplies the scroll for the current selection now that positions exist, which covers a
        // selection made before layout.
        if (selectedIndex >= 0) {
            scrollToTitle(selectedIndex);
        }
    }

    private void scrollToTitle(int index) {
        // An index past the recorded positions, such as one given before the first layout, is
        // ignored.
        if (scrollView == null || index >= positionDataList.size()) {
            return;
        }
        PositionData data = positionDataList.get(index);
        if (enablePivotScroll) {
            // Centres the title: a title centred at 700 in a 400 px bar scrolls to 500.
            scrollView.smoothScrollTo(data.horizontalCenter() - getWidth() / 2, 0);
        } else if (data.getLeft() - scrollSideOffset < scrollView.getScrollX()) {
            scrollView.smoothScrollTo(data.getLeft() - scrollSideOffset, 0);
        } else if (data.getRight() + scrollSideOffset > scrollView.getScrollX() + getWidth()) {
            scrollView.smoothScrollTo(data.getRight() + scrollSideOffset - getWidth(), 0);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (adapter == null) {
            return;
        }
        // The indicator is updated before the followTouch check, so it moves even when followTouch
        // is off.
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        if (!followTouch || titleContainer == null) {
            return;
        }
        int count = titleContainer.getChildCount();
        // The offset is both how far the current title has left and how far the next has entered,
        // so at 0.3 each gets 0.3; on the last title next is null.
        IPagerTitleView current = getPagerTitleView(position);
        IPagerTitleView next = getPagerTitleView(position + 1);
        if (current != null) {
            current.onLeave(position, count, positionOffset, true);
        }
        if (next != null) {
            next.onEnter(position + 1, count, positionOffset, true);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (adapter == null || titleContainer == null) {
            // Before the views exist, only the position is stored, and init selects it once it
            // builds the titles.
            selectedIndex = position;
            return;
        }
        int count = titleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = getPagerTitleView(i);
            // The new title gets a full enter before onSelected, so transition titles finish in
            // their selected state.
            if (i == position) {
                title.onEnter(i, count, 1f, true);
                title.onSelected(i, count);
            } else if (i == selectedIndex || selectedIndex < 0) {
                title.onLeave(i, count, 1f, true);
                title.onDeselected(i, count);
            }
        }
        selectedIndex = position;
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
        // This moves the bar only if positions exist; otherwise the next onLayout scrolls to
        // selectedIndex.
        scrollToTitle(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onAttachToTabBar() {
        init();
    }

    @Override
    public void onDetachFromTabBar() {
    }

    @Override
    public void notifyDataSetChanged() {
        if (adapter != null) {
            // Goes through the adapter's observable, so the rebuild runs through the observer and
            // only when an adapter is set.
            adapter.notifyDataSetChanged();
        }
    }
}
