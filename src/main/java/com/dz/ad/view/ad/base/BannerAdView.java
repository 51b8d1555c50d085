/*
 * FrameLayout for a banner ad. Its load, listener, night-mode and id methods have empty bodies,
 * and isReady always reports false unless a subclass overrides it. The one- and two-argument
 * constructors chain down to the three-argument one, passing null attrs and a default style of 0.
 */
package com.dz.ad.view.ad.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.ad.listener.BannerAdListener;

public class BannerAdView extends FrameLayout {
    public BannerAdView(@NonNull Context context) {
        // Passes null attrs, then 0 style through the next constructor, so every path ends in the
        // full super call.
        this(context,null);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 加载数据
     * @param paddingLeft
     * @param paddingTop
     * @param paddingRight
     * @param paddingBottom
     * @param chapterId
     * @param bookId
     */
    public void loadAd(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom, String chapterId, String bookId) {

    }

    public void setListener(BannerAdListener listener) {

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

    public void release() {

    }
}
