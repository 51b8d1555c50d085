/*
 * Builds the header shown when a search finds nothing: a title row that opens the ranking page,
 * and a block of hot search tags. setHotTips fills the title text and the tags and hands the
 * SearchEmptyPresenter to the tag block, so setSearchPresenter has to be called first or the block
 * receives null. initViews runs before setListeners, which needs titleLayout to exist.
 */
package com.tormedex.view.search;

import stats.StatisticsManager;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import presenter.SearchEmptyPresenter;

import com.aikan.R;
import com.tormedex.activity.RankTopActivity;
import com.tormedex.bean.search.SearchKeyAndHot;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class SearchEmptyView extends LinearLayout {

    public RelativeLayout titleLayout;
    public SearchHotBlockView hotView;
    public TextView titleText;
    /**
     * Time of the last accepted title tap in milliseconds, used for a 500 ms guard.
     */
    public long lastClickTime = 0;
    public SearchEmptyPresenter presenter;

    /**
     * 构造方法
     *
     * @param context 上下文
     */

    public SearchEmptyView(Context context) {
        this(context, null);
    }

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param attrs   AttributeSet
     */
    public SearchEmptyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();

        initExtra();

        setListeners();
    }

    public final void initExtra() {

    }


    public final void setListeners() {
        titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                long curClickTime = System.currentTimeMillis();
                // A tap opens the ranking page and logs the event only when it comes more than 500
                // ms after the last accepted tap, and the timestamp moves only when a tap is
                // accepted.
                if ((curClickTime - lastClickTime) > 500) {
                    // The context is cast to Activity, so this view must live in an Activity
                    // context.
                    RankTopActivity.lauch((Activity)getContext());
                    lastClickTime = curClickTime;
                    StatisticsManager.getInstance().logEvent("sswujgym", "ssphb", "1", null, null);
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
    }

    public final void initViews() {
        setBackgroundResource(R.drawable.shape_store_newstyle_top);
        // The view sets its own layout params to full width and content height, with children
        // stacked vertically.
        setLayoutParams(new LinearLayoutCompat.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.VERTICAL);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.header_search_result_empty, this);
        hotView = (SearchHotBlockView) view.findViewById(R.id.searchhotview_hot);
        titleLayout = (RelativeLayout) view.findViewById(R.id.relative_title);
        titleText = (TextView) view.findViewById(R.id.textview_title);
    }

    /**
     * setHotTips
     *
     * @param searchKeysAtahots hot tips
     * @param is_init           title
     */
    public void setHotTips(List<SearchKeyAndHot> searchKeysAtahots, String is_init) {
        titleText.setText(is_init);
        // The tag block is made visible here, and the presenter is passed before the tags are set.
        hotView.setVisibility(VISIBLE);
        hotView.setSearchPresenter(presenter);
        hotView.setHotTags(searchKeysAtahots);
    }

    /**
     * Set search presenter
     *
     * @param presenter input param
     */
    public void setSearchPresenter(SearchEmptyPresenter presenter) {
        this.presenter = presenter;
    }

}
