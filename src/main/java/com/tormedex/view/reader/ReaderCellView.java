/*
 * A reader-screen bottom panel that shows either an activity promotion or a recharge offer as a
 * slide-in card, counts down, then collapses it to a single icon, with a separate reward box
 * beside it. Data arrives through setCellInfo or setCellInfoNoVisible, which prefer the activity
 * over the recharge offer, keep one bean and clear the other. showCellAnimated slides the card up
 * and starts a once-per-second main-thread Handler countdown; at zero hideCellAnimated slides it
 * down, shows the icon and, when awards exist, the box. Card or icon clicks either claim the
 * activity over the network or time a recharge visit that onPause logs. setCellVisibility is the
 * shared toggle that also notifies the listener.
 */
package com.tormedex.view.reader;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.aikan.R;
import com.tormedex.activity.reader.ReaderActivity;
import com.tormedex.bean.AwardVo;
import com.tormedex.bean.CellActivityBean;
import com.tormedex.bean.CellRechargeBean;
import com.tormedex.bean.CellRechargeInfo;
import com.tormedex.bean.ChapterAwardVo;
import com.tormedex.bean.CommonResultInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.CellTrackHelper;
import util.ImageLoader2;
import util.ListUtils;
import util.UserManager;

import java.util.HashMap;
import java.util.List;

import dialog.RewardDialog;

import async.AsyncJob;
import async.AsyncJobSource;
import async.Observer3;
import async.ResultEmitter;

import settings.ReaderSettings;

import mainscheduler.MainScheduler;

import disposable.Disposable2;

import toast.ToastUtil;

import ioscheduler.IoSchedulers;

import network.BookProgressReporter;

public class ReaderCellView extends FrameLayout implements View.OnClickListener {

    public TextView msgText;
    public TextView boxText;
    public TextView getText;
    public ImageView singleIcon;
    public ImageView cellIcon;
    public ImageView boxIcon;
    public LinearLayout singleLayout;
    public LinearLayout cellLayout;
    public FrameLayout boxLayout;

    /**
     * At most one of rechargeBean and activityBean is non-null: each setter clears the other and
     * hideCellView clears both, and which one is set decides click handling and the countdown
     * length.
     */
    public CellRechargeBean rechargeBean;
    public CellActivityBean activityBean;
    /**
     * Kept from the previous bean when the new bean's action name is empty; updateCountdownText
     * appends the seconds to it, e.g. label plus "(3s)".
     */
    public String actionText = "";
    public String source = "";
    public CellVisibilityListener visibilityListener;
    /**
     * Sent to analytics as "1" when true and "2" when false.
     */
    public boolean received;
    public RewardDialog rewardDialog;
    /**
     * Null when setReaderReward got no usable reward; a non-empty list lets the box appear
     * whenever the card is not VISIBLE.
     */
    public List<AwardVo> awardList;

    /**
     * -1 means no limit; set only for type 32 recharge beans with a positive freeLimitTime, and
     * checkCellState converts it to milliseconds.
     */
    public int freeLimitSeconds = -1;

    public ReaderCellView(Context context) {
        this(context, null);
    }

    public ReaderCellView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * A null vo, an empty award list or an empty tip hides the box and drops the awards. Otherwise
     * the box is shown only while the card is not VISIBLE, so the two do not overlap. The selected
     * state mirrors vo.receive, and status "1" is reported.
     */
    public void setReaderReward(ChapterAwardVo vo) {
        if (vo == null || ListUtils.isEmpty(vo.awardList) || TextUtils.isEmpty(vo.tip)) {
            awardList = null;
            boxLayout.setVisibility(GONE);
        } else {
            awardList = vo.awardList;
            received = vo.receive;
            if (cellLayout.getVisibility() != View.VISIBLE) {
                boxLayout.setVisibility(View.VISIBLE);
            }
            boxIcon.setSelected(vo.receive);
            boxText.setSelected(vo.receive);
            boxText.setText(vo.tip);
            setVisibility(View.VISIBLE);
            updateAlpha();
            reportStatus("1", received);
        }

    }

    public final void reportStatus(String status, boolean state) {
        reportReward(status, state, 0);
    }

    /**
     * Logs event "ydqcbox"; award is sent as a string, e.g. 5 becomes "5". Status "1" comes from
     * setReaderReward, "2" from a box click, "3" from closing the dialog and "4" from a received
     * reward.
     */
    public final void reportReward(String status, boolean state, int award) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("status", status);
        hashMap.put("receive", state ? "1" : "2");
        hashMap.put("award", "" + award);
        StatTracker.StatisticsManager.getInstance().logEvent("ydqcbox", hashMap, "");
    }

    /**
     * Set by a recharge click; onPause logs the elapsed time once and then clears the flag, so a
     * second pause logs nothing.
     */
    public boolean tracking;
    public long startTime;

    /**
     * Example: a click at t and a pause at t+12000 ms logs 12000. The expiry and box check in
     * checkCellState then runs on every pause.
     */
    public void onPause() {
        if (tracking) {
            tracking = false;
            StatTracker.AudioStatsReporter.logRechargeDuration(System.currentTimeMillis() - startTime);
        }
        checkCellState();
    }

    /**
     * Seconds left before the card slides away.
     */
    public int countdown;
    /**
     * Each message 1 decrements the count, refreshes the text and schedules the next tick a second
     * later. From 4 it goes 3, 2, 1, 0; at 0 updateCountdownText slides the card out. The tick
     * queued after that sees 0 and stops the loop.
     */
    public Handler countdownHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (countdown > 0) {
                countdown--;
                updateCountdownText();
                countdownHandler.sendEmptyMessageDelayed(1, 1000L);
            }
        }
    };

    /**
     * Re-reads the night-mode setting from the app context on each call and uses half opacity at
     * night.
     */
    public void updateAlpha() {
        if (ReaderSettings.getInstance(AppInfo.AppContextHolder.getAppContext()).isNightMode()) {
            setAlpha(0.5f);
        } else {
            setAlpha(1f);
        }
    }

    /**
     * Goes through setCellVisibility, so the listener gets onHide. Clearing both beans makes later
     * card clicks do nothing and getCzJson return "".
     */
    public final void hideCellView() {
        setCellVisibility(GONE);
        rechargeBean = null;
        activityBean = null;
    }

    public void refreshAppearance() {
        updateAlpha();
    }

    /**
     * The length comes from the current bean's showTime, and 0 falls back to 4 seconds. With
     * neither bean set, the previous count is kept unless it is 0.
     */
    public final void resetCountdown() {
        if (rechargeBean != null) {
            countdown = rechargeBean.showTime;
        } else if (activityBean != null) {
            countdown = activityBean.showTime;
        }
        if (countdown == 0) {
            countdown = 4;
        }
        updateCountdownText();
    }

    /**
     * Type 32 is the same type that enables the free-limit timestamp in the recharge setters.
     */
    public boolean isTimedReward() {
        return rechargeBean != null && rechargeBean.getType() == 32;
    }

    /**
     * The layout is inflated into this view. This instance handles clicks on the single layout,
     * single icon, box and card, and onClick dispatches on the view id.
     */
    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_reader_cell, this, true);
        msgText = (TextView) findViewById(R.id.textView_cellMsg);
        getText = (TextView) findViewById(R.id.textView_get);
        cellIcon = (ImageView) findViewById(R.id.imageView_cellIcon);
        cellLayout = (LinearLayout) findViewById(R.id.layout_cell);
        singleLayout = (LinearLayout) findViewById(R.id.layout_cellSingle);
        singleLayout.setOnClickListener(this);
        boxLayout = (FrameLayout) findViewById(R.id.fra_box);
        boxIcon = (ImageView) findViewById(R.id.image_box);
        boxText = (TextView) findViewById(R.id.tv_box);
        singleIcon = (ImageView) findViewById(R.id.imageView_cellSingle);
        singleIcon.setOnClickListener(this);
        boxLayout.setOnClickListener(this);
        cellLayout.setOnClickListener(this);
        updateAlpha();
    }

    /**
     * receiveCellActivity runs on the io scheduler, and the callbacks run on the main thread.
     * activityBean is read on the io thread, so it must still be set then. The context is cast to
     * ReaderActivity, so this view must live in one.
     */
    private void getCellGetInfo() {
        AsyncJob.create(new AsyncJobSource<CommonResultInfo>() {
            @Override
            public void subscribe(ResultEmitter<CommonResultInfo> emitter) throws Exception {
                CommonResultInfo commonResultInfo = BookProgressReporter.getInstance(getContext()).receiveCellActivity(activityBean.actId, activityBean.productIds);
                emitter.onSuccess(commonResultInfo);
            }
        }).subscribeOn(IoSchedulers.io()).observeOn(MainScheduler.mainThread()).subscribe(new Observer3<CommonResultInfo>() {
            @Override
            public void onSubscribe(Disposable2 d) {
                // Hides the card and icon and shows dialog type 2 before the request result
                // arrives.
                setCellVisibility(GONE);
                ((ReaderActivity) getContext()).showDialogByType(2);
            }

            @Override
            public void onSuccess(CommonResultInfo commonResultInfo) {
                ((ReaderActivity) getContext()).dissMissDialog();
                // On an unsuccessful result only the dialog is dismissed. The card stays hidden
                // from onSubscribe, but the beans are kept.
                if (commonResultInfo.isSuccess()) {
                    hideCellView();
                    ToastUtil.showMessage(TextUtils.isEmpty(commonResultInfo.msg) ? "" : commonResultInfo.msg);
                }
            }

            // Network or parsing failures hide the panel, clear both beans and show a fixed error
            // toast.
            @Override
            public void onError(Throwable e) {
                ((ReaderActivity) getContext()).dissMissDialog();
                hideCellView();
                ToastUtil.showError("出错了，请检查网络是否正常");
            }
        });
    }

    /**
     * An empty msg or action name keeps the previous text. singleIcon is loaded with an empty URL
     * and then with the bean image, with the default drawable as the fallback for both.
     * showCellAnimated starts the slide and the countdown before the show is logged.
     */
    private void setActivityInfo(CellActivityBean bean) {
        if (bean == null) {
            return;
        }
        rechargeBean = null;
        activityBean = bean;
        if (!TextUtils.isEmpty(bean.msg)) {
            msgText.setText(bean.msg);
        }
        if (!TextUtils.isEmpty(bean.actionName)) {
            actionText = bean.actionName;
        }
        ImageLoader2.getInstance().load(getContext(), cellIcon, bean.img, R.drawable.ic_reader_cell_def);
        ImageLoader2.getInstance().load(getContext(), singleIcon, "", R.drawable.ic_reader_cell_def);
        ImageLoader2.getInstance().load(getContext(), singleIcon, bean.img, R.drawable.ic_reader_cell_def);
        showCellAnimated();
        StatTracker.AudioStatsReporter.logActivityShow(bean);
    }

    /**
     * Sets the same fields and logs the same show event as setActivityInfo, but leaves visibility,
     * animation and countdown untouched.
     */
    private void setActivityInfoNoVisible(CellActivityBean bean) {
        if (bean == null) {
            return;
        }
        rechargeBean = null;
        activityBean = bean;
        if (!TextUtils.isEmpty(bean.msg)) {
            msgText.setText(bean.msg);
        }
        if (!TextUtils.isEmpty(bean.actionName)) {
            actionText = bean.actionName;
        }
        ImageLoader2.getInstance().load(getContext(), cellIcon, bean.img, R.drawable.ic_reader_cell_def);
        ImageLoader2.getInstance().load(getContext(), singleIcon, "", R.drawable.ic_reader_cell_def);
        ImageLoader2.getInstance().load(getContext(), singleIcon, bean.img, R.drawable.ic_reader_cell_def);
        StatTracker.AudioStatsReporter.logActivityShow(bean);
    }

    /**
     * freeLimitSeconds is reset first, so a bean that doesn't qualify drops an earlier limit.
     */
    private void setRechargeInfo(CellRechargeBean bean) {
        if (bean == null) {
            return;
        }
        rechargeBean = bean;
        activityBean = null;
        freeLimitSeconds = -1;
        if (!TextUtils.isEmpty(bean.getTitle())) {
            msgText.setText(rechargeBean.getTitle());
        }
        if (!TextUtils.isEmpty(bean.getActionStr())) {
            actionText = bean.getActionStr();
        }
        ImageLoader2.getInstance().load(getContext(), cellIcon, rechargeBean.getImgUrl(), R.drawable.ic_reader_cell_def);
        ImageLoader2.getInstance().load(getContext(), singleIcon, "", R.drawable.ic_reader_cell_def);
        ImageLoader2.getInstance().load(getContext(), singleIcon, rechargeBean.getImgUrl(), R.drawable.ic_reader_cell_def);
        showCellAnimated();
        StatTracker.AudioStatsReporter.logRechargeShow();
        if (rechargeBean.freeLimitTime > 0 && bean.getType() == 32) {
            // Example: type 32 with topic 7 gives key "cell_show_32_7". The time is stored only
            // when nothing positive is stored yet, so repeated shows keep the first timestamp for
            // checkCellState.
            String key = "cell_show_" + rechargeBean.getType() + "_" + rechargeBean.getTopicId();
            UserManager userManager = UserManager.getInstance();
            long lastTime = userManager.getLong(key, -1L);
            if (lastTime <= 0) {
                userManager.putLong(key, System.currentTimeMillis());
            }
            freeLimitSeconds = rechargeBean.freeLimitTime;
        }
    }

    /**
     * Same bookkeeping as setRechargeInfo, including the first-show timestamp, but without the
     * animation or countdown.
     */
    private void setRechargeInfoNoVisible(CellRechargeBean bean) {
        if (bean == null) {
            return;
        }
        rechargeBean = bean;
        activityBean = null;
        freeLimitSeconds = -1;
        if (!TextUtils.isEmpty(bean.getTitle())) {
            msgText.setText(rechargeBean.getTitle());
        }
        if (!TextUtils.isEmpty(bean.getActionStr())) {
            actionText = bean.getActionStr();
        }
        ImageLoader2.getInstance().load(getContext(), cellIcon, rechargeBean.getImgUrl(), R.drawable.ic_reader_cell_def);
        ImageLoader2.getInstance().load(getContext(), singleIcon, "", R.drawable.ic_reader_cell_def);
        ImageLoader2.getInstance().load(getContext(), singleIcon, rechargeBean.getImgUrl(), R.drawable.ic_reader_cell_def);
        StatTracker.AudioStatsReporter.logRechargeShow();
        if (rechargeBean.freeLimitTime > 0 && bean.getType() == 32) {
            String key = "cell_show_" + rechargeBean.getType() + "_" + rechargeBean.getTopicId();
            UserManager userManager = UserManager.getInstance();
            long lastTime = userManager.getLong(key, -1L);
            if (lastTime <= 0) {
                userManager.putLong(key, System.currentTimeMillis());
            }
            freeLimitSeconds = rechargeBean.freeLimitTime;
        }

    }

    /**
     * Does nothing while the card and icon are both not VISIBLE, which also stops a countdown from
     * reopening a hidden panel.
     */
    public final void updateCountdownText() {
        if (!getCellVisibility()) {
            return;
        }

        if (countdown > 0) {
            getText.setText(actionText + "(" + countdown + "s)");
        } else {
            hideCellAnimated();
        }
    }

    /**
     * setCellVisibility makes the whole view, card and icon visible. The icon is then set
     * INVISIBLE and the box GONE, so only the card shows. The card starts shifted down by its
     * measured height and animates to 0; if it was never measured the height is 0 and no slide is
     * seen.
     */
    public final void showCellAnimated() {
        setCellVisibility(VISIBLE);
        resetCountdown();
        updateAlpha();
        singleIcon.setVisibility(INVISIBLE);
        boxLayout.setVisibility((View.GONE));
        cellLayout.setVisibility(VISIBLE);
        cellLayout.setTranslationY(cellLayout.getMeasuredHeight());
        // rechargeBean is null when an activity is shown.
        CellTrackHelper.logShow((Activity) getContext(), "ydq", "阅读器", "cell_reader", "阅读器底部cell", rechargeBean);
        cellLayout.animate()
                .translationY(0)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Ticks start only after the slide ends. removeMessages(1) comes first so
                        // an earlier tick loop is not left running alongside the new one.
                        updateCountdownText();
                        countdownHandler.removeMessages(1);
                        countdownHandler.sendEmptyMessageDelayed(1, 1000L);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
    }

    /**
     * Slides the card down by its measured height from 0.
     */
    public final void hideCellAnimated() {
        setCellVisibility(VISIBLE);
        cellLayout.setVisibility(VISIBLE);
        cellLayout.setTranslationY(0);
        cellLayout.animate()
                .translationY(cellLayout.getMeasuredHeight())
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The card becomes INVISIBLE and the icon VISIBLE, so getCellVisibility
                        // stays true after collapsing. The box returns only when awards exist.
                        cellLayout.setVisibility(INVISIBLE);
                        singleIcon.setVisibility(VISIBLE);
                        if (!ListUtils.isEmpty(awardList)) {
                            boxLayout.setVisibility((View.VISIBLE));
                        }
                        updateAlpha();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
    }

    /**
     * True only for an order-retain recharge bean with a positive readExpireDuration, while the
     * card or icon is VISIBLE and the stored retain count is below 1.
     */
    public boolean isOrderRetained() {
        return rechargeBean != null && rechargeBean.isOrderRetain()
                && (rechargeBean.readExpireDuration > 0)
                && getCellVisibility()
                && UserManager.getInstance().getRetainCount() < 1;
    }

    /**
     * Only cancels the pending tick; countdown keeps its value.
     */
    public void stopCountdown() {
        countdownHandler.removeMessages(1);
    }

    /**
     * An INVISIBLE card counts as hidden unless the single icon is VISIBLE.
     */
    public boolean getCellVisibility() {
        return cellLayout.getVisibility() == VISIBLE || singleIcon.getVisibility() == VISIBLE;
    }

    /**
     * 获取调起充值中心的url
     */
    public String getCzJson() {
        // Empty string when no recharge bean is set, including after hideCellView or an activity
        // bean.
        if (rechargeBean != null) {
            return rechargeBean.getUrl();
        }
        return "";
    }

    public void checkCellState() {
        // Applies only to a visible order-retain recharge bean with a free limit. When no
        // timestamp is stored (default 0), the method returns early and also skips the box step.
        if (freeLimitSeconds > 0 && rechargeBean != null && getCellVisibility() && rechargeBean.isOrderRetain()) {
            String key = "cell_show_" + rechargeBean.getType() + "_" + rechargeBean.getTopicId();
            UserManager userManager = UserManager.getInstance();
            long lastTime = userManager.getLong(key, 0L);
            if (lastTime <= 0) {
                return;
            }
            // Example: freeLimitSeconds 2 allows 2 * 3600 * 1000 = 7,200,000 ms after the first
            // show; a larger gap hides the card and icon through setCellVisibility.
            long currentTime = System.currentTimeMillis();
            // freeLimitTime is counted in hours
            if (currentTime - lastTime > freeLimitSeconds * 3600L * 1000L) {
                setCellVisibility(GONE);
            }
        }
        // Brings the box back whenever the card is not VISIBLE and awards exist.
        if (cellLayout.getVisibility() != View.VISIBLE) {
            if (!ListUtils.isEmpty(awardList)) {
                boxLayout.setVisibility((View.VISIBLE));
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int i = v.getId();
        // Box clicks do nothing without awards. The dialog is created on the first click and
        // reused, with the current list set each time.
        if (i == R.id.fra_box) {
            if (!ListUtils.isEmpty(awardList)) {
                if (rewardDialog == null) {
                    rewardDialog = new RewardDialog((Activity) getContext());
                }
                reportStatus("2", received);
                rewardDialog.setAwardList(awardList);
                rewardDialog.show(new RewardDialog.OnRewardListener() {
                    @Override
                    public void onReceive(boolean can, String message, int award) {
                        reportReward("4", true, award);
                        // Whether the reward is marked received comes from the dialog's can value,
                        // although status "4" always reports receive as true.
                        received = can;
                        boxIcon.setSelected(can);
                        boxText.setSelected(can);
                        if (!TextUtils.isEmpty(message)) {
                            boxText.setText(message);
                        }
                    }

                    @Override
                    public void onClose(boolean can) {
                        reportStatus("3", can);
                    }
                });
            }
        } else if (i == R.id.layout_cell || i == R.id.imageView_cellSingle) {
            // Both beans are never set together, so only one of these branches runs.
            if (activityBean != null) {
                getCellGetInfo();
                StatTracker.AudioStatsReporter.logActivityClick(activityBean, source);
            }
            if (rechargeBean != null) {
                // Starts the visit timer that onPause reports.
                tracking = true;
                startTime = System.currentTimeMillis();
                // Recharge beans of recharge type keep the card on screen after a click; all other
                // recharge beans hide it.
                if (!rechargeBean.isRechargeType()) {
                    setCellVisibility(GONE);
                }
                CellTrackHelper.logClick((Activity) getContext(), "ydq", "阅读器", "cell_reader", "阅读器底部cell", rechargeBean);

                StatTracker.AudioStatsReporter.logRechargeClick(rechargeBean, source);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * An activity wins over a recharge offer. A null info, or one with neither, hides the panel
     * and clears both beans.
     */
    public void setCellInfo(CellRechargeInfo cellRechargeInfo) {
        if (cellRechargeInfo == null) {
            hideCellView();
            return;
        }
        if (cellRechargeInfo.cellActivity != null) {
            setActivityInfo(cellRechargeInfo.cellActivity);
        } else if (cellRechargeInfo.cellRecharge != null) {
            setRechargeInfo(cellRechargeInfo.cellRecharge);
        } else {
            hideCellView();
        }
    }

    /**
     * Same choice as setCellInfo, but a chosen bean only updates content and does not slide the
     * card in.
     */
    public void setCellInfoNoVisible(CellRechargeInfo cellRechargeInfo) {
        if (cellRechargeInfo == null) {
            hideCellView();
            return;
        }
        if (cellRechargeInfo.cellActivity != null) {
            setActivityInfoNoVisible(cellRechargeInfo.cellActivity);
        } else if (cellRechargeInfo.cellRecharge != null) {
            setRechargeInfoNoVisible(cellRechargeInfo.cellRecharge);
        } else {
            hideCellView();
        }
    }

    /**
     * 0 is VISIBLE. Only VISIBLE forces the whole view visible; GONE or INVISIBLE hide the card
     * and icon but leave this frame as it is. The listener gets onShow or onHide on every call,
     * even when nothing changes.
     */
    public void setCellVisibility(int visibility) {
        if (visibility == 0) {
            setVisibility(VISIBLE);
        }
        cellLayout.setVisibility(visibility);
        singleIcon.setVisibility(visibility);

        if (visibilityListener != null) {
            if (visibility == 0) {
                visibilityListener.onShow();
            } else {
                visibilityListener.onHide();
            }
        }
    }

    public void setOnCellVisibilityListener(CellVisibilityListener listener) {
        this.visibilityListener = listener;
    }

    /**
     * Called from setCellVisibility, so hideCellView, getCellGetInfo and both animations all reach
     * it.
     */
    public interface CellVisibilityListener {
        void onHide();

        void onShow();
    }
}
