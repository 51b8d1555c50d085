/*
 * Draws a module header: a bold title, an optional more arrow that opens the module, and a
 * day/hour/minute/second countdown to the template's counter time. bindData stores the template
 * and restarts the countdown. updateCountdown redraws the clock and posts message 0 to
 * CountdownHandler, whose handleMessage calls updateCountdown again; this gives a one-second loop
 * that stops once the time runs out. Attach and detach remove pending messages so only one loop
 * runs and none continues after the view leaves the window. When the countdown ends on a header
 * that shows more, the presenter is asked to reload data.
 */
package com.tormedex.view.store;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import presenter.StoreActionListener;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.Store.SubTempletInfo;
import com.tormedex.bean.Store.TempletInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.FontHelper;

public class XmTitleView extends RelativeLayout implements View.OnClickListener {

    public TextView titleView;

    public TextView moreView;

    public TextView dayView, hourView, minView, secView;

    public ImageView arrowView;

    public StoreActionListener presenter;

    public Context context;

    public CountdownHandler handler;

    public TempletInfo templetInfo;

    /**
     * Countdown end in epoch milliseconds, compared with System.currentTimeMillis; 0 means the
     * header shows no countdown.
     */
    public long countdownEnd = 0;

    public int moduleType;

    public int position;

    public boolean hideMore = false;

    public long lastClickTime = 0L;

    /**
     * @param hideMore 是否隐藏更多
     */
    public XmTitleView(Context context, boolean hideMore, StoreActionListener presenter) {
        // presenter must be assigned before initView, which calls presenter.getPageStyle().
        // hideMore must be set before both initView and initClickListener, which read it.
        super(context);
        this.context = context;
        this.hideMore = hideMore;
        this.presenter = presenter;
        initView();
        initData();
        initClickListener();
    }

    /**
     * With hideMore true no listener is installed, so the header cannot be clicked through to the
     * module.
     */
    public final void initClickListener() {
        if (!hideMore) {
            setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {

                    long nowTime = System.currentTimeMillis();
                    // Here lastClickTime moves only when a click is acted on, so ignored taps do
                    // not extend the 500 ms window.
                    if ((nowTime - lastClickTime) > 500) {
                        if (templetInfo != null) {
                            lastClickTime = nowTime;
                            String item_id = "";
                            // The first item's id is sent with the open request; an empty list or
                            // a null first item sends an empty string. templetInfo.action must be
                            // non-null here.
                            if (templetInfo.items.size() > 0) {
                                SubTempletInfo subTempletInfo = templetInfo.items.get(0);
                                if (subTempletInfo != null) {
                                    item_id = subTempletInfo.id;
                                }
                            }
                            presenter.openTemplet(
                                    templetInfo.title, templetInfo.action.data_id, item_id);
                            presenter.logTempletClick(moduleType, position, templetInfo);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    public final void initData() {
        handler = new CountdownHandler();
    }

    public final void initView() {
        RelativeLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_limitfree_title, this);
        titleView = view.findViewById(R.id.textview_title);
        FontHelper.setBold(titleView);
        // Page style "10" selects a different title color; any other value, empty or null
        // included, uses the default color.
        String skinId = presenter.getPageStyle();
        if (!TextUtils.isEmpty(skinId) && "10".equals(skinId)) {
            titleView.setTextColor(context.getResources().getColor(R.color.color_100_775522));
        } else {
            titleView.setTextColor(context.getResources().getColor(R.color.color_100_3a4a5a));
        }

        dayView = view.findViewById(R.id.textview_day);
        FontHelper.setBold(dayView);
        hourView = view.findViewById(R.id.textview_hour);
        minView = view.findViewById(R.id.textview_min);
        secView = view.findViewById(R.id.textview_sec);
        arrowView = view.findViewById(R.id.imageview);
        moreView = view.findViewById(R.id.text_more);
        if (hideMore) {
            arrowView.setVisibility(View.GONE);
            moreView.setVisibility(View.GONE);
        } else {
            arrowView.setVisibility(View.VISIBLE);
            moreView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(DimenUtils.dip2px(context, 48), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * A null template leaves the previous title and countdown untouched. Otherwise any pending
     * tick from an earlier bind is removed first, so a rebound view never runs two loops.
     */
    public void bindData(TempletInfo mTempletInfo, int module_type, int pos) {
        this.templetInfo = mTempletInfo;
        this.moduleType = module_type;
        this.position = pos;

        if (templetInfo != null) {
            titleView.setText(mTempletInfo.title);
            countdownEnd = mTempletInfo.counter;
            handler.removeMessages(0);
            // setTimeViewStatus runs after updateCountdown, so all four fields end up visible,
            // even when updateCountdown has just hidden them for an already expired counter.
            if (countdownEnd == 0) {
                setTimeViewStatus(View.GONE);
            } else {
                updateCountdown();
                setTimeViewStatus(View.VISIBLE);
            }
        }
    }

    private void setTimeViewStatus(int status) {
        dayView.setVisibility(status);
        secView.setVisibility(status);
        minView.setVisibility(status);
        hourView.setVisibility(status);
    }

    /**
     * 更新倒计时
     */
    public final void updateCountdown() {
        // Remaining time is floored to whole seconds: 1,999 ms left gives 1 second, and anything
        // under 1,000 ms counts as expired.
        long diff = countdownEnd - System.currentTimeMillis();
        long end = diff / 1000;

        // No further tick is posted on expiry, which ends the loop. A header with hideMore just
        // hides the clock; otherwise the context is cast to Activity, so it must be one, and
        // refreshData is called only while that Activity is not finishing.
        if (end <= 0) {//限免结束
            if (hideMore) {
                setTimeViewStatus(View.GONE);
            } else {
                Activity mContextActivity = (Activity) context;
                if (mContextActivity != null && !mContextActivity.isFinishing()
                        && presenter != null) {
                    presenter.refreshData("7");
                }
            }
        } else {
            String[] timeArr = formatTime(end);
            // formatTime never returns empty strings, so each field is shown here; the day value
            // goes through the str_store_time_day format string.
            if (!TextUtils.isEmpty(timeArr[0])) {
                dayView.setText(context.getString(R.string.str_store_time_day, timeArr[0]));
                dayView.setVisibility(View.VISIBLE);
            } else {
                dayView.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(timeArr[1])) {
                hourView.setText(timeArr[1]);
                hourView.setVisibility(View.VISIBLE);
            } else {
                hourView.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(timeArr[2])) {
                minView.setText(timeArr[2]);
                minView.setVisibility(View.VISIBLE);
            } else {
                minView.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(timeArr[3])) {
                secView.setText(timeArr[3]);
                secView.setVisibility(View.VISIBLE);
            } else {
                secView.setVisibility(View.GONE);
            }

            // Calls this method again about one second later through handleMessage.
            handler.sendEmptyMessageDelayed(0, 1000);
        }
    }

    /**
     * Splits seconds into zero-padded day, hour, minute and second strings.
     */
    public final String[] formatTime(long end) {
        // For end = 90061: day is 1 (86400 s), the 3661 s left give hour 1, the 61 s left give
        // minute 1 and sec 1, so the result is "01","01","01","01". Values under 10 get a leading
        // zero; days of 10 or more print unpadded, e.g. "12".
        String[] timeArr = new String[4];
        int day = (int) (end / (24 * 60 * 60));
        long tempHour = end - day * (24 * 60 * 60L);
        int hour = (int) (tempHour / (60 * 60));
        long tempMinute = tempHour - hour * (60 * 60);
        int minute = (int) (tempMinute / 60);
        long tempSec = tempMinute - minute * 60;
        int sec = (int) (tempSec);
        timeArr[0] = day < 10 ? "0" + day : "" + day;
        timeArr[1] = hour < 10 ? "0" + hour : "" + hour;
        timeArr[2] = minute < 10 ? "0" + minute : "" + minute;
        timeArr[3] = sec < 10 ? "0" + sec : "" + sec;
        return timeArr;
    }

    @Override
    public void onDetachedFromWindow() {
        // Stops the loop so no tick updates the view while it is detached.
        super.onDetachedFromWindow();
        if (handler != null) {
            handler.removeMessages(0);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (handler != null) {
            // Clears any pending tick and, when a countdown is set, redraws at once instead of
            // waiting a second; an already expired counter then runs the expiry branch once.
            handler.removeMessages(0);
            if (countdownEnd != 0) {
                handler.sendEmptyMessage(0);
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Only reports the click to the analytics helper; opening the module is handled by the
        // listener from initClickListener.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Built with the no-argument Handler constructor, so it posts to the looper of the thread that
     * creates the view. As an inner class it calls the enclosing view's updateCountdown for each
     * message it receives.
     */
    public class CountdownHandler extends Handler {

        public CountdownHandler() {

        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            updateCountdown();
        }

    }
}
