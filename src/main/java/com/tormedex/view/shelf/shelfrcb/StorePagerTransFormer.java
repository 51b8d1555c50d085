/*
 * Page transformer that shrinks each page and pulls it toward the center the farther its center
 * sits from the pager's visible center.
 */
package com.tormedex.view.shelf.shelfrcb;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.dz.lib.utils.ALog;
import com.dz.lib.utils.DimenUtils;

/**
 * StorePagerTransFormer 翻页缩放效果
 *
 */
public class StorePagerTransFormer implements ViewPager.PageTransformer {
    public int pageMargin;
    public ViewPager pager;

    public StorePagerTransFormer(Context context) {
        pageMargin = DimenUtils.dip2px(context, 60);
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        // The pager is taken from the first page's parent and cached, so one instance serves only
        // one pager.
        if (pager == null) {
            pager = (ViewPager) page.getParent();
        }

        int viewLeft = page.getLeft();
        int scrollX = pager.getScrollX();
        int leftInScreen = viewLeft - scrollX;

        int measureViewWidth = page.getMeasuredWidth();
        int measureViewPagerWidth = pager.getMeasuredWidth();

        int centerXInViewPager = leftInScreen + measureViewWidth / 2;
        int offsetX = centerXInViewPager - measureViewPagerWidth / 2;
        // Example: pager 1080 px, pages 840 px at left 120 and 960, scroll 0; the second page's
        // center is 1380, offsetX 840, rate about 0.249, so it scales to about 0.75 and shifts
        // left by a quarter of pageMargin.
        float offsetRate = offsetX * 0.32f / measureViewPagerWidth;
        float scaleFactor = 1 - Math.abs(offsetRate);
        ALog.debug("viewLeft:" + viewLeft
                + " scrollX:" + scrollX
                + " leftInScreen:" + leftInScreen
                + " measureViewWidth:" + measureViewWidth
                + " measureViewPagerWidth:" + measureViewPagerWidth
                + " centerXInViewPager:" + centerXInViewPager
                + " offsetX:" + offsetX
                + " offsetRate: " + offsetRate
                + " scaleFactor:" + scaleFactor);
        // Pages over about 3.1 pager widths away (rate magnitude at least 1) keep their last
        // transform.
        if (scaleFactor > 0) {
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
            page.setTranslationX(-pageMargin * offsetRate);
        }
    }

}
