/*
 * One row of the unlock task list. bindData shows a task's title and description and styles the
 * button from its status, and a button tap runs performTask on the bound item. performTask
 * branches first by status, then by type: a status-0 task of type 1 shows a reward ad, type 2
 * dispatches an action event, and type 4 opens a URL and reports it. A status-1 task reports to
 * the presenter, and status 2 does nothing. The presenter is looked up through the host activity
 * and may be absent, in which case the reports are skipped.
 */
package com.tormedex.view.recharge;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aikan.R;
import com.dz.ad.view.base.RewardAdHelper;
import com.tormedex.bean.OrderUnlockTaskInfo;
import com.tormedex.recharge.order.SingSingleOrderActivity;
import com.tormedex.recharge.order.SingleOrderActivity;
import com.tormedex.utils.DensityUtils;
import com.iss.app.BaseActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import ad.AdSwitch;
import dispatch.ActionDispatcher;
import listener.RewardAdListener;
import log.UnlockTaskLog;
import presenter.SingleOrderPresenter;

public class OrderUnlockTaskView extends RelativeLayout {

    private TextView titleView;
    private TextView descView;
    private TextView submitView;
    private OrderUnlockTaskInfo.TaskItem taskItem;

    public OrderUnlockTaskView(Context context) {
        this(context, null);
    }

    public OrderUnlockTaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_order_unlock_task, this, true);
        int padding = DensityUtils.dip2px(context, 10);
        setPadding(0, padding, 0, padding);
        titleView = (TextView) findViewById(R.id.textView_taskTitle);
        descView = (TextView) findViewById(R.id.textView_taskDes);
        submitView = (TextView) findViewById(R.id.textView_submit);
        submitView.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                performTask();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Only statuses 0, 1 and 2 restyle the button; any other value leaves the label and background
     * from the layout or an earlier bind. The text colour is the same in all three cases.
     */
    public void bindData(OrderUnlockTaskInfo.TaskItem taskItem) {
        this.taskItem = taskItem;
        titleView.setText(taskItem.title);
        descView.setText(taskItem.info);

        // Status 0 shows "go complete", status 1 "claim" with the second background, and status 2
        // "done".
        if (taskItem.status == 0) {
            submitView.setText("去完成");
            submitView.setTextColor(0xff3a4a5a);
            submitView.setBackgroundResource(R.drawable.selector_order_unlock_task_btn01);
        } else if (taskItem.status == 1) {
            submitView.setText("领取");
            submitView.setTextColor(0xff3a4a5a);
            submitView.setBackgroundResource(R.drawable.selector_order_unlock_task_btn02);
        } else if (taskItem.status == 2) {
            submitView.setText("已完成");
            submitView.setTextColor(0xff3a4a5a);
            submitView.setBackgroundResource(R.drawable.selector_order_unlock_task_btn01);
        }
    }

    
    public void performTask() {
        // A tap before bindData does nothing.
        if (taskItem == null)  return;
        // Done tasks ignore taps.
        if (taskItem.status == 2) return;
        if (taskItem.status == 0) {
            // Types other than 1, 2 and 4 do nothing.
            if (taskItem.type == 1) {
                showRewardAd();
            } else if (taskItem.type == 2) {
                // Fixed event id and source label are handed to ActionDispatcher, and the click is
                // logged with the task id.
                String eventId = "dgjs_v1";
                String from = "订购";
                ActionDispatcher.getInstance().dispatch(eventId, from, getContext());
                UnlockTaskLog.logTaskClick(taskItem.id);
            } else if (taskItem.type == 4) {
                // A null or empty url skips both opening the page and the report.
                if (!TextUtils.isEmpty(taskItem.url)) {
                    openUrl(taskItem.url);
                    SingleOrderPresenter orderPresenter = getSingleOrderPresenter();
                    if (orderPresenter != null) {
                        // Reports with code 2, the same code a status-1 claim sends below.
                        orderPresenter.reportTask(taskItem.id, 2);
                    }
                }
            }
        } else if (taskItem.status == 1) {
            // Status-1 tasks report with code 2 without opening anything.
            SingleOrderPresenter orderPresenter = getSingleOrderPresenter();
            if (orderPresenter != null) {
                orderPresenter.reportTask(taskItem.id, 2);
            }
        }
    }

    /**
     * The ad is shown only when the ad switch is on and the helper is ready; otherwise the
     * presenter gets a code 3 report. Both outcomes are logged with isShow.
     */
    public void showRewardAd() {
        final RewardAdHelper adHelper = new RewardAdHelper();
        boolean isShow  = AdSwitch.isOpen() && adHelper.isReady();
        if (isShow) {
            // The cast requires the host context to be a BaseActivity; dialog type 2 is shown
            // before the ad.
            BaseActivity liveActivity = (BaseActivity) getContext();
            liveActivity.showDialogByType(2);
            adHelper.setListener(new RewardAdListener() {
            });
            adHelper.show(liveActivity, "");
        } else {
            SingleOrderPresenter orderPresenter = getSingleOrderPresenter();
            if (orderPresenter != null) {
                orderPresenter.reportTask(taskItem.id, 3);
            }
        }
        UnlockTaskLog.logRewardTask(taskItem.id, isShow);
    }

    public SingleOrderPresenter getSingleOrderPresenter() {
        SingleOrderPresenter orderPresenter = null;
        if (getContext() instanceof SingleOrderActivity) {
            orderPresenter = ((SingleOrderActivity) getContext()).getPresenter();
        } else if (getContext() instanceof SingSingleOrderActivity) {
            orderPresenter = ((SingSingleOrderActivity) getContext()).getPresenter();
        }
        return orderPresenter;
    }

    public void openUrl(String url) {
        // An implicit VIEW intent for the parsed url, started from the view's own context.
        Intent i = new Intent();
        i.setAction("android.intent.action.VIEW");
        i.setData(Uri.parse(url));
        getContext().startActivity(i);
    }

    
}
