/*
 * Shows the top block of a personal-center screen as a LinearLayout: it inflates its layout, fills
 * it from UserManager with a nickname or login prompt, an ID, a level, a VIP badge, reading time
 * and the avatar, and sends taps to a PersonPresenter or Navigator. The constructor runs initView,
 * initData (which calls refreshInfo) and bindClickListeners, in that order. refreshInfo can be
 * called again to redraw after user state changes. setPresenter must be called before the name,
 * photo or level is tapped, because onClick calls the presenter directly. Taps closer than one
 * second to the last handled tap are ignored.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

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

public class PersonTop8View extends LinearLayout implements View.OnClickListener {

    /**
     * Time in milliseconds of the last click that passed the gap check in onClick. Starting at 0
     * lets the first click through.
     */
    public long lastClickTime = 0;
    public Context context;
    public SelectableRoundedImageView photo;
    public TextView nameText;
    public TextView userIdText;
    public LinearLayout uidLayout;
    public PersonPresenter presenter;
    public TextView levelNo;
    public TextView readTimeValue;
    public ImageView vipLogo;
    public TextView readTimeLabel;

    /**
     * Code-created instances pass null attributes and follow the same setup path as inflated ones.
     */
    public PersonTop8View(Context context) {
        this(context, null);
    }

    public PersonTop8View(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // initView must come first, because refreshInfo and bindClickListeners both use the view
        // fields it assigns.
        initView();
        initData();
        bindClickListeners();
    }

    public final void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_person_top8_view, this);
        uidLayout = view.findViewById(R.id.linearlayout_uid);
        photo = view.findViewById(R.id.circleview_photo);
        TextView userLevelName = view.findViewById(R.id.tv_user_level_name);
        nameText = view.findViewById(R.id.textview_name);
        userIdText = view.findViewById(R.id.tv_userid);
        levelNo = view.findViewById(R.id.tv_level_no);
        vipLogo = view.findViewById(R.id.iv_vip_logo);
        readTimeValue = view.findViewById(R.id.tv_time_number);
        readTimeLabel = view.findViewById(R.id.tv_read_time_text);
        readTimeLabel.setText("本周阅读时长");

        // Formats 0 into the read-time string resource. refreshInfo runs next in the constructor
        // and overwrites this with the stored read time.
        readTimeValue.setText(String.format(context.getResources().getString(R.string.str_book_read_time), 0));

        // Both the value and its label map to the same reading-time branch in onClick.
        readTimeValue.setOnClickListener(this);
        readTimeLabel.setOnClickListener(this);
    }

    public final void initData() {
        refreshInfo();
    }

    /**
     * refresh info
     */
    public void refreshInfo() {
        UserManager userManager = UserManager.getInstance(context);
        String userId = userManager.getUserId();
        if (userManager.isLoggedIn()) {
            // The top margin is written into the current params object: 11dp when logged in, 0dp
            // otherwise.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) uidLayout.getLayoutParams();
            layoutParams.topMargin = DimenUtils.dip2px(context, 11);
            String nickname = userManager.getNickname();
            nameText.setText(nickname);
            userIdText.setText("ID:" + userId);
            if (nameText.getVisibility() != VISIBLE) {
                nameText.setVisibility(VISIBLE);
            }
        } else {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) uidLayout.getLayoutParams();
            layoutParams.topMargin = DimenUtils.dip2px(context, 0);
            userIdText.setText("ID:" + userId);
            nameText.getVisibility();
            // A login prompt is set only when login is available. Otherwise nameText keeps
            // whatever text it had.
            if (LoginHelper.isLoginAvailable(context) && !userManager.isLoggedIn()) {
                if (LoginHelper.getInstance().hasLoginAward()) {
                    nameText.setText(context.getString(R.string.login_give_award));
                } else {
                    nameText.setText(context.getString(R.string.str_lijilogin));
                }
            }
        }
        if (userManager.isUserInfoHidden()) {
            userIdText.setVisibility(GONE);
        } else {
            userIdText.setVisibility(VISIBLE);
        }
        String level = userManager.getLevelName();
        String type = userManager.getLevelType();

        // Level shows only with a non-empty user ID and level name and with user info not hidden.
        // The name and type are joined with no separator, so "A" and "B" give "AB".
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(level) && !userManager.isUserInfoHidden()) {
            levelNo.setText(level + type);
            levelNo.setVisibility(VISIBLE);
        } else {
            levelNo.setVisibility(GONE);
        }

        // This depends on the visibility of userIdText set just above, so it must stay after that
        // block. The margin is 0 when the ID is gone and 5dp otherwise.
        if (userIdText.getVisibility() == GONE) {
            LinearLayout.LayoutParams mParams = (LinearLayout.LayoutParams) levelNo.getLayoutParams();
            mParams.leftMargin = 0;
            levelNo.setLayoutParams(mParams);
        } else {
            LinearLayout.LayoutParams mParams = (LinearLayout.LayoutParams) levelNo.getLayoutParams();
            mParams.leftMargin = DimenUtils.dip2px(context, 5);
            levelNo.setLayoutParams(mParams);
        }

        // The VIP flags are stored as ints, and only the exact value 1 counts as set.
        int vipState = userManager.getInt("dz.sp.is.vip");
        boolean hasVip = vipState == 1;
        int vipSuperState = userManager.getInt("dz.is.super.vip");
        boolean hasSuperVip = vipSuperState == 1;

        // Super VIP takes precedence when both flags are 1. Hidden user info hides the badge in
        // every case.
        if (hasSuperVip && !userManager.isUserInfoHidden()) {
            vipLogo.setBackgroundResource(R.drawable.ic_svip_pendant);
            vipLogo.setVisibility(View.VISIBLE);
        } else if (hasVip && !userManager.isUserInfoHidden()) {
            vipLogo.setBackgroundResource(R.drawable.ic_vip_pendant);
            vipLogo.setVisibility(View.VISIBLE);
        } else {
            vipLogo.setVisibility(View.GONE);
        }

        if (userIdText.getVisibility() == GONE && levelNo.getVisibility() == GONE) {
            // The cast to RelativeLayout.LayoutParams requires the badge's parent in the layout to
            // be a RelativeLayout. The margin drops to 0 only when both the ID and the level are
            // gone.
            RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) vipLogo.getLayoutParams();
            mParams.leftMargin = 0;
            vipLogo.setLayoutParams(mParams);
        } else {
            RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) vipLogo.getLayoutParams();
            mParams.leftMargin = DimenUtils.dip2px(context, 5);
            vipLogo.setLayoutParams(mParams);
        }

        String readTimeStr = ScreenUtils.getReadTime();
        // Appends the minutes suffix to the raw read-time string from ScreenUtils.
        readTimeValue.setText(readTimeStr + "分钟");

        // The cast requires the view's context to be an Activity, or it throws ClassCastException.
        AvatarLoader.loadAvatar((Activity) context, photo);
    }

    /**
     * 加载头像
     */
    public void loadAvatar() {
        // Reloads only the avatar, without touching the other fields that refreshInfo sets.
        AvatarLoader.loadAvatar((Activity) context, photo);
    }

    public final void bindClickListeners() {
        nameText.setOnClickListener(this);
        photo.setOnClickListener(this);
        levelNo.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        long thisClickTime = System.currentTimeMillis();
        int viewId = view.getId();
        // Debounce example: a click handled at t=5000 sets lastClickTime. A click at 5800 is
        // ignored, and one at 6100 passes.
        if (thisClickTime - lastClickTime > 1000) {
            if (viewId == R.id.textview_name) {//登陆
                boolean userInfoIsLogin = UserManager.getInstance(context).isLoggedIn();
                // Tapping the name starts login only for a logged-out user. For a logged-in user
                // it does nothing.
                if (!userInfoIsLogin) {
                    presenter.login();
                }
            } else if (viewId == R.id.circleview_photo) { //头像
                //统计 个人中心－头像
                EventTracker.trackEvent(getContext(), "p_center_menu", "person_center_icon_value", 1L);
                StatisticsManager.getInstance().logClick("wd", "tx", "", null, null);

                presenter.showPersonInfo();
            } else if (viewId == R.id.tv_level_no) {//用户等级
                //统计 个人中心－用户等级
                EventTracker.trackEvent(getContext(), "p_center_menu", "person_center_rule_value", 1L);
                StatisticsManager.getInstance().logClick("wd", "dj", "", null, null);

                presenter.showLevelRule();
            } else if (viewId == R.id.tv_time_number || viewId == R.id.tv_read_time_text) {
                // Checked at tap time, so hiding user info blocks the reading-time screen even
                // though the listeners stay bound.
                if (!UserManager.getInstance(getContext()).isUserInfoHidden()) {
                    //阅读时间
                    Navigator.getInstance().openReadTime(getContext());
                }
            }

            // Updated only for clicks that pass, so ignored taps do not extend the one-second
            // window.
            lastClickTime = thisClickTime;
        }
        // Runs for every click, including debounced ones.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setPresenter(PersonPresenter presenter) {
        // Must be set before any tap that reaches a presenter branch in onClick.
        this.presenter = presenter;
    }

}
