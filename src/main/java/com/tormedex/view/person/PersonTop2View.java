/*
 * Shows a compact user header and forwards taps on the login text, avatar and level to a
 * PersonPresenter. The header holds an avatar, a nickname or login prompt, the ID, the level
 * number and name, and a VIP or super-VIP pendant. The constructor inflates and looks up the
 * views, then binds this view as the listener. initData does nothing, so the fields are filled
 * only by calls to refreshUserInfo. That method reads UserManager and then sets margins from which
 * texts ended up visible, so its steps depend on their order. The Context must be an Activity
 * because avatar loading casts it.
 */
package com.tormedex.view.person;

import stats.StatisticsManager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import presenter.PersonPresenter;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.view.SelectableRoundedImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import helper.LoginHelper;
import helper.AvatarLoader;
import helper.EventTracker;
import helper.UserManager;

public class PersonTop2View extends LinearLayout implements View.OnClickListener {

    public TextView levelNameText;
    public ImageView vipLogoImage;
    public LinearLayout uidLayout;
    public TextView levelText;
    public TextView loginText;
    public SelectableRoundedImageView photoView;
    public TextView userIdText;
    public PersonPresenter presenter;
    public TextView nameText;
    /**
     * Time of the last accepted click for the 1000 ms window; 0 lets the first click through.
     */
    public long lastClickTime = 0L;
    public Context context;

    public PersonTop2View(Context context) {
        this(context, null);
    }

    /**
     * Recomputes texts, visibility and margins in one pass from UserManager; the constructor does
     * not call it.
     */
    public void refreshUserInfo() {
        UserManager userManager = UserManager.getInstance(context);
        String userId = userManager.getUserId();
        // When logged in, the ID row gets an 11 dp top margin, the nickname shows and the login
        // prompt hides. When signed out, the margin is 0 and the name is hidden, while the ID text
        // is still set.
        if (userManager.isLoggedIn()) {

            //设置顶部边距
            LinearLayout.LayoutParams uidLayoutParams = (LayoutParams) uidLayout.getLayoutParams();
            uidLayoutParams.topMargin = DimenUtils.dp2px(context, 11);

            //登陆后显示名字
            String loingNick = userManager.getNickname();
            nameText.setText(loingNick);
            userIdText.setText("ID:" + userId);
            if (nameText.getVisibility() != View.VISIBLE) {
                nameText.setVisibility(View.VISIBLE);
            }
            if (loginText.getVisibility() == View.VISIBLE) {
                loginText.setVisibility(View.GONE);
            }
        } else {

            //设置顶部边距
            LinearLayout.LayoutParams uidLayoutParams = (LayoutParams) uidLayout.getLayoutParams();
            uidLayoutParams.topMargin = DimenUtils.dp2px(context, 0);

            //未登陆隐藏名字 显示id
            userIdText.setText("ID:" + userId);
            if (nameText.getVisibility() == View.VISIBLE) {
                nameText.setVisibility(View.GONE);
            }
            // The login prompt is shown only when LoginHelper reports login as ready, with wording
            // that depends on whether a login award exists; otherwise its visibility is left as it
            // was.
            if (LoginHelper.isLoginReady(context)) {
                if (userManager.isLoggedIn()) {
                    if (loginText.getVisibility() != View.GONE) {
                        loginText.setVisibility(View.GONE);
                    }
                } else {
                    if (LoginHelper.getInstance().hasLoginAward()) {
                        loginText.setText(context.getString(R.string.login_give_award));
                    } else {
                        loginText.setText(context.getString(R.string.str_lijilogin));
                    }
                    loginText.setVisibility(View.VISIBLE);
                }
            }
        }

        //得到等级信息
        String levelNo = userManager.getLevelNo();
        String levelName = userManager.getLevelName();
        //用户信息为空时TextView隐藏
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(levelNo) && !userManager.isAdFreeUser()) {
            levelText.setText(levelNo);
            levelText.setVisibility(View.VISIBLE);
        } else {
            levelText.setVisibility(View.GONE);
        }
        // The level text sits flush left when the ID text is gone and 5 dp after it otherwise;
        // dp2px turns the dp value into pixels for the current screen.
        if (userIdText.getVisibility() == View.GONE) {
            LinearLayout.LayoutParams lp = (LayoutParams) levelText.getLayoutParams();
            lp.leftMargin = 0;
            levelText.setLayoutParams(lp);
        } else {
            LinearLayout.LayoutParams lp = (LayoutParams) levelText.getLayoutParams();
            lp.leftMargin = DimenUtils.dp2px(context, 5);
            levelText.setLayoutParams(lp);
        }

        // The level name needs only an ID and a name; unlike the level number, it is not hidden
        // for ad-free users.
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(levelName)) {
            levelNameText.setText(levelName);
            levelNameText.setVisibility(View.VISIBLE);
        } else {
            levelNameText.setVisibility(View.GONE);
        }

        //判断是否是vip
        boolean isVip = userManager.getIntValue("dz.sp.is.vip") == 1;
        boolean isSVip = userManager.getIntValue("dz.is.super.vip") == 1;
        boolean adFree = userManager.isAdFreeUser();
        // The super-VIP pendant wins over the VIP one, ad-free users get none, and each flag
        // counts as set only when it equals 1.
        if (isSVip && !adFree) {
            vipLogoImage.setBackgroundResource(R.drawable.ic_svip_pendant);
            vipLogoImage.setVisibility(View.VISIBLE);
        } else if (isVip && !adFree) {
            vipLogoImage.setBackgroundResource(R.drawable.ic_vip_pendant);
            vipLogoImage.setVisibility(View.VISIBLE);
        } else {
            vipLogoImage.setVisibility(View.GONE);
        }
        //userid与等级都隐藏时vip不留左边距
        if (userIdText.getVisibility() == View.GONE && levelText.getVisibility() == View.GONE) {
            LinearLayout.LayoutParams lp = (LayoutParams) vipLogoImage.getLayoutParams();
            lp.leftMargin = 0;
            vipLogoImage.setLayoutParams(lp);
        } else {
            LinearLayout.LayoutParams lp = (LayoutParams) vipLogoImage.getLayoutParams();
            lp.leftMargin = DimenUtils.dp2px(context, 5);
            vipLogoImage.setLayoutParams(lp);
        }
        // Throws ClassCastException if the view was created with a Context that is not an
        // Activity.
        AvatarLoader.loadRoundAvatar((Activity) context, photoView);
    }

    /**
     * Only these three views react to taps; onClick tells them apart by id, and initView must have
     * run first.
     */
    public final void bindClickListeners() {
        loginText.setOnClickListener(this);
        photoView.setOnClickListener(this);
        levelText.setOnClickListener(this);
    }

    /**
     * {初始化view}
     */
    public final void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_person_top2_view, this);
        uidLayout = (LinearLayout) view.findViewById(R.id.linearlayout_uid);
        photoView = (SelectableRoundedImageView) view.findViewById(R.id.circleview_photo);
        levelNameText = (TextView) view.findViewById(R.id.tv_user_level_name);
        nameText = (TextView) view.findViewById(R.id.textview_name);
        userIdText = (TextView) view.findViewById(R.id.tv_userid);
        levelText = (TextView) view.findViewById(R.id.tv_level_no);
        loginText = (TextView) view.findViewById(R.id.tv_login);
        vipLogoImage = view.findViewById(R.id.iv_vip_logo);
    }

    public void reloadPhoto() {
        AvatarLoader.loadRoundAvatar((Activity) context, photoView);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // With the 1000 ms window, after a click accepted at 5,000 ms a tap at 5,800 is ignored,
        // and the next tap is accepted only after 6,000.
        long currentTimeMillis = System.currentTimeMillis();
        //同一时间内防重复点击
        if (currentTimeMillis - lastClickTime > 1000) {
            //具体业务操作
            switch (v.getId()) {
                // Every handled branch calls presenter, so setPresenter must come before the first
                // tap.
                case R.id.tv_login:
                    presenter.login();
                    break;
                case R.id.circleview_photo:
                    EventTracker.onEvent(getContext(), "p_center_menu", "person_center_icon_value", 1L);
                    StatisticsManager.getInstance().logClick("wd", "tx", "", null, null);
                    presenter.openPersonInfo();
                    break;
                case R.id.tv_level_no:
                    EventTracker.onEvent(getContext(), "p_center_menu", "person_center_rule_value", 1L);
                    StatisticsManager.getInstance().logClick("wd", "dj", "", null, null);
                    presenter.openLevelRule();
                    break;
                default:
                    break;
            }
            // Only accepted clicks reset the window.
            lastClickTime = currentTimeMillis;
        }
        // Runs for every tap, ignored ones included, so analytics records them all.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setPresenter(PersonPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * initView must precede bindClickListeners, since the listeners attach to fields it sets.
     */
    public PersonTop2View(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        initData();
        bindClickListeners();

    }

    public final void initData() {

    }
}
