/*
 * Shows a chapter that unlocks after a countdown, with a progress bar, an hh:mm:ss timer, a task
 * list and a button whose action depends on whether the countdown has reached zero. bindData
 * stores the order and task info, draws the first state, and starts a main-thread Handler. Every
 * 1000 ms that Handler subtracts one from taskInfo.time and redraws through refreshCountdown,
 * until time reaches 0. The task area is rebuilt as a title row plus one OrderUnlockTaskView per
 * item, or as an OrderUnlockEmptyView when there are none. Button and back taps reach the host
 * only when it is SingleOrderActivity or SingSingleOrderActivity, and stopCountdown halts the
 * ticks.
 */
package com.tormedex.view.recharge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aikan.R;
import com.tormedex.bean.OrderUnlockTaskInfo;
import com.tormedex.recharge.order.SingSingleOrderActivity;
import com.tormedex.recharge.order.SingleOrderActivity;
import com.torsario.netbean.PaySingleOrderBeanInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import presenter.SingleOrderPresenter;

public class OrderUnlockChapterView extends LinearLayout {
    /**
     * Message code used by every countdown tick, so removeMessages on it cancels all pending
     * ticks.
     */
    private final int what = 1;
    /**
     * Delay between ticks in milliseconds; each tick removes one unit from taskInfo.time, which
     * formatTime reads as seconds.
     */
    private final int interval = 1000;

    private ImageView backView;
    private TextView chapterNameView;
    private LinearLayout taskLayout;
    private TextView unlockConfirmView;
    private TextView timeView;
    private ProgressBar progressBar;

    private OrderUnlockTaskInfo taskInfo;
    private OrderUnlockEmptyView emptyView;
    private PaySingleOrderBeanInfo orderInfo;

    public OrderUnlockChapterView(Context context) {
        this(context, null);
    }

    /**
     * Runs on the main looper, so the view updates happen on the UI thread. It decrements the
     * bound taskInfo.time in place, so the caller's object counts down too. Example: at time 2 a
     * tick sets 1 and reschedules; the next sets 0, refreshCountdown shows the read button, and no
     * further tick is sent.
     */
    private Handler countdownHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (taskInfo != null && taskInfo.time > 0) {
                taskInfo.time -= 1;
                refreshCountdown();
                countdownHandler.sendEmptyMessageDelayed(what, interval);
            }
        }
    };

    public OrderUnlockChapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // A clickable view consumes touches, so taps on empty parts of this panel do not reach
        // views behind it.
        setClickable(true);
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundResource(R.drawable.shape_order_chapter_bg);
        LayoutInflater.from(context).inflate(R.layout.view_order_unlock_chapter, this, true);

        backView = (ImageView) findViewById(R.id.imageView_back);
        backView.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Only the two known host activities receive the back action; in any other context
                // the tap is tracked and nothing else happens.
                if (getContext() instanceof SingleOrderActivity) {
                    ((SingleOrderActivity) getContext()).onTaskInfoBack();
                } else if (getContext() instanceof SingSingleOrderActivity) {
                    ((SingSingleOrderActivity) getContext()).onTaskInfoBack();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        chapterNameView = (TextView) findViewById(R.id.textView_chapterName);

        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        timeView = (TextView) findViewById(R.id.textView_time);

        taskLayout = (LinearLayout) findViewById(R.id.layout_task);
        unlockConfirmView = (TextView) findViewById(R.id.textView_unlockConfirm);
    }

    /**
     * taskInfo must be non-null because its fields are read directly; orderInfo is only stored for
     * the button actions.
     */
    public void bindData(PaySingleOrderBeanInfo orderInfo, OrderUnlockTaskInfo taskInfo) {
        this.orderInfo = orderInfo;
        this.taskInfo = taskInfo;
        chapterNameView.setText(taskInfo.chapterName);

        // Draws the current time at once, so the timer is correct before the first tick arrives a
        // second later.
        refreshCountdown();
        // Clearing pending ticks before scheduling keeps a single tick chain when bindData is
        // called again; otherwise two chains would each subtract and the timer would run twice as
        // fast.
        countdownHandler.removeMessages(what);
        countdownHandler.sendEmptyMessageDelayed(what, interval);

        // A null list and an empty list both lead to the empty view.
        if (taskInfo.taskList != null && taskInfo.taskList.size() != 0) {
            // Old rows are removed first so a rebind does not stack them; the title row comes
            // first, then the tasks in list order.
            taskLayout.removeAllViews();
            LayoutInflater.from(getContext()).inflate(R.layout.view_order_unlock_task_title, taskLayout, true);

            for (OrderUnlockTaskInfo.TaskItem taskItem : taskInfo.taskList) {
                LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                OrderUnlockTaskView taskView = new OrderUnlockTaskView(getContext());
                taskView.bindData(taskItem);
                taskLayout.addView(taskView, params);
            }
        } else {
            // The empty view is created once and reused on later binds.
            if (emptyView == null) {
                emptyView = new OrderUnlockEmptyView(getContext());
            }
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            // removeAllViews also detaches emptyView from an earlier bind, which addView requires
            // because a child with a parent cannot be added again.
            taskLayout.removeAllViews();
            taskLayout.addView(emptyView, params);
        }
        
    }

    private void refreshCountdown() {
        if (taskInfo != null) {
            // The bar's max is the total and its progress is the elapsed time: totalTime 3600 and
            // time 900 give 2700 of 3600.
            progressBar.setMax((int) taskInfo.totalTime);
            progressBar.setProgress((int) (taskInfo.totalTime - taskInfo.time));

            String time = formatTime(taskInfo.time);
            timeView.setText(time);
            // The listener is replaced on every refresh, so the button follows the current time:
            // at 0 it reads the chapter, otherwise it goes to recharge.
            if (taskInfo.time == 0) {
                unlockConfirmView.setText("解锁完成，立即阅读");
                unlockConfirmView.setOnClickListener(new OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        SingleOrderPresenter orderPresenter = getSingleOrderPresenter();
                        // Without a host presenter the tap is only tracked.
                        if (orderPresenter == null) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        orderPresenter.readChapter(orderInfo, false);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                unlockConfirmView.setText("不等了，去充值");
                unlockConfirmView.setOnClickListener(new OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        SingleOrderPresenter orderPresenter = getSingleOrderPresenter();
                        if (orderPresenter == null) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        orderPresenter.gotoRecharge(orderInfo, "主动进入", false);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

    /**
     * Returns null when the context is neither host activity, so callers must check for null.
     */
    public SingleOrderPresenter getSingleOrderPresenter() {
        SingleOrderPresenter orderPresenter = null;
        if (getContext() instanceof SingleOrderActivity) {
            orderPresenter = ((SingleOrderActivity) getContext()).getPresenter();
        } else if (getContext() instanceof SingSingleOrderActivity) {
            orderPresenter = ((SingSingleOrderActivity) getContext()).getPresenter();
        }
        return orderPresenter;
    }

    /**
     * Only pending ticks are removed; taskInfo.time keeps its value, and a later bindData resumes
     * counting from it.
     */
    public void stopCountdown() {
        countdownHandler.removeMessages(what);
    }

    /**
     * Example: 3725 gives hour 1, minute (3725 - 3600) / 60 = 2 and second 5, so "01:02:05"; 100
     * hours or more print with more than two digits.
     */
    private String formatTime(long time) {
        int hour = (int) (time / (60 * 60));
        int minute = (int) ((time - hour * 3600L) / 60);
        int second = (int) (time - hour * 3600L - minute * 60L);
        String hourStr = hour < 10 ? "0" + hour : hour + "";
        String minuteStr = minute < 10 ? "0" + minute : minute + "";
        String secondStr = second < 10 ? "0" + second : second + "";
        return hourStr + ":" + minuteStr + ":" + secondStr;
    }

}
