/*
 * Shows a 242dp-high personal-center header as a RelativeLayout. Two text views swap for the name:
 * a bold nickname when logged in, and a login-prompt view when logged out. Separate super-VIP and
 * VIP logos are used. The constructor inflates the layout, fills it through refreshUserInfo, then
 * binds taps on only the avatar and the prompt view. Avatar taps log statistics and open person
 * info through the PersonPresenter. Clicks within 500ms of the last handled one are ignored.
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

public class PersonTopStyle7 extends RelativeLayout implements View.OnClickListener {

    public long lastClickTime = 0;
    public Context context;
    public SelectableRoundedImageView photo;
    public TextView nicknameText;
    public TextView levelText;
    /**
     * Visible only when logged out. It holds the login prompt and is the tap target that starts
     * login.
     */
    public TextView nicknameOrIdText;
    public ImageView vipLogo;
    /**
     * Separate from vipLogo: refreshUserInfo toggles visibility between the two instead of
     * swapping a drawable.
     */
    public ImageView svipLogo;

    public PersonPresenter presenter;

    public PersonTopStyle7(Context context) {
        this(context, null);
    }

    public PersonTopStyle7(Context context, AttributeSet attr) {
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
        View view = LayoutInflater.from(context).inflate(R.layout.view_person_top7_view, this);
        photo = view.findViewById(R.id.circleview_photo);
        nicknameOrIdText = view.findViewById(R.id.tv_user_nickname_or_id);
        levelText = view.findViewById(R.id.tv_level_no);
        nicknameText = view.findViewById(R.id.tv_user_nickname);
        svipLogo = view.findViewById(R.id.iv_svip_logo);
        vipLogo = view.findViewById(R.id.iv_vip_logo);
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
        boolean userInfoIsLogin = userManager.isLoggedIn();
        String userId = userManager.getUserId();
        String level = userManager.getLevelName();
        String type = userManager.getLevelType();

        StringBuilder mBuilder = new StringBuilder();
        int vipState = userManager.getInt("dz.sp.is.vip");
        boolean hasVip = vipState == 1;
        int vipSuperState = userManager.getInt("dz.is.super.vip");
        boolean hasSuperVip = vipSuperState == 1;

        // Logged in: the bold nickname view is shown and the prompt view is hidden. The logged-out
        // branch does the reverse.
        if (userInfoIsLogin) {
            String nickname = userManager.getNickname();
            nicknameText.setText(nickname);
            nicknameText.setTypeface(Typeface.DEFAULT_BOLD);
            nicknameText.setVisibility(VISIBLE);
            nicknameOrIdText.setVisibility(View.GONE);
            // The level name and type are joined with no separator, so "A" and "B" give "AB". If
            // both are empty, the view is still shown with empty text.
            if (!TextUtils.isEmpty(userId) && !userManager.isUserInfoHidden()) {
                if (!TextUtils.isEmpty(level)) {
                    mBuilder.append(level);
                }

                if (!TextUtils.isEmpty(type)) {
                    mBuilder.append(type);
                }

                levelText.setText(mBuilder);
                levelText.setVisibility(VISIBLE);
            }

            // Each of the first two branches makes its own logo visible and hides the other.
            // Only the last branch sets both to GONE.
            if (hasSuperVip && !userManager.isUserInfoHidden()) {
                svipLogo.setVisibility(View.VISIBLE);
                vipLogo.setVisibility(View.GONE);
            } else if (hasVip && !userManager.isUserInfoHidden()) {
                vipLogo.setVisibility(View.VISIBLE);
                svipLogo.setVisibility(View.GONE);
            }else{
                vipLogo.setVisibility(View.GONE);
                svipLogo.setVisibility(View.GONE);
            }
        } else {
            nicknameText.setVisibility(View.GONE);
            nicknameOrIdText.setVisibility(View.VISIBLE);
            // With login unavailable, the prompt view keeps its previous text.
            if (LoginHelper.isLoginAvailable(context)) {
                if (LoginHelper.getInstance().hasLoginAward()) {
                    nicknameOrIdText.setText(context.getString(R.string.login_give_award));
                } else {
                    nicknameOrIdText.setText(context.getString(R.string.str_click_login));
                }
            }

        }


        //头像
        AvatarLoader.loadAvatar((Activity) context, photo);
    }

    public final void bindClickListeners() {
        // Only these two views get listeners, so onClick has branches for just their IDs.
        photo.setOnClickListener(this);
        nicknameOrIdText.setOnClickListener(this);
    }

    public void loadAvatar(){
        //头像
        AvatarLoader.loadAvatar((Activity) context, photo);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        long thisClickTime = System.currentTimeMillis();
        // Clicks within 500ms of the last handled click skip the branches but are still tracked at
        // the end.
        if (thisClickTime - lastClickTime > 500) {
            int viewId = view.getId();
            if (viewId == R.id.circleview_photo) { //头像
                //统计 个人中心－头像
                EventTracker.trackEvent(getContext(), "p_center_menu", "person_center_icon_value", 1L);
                StatisticsManager.getInstance().logClick("wd", "tx", "", null, null);
                presenter.showPersonInfo();
            } else if (viewId == R.id.tv_user_nickname_or_id) {//登陆
                boolean userInfoIsLogin = UserManager.getInstance(context).isLoggedIn();
                // Login is started only for a logged-out user.
                if (!userInfoIsLogin) {
                    presenter.login();
                }
            }
            // Stamped only for clicks that pass, so ignored taps do not extend the window.
            lastClickTime = thisClickTime;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setPresenter(PersonPresenter presenter) {
        // Must be set before the avatar or prompt is tapped, since both branches call the
        // presenter.
        this.presenter = presenter;
    }

}
