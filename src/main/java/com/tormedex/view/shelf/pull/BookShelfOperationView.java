/*
 * A bookshelf pull-down header that shows reading time and sign-in status, built on
 * BaseHeaderView's construction hooks. initView inflates one of two layouts depending on the
 * configured shelf style and looks up four views. initData fills the time and sign texts, and
 * setListener wires this view as the click handler. Clicks open the reading-time or sign screens,
 * but ad-free users get no reading-time navigation and see a toast instead of the sign screen.
 * onOffsetChanged forwards the pull offset to applyTranslation for the activity image and sign
 * layout.
 */
package com.tormedex.view.shelf.pull;

import com.tormedex.AppContextHolder;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.aikan.R;
import com.tormedex.bean.BookShelfOperation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import helper.StyleConfig;
import com.tormedex.utils.ScreenUtils;
import helper.UserManager;

import navigation.Navigator;

import com.dz.platform.common.toast.ToastUtil;

/**
 * 书架下拉头部的操作视图
 */
public class BookShelfOperationView extends BaseHeaderView implements View.OnClickListener {


    /**
     * These are assigned in initView during the superclass constructor; findViewById leaves a
     * field null when the inflated layout lacks that id.
     */
    public TextView tvTimeView;
    public TextView tvSignStatus;
    public ImageView activityImage;
    public RelativeLayout signLayout;


    public BookShelfOperationView(Context context) {
        super(context, null);
    }

    public BookShelfOperationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onOffsetChanged(int offset, boolean isOpen) {
        super.onOffsetChanged(offset, isOpen);
        // With a ratio of 0f the product in applyTranslation is always 0, so both views end up at
        // translationY 0 whatever the offset.
        applyTranslation(activityImage, offset, 0f);
        applyTranslation(signLayout, offset, 0f);
    }

    /**
     * A null info is ignored. When the result does not come from signing, the sign flag and
     * sign_days are stored through ScreenUtils; results from signing store nothing here.
     */
    public void handleSignResult(BookShelfOperation info, boolean isFromSign) {
        if (info == null) {
            return;
        }
        if (!isFromSign) {
            ScreenUtils.saveSignInfo(info.isSign(), info.sign_days);
        }
    }

    public void updateSignStatus() {
        tvSignStatus.setText(ScreenUtils.getSignStatusText(getContext()));
    }

    @Override
    public void initData() {
        updateTimeText();
        updateSignStatus();
    }

    @Override
    public void initView() {
        // initData and setListener dereference tvTimeView and tvSignStatus, so both layouts must
        // contain textview_time and tv_sign_status.
        if(TextUtils.equals("style11", StyleConfig.getShelfStyle())){
            LayoutInflater.from(getContext()).inflate(R.layout.dz_view_shelf_operation_style11, this);
        }else{
            LayoutInflater.from(getContext()).inflate(R.layout.dz_view_shelf_operation, this);
        }
        tvTimeView = findViewById(R.id.textview_time);
        tvSignStatus = findViewById(R.id.tv_sign_status);
        activityImage = findViewById(R.id.imageView_activity);
        signLayout = findViewById(R.id.re_read_sign);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.textview_time:
            case R.id.textview_time2:
            case R.id.textview_has_read:
                // Ad-free users get no navigation from the reading-time texts.
                if (!UserManager.getInstance(getContext()).isAdFreeUser()) {
                    Navigator.getInstance().openReadingTime(getContext());
                }
                break;
            case R.id.tv_sign_status:
                if (UserManager.getInstance(getContext()).isAdFreeUser()) {
                    String noAdTip = AppContextHolder.adFreeUserTip;
                    // TextUtils.isEmpty is true for both null and "", so either falls back to the
                    // string resource.
                    if (TextUtils.isEmpty(noAdTip)) {
                        noAdTip = getContext().getString(R.string.str_ad_free_user_tip);
                    }
                    ToastUtil.show(noAdTip);
                    // This break skips openSign, so ad-free users only see the toast.
                    break;
                }
                Navigator.getInstance().openSign("sj", "书架", getContext());
                break;
            default:
                break;
        }
        // Tracking runs for every click, including clicks that did nothing.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void updateTimeText() {
        String readtime = ScreenUtils.getReadTimeText();
        tvTimeView.setText(readtime);
    }

    @Override
    public void setListener() {
        // textview_has_read is looked up here rather than stored; a layout without that id makes
        // this line throw.
        findViewById(R.id.textview_has_read).setOnClickListener(this);
        tvTimeView.setOnClickListener(this);
        tvSignStatus.setOnClickListener(this);
    }

    /**
     * Null views are skipped. Example: offset 300, measured height 400 and ratio 0.5 give (300 -
     * 400) * 0.5 = -50 px.
     */
    public final void applyTranslation(View view, int offset, float offsetRatio) {
        if (view == null) {
            return;
        }
        view.setTranslationY((offset - getMeasuredHeight()) * offsetRatio);
    }
}
