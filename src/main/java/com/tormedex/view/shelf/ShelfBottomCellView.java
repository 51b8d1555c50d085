/*
 * A shelf cell that can slide itself mostly past the right edge of its parent and back, and that
 * fills in its recharge content only when allowed.
 */
package com.tormedex.view.shelf;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tormedex.bean.CellRechargeBean;
import com.tormedex.view.ActionImageCellView;

import manager.RechargeManager;

import com.tormedex.utils.ScreenUtils;

import logging.LogUtils;

/**
 * 书架中间底部的view自定盒
 */

public class ShelfBottomCellView extends ActionImageCellView {
    /**
     * Width used for the slide offset. The two-argument constructor seeds it with the screen
     * width, and each animation replaces it with a LinearLayout parent's measured width.
     */
    public int parentWidth = 0;
    public boolean limitWlView = false;

    public ShelfBottomCellView(Context context) {
        super(context);
    }

    public ShelfBottomCellView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initData();
    }

    /**
     * Slides the view right until only its left quarter stays inside the parent. Example: parent
     * 1080, left 800, width 200 gives an 80 px gap on the right, so it moves 80 + 150 = 230 px and
     * its left edge ends at 1030, leaving 50 px shown.
     */
    public void startStopAnim() {

        if (getParent() instanceof LinearLayout) {
            parentWidth = ((LinearLayout) getParent()).getMeasuredWidth();
        }
        int left = getLeft();
        int widthSelf = getMeasuredWidth();
        int lt = parentWidth - (left + widthSelf);
        int leftTemp = lt + widthSelf * 3 / 4;
        LogUtils.d("ShelfBottomCellView", "startStopAnim width:" + parentWidth + "  widthSelf:" + widthSelf);
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationX", 0, leftTemp);
        animator.setDuration(200);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    /**
     * Reverse of startStopAnim: starts at the same computed offset and slides back to 0 over 200
     * ms.
     */
    public void startScrollAnim() {

        if (getParent() instanceof LinearLayout) {
            parentWidth = ((LinearLayout) getParent()).getMeasuredWidth();
        }
        int left = getLeft();
        int widthSelf = getMeasuredWidth();
        int lt = parentWidth - (left + widthSelf);
        int leftTemp = lt + widthSelf * 3 / 4;
        LogUtils.d("ShelfBottomCellView", "startScrollAnim width:" + parentWidth + "  widthSelf:" + widthSelf);
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationX", leftTemp, 0);
        animator.setDuration(200);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }


    public final void initData() {
        parentWidth = ScreenUtils.getScreenWidth(getContext());
    }

    @Override
    public void setData(CellRechargeBean ban, String origin, String pageTarget, String entrance, String entranceTarget, String pactName) {
        // Content is set only when setLimitWlView(true) was called beforehand and the recharge
        // manager is not limited; otherwise the view is hidden.
        if (limitWlView && !RechargeManager.getInstance().isLimited()) {
            super.setData(ban, origin, pageTarget, entrance, entranceTarget, pactName);
        } else {
            setVisibility(GONE);
        }
    }

    public void setLimitWlView(boolean limitWlView) {
        this.limitWlView = limitWlView;
    }
}
