/*
 * A FrameLayout for the exit-reader promotion slot, with a title and an image from a
 * QuitReCommandBean plus a close button. bind shows the bean and logs an exposure event. Tapping
 * the image opens the bean's operateUrl through SchemeRouter, logs a click and finishes the host
 * Activity. The close button only finishes it.
 */
package com.tormedex.view.retain;

import com.tormedex.AppContextHolder;
import stats.StatisticsManager;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aikan.R;
import com.tormedex.bean.QuitReCommandBean;
import com.dz.platform.common.router.SchemeRouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.ImageLoader2;

import java.util.HashMap;

/**
 * RetainOperateView
 * 阅读器退出运营位View
 */
public class RetainOperateView extends FrameLayout implements View.OnClickListener {

    public TextView titleView;

    public ImageView imageView;

    public Context context;

    //退出阅读器推荐
    public QuitReCommandBean bean;

    public RetainOperateView(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public RetainOperateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public RetainOperateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * initView must precede bindClicks, since it inflates the layout and assigns the imageView
     * that bindClicks attaches the listener to.
     */
    public final void init() {
        initView();
        bindClicks();
    }

    public final void bindClicks() {
        findViewById(R.id.iv_operate_quit).setOnClickListener(this);
        imageView.setOnClickListener(this);
    }

    public final void initView() {
        LayoutInflater.from(context).inflate(R.layout.view_retain_operate, this);
        titleView = findViewById(R.id.tv_operate_title);
        imageView = findViewById(R.id.tv_operate_img);
    }

    /**
     * 设置显示的数据
     *
     * @param recommendBean 退出阅读器数据 QuitReCommandBean
     */
    public void bind(QuitReCommandBean recommendBean) {
        // recommendBean must be non-null, since its title is read directly, unlike in trackAction,
        // which returns early on a null bean.
        bean = recommendBean;
        titleView.setText(bean.operateTitle);
        ImageLoader2.getInstance().loadImage(getContext(), imageView, bean.operateImg);
        trackAction("1");
    }

    /**
     * action "1" marks display from bind and "2" a tap on the image. The map carries the bean's
     * title, id, type string and URL, plus the last read book id.
     */
    public final void trackAction(String action) {
        if (bean == null) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("content", bean.operateTitle);
        map.put("webid", bean.id);
        map.put("webtype", bean.getTypeLogString());
        map.put("url", bean.operateUrl);
        map.put("action", action);
        map.put("bid", AppContextHolder.lastReadBookId);
        StatisticsManager.getInstance().logEvent("exit_reader_popup", map, "");
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Each path reaches the SensorsData click hook exactly once. The close path and the normal
        // image path reach it at the end, and the null-bean image path reaches it just before its
        // early return.
        if (v.getId() == R.id.iv_operate_quit) {
            ((Activity) getContext()).finish();
        } else if (v.getId() == R.id.tv_operate_img) {
            if (bean == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            SchemeRouter.routeUrl(bean.operateUrl);
            trackAction("2");
            ((Activity) getContext()).finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
