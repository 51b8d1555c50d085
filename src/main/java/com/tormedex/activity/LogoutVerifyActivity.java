/*
 * Lets the user confirm a phone number by SMS code before account cancellation, using the number
 * passed in the "phone" intent extra. Tapping the get-code text runs requestSmsCheckCode on an io
 * thread. When the server accepts, it starts the shared CountDownManager, whose onTimeRefresh and
 * onTimeFinish callbacks drive the label and enabled state of that text. Submitting a code runs
 * requestVerifyCode, and a success opens LogoutApplyActivity and closes this screen. initData and
 * setListener read views that initView looks up, so they need initView to have run first.
 * onDestroy clears the request subscriptions and unregisters the countdown listener.
 */
package com.tormedex.activity;

import countdown.CountDownManager;

import rx.DisposableHolder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aikan.R;
import com.tormedex.AbsSkinActivity;
import com.tormedex.bean.LoginVerifyCodeBeanInfo;
import com.tormedex.bean.LogoutVerifyInfo;
import com.ixsavik.bean.PublicResBean;
import com.tormedex.view.LanviVioCommonTitle;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.dz.foundation.base.utils.NetworkUtils2;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import network.BookProgressReporter;

import io.reactivex.schedulers.Schedulers;

import com.dz.platform.common.toast.ToastUtil;

public class LogoutVerifyActivity extends AbsSkinActivity implements View.OnClickListener, CountDownManager.CountDownListener {

    private static final String TAG = "LogoutVerifyActivity";
    /**
     * Keeps each request's Disposable under a string key so that onDestroy can clear them
     * together.
     */
    private DisposableHolder compositeDisposable = new DisposableHolder();
    private LanviVioCommonTitle mCommonTitle;
    private TextView mTvPhone;
    private EditText mEditSms;
    private ImageView imageview_delete;
    private TextView getSmsCode;
    private ImageView imageview_phone_num;
    private ImageView imageview_phone_verify;
    private View imageview_phone_line;
    private View imageview_verify_line;
    private Button mButtonLogout;
    private ImageView circleview_photo;
    private LinearLayout rootLayout;

    /**
     * Read once in initData and passed unchanged to both requests, which strip its spaces
     * themselves.
     */
    private String phone;
    /**
     * Time of the last get-code tap that was let through, used for the 1000 ms throttle in
     * onClick.
     */
    private long lastClickTime;

    /**
     * The network call runs on Schedulers.io() and the result is handled on the main thread,
     * because onNext touches views.
     */
    private void requestSmsCheckCode(final String phoneNum) {

        Observable.create(new ObservableOnSubscribe<LoginVerifyCodeBeanInfo>() {
            @Override
            public void subscribe(ObservableEmitter<LoginVerifyCodeBeanInfo> e) {
                try {
                    // Spaces are removed before sending, so a displayed "138 0000 0000" is sent as
                    // "13800000000".
                    LoginVerifyCodeBeanInfo beanInfo = BookProgressReporter.getInstance(LogoutVerifyActivity.this).sendSmsCode(phoneNum.replace(" ", ""));
                    // The countdown starts only when the public status is "0" and result is "1",
                    // which is the same test onNext uses to disable the button. It is started here
                    // on the io thread, before the result reaches the main thread.
                    if (beanInfo != null && beanInfo.publicBean != null && beanInfo.publicBean.getStatus() != null && TextUtils.equals(beanInfo.publicBean.getStatus(), "0") && TextUtils.equals(beanInfo.result, "1")) {
                        // 验证码已发送，开始倒计时
                        CountDownManager.getInstance().startCountDown();
                    }
                    // A null beanInfo passed to onNext is ignored there, so the user gets no
                    // message for it.
                    e.onNext(beanInfo);
                } catch (Exception ex) {
                    // Any exception from the request reaches onError, which shows only the generic
                    // retry toast.
                    e.onError(ex);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<LoginVerifyCodeBeanInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                if (!d.isDisposed()) {
                    compositeDisposable.add("requestSmsCheckCode", d);
                }
            }

            @Override
            public void onNext(LoginVerifyCodeBeanInfo beanInfo) {
                if (beanInfo == null) {
                    return;
                }
                // There are three outcomes. Status "0" with result "1" disables the button. Status
                // "0" with any other result toasts the server message as it is. Any other status
                // toasts the message, or a fixed retry string when the message is empty.
                if (beanInfo.publicBean != null && beanInfo.publicBean.getStatus() != null && TextUtils.equals(beanInfo.publicBean.getStatus(), "0")) {
                    if (TextUtils.equals(beanInfo.result, "1")) {
                        //调接口成功之后
                        getSmsCode.setClickable(false);
                        // The button stays disabled until onTimeFinish re-enables it when the
                        // countdown ends.
                        getSmsCode.setEnabled(false);
                    } else {
                        ToastUtil.show(beanInfo.message);
                    }
                } else {
                    if (!TextUtils.isEmpty(beanInfo.message)) {
                        ToastUtil.show(beanInfo.message);
                    } else {
                        ToastUtil.showResource(R.string.get_sms_verify_fail_please_retry);
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showResource(R.string.get_sms_verify_fail_please_retry);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * This mirrors requestSmsCheckCode, but success is judged by the integer status field instead
     * of a string result.
     */
    private void requestVerifyCode(final String phone, final String code) {

        Observable.create(new ObservableOnSubscribe<LogoutVerifyInfo>() {
            @Override
            public void subscribe(ObservableEmitter<LogoutVerifyInfo> e) {
                try {
                    e.onNext(BookProgressReporter.getInstance(LogoutVerifyActivity.this).verifyLogoutCode(phone.replace(" ", ""), code));
                } catch (Exception ex) {
                    e.onError(ex);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<LogoutVerifyInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                if (!d.isDisposed()) {
                    compositeDisposable.add("requestLogoutCheckCode", d);
                }
            }

            @Override
            public void onNext(LogoutVerifyInfo beanInfo) {
                if (beanInfo == null) {
                    return;
                }
                if (beanInfo.publicBean != null && beanInfo.publicBean.getStatus() != null && TextUtils.equals(beanInfo.publicBean.getStatus(), "0")) {
                    // Success needs both the public status "0" and status == 1. Every other case
                    // shows msg, or the logout retry string when msg is empty.
                    if (1 == beanInfo.status) {
                        //调接口成功之后
                        hideSoftInput(LogoutVerifyActivity.this);

                        Intent intent = new Intent(LogoutVerifyActivity.this, LogoutApplyActivity.class);
                        startActivity(intent);
                        // finish() takes this screen off the back stack, so going back from
                        // LogoutApplyActivity does not return to code entry.
                        finish();
                    } else {
                        if (!TextUtils.isEmpty(beanInfo.msg)) {
                            ToastUtil.show(beanInfo.msg);
                        } else {
                            ToastUtil.showResource(R.string.logout_sms_verify_fail_please_retry);
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(beanInfo.msg)) {
                        ToastUtil.show(beanInfo.msg);
                    } else {
                        ToastUtil.showResource(R.string.logout_sms_verify_fail_please_retry);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showResource(R.string.logout_sms_verify_fail_please_retry);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Only mEditSms's window token is used, whatever context is passed. Any exception is
     * swallowed, so a failure just leaves the keyboard open.
     */
    public void hideSoftInput(Context mContext) {
        try {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mEditSms.getWindowToken(), 0);
        } catch (Exception e) {
        }
    }

    @Override
    public void initData() {
        super.initData();
        phone = getIntent().getStringExtra("phone");
        // Concatenation with "" shows a missing extra as the text "null" instead of throwing.
        mTvPhone.setText("" + phone);
        // The listener is registered before the remaining time is read, so a countdown started
        // earlier carries on here. For example, 42 seconds left shows "42s" with the button
        // disabled.
        CountDownManager.getInstance().addListener(LogoutVerifyActivity.this);
        if (CountDownManager.getInstance().getRemainingSeconds() > 0) {
            getSmsCode.setText(CountDownManager.getInstance().getRemainingSeconds() + "s");
            getSmsCode.setClickable(false);
            getSmsCode.setEnabled(false);
        } else {
            getSmsCode.setClickable(true);
            getSmsCode.setEnabled(true);
            getSmsCode.setText("获取验证码");
        }

    }

    @Override
    public void initView() {
        super.initView();
        mCommonTitle = findViewById(R.id.title);
        mTvPhone = findViewById(R.id.phone_num);
        mEditSms = findViewById(R.id.et_phone_verify);
        imageview_delete = findViewById(R.id.imageview_delete);
        getSmsCode = findViewById(R.id.textview_get_verify);
        mButtonLogout = findViewById(R.id.button_phone_verify_login);
        imageview_phone_num = findViewById(R.id.imageview_phone_num);
        imageview_phone_verify = findViewById(R.id.imageview_phone_verify);
        imageview_phone_line = findViewById(R.id.imageview_phone_num_line);
        imageview_verify_line = findViewById(R.id.imageview_verify_line);
        circleview_photo = findViewById(R.id.circleview_photo);
        rootLayout = findViewById(R.id.rootLayout);
    }

    /**
     * Spaces are removed, then the number must be 11 digits starting with 1 followed by 3–9. For
     * example, "139 1234 5678" gives true and "12012345678" gives false.
     */
    public boolean isMobileNum(String mobiles) {
        mobiles = mobiles.replace(" ", "");
        if (TextUtils.isEmpty(mobiles)) {
            return false;
        } else {
            String telRegex = "^[1][3-9]\\d{9}";
            return mobiles.matches(telRegex);
        }
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        int id = view.getId();
        // Only the icon itself is hidden; the entered code is left untouched.
        if (id == R.id.imageview_delete) {
            imageview_delete.setVisibility(View.GONE);


        } else if (id == R.id.textview_get_verify) {  // 获取验证码
            long currentTimeMillis = System.currentTimeMillis();
            //函数控制 在固定时间内才能进行重复点击
            if (currentTimeMillis - lastClickTime > 1000) {
                lastClickTime = currentTimeMillis;

                if (!NetworkUtils2.INSTANCE.isNetworkAvailable(LogoutVerifyActivity.this)) {
                    ToastUtil.showResource(R.string.net_work_notuse);
                    // Each early return records its own click, because it skips the tracking call
                    // at the end.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                //获取验证码
                requestSmsCheckCode(phone);
            }
        } else if (id == R.id.button_phone_verify_login) {
            String smsCode = mEditSms.getText().toString();
            // Empty or whitespace-only input is rejected, but the untrimmed text is what gets
            // sent.
            if (TextUtils.isEmpty(smsCode) || TextUtils.isEmpty(smsCode.trim())) {
                ToastUtil.show("请输入验证码");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            if (!NetworkUtils2.INSTANCE.isNetworkAvailable(LogoutVerifyActivity.this)) {
                ToastUtil.showResource(R.string.net_work_notuse);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            requestVerifyCode(phone, smsCode);

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logout_verify);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        // CountDownManager is a shared instance that keeps running, so removing the listener stops
        // callbacks into this destroyed screen.
        CountDownManager.getInstance().removeListener(LogoutVerifyActivity.this);
    }

    @Override
    public void onTimeRefresh(int remainTime) {
        // remainTime is shown as whole seconds, for example 15 becomes "15s".
        getSmsCode.setText(remainTime + "s");
    }

    @Override
    public void onTimeFinish() {
        // This restores the clickable state and label that initData sets when no countdown is
        // running.
        getSmsCode.setClickable(true);
        getSmsCode.setEnabled(true);
        getSmsCode.setText("获取验证码");
    }

    @Override
    public void setListener() {
        super.setListener();
        mButtonLogout.setOnClickListener(this);
        getSmsCode.setOnClickListener(this);
        imageview_delete.setOnClickListener(this);

        mCommonTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        mEditSms.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // The cursor is shown only while the field has focus.
                    mEditSms.setCursorVisible(true);
                } else {
                    mEditSms.setCursorVisible(false);
                }
            }
        });

        mEditSms.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This local phone holds the trimmed SMS code text, not the phone number. Empty
                // text dims the line and disables the logout button at alpha 0.3, and any text
                // restores both to full alpha.
                String phone = mEditSms.getText().toString().trim();
                if (!TextUtils.isEmpty(phone)) {
                    imageview_verify_line.setAlpha(1.0f);
                } else {
                    imageview_verify_line.setAlpha(0.3f);
                }

                if (!TextUtils.isEmpty(phone)) {
                    mButtonLogout.setEnabled(true);
                    mButtonLogout.setAlpha(1.0f);
                } else {
                    mButtonLogout.setEnabled(false);
                    mButtonLogout.setAlpha(0.3f);
                }
            }
        });
    }
}
