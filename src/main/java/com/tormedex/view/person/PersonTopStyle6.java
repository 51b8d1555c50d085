/*
 * Shows a 242dp-high personal-center header as a LinearLayout with its own background: avatar,
 * nickname or login prompt, level, VIP badge, and three counters for comments, books read and
 * reading time. The constructor inflates the layout, fills it through refreshUserInfo, then binds
 * taps. The counters come from stored strings and fall back to "0". Taps on the avatar, level and
 * comment row log statistics and call PersonPresenter. The reading-time row opens through
 * Navigator. Clicks within 500ms of the last handled one are ignored.
 */
package com.tormedex.view.person;

import stats.StatisticsManager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import presenter.PersonPresenter;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.view.SelectableRoundedImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import common.LoginHelper;
import helper.AvatarLoader;
import com.tormedex.utils.ScreenUtils;
import helper.EventTracker;
import helper.UserManager;

import navigation.Navigator;

/**
 * PersonTopStyle6
 * 个人中心top view（带用户评论、读书记录和读书时间的统计）
 * */

public class PersonTopStyle6 extends LinearLayout implements View.OnClickListener {

    public long lastClickTime = 0;
    public Context context;
    public SelectableRoundedImageView photo;
    public TextView nicknameText;
    public TextView levelText;
    /**
     * The three counter texts are filled in refreshUserInfo. Taps are taken by the surrounding row
     * layouts below, not by these texts.
     */
    public TextView commendRecordText;
    public TextView readRecordText;
    public TextView timeRecordText;
    public ImageView vipLogo;
    /**
     * Row containers used as click targets for the comment, read-record and reading-time counters.
     */
    public LinearLayout commendRecordLayout;
    public LinearLayout readRecordLayout;
    public LinearLayout timeRecordLayout;

    public PersonPresenter presenter;

    public PersonTopStyle6(Context context) {
        this(context, null);
    }

    public PersonTopStyle6(Context context, AttributeSet attr) {
        super(context, attr);
        this.context = context;
        initView();
        initData();
        bindClickListeners();
    }

    public final void initView() {
        // Fixed height of 242dp, converted to pixels, at full parent width.
        int height = DimenUtils.dip2px(context, 242);
        LayoutParams param = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        this.setLayoutParams(param);
        // The background is set on this view itself, so it sits behind every inflated child.
        this.setBackgroundResource(R.drawable.laylist_person_style1);
        View view = LayoutInflater.from(context).inflate(R.layout.view_person_top6_view, this);
        photo = view.findViewById(R.id.circleview_photo);
        nicknameText = view.findViewById(R.id.tv_user_nickname_or_id);
        vipLogo = view.findViewById(R.id.iv_vip_logo);
        levelText = view.findViewById(R.id.tv_level_no);
        readRecordText = view.findViewById(R.id.tv_user_read_record);
        commendRecordText = view.findViewById(R.id.tv_user_commend_record);
        timeRecordText = view.findViewById(R.id.tv_user_time_record);
        commendRecordLayout = view.findViewById(R.id.rl_user_commend_record);
        readRecordLayout = view.findViewById(R.id.rl_user_read_record);
        timeRecordLayout = view.findViewById(R.id.rl_user_time_record);

        // The comment row is forced visible here, whatever its visibility in the layout file.
        commendRecordLayout.setVisibility(VISIBLE);
    }

    public final void initData() {
        refreshUserInfo();
    }

    public void refresh(){
        // Public entry for redrawing, since refreshUserInfo is final.
        refreshUserInfo();
    }

    public final void refreshUserInfo() {
        UserManager userManager = UserManager.getInstance(context);
        String userId = userManager.getUserId();
        String level = userManager.getLevelName();
        String type = userManager.getLevelType();

        StringBuilder mBuilder = new StringBuilder();
        // Shows "level type" with one space, so "A" and "B" become "A B". The type is added only
        // when it and the level name are non-empty. With an empty level name the view stays visible with
        // empty text.
        if (!TextUtils.isEmpty(userId) && !userManager.isUserInfoHidden()) {
            if (!TextUtils.isEmpty(level)) {
                mBuilder.append(level);
            }

            if (!TextUtils.isEmpty(level) && !TextUtils.isEmpty(type)) {
                mBuilder.append(" ");
                mBuilder.append(type);
            }

            levelText.setText(mBuilder);
            levelText.setVisibility(VISIBLE);
        } else {
            levelText.setVisibility(GONE);
        }

        boolean userInfoIsLogin = userManager.isLoggedIn();
        int vipState = userManager.getInt("dz.sp.is.vip");
        boolean hasVip = vipState == 1;
        int vipSuperState = userManager.getInt("dz.is.super.vip");
        boolean hasSuperVip = vipSuperState == 1;

        // Logged out with login unavailable: the nickname text is left unchanged.
        if (userInfoIsLogin) {
            String nickname = userManager.getNickname();
            nicknameText.setText(nickname);
        } else {
            if (LoginHelper.isLoginAvailable(context)) {
                if (LoginHelper.getInstance().hasLoginAward()) {
                    nicknameText.setText(context.getString(R.string.login_give_award));
                } else {
                    nicknameText.setText(context.getString(R.string.str_click_login));
                }
            }
        }

        // Hidden user info hides the badge outright. Otherwise super VIP wins over VIP, each
        // counting only for a stored value of exactly 1.
        if (!userManager.isUserInfoHidden()) {
            if(hasSuperVip){
                vipLogo.setBackgroundResource(R.drawable.ic_svip_pendant);
                vipLogo.setVisibility(View.VISIBLE);
            }else if(hasVip){
                vipLogo.setBackgroundResource(R.drawable.ic_vip_pendant);
                vipLogo.setVisibility(View.VISIBLE);
            }else {
                vipLogo.setVisibility(View.GONE);
            }
        } else {
            vipLogo.setVisibility(GONE);
        }

        String commentCount = userManager.getString("dz.sp.book.comment.sum");
        String readCount = userManager.getString("dz.sp.book.read.sum");
        // TextUtils.isEmpty treats null and "" alike, so a missing count shows "0".
        if (!TextUtils.isEmpty(commentCount)) {
            commendRecordText.setText(commentCount);
        }else {
            commendRecordText.setText("0");
        }

        if (!TextUtils.isEmpty(readCount)) {
            readRecordText.setText(readCount);
        }else{
            readRecordText.setText("0");
        }
        String readTime = ScreenUtils.getReadTime();
        // Shown as the raw string from ScreenUtils, with no unit appended.
        timeRecordText.setText(readTime);

        //头像
        AvatarLoader.loadAvatar((Activity) context, photo);
    }

    public final void bindClickListeners() {
        photo.setOnClickListener(this);
        levelText.setOnClickListener(this);
        commendRecordLayout.setOnClickListener(this);
        readRecordLayout.setOnClickListener(this);
        nicknameText.setOnClickListener(this);
        // The reading-time row gets a listener only if user info is not hidden when this runs. The
        // constructor is the only caller in this class.
        if (!UserManager.getInstance(getContext()).isUserInfoHidden()) {
            timeRecordLayout.setOnClickListener(this);

        }
    }

    public void loadAvatar(){
        //头像
        AvatarLoader.loadAvatar((Activity) context, photo);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        long thisClickTime = System.currentTimeMillis();
        // Clicks within 500ms of the last handled click skip all branches but are still tracked
        // below.
        if (thisClickTime - lastClickTime > 500) {
            int viewId = view.getId();
            if (viewId == R.id.circleview_photo) { //头像
                //统计 个人中心－头像
                EventTracker.trackEvent(getContext(), "p_center_menu", "person_center_icon_value", 1L);
                StatisticsManager.getInstance().logClick("wd", "tx", "", null, null);
                presenter.showPersonInfo();
            } else if (viewId == R.id.tv_level_no) {//用户等级
                //统计 个人中心－用户等级
                EventTracker.trackEvent(getContext(), "p_center_menu", "person_center_rule_value", 1L);
                StatisticsManager.getInstance().logClick("wd", "dj", "", null, null);
                presenter.showLevelRule();
            } else if (viewId == R.id.rl_user_commend_record) {
                // The comment row logs a click before opening. The read-record row opens with no
                // statistics call.
                StatisticsManager.getInstance().logClick("wd", "dp", "", null, null);
                presenter.openCommentRecord();
            } else if (viewId == R.id.rl_user_read_record) {
                presenter.openReadRecord();
            } else if (viewId == R.id.rl_user_time_record) {
                //阅读时间
                Navigator.getInstance().openReadTime(getContext());
            } else if (viewId == R.id.tv_user_nickname_or_id) {//登陆
                boolean userInfoIsLogin = UserManager.getInstance(context).isLoggedIn();
                if (!userInfoIsLogin) {
                    presenter.login();
                }
            }
            // Stamped only for clicks that pass the gap check.
            lastClickTime = thisClickTime;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setPresenter(PersonPresenter presenter) {
        // Needed before any presenter branch in onClick runs.
        this.presenter = presenter;
    }

}
