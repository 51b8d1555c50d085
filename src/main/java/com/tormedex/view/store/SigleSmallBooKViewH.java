/*
 * Shows one store book as a horizontal row with cover, title, author and description, and reports
 * its exposure and clicks. A caller creates the view, sets the listener with setTempletPresenter
 * and fills it with bind. Attaching the view to a window then runs exposeItem, and a debounced
 * click opens the book. Both paths go through reportAction, which builds a recommendation event on
 * a background thread, and exposure is also logged through the listener. Reporting needs both the
 * listener and bound data, so a view attached before bind and setTempletPresenter reports no
 * exposure on that attach.
 */
package com.tormedex.view.store;

import helper.EventTracker;

import com.tormedex.AppContextHolder;

import com.tormedex.utils.BackgroundExecutor;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.tormedex.utils.ScreenUtils;
import com.iss.db.BookDbHelper;

import java.util.ArrayList;

/**
 * <p>
 * 用于显示条形图书介绍的视图
 */
public class SigleSmallBooKViewH extends ConstraintLayout {
    /**
     * Time in milliseconds of the last tap seen by the click listener, whether it was acted on or
     * not. It starts at 0, so the first tap passes the 500 ms check.
     */
    public long lastClickTime;
    public AdapterImageView coverView;
    public TextView authorView;
    public TextView introView;
    public TextView titleView;
    public StoreActionListener presenter;
    /**
     * Row data set by bind: templet supplies the section title and id for events, and subTemplet
     * is the book shown. Both stay null until bind runs.
     */
    public TempletInfo templet;
    public SubTempletInfo subTemplet;
    /**
     * Positions passed to bind and sent unchanged in the exposure and click events and logs.
     */
    public int index;
    public int sectionIndex;

    /**
     * SigleSmallBooKViewH
     *
     * @param context Context
     */
    public SigleSmallBooKViewH(Context context) {
        super(context);
        // Null attrs is passed here, and initView does not read its attrs argument in either case.
        initView(null);
        initData();
        setListener();
    }

    public SigleSmallBooKViewH(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
        initData();
        setListener();
    }

    public final void initData() {

    }

    public final void initView(AttributeSet attrs) {
        // Fills the parent's width and wraps its height. A parent that adds the view with its own
        // params replaces these.
        setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // API 19 and later get the small layout and older releases another one. Both must contain
        // the four ids looked up below, or those fields end up null.
        if (android.os.Build.VERSION.SDK_INT >= 19) {
            LayoutInflater.from(getContext()).inflate(R.layout.view_siglebookviewh_small, this);
        } else {
            LayoutInflater.from(getContext()).inflate(R.layout.view_siglebookviewh_lower, this);
        }
        setBackgroundResource(R.drawable.com_common_item_no_df);

        coverView = (AdapterImageView) findViewById(R.id.imageview);
        titleView = (TextView) findViewById(R.id.textview_title);
        authorView = (TextView) findViewById(R.id.textview_author);
        introView = (TextView) findViewById(R.id.textview_intro);
    }

    /**
     * 赋值
     *
     * @param templet
     * @param subTemplet
     * @param rankIndex
     * @param sectionIndex
     * @param index
     */
    public void bind(TempletInfo templet, SubTempletInfo subTemplet, int rankIndex, int sectionIndex, int index) {
        // Stores the positions and beans first so that exposure and click handlers running later
        // use this row's data. subTemplet must be non-null here.
        this.templet = templet;
        this.index = index;
        this.subTemplet = subTemplet;
        this.sectionIndex = sectionIndex;
        titleView.setText(subTemplet.title);

        introView.setText(subTemplet.desc);
        authorView.setText(subTemplet.author);

        // Only the first matching badge is shown, in this order, so a book that is both VIP and
        // free shows just VIP. The last branch sets an empty mark so a badge from an earlier bind
        // is replaced.
        if (subTemplet.isVipBook()) {
            coverView.setMark("VIP");
        } else if (subTemplet.isFreeBookOrUser()) {
            coverView.setBookMark(getContext().getString(R.string.free), getContext().getString(R.string.color_book_free_tag));
        } else if (subTemplet.isLimitFree()) {
            coverView.setBookMark("限免", "#FF5C10");
        } else {
            coverView.setMark("");
        }

        coverView.setSingBook(this.subTemplet.isSingBook());
        // Only the first URL is used. With a null or empty list, or an empty first entry, no load
        // is requested and this call does not change the cover.
        String imgUrl = "";
        ArrayList<String> img_url = subTemplet.img_url;
        if (img_url != null && img_url.size() > 0) {
            imgUrl = subTemplet.img_url.get(0);
        }
        if (!TextUtils.isEmpty(imgUrl)) {
            ImageLoader2.getInstance().loadImage(getContext(), coverView, imgUrl, R.drawable.aa_default_icon);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Exposure is attempted on every attach, so a row that scrolls out and back into a
        // recycling list reports again if exposeItem's checks pass.
        exposeItem();
    }

    /**
     * exposeType "1" sends the exposure event and "2" sends the click event. Any other value still
     * runs the database lookup but sends nothing.
     */
    public final void reportAction(final String exposeType) {
        final SubTempletInfo subTemplet = this.subTemplet;
        final StoreActionListener presenter = this.presenter;
        final int index = this.index;
        final int sectionIndex = this.sectionIndex;
        // A missing templet gives empty strings, not null, for the section title and id.
        final String title = templet != null ? templet.title : "";
        final String templetId = templet != null ? templet.id : "";
        // No task is queued without a listener or without sensor_info holding a non-empty logId.
        if (presenter == null || subTemplet.sensor_info == null) {
            return;
        }
        if (TextUtils.isEmpty(subTemplet.sensor_info.logId)) {
            return;
        }

        // Runs off the UI thread because of the book database lookup. The fields are captured when
        // the task is queued.
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                String type;
                // notAdded stays false when the book id is empty. Otherwise it is true unless a
                // database row exists with isAddBook equal to 2.
                boolean notAdded = false;
                if (!TextUtils.isEmpty(subTemplet.id)) {
                    BookInfo bookInfo = BookDbHelper.findBookInfo(AppContextHolder.getContext(), subTemplet.id);
                    if (bookInfo == null || 2 != bookInfo.isAddBook) {
                        notAdded = true;
                    }
                }

                // For bean type "1" the action type comes from the nested action; for any other
                // type it comes from the bean itself.
                if (TextUtils.equals("1", subTemplet.type)) {
                    type = subTemplet.action.getCommenActionType();
                } else {
                    type = subTemplet.getCommenActionType();
                }
                // The two calls differ only in the "1" or "2" passed after "sc". sectionIndex is
                // sent both as an int and as a string, index only as a string.
                if ("1".equals(exposeType)) {
                    EventTracker.trackRecommend("bookcity_recommend", subTemplet.sensor_info.expId,
                            subTemplet.sensor_info.strategyId,
                            subTemplet.sensor_info.retrieveId,
                            subTemplet.sensor_info.logId,
                            "书城", presenter.getChannelName(), title, sectionIndex,
                            "", "", subTemplet.id, subTemplet.title,
                            notAdded, "sc", "1", presenter.getChannelId(),
                            presenter.getChannelName(), presenter.getChannelPosition(), templetId,
                            title, "" + index, "" + sectionIndex, type);
                } else if ("2".equals(exposeType)) {
                    EventTracker.trackRecommend("bookcity_recommend", subTemplet.sensor_info.expId,
                            subTemplet.sensor_info.strategyId,
                            subTemplet.sensor_info.retrieveId,
                            subTemplet.sensor_info.logId,
                            "书城", presenter.getChannelName(), title, sectionIndex,
                            "", "", subTemplet.id, subTemplet.title,
                            notAdded, "sc", "2", presenter.getChannelId(),
                            presenter.getChannelName(), presenter.getChannelPosition(), templetId,
                            title, "" + index, "" + sectionIndex, type);
                }
            }
        });
    }

    /**
     * Each guard ends silently, and nothing here retries a skipped exposure.
     */
    public final void exposeItem() {
        if (presenter == null) {
            return;
        }
        if (subTemplet == null) {
            return;
        }
        if (presenter.shouldSkipExposure()) {
            return;
        }
        // Common type "3" is set on the bean before reportAction queues its task and before the
        // listener logs the exposure.
        subTemplet.setCommonType("3");
        reportAction("1");
        presenter.logItemExposure(templet, index, subTemplet, sectionIndex);
    }

    public final void setListener() {
        this.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                long timeMillis = System.currentTimeMillis();
                // Taps within 500 ms of the previous tap are ignored. Because lastClickTime is
                // updated on every tap, taps at 1000, 1400 and 1800 ms open the book only once,
                // since each gap is 400 ms.
                if (timeMillis - lastClickTime > 500) {
                    // A tap is acted on only after bind has set templet and a listener is present.
                    // The book is opened before the click event is queued.
                    if (templet != null && presenter != null) {
                        presenter.openBook(subTemplet);
                        reportAction("2");
                    }
                }
                lastClickTime = timeMillis;
                // Runs for every tap, including ignored ones, so the analytics library records
                // each view click.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    public void setTempletPresenter(StoreActionListener presenter) {
        this.presenter = presenter;
    }
}
