/*
 * Renders one ranked book row in a store ranking list and reports analytics for it. bindData
 * stores the template, the item and two positions in fields, then fills in the rank number, title,
 * click count and cover. onAttachedToWindow reports an exposure from those fields, and a debounced
 * click opens the item and reports a click. Both reports go through trackSensorEvent, which copies
 * template values on the calling thread and then sends the recommend event from a background task
 * after a book-database lookup.
 */
package com.tormedex.view.store;

import helper.EventTracker;

import com.tormedex.AppContextHolder;

import com.tormedex.utils.BackgroundExecutor;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import presenter.StoreActionListener;

import com.aikan.R;
import com.tormedex.bean.Store.SubTempletInfo;
import com.tormedex.bean.Store.TempletInfo;
import com.tormedex.database.bean.BookInfo;
import com.tormedex.view.AdapterImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.ImageLoader2;
import com.iss.db.BookDbHelper;

public class Phb2ItemView extends ConstraintLayout {
    public AdapterImageView coverView;
    public TextView titleView;
    public TextView numView;
    public TextView sortView;

    public Context context;

    public StoreActionListener callback;

    /**
     * Only bindData sets these four fields, and every click and exposure reads them, so the view
     * must be bound before it is attached or clicked.
     */
    public SubTempletInfo subTempletInfo;
    public TempletInfo templetInfo;
    public int groupIndex;
    public int index;

    public Phb2ItemView(Context context, StoreActionListener callback) {
        super(context);
        this.context = context;
        this.callback = callback;
        initView();
        initData();
        setListener();
    }

    public final void initData() {

    }

    public final void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_phb2_item, this);
        coverView = view.findViewById(R.id.imageview);
        titleView = view.findViewById(R.id.textview_title);
        numView = view.findViewById(R.id.textview_num);
        sortView = view.findViewById(R.id.textview_sort);
    }

    public final void setListener() {
        setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                long currentTimeMillis = System.currentTimeMillis();
                // A click counts only if more than 500 ms have passed since the last counted
                // click. After a counted click at 1000 ms, a click at 1300 ms is dropped (300 ≤
                // 500) and one at 1600 ms goes through. lastClickTime starts at 0, so the first
                // click always counts.
                if (currentTimeMillis - lastClickTime > 500) {
                    lastClickTime = currentTimeMillis;

                    if (subTempletInfo != null) {
                        // sc "2" marks this as a click event in trackSensorEvent. The template id
                        // and title are copied before openBook runs.
                        trackSensorEvent(callback, templetInfo, subTempletInfo, "2", groupIndex, index);

                        callback.openBook(subTempletInfo);

                        if (templetInfo != null) {
                            callback.logItemClick(templetInfo, groupIndex, subTempletInfo, index, templetInfo.title, templetInfo.type);
                        }
                    }
                }
                // This runs for every click, including debounced clicks and clicks on an unbound
                // view.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Holds the time of the last counted click, read and written only by the click listener.
     */
    public long lastClickTime;

    public void bindData(TempletInfo templetInfo, SubTempletInfo subTempletInfo, int index, int groupIndex) {
        // A null item leaves every field and text from the previous binding in place, so later
        // clicks and exposures still use the old item.
        if (subTempletInfo == null) {
            return;
        }
        this.index = index;
        this.groupIndex = groupIndex;
        this.subTempletInfo = subTempletInfo;
        this.templetInfo = templetInfo;
        // The displayed rank is one-based, and ranks 1 to 3 put both the number and the count in
        // the selected state. Index 2 shows "3" as selected, while index 3 shows "4" as
        // unselected.
        sortView.setText(index + 1 + "");
        titleView.setText(subTempletInfo.title);
        sortView.setSelected(index + 1 <= 3);
        numView.setText(subTempletInfo.clickNum);
        numView.setSelected(index + 1 <= 3);
        // Only the first image URL is used. The loader is called even when the URL list is null or
        // empty.
        String coverUrl = "";
        if (subTempletInfo.img_url != null && subTempletInfo.img_url.size() > 0) {
            coverUrl = subTempletInfo.img_url.get(0);
        }
        ImageLoader2.getInstance().loadImage(context, coverView, coverUrl);

    }

    @Override
    public void onAttachedToWindow() {
        // An exposure fires on each attach. A view bound after it was attached reports nothing
        // until it is attached again, and a re-attached view reports again.
        super.onAttachedToWindow();
        reportExposure();
    }

    public final void reportExposure() {
        // If anything is missing, or the listener asks to skip, the method returns without
        // changing the item or the template.
        if (callback == null) return;
        if (subTempletInfo == null) return;
        if (callback.shouldSkipExposure()) return;

        if (templetInfo == null) {
            return;
        }
        // The item gets common type "3" before both reports read it.
        subTempletInfo.setCommonType("3");
        // 曝光上报时临时用type替换id，上报后还原
        String id = templetInfo.id;
        templetInfo.id = templetInfo.type;
        callback.logItemExposure(templetInfo, groupIndex, subTempletInfo, index);
        // trackSensorEvent copies templetInfo.id on this thread before queuing its task. The
        // background event therefore carries the swapped-in type value, even though the id is
        // restored on the next line.
        trackSensorEvent(callback, templetInfo, subTempletInfo, "1", groupIndex, index);
        templetInfo.id = id;
    }

    /**
     * Nothing is sent unless the listener exists and the item carries sensor info with a non-empty
     * logId. Without a template, the title and template id fall back to empty strings.
     */
    public void trackSensorEvent(StoreActionListener callback, TempletInfo templetInfo, SubTempletInfo subTempletInfo, String sc, int groupIndex, int index) {
        if (subTempletInfo == null) {
            return;
        }
        String title = "";
        if (templetInfo != null) {
            title = templetInfo.title;
        }
        if (callback != null && subTempletInfo.sensor_info != null && !TextUtils.isEmpty(subTempletInfo.sensor_info.logId)) {
            String finalTitle = title;
            String finalTempletId = templetInfo != null ? templetInfo.id : "";
            BackgroundExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    // This runs off the main thread because it queries the book database. added
                    // stays false when the item has no id; otherwise it is true when no record is
                    // found or the record's isAddBook is not 2.
                    boolean added = false;
                    if (!TextUtils.isEmpty(subTempletInfo.id)) {
                        BookInfo bookInfo = BookDbHelper.findBookInfo(AppContextHolder.getContext(), subTempletInfo.id);
                        added = bookInfo == null || 2 != bookInfo.isAddBook;
                    }
                    String commenActionType;
                    // Items of type "1" take the action type from their nested action; all other
                    // items use their own.
                    if (TextUtils.equals("1", subTempletInfo.type)) {
                        commenActionType = subTempletInfo.action.getCommenActionType();
                    } else {
                        commenActionType = subTempletInfo.getCommenActionType();
                    }
                    // Only sc "1" (exposure, from reportExposure) and sc "2" (click) send an
                    // event, and any other value sends nothing. Both calls pass identical
                    // arguments, with sc forwarded as the value of the "sc" key.
                    if ("1".equals(sc)) {
                        EventTracker.trackRecommend("bookcity_recommend",
                                subTempletInfo.sensor_info.expId,
                                subTempletInfo.sensor_info.strategyId,
                                subTempletInfo.sensor_info.retrieveId,
                                subTempletInfo.sensor_info.logId,
                                "书城", callback.getChannelName(), finalTitle, index, "", "",
                                subTempletInfo.id, subTempletInfo.title, added,
                                "sc", sc, callback.getChannelId(),
                                callback.getChannelName(), callback.getChannelPosition(), finalTempletId, finalTitle,
                                groupIndex + "", index + "",
                                commenActionType);
                    } else if ("2".equals(sc)) {
                        EventTracker.trackRecommend("bookcity_recommend",
                                subTempletInfo.sensor_info.expId,
                                subTempletInfo.sensor_info.strategyId,
                                subTempletInfo.sensor_info.retrieveId,
                                subTempletInfo.sensor_info.logId,
                                "书城", callback.getChannelName(), finalTitle, index, "", "",
                                subTempletInfo.id, subTempletInfo.title, added, "sc", sc, callback.getChannelId(),
                                callback.getChannelName(), callback.getChannelPosition(), finalTempletId, finalTitle, groupIndex + "", index + "",
                                commenActionType);
                    }
                }
            });
        }
    }


}
