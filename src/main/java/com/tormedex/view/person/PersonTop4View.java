/*
 * Builds a profile header as a LinearLayout that inflates its own layout and fills it from the
 * UserManager singleton: nickname or a login prompt, user ID, level badges, a VIP or super-VIP
 * pendant, comment and read counts, a time text and the avatar. The constructor inflates and finds
 * the views, then attaches this view as the click listener. Nothing is filled in until refreshInfo
 * is called. Taps go through one debounced onClick that records analytics for some targets and
 * hands each action to the PersonPresenter supplied through setPresenter.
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
import com.tormedex.utils.ScreenUtils;
import helper.EventTracker;
import helper.UserManager;

import navigation.Navigator;

public class PersonTop4View extends LinearLayout implements View.OnClickListener {

    public Context context;
    public SelectableRoundedImageView photoView;//用户头像
    public TextView nameText;//用户昵称
    public TextView loginText;//点击登陆view
    public TextView userIdText;
    public ImageView vipLogo;
    public TextView userLevelName;
    public TextView levelNo;
    public TextView readRecordText;
    public TextView commendRecordText;
    public TextView timeRecordText;
    public LinearLayout commendRecordLayout;
    public LinearLayout readRecordLayout;
    public LinearLayout timeRecordLayout;
    public LinearLayout uidLayout;

    /**
     * Time in ms of the last click that was acted on; it starts at 0, so the first click always
     * passes the 1000 ms debounce check.
     */
    public long lastClickTime = 0;

    /**
     * onClick dereferences this without a null check, so setPresenter must be called before the
     * user can tap any bound view.
     */
    public PersonPresenter presenter;

    public PersonTop4View(Context context) {
        this(context, null);
    }

    /**
     * Order matters: initView must find the child views before bindClickListeners attaches
     * listeners to them.
     */
    public PersonTop4View(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        initData();
        bindClickListeners();
    }

    public final void initData() {
    }

    /**
     * Re-reads every value from UserManager on each call, so it can be called again whenever
     * login, level or VIP state changes.
     */
    public void refreshInfo() {
        UserManager userManager = UserManager.getInstance(context);
        String uState = userManager.getUserId();
        boolean isLogin = userManager.isLogin();
        if (isLogin) {
            ((LayoutParams) uidLayout.getLayoutParams()).topMargin = DimenUtils.dp2px(context, 11);
            String nickname = userManager.getNickname();
            nameText.setText(nickname);
            userIdText.setText("ID:" + uState);
            if (nameText.getVisibility() != VISIBLE) {
                nameText.setVisibility(VISIBLE);
            }
            if (loginText.getVisibility() == VISIBLE) {
                loginText.setVisibility(GONE);
            }
        } else {
            ((LayoutParams) uidLayout.getLayoutParams()).topMargin = DimenUtils.dp2px(context, 0);
            userIdText.setText("ID:" + uState);
            if (nameText.getVisibility() == VISIBLE) {
                nameText.setVisibility(GONE);
            }
            // When shouldShowLogin returns false, the login prompt keeps whatever visibility it
            // had before this call.
            if (LoginHelper.shouldShowLogin(context)) {
                if (userManager.isLogin()) {
                    if (loginText.getVisibility() != GONE) {
                        loginText.setVisibility(GONE);
                    }
                } else {
                    loginText.setText(context.getString(R.string.str_lijilogin));
                    loginText.setVisibility(VISIBLE);
                }
            }
        }
        String levelName = userManager.getLevelName();
        String levelNu = userManager.getLevelNo();
        // The level-name badge is hidden when there is no user ID, no level name, or the user is a
        // visitor.
        if (TextUtils.isEmpty(uState) || TextUtils.isEmpty(levelName) || userManager.isVisitor()) {
            levelNo.setVisibility(GONE);
        } else {
            levelNo.setText(levelName);
            levelNo.setVisibility(VISIBLE);
        }

        // refreshInfo never changes userIdText's visibility, so this margin follows the layout's
        // state: no left gap when the ID is gone, otherwise 5dp.
        if (userIdText.getVisibility() == GONE) {
            LayoutParams mMargin = (LayoutParams) levelNo.getLayoutParams();
            mMargin.leftMargin = 0;
            levelNo.setLayoutParams(mMargin);
        } else {
            LayoutParams mMargin = (LayoutParams) levelNo.getLayoutParams();
            mMargin.leftMargin = DimenUtils.dp2px(context, 5);
            levelNo.setLayoutParams(mMargin);
        }
        // The level number shows only when both the user ID and the level number are non-empty;
        // visitor status is not checked here.
        if (TextUtils.isEmpty(uState) || TextUtils.isEmpty(levelNu)) {
            userLevelName.setVisibility(GONE);
        } else {
            userLevelName.setText(levelNu);
            userLevelName.setVisibility(VISIBLE);
        }

        // The flags are stored as ints, and only the value 1 counts as true. Super VIP wins: with
        // vip=1 and super=1 the SVIP pendant shows; with vip=1 and super=0 the VIP pendant shows;
        // for a visitor the pendant is hidden either way.
        int sPIsVip = userManager.getIntValue("dz.sp.is.vip");
        boolean isVip = (sPIsVip == 1);
        boolean isVisitor = userManager.isVisitor();
        int spIsSuperVip = userManager.getIntValue("dz.is.super.vip");
        boolean isSuperVip = (spIsSuperVip == 1);
        if (isSuperVip && !isVisitor) {
            vipLogo.setBackgroundResource(R.drawable.ic_svip_pendant);
            vipLogo.setVisibility(VISIBLE);
        } else {
            if (isVip && !isVisitor) {
                vipLogo.setBackgroundResource(R.drawable.ic_vip_pendant);
                vipLogo.setVisibility(VISIBLE);
            } else {
                vipLogo.setVisibility(GONE);
            }
        }
        // The pendant loses its left gap only when both items before it on the row, the ID and the
        // level name, are gone.
        if (userIdText.getVisibility() == GONE && levelNo.getVisibility() == GONE) {
            LayoutParams mMargin = (LayoutParams) vipLogo.getLayoutParams();
            mMargin.leftMargin = 0;
            vipLogo.setLayoutParams(mMargin);
        } else {
            LayoutParams mMargin = (LayoutParams) vipLogo.getLayoutParams();
            mMargin.leftMargin = DimenUtils.dp2px(context, 5);
            vipLogo.setLayoutParams(mMargin);
        }
        //评论数
        String spBookCommentSum = userManager.getStringValue("dz.sp.book.comment.sum");
        //阅读本数
        String spBookReadSum = userManager.getStringValue("dz.sp.book.read.sum");
        // TextUtils.isEmpty covers both null and "", so a missing stored count is shown as "0".
        if (!TextUtils.isEmpty(spBookCommentSum)) {
            commendRecordText.setText(spBookCommentSum);
        } else {
            commendRecordText.setText("0");
        }
        if (!TextUtils.isEmpty(spBookReadSum)) {
            readRecordText.setText(spBookReadSum);
        } else {
            readRecordText.setText("0");
        }

        String timeText = ScreenUtils.getTimeText();
        timeRecordText.setText(timeText);
        // The cast requires the view's context to be an Activity; any other Context throws
        // ClassCastException here and in loadAvatar.
        AvatarLoader.load((Activity) context, photoView);
    }

    public void loadAvatar() {
        AvatarLoader.load((Activity) context, photoView);
    }

    public final void bindClickListeners() {
        loginText.setOnClickListener(this);
        photoView.setOnClickListener(this);
        levelNo.setOnClickListener(this);
        commendRecordLayout.setOnClickListener(this);
        readRecordLayout.setOnClickListener(this);
        timeRecordLayout.setOnClickListener(this);
    }


    public final void initView() {
        // Inflating with this as the root attaches the layout's children under this LinearLayout,
        // so viewRoot is this view and the lookups below search its children.
        View viewRoot = LayoutInflater.from(context).inflate(R.layout.view_person_top4_view, this);
        uidLayout = viewRoot.findViewById(R.id.linearlayout_uid);
        photoView = viewRoot.findViewById(R.id.circleview_photo);
        userLevelName = viewRoot.findViewById(R.id.tv_user_level_name);
        nameText = viewRoot.findViewById(R.id.textview_name);
        userIdText = viewRoot.findViewById(R.id.tv_userid);
        levelNo = viewRoot.findViewById(R.id.tv_level_no);
        loginText = viewRoot.findViewById(R.id.tv_login);
        vipLogo = viewRoot.findViewById(R.id.iv_vip_logo);
        readRecordText = viewRoot.findViewById(R.id.tv_user_read_record);
        commendRecordText = viewRoot.findViewById(R.id.tv_user_commend_record);
        timeRecordText = viewRoot.findViewById(R.id.tv_user_time_record);
        commendRecordLayout = viewRoot.findViewById(R.id.rl_user_commend_record);
        readRecordLayout = viewRoot.findViewById(R.id.rl_user_read_record);
        timeRecordLayout = viewRoot.findViewById(R.id.rl_user_time_record);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        //忽略过快的重复点击
        if (currentTimeMillis - lastClickTime > 1000) {
            switch (view.getId()) {
                case R.id.tv_login:
                    // The login tap goes straight to the presenter with no analytics event.
                    presenter.login();
                    break;
                case R.id.tv_level_no:
                    EventTracker.trackEvent(getContext(), "p_center_menu", "person_center_rule_value", 1L);
                    StatisticsManager.getInstance().trackClick("wd", "dj", "", null, null);
                    presenter.onLevelClick();
                    break;
                case R.id.circleview_photo:
                    EventTracker.trackEvent(getContext(), "p_center_menu", "person_center_icon_value", 1L);
                    StatisticsManager.getInstance().trackClick("wd", "tx", "", null, null);
                    presenter.onAvatarClick();
                    break;
                case R.id.rl_user_commend_record:
                    StatisticsManager.getInstance().trackClick("wd", "dp", "", null, null);
                    presenter.onCommendRecordClick();
                    break;
                case R.id.rl_user_read_record:
                    presenter.onReadRecordClick();
                    break;
                // A visitor's tap is accepted, but it only resets the debounce timer and opens
                // nothing.
                case R.id.rl_user_time_record:
                    UserManager userManager = UserManager.getInstance(context);
                    if (!userManager.isVisitor()) {
                        Navigator.getInstance().openTimeRecord(getContext());
                    }
                    break;
                default:
                    break;
            }
            // The timer is updated only for accepted clicks, so a steady stream of fast taps
            // cannot keep postponing the next accepted one.
            lastClickTime = currentTimeMillis;
        }
        // The SDK auto-track call runs for every click, including the ones the debounce check
        // ignored.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setPresenter(PersonPresenter presenter) {
        this.presenter = presenter;
    }

}
