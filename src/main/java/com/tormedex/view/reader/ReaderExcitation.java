/*
 * Shows a reading-reward task: a progress bar and countdown that fill as the user reads, with the
 * reward amount beside them. reloadData asks fetchAward to report accumulated read time on a
 * background thread. The reply, delivered on the main thread, sets the bar and starts
 * startCountDown for the remaining task time. Each tick advances the bar and adds a second of read
 * time; when the countdown ends, the reward is announced and reloadData repeats the cycle. pause,
 * resume and release let the host stop, continue and close the timer.
 */
package com.tormedex.view.reader;

import StatTracker.StatisticsManager;

import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aikan.R;
import com.dz.lib.utils.ALog;
import com.tormedex.activity.reader.ReaderActivity;
import com.ixsavik.bean.PublicResBean;
import com.tormedex.bean.UserGrowBean;
import com.tormedex.dialog.ReaderExcitationDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import common.NetworkUtils;

import executor.BackgroundExecutor;

import java.util.HashMap;

import network.BookProgressReporter;

import toast.ToastUtil;

public class ReaderExcitation extends LinearLayout {

    /**
     * Kept for building the reward dialog on click.
     */
    public Context context;
    public CountDownTimer timer;
    public ReaderExcitationDialog dialog;
    public TextView vouchersView;
    public ProgressBar progressBar;
    /**
     * Read time gathered by ticks since the last successful report; fetchAward sends it and resets
     * it to zero.
     */
    public long readTimeMillis;//读书时长
    /**
     * Must be set before a countdown starts, because startCountDown calls it without a null check.
     */
    public ShowListener showListener;


    /**
     * Updated on every tick so that resume can continue from the point where pause cancelled.
     */
    public long remainingMillis;//剩余毫秒数
    public long taskTotalMillis;//任务总毫秒数
    public int taskTotalSeconds;//任务总秒数


    public long completedMillis;//已完成毫秒数

    /**
     * Bar position in seconds, seeded from the server's finished time and raised by one on each
     * tick.
     */
    public int progress = 0;
    public boolean isPause = false;

    public UserGrowBean.AwardInfo awardInfo;
    public String awardText;
    public String awardUnit;

    public ReaderExcitation(@NonNull Context context) {
        this(context, null);
    }

    public ReaderExcitation(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReaderExcitation(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    public final void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_reader_excitation, this, true);
        progressBar = findViewById(R.id.progress);
        vouchersView = findViewById(R.id.vouchers);
        setVisibility(GONE);
        readTimeMillis = 0;
        reloadData();
    }

    /**
     * Does nothing unless a timer exists and pause has run; after release the timer is null, so
     * resume has no effect.
     */
    public void resume() {
        if (timer != null && isPause) {
            startCountDown(remainingMillis, taskTotalMillis);
            isPause = false;
        }
    }

    public final void startCountDown(final long remainingMillis, final long taskTotal) {
        ALog.debug("excitation", "startCountDownTimer=" + remainingMillis + "; taskTotal=" + taskTotal);

        // A non-positive remainder means the task is done, so the view hides and no timer starts.
        if (remainingMillis <= 0) {
            ALog.debug("excitation", "GONE");
            setVisibility(GONE);
            return;
        }
        ALog.debug("excitation", "setVisibility VISIBLE");

        this.remainingMillis = remainingMillis;
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(remainingMillis, 1000) {
            @Override
            public void onFinish() {
                ALog.debug("excitation", "=onFinish");
                ReaderExcitation.this.remainingMillis = 0;

                progress = 0;
                if (progressBar != null) {
                    // Fills the bar to its maximum, which reloadData set to the task length in
                    // seconds.
                    progressBar.setProgress((int) (taskTotal / 1000));
                }

                // Without a network, the reward toast and the next reload are both skipped, and
                // the view keeps showing a full bar.
                if (!NetworkUtils.isNetworkAvailable(getContext())) {
                    ToastUtil.showToast("网络错误，请检查网络");
                    return;
                }
                if (awardInfo != null) {
                    ToastUtil.showMessage("获得" + awardInfo.amount + "看点");
                }
                // Reporting again sends the read time gathered during this countdown and fetches
                // the next task.
                reloadData();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                ALog.debug("excitation", "onTick=" + millisUntilFinished);

                // One step per second matches the bar's seconds scale.
                progress = progress + 1;
                if (progressBar != null) {
                    progressBar.setProgress(progress);
                }
                readTimeMillis = readTimeMillis + 1000;

                ALog.debug("excitation", "ReadTime=" + readTimeMillis);

                ReaderExcitation.this.remainingMillis = millisUntilFinished;
            }
        };

        showListener.onShow(true);
        setVisibility(VISIBLE);
        timer.start();
        ALog.debug("excitation", "mCountDownTimer START");

    }

    public final void reloadData() {
        ALog.debug("excitation", "initData");

        fetchAward(new AwardListener() {
            @Override
            public void onAward(UserGrowBean.AwardInfo award) {
                // A missing award or a status of 1 hides the view and starts no countdown.
                if (award == null || award.status == 1) {
                    setVisibility(GONE);
                    ALog.debug("excitation", "setVisibility GONE=");
                    return;
                }

                taskTotalMillis = award.totalTime;
                completedMillis = award.finishTime;

                // Worked case: totalTime 600000 and finishTime 120000 leave 480000 ms, so the bar
                // gets max 600 and progress 120, then counts up for 480 s.
                long timeE = taskTotalMillis - completedMillis;
                if (timeE <= 0) {
                    setVisibility(GONE);
                    ALog.debug("excitation", "setVisibility2 GON timeE=" + timeE);
                    return;
                }

                long timeRemainMilliseconds = timeE / 1000;

                ALog.debug("excitation", "任务总时长为" + taskTotalMillis + "；任务已完成时长为" + completedMillis + ";剩余需要时长为" + timeE);

                int time = (int) (completedMillis / 1000);
                int taskTotal = (int) (taskTotalMillis / 1000);

                taskTotalSeconds = taskTotal;

                progressBar.setMax(taskTotal);
                progressBar.setProgress(time);

                // The listener is replaced on every reload. A click opens the reward dialog, and
                // dismissing it restores fullscreen through ReaderActivity, so the host must be
                // that activity.
                setOnClickListener(new OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        if (awardInfo == null) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }

                        dialog = new ReaderExcitationDialog(context);
                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                ((ReaderActivity) getContext()).setFullscreen();
                            }
                        });
                        dialog.setRewardText(award.unit, award.text);
                        dialog.show();

                        reportClickTip();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                progress = time;
                int taskTotalTime = taskTotalSeconds * 1000;

                // Uses the field that fetchAward stored just before posting this callback.
                vouchersView.setText(awardInfo.amount + "看点");
                ALog.debug("excitation", "taskTotalTime=" + taskTotalTime);
                startCountDown(timeE, taskTotalMillis);
            }
        });

    }

    public final void reportClickTip() {
        HashMap<String, String> maps = new HashMap<>();
        maps.put("type", "click_tip");
        StatisticsManager.getInstance().logEvent("reader_excitation", maps, "");
    }

    /**
     * Keeps remainingMillis and the timer reference so that resume can restart from the last tick.
     */
    public void pause() {
        if (timer != null) {
            timer.cancel();
        }
        isPause = true;
    }

    /**
     * Reports readTimeMillis through reportUserGrow on a background thread. Only a reply with
     * status "0" and a readAward updates the award fields, resets the read time and posts the
     * award to listener on the main thread. Any other reply, or an exception, leaves
     * readTimeMillis unchanged so it is sent next time, and the listener is not called.
     */
    public final void fetchAward(final AwardListener listener) {
        ALog.info("excitation upload time=" + readTimeMillis);
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    UserGrowBean bean = BookProgressReporter.getInstance(getContext()).reportUserGrow("13", String.valueOf(readTimeMillis), "1");
                    if (bean != null) {
                        PublicResBean publicBean = bean.publicBean;
                        if (publicBean != null && "0".equals(publicBean.getStatus())) {
                            final UserGrowBean.AwardInfo awardInfo = bean.readAward;
                            if (awardInfo == null) {
                                return;
                            }
                            ReaderExcitation.this.awardInfo = awardInfo;
                            ReaderExcitation.this.awardText = awardInfo.text;
                            ReaderExcitation.this.awardUnit = awardInfo.unit;

                            // Reset only after a successful reply, so time not yet reported is not
                            // lost.
                            readTimeMillis = 0;
                            ALog.verbose("UserGrowBean=" + awardInfo.toString());

                            if (listener != null) {
                                BackgroundExecutor.runOnMain(new Runnable() {
                                    @Override
                                    public void run() {
                                        ALog.verbose("listener");
                                        listener.onAward(awardInfo);
                                    }
                                });
                            }
                        }
                    }
                } catch (Exception e) {
                    ALog.error(e.getMessage());
                }
            }
        });
    }

    public void setOnShowListener(ShowListener listener) {
        this.showListener = listener;
    }


    /**
     * Stops the countdown and reports the remaining read time with no listener, so no view state
     * changes after release.
     */
    public void release() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        fetchAward(null);
        if (dialog != null) {
            dialog = null;
        }

    }

    public interface ShowListener {
        void onShow(Boolean isShow);
    }


    public interface AwardListener {
        void onAward(UserGrowBean.AwardInfo awardInfo);
    }

}
