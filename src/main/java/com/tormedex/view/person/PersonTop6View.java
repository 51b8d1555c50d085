/*
 * Builds a fixed-height profile header variant that shows the nickname or a login prompt, the
 * level number, the user ID, a VIP pendant, read counts, a time text and the avatar. The
 * constructor inflates the layout, fills it once through initData, which calls refreshInfo, and
 * binds the click listeners. Whether the user is a visitor is read at binding time and decides if
 * the time-record block responds at all. Clicks are debounced to 500 ms and forwarded to the
 * PersonPresenter given through setPresenter.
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

import helper.LoginHelper;
import helper.AvatarLoader;
import com.tormedex.utils.ScreenUtils;
import helper.EventTracker;
import helper.UserManager;

import navigation.Navigator;

public class PersonTop6View extends LinearLayout implements View.OnClickListener {

    public Context context;
    public SelectableRoundedImageView photoView;//用户头像
    public TextView nicknameText;
    public ImageView vipLogo;

    public TextView levelNo;
    public TextView readRecordText;
    public TextView commendRecordText;
    public TextView timeRecordText;
    public LinearLayout commendRecordLayout;
    public LinearLayout readRecordLayout;
    public LinearLayout timeRecordLayout;

    /**
     * Time in ms of the last accepted click; a click is handled only if more than 500 ms have
     * passed since then.
     */
    public long lastClickTime = 0;
    /**
     * May be null when the inflated layout has no tv_user_id child; refreshInfo checks for that
     * before writing to it.
     */
    public TextView userIdText;

    public PersonPresenter presenter;

    public PersonTop6View(Context context) {
        this(context, null);
    }

    /**
     * initData runs refreshInfo during construction, so an Activity context and usable UserManager
     * state are required here.
     */
    public PersonTop6View(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        initData();
        bindClickListeners();
    }


    public void loadAvatar() {
        AvatarLoader.load((Activity) context, photoView);
    }

    public void refresh() {
        refreshInfo();
    }

    public final void initData() {
        refreshInfo();
    }

    public final void initView() {
        // Sets this view's own layout params to full width and 256dp high before inflating its
        // children.
        int dp_256 = DimenUtils.dp2px(context, 256);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, dp_256));
        View viewRoot = LayoutInflater.from(context).inflate(R.layout.view_person_top_view_style5, this);
        photoView = viewRoot.findViewById(R.id.circleview_photo);
        nicknameText = viewRoot.findViewById(R.id.tv_user_nickname_or_id);
        vipLogo = viewRoot.findViewById(R.id.iv_vip_logo);
        levelNo = viewRoot.findViewById(R.id.tv_level_no);
        readRecordText = viewRoot.findViewById(R.id.tv_user_read_record);
        commendRecordText = viewRoot.findViewById(R.id.tv_user_commend_record);
        timeRecordText = viewRoot.findViewById(R.id.tv_user_time_record);
        commendRecordLayout = viewRoot.findViewById(R.id.rl_user_commend_record);
        readRecordLayout = viewRoot.findViewById(R.id.rl_user_read_record);
        timeRecordLayout = viewRoot.findViewById(R.id.rl_user_time_record);
        userIdText = viewRoot.findViewById(R.id.tv_user_id);
        // The comment block is hidden, yet its count is still filled and its click listener still
        // bound.
        commendRecordLayout.setVisibility(GONE);
    }

    public final void refreshInfo() {
        UserManager userManager = UserManager.getInstance(context);
        String uState = userManager.getUserId();
        String levelName = userManager.getLevelName();
        String levelNu = userManager.getLevelNo();
        StringBuilder levelBuilder = new StringBuilder();
        // With an empty user ID, the level label and the ID text keep whatever they showed before
        // this call.
        if (!TextUtils.isEmpty(uState)) {
            // The label shows only the level number, and only when a level name exists: name
            // "Gold" with number "3" shows "3", while an empty name gives "".
            if (!TextUtils.isEmpty(levelName)) {
                levelBuilder.append(levelNu);
            }

            levelNo.setText(levelBuilder);
            // For a visitor the label is hidden even though its text was just set.
            if (UserManager.getInstance(getContext()).isVisitor()) {
                levelNo.setVisibility(GONE);
            } else {
                levelNo.setVisibility(VISIBLE);
            }
            if (userIdText != null) {
                userIdText.setText("ID: " + uState);
            }
        }
        boolean isLogin = userManager.isLogin();

        int sPIsVip = userManager.getIntValue("dz.sp.is.vip");
        boolean isVip = (sPIsVip == 1);

        int spIsSuperVip = userManager.getIntValue("dz.is.super.vip");
        boolean isSuperVip = (spIsSuperVip == 1);
        if (isLogin) {
            String nickname = userManager.getNickname();
            nicknameText.setText(nickname);
        } else {
            // Unlike the other headers, the logged-out prompt is not gated on shouldShowLogin; it
            // always shows the award text or the click-to-login text.
            if (LoginHelper.getInstance().isGiveAward()) {
                nicknameText.setText(context.getString(R.string.login_give_award));
            } else {
                nicknameText.setText(context.getString(R.string.str_click_login));
            }
        }
        // A stored flag of 1 means set, and super VIP takes priority. Visitor status is not
        // consulted, so a visitor with a flag set still gets a pendant.
        if (isSuperVip) {
            vipLogo.setBackgroundResource(R.drawable.ic_svip_pendant);
            vipLogo.setVisibility(VISIBLE);
        } else {
            if (isVip) {
                vipLogo.setBackgroundResource(R.drawable.ic_vip_pendant);
                vipLogo.setVisibility(VISIBLE);
            } else {
                vipLogo.setVisibility(GONE);
            }
        }
        //评论数
        String spBookCommentSum = userManager.getStringValue("dz.sp.book.comment.sum");
        //阅读本数
        String spBookReadSum = userManager.getStringValue("dz.sp.book.read.sum");
        // Null or empty stored counts fall back to "0".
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
        // The cast requires an Activity context, and it runs from the constructor.
        AvatarLoader.load((Activity) context, photoView);
    }

    public final void bindClickListeners() {
        photoView.setOnClickListener(this);
        levelNo.setOnClickListener(this);
        commendRecordLayout.setOnClickListener(this);
        readRecordLayout.setOnClickListener(this);
        nicknameText.setOnClickListener(this);
        UserManager userManager = UserManager.getInstance(getContext());
        // Visitor status is read once here, so a visitor's time block never gets a listener, and a
        // later change in status does not rebind it.
        if (!userManager.isVisitor()) {
            timeRecordLayout.setOnClickListener(this);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        //忽略过快的重复点击
        if (currentTimeMillis - lastClickTime > 500) {
            switch (view.getId()) {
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
                case R.id.rl_user_time_record:
                    // There is no visitor check here because the listener for this block is only
                    // bound for non-visitors.
                    Navigator.getInstance().openTimeRecord(getContext());
                    break;
                case R.id.tv_user_nickname_or_id:
                    // Only a logged-out user's tap on the nickname starts login.
                    boolean isLogin = UserManager.getInstance(context).isLogin();
                    if (!isLogin) {
                        presenter.login();
                    }
                    break;
                default:
                    break;
            }
            lastClickTime = currentTimeMillis;
        }
        // Runs for every click, whether or not the debounce check accepted it.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setPresenter(PersonPresenter presenter) {
        this.presenter = presenter;
    }

}
