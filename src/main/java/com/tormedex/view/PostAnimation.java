package com.tormedex.view;

import android.view.View;

/**
 * 延迟启动动画
 */
public class PostAnimation implements Runnable {

    // 执行动画的视图
    public final View view;

    /**
     * 构造函数
     *
     * @param mySignCellView SignCellView
     * @param view           View
     */
    public PostAnimation(SignCellView mySignCellView, View view) {
        this.view = view;
    }

    /**
     * Posts to the view's queue so the grow-in starts on the thread that owns the view.
     */
    @Override
    public void run() {
        //开启动画 放大动画
        view.post(new ScaleInRunnable(this));
    }
}
