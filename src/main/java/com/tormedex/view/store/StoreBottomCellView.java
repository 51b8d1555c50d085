/*
 * Adds slide-in and slide-out animations and a timed self-hide to an image cell. Both animations
 * measure the offset from the cell's right edge to the screen's right edge, using the screen width
 * cached at construction. hideAfterDelay keeps a single pending timer in disposable. A new call
 * cancels the old timer, and detaching from the window cancels it too.
 */
package com.tormedex.view.store;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.tormedex.view.ActionImageCellView;

import com.tormedex.utils.ScreenUtils;

import java.util.concurrent.TimeUnit;

import reactive.Observable2;
import reactive.Observer2;

import logging.LogUtils;

import schedulers.IoScheduler;
import mainthread.MainScheduler;
import disposables.Disposable2;

public class StoreBottomCellView extends ActionImageCellView {

    /**
     * Screen width in pixels, filled only by the AttributeSet constructor; the single-argument
     * constructor leaves it at 0.
     */
    public int width = 0;
    public Disposable2 disposable;


    public StoreBottomCellView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initData();
    }

    public StoreBottomCellView(Context context) {
        super(context);
    }

    public void startScrollAnim() {
        int leftMargin = getLeft();
        int widthSelf = getMeasuredWidth();
        // from is the gap between the cell's right edge and the screen's right edge, and to adds
        // three quarters of the cell width. Example: a 1080 px screen, left 900 and width 160 give
        // from 20 and to 140, so the cell slides in from 140 px to the right of its place over 200
        // ms.
        int from = width - leftMargin - widthSelf;
        int to = from + widthSelf * 3 / 4;
        LogUtils.log("StoreBottomCellView", "startScrollAnim width:" + width + "  widthSelf:" + widthSelf);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "translationX", to, 0);
        objectAnimator.setDuration(200);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.start();
    }


    /**
     * 执行停止动画
     */
    public void startStopAnim() {
        int leftMargin = getLeft();
        int widthSelf = getMeasuredWidth();

        int from = width - leftMargin - widthSelf;
        int to = from + widthSelf * 3 / 4;
        LogUtils.log("StoreBottomCellView", "startStopAnim width:" + width + "  widthSelf:" + widthSelf);
        // Reverse of startScrollAnim: moves the cell from its place out to the same offset and
        // leaves translationX there.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "translationX", 0, to);
        objectAnimator.setDuration(200);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.start();
    }

    public final void initData() {
        width = ScreenUtils.getScreenWidth(getContext());
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancels a pending hide so it cannot fire on a view that is no longer in a window.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDetachedFromWindow();
    }

    /**
     * 执行多久之后隐藏自己
     */
    public void hideAfterDelay(int time) {
        // A delay of 0 schedules nothing and also leaves any earlier timer running.
        if (time == 0) {
            return;
        }
        if (disposable != null) {
            disposable.dispose();
        }
        // The timer runs on the IO scheduler but is observed on the main thread, so setVisibility
        // in onComplete runs on the UI thread.
        Observable2.timer(time, TimeUnit.SECONDS).subscribeOn(IoScheduler.get()).
                observeOn(MainScheduler.get()).subscribe(new Observer2<Long>() {
            @Override
            public void onSubscribe(Disposable2 d) {
                disposable = d;
            }

            @Override
            public void onNext(Long value) {


            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                setVisibility(GONE);
            }
        });

    }
}
