/*
 * Renders one of the top-ranked books in a ranking card, with name, author, cover and rank icon,
 * and reports exposure and click analytics for it. Layout attributes can set the cover's top
 * margin and the rank icon at construction. The enclosing card calls bindData, the only place the
 * listener is stored, so both the exposure on attach and the click depend on that call. Both
 * reports go through trackSensorEvent, which copies template values on the calling thread and
 * sends the event from a background task after a book-database lookup.
 */
package com.tormedex.view.store;

import helper.EventTracker;

import com.tormedex.AppContextHolder;

import com.tormedex.utils.BackgroundExecutor;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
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

public class Phb4ItemView extends ConstraintLayout {
    public TextView nameView;
    public AdapterImageView coverView;
    public TextView authorView;
    public ImageView rankIconView;


    public StoreActionListener callback;

    public SubTempletInfo subTempletInfo;
    public TempletInfo templetInfo;
    public int moduleIndex;
    public int index;

    /**
     * Instances created in code pass no attributes, so the inflated layout's cover margin and icon
     * stay unchanged.
     */
    public Phb4ItemView(Context context) {
        this(context, null);
    }

    public Phb4ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
        setListener();
    }

    public final void initView(AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.item_store_phb4, this);
        nameView = findViewById(R.id.tv_name_item_phb4);
        coverView = findViewById(R.id.iv_cover_item_phb4);
        authorView = findViewById(R.id.tv_author_item_phb4);
        rankIconView = findViewById(R.id.iv_rank_icon_phb4);
        if (attrs != null) {
            // getDimension returns pixels. When the attribute is missing, the fallback 14 is used
            // as raw pixels.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, com.ishugui.R.styleable.Phb4ItemView);
            float coverTopMargin = typedArray.getDimension(com.ishugui.R.styleable.Phb4ItemView_p4iv_coverTopMargin, 14);
            LayoutParams layoutParams = (LayoutParams) coverView.getLayoutParams();
            layoutParams.topMargin = (int) coverTopMargin;
            coverView.setLayoutParams(layoutParams);
            Drawable rankIcon = typedArray.getDrawable(com.ishugui.R.styleable.Phb4ItemView_p4iv_rankIcon);
            // A missing icon attribute yields null, which clears the image.
            rankIconView.setImageDrawable(rankIcon);
            // The array is recycled only after every attribute has been read from it.
            typedArray.recycle();
        }
    }

    /**
     * Holds the time of the last counted click and starts at 0.
     */
    public long lastClickTime;

    /**
     * Stores the callback, template, item and positions used by exposure and click, then fills in
     * the texts. moduleIndex is later sent as the group position.
     */
    public void bindData(StoreActionListener callback, TempletInfo templetInfo, SubTempletInfo subTempletInfo, int index, int moduleIndex) {
        this.callback = callback;
        this.templetInfo = templetInfo;
        this.subTempletInfo = subTempletInfo;
        this.index = index;
        this.moduleIndex = moduleIndex;
        nameView.setText(subTempletInfo.title);
        authorView.setText(subTempletInfo.author);
        // The cover is loaded only when an image URL exists; otherwise this method leaves the
        // cover view untouched.
        if (subTempletInfo.img_url != null && subTempletInfo.img_url.size() > 0) {
            ImageLoader2.getInstance().loadImage(getContext(), coverView, subTempletInfo.img_url.get(0));
        }

    }

    public final void reportExposure() {
        // Exceptions from the listener or the tracker are caught and printed here, so attaching
        // the view does not fail on them.
        try {
            // Before bindData the callback is null, so an attach that comes before binding reports
            // nothing.
            if (callback == null) return;
            if (subTempletInfo == null) return;
            if (callback.shouldSkipExposure()) return;

            if (templetInfo == null) {
                return;
            }

            subTempletInfo.setCommonType("3");
            // 曝光上报时临时用type替换id，上报后还原
            String id = templetInfo.id;
            // trackSensorEvent copies templetInfo.id before queuing its task, so the event it
            // sends carries the type value, not the restored id.
            templetInfo.id = templetInfo.type;
            callback.logItemExposure(templetInfo, moduleIndex, subTempletInfo, index);
            trackSensorEvent(callback, templetInfo, subTempletInfo, "1", moduleIndex, index);
            templetInfo.id = id;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        reportExposure();
    }

    public final void setListener() {
        setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                long currentTimeMillis = System.currentTimeMillis();
                // A click counts only after more than 500 ms since the last counted one. For
                // example, counted clicks at 1000 ms and then 1400 ms drop the second; a click at
                // 1600 ms would pass.
                if (currentTimeMillis - lastClickTime > 500) {
                    lastClickTime = currentTimeMillis;

                    if (subTempletInfo != null) {
                        trackSensorEvent(callback, templetInfo, subTempletInfo, "2", moduleIndex, index);

                        // Opens the book detail by the item's id rather than passing the whole
                        // item.
                        callback.openBookDetail(subTempletInfo.id);

                        if (templetInfo != null) {
                            callback.logItemClick(templetInfo, moduleIndex, subTempletInfo, index, templetInfo.title, templetInfo.type);
                        }
                    }
                }
                // This runs for every click, counted or not.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void trackSensorEvent(StoreActionListener callback, TempletInfo templetInfo, SubTempletInfo subTempletInfo, String sc, int groupIndex, int index) {
        if (subTempletInfo == null) {
            return;
        }
        String title = "";
        // Without a template, the title is empty and the template id is null. Both are copied
        // here, before the task is queued.
        String templetId = null;
        if (templetInfo != null) {
            title = templetInfo.title;
            templetId = templetInfo.id;
        }
        String finalTitle = title;
        String finalTempletId = templetId;
        if (callback != null && subTempletInfo.sensor_info != null && !TextUtils.isEmpty(subTempletInfo.sensor_info.logId)) {
            BackgroundExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    // The database lookup runs off the main thread. added stays false without an
                    // id; otherwise it is true when no record is found or the record's isAddBook
                    // differs from 2.
                    boolean added = false;
                    if (!TextUtils.isEmpty(subTempletInfo.id)) {
                        BookInfo bookInfo = BookDbHelper.findBookInfo(AppContextHolder.getContext(), subTempletInfo.id);
                        added = bookInfo == null || 2 != bookInfo.isAddBook;
                    }
                    String commenActionType;
                    // Items of type "1" take the action type from their nested action; all others
                    // use their own.
                    if (TextUtils.equals("1", subTempletInfo.type)) {
                        commenActionType = subTempletInfo.action.getCommenActionType();
                    } else {
                        commenActionType = subTempletInfo.getCommenActionType();
                    }
                    // sc "1" comes from reportExposure and sc "2" from the click listener. Both
                    // branches send the same arguments, and any other value sends nothing.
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
