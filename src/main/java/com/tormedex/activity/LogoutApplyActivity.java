/*
 * Lets the user apply to delete their account after reading a bundled agreement. The agreement
 * loads into a WebView built at runtime. The delete button is enabled only when the agreement
 * checkbox is ticked and a 30-second RxJava countdown has finished, and resetLogoutEnable combines
 * the two flags that track this. A confirmed click sends a verify request on an IO thread and
 * handles the answer on the main thread. Success shows an overlay and wipes local preferences and
 * book data, keeping a few app-level settings. From that overlay, the got-it button or the back
 * key ends the process, and onDestroy tears down the WebView and disposes pending Rx work.
 */
package com.tormedex.activity;

import rx.DisposableHolder;

import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aikan.R;
import com.tormedex.AbsSkinActivity;
import com.tormedex.bean.LogoutVerifyInfo;
import com.ixsavik.bean.PublicResBean;
import com.tormedex.view.LanviVioCommonTitle;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.iss.db.BookDbHelper;
import com.dz.business.base.utils.ExitHelper;
import com.dz.business.migrate.utils.PreferenceStore;

import java.util.concurrent.TimeUnit;

import net.LocalProtocol;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import com.dz.platform.common.toast.ToastUtil;

public class LogoutApplyActivity extends AbsSkinActivity implements View.OnClickListener {

    private static final String TAG = "LogoutApplyActivity";

    private CheckBox mRadioButton;
    private FrameLayout parentLayout;
    private WebView mWebView;
    private Button mBtnLogout;
    private LinearLayout successLayout;
    private LanviVioCommonTitle mCommonTitle;
    private TextView gotIt;
    /**
     * isCheck mirrors the checkbox, and isCountDownOver becomes true only at the end of the
     * countdown. The button is enabled only while both are true.
     */
    private boolean isCheck = false;
    private boolean isCountDownOver = false;
    /**
     * Keyed holder for the verify-request subscription; onDestroy clears it.
     */
    private DisposableHolder compositeDisposable = new DisposableHolder();

    /**
     * The countdown subscription is kept in its own field so that its tick handler can dispose it.
     */
    private Disposable countDownDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logout_apply);
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public void initView() {
        super.initView();
        mRadioButton = (CheckBox) findViewById(R.id.checkbox);
        parentLayout = (FrameLayout) findViewById(R.id.frameLayout);
        mBtnLogout = (Button) findViewById(R.id.agreeLogout_Btn);
        successLayout = (LinearLayout) findViewById(R.id.logout_success);
        mCommonTitle = (LanviVioCommonTitle) findViewById(R.id.title);
        gotIt = (TextView) findViewById(R.id.gotIt);
    }

    @Override
    public void initData() {
        super.initData();
        // The WebView is created in code and added to the frame, and onDestroy later detaches and
        // destroys it. The agreement is loaded from the app's assets, and the same URL is also
        // passed to the analytics helper.
        mWebView = new WebView(this);
        parentLayout.addView(mWebView);
        mWebView.loadUrl("file:///android_asset/dz_data/logout_agreement.htm");
        SensorsDataAutoTrackHelper.loadUrl2(mWebView, "file:///android_asset/dz_data/logout_agreement.htm");
    }

    @Override
    public void setListener() {
        super.setListener();
        mBtnLogout.setOnClickListener(this);
        successLayout.setOnClickListener(this);
        gotIt.setOnClickListener(this);
        mCommonTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mRadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton view, boolean isCheck) {
                // The listener's parameter shadows the field, so the field is assigned through the
                // outer instance. Each toggle re-evaluates whether the button is enabled.
                LogoutApplyActivity.this.isCheck = isCheck;
                resetLogoutEnable();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The countdown starts as soon as listeners are attached, not when the box is first
        // ticked.
        setLogoutCountDown();
    }

    /**
     * Cancels pending toasts and runs the shared exit helper. It then ends the runtime with
     * System.exit(0) and also kills the process by its own pid.
     */
    private void exitApp() {
        ToastUtil.cancel();
        ExitHelper.Companion.exitApp();
        System.exit(0);
        Process.killProcess(Process.myPid());
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The success overlay is registered with this listener but falls to the default branch, so
        // its clicks are only tracked.
        switch (view.getId()) {
            case R.id.agreeLogout_Btn:
                if (isCheck) {
                    requestApplyLogout();
                } else {
                    ToastUtil.show(getString(R.string.str_pls_check_agreement_protocol));
                }
                break;
            case R.id.gotIt:
                exitApp();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void requestApplyLogout() {
        Observable.create(new ObservableOnSubscribe<LogoutVerifyInfo>() {
            @Override
            public void subscribe(ObservableEmitter<LogoutVerifyInfo> observableEmitter) {
                try {
                    LocalProtocol localProtocol = LocalProtocol.getInstance(LogoutApplyActivity.this);
                    // Type 1 is sent with an empty second argument; the give-up screen sends type
                    // 2 with a user id. A null result never reaches onNext, because RxJava 2
                    // emitters turn a null item into a NullPointerException passed to onError.
                    LogoutVerifyInfo logoutVerifyInfo = localProtocol.requestLogoutVerify(1, "");
                    observableEmitter.onNext(logoutVerifyInfo);
                } catch (Exception e) {
                    observableEmitter.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<LogoutVerifyInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Only a live subscription is stored, under the key requestApplyLogout.
                if (d.isDisposed()) {
                    return;
                }
                compositeDisposable.add("requestApplyLogout", d);
            }

            @Override
            public void onNext(LogoutVerifyInfo data) {
                if (data != null) {
                    PublicResBean publicBean = data.publicBean;
                    // Success needs a public status of "0" and a data.status of 1. The overlay is
                    // shown before logout wipes the stored preferences.
                    if (publicBean != null && publicBean.getStatus() != null && TextUtils.equals(data.publicBean.getStatus(), "0") && 1 == data.status) {
                        successLayout.setVisibility(View.VISIBLE);
                        logout();
                    } else if (!TextUtils.isEmpty(data.msg)) {
                        ToastUtil.show(data.msg);
                    } else {
                        ToastUtil.showResource(R.string.logout_apply_verify_fail_please_retry);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showResource(R.string.logout_apply_verify_fail_please_retry);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 重置注销按钮可点击状态
     */
    private void resetLogoutEnable() {
        // Example: ticked while the countdown still shows 12S gives a disabled button. Unticking
        // after the countdown ends disables it again.
        mBtnLogout.setEnabled(isCheck && isCountDownOver);
    }

    /**
     * 注销倒数提示
     */
    private void setLogoutCountDown() {
        // interval emits 0 one second after subscribing, then 1, 2 and so on. The label reads 30S
        // before the first tick and again at count 0, and reaches 1S at count 29. At count 30,
        // about 31 seconds in, it switches to the plain text, sets the flag and disposes the
        // subscription.
        final Long time = 30L;
        mBtnLogout.setText(String.format("注销帐号(%dS)", time.intValue()));
        countDownDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long count) throws Exception {
                        // The isDisposed check sends any tick that arrives after disposal to the
                        // final branch, which leaves the flag true.
                        if (count < time && !countDownDisposable.isDisposed()) {
                            isCountDownOver = false;
                            mBtnLogout.setText(String.format("注销帐号(%dS)", time - count));
                        } else {
                            mBtnLogout.setText(R.string.str_account_logout);
                            isCountDownOver = true;
                            countDownDisposable.dispose();
                        }
                        resetLogoutEnable();
                    }
                });
    }

    private void logout() {
        // Values that must survive are read before clear(), because clear() erases every stored
        // preference.
        int appconf = PreferenceStore.getInstance(this).getAppConf();
        PreferenceStore.getInstance(this).setBoolean("isAppInitialized", false);
        PreferenceStore.getInstance(this).clearUserInfo();
        // 退出登录的时候要保留渠道信息
        String channel = PreferenceStore.getInstance(this).getString("dz.app.channel");
        String loginjson = PreferenceStore.getInstance(this).getString("sp.login.ways.json.array");
        boolean open = PreferenceStore.getInstance(this).isPersonalizationOpen();
        PreferenceStore.getInstance(this).clear(); //清除所有
        // After the wipe, the login methods, personalization flag, channel and app config are
        // written back. Then the home tab is set to 1, the sub tab to 0, and the refresh flag is
        // raised.
        PreferenceStore.getInstance(this).putString("sp.login.ways.json.array", loginjson);
        PreferenceStore.getInstance(this).setPersonalizationOpen(open);
        PreferenceStore.getInstance(this).putString("dz.app.channel", channel);
        PreferenceStore.getInstance(this).setAppConf(appconf);
        PreferenceStore.getInstance(this).setHomeTab(1);
        PreferenceStore.getInstance(this).setSubTab(0);
        PreferenceStore.getInstance(this).setNeedRefresh(true);
        // The local book database is cleared last.
        BookDbHelper.clearData();
    }

    @Override
    public void onBackPressed() {
        // super runs first, so the page finishes as usual; if the account was already deleted and
        // the overlay is showing, the whole process is also ended.
        super.onBackPressed();
        if (successLayout.getVisibility() == View.VISIBLE) {
            exitApp();
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is removed from the frame, blanked, cleared of history, detached from any
        // remaining parent and destroyed, in that order.
        parentLayout.removeAllViews();
        if (mWebView != null) {
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            SensorsDataAutoTrackHelper.loadDataWithBaseURL2(mWebView, null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            if (mWebView.getParent() != null) {
                ViewGroup vg = (ViewGroup) mWebView.getParent();
                vg.removeView(mWebView);
            }
            mWebView.setTag(null);
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }
        // Disposing the request and the countdown stops their callbacks from touching this page's
        // views after it is destroyed. super.onDestroy runs last.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        if (countDownDisposable != null) {
            countDownDisposable.dispose();
        }
        super.onDestroy();
    }
}
