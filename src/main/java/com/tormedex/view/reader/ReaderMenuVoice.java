/*
 * A panel of voice-reading controls, with a speed slider, the name of the current voice, and
 * buttons to stop reading, open the timer menu or browse more voices. animateShow and animateHide
 * slide the inner layout vertically by its measured height. Tapping the panel outside the children
 * that handle taps asks the host to hide the menu. Every action goes through the host
 * ReaderActivity's presenter and is skipped when that presenter is null. The settings singleton is
 * assigned at the end of initViews.
 */
package com.tormedex.view.reader;

import android.animation.Animator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import mvp.ReaderPresenter;

import com.aikan.R;
import com.tormedex.activity.reader.ReaderActivity;
import com.tormedex.bean.PluginSpeechModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import config.ReaderSettings;

public class ReaderMenuVoice extends FrameLayout implements View.OnClickListener {

    public SeekBar speedSeekBar;
    public TextView currentVoiceText;
    public LinearLayout voiceLayout;
    public ReaderSettings settings;

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public ReaderMenuVoice(Context context) {
        this(context, null);
    }

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param attrs   属性
     */
    public ReaderMenuVoice(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * 通过动画，显示菜单
     */
    public void animateShow() {
        // Starts one full height below, then slides to 0. setListener(null) clears the listener
        // that animateHide leaves on the animator, which would otherwise run its hide callback
        // again when the show finishes.
        voiceLayout.setTranslationY(voiceLayout.getMeasuredHeight());
        voiceLayout.animate().translationY(0).setListener(null);
        updateVoiceInfo();
    }

    /**
     * animateHide
     *
     * @param callback 代码块
     */
    public void animateHide(final Runnable callback) {
        // Resetting the offset to 0 makes the hide always begin from the fully shown position.
        voiceLayout.setTranslationY(0);
        voiceLayout.animate().translationY(voiceLayout.getMeasuredHeight()).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The callback runs only when the animation ends normally, and it must not be
                // null.
                callback.run();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View clickView) {
        int viewId = clickView.getId();
        if (viewId == R.id.layout_finishVoice) {
            onFinishVoiceClick();
        } else if (viewId == R.id.layout_voiceTime) {
            onVoiceTimeClick();
        } else if (viewId == R.id.textView_ttsMore) {
            onTtsMoreClick();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(clickView);
    }

    /**
     * updateVoiceInfo
     */
    public void updateVoiceInfo() {
        // The slider is set before the presenter check, so the speed still shows when no presenter
        // exists.
        int speedProgress = settings.getVoiceSpeed();
        speedSeekBar.setMax(100);
        speedSeekBar.setProgress(speedProgress);

        ReaderPresenter presenter = getActivity().getPresenter();
        if (presenter == null) {
            return;
        }

        PluginSpeechModel mTtsSpeechModel = presenter.getSpeechModel();
        // Without a speech model the label is cleared. Otherwise it shows the name, followed by
        // the description in full-width brackets when that is not empty, for example name A with
        // description B reads A（B）.
        if (mTtsSpeechModel == null) {
            currentVoiceText.setText("");
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(mTtsSpeechModel.name);
        if (!TextUtils.isEmpty(mTtsSpeechModel.description)) {
            sb.append("（").append(mTtsSpeechModel.description).append("）");
        }
        currentVoiceText.setText(sb.toString());
    }

    public final void onVoiceTimeClick() {
        ReaderActivity activity = getActivity();
        // Sets the host's menu state to 7 before calling showMenuPanel.
        activity.setMenuState(7);
        activity.showMenuPanel();
    }

    public final void onFinishVoiceClick() {
        ReaderPresenter readerPresenter = getActivity().getPresenter();
        if (readerPresenter != null) {
            // Calls finishVoice with 1, and does nothing when there is no presenter.
            readerPresenter.finishVoice(1);
        }
    }

    private ReaderActivity getActivity() {
        return (ReaderActivity) getContext();
    }

    public final void applySpeed(int value) {
        settings.setVoiceSpeed(value);
        // Settings keep the full 0–100 slider value, but the presenter gets a tenth of it through
        // integer division. For example, 57 is sent as the string "5" and 100 as "10".
        int paramsSpeed = value / 10;
        ReaderPresenter readerPresenter = getActivity().getPresenter();
        if (readerPresenter != null) {
            readerPresenter.setSpeed(paramsSpeed + "");
        }
    }

    public final void onTtsMoreClick() {
        ReaderPresenter readerPresenter = getActivity().getPresenter();
        if (readerPresenter != null) {
            readerPresenter.openMoreVoices();
        }
    }

    public final void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_reader_menu_voice, this, true);
        voiceLayout = (LinearLayout) findViewById(R.id.layout_voice);
        speedSeekBar = (SeekBar) findViewById(R.id.seekBar_voiceSpeed);
        currentVoiceText = (TextView) findViewById(R.id.textView_ttsCurrent);
        findViewById(R.id.layout_voiceTime).setOnClickListener(this);
        findViewById(R.id.layout_finishVoice).setOnClickListener(this);
        findViewById(R.id.textView_ttsMore).setOnClickListener(this);
        speedSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {

            }

            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar bar) {
                // Speed is applied only when the drag is released, so the empty onProgressChanged
                // makes no change while dragging.
                int speedValue = bar.getProgress();
                applySpeed(speedValue);
                SensorsDataAutoTrackHelper.trackViewOnClick(bar);
            }
        });

        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // A tap on the panel outside the children that handle taps hides the menu, passing
                // false to hideMenuPanel.
                getActivity().hideMenuPanel(false);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // This is assigned last, but the listeners registered above read it only when an event
        // arrives, which happens after construction.
        settings = ReaderSettings.getInstance(context);
    }
}
