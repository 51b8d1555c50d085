/*
 * Shows a 242dp-high personal-center header as a RelativeLayout with avatar, nickname or login
 * prompt, level text, a VIP badge and a settings icon. The constructor inflates the layout, fills
 * it through refreshUserInfo, then binds taps. refresh lets callers redraw after user state
 * changes. Taps on the avatar, level and settings log statistics and call the PersonPresenter.
 * Taps on the nickname start login only when logged out. Clicks within 500ms of the last handled
 * one are skipped.
 */
package com.tormedex.view.person;

import stats.StatisticsManager;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import presenter.PersonPresenter;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.view.SelectableRoundedImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import common.LoginHelper;
import helper.AvatarLoader;
import helper.EventTracker;
import helper.UserManager;

public class PersonTopStyle10 extends RelativeLayout implements View.OnClickListener {

    /**
     * Time of the last click that passed the 500ms gap check in onClick.
     */
    public long lastClickTime = 0;
    public Context context;
    public SelectableRoundedImageView photo;
    public TextView nicknameText;
    public TextView levelText;
    public ImageView settingIcon;
    public ImageView vipLogo;

    public PersonPresenter presenter;

    public PersonTopStyle10(Context context) {
        this(context, null);
    }

    public PersonTopStyle10(Context context, AttributeSet attr) {
        super(context, attr);
        this.context = context;
        initView();
        initData();
        bindClickListeners();
    }

    public final void initView() {
        // Sets its own params to full parent width and a fixed 242dp height, converted to pixels,
        // before inflating the children.
        int height = DimenUtils.dip2px(context, 242);
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        this.setLayoutParams(param);
        View view = LayoutInflater.from(context).inflate(R.layout.view_person_top10_view, this);
        photo = view.findViewById(R.id.circleview_photo);
        levelText = view.findViewById(R.id.tv_level_no);
        nicknameText = view.findViewById(R.id.tv_user_nickname);
        vipLogo = view.findViewById(R.id.iv_vip_logo);
        settingIcon = view.findViewById(R.id.tv_sys_setting);
    }

    public final void initData() {
        refreshUserInfo();
    }

    /**
     * Public entry for redrawing, since refreshUserInfo is final.
     */
    public void refresh(){
        refreshUserInfo();
    }

    public final void refreshUserInfo() {
        UserManager userManager = UserManager.getInstance(context);
        boolean userInfoIsLogin = userManager.isLoggedIn();
        String userId = userManager.getUserId();
        String level = userManager.getLevelName();
        String type = userManager.getLevelType();

        StringBuilder mBuilder = new StringBuilder();
        int vipState = userManager.getInt("dz.sp.is.vip");
        // Only the stored value 1 counts as VIP or super VIP.
        boolean hasVip = vipState == 1;
        int vipSuperState = userManager.getInt("dz.is.super.vip");
        boolean hasSuperVip = vipSuperState == 1;

        if (userInfoIsLogin) {
            String nickname = userManager.getNickname();
            nicknameText.setText(nickname);
            // Logged-in nicknames are bold and made visible explicitly.
            nicknameText.setTypeface(Typeface.DEFAULT_BOLD);
            nicknameText.setVisibility(VISIBLE);
            // The level text is three spaces followed by the level name, e.g. "A" becomes "   A".
            // With an empty name the view is still shown, with only empty text.
            if (!TextUtils.isEmpty(userId) && !userManager.isUserInfoHidden()) {
                if (!TextUtils.isEmpty(level)) {
                    mBuilder.append("   " + level);
                }
                levelText.setText(mBuilder);
                levelText.setVisibility(VISIBLE);
            }
        } else {
            // Logged out with login unavailable: the nickname text is left unchanged.
            if (LoginHelper.isLoginAvailable(context)) {
                if (LoginHelper.getInstance().hasLoginAward()) {
                    nicknameText.setText(context.getString(R.string.login_give_award));
                } else {
                    nicknameText.setText(context.getString(R.string.str_click_login));
                }
            }

        }

        // Super VIP wins over VIP. Hidden user info or neither flag hides the badge.
        if (hasSuperVip && !userManager.isUserInfoHidden()) {
            vipLogo.setBackgroundResource(R.drawable.ic_svip_style10);
            vipLogo.setVisibility(View.VISIBLE);
        } else if (hasVip && !userManager.isUserInfoHidden()) {
            vipLogo.setBackgroundResource(R.drawable.ic_my_vip_style10);
            vipLogo.setVisibility(View.VISIBLE);
        } else {
            vipLogo.setVisibility(View.GONE);
        }

        //头像
        AvatarLoader.loadAvatar((Activity) context, photo);
    }

    public final void bindClickListeners() {
        photo.setOnClickListener(this);
        settingIcon.setOnClickListener(this);
        // All four targets share onClick, which tells them apart by view ID.
        levelText.setOnClickListener(this);
        nicknameText.setOnClickListener(this);
    }

    public void loadAvatar(){
        //头像
        AvatarLoader.loadAvatar((Activity) context, photo);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        long thisClickTime = System.currentTimeMillis();
        // Clicks within 500ms of the last handled click skip every branch below but are still
        // tracked at the end.
        if (thisClickTime - lastClickTime > 500) {
            int viewId = view.getId();
            if (viewId == R.id.circleview_photo) {
                //统计 个人中心－头像
                EventTracker.trackEvent(getContext(), "p_center_menu", "person_center_icon_value", 1L);
                StatisticsManager.getInstance().logClick("wd", "tx", "", null, null);
                presenter.showPersonInfo();
            } else if (viewId == R.id.tv_level_no) {
                //统计 个人中心－用户等级
                EventTracker.trackEvent(getContext(), "p_center_menu", "person_center_rule_value", 1L);
                StatisticsManager.getInstance().logClick("wd", "dj", "", null, null);
                presenter.showLevelRule();
            } else if (viewId == R.id.tv_sys_setting) {//设置
                // The settings icon logs its own menu value before opening system settings through
                // the presenter.
                EventTracker.trackEvent(getContext(), "p_center_menu", "person_center_systemset_value", 1L);
                StatisticsManager.getInstance().logClick("wd", "xtsz", "", null, null);
                presenter.openSystemSetting();
            } else if (viewId == R.id.tv_user_nickname) {//登陆
                boolean userInfoIsLogin = UserManager.getInstance(context).isLoggedIn();
                // Login is started only when the user is not already logged in.
                if (!userInfoIsLogin) {
                    presenter.login();
                }
            }
            // Stamped only for clicks that pass, so rapid ignored taps do not push the window
            // forward.
            lastClickTime = thisClickTime;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setPresenter(PersonPresenter presenter) {
        // Required before any presenter branch in onClick runs.
        this.presenter = presenter;
    }
}
