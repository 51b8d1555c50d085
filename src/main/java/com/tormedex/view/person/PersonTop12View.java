/*
 * A 256dp-tall profile header showing the avatar, nickname, user ID and a VIP or SVIP badge, all
 * read from the UserManager singleton. The constructor inflates the layout, fills it through
 * refreshUserInfo, and then wires up clicks. It must do these in that order, because each later
 * step uses the view fields that initView sets. Calling refresh() re-reads the same state after it
 * changes. Taps on the avatar, nickname and setting icon pass a 500 ms debounce, report analytics,
 * and hand off to the PersonPresenter supplied through setPresenter.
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

public class PersonTop12View extends LinearLayout implements View.OnClickListener {


    /**
     * This is used to look up strings and UserManager, and it is cast to Activity when loading the
     * avatar.
     */
    public Context context;
    public SelectableRoundedImageView photoView;
    public TextView nicknameView;
    public TextView userIdView;
    public ImageView vipLogo;
    public ImageView settingView;
    public PersonPresenter presenter;
    /**
     * Time in ms of the last click that passed the debounce. It starts at 0, so the first click is
     * always handled.
     */
    public long lastClickTime = 0;


    public PersonTop12View(Context context) {
        this(context, null);
    }

    public PersonTop12View(Context context, AttributeSet attrs) {
        // initView fills the view fields that initData and bindListeners dereference, so these
        // three calls must keep this order.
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
        // Precondition: the view must be built with an Activity context, or this cast throws
        // ClassCastException. It runs at the end of every refreshUserInfo, so each refresh reloads
        // the avatar.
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
        // 256dp is converted to pixels for the screen density, and the width follows the parent.
        int extent = DimenUtils.dip2px(context, 256);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, extent);
        this.setLayoutParams(params);
        // Inflating with this as the root attaches the layout's children to this view, so the
        // lookups below search this view's own tree.
        View layout = LayoutInflater.from(context).inflate(R.layout.view_person_top12_view, this);
        photoView = (SelectableRoundedImageView) layout.findViewById(R.id.circleview_photo);
        nicknameView = (TextView) layout.findViewById(R.id.tv_user_nickname_or_id);
        vipLogo = (ImageView) layout.findViewById(R.id.iv_vip_logo);
        userIdView = (TextView) layout.findViewById(R.id.tv_user_id);
        settingView = (ImageView) layout.findViewById(R.id.tv_sys_setting);
    }


    public final void refreshUserInfo() {
        UserManager userManager = UserManager.getInstance(context);
        String userId = userManager.getUserId();
        String shopGrade = userManager.getShopGrade();
        String shopGradename = userManager.getShopGradeName();
        StringBuilder builder = new StringBuilder();
        // With no user ID this block is skipped, and userIdView keeps whatever text it had before.
        if (!TextUtils.isEmpty(userId)) {
            //用户等级
            if (!TextUtils.isEmpty(shopGrade)) {
                builder.append(shopGradename);
            }
            if (null != userIdView) {
                // For example, user ID 1024 shows as "ID: 1024", with a space after the colon.
                userIdView.setText("ID: " + userId);
            }
        }
        boolean isLogin = userManager.isLogin();
        // Both flags are stored ints, and only the value 1 counts as VIP or SVIP.
        boolean isVip = userManager.getInt("dz.sp.is.vip") == 1;
        boolean isSVip = userManager.getInt("dz.is.super.vip") == 1;

        if (isLogin) {
            //已登录
            String userNickname = userManager.getNickname();
            nicknameView.setText(userNickname);
        } else {
            //未登录
            if (LoginHelper.getInstance().isLoginAwardEnabled()) {
                nicknameView.setText(context.getString(R.string.login_give_award));
            } else {
                nicknameView.setText(context.getString(R.string.str_now_login));
            }

        }

        // SVIP is checked first, so a user flagged as both VIP and SVIP gets the SVIP badge.
        if (isSVip) {
            //SVIP用户
            vipLogo.setBackgroundResource(R.drawable.ic_svip_style12);
            vipLogo.setVisibility(View.VISIBLE);
        } else {
            if (isVip) {
                //VIP用户
                vipLogo.setBackgroundResource(R.drawable.ic_my_vip_style12);
                vipLogo.setVisibility(View.VISIBLE);
            } else {
                //普通用户
                vipLogo.setVisibility(View.GONE);
            }
        }
        loadPhoto();
    }


    public final void bindListeners() {
        photoView.setOnClickListener(this);
        nicknameView.setOnClickListener(this);
        settingView.setOnClickListener(this);
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {

        long currentTime = System.currentTimeMillis();
        // Debounce example: if lastClickTime is 1000, a click at 1300 (300 ms later) is dropped
        // and the mark stays 1000. A click at 1600 (600 ms later) is handled. A gap of exactly 500
        // ms is also dropped.
        if (currentTime - lastClickTime > 500) {
            switch (view.getId()) {
                case R.id.circleview_photo:
                    //点击头像
                    EventTracker.onEvent(getContext(), "p_center_menu", "person_center_icon_value", 1L);
                    StatisticsManager.getInstance().logClick("wd", "tx", "", null, null);
                    presenter.onAvatarClick();
                    break;
                case R.id.tv_user_nickname_or_id:
                    // Login state is read at tap time, not from the last refresh. A logged-in tap
                    // does nothing here but still resets the debounce window.
                    boolean isLogin = UserManager.getInstance(context).isLogin();

                    if (!isLogin) {
                        presenter.login();
                    }
                    break;
                case R.id.tv_sys_setting:
                    EventTracker.onEvent(getContext(), "p_center_menu", "person_center_systemset_value", 1L);
                    StatisticsManager.getInstance().logClick("wd", "xtsz", "", null, null);
                    presenter.onSettingClick();
                    break;
                default:
                    break;
            }

            // This is updated only for clicks that passed the gate, including ids that match no
            // case, so dropped clicks never extend the window.
            lastClickTime = currentTime;

        }
        // This sits outside the debounce, so every tap is reported to Sensors, even dropped ones.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }


    /**
     * 设置presenter
     *
     * @param presenter PersonPresenter
     */
    public void setPresenter(PersonPresenter presenter) {
        // This must be set before the user can tap, because the avatar, setting and logged-out
        // nickname cases call into presenter.
        this.presenter = presenter;
    }


}
