/*
 * Builds the header of a personal page: avatar, nickname or login prompt, VIP badge, level text,
 * user ID, and buttons for settings and day/night mode. refreshUserInfo reads the current account
 * state from the user manager and the app's night-mode flag, then sets the child views to match.
 * It runs once at construction and again through refresh. Clicks are throttled, logged to two
 * analytics paths and handed to a PersonPresenter, which must be set before a tap reaches the
 * switch. The night button flips the reader setting itself and broadcasts an event so other
 * components can react.
 */
package com.tormedex.view.person;

import com.tormedex.AppContextHolder;

import stats.StatisticsManager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import presenter.PersonPresenter;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.event.EventBusUtils;
import com.tormedex.view.SelectableRoundedImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import helper.AvatarLoader;
import helper.EventTracker;
import common.LoginHelper;
import helper.UserManager;

import reader.ReaderSettings;

/**
 * 我的头部的view
 *
 */

public class PersonTop11View extends RelativeLayout implements View.OnClickListener {

    public SelectableRoundedImageView avatarView;//圆形头像
    public TextView nicknameView;//昵称或登录提示
    public ImageView vipLogoView;//用户vip标
    public TextView levelView;//等级显示
    public TextView userIdView;//用户id

    public ImageView settingIcon;//系统设置
    public ImageView nightIcon;//日夜间模式切换
    public Context context;
    public RelativeLayout vipLayout;
    public PersonPresenter presenter;
    /**
     * Time of the last handled click; starting at 0 lets the first click through.
     */
    public long lastClickTime = 0;


    public PersonTop11View(Context context) {
        this(context, null);
    }

    public PersonTop11View(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // initView must run first, because refreshUserInfo and bindClickListeners use the child
        // fields it fills.
        initView();
        initData();
        bindClickListeners();
    }

    /**
     * 绑定事件监听器
     */
    public final void bindClickListeners() {
        avatarView.setOnClickListener(this);
        levelView.setOnClickListener(this);
        settingIcon.setOnClickListener(this);
        nightIcon.setOnClickListener(this);
        nicknameView.setOnClickListener(this);

    }

    public void loadAvatar() {
        // The context is cast to Activity, so this view must be created with an Activity context;
        // refreshUserInfo calls this during construction.
        AvatarLoader.loadAvatar((Activity) context, avatarView);
    }


    public final void initData() {
        refreshUserInfo();
    }


    public final void initView() {
        int heightSpec = DimenUtils.dp2px(context, 236);
        // The view sets its own layout params: full width and a fixed 236dp height.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, heightSpec));

        View inflate = LayoutInflater.from(context).inflate(R.layout.view_person_top11_view, this);
        avatarView = (SelectableRoundedImageView) inflate.findViewById(R.id.circleview_photo);
        vipLayout = (RelativeLayout) inflate.findViewById(R.id.rl_vip_style11);
        nicknameView = (TextView) inflate.findViewById(R.id.tv_user_nickname_or_id);
        vipLogoView = (ImageView) inflate.findViewById(R.id.iv_vip_logo);
        levelView = (TextView) inflate.findViewById(R.id.tv_level_no);
        userIdView = (TextView) inflate.findViewById(R.id.tv_userid);
        settingIcon = (ImageView) inflate.findViewById(R.id.img_setting_style11);
        nightIcon = (ImageView) inflate.findViewById(R.id.img_night_style11);
    }


    /**
     * 刷新用户个人中心信息
     */
    public final void refreshUserInfo() {
        UserManager userManager = UserManager.getInstance(context);
        String userId = userManager.getUserId();
        String vipName = userManager.getVipName();
        String vipLevel = userManager.getVipLevel();
        StringBuilder builder = new StringBuilder();
        // Level and ID are shown only for a known user outside restricted mode; otherwise both are
        // removed from layout.
        if (!TextUtils.isEmpty(userId) && !userManager.isRestrictedMode()) {
            if (!TextUtils.isEmpty(vipName)) {
                builder.append(vipName);
            }

            // The level is appended only after a non-empty VIP name, so "Gold" and "3" give "Gold
            // 3", while a level with no name leaves the text empty.
            if (!TextUtils.isEmpty(vipName) && !TextUtils.isEmpty(vipLevel)) {
                builder.append(" ");
                builder.append(vipLevel);
            }
            levelView.setText(builder);
            levelView.setVisibility(VISIBLE);
            userIdView.setText("ID:" + userId);
            userIdView.setVisibility(VISIBLE);

        } else {
            levelView.setVisibility(GONE);
            userIdView.setVisibility(GONE);

        }

        boolean isLogin = userManager.isLoggedIn();
        boolean isVip = userManager.getInt("dz.sp.is.vip") == 1;
        boolean isSuperVip = userManager.getInt("dz.is.super.vip") == 1;

        // This first visibility choice is overwritten by the badge block below, which also takes
        // restricted mode into account.
        if (!isSuperVip && !isVip) {
            vipLogoView.setVisibility(GONE);
        } else {
            vipLogoView.setVisibility(VISIBLE);
        }
        if (isLogin) {
            String nickname = userManager.getNickname();
            nicknameView.setText(nickname);
        } else {
            // A logged-out user sees one of three prompts. The award prompt appears when the login
            // entry is on and an award exists, the plain login prompt when the entry is on without
            // an award, and a third string when the entry is off.
            if (LoginHelper.isLoginEntryEnabled(context)) {
                if (LoginHelper.getInstance().hasLoginAward()) {
                    nicknameView.setText(context.getString(R.string.login_give_award));
                } else {
                    nicknameView.setText(context.getString(R.string.str_click_login));
                }
            } else {
                nicknameView.setText(context.getString(R.string.str_onelogin));
            }
        }

        //显示vip图标
        if (isSuperVip && !userManager.isRestrictedMode()) {
            // Super VIP takes precedence over plain VIP; in restricted mode neither badge is
            // shown.
            vipLogoView.setBackgroundResource(R.drawable.ic_svip_pendant);
            vipLogoView.setVisibility(VISIBLE);
        } else if (isVip && !userManager.isRestrictedMode()) {
            vipLogoView.setBackgroundResource(R.drawable.ic_vip_pendant);
            vipLogoView.setVisibility(VISIBLE);
        } else {
            vipLogoView.setVisibility(GONE);
        }
        loadAvatar();

        // The night button shows the icon for the current mode; toggleReadMode swaps it when the
        // mode changes.
        if (AppContextHolder.isNightMode()) {
            nightIcon.setBackgroundResource(R.drawable.ic_night);
        } else {
            nightIcon.setBackgroundResource(R.drawable.ic_sun);
        }

        // Restricted mode hides the VIP area, and this class never makes it visible again, so it
        // stays hidden for the life of the view.
        if (UserManager.getInstance(getContext()).isRestrictedMode()) {
            vipLayout.setVisibility(GONE);
        }
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        long current = System.currentTimeMillis();
        // Taps within 500ms of the last handled one are ignored. The avatar, settings and level
        // buttons each log to both analytics paths before calling the presenter.
        if (current - lastClickTime > 500) {
            switch (v.getId()) {
                case R.id.circleview_photo:
                    EventTracker.onEvent(getContext(), "p_center_menu", "person_center_icon_value", 1L);
                    StatisticsManager.getInstance().logClick(
                            "wd",
                            "tx",
                            "",
                            null, null);
                    presenter.onAvatarClick();
                    break;
                case R.id.img_setting_style11:
                    EventTracker.onEvent(getContext(), "p_center_menu", "person_center_systemset_value", 1L);
                    StatisticsManager.getInstance().logClick(
                            "wd",
                            "xtsz",
                            "",
                            null, null);
                    presenter.openSystemSettings();
                    break;
                case R.id.tv_level_no:
                    EventTracker.onEvent(getContext(), "p_center_menu", "person_center_rule_value", 1L);
                    StatisticsManager.getInstance().logClick(
                            "wd",
                            "dj",
                            "",
                            null, null);
                    presenter.openLevelRules();
                    break;

                case R.id.img_night_style11:
                    toggleReadMode();
                    break;
                case R.id.tv_user_nickname_or_id:
                    // Tapping the nickname starts login only when logged out; for a logged-in user
                    // the tap does nothing.
                    if (!UserManager.getInstance(context).isLoggedIn()) {
                        presenter.login();
                    }
                    break;


                default:
                    break;
            }
            lastClickTime = current;
        }
        // Runs for every tap, including throttled ones.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 切换阅读模式
     */
    public void toggleReadMode() {
        // The current mode is read before the setting changes, so each branch logs and shows the
        // mode being switched to. Leaving night mode sets the sun icon, and entering it sets the
        // night icon.
        boolean isNightTheme = AppContextHolder.isNightMode();
        if (isNightTheme) {
            EventTracker.onEvent(getContext(), "p_center_menu", "person_center_readmode_open_value", 1L);
            StatisticsManager.getInstance().logClick(
                    "wd",
                    "yjms",
                    "2",
                    null, null);
            nightIcon.setBackgroundResource(R.drawable.ic_sun);
        } else {
            EventTracker.onEvent(getContext(), "p_center_menu", "person_center_readmode_closed_value", 1L);
            StatisticsManager.getInstance().logClick(
                    "wd",
                    "yjms",
                    "1",
                    null, null);
            nightIcon.setBackgroundResource(R.drawable.ic_night);
        }
        // The new mode is stored only after the icon has changed; message 110017 then goes out on
        // the event bus for other components to react.
        ReaderSettings.getInstance(context).setNightMode(!isNightTheme);
        EventBusUtils.sendMessage(110017);
    }

    public void setPresenter(PersonPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Does the same work as construction-time initData: re-reads all account state and reloads the
     * avatar.
     */
    public void refresh() {
        refreshUserInfo();
    }
}
