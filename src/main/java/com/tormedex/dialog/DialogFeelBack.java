/*
 * Collects user feedback: five toggle buttons mark reasons, a text box takes up to 200 characters,
 * and submit sends both to the server. onTextChanged keeps withinWordLimit and the counter
 * current, and trySubmit checks the limit, emptiness and network before calling submitFeedback.
 * submitFeedback sends the request on an IO thread and handles the answer on the main thread. On
 * success the inputs are reset, the user is marked as having given feedback, the optional listener
 * is called and the dialog closes.
 */
package com.tormedex.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.aikan.R;
import com.dz.lib.utils.ALog;
import com.tormedex.bean.PublicBean;
import com.iss.app.AbsDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import helper.EventTracker;
import com.dz.foundation.base.utils.NetworkUtils2;
import helper.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import network.BookProgressReporter;

import org.json.JSONObject;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import com.dz.platform.common.toast.ToastUtil;

/**
 * 意见反馈
 */
public class DialogFeelBack extends AbsDialog implements View.OnClickListener, TextWatcher {

    /**
     * Cast from the constructor's context, which must be an Activity or the cast throws. It is
     * used for the network check, UserManager, the request and show's finishing check.
     */
    public Activity activity;
    /**
     * 余额不足按钮
     */
    public Button balanceNotEnoughButton;
    /**
     * 忘记密码
     */
    public Button forgetPasswordButton;
    /**
     * app使用不完善
     */
    public Button appImperfectButton;
    /**
     * 选择错误
     */
    public Button selectionErrorButton;
    /**
     * 不想要
     */
    public Button notWantButton;
    /**
     * 内容输入框
     */
    public EditText contentEditText;
    /**
     * 字数统计
     */
    public TextView wordCountView;
    /**
     * 提交按钮
     */
    public Button submitButton;
    /**
     * 退出按钮
     */
    public ImageView exitImageView;
    /**
     * Optional and set by the caller. It is called only after a successful answer and is skipped
     * while null.
     */
    public FeedbackSuccessListener listener;

    /**
     * Sent as the extra JSON of the request. It stays null unless a caller assigns it.
     */
    public JSONObject extraJson = null;
    /**
     * Starts false and is set only by onTextChanged for non-empty text. Clearing the box does not
     * reset it, which is why trySubmit also checks whether the text is empty.
     */
    public boolean withinWordLimit;


    public DialogFeelBack(Context context) {
        super(context, R.style.dialog_normal);
        setContentView(R.layout.dialog_feelback);
        setCanceledOnTouchOutside(false);
        activity = (Activity) context;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        forgetPasswordButton = findViewById(R.id.button_forget_password);
        appImperfectButton = findViewById(R.id.button_app_imperfect);

        selectionErrorButton = findViewById(R.id.button_selection_error);
        notWantButton = findViewById(R.id.button_not_want);
        balanceNotEnoughButton = findViewById(R.id.button_balance_not_enough);

        balanceNotEnoughButton = findViewById(R.id.button_balance_not_enough);
        forgetPasswordButton = findViewById(R.id.button_forget_password);
        appImperfectButton = findViewById(R.id.button_app_imperfect);
        selectionErrorButton = findViewById(R.id.button_selection_error);
        notWantButton = findViewById(R.id.button_not_want);
        contentEditText = findViewById(R.id.edittext_content);
        wordCountView = findViewById(R.id.tv_number_words);
        submitButton = findViewById(R.id.button_submit);
        exitImageView = findViewById(R.id.iv_exit);
    }

    @Override
    public void setListener() {
        appImperfectButton.setOnClickListener(this);
        notWantButton.setOnClickListener(this);
        balanceNotEnoughButton.setOnClickListener(this);
        forgetPasswordButton.setOnClickListener(this);
        selectionErrorButton.setOnClickListener(this);
        exitImageView.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        contentEditText.addTextChangedListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {

        int id = v.getId();
        // Each reason button toggles its own selected state. These states are the only record of
        // the chosen reasons, read later by isFeedbackEmpty and getSelectedReasonCodes.
        if (id == R.id.button_forget_password) {
            setButtonSelected(forgetPasswordButton);

        } else if (id == R.id.button_app_imperfect) {
            setButtonSelected(appImperfectButton);

        } else if (id == R.id.button_selection_error) {
            setButtonSelected(selectionErrorButton);

        } else if (id == R.id.button_not_want) {
            setButtonSelected(notWantButton);

        } else if (id == R.id.button_balance_not_enough) {
            setButtonSelected(balanceNotEnoughButton);

        } else if (id == R.id.button_submit) {
            trySubmit();

        } else if (id == R.id.iv_exit) {
            dismiss();

        }
        // The click goes to the analytics helper after every branch, including ids not handled
        // above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void setButtonSelected(Button button) {
        // Flips the state, so a second tap on the same reason deselects it.
        button.setSelected(!button.isSelected());
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // The counter is grey for 0–200 characters and red above 200. For example, 201 characters
        // shows "201/200" in red, and submitting is refused.
        if (!TextUtils.isEmpty(s)) {
            if (s.length() <= 200 && s.length() != 0) {
                withinWordLimit = true;
                wordCountView.setText(s.length() + "/200");
                wordCountView.setTextColor(mContext.getResources().getColor(R.color.color_ffb5b5b5));
            } else {
                withinWordLimit = false;
                wordCountView.setTextColor(Color.RED);
                wordCountView.setText(s.length() + "/200");
            }


        } else {
            wordCountView.setText("0/200");
            wordCountView.setTextColor(mContext.getResources().getColor(R.color.color_ffb5b5b5));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    public final void trySubmit() {
        // The limit check blocks only when text is present. For example, 250 characters keep
        // withinWordLimit false and show the toast, but a cleared box with the flag still false
        // passes on to the emptiness check.
        if (!withinWordLimit) {
            CharSequence inputTextCharSequence = contentEditText.getText() + "";
            if (!TextUtils.isEmpty(inputTextCharSequence)) {
                ToastUtil.show("请删减部分字数再提交，谢谢");
                return;
            }
        }
        // Feedback needs either some text or at least one selected reason.
        if (isFeedbackEmpty()) {
            ToastUtil.show("请至少选择一项内容");
            return;
        }

        String reason = getSelectedReasonCodes();
        String message = contentEditText.getText() + "";
        JSONObject extraMap = getExtraJson();

        // Without a network connection nothing is sent and no message is shown, and the dialog
        // stays open with its input.
        if (NetworkUtils2.INSTANCE.isNetworkAvailable(activity)) {
            submitFeedback(reason, message, "charge", extraMap);
        }
    }

    public final boolean isFeedbackEmpty() {
        // True only when the text is empty and none of the five buttons is selected. One selected
        // reason with no text is enough to submit.
        boolean isEmpty1 = TextUtils.isEmpty(contentEditText.getText()) && !balanceNotEnoughButton.isSelected() && !forgetPasswordButton.isSelected()
                && !appImperfectButton.isSelected()
                && !selectionErrorButton.isSelected()
                && !notWantButton.isSelected();
        return isEmpty1;
    }

    /**
     * 余额不足：21
     * 忘记密码 :22
     * app使用不完善：23
     * 选择错误：24
     * 不想要：25
     */
    public final String getSelectedReasonCodes() {

        // Codes are appended in fixed button order, each followed by a comma, and then the last
        // comma is cut. With balance and app-imperfect selected, "21,23," becomes "21,23". With
        // nothing selected the result is the empty string.
        String reason = "";
        if (balanceNotEnoughButton.isSelected()) {
            reason += "21,";
        }
        if (forgetPasswordButton.isSelected()) {
            reason += "22,";
        }
        if (appImperfectButton.isSelected()) {
            reason += "23,";
        }
        if (selectionErrorButton.isSelected()) {
            reason += "24,";
        }
        if (notWantButton.isSelected()) {
            reason += "25,";
        }
        if (reason.endsWith(",")) {
            reason = reason.substring(0, reason.length() - 1);
        }
        return reason;
    }

    public final JSONObject getExtraJson() {
        return extraJson;
    }

    /**
     * content carries the reason codes, feedContent the typed text, and tagCode the value "charge"
     * passed by trySubmit. A request exception is logged and passed to onError, so onNext does not run. A null answer is
     * replaced by an empty one (RxJava takes no null).
     */
    public final void submitFeedback(final String content, final String feedContent, final String tagCode, final JSONObject jsonObject) {
        // The blocking feedback call runs inside subscribe, which subscribeOn moves to an IO
        // thread. observeOn brings the result back to the main thread, so onNext may change views.
        Observable<PublicBean> observable = Observable.create(new ObservableOnSubscribe<PublicBean>() {
            @Override
            public void subscribe(ObservableEmitter<PublicBean> emitter) {
                PublicBean publicBean = null;// 网络交互
                try {
                    publicBean = BookProgressReporter.getInstance(activity).feedback(content, feedContent, tagCode, jsonObject, "", "");
                } catch (Exception e) {
                    ALog.printException(e);
                    emitter.onError(e);
                    return;
                }
                emitter.onNext(publicBean != null ? publicBean : new PublicBean());
                emitter.onComplete();
            }
        });
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<PublicBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onNext(PublicBean publicBean) {
                // Success handling runs only if the server answered with status "0". It clears the
                // selections and text, marks feedback as submitted, notifies the listener, then
                // dismisses.
                if (publicBean.publicBean != null && publicBean.publicBean.isSuccess()) {
                    appImperfectButton.setSelected(false);
                    balanceNotEnoughButton.setSelected(false);
                    forgetPasswordButton.setSelected(false);
                    notWantButton.setSelected(false);
                    selectionErrorButton.setSelected(false);
                    contentEditText.setText("");
                    // The submitted flag is stored in UserManager before the listener runs, so the
                    // listener already sees it set.
                    UserManager.getInstance(activity).setFeedbackSubmitted(true);
                    ToastUtil.show("提交成功,感谢您的反馈成功!");
                    if (listener != null) {
                        listener.onSuccess();
                    }
                    DialogFeelBack.this.dismiss();
                    EventTracker.onEvent(activity, "c401", "意见反馈", 1);
                }
            }

            @Override
            public void onError(Throwable t) {
            }

            @Override
            public void onComplete() {
            }
        });
    }


    /**
     * 意见反馈提交成功
     */
    public interface FeedbackSuccessListener {
        /**
         * 成功
         */
        void onSuccess();
    }


    @Override
    public void show() {
        // refreshState runs before the check. The dialog is shown only while the activity exists
        // and is not finishing, because showing over a finishing activity's window can fail with a
        // bad token.
        UserManager.getInstance(activity).refreshState();
        if (activity != null && !activity.isFinishing()) {
            super.show();
        }
    }
}
