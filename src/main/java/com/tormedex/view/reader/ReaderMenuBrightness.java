/*
 * Bottom menu panel for screen brightness and eye mode. Brightness follows either the system
 * setting, shown as a percent, or a manual percent from 0 to 100 that is applied to the activity
 * and saved in ReaderSettings. The system switch picks between the two, and touching the seek bar
 * or the step buttons turns it off. refresh syncs both switches and the bar from settings each
 * time the panel slides in.
 */
package com.tormedex.view.reader;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.aikan.R;
import com.tormedex.event.EventBusUtils;
import com.tormedex.view.DzSwitchButton;
import com.tormedex.view.SwitchButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.AppContext;

import util.BrightnessUtil;

import settings.ReaderSettings;

import menu.MenuRefreshable;

/**
 * 屏幕亮度
 *
 */
public class ReaderMenuBrightness extends FrameLayout implements View.OnClickListener, MenuRefreshable {
    public DzSwitchButton eyeModeSwitch;
    public DzSwitchButton sysLightSwitch;
    public SeekBar brightnessSeekBar;
    public TextView percentView;
    public LinearLayout layout;

    public ReaderSettings settings;

    public ReaderMenuBrightness(Context context) {
        this(context, null);
    }

    public ReaderMenuBrightness(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * refreshBrightness
     */
    public final void refreshBrightness() {
        // The code treats the system value as 0 to 255: for example, 128 gives 128 * 100 / 255 =
        // 50.2, truncated to 50, and results are clamped to 0..100.
        float lightness = BrightnessUtil.getSystemBrightness(AppContext.getAppContext());
        int pre = (int) (lightness * 100 / 255f);

        if (pre > 100) {
            pre = 100;
        } else if (pre < 0) {
            pre = 0;
        }
        brightnessSeekBar.setProgress(pre);
        percentView.setText(pre + "%");
        Activity activity = (Activity) getContext();
        BrightnessUtil.setWindowBrightness(activity, -1);
    }

    /**
     * Applies a 0..100 value to the bar, the activity window and the label but does not save it,
     * so callers persist it. This setProgress is not from the user, so the seek bar listener skips
     * it.
     */
    private void setBrightness(int progress) {
        brightnessSeekBar.setProgress(progress);
        Activity activity = (Activity) getContext();
        BrightnessUtil.setBrightness(activity, progress);
        percentView.setText(progress + "%");
    }

    public void slideIn() {
        // Starts one full height below and animates up; clearing the listener stops a previous
        // slide-out callback from running again.
        layout.setTranslationY(layout.getMeasuredHeight());
        layout.animate().translationY(0).setListener(null);
        refresh();
    }

    /**
     * 获取最新的数据
     */
    @Override
    public void refresh() {
        // A fixed max of 100 lets the progress read directly as a percent.
        brightnessSeekBar.setMax(100);
        boolean sysLight = settings.isSystemBrightness();
        sysLightSwitch.setChecked(sysLight);
        boolean eyeMode = settings.isEyeMode();
        eyeModeSwitch.setChecked(eyeMode);
        // System mode shows the system level; otherwise the saved manual level is reapplied.
        if (sysLight) {
            refreshBrightness();
        } else {
            int progress = settings.getBrightness();
            setBrightness(progress);
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.imageView_brightnessDown) {
            int brightness = ReaderSettings.getInstance(getContext()).getBrightness();
            // Turning the system switch off first makes the manual step take over. A step of 5 is
            // clamped at 0 (for example, 3 becomes 0), then applied and saved.
            sysLightSwitch.setChecked(false);
            brightness -= 5;
            brightness = brightness < 0 ? 0 : brightness;
            setBrightness(brightness);
            ReaderSettings.getInstance(getContext()).setBrightness(brightness);
        } else if (i == R.id.imageView_brightnessUp) {
            int brightness = ReaderSettings.getInstance(getContext()).getBrightness();
            // Same as the down step but clamped at 100, so 98 becomes 100.
            sysLightSwitch.setChecked(false);
            brightness += 5;
            brightness = brightness > 100 ? 100 : brightness;
            setBrightness(brightness);
            ReaderSettings.getInstance(getContext()).setBrightness(brightness);
        } else if (i == R.id.textView_sysLight) {
            // The label only toggles the switch; its change listener does the work.
            sysLightSwitch.toggle();

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_reader_menu_brightness, this, true);
        settings = ReaderSettings.getInstance(context);
        layout = findViewById(R.id.layout_brightness);
        eyeModeSwitch = findViewById(R.id.switchButton_eyeMode);
        sysLightSwitch = findViewById(R.id.switchButton_sysLight);
        brightnessSeekBar = findViewById(R.id.seekBar_brightness);
        percentView = findViewById(R.id.textView_brightnessPercent);
        findViewById(R.id.imageView_brightnessDown).setOnClickListener(this);
        findViewById(R.id.imageView_brightnessUp).setOnClickListener(this);
        findViewById(R.id.textView_sysLight).setOnClickListener(this);

        sysLightSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Saves the mode, then shows either the system level or the saved manual one.
                settings.setSystemBrightness(isChecked);
                if (isChecked) {
                    refreshBrightness();
                } else {
                    int progress = settings.getBrightness();
                    setBrightness(progress);
                }
            }
        });

        eyeModeSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                settings.setEyeMode(isChecked);
                // After saving the flag, eye mode is announced only by sending message code 110017
                // through EventBusUtils.
                EventBusUtils.sendMessage(110017);
            }
        });

        brightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //用户用触摸屏亮度，不是系统设置菜单设置的亮度
                if (fromUser) {
                    // The fromUser check keeps programmatic setProgress calls from re-entering
                    // setBrightness.
                    setBrightness(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Any drag switches off system mode before the manual value is applied.
                sysLightSwitch.setChecked(false);
            }

            @SensorsDataInstrumented
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The value is applied live while dragging but saved only once, on release.
                int progress = seekBar.getProgress();
                settings.setBrightness(progress);
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });
    }

    public void slideOutThen(final Runnable callback) {
        // Starts from the fully shown position; the callback runs only when the slide ends and
        // must be non-null.
        layout.setTranslationY(0);
        layout.animate().translationY(layout.getMeasuredHeight())
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        callback.run();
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
