/*
 * Shows a timer picker over the calling screen, with a close row and four timed rows (ids time15,
 * time30, time60, time90). On start it reads the player's stored timer index to mark and disable
 * the active row. Indices run 0 for close and 1 to 4 for the timed rows in that id order, in both
 * resetTimeIndex and onClick. A tap stores the new index in AudioPlayer, starts playback for any
 * timed row, and closes. Opening and closing animate the content panel, and the activity finishes
 * only when the exit animation ends.
 */
package com.tormedex.activity.audio;

import resource.ResourceColor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import com.aikan.R;
import com.iss.app.IssActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import helper.AnimationHelper;

/**
 * AudioTimeActivity
 *
 * @description 定时
 */
public class AudioTimeActivity extends IssActivity implements View.OnClickListener {


    private ViewGroup rl_root;
    private ViewGroup ll_content;

    /**
     * These are the four timed rows plus the close row, which resetTimeIndex and onClick map to
     * indices 1 to 4 and 0.
     */
    private TextView textView_time15;
    private TextView textView_time30;
    private TextView textView_time60;
    private TextView textView_time90;
    private TextView textView_timeClose;

    @Override
    public boolean needImmersionBar() {
        return false;
    }

    @Override
    public String getTagName() {
        return "AudioTimeActivity";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_time);
    }

    @Override
    public void initView() {

        // The translucent black status bar with light icons is applied only when the base class
        // supplied an immersion bar.
        if (immersionBar != null) {
            immersionBar.statusBarColor(R.color.color_50_000000)
                    .statusBarDarkFont(false)
                    .init();
        }

        rl_root = (ViewGroup) findViewById(R.id.rl_root);
        ll_content = (ViewGroup) findViewById(R.id.ll_content);

        textView_time15 = (TextView) findViewById(R.id.textView_time15);
        textView_time30 = (TextView) findViewById(R.id.textView_time30);
        textView_time60 = (TextView) findViewById(R.id.textView_time60);
        textView_time90 = (TextView) findViewById(R.id.textView_time90);
        textView_timeClose = (TextView) findViewById(R.id.textView_timeClose);

        // Posting defers the enter animation until after initView returns and the panel is
        // attached.
        ll_content.post(new Runnable() {
            @Override
            public void run() {
                executeAnimIn(ll_content);
            }
        });
    }

    @Override
    public void initData() {
        // The index is read from AudioPlayer and is expected in the same 0 to 4 numbering that
        // onClick passes to setAudioTime.
        int audioTimeIndex = AudioPlayer.getInstance().getAudioTimeIndex();
        resetTimeIndex(audioTimeIndex);
    }


    @Override
    public void setListener() {
        textView_time15.setOnClickListener(this);
        textView_time30.setOnClickListener(this);
        textView_time60.setOnClickListener(this);
        textView_time90.setOnClickListener(this);
        textView_timeClose.setOnClickListener(this);
        findViewById(R.id.textView_cancel).setOnClickListener(this);
    }

    /**
     * All five rows are re-enabled, then the row for the index is disabled and checked. An index
     * outside 0 to 4 leaves every row enabled and none marked. Check icons are not removed here,
     * and the only caller is initData, which runs on freshly inflated rows.
     */
    private void resetTimeIndex(int index) {
        textView_time15.setEnabled(true);
        textView_time30.setEnabled(true);
        textView_time60.setEnabled(true);
        textView_time90.setEnabled(true);
        textView_timeClose.setEnabled(true);

        switch (index) {
            case 0:
                textView_timeClose.setEnabled(false);
                showTextViewChecked(textView_timeClose, true);
                break;
            case 1:
                textView_time15.setEnabled(false);
                showTextViewChecked(textView_time15, true);
                break;
            case 2:
                textView_time30.setEnabled(false);
                showTextViewChecked(textView_time30, true);
                break;
            case 3:
                textView_time60.setEnabled(false);
                showTextViewChecked(textView_time60, true);
                break;
            case 4:
                textView_time90.setEnabled(false);
                showTextViewChecked(textView_time90, true);
                break;
        }
    }

    /**
     * The check icon goes in the end (right) compound-drawable slot, and passing false clears it.
     * The other slots are always set to null.
     */
    private void showTextViewChecked(TextView textView, boolean isChecked) {
        Drawable defaultimg = null;
        if (isChecked) {
            defaultimg = ResourceColor.getDrawable(getContext(), R.drawable.ic_audio_set_checked);
        }
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, defaultimg, null);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The tapped view's id maps to a timer index: 1 to 4 for the timed rows, which also call
        // startPlayer, and 0 for the close row. The cancel button matches no branch. Every path
        // ends in finish().
        int i = v.getId();
        if (i == R.id.textView_time15) {
            AudioPlayer.getInstance().setAudioTime(1);
            AudioPlayer.getInstance().startPlayer();

        } else if (i == R.id.textView_time30) {
            AudioPlayer.getInstance().setAudioTime(2);
            AudioPlayer.getInstance().startPlayer();

        } else if (i == R.id.textView_time60) {
            AudioPlayer.getInstance().setAudioTime(3);
            AudioPlayer.getInstance().startPlayer();

        } else if (i == R.id.textView_time90) {
            AudioPlayer.getInstance().setAudioTime(4);
            AudioPlayer.getInstance().startPlayer();

        } else if (i == R.id.textView_timeClose) {
            // Index 0 turns the timer off without starting playback.
            AudioPlayer.getInstance().setAudioTime(0);

        }

        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The context must be an Activity, because the cast used for overridePendingTransition would
     * throw otherwise, after the activity has already been started.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, AudioTimeActivity.class);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.anim_activityin, R.anim.dz_ac_out_keep);
    }

    /**
     * Every close path runs the slide-out animation first, and the real close happens in
     * onAnimationEnd.
     */
    @Override
    public void finish() {
        executeAnimOut(ll_content, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // This runs after the panel has animated out, clearing the backdrop right before
                // finshNoSystemAnim.
                rl_root.setBackgroundColor(Color.TRANSPARENT);
                finshNoSystemAnim();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void executeAnimIn(final View view) {
        AnimationHelper.animateIn(view, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The panel is made visible as the enter animation starts, in case it is not
                // visible yet.
                if (view.getVisibility() != View.VISIBLE) {
                    view.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void executeAnimOut(final View view, Animation.AnimationListener listener) {
        AnimationHelper.animateOut(view, listener);
    }


}
