/*
 * Provides a header built from XML attributes. When its "more" text is tapped, it logs the
 * template click and then runs the template's action through the presenter. It never sets
 * templetInfo, presenter, index or position itself; the code that holds it must assign them. A tap
 * with no template does nothing beyond the 500 ms check and the analytics call.
 */
package com.tormedex.view.store;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import presenter.StoreActionListener;

import com.aikan.R;
import com.tormedex.bean.Store.TempletInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SjTitleWhitMoreView extends RelativeLayout {

    public TextView moreText;

    public long lastClickTime = 0;

    public TempletInfo templetInfo;

    public Context context;

    public StoreActionListener presenter;

    public int index;

    public int position;

    /**
     * The AttributeSet constructor is the one layout inflation uses; unlike the other headers, it
     * takes no presenter.
     */
    public SjTitleWhitMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        initData();
        initClick();
    }


    public final void initView() {
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        View view = LayoutInflater.from(context).inflate(R.layout.view_sj_title_more, this);

        TextView titleText = (TextView) view.findViewById(R.id.textview_title);
        moreText = (TextView) view.findViewById(R.id.textview_more);
    }

    public final void initClick() {
        // Only the more text is clickable, not the whole header.
        moreText.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                long times = System.currentTimeMillis();
                // ignore repeated clicks within 500 ms
                if (times - lastClickTime > 500) {
                    // presenter must be assigned whenever templetInfo is, since it is dereferenced
                    // here. logTempletClick runs before handleAction, using the index and position
                    // the caller stored.
                    if (templetInfo != null) {
                        presenter.logTempletClick(index, position, templetInfo, "");
                        presenter.handleAction(templetInfo.action, templetInfo.type, templetInfo.title, "");
                    }
                    lastClickTime = times;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    public final void initData() {


    }

}
