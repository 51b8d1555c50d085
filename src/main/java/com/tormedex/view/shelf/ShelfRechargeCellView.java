/*
 * Shows a floating shelf badge for a recharge promotion: bindData loads its icon, starts a
 * countdown text and logs an exposure. A tap logs a click and opens CenterDetailActivity at the
 * promotion's link. The countdown runs on a timer chain whose subscription handle is kept in
 * disposable. That handle stops a second countdown from starting, guards late updates and is
 * released when the view leaves the window. When the count ends, the view hides itself.
 */
package com.tormedex.view.shelf;

import stats.StatisticsManager;
import helper.EventTracker;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aikan.R;
import com.bumptech.glide.Glide;
import com.tormedex.activity.CenterDetailActivity;
import com.tormedex.utils.H5ActivityManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import utils.AppInfoProvider;

import java.util.concurrent.TimeUnit;

import r5.X2_2;
import r5.bc_2;

import u5.J;

import x5.Y_2;

/**
 * 书架-充值免单倒计时浮窗
 */
public class ShelfRechargeCellView extends LinearLayout {

    public TextView countDownView;
    public J disposable;
    public H5ActivityManager.H5ActBean.FloatItemBean floatItem;
    public ImageView imageView;

    public ShelfRechargeCellView(@NonNull Context context) {
        this(context, null);
    }

    public ShelfRechargeCellView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The two shorter constructors delegate here, so inflation and the click listener are set up
     * once on every creation path.
     */
    public ShelfRechargeCellView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initListener();


    }

    public void bindData(H5ActivityManager.H5ActBean h5ActBean) {
        floatItem = h5ActBean.actObj;
        // A bean without actObj leaves floatItem null, so nothing is loaded or logged, and later
        // taps reach only the auto-tracking call.
        if (floatItem == null) {
            return;
        }
        loadImage(floatItem.icon);

        startCountDown(floatItem.countDown);

        // Logged on every bindData call; the click handler sends the same fields with "2" instead
        // of "1" as the second argument.
        StatisticsManager.getInstance().logBookEvent("sj", "1", "sj",
                "书架", "0", "shelf_recharge_cell", "书架充值免单悬浮窗", "0",
                floatItem.linkUrl, floatItem.title, "0", "1", AppInfoProvider.getTrackInfo(), floatItem.setId, floatItem.groupId);
        EventTracker.trackExposure(floatItem.setId, floatItem.groupId, floatItem.actId, "sj", "sj", "书架", "",
                "shelf_recharge_cell", "书架充值免单悬浮窗", "0", floatItem.linkUrl, floatItem.title, "0", "1");

    }


    public final void initListener() {

        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (floatItem == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                EventTracker.trackClick("书架充值免单悬浮窗");
                StatisticsManager.getInstance().logBookEvent("sj", "2", "sj",
                        "书架", "0", "shelf_recharge_cell", "书架充值免单悬浮窗", "0",
                        floatItem.linkUrl, floatItem.title, "0", "1", AppInfoProvider.getTrackInfo(), floatItem.setId, floatItem.groupId);
                EventTracker.trackActClick(floatItem.groupId, floatItem.setId, floatItem.actId);
                Intent intent = new Intent(getContext(), CenterDetailActivity.class);
                intent.putExtra("url", floatItem.linkUrl);
                intent.putExtra("notiTitle", "充值免单");
                getContext().startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public final void startCountDown(long countDown) {
        // A countdown that is still live is kept, so rebinding neither restarts it nor switches to
        // the new countDown value.
        if (disposable != null && !disposable.isDisposed()) {
            return;
        }
        // Shows the starting value before the chain emits anything.
        countDownView.setText("倒计时:" + AppInfoProvider.formatCountDown(countDown));
        // 每秒发射一次，共 countDown + 1 次，换算成剩余秒数
        X2_2.P(0L, 1L, TimeUnit.SECONDS)
                .pY(countDown + 1)
                .q(new Y_2<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        // Turns the tick index into seconds left: with countDown 3, ticks 0, 1, 2
                        // and 3 give 3, 2, 1 and 0, ending on zero.
                        return (countDown - aLong);
                    }
                })
                .hl(p6.mfxsdq.J())
                .Y(t5.mfxsdq.mfxsdq())
                .subscribe(new bc_2<Long>() {
                    @Override
                    public void onSubscribe(J d) {
                        // Stored before any emission; the early return in startCountDown and the
                        // guard in onNext rely on it.
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Drops values that arrive after the handle was disposed, for example
                        // after detach.
                        if(disposable==null||disposable.isDisposed()){
                            return;
                        }
                        if (countDownView != null) {
                            countDownView.setText("倒计时:" + AppInfoProvider.formatCountDown(aLong));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Hides the badge once the count has run out; it stays gone until
                        // something makes it visible again.
                        setVisibility(GONE);
                        if (disposable != null) {
                            disposable.dispose();
                        }
                    }
                });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopping the chain here ends updates to a view that is no longer attached; because the
        // handle is then disposed, a later bindData can start a new countdown.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public final void loadImage(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Any URL containing ".gif" anywhere, including a query string, is loaded as an animated
        // GIF; every other URL loads as a plain image.
        if (url.contains(".gif")) {
            Glide.with(getContext()).asGif().load(url).into(imageView);
        } else {
            Glide.with(getContext()).load(url).into(imageView);
        }
    }

    public final void initView() {
        // attachToRoot true places the layout inside this view, so the findViewById calls below
        // search its children.
        LayoutInflater.from(getContext()).inflate(R.layout.view_shelf_recharge_cell, this, true);
        countDownView = findViewById(R.id.tv_count_down);
        imageView = findViewById(R.id.imageview);
    }


}
