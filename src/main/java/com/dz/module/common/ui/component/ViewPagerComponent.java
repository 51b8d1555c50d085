/*
 * Wraps a ViewPager of PageComponent pages and tracks each page's visibility-to-user flag so that
 * only the selected page is marked visible, and only while this component itself is visible.
 * setPages installs a new adapter and, through initView, one page-change listener whose
 * onPageSelected updates the flags and mirrors the position onto an optional DzTabLayout. Tab
 * selections flow back to the pager through onTabSelected. currentItemPosition records the page
 * last marked visible, with -1 meaning none.
 */
package com.dz.module.common.ui.component;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.dz.module.base.utils.log.LogUtils;
import com.dz.module.common.R;
import com.dz.module.common.databinding.ComponentViewPagerBinding;
import com.dz.module.common.ui.adapter.PageComponentAdapter;
import com.dz.module.ui.view.CustomScrollViewPager;
import com.dz.module.ui.view.tab.DzTabLayout;
import com.dz.module.ui.view.tab.OnTabSelectedListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class ViewPagerComponent extends PageComponent<ComponentViewPagerBinding,Object> implements OnTabSelectedListener {

    private PageComponentAdapter pageComponentAdapter = null;
    /**
     * -1 means no page has been marked visible yet; each setPages call resets it to -1.
     */
    private int currentItemPosition = -1;

    private DzTabLayout sTabLayoutComponent;

    /**
     * Kept so that initView can detach the previous listener before adding a new one, leaving at
     * most one listener from this component on the pager.
     */
    private ViewPager.OnPageChangeListener mPageChangeListener;

    public ViewPagerComponent(@NonNull Context context) {
        super(context);
    }

    public ViewPagerComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewPagerComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void loadView() {
        setUiContentView(R.layout.component_view_pager);
    }

    @Override
    public void initView() {
        // Does nothing until setPages has supplied an adapter; when it does run,
        // mContentViewBinding must already be bound.
        if (pageComponentAdapter!=null){
            ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    setItemHiddenOrShow(position);
                    if (sTabLayoutComponent!=null){
                        // Sync the tab without re-triggering onTabSelected
                        if (position!=sTabLayoutComponent.getCurrentTabPosition()){
                            // The listener is removed only around setSelect, so every other tab
                            // selection still reaches onTabSelected.
                            sTabLayoutComponent.removeOnTabSelectedListener(ViewPagerComponent.this);
                            sTabLayoutComponent.setSelect(position);
                            sTabLayoutComponent.addOnTabSelectedListener(ViewPagerComponent.this);
                        }

                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            };
            if (mPageChangeListener != null) {
                mContentViewBinding.viewPager.removeOnPageChangeListener(mPageChangeListener);
            }
            mPageChangeListener = onPageChangeListener;
            mContentViewBinding.viewPager.addOnPageChangeListener(onPageChangeListener);
            mContentViewBinding.viewPager.setAdapter(pageComponentAdapter);
        }

    }

    /**
     * Hides the old page and shows the new one; for example, moving from 1 to 2 marks page 1
     * hidden and page 2 visible, and moving from -1 has its hide call ignored by the range check.
     * Passing the current position again does nothing.
     */
    private void setItemHiddenOrShow(int position) {
        if (currentItemPosition == position) return;
        setItemVisibilityToUser(currentItemPosition, false);
        setItemVisibilityToUser(position, true);
        currentItemPosition = position;

    }

    public CustomScrollViewPager getViewPager() {
        return mContentViewBinding.viewPager;
    }


    @Override
    public void initData() {

    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        LogUtils.d("onAttachedToWindow " + getClass().getName());

    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogUtils.d("onDetachedFromWindow " + getClass().getName());

    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        LogUtils.d("onFinishInflate " + getClass().getName());

    }


    @Override
    public void onFocusChanged(boolean gainFocus, int direction, @Nullable Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        LogUtils.d("onFocusChanged " + gainFocus + " " + getClass().getName());

    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        LogUtils.d("onViewAdded " + child.getClass().getName() + " " + getClass().getName());


    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        LogUtils.d("onViewRemoved " + child.getClass().getName() + " " + getClass().getName());

    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        LogUtils.d("onVisibilityChanged " + ((View.GONE == visibility) ? "gone" : ((View.VISIBLE == visibility) ? "visibile" : "invisibile")) + " changedView =" + changedView.getClass().getName() + "  " + getClass().getName());
        // Passes the container's visibility on to the current page only; INVISIBLE and GONE both
        // count as hidden.
        setItemVisibilityToUser(currentItemPosition,visibility==VISIBLE);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        LogUtils.d("onWindowFocusChanged " + hasWindowFocus + " " + getClass().getName());

    }

    @Override
    public void initListener() {

    }

    /**
     * Propagates this component's own visibility-to-user onto the selected inner page, so hiding
     * this component also marks that page hidden.
     */
    @Override
    public void onVisibilityToUserChanged(boolean visibilityToUser) {
        super.onVisibilityToUserChanged(visibilityToUser);
        setItemVisibilityToUser(currentItemPosition,visibilityToUser);
    }

    /**
     * Replaces the adapter and forgets the current item, then reruns initView to attach the new
     * adapter and a fresh page-change listener.
     */
    public void setPages(PageComponent pageComponent[]) {
        currentItemPosition = -1;
        pageComponentAdapter = new PageComponentAdapter();
        pageComponentAdapter.setPages(pageComponent);
        initView();
    }

    public void setPages(ArrayList<PageComponent> data) {
        currentItemPosition = -1;
        pageComponentAdapter = new PageComponentAdapter();
        pageComponentAdapter.setPages(data);
        initView();
    }

    /**
     * When nothing is shown yet and position is 0, page 0 is marked visible directly, because a
     * pager already at page 0 raises no page-selected callback for it. With a tab layout attached,
     * the request goes only to setSelect, and the pager is left to be moved through the tab
     * selection callback; otherwise the pager moves itself with its default scrolling.
     */
    public void setCurrentItem(int position) {
        if (currentItemPosition == -1 && position == 0) {
            setItemHiddenOrShow(0);
        }
        if (sTabLayoutComponent!=null){
            sTabLayoutComponent.setSelect(position);

        }else {
            mContentViewBinding.viewPager.setCurrentItem(position);
        }
    }


    @Override
    public void onTabSelected(int position) {
        if (mContentViewBinding!=null&&mContentViewBinding.viewPager!=null){
            // false jumps to the page without the smooth-scroll animation; onPageSelected then
            // updates the visibility flags.
            mContentViewBinding.viewPager.setCurrentItem(position,false);
        }

    }

    @Override
    public void onTabUnselected(int position) {

    }

    @Override
    public void onTabReselected(int position) {

    }

    public void setUpWithTabLayout(DzTabLayout tabLayoutComponent) {
        this.sTabLayoutComponent = tabLayoutComponent;
        sTabLayoutComponent.addOnTabSelectedListener(this);
    }


    /**
     * Quietly ignores a missing adapter, a null page list, or a position outside 0..size-1, which
     * covers the -1 sentinel.
     */
    public void setItemVisibilityToUser(int position, boolean visibilityToUser) {
        if (pageComponentAdapter!=null){
            if (pageComponentAdapter.getPages()!=null){
                if (position>=0&&position<pageComponentAdapter.getPages().size()) {
                    pageComponentAdapter.getPages().get(position).setVisibilityToUser(visibilityToUser);
                }
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Returns a new empty list when no pages have been set.
     */
    public ArrayList<PageComponent> getPages() {
        if (pageComponentAdapter != null) {
            return pageComponentAdapter.getPages();
        }
        return new ArrayList<>();
    }
}
