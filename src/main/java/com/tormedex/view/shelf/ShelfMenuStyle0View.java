/*
 * The header of the shelf side menu shows the user's avatar, name, ID, level and VIP pendant,
 * using one of three layouts and heights chosen by the style 19 and 14 flags. The constructor
 * inflates the layout through initView and binds the clicks. refresh, which calls refreshUserInfo,
 * reads every value from the UserManager singleton and must be called to fill in the texts.
 * Tapping the level opens the growth center through the presenter, and tapping the name or
 * sign-status view starts login when the user is logged out.
 */
package com.tormedex.view.shelf;

import stats.StatisticsManager;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import presenter.MainPresenter;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.view.SelectableRoundedImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import helper.AvatarLoader;
import helper.EventTracker;
import util.FeatureSwitch;
import util.FontHelper;
import helper.UserManager;

public class ShelfMenuStyle0View extends LinearLayout implements View.OnClickListener {

    /**
     * 上下文对象
     */
    public Context context;

    /**
     * 显示名称的TextView
     */
    public TextView nameView;
    /**
     * 显示Id的TextView
     */
    public TextView idView;
    /**
     * 显示vip等级的TextView
     */
    public TextView levelView;
    public TextView signStatusView;
    /**
     * 显示个人相片的ImageView
     */
    public SelectableRoundedImageView photoView;
    public ImageView vipImageView;
    /**
     * Recomputed in each onMeasure pass as 140, 160 or 98 dp in pixels, depending on the style.
     */
    public int measuredHeight;

    public MainPresenter presenter;


    public ShelfMenuStyle0View(Context context, MainPresenter presenter) {
        super(context);
        this.context = context;
        this.presenter = presenter;
        initView();
        bindClickListeners();
    }

    public final void bindClickListeners() {
        // nameView and levelView are used without null checks, so every layout chosen in initView
        // must contain them, while signStatusView is optional.
        nameView.setOnClickListener(this);
        levelView.setOnClickListener(this);
        if (null != signStatusView) {
            signStatusView.setOnClickListener(this);
        }
    }

    /**
     * 刷新用户数据
     */
    public final void refreshUserInfo() {
        UserManager userManager = UserManager.getInstance(context);
        String pid = userManager.getUserId();
        String name = userManager.getLevelName();
        String level = userManager.getLevel();
        // The VIP flags are integer preferences, and only the value 1 counts as set.
        boolean vipFlag = userManager.getInt("dz.sp.is.vip") == 1;
        boolean bvipFlag = userManager.getInt("dz.is.super.vip") == 1;
        boolean isLoginSuccess = userManager.isLoggedIn();
        boolean isFreeUserPayStatus = userManager.isFreeUser();
        //用户id
        idView.setText("ID: " + pid);
        //用户等级
        levelView.setText(name + level);
        // The context is cast to Activity, so this view must be created with an Activity context
        // or a ClassCastException is thrown here.
        AvatarLoader.loadAvatar((Activity) getContext(), photoView);
        // Super VIP takes priority over plain VIP, and no pendant shows for a free user. For
        // example, super flag 1 with free false shows the SVIP pendant, while both flags 1 with
        // free true hides the pendant.
        if (bvipFlag && !isFreeUserPayStatus) {
            vipImageView.setImageResource(R.drawable.ic_svip_pendant);
            vipImageView.setVisibility(VISIBLE);
        } else {
            if (vipFlag && !isFreeUserPayStatus) {
                vipImageView.setImageResource(R.drawable.ic_vip_pendant);
                vipImageView.setVisibility(VISIBLE);
            } else {
                vipImageView.setVisibility(GONE);
            }
        }
        // When logged in, the display name replaces the login prompt and the sign-status view is
        // hidden. In style 19 the name also loses its white background and padding and gets a 90
        // dp minimum width.
        if (isLoginSuccess) {
            String showNameStr = userManager.getDisplayName();
            nameView.setText(showNameStr);
            if (null != signStatusView) {
                signStatusView.setVisibility(GONE);
            }

            if (FeatureSwitch.isStyle19()) {
                //样式19
                nameView.setMinimumWidth(DimenUtils.dip2px(getContext(), 90));
                nameView.setBackgroundColor(getResources().getColor(R.color.transparent));
                nameView.setTextColor(getResources().getColor(R.color.white));
                nameView.setPadding(0, 0, 0, 0);
            }

        } else {
            // When logged out, style 14 shows the sign-status view and leaves the name text as it
            // is, while other styles put the login string into the name. Style 19 then restyles
            // the name with a white shape background and 17 dp side padding.
            if (FeatureSwitch.isStyle14()) {
                // 没有登录成功，显示签到状态
                signStatusView.setVisibility(VISIBLE);
            } else {
                // 没有登录成功，显示为登录字样
                nameView.setText(context.getString(R.string.str_login));
            }

            if (FeatureSwitch.isStyle19()) {
                //样式19
                nameView.setMinimumWidth(DimenUtils.dip2px(getContext(), 0));
                nameView.setBackgroundResource(R.drawable.bg_shape_white);
                nameView.setTextColor(getResources().getColor(R.color.color_100_FF8512));
                int dp17 = DimenUtils.dip2px(getContext(), 17);
                nameView.setPadding(dp17, 0, dp17, 0);
            }
        }
    }

    /**
     * initView
     */
    public final void initView() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        setLayoutParams(layoutParams);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Style 14 gets its own background drawable, and every style gets 20 dp of horizontal
        // padding.
        if (FeatureSwitch.isStyle14()) {
            //样式14
            setBackgroundResource(R.drawable.ic_person_center_bg_style14);
        }

        int dp20 = DimenUtils.dip2px(context, 20);
        setPadding(dp20, 0, dp20, 0);

        View rootView = null;
        // Style 19 wins when both flags are set, because the style 14 check sits in its else
        // branch. onMeasure chooses the height with the same order of checks.
        if (FeatureSwitch.isStyle19()) {
            // 样式19
            rootView = LayoutInflater.from(context).inflate(R.layout.view_shelfmenu_style0_2, this);
        } else {
            if (FeatureSwitch.isStyle14()) {
                //样式14
                rootView = LayoutInflater.from(context).inflate(R.layout.view_shelfmenu_style0_1, this);
            } else {
                rootView = LayoutInflater.from(context).inflate(R.layout.view_shelfmenu_style0, this);
            }
        }
        signStatusView = rootView.findViewById(R.id.tv_sign_status);
        nameView = rootView.findViewById(R.id.textview_name);
        FontHelper.applyFont(nameView);
        idView = rootView.findViewById(R.id.textview_id);
        levelView = rootView.findViewById(R.id.textview_level);
        // The level line is hidden for free users. This is decided only at construction, and
        // refreshUserInfo does not change it again.
        boolean vip = UserManager.getInstance(getContext()).isFreeUser();
        if (vip) {
            levelView.setVisibility(View.GONE);
        } else {
            levelView.setVisibility(View.VISIBLE);
        }
        photoView = rootView.findViewById(R.id.circleview_photo);
        vipImageView = rootView.findViewById(R.id.imageview_vip);

    }

    /**
     * 刷新方法
     */
    public void refresh() {
        refreshUserInfo();
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        long current = System.currentTimeMillis();
        // A tap is handled only when more than 500 ms have passed since the last handled tap, and
        // the tracking call below runs either way.
        if ((current - lastClickTime) > 500) {
            int id = v.getId();
            if (id == R.id.textview_level) {
                // 埋点
                EventTracker.onEvent(getContext(), "p_center_menu", "person_center_rule_value", 1L);
                StatisticsManager.getInstance().logEvent("wd", "dj", "", null, null);
                presenter.openGrowthCenter();
            } else if (id == R.id.textview_name || id == R.id.tv_sign_status) {
                // A tap while logged in returns early without advancing lastClickTime. It records
                // the click before returning, so that path still tracks it exactly once.
                if (UserManager.getInstance(context).isLoggedIn()) {
                    // 已登录则不处理
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                } else {
                    presenter.login();
                }
            }
            lastClickTime = current;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // 最后一次点击时间
    public long lastClickTime = 0;


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (FeatureSwitch.isStyle19()) {
            measuredHeight = DimenUtils.dip2px(context, 140);
        } else {
            if (FeatureSwitch.isStyle14()) {
                measuredHeight = DimenUtils.dip2px(context, 160);
            } else {
                measuredHeight = DimenUtils.dip2px(context, 98);
            }
        }
        // The parent's width spec is kept, and only the height is forced to the exact value chosen
        // above.
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY));
    }
}
