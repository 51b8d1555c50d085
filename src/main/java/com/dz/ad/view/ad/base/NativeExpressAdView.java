/*
 * FrameLayout for a native express feed ad. Its setters, loadAd and destroy have empty bodies, and
 * isReady always returns false. Only reset does work: it clears the children, turns the wait-show
 * flag off and drops the background. The one- and two-argument constructors chain to the
 * three-argument one with null attrs and 0 style.
 */
package com.dz.ad.view.ad.base;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.ad.listener.NativeAdListener;

public class NativeExpressAdView extends FrameLayout {
    public NativeExpressAdView(@NonNull Context context) {
        this(context,null);
    }

    public NativeExpressAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }
    public NativeExpressAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置滚动式广告 监听器
     * @param listener
     */
    public void setOnAdListener(NativeAdListener listener) {

    }

    public void setContainerView(ViewGroup mFeedContainer) {

    }
    public void setAdPosition(int position) {

    }

    public void destroy() {

    }
    public void setWaitShow(boolean isShow) {

    }

    /**
     * 设置Feed广告是否可见
     * @param isVisibility
     */
    public void setAdVisible(final int position, final boolean isVisibility) {

    }
    /**
     * 加载数据
     * @param leftMargin
     * @param topMargin
     * @param rightMargin
     * @param bottomMargin
     * @param adWidth
     * @param chapterId
     * @param bookId
     */
    public void loadAd(final int leftMargin, final int topMargin, final int rightMargin,
                             final int bottomMargin, int adWidth, String chapterId, String bookId) {

    }

    /**
     * 刷新日夜间模式
     * @param isDark
     */
    public void refreshNightMode(boolean isDark){

    }

    public void setBookId(String bookId) {

    }

    public void setChapterId(String chapterId) {

    }

    public boolean isReady() {
        return false;
    }

    /**
     * Removes every child view first. It then calls setWaitShow(false) through normal dispatch, so
     * a subclass override runs. Last, it sets a transparent background, which leaves the view
     * empty and see-through for reuse.
     */
    public void reset() {
        removeAllViews();
        setWaitShow(false);
        setBackgroundColor(Color.TRANSPARENT);
    }
}
