/*
 * A floating countdown badge that inflates a layout with an image and a scaled text view, pulses
 * the image with a repeating scale animation, and places itself by setting its own margins from
 * fractions of the screen size. playAnimation and stopAnimation share one animation that is built
 * lazily. setHaStatus edits the layout params the view already has, so it must run after the view
 * has been attached from its layout.
 */
package com.tormedex.view.recharge.wlview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.aikan.R;
import com.dz.lib.utils.ALog;

import com.tormedex.utils.ScreenUtils;

public class RechargeMarkOneView extends RelativeLayout {

    public Context context;
    public ImageView imageView;
    public H5TextView timeView;
    /**
     * Null until the first playAnimation call, then reused for every later play and cancel.
     */
    public Animation animation;

    /**
     * 距离顶部高度的比重
     */
    public float topCoefficient = 0.7f;
    /**
     * 距离右侧距离的比重
     */
    public float rightCoefficient = 0.017f;


    public RechargeMarkOneView(Context context) {
        this(context, null);
    }

    public RechargeMarkOneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        initData();
        initListeners();
    }

    public final void initListeners() {

    }

    public final void initView() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_recharge_wlone, this);
        imageView = inflate.findViewById(R.id.iamgeview_anim);
        timeView = inflate.findViewById(R.id.textview_time);
    }

    public final void initData() {

    }

    public void playAnimation() {
        if (animation == null) {
            // Scales the image from 90% to full size around its center over 500 ms and runs 11
            // times in all, one play plus 10 repeats; fillAfter keeps the final full size once it
            // ends.
            animation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, Animation.RELATIVE_TO_SELF,
                    0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(500L);
            animation.setRepeatCount(10);
            animation.setFillAfter(true);
        }


        // Clearing first makes a call during a running pulse restart it from the beginning.
        imageView.clearAnimation();
        imageView.startAnimation(animation);
    }

    /**
     * 停止动画
     */
    public void stopAnimation() {
        if (animation != null) {
            animation.cancel();
        }
        imageView.clearAnimation();
    }


    public void setTimeText(String text) {
        timeView.setText(text);
    }

    /**
     * 设置是否隐藏状态栏 这里是为了设置RechargeMarkOneView的位置
     *
     * @param hideState true 隐藏状态栏 false 未隐藏状态栏
     */
    public void setHaStatus(boolean hideState) {
        int realHeight = ScreenUtils.getRealHeight(context);
        int navHeight = ScreenUtils.getNavHeight(context);
        int statusHeight = ScreenUtils.getStatusHeight(context);
        // Inside a RelativeLayout subclass, LayoutParams resolves to RelativeLayout.LayoutParams,
        // so the cast throws if the parent supplied another kind. The margins are edited in place
        // and applied again below by setLayoutParams.
        LayoutParams layoutParams = (LayoutParams) this.getLayoutParams();
        // A coefficient of 0 leaves the margin from the layout untouched.
        if (topCoefficient != 0f) {
            if (hideState) {
                // Example: realHeight 2340, navHeight 120, statusHeight 60 and topCoefficient 0.7
                // give (2340-120)*0.7 = 1554 when the status bar is hidden and (2340-120-60)*0.7 =
                // 1512 when it is shown; the int cast truncates.
                layoutParams.topMargin = (int) ((realHeight - navHeight) * topCoefficient);
            } else {
                layoutParams.topMargin = (int) ((realHeight - navHeight - statusHeight) * topCoefficient);
            }

        }
        if (rightCoefficient != 0f) {
            int screenWidth = ScreenUtils.getScreenWidth(context);
            // With the default 0.017 on a 1080-pixel screen this is 18.36, truncated to 18.
            layoutParams.rightMargin = (int) (rightCoefficient * screenWidth);
        }
        ALog.debug("topCoefficient:" + topCoefficient + " rightCoefficient:" + rightCoefficient + " layoutParams.topMargin:" + layoutParams.topMargin + " layoutParams.rightMargin:" + layoutParams.rightMargin + " realHeight:" + realHeight + " navHeight:" + navHeight + " statusHeight: " + statusHeight);
        this.setLayoutParams(layoutParams);
    }
}
