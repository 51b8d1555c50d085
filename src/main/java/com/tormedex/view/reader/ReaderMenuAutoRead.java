/*
 * Bottom menu panel that controls auto reading: a seek bar sets the speed, two options pick
 * animation code 3 or 4, and a finish button ends it, all by calling the hosting ReaderActivity.
 * Speed and animation are saved in ReaderSettings before each restart, and refresh pulls them back
 * into the widgets each time the panel slides in. The speed buttons only move the seek bar; its
 * change listener does the saving and restarting for both touch and button input.
 */
package com.tormedex.view.reader;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aikan.R;
import com.tormedex.activity.reader.ReaderActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import settings.ReaderSettings;

import menu.MenuRefreshable;

/**
 * 自动阅读
 *
 */
public class ReaderMenuAutoRead extends FrameLayout implements View.OnClickListener, MenuRefreshable {
    public LinearLayout layout;
    public SeekBar speedSeekBar;
    public TextView anim3View;
    public TextView anim4View;

    public ReaderSettings settings;

    public ReaderMenuAutoRead(@NonNull Context context) {
        this(context, null);
    }

    public ReaderMenuAutoRead(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private ReaderActivity getActivity() {
        return (ReaderActivity) getContext();
    }

    public final void onFinishClick() {
        getActivity().finishAutoRead();
    }

    public void slideIn() {
        // Starts one full height below, then animates up; clearing the listener stops an earlier
        // slide-out callback from running again at the end.
        layout.setTranslationY(layout.getMeasuredHeight());
        layout.animate().translationY(0).setListener(null);

        refresh();
    }

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_reader_menu_auto_read, this, true);
        layout = findViewById(R.id.layout_autoRead);
        speedSeekBar = findViewById(R.id.seekBar_autoSpeed);
        // Progress runs from 0 to 9 and maps to speeds 1 to 10 by adding one.
        speedSeekBar.setMax(9);
        anim4View = findViewById(R.id.textView_anim4);
        anim3View = findViewById(R.id.textView_anim3);
        findViewById(R.id.textView_speedDown).setOnClickListener(this);
        findViewById(R.id.textView_speedUp).setOnClickListener(this);
        findViewById(R.id.layout_finishAuto).setOnClickListener(this);

        anim3View.setOnClickListener(this);
        anim4View.setOnClickListener(this);
        speedSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Example: progress 4 gives speed 5, which is saved and then used to restart with
                // the saved animation, passing false as the last flag.
                int speedSel = progress + 1;
                settings.setAutoReadSpeed(speedSel);
                int anim = settings.getAutoReadAnim();
                getActivity().startAutoRead(anim, speedSel, false);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @SensorsDataInstrumented
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });

        settings = ReaderSettings.getInstance(context);

        // Taps on this frame that no child handles hide the menu panel.
        setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                getActivity().hideMenuPanel(false);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public final void setAnimEnabled(View view) {
        anim3View.setEnabled(true);
        anim4View.setEnabled(true);
        view.setEnabled(false);
    }

    /**
     * 获取最新的数据
     */
    @Override
    public void refresh() {
        int speed = settings.getAutoReadSpeed();
        // Speed 5 sets progress 4; if that differs from the current progress, the seek bar
        // listener fires and restarts auto reading with it.
        speedSeekBar.setProgress(speed - 1);

        int animation = settings.getAutoReadAnim();
        switch (animation) {
            case 3:
                setAnimEnabled(anim3View);
                break;
            case 4:
                setAnimEnabled(anim4View);
                break;
            // Any other saved animation leaves both options as they were.
            default:
                break;
        }
    }

    /**
     * speedSel here carries the animation code 3 or 4, not a speed; the saved speed is read back
     * and passed with it, with true as the last flag.
     */
    public final void startAutoSpeed(int speedSel, View view) {
        setAnimEnabled(view);
        settings.setAutoReadAnim(speedSel);
        int sel = settings.getAutoReadSpeed();
        getActivity().startAutoRead(speedSel, sel, true);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.textView_speedDown) {
            // Clamped to the seek bar range. For example, progress 0 stays 0, which fires no
            // change, while 3 becomes 2 and the listener then saves speed 3.
            int speedSel = Math.max(0, speedSeekBar.getProgress() - 1);
            speedSeekBar.setProgress(speedSel);
        } else if (i == R.id.textView_speedUp) {
            int speedSel = Math.min(9, speedSeekBar.getProgress() + 1);
            speedSeekBar.setProgress(speedSel);
        } else if (i == R.id.layout_finishAuto) {
            onFinishClick();
        } else if (i == R.id.textView_anim3) {
            startAutoSpeed(3, v);
        } else if (i == R.id.textView_anim4){
            startAutoSpeed(4, v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Starts from the shown position and slides the layout out, running callback when that ends.
     */
    public void slideInThen(final Runnable callback) {
        layout.setTranslationY(0);
        slideOutThen(callback);
    }

    public final void slideOutThen(final Runnable callback) {
        layout.animate().translationY(layout.getMeasuredHeight())
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Only a finished animation runs the callback, which must be non-null.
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
