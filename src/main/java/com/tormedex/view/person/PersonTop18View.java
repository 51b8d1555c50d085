/*
 * A compact 56dp RelativeLayout header showing the avatar, nickname, grade line, user ID and VIP
 * badge from UserManager. When UserManager.shouldHideUserInfo is true, the grade line, ID and
 * badge are hidden. The constructor runs initView, initData and bindListeners in that order,
 * because the later steps use the views that initView finds, and refresh() repeats the data pass.
 * Avatar, grade and nickname taps share a 500 ms debounce, then report analytics and go to the
 * PersonPresenter set through setPresenter.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import presenter.PersonPresenter;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.view.SelectableRoundedImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import utils.LoginHelper;
import helper.AvatarLoader;
import helper.EventTracker;
import helper.UserManager;

public class PersonTop18View extends RelativeLayout implements View.OnClickListener {


    /**
     * This is used for strings and UserManager, and it is cast to Activity when loading the
     * avatar.
     */
    public Context context;
    public SelectableRoundedImageView photoView;
    public TextView nicknameView;
    public TextView userIdView;
    public ImageView vipLogo;
    public TextView levelView;
    public PersonPresenter presenter;
    /**
     * Time in ms of the last click that passed the debounce. It starts at 0, so the first click
     * passes.
     */
    public long lastClickTime = 0;


    public PersonTop18View(Context context) {
        this(context, null);
    }

    public PersonTop18View(Context context, AttributeSet attrs) {
        // initView must run first, because initData and bindListeners dereference its view fields.
        super(context, attrs);
        this.context = context;
        initView();
        initData();
        bindListeners();
    }


    /**
     * 加载头像
     */
    public void loadPhoto() {
        // Precondition: the context must be an Activity, or this cast throws ClassCastException.
        // It runs on every refresh.
        AvatarLoader.loadAvatar((Activity) context, photoView);
    }

    /**
     * 刷新用户信息
     */
    public void refresh() {
        refreshUserInfo();
    }


    public final void initData() {
        refreshUserInfo();
    }


    public final void initView() {
        // 56dp is converted to pixels. LayoutParams resolves to RelativeLayout.LayoutParams here.
        int extent = DimenUtils.dip2px(context, 56);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, extent);
        this.setLayoutParams(params);
        // Inflating with this as the root attaches the children here, so the lookups below search
        // this view.
        View layout = LayoutInflater.from(context).inflate(R.layout.view_person_top18_view, this);
        photoView = (SelectableRoundedImageView) layout.findViewById(R.id.circleview_photo);
        nicknameView = (TextView) layout.findViewById(R.id.tv_user_nickname_or_id);
        vipLogo = (ImageView) layout.findViewById(R.id.iv_vip_logo);
        levelView = (TextView) layout.findViewById(R.id.tv_level_no);
        userIdView = (TextView) layout.findViewById(R.id.tv_userid);
    }


    public final void refreshUserInfo() {
        UserManager userManager = UserManager.getInstance(context);
        String userId = userManager.getUserId();
        String shopGrade = userManager.getShopGrade();
        String shopGradename = userManager.getShopGradeName();

        StringBuilder builder = new StringBuilder();
        boolean isLogin = userManager.isLogin();
        boolean isVip = userManager.getInt("dz.sp.is.vip") == 1;
        boolean isSVip = userManager.getInt("dz.is.super.vip") == 1;

        String userNickname;


        // The grade and ID lines appear only when there is a user ID and shouldHideUserInfo is
        // false. If either check fails, both lines are hidden.
        if (!TextUtils.isEmpty(userId) && !userManager.shouldHideUserInfo()) {
            //用户等级
            if (!TextUtils.isEmpty(shopGrade)) {
                // How the level text is built: grade "3" with name "Gold" gives "3 Gold". Grade
                // "3" alone gives "3". An empty grade gives "", even with a name.
                builder.append(shopGrade);
            }
            if (!TextUtils.isEmpty(shopGrade) && !TextUtils.isEmpty(shopGradename)) {
                builder.append(" ").append(shopGradename);
            }
            levelView.setText(builder);
            levelView.setVisibility(VISIBLE);
            userIdView.setVisibility(VISIBLE);
            // A user ID without a login keeps the ID line visible but with empty text.
            if (isLogin) {
                userIdView.setText("ID:" + userId);
            } else {
                userIdView.setText("");
            }
        } else {
            levelView.setVisibility(GONE);
            userIdView.setVisibility(GONE);
        }

        // When user info is hidden, the block below sets the badge GONE again, so this result
        // stands only when user info is shown.
        if (isSVip || isVip) {
            vipLogo.setVisibility(VISIBLE);
        } else {
            vipLogo.setVisibility(GONE);
        }

        if (isLogin) {
            //已登录
            userNickname = userManager.getNickname();
            nicknameView.setText(userNickname);
        } else {
            //未登录
            if (LoginHelper.isNormalLogin(context)) {
                if (LoginHelper.getInstance().isLoginAwardEnabled()) {
                    nicknameView.setText(context.getString(R.string.login_give_award));
                } else {
                    nicknameView.setText(context.getString(R.string.str_click_login));
                }

            } else {
                nicknameView.setText(context.getString(R.string.str_onelogin));
            }

        }

        // Hiding wins over both flags, so an SVIP user with shouldHideUserInfo true ends with no
        // badge. SVIP is checked before VIP.
        if (isSVip && !userManager.shouldHideUserInfo()) {
            //SVIP用户
            vipLogo.setBackgroundResource(R.drawable.ic_svip_pendant);
            vipLogo.setVisibility(View.VISIBLE);
        } else {
            if (isVip && !userManager.shouldHideUserInfo()) {
                //VIP用户
                vipLogo.setBackgroundResource(R.drawable.ic_vip_pendant);
                vipLogo.setVisibility(View.VISIBLE);
            } else {
                //普通用户
                vipLogo.setVisibility(View.GONE);
            }
        }

        loadPhoto();
    }


    /**
     * Only these three views are bound, and onClick dispatches on their ids.
     */
    public final void bindListeners() {
        photoView.setOnClickListener(this);
        levelView.setOnClickListener(this);
        nicknameView.setOnClickListener(this);
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {

        long currentTime = System.currentTimeMillis();
        // Debounce example: if the last handled click was at 1000, a tap at 1300 is dropped and
        // one at 1600 is handled. Only gaps over 500 ms pass.
        if (currentTime - lastClickTime > 500) {
            switch (view.getId()) {
                case R.id.img_setting_style11:
                    EventTracker.onEvent(getContext(), "p_center_menu", "person_center_systemset_value", 1L);
                    StatisticsManager.getInstance().logClick("wd", "xtsz", "", null, null);
                    presenter.onSettingClick();// 设置点击
                    break;
                case R.id.circleview_photo:
                    //点击头像
                    EventTracker.onEvent(getContext(), "p_center_menu", "person_center_icon_value", 1L);
                    StatisticsManager.getInstance().logClick("wd", "tx", "", null, null);
                    presenter.onAvatarClick(); //设置图像
                    break;
                case R.id.tv_level_no:
                    //点击等级
                    EventTracker.onEvent(getContext(), "p_center_menu", "person_center_rule_value", 1L);
                    StatisticsManager.getInstance().logClick("wd", "dj", "", null, null);
                    presenter.onLevelClick();// 等级规则点击
                    break;
                case R.id.tv_user_nickname_or_id:
                    // Login state is read at tap time. A logged-in tap does nothing but still
                    // resets the debounce window.
                    boolean isLogin = UserManager.getInstance(context).isLogin();

                    if (!isLogin) {
                        presenter.login();
                    }
                    break;
                default:
                    break;
            }

            // This is set only for clicks that passed the gate, including ids that match no case.
            lastClickTime = currentTime;

        }
        // This is outside the debounce, so Sensors records every tap.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }


    /**
     * 设置presenter
     *
     * @param presenter PersonPresenter
     */
    public void setPresenter(PersonPresenter presenter) {
        // This must be set before the user taps, because the avatar, level and logged-out nickname
        // cases call into presenter.
        this.presenter = presenter;
    }


}
