/*
 * Runs the splash advertisement screen. It loads a splash ad into a container and shows a skip
 * countdown at the same time. It closes when the ad is clicked, closed or fails, when the
 * countdown reaches zero, or when skip is tapped, whichever comes first. Ad callbacks are reported
 * through logAdEvent with one status code per stage. onPause and onRestart together close the
 * screen when the user comes back after leaving while an ad was showing. finish is overridden so
 * every exit plays the closing animation.
 */
package com.tormedex.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import stats.StatisticsManager;

import com.tormedex.AppContextHolder;

import com.aikan.R;
import com.dz.ad.view.ad.SplashAdLoader;
import com.dz.lib.bridge.declare.ad.listener.SplashAdListener;
import com.dz.lib.utils.ALog;
import com.tormedex.AbsLoadActivity;
import com.gyf.barlibrary.BarHide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import helper.StyleConfig;
import util.ImageLoader2;
import com.tormedex.utils.ScreenUtils;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import io.reactivex.Observable;
import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

public class SplashAdActivity extends AbsLoadActivity implements View.OnClickListener {

    public static final String TAG = "SplashAdActivity";
    /**
     * Handle of the countdown subscription. It is set in onSubscribe and disposed when the
     * countdown reaches zero, on error, and in onDestroy.
     */
    private Disposable skipDisposable;
    private FrameLayout adContainer;
    private TextView mTextViewCopyRight;
    private TextView mTextViewSkip;
    private ImageView mImageViewAd;
    private TextView mTextViewAd;
    /**
     * Set in onPause once an ad has shown; onRestart then finishes the activity.
     */
    private boolean needBackFinish;
    private boolean hasAdShow;
    /**
     * Debounce timestamp shared by the skip text and the ad image, so a tap on either blocks both
     * for 500 ms.
     */
    private long lastClickTime = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The opening transition is overridden right after super.onCreate, using the keep-still
        // animation on both sides.
        showActivity();
        setContentView(R.layout.ac_splash_ad);
        if (immersionBar != null) {
            immersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();
        }
    }

    @Override
    public void initData() {
        setCopyRightContent();
        loadAD();
        // The countdown runs alongside the ad load. With 7, the screen closes after seven seconds
        // unless an ad callback or skip has finished it earlier.
        countdownFinish(7, true);
    }

    @Override
    public void initView() {
        mImageViewAd = (ImageView) findViewById(R.id.imageview_imgLogo);
        mTextViewAd = (TextView) findViewById(R.id.logo_ad);
        mTextViewSkip = (TextView) findViewById(R.id.logo_turn);
        mTextViewCopyRight = (TextView) findViewById(R.id.copyright);
        adContainer = (FrameLayout) findViewById(R.id.adContainer);
        // The window background is removed, so only the layout draws behind the ad.
        getWindow().setBackgroundDrawable(null);

        View viewLayout = findViewById(R.id.re_main);
        // The default splash drawable is applied only when neither the custom nor the plain style
        // is configured.
        if (!StyleConfig.isCustomStyle(this) && !StyleConfig.isPlainStyle(this)) {
            viewLayout.setBackgroundResource(R.drawable.aa_loadding);
        }
    }


    public void loadAD() {
        startLoadAd();
    }


    private void setCopyRightContent() {
        String content = "Copyright(©) 2022 " + ScreenUtils.getAppName(this) + " | V" + ScreenUtils.getVersionName(this);
        mTextViewCopyRight.setText(content);
    }

    /**
     * 广告加载
     */
    private void startLoadAd() {
        // Each callback logs its own status code: onLoad 0, onLoaded 9, onADShow 1, onADClick 2
        // and onADFail 5. onADClose logs nothing. Click, close and fail all finish the activity.
        new SplashAdLoader().loadSplashAd(adContainer, findViewById(R.id.logo), null, new SplashAdListener() {
            @Override
            public void onADClick(String adSdkType, String placementId, int retCode) {
                ALog.i("adSdkType:" + adSdkType + " onADClick");
                finish();
                logAdEvent(placementId, retCode, adSdkType, "2");
            }

            @Override
            public void onADClose(String adSdkType, String placementId, int retCode) {
                ALog.i("adSdkType:" + adSdkType + " onADClose");
                finish();
            }

            @Override
            public void onADFail(String errorCode, String adSdkType, String placementId, int retCode) {
                ALog.i("adSdkType" + adSdkType + "onADFailed:" + errorCode);
                logAdEvent(placementId, retCode, adSdkType, "5");
                finish();
            }

            @Override
            public void onADShow(String adSdkType, String placementId, int retCode) {
                // Marks that an ad became visible, which lets onPause arm the finish-on-return
                // flag.
                hasAdShow = true;
                ALog.i("adSdkType:" + adSdkType + " onADShow");
                logAdEvent(placementId, retCode, adSdkType, "1");
            }

            @Override
            public void onLoad(String adSdkType, int retCode, String placementId) {
                logAdEvent(placementId, retCode, adSdkType, "0");
            }

            @Override
            public void onLoaded(String adSdkType, int retCode, String placementId) {
                logAdEvent(placementId, retCode, adSdkType, "9");
            }
        });
    }

    /**
     * 上报
     *
     * @param sdkAppId     广告ID
     * @param isBackupSdk  是否是备用
     * @param sdkChannelId 渠道id，一般是sdkid
     * @param statusCode   调用状态
     */
    public void logAdEvent(String sdkAppId, int isBackupSdk, String sdkChannelId, String statusCode) {
        // Callers pass placementId as sdkAppId and retCode as isBackupSdk. The report carries the
        // status code, sdkAppId and isBackupSdk as a decimal string, between fixed leading and
        // trailing values.
        StatisticsManager.getInstance().reportAdEvent("qdy", statusCode, sdkAppId, isBackupSdk + "", "4");
    }

    public static void launch() {
        // The application context needs FLAG_ACTIVITY_NEW_TASK to start an activity, and nothing
        // happens when that context is null.
        Context context = AppContextHolder.getContext();
        if (context != null) {
            Intent intent = new Intent(context, SplashAdActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * 设置广告标识
     */
    public void setAdInfo() {
        mTextViewAd.setVisibility(View.VISIBLE);
        mTextViewAd.setText("广告");
    }

    /**
     * 设置倒计时进度
     *
     * @param content 进度
     */
    public void setCountTime(String content, boolean isVisible) {
        // isVisible can only make the skip text visible. Passing false leaves its current
        // visibility as it is and still updates the text.
        if (isVisible) {
            mTextViewSkip.setVisibility(View.VISIBLE);
        }
        mTextViewSkip.setText(content);
    }

    /**
     * 倒计时，结束后关闭页面
     */
    private void countdownFinish(final long downTime, final boolean isVisible) {
        setCountTime(downTime + "s | 跳过", isVisible);
        // interval emits 0, 1, 2, ... once per second on the main thread, and after value v the
        // label shows downTime - (v + 1). With downTime 7, the label goes 7s, 6s ... 0s. At value
        // 6 the subscription is disposed and the activity finishes.
        Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                skipDisposable = d;
            }

            @Override
            public void onNext(Long value) {
                ALog.d("onNext:value:" + value);
                setCountTime((downTime - (value + 1)) + "s | 跳过", isVisible);
                if ((value + 1) >= downTime) {
                    if (!skipDisposable.isDisposed()) {
                        skipDisposable.dispose();
                    }
                    finish();
                }

            }

            @Override
            public void onError(Throwable e) {
                // An error only stops the countdown; the screen stays until an ad callback, skip
                // or destroy ends it.
                if (!skipDisposable.isDisposed()) {
                    skipDisposable.dispose();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }


    @Override
    public void setListener() {
        mTextViewSkip.setOnClickListener(this);
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    /**
     * 打开启动页动画
     */
    private void showActivity() {
        overridePendingTransition(R.anim.dz_ac_out_keep, R.anim.dz_ac_out_keep);
    }

    /**
     * 关闭启动页动画
     */
    private void finishActivity() {
        overridePendingTransition(R.anim.dz_ac_out_keep, R.anim.anim_ac_out_alpha_scale);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // 防止快速重复点击
        long curTime = System.currentTimeMillis();
        // Taps under 500 ms apart are dropped, but the analytics tracker still records every tap.
        long c = curTime - lastClickTime;
        if (c > 500) {
            lastClickTime = curTime;
            if (v.getId() == R.id.logo_turn) {
                logoTurn();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void logoTurn() {
        finish();
    }


    public void setLogoFromUrl(String url) {
        int widthActivity = ScreenUtils.getScreenWidth(AppContextHolder.getContext());
        // On screens wider than 500 px, the image is sized to full width at a 9:16 portrait ratio.
        // For example, a width of 1080 gives 1080 * 16 / 9 = 1920. Narrower screens keep the
        // layout's size.
        if (widthActivity > 500) {
            int height = widthActivity * 16 / 9;
            RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(widthActivity, height);
            mImageViewAd.setLayoutParams(linearParams);
        }
        ImageLoader2.getInstance().loadImage(getActivity(), mImageViewAd, url, 0);
        // One alpha animation instance is shared by the image, the skip text and the ad label, so
        // they fade in together.
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.image_alpha);
        mImageViewAd.startAnimation(animation);
        mTextViewSkip.setOnClickListener(this);
        mTextViewSkip.startAnimation(animation);
        mTextViewAd.startAnimation(animation);
    }

    public void setLogoOnClickListener(final String url, final JSONObject adsData, final String isBackupSdk) {
        // Taps on the ad image use the same 500 ms window and shared timestamp as the skip text.
        mImageViewAd.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                long curTime = System.currentTimeMillis();
                long c = curTime - lastClickTime;
                if (c > 500) {
                    lastClickTime = curTime;
                    doLogoAction(url, adsData, isBackupSdk);
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void doLogoAction(String url, JSONObject adsData, String isBackupSdk) {

    }

    public Activity getActivityContext() {
        return this;
    }

    @Override
    public boolean isCustomPv() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing here stops the countdown from calling finish after the activity is destroyed.
        if (skipDisposable != null) {
            skipDisposable.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onPause() {
        // The return flag is armed only if an ad has been shown before the screen is left.
        if (hasAdShow) {
            needBackFinish = true;
        }
        super.onPause();
    }

    @Override
    public void onRestart() {
        // finish is requested before super.onRestart, so returning to a stopped splash with the
        // flag set closes it instead of showing it again.
        if (needBackFinish) {
            finish();
        }
        super.onRestart();
    }

    @Override
    public void finish() {
        // super.finish runs before the closing animation is applied, and every exit here goes
        // through this method: ad callbacks, countdown and skip.
        super.finish();
        finishActivity();
    }
}
