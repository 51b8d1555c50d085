/*
 * Builds a horizontal bottom navigation bar and routes tab selection to registered listeners.
 * addTabItems creates one NavigationTabView per TabItemBean, gives each an equal-width slot in
 * tabContainer, tags it with its index and stores it in sparseArray. Every per-position method
 * looks a tab up there, so it does nothing until addTabItems has run. A click goes through onClick
 * to onTabClicked and then setSelect, which swaps the selected state between the old and new views
 * and fires unselect/select callbacks, or a reselect when the same index is hit again.
 * checkedPosition is shared by setSelect, addTabItems and getCurrentTabPosition, and addTabItems
 * needs a parent ViewGroup when called.
 */
package com.dz.foundation.ui.view.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.dz.foundation.ui.widget.DzFrameLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 导航中心栏布局
 */
@NBSInstrumented
public class BottomBarLayout extends DzFrameLayout implements View.OnClickListener {

    /**
     * Per-tab configuration: addTabItems passes the icons and tabText to the view, and the whole
     * bean is handed to select/unSelect; isSelected, tabName and tab_fragment are not read in this
     * class.
     */
    public static class TabItemBean implements Serializable {
        public int icon_res_unselected;
        public int icon_res_selected;
        //未选中Tab文字颜色
        public int text_color_unselected;
        //选中Tab文字颜色
        public int text_color_selected;
        public String tabText;
        public String tabName;
        public boolean isSelected;
        public Fragment tab_fragment;
    }

    /**
     * Stays -1 until addTabItems or setSelect sets it, so getCurrentTabPosition returns -1 before
     * any tabs exist.
     */
    private int checkedPosition = -1;
    /**
     * Kept so setSelect can hand the matching bean to select/unSelect by index.
     */
    private ArrayList<TabItemBean> mTabItemBeans;
    private LinearLayout tabContainer;
    /**
     * Maps tab index to its view; rebuilt by each addTabItems call and the single lookup used by
     * all position-based methods.
     */
    SparseArray<View> sparseArray = new SparseArray<>();
    /**
     * Notified in registration order by the onTab* dispatch methods.
     */
    private final ArrayList<TabSelectedListener> tabSelectedListeners = new ArrayList<>();

    public BottomBarLayout(Context context) {
        this(context, null);
    }

    public BottomBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }


    private void initView(Context context, AttributeSet attrs) {
        // Clipping is turned off here and on tabContainer so child content is not cut off at this
        // view's bounds.
        setClipChildren(false);
        setClipToPadding(false);

        FrameLayout.LayoutParams tabLayoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        );
        tabContainer = new LinearLayout(getContext());
        tabContainer.setLayoutParams(tabLayoutParams);
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabContainer.setClipChildren(false);
        // tabContainer fills this layout and is the parent of every tab view.
        addView(tabContainer);
    }

    /**
     * 注册TabSelectedListener监听器
     * @param listener TabSelectedListener
     */
    public void addOnTabSelectedListener(TabSelectedListener listener) {
        // contains uses equals, so registering the same listener twice still yields one callback
        // per event.
        if (tabSelectedListeners.contains(listener)) {
            // Already added to the list. Ignore.
            return;
        }
        tabSelectedListeners.add(listener);
    }

    public void addTabItems(ArrayList<TabItemBean> data) {
        addTabItems(data, 0);
    }

    public int getCurrentTabPosition() {
        return checkedPosition;
    }

    /**
     * 隐藏气泡
     * @param position 位置
     */
    public void hideBubble(int position) {
        View tabItemView = sparseArray.get(position);
        if (tabItemView instanceof TabItemView) {
            ((TabItemView) tabItemView).hideBubble();
        }
    }

    /**
     * 隐藏消息点
     * @param position 位置
     */
    public void hideNewMessage(int position) {
        View tabItemView = sparseArray.get(position);
        if (tabItemView instanceof TabItemView) {
            ((TabItemView) tabItemView).hideNewMessage();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        // The tag is the Integer index set in addTabItems; this listener is attached only to tab
        // views, so the cast holds.
        int position = (int) v.getTag();
        // Listeners get onTabClicked before setSelect fires the select, unselect or reselect
        // callbacks.
        onTabClicked(position);
        setSelect(position);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Notifies all listeners that a tab has been clicked.
     * @param position tab position
     */
    public void onTabClicked(final int position) {
        for (TabSelectedListener listener : tabSelectedListeners) {
            listener.onTabClicked(position);
        }
    }

    /**
     * Notifies all listeners that a tab has been reselected.
     * @param position tab position
     */
    public void onTabReselected(final int position) {
        for (TabSelectedListener listener : tabSelectedListeners) {
            listener.onTabReselected(position);
        }
    }

    /**
     * Notifies all listeners that a tab has been selected.
     * @param position tab position
     */
    public void onTabSelected(final int position) {
        for (TabSelectedListener listener : tabSelectedListeners) {
            listener.onTabSelected(position);
        }
    }

    /**
     * Notifies all listeners that a tab has been unselected.
     * @param position tab position
     */
    public void onTabUnselected(final int position) {
        for (TabSelectedListener listener : tabSelectedListeners) {
            listener.onTabUnselected(position);
        }
    }

    /**
     * 移除TabSelectedListener监听器
     * @param listener TabSelectedListener
     */
    public void removeOnTabSelectedListener(TabSelectedListener listener) {
        tabSelectedListeners.remove(listener);
    }

    /**
     * 所有tab是否显示
     *
     * @param show 是否显示
     */
    public void setAllTabShow(boolean show) {
        if (show) {
            // INVISIBLE keeps the container's space in the layout, unlike GONE, so the bar keeps
            // its height while tabs are hidden.
            tabContainer.setVisibility(VISIBLE);
        } else {
            tabContainer.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 设置选中
     * @param position tab position
     */
    public void setSelect(int position) {
        // Tapping the current tab only reports a reselect; no view state changes.
        if (position == this.checkedPosition) {
            onTabReselected(position);
            return;
        }

        // Moving from 0 to 2: view 0 gets unSelect and onTabUnselected(0), then view 2 gets
        // select, and onTabSelected(2) fires.
        View tabItemViewSelect = sparseArray.get(position);
        if (tabItemViewSelect instanceof TabItemView && position != this.checkedPosition) {
            // When checkedPosition is -1 or has no view, get returns null and the unselect step is
            // skipped.
            View tabItemViewNotSelect = sparseArray.get(checkedPosition);
            if (tabItemViewNotSelect instanceof TabItemView) {
                ((TabItemView) tabItemViewNotSelect).unSelect(mTabItemBeans.get(checkedPosition));
                onTabUnselected(checkedPosition);
            }
            ((TabItemView) tabItemViewSelect).select(mTabItemBeans.get(position));
            this.checkedPosition = position;
            onTabSelected(position);
        } else {
            // No view at this index (out of range, or no tabs yet): the index is stored without
            // callbacks, and a later setSelect finds no old view to unselect.
            this.checkedPosition = position;
        }
    }

    /**
     * 设置消息一直显示
     * @param position 位置
     * @param isShowAlways 是否一直显示
     */
    public void setShowMessageAlways(int position, boolean isShowAlways) {
        View tabItemView = sparseArray.get(position);
        if (tabItemView instanceof TabItemView) {
            ((TabItemView) tabItemView).setShowMessageAlways(isShowAlways);
        }
    }

    /**
     * 设置tab图标
     * @param position 位置
     * @param iconResUnSelect 未选中图标
     * @param iconResSelect  选中图标
     */
    public void setTabIconRes(int position, int iconResUnSelect, int iconResSelect) {
        View tabItemView = sparseArray.get(position);
        if (tabItemView instanceof TabItemView) {
            ((TabItemView) tabItemView).setTabIconRes(iconResUnSelect, iconResSelect);
        }
    }

    /**
     * 设置tab文字
     * @param position 位置
     * @param text 内容
     */
    public void setTabText(int position, String text) {
        View tabItemView = sparseArray.get(position);
        if (tabItemView instanceof TabItemView) {
            ((TabItemView) tabItemView).setTabText(text);
        }
    }

    /**
     * 显示气泡
     * @param position 位置
     * @param desc 内容
     */
    public void showBubble(int position, String desc) {
        View tabItemView = sparseArray.get(position);
        if (tabItemView instanceof TabItemView) {
            ((TabItemView) tabItemView).showBubble(desc);
        }
    }

    /**
     * 显示消息点
     * @param position 位置
     */
    public void showNewMessage(int position) {
        View tabItemView = sparseArray.get(position);
        if (tabItemView instanceof TabItemView) {
            ((TabItemView) tabItemView).showNewMessage();
        }
    }

    /**
     * 显示消息点
     * @param position 位置
     * @param desc 内容
     */
    public void showNewMessage(int position, String desc) {
        View tabItemView = sparseArray.get(position);
        if (tabItemView instanceof TabItemView) {
            ((TabItemView) tabItemView).showNewMessage(desc);
        }
    }


    /**
     * 更新tab文字颜色
     * @param colorUnSelectId 未选中颜色
     * @param colorSelectId 选中颜色
     */
    public void updateTabTextColors(int colorUnSelectId, int colorSelectId) {
        // Applies the same color pair to every tab currently stored.
        for (int i = 0; i < sparseArray.size(); i++) {
            View tabItemView = sparseArray.valueAt(i);
            if (tabItemView instanceof TabItemView) {
                ((TabItemView) tabItemView).setTabStateColorRes(colorUnSelectId, colorSelectId);
            }
        }
    }

    /**
     * 填充Tabs
     * @param data TabItemBean数组
     * @param position 位置
     */
    public void addTabItems(ArrayList<TabItemBean> data, int position) {

        ((ViewGroup) this.getParent()).setClipChildren(false);

        this.mTabItemBeans = data;
        int itemCount = mTabItemBeans.size();
        // Out-of-range starts fall back to the first tab, so with 3 items a position of 7 or -1
        // selects index 0.
        if (position < 0 || position >= itemCount) {
            this.checkedPosition = 0;
        } else {
            this.checkedPosition = position;
        }
        // Clearing both first makes a repeat call replace the tabs instead of appending to them.
        sparseArray.clear();
        tabContainer.removeAllViews();
        for (int i = 0; i < itemCount; i++) {

            //Tab数据
            TabItemBean tab_item = mTabItemBeans.get(i);

            NavigationTabView itemView = new NavigationTabView(getContext());

            //图标
            itemView.setTabIconRes(tab_item.icon_res_unselected, tab_item.icon_res_selected);
            itemView.setTabText(tab_item.tabText);

            // The view's initial state is set directly, so no unselect callback fires for the
            // other tabs.
            if (i == this.checkedPosition) {
                itemView.select(tab_item);
            } else {
                itemView.unSelect(tab_item);
            }

            // Each new tab starts with its message dot scaled to zero.
            itemView.hideNewMessage();

            // The tag carries the index back to onClick.
            itemView.setTag(i);
            sparseArray.put(i, itemView);
            itemView.setOnClickListener(this);

            //配置
            LinearLayout.LayoutParams tabViewLayoutParams = new LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.MATCH_PARENT
            );
            // Zero width plus weight 1 splits the bar's width equally among all tabs.
            tabViewLayoutParams.weight = 1;

            tabContainer.addView(itemView, tabViewLayoutParams);
        }

        // An empty list leaves checkedPosition at 0 with no views and fires no callback; otherwise
        // listeners learn the start tab through onTabSelected only, without onTabClicked.
        if (itemCount > 0) {
            this.onTabSelected(this.checkedPosition);
        }

    }

}
