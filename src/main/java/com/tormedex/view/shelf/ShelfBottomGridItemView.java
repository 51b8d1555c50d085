/*
 * A single-child tile at the bottom of the shelf grid that opens either a server-configured action
 * or the presenter's add flow. The constructor inflates one of two layouts picked by a feature
 * switch and adjusts the add button's margins and background for the active styles. It then wires
 * exposure and click tracking. This order is needed because the listeners use addButton, which
 * initLayout assigns. Show and click both report the configured action code, or "0" when none is
 * set, through the same mapping to a statistics event.
 */
package com.tormedex.view.shelf;

import stats.StatisticsManager;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import presenter.ShelfPresenter;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.activity.shelf.ShelfAdapter;
import com.tormedex.bean.Interface9000BeanInfo;
import com.tormedex.bean.jk9000.ShelfMoreActionInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import helper.StyleConfig;
import util.FeatureSwitch;
import utils.AppInfoProvider;
import util.TextHighlighter;

public class ShelfBottomGridItemView extends RelativeLayout {


    /**
     * Must be set before any click, since both branches of the click handler use it.
     */
    public ShelfPresenter mainShelfPresenter;

    public View addButton;

    public ShelfBottomGridItemView(Context context) {
        this(context, null);
    }

    public ShelfBottomGridItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(attrs);
        initVisibilityListener();
        initClickListeners();
    }

    /**
     * Style10 or the featured style get the fixed featured label; otherwise the configured title
     * is used. A null or empty result falls back to the default label.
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

    public void bindItem(ShelfAdapter.Item item) {

    }

    /**
     * Throws at layout time when more than one child is present.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int count = getChildCount();
        if (count > 1) {
            throw new RuntimeException("只能有一个孩子view");
        }
        super.onLayout(changed, left, top, right, bottom);

    }

    public void setMainShelfPresenter(ShelfPresenter mainShelfPresenter) {
        this.mainShelfPresenter = mainShelfPresenter;
    }

    public final boolean isNewLayout() {
        return FeatureSwitch.isNewShelfLayout();
    }


    public final void initLayout(AttributeSet attrs) {

        // Passing this as root attaches the layout and returns this view, so the lookups below
        // search its children.
        View rootView = isNewLayout()
                ? LayoutInflater.from(getContext()).inflate(R.layout.main_shelf_gridbottom_bookitem2, this)
                : LayoutInflater.from(getContext()).inflate(R.layout.main_shelf_gridbottom_bookitem, this);


        RelativeLayout relativeLayout = rootView.findViewById(R.id.relativelayout_root);
        addButton = rootView.findViewById(R.id.imagevie_add);
        if (FeatureSwitch.isWideMarginStyle() || FeatureSwitch.isFeaturedStyle()) {
            // The cast assumes addButton sits directly in a RelativeLayout in both layouts.
            LayoutParams params = (LayoutParams) addButton.getLayoutParams();
            params.leftMargin = DimenUtils.dip2px(getContext(), 15);
            params.rightMargin = DimenUtils.dip2px(getContext(), 15);
            addButton.setLayoutParams(params);
        }

        // Checked after the wide-margin rule, so when both switches are on, the margins end at 0.
        if (FeatureSwitch.isFreeAreaStyle()) {
            LayoutParams params = (LayoutParams) addButton.getLayoutParams();
            params.leftMargin = DimenUtils.dip2px(getContext(), 0);
            params.rightMargin = DimenUtils.dip2px(getContext(), 0);
            addButton.setLayoutParams(params);

            if (isNewLayout()) {
                TextView freeShowTv = rootView.findViewById(R.id.tv_free_area);
                freeShowTv.setText(getFreeTxt());
            } else {
                addButton.setBackgroundResource(R.drawable.com_common_button_free_selector_style1);
            }
        }

        // Applied last, so it replaces the free-area background set for the old layout.
        if (FeatureSwitch.isStyle13()) {
            addButton.setBackgroundResource(R.drawable.ic_plus_style13);
        }
    }

    public final void initVisibilityListener() {

        TextHighlighter.observe(this, new TextHighlighter.Callback() {
            @Override
            public void onShow() {

                // Defaults to "0" when no action is configured or it is empty, which also keeps
                // the switch in trackShowEvent from receiving null.
                String action = "0";
                ShelfMoreActionInfo mShelfMoreActionInfo = Interface9000BeanInfo.shelfMoreActionInfo;
                if (mShelfMoreActionInfo != null && !TextUtils.isEmpty(mShelfMoreActionInfo.action)) {
                    action = Interface9000BeanInfo.shelfMoreActionInfo.action;
                }

                trackShowEvent(action);

            }

            @Override
            public void onHide() {

            }
        });
    }

    public final void initClickListeners() {

        addButton.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                String report = "0";
                if (Interface9000BeanInfo.shelfMoreActionInfo != null && !TextUtils.isEmpty(Interface9000BeanInfo.shelfMoreActionInfo.action)) {

                    report = Interface9000BeanInfo.shelfMoreActionInfo.action;
                    // A configured action takes over the click; otherwise the presenter's add
                    // handler runs.
                    Interface9000BeanInfo.shelfMoreActionInfo.doAction(mainShelfPresenter.getActivity());
                } else {
                    mainShelfPresenter.onAddClick();
                }
                trackClickEvent(report);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        addButton.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Consumes long presses so they go no further.
                return true;
            }
        });
    }

    /**
     * Maps the action code to a third statistic: "1" becomes "9", "2" becomes "1", and anything
     * else becomes "2". The event is logged with type "2" for a click, while trackShowEvent logs
     * type "1" for an exposure.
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

    /**
     * Same mapping as trackClickEvent, logged as an exposure.
     */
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
