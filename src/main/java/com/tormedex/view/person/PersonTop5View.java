/*
 * Builds a profile header variant that shows the nickname or a login prompt in a single text, a
 * combined level label, a VIP pendant, counts, a time text and the avatar, plus a user-center
 * entry for non-visitors. Unlike a view that waits for an explicit refresh, its constructor
 * already runs refreshInfo through initData, reading the UserManager singleton. refresh and
 * refreshUserCenter let callers update the view later. Taps go through a 500 ms debounced onClick
 * that forwards to the PersonPresenter set by setPresenter.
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
import com.tormedex.view.SelectableRoundedImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import helper.LoginHelper;
import helper.AvatarLoader;
import com.tormedex.utils.ScreenUtils;
import helper.EventTracker;
import helper.UserManager;

import navigation.Navigator;

public class PersonTop5View extends LinearLayout implements View.OnClickListener {

    public Context context;
    public SelectableRoundedImageView photoView;//用户头像
    public TextView nicknameText;
    public ImageView vipLogo;

    public TextView levelNo;
    public TextView readRecordText;
    public TextView commendRecordText;
    public TextView timeRecordText;
    public LinearLayout commendRecordLayout;
    public TextView userCenterText;
    public LinearLayout readRecordLayout;
    public LinearLayout timeRecordLayout;

    /**
     * Time in ms of the last click that was acted on; only clicks more than 500 ms after it are
     * handled.
     */
    public long lastClickTime = 0;

    /**
     * onClick uses this without a null check, so it must be set before any bound view can be
     * tapped.
     */
    public PersonPresenter presenter;

    public PersonTop5View(Context context) {
        this(context, null);
    }

    /**
     * initData calls refreshInfo, so the context must already be an Activity and UserManager must
     * be usable when the view is constructed.
     */
    public PersonTop5View(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        initData();
        bindClickListeners();
    }

    /**
     * refreshInfo never touches userCenterText, so this must be called separately after visitor
     * status changes.
     */
    public void refreshUserCenter() {
        if (UserManager.getInstance(getContext()).isVisitor()) {
            userCenterText.setVisibility(GONE);
        } else {
            userCenterText.setVisibility(VISIBLE);
        }
    }

    public void loadAvatar() {
        AvatarLoader.load((Activity) context, photoView);
    }


    public final void initData() {
        refreshInfo();
    }

    public final void initView() {
        View viewRoot = LayoutInflater.from(context).inflate(R.layout.view_person_top5_view, this);
        photoView = viewRoot.findViewById(R.id.circleview_photo);
        nicknameText = viewRoot.findViewById(R.id.tv_user_nickname_or_id);
        vipLogo = viewRoot.findViewById(R.id.iv_vip_logo);
        levelNo = viewRoot.findViewById(R.id.tv_level_no);
        userCenterText = viewRoot.findViewById(R.id.tv_user_center);
        readRecordText = viewRoot.findViewById(R.id.tv_user_read_record);
        commendRecordText = viewRoot.findViewById(R.id.tv_user_commend_record);
        timeRecordText = viewRoot.findViewById(R.id.tv_user_time_record);
        commendRecordLayout = viewRoot.findViewById(R.id.rl_user_commend_record);
        readRecordLayout = viewRoot.findViewById(R.id.rl_user_read_record);

        timeRecordLayout = viewRoot.findViewById(R.id.rl_user_time_record);
        // Forces the comment-record block visible, whatever its visibility in the inflated layout.
        commendRecordLayout.setVisibility(VISIBLE);
        if (UserManager.getInstance(getContext()).isVisitor()) {
            userCenterText.setVisibility(GONE);
        } else {
            userCenterText.setVisibility(VISIBLE);
        }
    }

    public final void refreshInfo() {
        UserManager userManager = UserManager.getInstance(context);
        String uState = userManager.getUserId();
        String levelName = userManager.getLevelName();
        String levelNu = userManager.getLevelNo();
        StringBuilder levelBuilder = new StringBuilder();
        // The level label is hidden for a missing user ID or a visitor. Otherwise it is built as
        // "name number": name "Gold" with number "3" gives "Gold 3", and name "Gold" with an empty
        // number gives "Gold".
        if (TextUtils.isEmpty(uState) || UserManager.getInstance(getContext()).isVisitor()) {
            levelNo.setVisibility(GONE);
        } else {
            if (!TextUtils.isEmpty(levelName)) {
                levelBuilder.append(levelName);
            }
            //等级名称不为空时才追加等级编号
            if (!TextUtils.isEmpty(levelName) && !TextUtils.isEmpty(levelNu)) {
                levelBuilder.append(" ");
                levelBuilder.append(levelNu);
            }

            levelNo.setText(levelBuilder);
            levelNo.setVisibility(VISIBLE);
        }
        boolean isLogin = userManager.isLogin();

        int sPIsVip = userManager.getIntValue("dz.sp.is.vip");
        boolean isVip = (sPIsVip == 1);

        int spIsSuperVip = userManager.getIntValue("dz.is.super.vip");
        boolean isSuperVip = (spIsSuperVip == 1);
        boolean isVisitor = userManager.isVisitor();
        if (isLogin) {
            String nickname = userManager.getNickname();
            nicknameText.setText(nickname);
        } else {
            // When the user is logged out and shouldShowLogin is false, the nickname text keeps
            // its previous value.
            if (LoginHelper.shouldShowLogin(context)) {
                if (LoginHelper.getInstance().isGiveAward()) {
                    nicknameText.setText(context.getString(R.string.login_give_award));
                } else {
                    nicknameText.setText(context.getString(R.string.str_click_login));
                }
            }
        }

        // Only a stored value of 1 counts. Super VIP takes priority over VIP, and visitors never
        // get a pendant.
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
        //评论数
        String spBookCommentSum = userManager.getStringValue("dz.sp.book.comment.sum");
        //阅读本数
        String spBookReadSum = userManager.getStringValue("dz.sp.book.read.sum");
        // An empty or null stored count is shown as "0".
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
        // The cast requires an Activity context, and this runs during construction.
        AvatarLoader.load((Activity) context, photoView);
    }

    public final void bindClickListeners() {
        userCenterText.setOnClickListener(this);
        photoView.setOnClickListener(this);
        levelNo.setOnClickListener(this);
        commendRecordLayout.setOnClickListener(this);
        readRecordLayout.setOnClickListener(this);
        nicknameText.setOnClickListener(this);
        timeRecordLayout.setOnClickListener(this);
    }

    /**
     * A public entry point for callers; refreshInfo itself is final.
     */
    public void refresh() {
        refreshInfo();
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
                // Opens the same presenter action as the level label, but without the analytics
                // events.
                case R.id.tv_user_center:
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
                // A visitor's tap is consumed without navigating, yet it still restarts the
                // debounce window.
                case R.id.rl_user_time_record:
                    UserManager userManager = UserManager.getInstance(getContext());
                    if (!userManager.isVisitor()) {
                        Navigator.getInstance().openTimeRecord(getContext());
                    }
                    break;
                // Tapping the nickname starts login only while logged out; for a logged-in user it
                // does nothing except reset the timer.
                case R.id.tv_user_nickname_or_id:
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
        // Reported for every click, including those dropped by the debounce check.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setPresenter(PersonPresenter presenter) {
        this.presenter = presenter;
    }

}
