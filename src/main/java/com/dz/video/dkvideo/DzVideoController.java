/*
 * Video controller that adds two reactions to BaseVideoController's state handling. On state -1 it
 * shows a centered toast whose text depends on network availability. On state 2 it resizes its own
 * height from the video's aspect ratio, clamped between square and 16:9, keeping its measured
 * width.
 */
package com.dz.video.dkvideo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dz.foundation.base.utils.NetworkUtil;

/**
 * @Desc:自定义VideoController
 */
public class DzVideoController extends BaseVideoController {

    public DzVideoController(@NonNull Context context) {
        super(context);
    }

    public DzVideoController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DzVideoController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public boolean Kc() {
        return false;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // The base handling runs first, then the extra reactions; other states get only the base
        // handling.
        super.onPlayStateChanged(playState);
        switch (playState) {
            case -1:
                showPlayErrorToast();
                break;
            case 2:
                adjustAspectHeight();
                break;
        }
    }

    public final void showPlayErrorToast() {
        String text;
        // A reachable network points to a playback error; otherwise the text blames the poor
        // connection.
        if (NetworkUtil.isNetworkAvailable(getContext())) {
            text = "播放出错";
        } else {
            text = "当前网络状况不佳";
        }
        Toast toast = Toast.makeText(getContext(), text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Example: 1920x1080 gives 1.78, exactly the 16:9 limit, so it is kept; 1080x1920 gives 0.56,
     * which is raised to 1 (square); 2560x1080 gives 2.37, which is clamped to 16:9. At a measured
     * width of 1080, 16:9 yields a height of 607.
     */
    public final void adjustAspectHeight() {
        int[] videoSize = player.getVideoSize();
        float aspectRatio = 0;
        try {
            // Float division by a zero height does not throw: 1920/0 gives Infinity and 0/0 gives
            // NaN, and both fail the checks below and end at 16:9. A null or short array is caught
            // instead, leaving 0, which becomes 1.
            aspectRatio = (float) videoSize[0] / videoSize[1];
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (aspectRatio <= 1) {
            aspectRatio = 1;
        } else if (aspectRatio <= 16f / 9) {
            // ratio already within range
        } else {
            aspectRatio = 16f / 9;
        }

        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // Uses the measured width, so before the first measure pass both width and height come out
        // as 0.
        layoutParams.width = getMeasuredWidth();
        layoutParams.height = (int) (layoutParams.width / aspectRatio);
        setLayoutParams(layoutParams);
    }
}
