/*
 * Header for the search leaderboard whose "more" area opens the rank list screen for the
 * leaderboard given through setDataInfo. Every tap on that area is logged through reportMore,
 * while navigation is limited to one per 500 ms.
 */
package com.tormedex.view.search;

import stats.StatisticsManager;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.aikan.R;
import com.tormedex.activity.RankTopActivity;
import com.tormedex.bean.SearchPhbDataInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SearchPhbTitleView extends LinearLayout {
    public Context context;

    public SearchPhbDataInfo dataInfo;

    /**
     * Time of the last accepted tap on the more area, in milliseconds.
     */
    public long lastClickTime;

    public SearchPhbTitleView(Context context) {
        this(context, null);
    }

    public final void initViews() {
        setOrientation(VERTICAL);
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_search_phbtitle, this);
        // 更多按钮点击事件
        View moreView = rootView.findViewById(R.id.linearlayout_more);
        moreView.setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                long now = System.currentTimeMillis();
                // Navigation happens only when more than 500 ms have passed and dataInfo is set;
                // the cast needs an Activity context.
                if ((now - lastClickTime) > 500) {
                    lastClickTime = now;
                    if (dataInfo != null) {
                        RankTopActivity.lauch((Activity) context, dataInfo.parentId, dataInfo.rankId);
                    }
                }
                // Runs for every tap, including those filtered out above or made before dataInfo
                // is set.
                reportMore();

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public final void initExtra() {
    }

    public final void reportMore() {
        //搜索排行榜-更多
        StatisticsManager.getInstance().logEvent("ssym", "ssphb", "0", null, null);

    }

    public final void initAttrs() {
    }

    /**
     * context is stored before initViews, which inflates the layout and wires the click listener
     * with it.
     */
    public SearchPhbTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
        initExtra();
        initAttrs();
    }

    public void setDataInfo(SearchPhbDataInfo dataInfo) {
        this.dataInfo = dataInfo;
    }
}
