package com.tormedex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tormedex.bean.MainTabBean;
import com.tormedex.view.navigation.BottomBarLayout;

import java.util.List;

/**
 * The row of tab buttons in an older bottom bar: one titled button a tab; a tap selects the tab in the bar that
 * holds the row.
 */
public class NavigationLinearLayout extends LinearLayout {

    public NavigationLinearLayout(Context context) {
        super(context);
    }

    public NavigationLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabs(List<MainTabBean> tabs) {
        removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            final int index = i;
            TextView button = new TextView(getContext());
            button.setText(tabs.get(i).title);
            button.setGravity(Gravity.CENTER);
            button.setOnClickListener(v -> {
                ViewParent parent = getParent();
                if (parent instanceof BottomBarLayout) {
                    ((BottomBarLayout) parent).onTabClick(index);
                }
            });
            addView(button, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
    }
}
