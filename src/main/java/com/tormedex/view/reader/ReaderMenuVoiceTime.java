/*
 * Shows five listening-timer choices in a sliding bottom layout. Tapping a choice stores its index
 * (0 to 4) in ReaderSettings, disables that option to mark it as chosen, switches the activity
 * back to the voice menu state and hands the index to the ReaderPresenter. The host panel calls
 * slideIn to raise the layout and resync the chosen option from the stored index, and calls
 * resetAndSlideOut to lower it and run a callback once the animation ends. The context must be a
 * ReaderActivity, because every activity call casts getContext() to it.
 */
package com.tormedex.view.reader;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import presenter.ReaderPresenter;

import com.aikan.R;
import com.tormedex.activity.reader.ReaderActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import config.ReaderSettings;

import ui.MenuRefreshable;

public class ReaderMenuVoiceTime extends FrameLayout implements View.OnClickListener,
        MenuRefreshable {

    public TextView            timeOption2;
    public TextView            timeOption3;
    public ReaderSettings      voiceTimeConfig;
    public TextView            timeOption1;
    public TextView            timeOption0;
    public TextView            timeOption4;
    public LinearLayout        voiceTimeLayout;

    public ReaderMenuVoiceTime(@NonNull Context context) {
        this(context, null);
    }

    public ReaderMenuVoiceTime(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_reader_menu_voice_time, this, true);
        voiceTimeLayout = findViewById(R.id.layout_voiceTime);
        timeOption1 = findViewById(R.id.textView_time1);
        timeOption2 = findViewById(R.id.textView_time2);
        timeOption3 = findViewById(R.id.textView_time3);
        timeOption4 = findViewById(R.id.textView_time4);
        timeOption0 = findViewById(R.id.textView_time0);
        timeOption1.setOnClickListener(this);
        timeOption2.setOnClickListener(this);
        timeOption3.setOnClickListener(this);
        timeOption4.setOnClickListener(this);
        timeOption0.setOnClickListener(this);

        // The option views take their own clicks, so this fires only for taps on the rest of the
        // view; it records the voice menu state before asking the activity to hide the panel with
        // false.
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                setVoiceMenuState();
                getActivity().hideMenuPanel(false);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        voiceTimeConfig = ReaderSettings.getInstance(context);
    }

    private ReaderActivity getActivity() {
        return (ReaderActivity) getContext();
    }

    public final void setVoiceMenuState() {
        getActivity().setMenuState(ReaderNewPanel.STATE_VOICE);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The -1 is never passed on, because jumpVoiceProgress is called only from a matching
        // branch, so a view with another id is just tracked.
        int progress = -1;
        if (v.getId() == R.id.textView_time0) {
            progress = 0;
            jumpVoiceProgress(progress, v);
        } else if (v.getId() == R.id.textView_time1) {
            progress = 1;
            jumpVoiceProgress(progress, v);
        } else if (v.getId() == R.id.textView_time2) {
            progress = 2;
            jumpVoiceProgress(progress, v);
        } else if (v.getId() == R.id.textView_time3) {
            progress = 3;
            jumpVoiceProgress(progress, v);
        } else if (v.getId() == R.id.textView_time4) {
            progress = 4;
            jumpVoiceProgress(progress, v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The index is saved and the state is switched even when the presenter is null; in that case
     * only the timer itself is not applied.
     */
    public final void jumpVoiceProgress(int progress, View view) {
        setTimeTextClick(view);
        voiceTimeConfig.setVoiceTimeIndex(progress);
        setVoiceMenuState();
        ReaderPresenter readerPresenter = getActivity().getPresenter();
        if (readerPresenter != null) {
            readerPresenter.applyVoiceTimer(progress);
        }
    }

    @Override
    public void refreshAll() {
        // A stored index outside 0 to 4 leaves every option as it was, so the last selection made
        // in this view stays marked.
        int progress = voiceTimeConfig.getVoiceTimeIndex();
        switch (progress) {
            case 0:
                setTimeTextClick(timeOption0);
                break;
            case 1:
                setTimeTextClick(timeOption1);
                break;
            case 2:
                setTimeTextClick(timeOption2);
                break;
            case 3:
                setTimeTextClick(timeOption3);
                break;
            case 4:
                setTimeTextClick(timeOption4);
                break;
            default:
                break;
        }
    }

    /**
     * All five options are enabled again first, so exactly one option is disabled afterwards. For
     * example, passing timeOption2 leaves options 0, 1, 3 and 4 clickable and option 2 marked.
     */
    public final void setTimeTextClick(View view) {
        timeOption1.setEnabled(true);
        timeOption2.setEnabled(true);
        timeOption3.setEnabled(true);
        timeOption4.setEnabled(true);
        timeOption0.setEnabled(true);
        view.setEnabled(false);
    }

    public void slideIn() {
        // Starting at the measured height puts the layout fully below its resting place. That
        // height is available because the panel measures the view when it mounts it.
        voiceTimeLayout.setTranslationY(voiceTimeLayout.getMeasuredHeight());
        // A ViewPropertyAnimator keeps its listener between animations. Clearing it stops the
        // callback left by slideOut from running again when this slide-in ends.
        voiceTimeLayout.animate().translationY(0).setListener(null);
        refreshAll();
    }

    public void resetAndSlideOut(final Runnable run) {
        // Resetting to 0 makes the slide-out start from the fully shown position, even when a
        // slide-in was still running.
        voiceTimeLayout.setTranslationY(0);
        slideOut(run);
    }

    public final void slideOut(final Runnable run) {
        voiceTimeLayout
                .animate()
                .translationY(voiceTimeLayout.getMeasuredHeight())
                .setListener(
                        new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // The callback runs only when the animation ends, not when it is
                                // cancelled.
                                run.run();
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });
    }

}
