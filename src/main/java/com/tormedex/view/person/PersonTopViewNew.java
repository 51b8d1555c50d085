/*
 * Renders the header of the personal center: the avatar, nickname, user ID, VIP badge and styling,
 * VIP promo texts, and the comment, read and reading-time counters. The constructor inflates one
 * of two layouts depending on FeatureSwitch.isStyle1(), fills all fields from UserManager through
 * updateUserInfo, and then attaches this view as the click listener. onClick sends most taps to
 * the PersonPresenter, so setPresenter must be called before those views can be tapped. refresh
 * and loadAvatar re-read user state or reload the avatar after the host learns that it changed.
 */
package com.tormedex.view.person;

import com.tormedex.AppContextHolder;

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

import presenter.PersonPresenter;

import com.aikan.R;
import com.tormedex.view.SelectableRoundedImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import utils.FeatureSwitch;
import utils.LoginHelper;
import helper.AvatarLoader;
import com.tormedex.utils.ScreenUtils;
import helper.EventTracker;
import helper.UserManager;

import router.Navigator;

import stats.StatisticsManager;

/**
 * 个人中心头部view
 */
public class PersonTopViewNew extends LinearLayout implements View.OnClickListener {

    /**
     * Each view field is assigned in initView and is null until the constructor runs it.
     */
    public TextView operView;
    public TextView titleView;
    public TextView subtitleView;
    public SelectableRoundedImageView photoView;
    public TextView nicknameView;
    public TextView levelNoView;
    public ImageView msgImageView;

    public TextView shelfView;
    public TextView commentView;
    public TextView timeView;
    public Context context;
    /**
     * Null until setPresenter is called; onClick dereferences it for the VIP, recharge, avatar,
     * level, login and record taps.
     */
    public PersonPresenter presenter;
    public RelativeLayout relativeVipLayout;
    public RelativeLayout vipBkLayout;
    public ImageView imageViewMarkVip;
    public ImageView imageViewMarkSVip;
    public TextView userIdView;
    public LinearLayout rlUserCommendRecord;
    public LinearLayout rlUserReadRecord;
    public LinearLayout rlUserTimeRecord;

    public PersonTopViewNew(Context context) {
        this(context, null);
    }

    /**
     * 更新界面
     */
    public void refresh() {
        // Re-reads every value from UserManager, so calling this after login, logout or a VIP
        // change brings the whole header up to date.
        updateUserInfo();
    }

    /**
     * Runs from initData during construction and again from refresh; it reads only UserManager and
     * AppContextHolder and writes only the views.
     */
    public final void updateUserInfo() {
        UserManager userManager = UserManager.getInstance(context);

        String userId = userManager.getUserId();
        String nick = userManager.getNick();
        String imagePath = userManager.getImagePath();
        StringBuilder userName = new StringBuilder();

        // The level line and the ID line appear only with a non-empty user ID outside restricted
        // mode; otherwise both are set to GONE rather than cleared.
        if (!TextUtils.isEmpty(userId) && !userManager.isRestrictedMode()) {

            if (!TextUtils.isEmpty(nick)) {
                userName.append(nick);
            }
            // The getImagePath value is appended after a space only when the nick is non-empty
            // too, so nick "Ann" and value "x" give "Ann x", while an empty nick leaves the level
            // text empty but still visible.
            if (!TextUtils.isEmpty(nick) && !TextUtils.isEmpty(imagePath)) {
                userName.append(" ");
                userName.append(imagePath);
            }
            levelNoView.setText(userName);
            levelNoView.setVisibility(View.VISIBLE);

            userIdView.setText("ID:".concat(userId));
            userIdView.setVisibility(View.VISIBLE);
        } else {
            levelNoView.setVisibility(View.GONE);
            userIdView.setVisibility(View.GONE);
        }

        // These promo texts come from static fields on AppContextHolder, not from the user record,
        // so they show whatever was stored there before this call.
        titleView.setText(AppContextHolder.vipTitle);
        subtitleView.setText(AppContextHolder.vipSubtitle);
        operView.setText(AppContextHolder.vipOperText);


        boolean isLogin = userManager.isLoggedIn();

        // A flag counts as set only when its stored int is exactly 1; any other value is treated
        // as not VIP.
        boolean isVip = userManager.getInt("dz.sp.is.vip") == 1;
        boolean isVipSuper = userManager.getInt("dz.is.super.vip") == 1;

        if (isLogin) {// 登录状态下
            String nickname = userManager.getDisplayName();
            nicknameView.setText(nickname);
        } else {
            // A logged-out user sees one of three prompts: the award text if LoginHelper is
            // available and offers a login award, the plain click-to-login text if it is available
            // without an award, or the one-login text if it is not available.
            if (LoginHelper.isAvailable(context)) {
                if (LoginHelper.getInstance().hasLoginAward()) {
                    nicknameView.setText(context.getString(R.string.login_give_award));
                } else {
                    nicknameView.setText(context.getString(R.string.str_click_login));
                }
            } else {
                nicknameView.setText(context.getString(R.string.str_onelogin));
            }
        }


        if (!isVipSuper && !isVip) {
            imageViewMarkVip.setVisibility(GONE);
            imageViewMarkSVip.setVisibility(GONE);
            setUnvipStyle();
        } else {
            // If both flags are 1, only the super VIP badge is shown, so super VIP takes priority.
            if (isVipSuper) {// 超级VIP
                imageViewMarkSVip.setImageResource(R.drawable.ic_person_svipmark);
                imageViewMarkVip.setVisibility(GONE);
                imageViewMarkSVip.setVisibility(VISIBLE);
            } else {// 普通VIP
                imageViewMarkVip.setImageResource(R.drawable.ic_person_vipmark);
                imageViewMarkSVip.setVisibility(GONE);
                imageViewMarkVip.setVisibility(VISIBLE);
            }

            setVipStyle();
        }

        String commendPcount = userManager.getString("dz.sp.book.comment.sum");
        String readPcount = userManager.getString("dz.sp.book.read.sum");

        // Missing or empty counters show "0" instead of keeping the layout's placeholder text.
        if (!TextUtils.isEmpty(commendPcount)) {
            commentView.setText(commendPcount);
        } else {
            commentView.setText("0");
        }

        if (!TextUtils.isEmpty(readPcount)) {
            shelfView.setText(readPcount);
        } else {
            shelfView.setText("0");
        }

        String todayReadTime = ScreenUtils.getTodayReadTime();
        timeView.setText(todayReadTime);

        // The context is cast to Activity here, so this view must be created with an Activity
        // context or a ClassCastException is thrown.
        AvatarLoader.loadAvatar((Activity) context, photoView);
    }

    /**
     * 非VIP的样式
     */
    public void setUnvipStyle() {
        // Toggling the selected state on these views lets their selector backgrounds and text
        // colours switch between the VIP and non-VIP looks; setVipStyle mirrors each call with
        // true.
        vipBkLayout.setSelected(false);
        relativeVipLayout.setSelected(false);
        nicknameView.setSelected(false);

        levelNoView.setSelected(false);
        userIdView.setSelected(false);
        // Each layout style has its own message-icon selector, chosen by the same switch that
        // initView used for the layout.
        if (FeatureSwitch.isStyle1()) {
            msgImageView.setImageResource(R.drawable.selector_person_unvip_msg_style1);
        } else {
            msgImageView.setImageResource(R.drawable.selector_person_unvipmsg);
        }
    }

    /**
     * VIP的样式
     */
    public void setVipStyle() {
        vipBkLayout.setSelected(true);
        relativeVipLayout.setSelected(true);
        nicknameView.setSelected(true);

        levelNoView.setSelected(true);
        userIdView.setSelected(true);
        if (FeatureSwitch.isStyle1()) {
            msgImageView.setImageResource(R.drawable.selector_person_vip_msg_style1);
        } else {
            msgImageView.setImageResource(R.drawable.selector_person_vipmsg);
        }
    }

    /**
     * Time in milliseconds of the last tap that onClick handled; starting at 0 guarantees that the
     * first tap always passes the 500 ms check.
     */
    public long lastClickTime = 0L;

    public void release() {

    }

    /**
     * Order matters: context must be set before initView inflates with it, and initView must
     * assign the fields before initData and bindClickListeners use them, or they throw a
     * NullPointerException.
     */
    public PersonTopViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        initData();
        bindClickListeners();
    }

    public final void initData() {
        updateUserInfo();
    }

    /**
     * 视图初始化
     */
    public final void initView() {
        View view;
        // Both layouts must contain every ID looked up below, because each result is used without
        // a null check.
        if (FeatureSwitch.isStyle1()) {
            view = LayoutInflater.from(context).inflate(R.layout.view_person_top_newview_style1, this);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.view_person_top_newview, this);
        }

        vipBkLayout = view.findViewById(R.id.relativevipbk);

        msgImageView = view.findViewById(R.id.imageview_msg);
        imageViewMarkVip = view.findViewById(R.id.imageview_mark_vip);
        imageViewMarkSVip = view.findViewById(R.id.imageview_mark_svip);

        operView = view.findViewById(R.id.textviewoper);
        titleView = view.findViewById(R.id.textviewtitle);
        subtitleView = view.findViewById(R.id.textviewsubtitle);
        photoView = view.findViewById(R.id.circleview_photo);
        relativeVipLayout = view.findViewById(R.id.relative_vip);
        nicknameView = view.findViewById(R.id.tv_user_nickname_or_id);
        levelNoView = view.findViewById(R.id.tv_level_no);

        shelfView = view.findViewById(R.id.textviewshelf);
        commentView = view.findViewById(R.id.textviewcomment);
        timeView = view.findViewById(R.id.textviewtime);

        // In restricted mode the message icon is hidden and its selected state is cleared, and
        // setMsgSelected later refuses to select it again.
        if (UserManager.getInstance(getContext()).isRestrictedMode()) {
            msgImageView.setVisibility(View.GONE);
            clearMsgSelected();
        }

        rlUserCommendRecord = view.findViewById(R.id.rl_user_commend_record);
        rlUserReadRecord = view.findViewById(R.id.rl_user_read_record);
        rlUserTimeRecord = view.findViewById(R.id.rl_user_time_record);
        // Only the comment-record entry is forced visible; the read and time entries keep whatever
        // visibility the layout gives them.
        rlUserCommendRecord.setVisibility(VISIBLE);

        userIdView = view.findViewById(R.id.tv_userid);
    }

    /**
     * 取消消息选择
     */
    public void clearMsgSelected() {
        if (msgImageView != null) {
            msgImageView.setSelected(false);
        }
    }


    /**
     * 刷新用户头像
     */
    public void loadAvatar() {
        AvatarLoader.loadAvatar((Activity) context, photoView);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        long times = System.currentTimeMillis();
        // 防止重复点击
        if (times - lastClickTime > 500) {
            int i = v.getId();
            if (i == R.id.imageview_msg) {
                // 消息
                Navigator.getInstance().openMessageCenter(getContext());
                StatisticsManager.getInstance().logClick("wd", "wdxx", "", null, null);
            } else if (i == R.id.relative_vip) {// 跳VIP 充值页面
                StatisticsManager.getInstance().logClick("wd", "wdvip", "", null, null);
                presenter.onVipClick();
            } else if (i == R.id.textviewoper) {
                // 跳充值vip
                boolean vip = UserManager.getInstance(AppContextHolder.getAppContext()).getIntOrDefault("dz.sp.is.vip", 0) == 1;
                if (vip) {
                    //续费
                    StatisticsManager.getInstance().logClick("wd", "vipxf", null, null, null);
                } else {
                    //开通
                    StatisticsManager.getInstance().logClick("wd", "vipkt", null, null, null);
                }
                presenter.openVipRecharge();
            } else if (i == R.id.circleview_photo) {
                EventTracker.onEvent(getContext(), "p_center_menu", "person_center_icon_value", 1L);
                StatisticsManager.getInstance().logClick("wd", "tx", "", null, null);
                presenter.onAvatarClick();
            } else if (i == R.id.tv_level_no) {
                EventTracker.onEvent(getContext(), "p_center_menu", "person_center_rule_value", 1L);
                StatisticsManager.getInstance().logClick("wd", "dj", "", null, null);
                presenter.openLevelRule();
            } else if (i == R.id.tv_user_nickname_or_id) {
                boolean loginUser = UserManager.getInstance(context).isLoggedIn();
                // Tapping the nickname does nothing for a logged-in user; it only starts login.
                if (!loginUser) {
                    presenter.login();
                }
            } else if (i == R.id.rl_user_commend_record) {
                StatisticsManager.getInstance().logClick("wd", "dp", "", null, null);
                presenter.openCommentRecord();
            } else if (i == R.id.rl_user_read_record) {
                presenter.openReadRecord();
            } else if (i == R.id.rl_user_time_record) {
                // Despite the variable name, this checks restricted mode; the reading-time page
                // opens only outside it.
                boolean loginUser2 = UserManager.getInstance(context).isRestrictedMode();
                if (!loginUser2) {
                    Navigator.getInstance().openReadingTime(getContext());
                }
            }
            // Updated even when the tapped ID matches no branch, so any tap that passes the check
            // restarts the 500 ms window.
            lastClickTime = times;
        }
        // Runs for every tap, including those the debounce dropped.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 设置消息选择
     */
    public void setMsgSelected() {
        if (msgImageView != null) {
            boolean loginUser = UserManager.getInstance(getContext()).isRestrictedMode();
            if (!loginUser) {
                msgImageView.setSelected(true);
            }
        }
    }

    public void setPresenter(PersonPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Nine views share this listener, and onClick tells them apart by view ID; relativeVipLayout
     * and nicknameView handle taps only because they are registered here.
     */
    public final void bindClickListeners() {
        msgImageView.setOnClickListener(this);
        operView.setOnClickListener(this);
        photoView.setOnClickListener(this);
        levelNoView.setOnClickListener(this);
        rlUserCommendRecord.setOnClickListener(this);
        rlUserReadRecord.setOnClickListener(this);
        nicknameView.setOnClickListener(this);
        rlUserTimeRecord.setOnClickListener(this);
        relativeVipLayout.setOnClickListener(this);
    }
}
