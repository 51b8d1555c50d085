/*
 * Shows a playback-speed picker as a panel over the calling screen, with seven speed rows whose
 * positions line up with the values array. On start it reads the player's current speed, then
 * marks the matching row with a check icon and disables it. Tapping any other row writes that
 * speed to AudioPlayer and closes the picker. Opening and closing both animate the content panel,
 * and closing waits for the exit animation to end before the activity is torn down.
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
 * AudioSpeedActivity
 *
 * @description 倍速选择弹窗，可选范围为0.5-2.0倍，各个倍速对应值如下：0.5，0.75，1.0，1.25，1.5，1.75，2.0
 */
public class AudioSpeedActivity extends IssActivity implements View.OnClickListener {

    /**
     * Rows are kept in the same order as values, and setListener tags each row with its position,
     * so the two arrays must stay aligned and the same length.
     */
    private TextView[] textViewArr = new TextView[7];//0.5，0.75，1.0，1.25，1.5，1.75，2.0

    private Float[] values = new Float[]{0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 1.75f, 2.0f};

    private ViewGroup rl_root;
    private ViewGroup ll_content;

    /**
     * All speed rows share this listener, and each row's tag is its array index, so tapping the
     * fourth row (tag 3) sets speed 1.25 and closes. A view without an Integer tag is only
     * tracked.
     */
    private View.OnClickListener speedItemClickListener = v -> {
        Object tag = v.getTag();
        if (tag instanceof Integer) {
            int value = (int) tag;
            AudioPlayer.getInstance().setPlaySpeed(values[value]);
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    };

    @Override
    public boolean needImmersionBar() {
        return false;
    }

    @Override
    public String getTagName() {
        return "AudioSpeedActivity";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_speed);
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

        textViewArr[0] = (TextView) findViewById(R.id.tv_value_0_5);
        textViewArr[1] = (TextView) findViewById(R.id.tv_value_0_75);
        textViewArr[2] = (TextView) findViewById(R.id.tv_value_1_0);
        textViewArr[3] = (TextView) findViewById(R.id.tv_value_1_25);
        textViewArr[4] = (TextView) findViewById(R.id.tv_value_1_5);
        textViewArr[5] = (TextView) findViewById(R.id.tv_value_1_75);
        textViewArr[6] = (TextView) findViewById(R.id.tv_value_2_0);


        // Posting to the view's queue makes the enter animation run after initView returns and the
        // panel is attached, not during inflation.
        ll_content.post(new Runnable() {
            @Override
            public void run() {
                executeAnimIn(ll_content);
            }
        });
    }

    @Override
    public void initData() {
        // This relies on initView having filled textViewArr first, since resetSpeedIndex touches
        // every row.
        resetSpeedIndex(getSpeedIndexByValue());
    }


    @Override
    public void setListener() {
        for (int i = 0; i < textViewArr.length; i++) {
            textViewArr[i].setOnClickListener(speedItemClickListener);
            // The index is autoboxed to an Integer, which is the type speedItemClickListener's
            // instanceof check expects.
            textViewArr[i].setTag(i);
        }
        findViewById(R.id.textView_cancel).setOnClickListener(this);
    }

    /**
     * A linear scan compares each unboxed table value with the current speed by exact float
     * equality. A speed such as 1.3 matches nothing and yields 2, the 1.0x row, so the result is
     * always a valid index from 0 to 6.
     */
    private int getSpeedIndexByValue() {
        float playSpeed = AudioPlayer.getInstance().getPlaySpeed();
        for (int i = 0; i < values.length; i++) {
            if (values[i] == playSpeed) {
                return i;
            }
        }
        // 未匹配时默认1.0倍
        return 2;
    }

    /**
     * Every row is cleared first so that exactly one row ends up checked and disabled. Disabling
     * the current row also means a tap on it cannot re-apply the same speed.
     */
    private void resetSpeedIndex(int index) {
        for (int i = 0; i < textViewArr.length; i++) {
            textViewArr[i].setEnabled(true);
            showTextViewChecked(textViewArr[i], false);
        }
        textViewArr[index].setEnabled(false);
        showTextViewChecked(textViewArr[index], true);
    }

    /**
     * The check icon goes in the end (right) compound-drawable slot when checked, and null removes
     * it otherwise. The other three slots are always set to null.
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
        v.getId();
        // Only the cancel button is bound to this listener, so any click here simply closes the
        // picker with the exit animation.
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The context must be an Activity, because the cast used for overridePendingTransition would
     * throw otherwise, after startActivity has already run.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, AudioSpeedActivity.class);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.anim_activityin, R.anim.dz_ac_out_keep);

    }

    /**
     * Every close path, including row taps and cancel, runs the slide-out animation first. The
     * real close happens in onAnimationEnd.
     */
    @Override
    public void finish() {
        executeAnimOut(ll_content, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // This runs only once the exit animation has ended, so the backdrop is cleared
                // after the panel has left and right before finshNoSystemAnim.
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
                // The panel is made visible at the moment the enter animation begins, in case it
                // is not visible yet.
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
