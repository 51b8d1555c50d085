/*
 * Builds an audio control strip that turns button clicks and seek-bar drags into calls on the
 * shared AudioPlayer singleton or the attached AudioPresenter. It also reflects player callbacks
 * back as icon, spinner and progress updates. Playback state arrives through the AudioListener
 * methods: preparing starts a spinning loading icon, while play, pause and completion stop it and
 * swap the icon. Progress callbacks map seconds onto a 0..1000 seek-bar scale and format the
 * labels as minutes:seconds. Chapter loading goes through the presenter only after setPresenter
 * has been called; until then checkAndLoadAudio and the attach step of onAudioAttach do nothing.
 */
package com.tormedex.activity.audio;

import stats.AudioStatsReporter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import presenter.AudioPresenter;

import com.aikan.R;
import com.dz.lib.utils.ALog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.dz.platform.common.toast.ToastUtil;

public class AudioPanel extends ConstraintLayout implements AudioListener, View.OnClickListener {
    /**
     * Seek-bar resolution; positions are handed to the player as progress out of this value, so
     * 500 means halfway.
     */
    public static final int SEEK_BAR_MAX = 1000;
    private SeekBar seekBar;
    private ImageView imageView_play;
    private TextView textView_progressTime, textView_totalTime;
    private ObjectAnimator loadingAnimator;
    private AudioPresenter mPresenter;
    /**
     * Reported through isPause(); true between a host's onPause and onResume calls, false
     * initially.
     */
    private boolean isPause;

    public AudioPanel(Context context) {
        this(context, null);
    }

    public AudioPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Formats whole seconds as minutes and zero-padded seconds, e.g. 125 gives minute 2 and second
     * 5, producing "2:05"; minutes are neither padded nor folded into hours, so 3725 gives
     * "62:05".
     */
    private String getFormat(int seconds) {
        int minute = seconds / 60;
        int second = seconds % 60;
        String temSeconds = String.valueOf(second);
        return minute + ":" + (second < 10 ? "0" + temSeconds : temSeconds);
    }

    private void initView(Context context) {
        // Inflates with attachToRoot true, so the layout's views become children of this panel and
        // the findViewById calls below resolve against it.
        LayoutInflater.from(context).inflate(R.layout.view_audio_panel, this, true);
        seekBar = findViewById(R.id.seekBar);
        textView_progressTime = findViewById(R.id.textView_progressTime);
        textView_totalTime = findViewById(R.id.textView_totalTime);
        imageView_play = findViewById(R.id.imageView_play);

        findViewById(R.id.imageView_pre).setOnClickListener(this);
        findViewById(R.id.imageView_next).setOnClickListener(this);
        findViewById(R.id.imageView_forward).setOnClickListener(this);
        findViewById(R.id.imageView_backward).setOnClickListener(this);
        imageView_play.setOnClickListener(this);
        seekBar.setMax(SEEK_BAR_MAX);
        // Only releasing a drag seeks: the player receives the final position as a fraction of
        // SEEK_BAR_MAX, while intermediate changes are ignored so the audio is not re-seeked on
        // every move.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                AudioPlayer.getInstance().seekTo(progress, SEEK_BAR_MAX);
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });

        // Spins the play icon once every 500 ms, restarting indefinitely, as the loading
        // indicator; it is started only in onAudioPreparing and stopped by end() in the play,
        // pause and completion callbacks.
        loadingAnimator = ObjectAnimator.ofFloat(imageView_play, "rotation", 0f, 360f);
        loadingAnimator.setDuration(500);
        loadingAnimator.setInterpolator(new LinearInterpolator());
        loadingAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        loadingAnimator.setRepeatMode(ObjectAnimator.RESTART);
    }

    /**
     * Delegates to the presenter with the flag true; a no-op until setPresenter has supplied one.
     */
    public void checkAndLoadAudio(AudioInfo mNextAudioInfo) {
        if (mPresenter != null) {
            mPresenter.loadAudio(mNextAudioInfo, true);
        }
    }

    @Override
    public boolean isPause() {
        return isPause;
    }

    @Override
    public void onAudioAttach(AudioInfo audioInfo, Runnable callRun) {
        if (mPresenter != null) {
            mPresenter.attachAudio(audioInfo);
        }
        if (AudioPlayer.getInstance().isPreparing()) {
            onAudioPreparing();
        } else if (AudioPlayer.getInstance().isPlaying()) {
            onAudioPlay();
        } else {
            onAudioPause();
        }
        onPlayProgress(0, 0);
    }

    @Override
    public void onAudioPlay() {
        imageView_play.setImageResource(R.drawable.ic_audio_pause);
        loadingAnimator.end();
    }

    @Override
    public void onAudioPause() {
        imageView_play.setImageResource(R.drawable.ic_audio_play);
        loadingAnimator.end();
    }

    @Override
    public void onAudioStop() {

    }

    @Override
    public void onAudioCompletion() {
        imageView_play.setImageResource(R.drawable.ic_audio_play);
        loadingAnimator.end();
    }

    @Override
    public void onAudioPreparing() {
        imageView_play.setImageResource(R.drawable.ic_audio_loading);
        // Keeps repeated preparing callbacks from restarting the rotation from zero.
        if (!loadingAnimator.isStarted()) {
            ALog.debug("loadingAnimator.start()");
            loadingAnimator.start();
        }
    }

    @Override
    public void onBufferProgress(int progress) {
        ALog.debug("onBufferProgress:" + progress);
        // Buffer progress arrives as a percentage and is scaled to the seek bar's range, e.g. 40
        // becomes 400 of 1000.
        seekBar.setSecondaryProgress(progress * SEEK_BAR_MAX / 100);
    }

    @Override
    public void onPlayProgress(int current, int total) {
        // Values are in seconds; with total 120 and current 30 the bar goes to 30*1000/120 = 250
        // and the labels read "0:30" and "2:00". A total of zero or less is treated as unknown: it
        // resets both bars, empties the labels and avoids dividing by zero.
        if (total > 0) {
            int progress = current * 1000 / total;
            seekBar.setProgress(progress);
            textView_progressTime.setText(getFormat(current));
            textView_totalTime.setText(getFormat(total));
        } else {
            seekBar.setProgress(0);
            seekBar.setSecondaryProgress(0);
            textView_progressTime.setText("");
            textView_totalTime.setText("");
        }
    }

    public void onPause() {
        isPause = true;
    }

    public void onResume() {
        isPause = false;
    }

    public void setPresenter(AudioPresenter presenter) {
        this.mPresenter = presenter;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Routes each control; every path except the early return below reaches the analytics
        // click call at the end. Previous and next ask the presenter for the neighbouring chapter
        // and show a first-chapter or last-chapter toast when there is none.
        int id = v.getId();
        switch (id) {
            case R.id.imageView_pre: {
                AudioInfo nextAudioInfo = AudioPresenter.getPreAudio(getContext());
                if (nextAudioInfo != null) {
                    checkAndLoadAudio(nextAudioInfo);
                    AudioStatsReporter.logEvent(nextAudioInfo.bookId, nextAudioInfo.chapterId, "audio_pre");
                } else {
                    ToastUtil.show("第一章了");
                }
                break;
            }
            case R.id.imageView_next: {
                AudioInfo nextAudioInfo = AudioPresenter.getNextAudio(getContext());
                if (nextAudioInfo != null) {
                    checkAndLoadAudio(nextAudioInfo);
                    AudioStatsReporter.logEvent(nextAudioInfo.bookId, nextAudioInfo.chapterId, "audio_next");
                } else {
                    ToastUtil.show("最后一章了");
                }
                break;
            }
            case R.id.imageView_play:
                // Play button: after playback has completed it advances to the next chapter; if
                // the current chapter is available it toggles play and pause; otherwise it logs a
                // play event and loads the chapter through the presenter.
                AudioInfo audioInfo = AudioPlayer.getInstance().getAudioInfo();
                if (audioInfo == null) {
                    // Tracked here because the return skips the tracking call at the end of the
                    // method.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (AudioPlayer.getInstance().isCompletion()) {
                    //播放完毕了，播放下一集
                    AudioInfo nextAudioInfo = AudioPresenter.getNextAudio(getContext());
                    if (nextAudioInfo != null) {
                        checkAndLoadAudio(nextAudioInfo);
                    } else {
                        ToastUtil.show("最后一章了");
                    }
                } else if (audioInfo.isAvailable()) {
                    AudioPlayer.getInstance().toggle();
                } else {
                    AudioStatsReporter.logEvent(audioInfo.bookId, audioInfo.chapterId, "audio_play");
                    checkAndLoadAudio(audioInfo);
                }
                break;
            case R.id.imageView_forward:
                // Forward and backward stepping happens inside the player; the panel only relays
                // the click.
                AudioPlayer.getInstance().forward();
                break;
            case R.id.imageView_backward:
                AudioPlayer.getInstance().backward();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
