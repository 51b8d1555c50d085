/*
 * A full-width row at the bottom of the shelf list that mirrors the grid tile. Its title shows the
 * free-area label, the whole row is clickable, and exposures and clicks are logged with the
 * configured action code. The constructor order matters, since initVisibilityListener writes
 * titleView, which initViews looks up.
 */
package com.tormedex.view.shelf;

import stats.StatisticsManager;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import presenter.ShelfPresenter;

import com.aikan.R;
import com.tormedex.bean.Interface9000BeanInfo;
import com.tormedex.bean.jk9000.ShelfMoreActionInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import helper.StyleConfig;
import util.FeatureSwitch;
import utils.AppInfoProvider;
import util.TextHighlighter;

public class ShelfBottomListItemView extends RelativeLayout {

    /**
     * Needed by every click, in both branches of the handler.
     */
    public ShelfPresenter mainShelfPresenter;

    public TextView titleView;

    public ShelfBottomListItemView(Context context) {
        super(context);
        initViews();
        initVisibilityListener();
        initClickListeners();
    }

    public void refreshData() {

    }

    public void setMainShelfPresenter(ShelfPresenter mainShelfPresenter) {
        this.mainShelfPresenter = mainShelfPresenter;
    }

    public final void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.main_shelf_recyclerview_list_bottom_item, this);
        titleView = findViewById(R.id.tv_title);
    }

    public final void initVisibilityListener() {

        TextHighlighter.observe(this, new TextHighlighter.Callback() {
            @Override
            public void onShow() {
                String action = "0";
                ShelfMoreActionInfo mShelfMoreActionInfo = Interface9000BeanInfo.shelfMoreActionInfo;
                if (mShelfMoreActionInfo != null && !TextUtils.isEmpty(mShelfMoreActionInfo.action)) {
                    // A missing or empty action is reported as "0".
                    action = Interface9000BeanInfo.shelfMoreActionInfo.action;
                }

                trackShowEvent(action);
            }

            @Override
            public void onHide() {

            }
        });

        // The label is set only once here, at construction.
        titleView.setText(getFreeTxt());
    }

    public final void initClickListeners() {

        // The listener is on the row itself, so a tap anywhere on it triggers the action.
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                String report = "0";
                if (Interface9000BeanInfo.shelfMoreActionInfo != null && !TextUtils.isEmpty(Interface9000BeanInfo.shelfMoreActionInfo.action)) {
                    report = Interface9000BeanInfo.shelfMoreActionInfo.action;
                    // A configured action wins; without one, the presenter's add handler runs.
                    Interface9000BeanInfo.shelfMoreActionInfo.doAction(mainShelfPresenter.getActivity());
                } else {
                    mainShelfPresenter.onAddClick();
                }

                trackClickEvent(report);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press.
                return true;
            }
        });
    }

    /**
     * Uses the same label rule as the grid tile: the featured label for style10 or the featured
     * style, else the configured title, falling back to the default label when that title is null
     * or empty.
     */
    private String getFreeTxt() {

        String text = "免费专区";
        if (TextUtils.equals(StyleConfig.getStyle(), "style10") || FeatureSwitch.isFeaturedStyle()) {
            text = "精选专区";
        } else {
            ShelfMoreActionInfo mShelfMoreActionInfo = Interface9000BeanInfo.shelfMoreActionInfo;
            if (mShelfMoreActionInfo != null) {
                text = mShelfMoreActionInfo.title;
            }
        }

        return TextUtils.isEmpty(text) ? "免费专区" : text;
    }

    /**
     * Action "1" maps to "9", "2" maps to "1", and anything else maps to "2". Event type "2" marks
     * a click here, and "1" in trackShowEvent marks an exposure. Example: action "2" logs stat3
     * "1".
     */
    public final void trackClickEvent(String action) {
        String stat3;
        switch (action) {
            case "1":
                stat3 = "9";
                break;
            case "2":
                stat3 = "1";
                break;
            default:
                stat3 = "2";
                break;
        }

        StatisticsManager.getInstance().logEvent("sj", "2", "sj", "书架", "0", "fsj_mfzq", "免费专区", "0", "fsj_mfzq", "免费专区", action, stat3, AppInfoProvider.getTrackInfo());

    }

    public final void trackShowEvent(String action) {
        //书架-免费专区模块  (元素曝光)
        String stat3;
        switch (action) {
            case "1":
                stat3 = "9";
                break;
            case "2":
                stat3 = "1";
                break;
            default:
                stat3 = "2";
                break;
        }

        StatisticsManager.getInstance().logEvent("sj", "1", "sj", "书架", "0", "fsj_mfzq", "免费专区", "0", "fsj_mfzq", "免费专区", action, stat3, AppInfoProvider.getTrackInfo());

    }
}
