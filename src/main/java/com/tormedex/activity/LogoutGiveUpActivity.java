/*
 * Lets a user withdraw a pending account-deletion request. The user id comes from the launching
 * intent's userId extra. Tapping the confirm view shows a loading dialog and sends a type 2 verify
 * request on an IO thread, whose result comes back on the main thread. A success closes the page,
 * with a toast if the server sent a message; any failure keeps the page open and shows a message.
 * The request subscription sits in a keyed holder that onDestroy clears.
 */
package com.tormedex.activity;

import rx.DisposableHolder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.aikan.R;
import com.tormedex.AbsSkinActivity;
import com.tormedex.bean.LogoutVerifyInfo;
import com.ixsavik.bean.PublicResBean;
import com.tormedex.view.LanviVioCommonTitle;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import net.LocalProtocol;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

import com.dz.platform.common.toast.ToastUtil;

public class LogoutGiveUpActivity extends AbsSkinActivity {

    private static final String TAG = "LogoutGiveUpActivity";

    private String userId;
    private TextView giveUpLogout;
    private LanviVioCommonTitle mCommonTitle;
    private DisposableHolder compositeDisposable = new DisposableHolder();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logout_give_up);
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public void initView() {
        super.initView();
        mCommonTitle = (LanviVioCommonTitle) findViewById(R.id.title);
        giveUpLogout = (TextView) findViewById(R.id.confirm_give_up);
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        // If the extra is missing, userId is null and is passed to the request as is.
        userId = intent.getStringExtra("userId");
    }


    @Override
    public void setListener() {
        super.setListener();
        mCommonTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        giveUpLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The dialog is shown before the request starts, and onNext and onError both
                // dismiss it.
                showDialog();
                requestGiveUpLogout();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * 放弃注销
     */
    private void requestGiveUpLogout() {
        Observable.create(new ObservableOnSubscribe<LogoutVerifyInfo>() {
            @Override
            public void subscribe(ObservableEmitter<LogoutVerifyInfo> observableEmitter) {
                try {
                    LocalProtocol localProtocol = LocalProtocol.getInstance(LogoutGiveUpActivity.this);
                    // Type 2 with the user id, where the apply screen sends type 1 with an empty
                    // string. A null result reaches onError, because RxJava 2 emitters reject null
                    // items.
                    LogoutVerifyInfo logoutGiveUpInfo = localProtocol.requestLogoutVerify(2, userId);
                    observableEmitter.onNext(logoutGiveUpInfo);
                } catch (Exception e) {
                    observableEmitter.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<LogoutVerifyInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                if (d.isDisposed()) {
                    return;
                }
                // Only a live subscription is stored, under the key requestGiveUpLogout.
                compositeDisposable.add("requestGiveUpLogout", d);
            }

            @Override
            public void onNext(LogoutVerifyInfo data) {
                dissMissDialog();
                if (data != null) {
                    PublicResBean publicBean = data.publicBean;
                    //1 放弃注销成功
                    if (publicBean != null && publicBean.getStatus() != null && TextUtils.equals(data.publicBean.getStatus(), "0") && 1 == data.status) {
                        // On success the server message is optional, and the page finishes whether
                        // or not a message is shown.
                        if (!TextUtils.isEmpty(data.msg)) {
                            ToastUtil.show(data.msg);
                        }
                        finish();
                    } else if (!TextUtils.isEmpty(data.msg)) {
                        ToastUtil.show(data.msg);
                    } else {
                        ToastUtil.showResource(R.string.logout_giveup_verify_fail_please_retry);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                dissMissDialog();
                ToastUtil.showResource(R.string.logout_giveup_verify_fail_please_retry);
            }

            @Override
            public void onComplete() {
                dissMissDialog();
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the holder disposes a pending request, so a late response cannot touch the
        // destroyed page.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }
}
