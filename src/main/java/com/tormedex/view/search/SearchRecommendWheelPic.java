/*
 * Shows one special-recommendation tile on the search page: a cover image plus an optional tips
 * label, inflated from a layout. bind fills the views and keeps the item and its list position in
 * public fields. The click listener set up during construction reads those fields later. It opens
 * a column screen or a web detail page, depending on the item type, and first posts a search log
 * event carrying the index.
 */
package com.tormedex.view.search;

import helper.EventTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.activity.CenterDetailActivity;
import com.tormedex.activity.store.CommonTwoLevelActivity;
import com.tormedex.bean.search.SearchLog;
import com.tormedex.bean.search.SpecialRecommendItem;
import com.tormedex.event.EventBusUtils;
import com.tormedex.view.SelectableRoundedImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.ImageLoader2;

public class SearchRecommendWheelPic extends RelativeLayout {

    public SelectableRoundedImageView coverImageView;
    public TextView recommendTipsView;
    public SpecialRecommendItem item;
    /**
     * Position used for search logging. The default -1 means nothing has been bound, and
     * sendSearchLog posts nothing while the value stays below zero.
     */
    public int index = -1;

    public SearchRecommendWheelPic(Context context) {
        this(context, null);
    }

    public SearchRecommendWheelPic(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchRecommendWheelPic(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private int getCommonPadding() {
        // Half a dp in pixels, truncated by the int cast: at density 3.0 this is 1.5, so 1 px; at
        // density 1.0 it is 0.5, so 0.
        return (int) DimenUtils.dipToPx(getContext(), 0.5f);
    }

    /**
     * @param item recommend item
     */
    public void bind(SpecialRecommendItem item, int index) {
        // A null item leaves the previous cover, tips, item and index as they were.
        if (null == item) {
            return;
        }
        this.index = index;
        this.item = item;
        String coverUrl = item.getCoverImg();
        ImageLoader2.getInstance().loadImage(getContext(), coverImageView, coverUrl);
        if (!TextUtils.isEmpty(item.getRecommendTips())) {
            recommendTipsView.setText(item.getRecommendTips());
            recommendTipsView.setVisibility(VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the label's space, so tiles with and without tips
            // have the same layout.
            recommendTipsView.setVisibility(INVISIBLE);
        }
    }

    public final void init(AttributeSet attrs) {
        setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        setPadding(getCommonPadding(), getCommonPadding(), getCommonPadding(), getCommonPadding());
        LayoutInflater.from(getContext()).inflate(R.layout.item_view_special_recommend, this, true);

        coverImageView = findViewById(R.id.image_view);
        recommendTipsView = findViewById(R.id.tv_recommend);
        setupClickListener();
    }

    public final void setupClickListener() {
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Type "1" needs a non-empty column id and type "2" a non-empty URL. Any other
                // type, or a missing id or URL, does nothing except the click tracking below.
                if (null != item) {
                    String type = item.getType();
                    if ("1".equals(type)) {
                        // 栏目
                        String moduleId = item.getColumnId();
                        if (!TextUtils.isEmpty(moduleId)) {
                            sendSearchLog(moduleId);
                            // This cast requires the view to be created with an Activity context.
                            Activity activity = (Activity) getContext();
                            CommonTwoLevelActivity.launch(activity, item.getTitle(), moduleId);
                        }
                    } else if ("2".equals(type)) {
                        // h5链接
                        String url = item.getUrl();
                        if (!TextUtils.isEmpty(url)) {
                            sendSearchLog(url);
                            EventTracker.setPageSource("搜索页面 专题推荐图");
                            CenterDetailActivity.show(getContext(), url);
                        }
                    }
                }
                // The auto-track helper runs on every click, even when item is null or nothing was
                // opened.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public final void sendSearchLog(String content) {
        // The logged id is whatever the click path passed in: the column id for type "1", the URL
        // for type "2".
        if (index > -1) {
            SearchLog searchLog = new SearchLog();
            searchLog.id = content;
            searchLog.type = "specialrecommend";
            searchLog.index = index;
            Bundle bundle = new Bundle();
            bundle.putSerializable("searchlog", searchLog);
            // Sent with message code 500007 and no target string; the SearchLog travels serialized
            // in the bundle under "searchlog".
            EventBusUtils.sendMessage(500007, null, bundle);
        }
    }

}
