package com.tormedex.view.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The older main pages' bottom bar: holds the row of tab buttons; selecting a tab (a tap or `setSelect`) marks its
 * button and tells the listener, a tap on the tab already selected is a re-click.
 */
public class BottomBarLayout extends FrameLayout {

    public interface NavigationListener {
        void onTabSelect(View v, int tab, int old);

        void onTabClick(View v, int tab, int old);

        void onReClick(View v, int tab);
    }

    private NavigationListener navigationListener;
    private int current = -1;

    public BottomBarLayout(Context context) {
        super(context);
    }

    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigationListener(NavigationListener listener) {
        navigationListener = listener;
    }

    /** A tap on the tab button at `tab`. */
    public void onTabClick(int tab) {
        View v = getTabView(tab);
        if (navigationListener != null) {
            navigationListener.onTabClick(v, tab, current);
        }
        if (tab == current) {
            if (navigationListener != null) {
                navigationListener.onReClick(v, tab);
            }
        } else {
            setSelect(tab);
        }
    }

    public void setSelect(int tab) {
        View v = getTabView(tab);
        if (v == null) {
            return;
        }
        int old = current;
        current = tab;
        ViewGroup row = (ViewGroup) getChildAt(0);
        for (int i = 0; i < row.getChildCount(); i++) {
            row.getChildAt(i).setSelected(i == tab);
        }
        if (navigationListener != null) {
            navigationListener.onTabSelect(v, tab, old);
        }
    }

    private View getTabView(int tab) {
        View row = getChildAt(0);
        if (!(row instanceof ViewGroup) || tab < 0 || tab >= ((ViewGroup) row).getChildCount()) {
            return null;
        }
        return ((ViewGroup) row).getChildAt(tab);
    }
}
