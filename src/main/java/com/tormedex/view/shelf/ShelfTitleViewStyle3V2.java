/*
 * Runs a shelf toolbar whose child views come from the layout it is inflated in. onFinishInflate
 * looks up the sign-in, search, manage, title and time views, applies a custom font when the
 * feature switch allows, sets search visibility from a switch and a user setting, and attaches
 * this class as click listener. Taps, throttled to one per second, open the sign page, start
 * search, or show a shelf menu bound to the MainShelfUi passed in through setMainShelfUI. setTint
 * fades the title and background by scroll ratio, and updateSignTips picks the sign badge from the
 * sign status.
 */
package com.tormedex.view.shelf;

import network.NetFixHelper;

import StatTracker.PageTracker;

import com.tormedex.AppContextHolder;

import mainshelf.MainShelfUi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.aikan.R;
import com.tormedex.activity.CenterDetailActivity;
import com.dz.business.base.search.SearchMR;
import com.tormedex.activity.shelf.DialogShelfMenuManage;
import com.iss.app.IssActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import helper.StyleConfig;
import util.FeatureSwitch;
import com.tormedex.utils.ScreenUtils;
import helper.EventTracker;
import util.FontHelper;
import helper.UserManager;

import java.util.HashMap;

public class ShelfTitleViewStyle3V2 extends Toolbar implements View.OnClickListener {

    /**
     * Passed to the menu again on every manage tap, so a later setMainShelfUI also reaches a menu
     * that already exists.
     */
    public MainShelfUi mainShelfUi;

    /**
     * Created on the first manage tap and reused afterwards.
     */
    public DialogShelfMenuManage menuManager;

    public ImageView signInButton;
    public TextView signTipsView;

    public TextView titleView;
    public TextView timeView;

    public ImageView searchButton;
    public ImageView manageButton;

    public long lastClickTime = 0;

    public View titleBar;

    /**
     * ShelfTitleViewStyle3V2
     *
     * @param context 上下文对象
     * @param attrs   属性
     */
    public ShelfTitleViewStyle3V2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void initData() {

    }

    /**
     * Runs from onFinishInflate because the child views only exist once inflation is done. Only
     * titleView and searchButton are null-checked before use here.
     */
    public final void initView() {
        signInButton = findViewById(R.id.iv_top_title_sign_in);
        signTipsView =  findViewById(R.id.tv_sign_tips);
        searchButton =  findViewById(R.id.iv_top_title_search);
        manageButton = findViewById(R.id.iv_top_title_manage);
        titleView =  findViewById(R.id.tv_top_title_title);
        titleBar =  findViewById(R.id.shelftitleview);
        timeView =  findViewById(R.id.tv_top_title_time);
        if (!FeatureSwitch.useDefaultFont()) {
            FontHelper.applyFont(timeView);
        }
        if (titleView != null && !FeatureSwitch.useDefaultFont()) {
            FontHelper.applyFont(titleView);
        }

        updateSearchVisibility();
    }

    public void updateSearchVisibility() {
        // Search is hidden only when the search switch is on and the user setting hides it too;
        // otherwise the button is shown.
        boolean isShowThreeBook = FeatureSwitch.isSearchSwitchOn() && UserManager.getInstance(getContext()).isSearchHidden();
        int offLine = isShowThreeBook ? View.GONE : View.VISIBLE;
        if (searchButton != null) {
            searchButton.setVisibility(offLine);
        }

    }

    public void updateSignTips() {
        // The first test uses the value from ScreenUtils.getSignStatus, the later ones read
        // AppContextHolder.signStatus. "1" hides the badge, "2" shows the red badge with tip text,
        // "3" shows the VIP logo with no text, and any other value leaves the badge unchanged.
        String signStatus = ScreenUtils.getSignStatus(getContext());
        if (AppContextHolder.SIGN_STATUS_NONE.equals(signStatus)) {
            signTipsView.setVisibility(View.GONE);
        } else if ("1".equals(AppContextHolder.signStatus)) {
            signTipsView.setVisibility(GONE);
        } else if ("2".equals(AppContextHolder.signStatus)) {
            signTipsView.setVisibility(VISIBLE);
            signTipsView.setBackgroundResource(R.drawable.shape_shelf_signinmark_red);
            signTipsView.setText(ScreenUtils.getSignTips());
        } else if ("3".equals(AppContextHolder.signStatus)) {
            signTipsView.setVisibility(VISIBLE);
            signTipsView.setText("");
            signTipsView.setBackgroundResource(R.drawable.ic_vip_small_logo);
        }
    }

    /**
     * Must run after initView; the three buttons are used without null checks.
     */
    public final void bindClickListeners() {
        signInButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        manageButton.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // lastClickTime is updated after this block on every tap, so taps under one second apart
        // keep the throttle closed.
        if (currentTime - lastClickTime > 1000) {
            switch (v.getId()) {
                case R.id.iv_top_title_sign_in:
                    openSignPage(getContext());
                    break;
                case R.id.iv_top_title_search:
                    EventTracker.onEvent(getContext(), "b_shelf_seach", null, 1L);
                    SearchMR.Companion.getRouter().search().start();
                    break;
                case R.id.iv_top_title_manage:
                    EventTracker.onEvent(getContext(), "b_shelf_top_menu", null, 1L);

                    if (menuManager == null) {
                        // The view's context is cast to Activity, so this toolbar has to be hosted
                        // directly in an Activity.
                        menuManager = new DialogShelfMenuManage((Activity) getContext(), mainShelfUi);
                    }
                    menuManager.setMainShelfUI(mainShelfUi);
                    menuManager.showAsDropDown(manageButton, 0, 10);
                    break;
                default:
                    break;
            }
        }
        lastClickTime = currentTime;
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 进入签到页面
     *
     * @param context
     */
    public static void openSignPage(Context context) {
        // Builds an intent for CenterDetailActivity with the sign url from NetFixHelper, the page
        // title and flags, and a priMap with the phone number from ScreenUtils. It logs the shelf
        // page and then starts the activity with the given context.
        Intent intent = new Intent(context, CenterDetailActivity.class);
        intent.putExtra("url", NetFixHelper.getSignUrl());
        intent.putExtra("notiTitle", "签到");
        intent.putExtra("isReload", false);
        intent.putExtra("isSignPage", true);
        intent.putExtra("web", "1041");
        HashMap<String, String> priMap = new HashMap<String, String>();
        priMap.put("phoneNum", ScreenUtils.getPhoneNum(context));
        intent.putExtra("priMap", priMap);
        PageTracker.logPage("书架");
        context.startActivity(intent);
        IssActivity.showActivity(context);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initView();
        initData();
        bindClickListeners();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Toolbar still handles the event, but returning false leaves it unconsumed, so dispatch
        // moves on to views under the touch point or to the parent.
        super.onTouchEvent(event);
        return false;
    }

    /**
     * setMainShelfUI
     *
     * @param mainShelfUI MainShelfUi
     */
    public void setMainShelfUI(MainShelfUi mainShelfUI) {
        this.mainShelfUi = mainShelfUI;
    }

    /**
     * 按滚动比例设置标题栏透明度和图标
     *
     * @param percent float
     */
    public void setTint(float percent) {
        if (titleView != null){
            titleView.setAlpha(percent);
        }
        // percent from 0 to 1 maps to a white background with alpha 0 to 255. For example, 0.5
        // gives (int) 127.5 = 127, a half-opaque bar.
        float saturation = percent * 255 * 1.0f;
        titleBar.setBackgroundColor(Color.argb((int) saturation, 255, 255, 255));
        // style11 keeps its icons. style4 and every other style swap to their second icon pair
        // only when percent exceeds 0.5, so exactly 0.5 keeps the first pair.
        if (StyleConfig.getStyle().equals("style11")) {
            return;
        } else if (StyleConfig.getStyle().equals("style4")) {
            if (percent > 0.5f) {
                searchButton.setImageResource(R.drawable.dz_shelf_search_gray);
                manageButton.setImageResource(R.drawable.dz_shelf_more_gray);
            } else {
                searchButton.setImageResource(R.drawable.dz_shelf_search);
                manageButton.setImageResource(R.drawable.dz_shelf_more);
            }
        } else {
            if (percent > 0.5f) {
                searchButton.setImageResource(R.drawable.ic_search_pressed);
                manageButton.setImageResource(R.drawable.ic_manage_normal);
            } else {
                searchButton.setImageResource(R.drawable.ic_search_white);
                manageButton.setImageResource(R.drawable.ic_manage_white);
            }
        }
    }

}
