/*
 * Builds a bottom navigation bar: a frame holds a horizontal LinearLayout whose equally wide tabs
 * are NavigationTabViews made from a list of TabItemBean. Each tab is stored in sparseArray and
 * tagged with its position. A tap reads the tag and calls setSelect, which switches the selected
 * look and tells the registered OnTabSelectedListeners whether a tab was selected, unselected or
 * reselected. checkedPosition holds the current tab between these calls. The message-dot methods
 * look up a tab by position and forward to its NavigationAble methods, doing nothing when no tab
 * is stored there.
 */
package com.dz.module.ui.view.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import com.dz.module.ui.utils.DPUtils;
import com.dz.module.ui.widget.DzFrameLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.Serializable;
import java.util.ArrayList;

public class BottomBarLayout extends DzFrameLayout implements View.OnClickListener, STabLayout {
    //FrameLayout
    //-->LinearLayout
    //-->各个Tab

    private LinearLayout tabContainer;

    public static class TabItemBean implements Serializable {
        public int icon_res_unselected;
        public int icon_res_selected;
        public String tabName;
        public String tabText;
        public Fragment tab_fragment;
        public boolean isSelected;
        public int text_color_selected, text_color_unselected;

    }

    /**
     * -1 means nothing is selected yet; addTabItems then falls back to default_checked_Position,
     * which is 0.
     */
    private int checkedPosition = -1;
    private int default_checked_Position = 0;   //默认选中的position
    /**
     * Position-to-tab map, refilled by addTabItems and read by the dot and selection methods.
     */
    public SparseArray<View> sparseArray = new SparseArray<>();

    public BottomBarLayout(Context context) {
        this(context, null);
    }

    public BottomBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private int tabContainerId;

    public BottomBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }


    private void initView(Context context, AttributeSet attrs) {
        // An 8 dp elevation casts a shadow above the bar; with clipToPadding off, children can
        // draw into the padding.
        ViewCompat.setElevation(this, DPUtils.dip2px(getContext(), 8));
        setClipToPadding(false);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        tabContainer = new LinearLayout(getContext());
        tabContainer.setLayoutParams(layoutParams);
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabContainer);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        Object tag = v.getTag();

        // The tag is the Integer position set in addTabItems.
        setSelect((Integer) tag);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Rebuilds all tabs but keeps checkedPosition, so a second call selects the same position
     * again; an empty list leaves the bar empty.
     */
    public void addTabItems(ArrayList<TabItemBean> items) {
        final int tab_count = items.size();
        sparseArray.clear();
        tabContainer.removeAllViews();

        for (int i = 0; i < tab_count; i++) {

            TabItemBean tabBean = items.get(i);
            NavigationTabView tabView = new NavigationTabView(getContext());
            tabView.setTabIconRes(tabBean.icon_res_unselected, tabBean.icon_res_selected);
            tabView.setTabText(tabBean.tabText);
            tabView.setTabStateColorRes(tabBean.text_color_unselected, tabBean.text_color_selected);

            if (checkedPosition < 0) {
                checkedPosition = default_checked_Position;
            }

            // The selected tab notifies listeners while the list is built, so listeners added
            // beforehand receive onTabSelected for it.
            if (i == checkedPosition) {
                tabView.select();
                onTabSelected(i);
            } else {
                tabView.unSelect();

            }
            tabView.hideNewMessage();
            tabView.setTag(i);
            sparseArray.put(i, tabView);
            tabView.setOnClickListener(this);
            // Zero width with weight 1 splits the width evenly, e.g. four tabs each take a
            // quarter.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            layoutParams.weight = 1f;
            tabContainer.addView(tabView, layoutParams);

        }

    }

    public void showNewMessage(int pos) {
        View view_redDot = sparseArray.get(pos);
        if (view_redDot != null && (view_redDot instanceof NavigationAble)) {
            NavigationAble tabView = (NavigationAble) view_redDot;
            tabView.showNewMessage();
        }
    }

    public void showNewMessage(int pos, String text) {
        View view_redDot = sparseArray.get(pos);
        if (view_redDot != null && (view_redDot instanceof NavigationAble)) {
            NavigationAble tabView = (NavigationAble) view_redDot;
            tabView.showNewMessage(text);
        }
    }

    public void hideNewMessage(int pos) {
        View view_redDot = sparseArray.get(pos);
        if (view_redDot != null && (view_redDot instanceof NavigationAble)) {
            NavigationAble tabView = (NavigationAble) view_redDot;
            tabView.hideNewMessage();
        }
    }

    /**
     * instanceof already rejects null, so an unknown position does nothing.
     */
    public void setShowMessageAlways(int pos, boolean isShowAlways) {
        View view_redDot = sparseArray.get(pos);
        if (view_redDot instanceof NavigationAble) {
            NavigationAble tabView = (NavigationAble) view_redDot;
            tabView.setShowMessageAlways(isShowAlways);
        }
    }

    @Override
    public int getCurrentTabPosition() {
        return checkedPosition;
    }

    private ArrayList<OnTabSelectedListener> tabSelectedListeners = new ArrayList<>();

    @Override
    public void setSelect(int position) {
        // Tapping the current tab only fires onTabReselected and leaves the look unchanged.
        if (position == checkedPosition) {
            onTabReselected(position);
        } else {
            View view = sparseArray.get(position);
            if (view != null && (view instanceof NavigationAble)) {
                if (position != checkedPosition) {
                    // The old tab is unselected and reported before the new one is selected, so
                    // listeners see onTabUnselected first.
                    View view_old = sparseArray.get(checkedPosition);
                    if (view_old != null && (view_old instanceof NavigationAble)) {
                        NavigationAble tabView_old = (NavigationAble) view_old;
                        tabView_old.unSelect();
                        onTabUnselected(checkedPosition);
                    }
                    NavigationAble tabView = (NavigationAble) view;
                    tabView.select();
                    onTabSelected(position);

                }
            }
        }
        // Stored even when no tab exists at this position.
        checkedPosition = position;
    }

    @Override
    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        // Duplicates are ignored, so each listener is called once per event.
        if (tabSelectedListeners.contains(listener)) {
            return;
        }
        tabSelectedListeners.add(listener);
    }

    @Override
    public void removeOnTabSelectedListener(OnTabSelectedListener listener) {
        tabSelectedListeners.remove(listener);
    }

    public void onTabSelected(int positon) {
        // Listeners run in the order they were added.
        for (OnTabSelectedListener onTabSelectedListener : tabSelectedListeners) {
            onTabSelectedListener.onTabSelected(positon);
        }
    }

    public void onTabUnselected(int positon) {
        for (OnTabSelectedListener onTabSelectedListener : tabSelectedListeners) {
            onTabSelectedListener.onTabUnselected(positon);
        }
    }

    public void onTabReselected(int positon) {
        for (OnTabSelectedListener onTabSelectedListener : tabSelectedListeners) {
            onTabSelectedListener.onTabReselected(positon);
        }
    }


}
