/*
 * Shows a list of activity entries, each a row with a title, an image and a clickable background
 * that opens CenterDetailActivity with the entry's link. The caller assigns centerInfos directly.
 * getView inflates item_center once per new row and keeps a CenterItemHolder in the view's tag. It
 * then hands the entry to bindItem, which clears the title before binding the click and the
 * content. The context is cast to Activity when images load, so the adapter needs an Activity
 * context.
 */
package com.tormedex.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.aikan.R;
import com.tormedex.activity.CenterDetailActivity;
import com.tormedex.bean.CenterBean;
import com.iss.app.IssActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.ImageLoader2;

import java.util.List;

/**
 * 活动列表适配器
 */
public class CenterAdapter extends BaseAdapter {

    /**
     * Used to inflate rows, start the detail screen and load images. bindItem casts it to
     * Activity, so a non-Activity context throws ClassCastException once an image is loaded.
     */
    public Context context;
    /**
     * Stays null until the caller assigns it. While null, getCount reports 0, so getView is never
     * asked for a row.
     */
    public List<CenterBean.CenterInfo> centerInfos;

    public CenterAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        if (null == centerInfos) {
            return 0;
        } else {
            return centerInfos.size();
        }
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * getItem and getItemId return fixed values. getView reads rows from centerInfos by position
     * instead.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        CenterItemHolder centerItemHolder;

        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_center, null);
            centerItemHolder = new CenterItemHolder(convertView);
            convertView.setTag(centerItemHolder);
        } else {
            centerItemHolder = (CenterItemHolder) convertView.getTag();
        }
        // Indexes centerInfos directly. A null element is allowed and produces a blank row with no
        // click listener.
        bindItem(centerInfos.get(position), centerItemHolder);

        return convertView;
    }

    public void bindItem(CenterBean.CenterInfo info, CenterItemHolder centerItemHolder) {
        // The title is cleared before the null check, and the click is removed or rebound. A recycled
        // row never keeps the previous item's title or target.
        resetTitle(centerItemHolder);
        if (null == info) {
            centerItemHolder.clickBg.setOnClickListener(null);
            return;
        }
        bindClick(info, centerItemHolder);

        // Title and image are set only when both the name and the summary are non-empty. Otherwise
        // the title stays blank and the image is cleared.
        if (!TextUtils.isEmpty(info.getActivityName()) && !TextUtils.isEmpty(info.getActivitySummary())) {
            centerItemHolder.titleView.setText(info.getActivityName());
            ImageLoader2.getInstance().loadImage((Activity) context, centerItemHolder.adImage, info.getActivityImage());
        } else {
            centerItemHolder.adImage.setImageDrawable(null);
        }

    }


    public final void bindClick(CenterBean.CenterInfo info, CenterItemHolder centerItemHolder) {
        // A new listener is set on each bind and captures the info bound at that moment, so a
        // recycled row opens the link of its current entry.
        centerItemHolder.clickBg.setOnClickListener(new View.OnClickListener() {


            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Intent intent = new Intent(context, CenterDetailActivity.class);
                // The intent carries the entry's link under "url" and the fixed value "1001" under
                // "web".
                intent.putExtra("url", info.getActivityHref());
                intent.putExtra("web", "1001");
                context.startActivity(intent);
                IssActivity.showActivity(context);
                // Reports the click to the Sensors Data analytics SDK. The annotation on this
                // method marks it for that SDK.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public final void resetTitle(CenterItemHolder centerItemHolder) {
        centerItemHolder.titleView.setText("");
    }

    /**
     * Kept in the row's tag, so findViewById runs only when a row is first inflated.
     */
    public class CenterItemHolder {
        public TextView titleView;
        public ImageView adImage;

        public ImageView clickBg;

        public CenterItemHolder(View rootView) {
            titleView = (TextView) rootView.findViewById(R.id.txt_centertitle);
            adImage = (ImageView) rootView.findViewById(R.id.imgview_ad);
            clickBg = (ImageView) rootView.findViewById(R.id.imgview_click_bg);
            rootView.findViewById(R.id.vCenterItem);
        }
    }

}
