/*
 * Search-result block that shows a special topic's cover image and opens the topic when tapped.
 * bindTopic shows and loads the cover only when the topic has a non-empty wap cover URL, and hides
 * the image otherwise. A tap acts on the last topic that was bound with a cover. It logs a
 * statistics event with the presenter's keyword, then starts SpecialTopicActivity with the topic's
 * id and title.
 */
package com.tormedex.view.search;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aikan.R;
import com.tormedex.activity.SpecialTopicActivity;
import com.tormedex.bean.BookstoreSearchResultBeanInfo;
import com.tormedex.utils.DensityUtils;
import com.tormedex.utils.ImageLoader;
import com.iss.app.IssActivity;

import stats.StatisticsManager;
import presenter.SearchPresenter;

import java.util.HashMap;

public class SearchTopicView extends LinearLayout {

    private ImageView coverView;
    private BookstoreSearchResultBeanInfo.SpecialTopic topic;
    private SearchPresenter searchPresenter;
    /**
     * Time of the previous tap, in milliseconds. Taps within one second of it are dropped.
     */
    private long lastClickTime = 0;

    public SearchTopicView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
        initData();
        initClickListener();
    }

    public void setSearchPresenter(SearchPresenter searchPresenter) {
        this.searchPresenter = searchPresenter;
    }

    public SearchTopicView(Context context) {
        this(context, null);
    }

    private void initClickListener() {
        coverView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                long curTime = System.currentTimeMillis();
                // The time is recorded on every tap, so a rapid series of taps keeps being dropped
                // until one arrives more than 1000 ms after the last.
                if (curTime - lastClickTime > 1000) {
                    // A topic with no id does nothing, but the tap still counts toward the
                    // one-second window.
                    if (topic != null && !TextUtils.isEmpty(topic.getTopicId())) {
                        HashMap<String, String> nameValuePairs = new HashMap<>();
                        nameValuePairs.put("id", topic.getTopicId());
                        nameValuePairs.put("title", topic.getTitle());
                        // searchPresenter is dereferenced here, so setSearchPresenter must be
                        // called before the cover can be tapped.
                        StatisticsManager.getInstance().logEvent("ssjgym", "zt",
                                searchPresenter.getKeyword(), nameValuePairs, null);
                        Intent intent = new Intent(getContext(), SpecialTopicActivity.class);
                        intent.putExtra("id", topic.getTopicId());
                        intent.putExtra("title", topic.getTitle());
                        getContext().startActivity(intent);
                        IssActivity.showActivity(getContext());
                    }
                }
                lastClickTime = curTime;
            }
        });
    }

    private void initData() {

    }

    private void initViews() {
        LinearLayoutCompat.LayoutParams l = new LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
        setLayoutParams(l);
        setPadding(0, DensityUtils.dip2px(getContext(), 5), 0, 0);
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.item_search_activity, this);
        coverView = (ImageView) view.findViewById(R.id.imageView_activity);
    }

    public void bindTopic(BookstoreSearchResultBeanInfo.SpecialTopic data) {
        // A null topic or an empty cover URL hides the image and leaves the stored topic as it
        // was.
        if (data == null || TextUtils.isEmpty(data.getCoverWap())) {
            coverView.setVisibility(View.GONE);
        } else {
            topic = data;
            coverView.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadImage(getContext(), coverView, data.getCoverWap());
        }
    }

}
