/*
 * Shows the user's header card on a personal page and routes taps on its parts to a
 * PersonPresenter or the navigator. The card holds the nickname or a login prompt, level and ID, a
 * VIP or super-VIP badge, comment and read counts, a time text and the avatar. The constructor
 * builds it in a fixed order: initView inflates the layout and looks up the children, initData
 * fills them from UserManager through refreshUserInfo, and bindClickListeners attaches this view
 * as the one click handler. refresh repeats the fill later. The Context passed in must be an
 * Activity, because avatar loading casts it.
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

import router.Navigator;

import com.dz.platform.common.toast.ToastUtil;

public class PersonTop20View extends LinearLayout implements View.OnClickListener {

    public LinearLayout readRecordLayout;
    public PersonPresenter presenter;
    public TextView vipText2;
    public ImageView msgImage;
    public TextView commentCountText;
    public SelectableRoundedImageView photoView;
    public TextView readCountText;
    public TextView userIdText;
    public TextView levelText;
    public ImageView vipLeftImage;
    public TextView vipText1;
    public TextView nicknameText;
    public RelativeLayout vipLayout;
    public ImageView signImage;
    public ImageView svipMarkImage;
    public LinearLayout commendRecordLayout;
    public ImageView vipRightImage;
    public RelativeLayout vipBackgroundLayout;
    public ImageView vipMarkImage;
    public LinearLayout timeRecordLayout;
    public TextView timeText;
    /**
     * Time of the last click that was acted on; starting at 0 lets the first click always pass the
     * 500 ms check in onClick.
     */
    public long lastClickTime = 0L;
    /**
     * Used for UserManager, string lookups and the avatar loader, which casts it to Activity.
     */
    public Context context;

    public PersonTop20View(Context context) {
        // Passes null attributes so both constructors run the same initView, initData,
        // bindClickListeners sequence.
        this(context, null);
    }

    /**
     * All nine clickable children share this listener, and onClick tells them apart by view id, so
     * a new clickable child needs both a line here and a case there. Must run after initView,
     * since every field used here is null before it.
     */
    public final void bindClickListeners() {
        msgImage.setOnClickListener(this);
        signImage.setOnClickListener(this);
        photoView.setOnClickListener(this);
        levelText.setOnClickListener(this);
        commendRecordLayout.setOnClickListener(this);
        readRecordLayout.setOnClickListener(this);
        nicknameText.setOnClickListener(this);
        timeRecordLayout.setOnClickListener(this);
        vipLayout.setOnClickListener(this);
    }

    /**
     * Rebuilds every dynamic part of the card from UserManager in one pass, so it can be called
     * again whenever stored user data changes.
     */
    public final void refreshUserInfo() {
        UserManager userManager = UserManager.getInstance(context);
        String userId = userManager.getUserId();
        String nickname = userManager.getLevelNo();
        String level = userManager.getLevelName();
        StringBuilder levelBuilder = new StringBuilder();
        // The level and ID texts show only for a user with a non-empty ID who is not ad-free;
        // otherwise both are hidden.
        if (!TextUtils.isEmpty(userId) && !userManager.isAdFreeUser()) {
            // The value from getLevelNo goes first, and the level name is appended after a space
            // only when that value is present: "5" and "Gold" give "5 Gold", "5" and "" give "5",
            // and "" with "Gold" leaves the text empty while the view stays visible.
            if (!TextUtils.isEmpty(nickname)) {
                levelBuilder.append(nickname);
            }
            if (!TextUtils.isEmpty(nickname) && !TextUtils.isEmpty(level)) {
                levelBuilder.append(" ").append(level);
            }
            levelText.setText(levelBuilder);
            levelText.setVisibility(VISIBLE);

            userIdText.setText("ID:" + userId);
            userIdText.setVisibility(VISIBLE);
        } else {
            levelText.setVisibility(GONE);
            userIdText.setVisibility(GONE);
        }
        boolean isLogin = userManager.isLoggedIn();
        // Both flags are stored as ints and only the value 1 counts as set, so a missing or any
        // other value reads as not VIP.
        boolean isVip = userManager.getIntValue("dz.sp.is.vip") == 1;
        boolean isSvip = userManager.getIntValue("dz.is.super.vip") == 1;
        // Logged-in users see their nickname; otherwise the text becomes a login prompt whose
        // wording depends on whether LoginHelper reports login as ready and whether a login award
        // is offered.
        if (isLogin) {
            String loingNick = userManager.getNickname();
            nicknameText.setText(loingNick);
        } else {
            if (LoginHelper.isLoginReady(context)) {
                if (LoginHelper.getInstance().hasLoginAward()) {
                    nicknameText.setText(context.getString(R.string.login_give_award));
                } else {
                    nicknameText.setText(context.getString(R.string.str_click_login));
                }
            } else {
                nicknameText.setText(context.getString(R.string.str_onelogin));
            }
        }

        // Super-VIP takes precedence over VIP, so at most one badge is visible, and the selected
        // state of the VIP-related views follows whether either flag is set.
        if (!isSvip && !isVip) {
            vipMarkImage.setVisibility(GONE);
            svipMarkImage.setVisibility(GONE);
            deselectVipViews();
        } else {
            if (isSvip) {
                svipMarkImage.setImageResource(R.drawable.ic_person_svipmark20);
                vipMarkImage.setVisibility(GONE);
                svipMarkImage.setVisibility(VISIBLE);
            } else {
                vipMarkImage.setImageResource(R.drawable.ic_person_vipmark20);
                svipMarkImage.setVisibility(GONE);
                vipMarkImage.setVisibility(VISIBLE);
            }
            selectVipViews();
        }

        String bookShelfSum = userManager.getString("dz.sp.book.comment.sum");
        String readSum = userManager.getString("dz.sp.book.read.sum");
        // Empty or missing stored counts fall back to "0" so neither count field is left blank.
        if (!TextUtils.isEmpty(bookShelfSum)) {
            commentCountText.setText(bookShelfSum);
        } else {
            commentCountText.setText("0");
        }
        if (!TextUtils.isEmpty(readSum)) {
            readCountText.setText(readSum);
        } else {
            readCountText.setText("0");
        }
        String registTime = ScreenUtils.getTimeText();
        timeText.setText(registTime);
        // Throws ClassCastException if this view was created with a Context that is not an
        // Activity.
        AvatarLoader.loadAvatar((Activity) context, photoView);

    }

    /**
     * Reloads only the avatar and leaves the other fields as they are.
     */
    public void reloadPhoto() {
        AvatarLoader.loadAvatar((Activity) context, photoView);
    }

    /**
     * Selects the same nine views that deselectVipViews clears, so the two methods must be changed
     * together to keep the card consistent.
     */
    public void selectVipViews() {
        vipBackgroundLayout.setSelected(true);
        vipLayout.setSelected(true);

        nicknameText.setSelected(true);
        levelText.setSelected(true);
        userIdText.setSelected(true);

        vipLeftImage.setSelected(true);
        vipRightImage.setSelected(true);
        vipText1.setSelected(true);
        vipText2.setSelected(true);
    }

    /**
     * Runs the same fill as refresh; the constructor calls it once, after initView has set the
     * fields.
     */
    public final void initData() {
        refreshUserInfo();
    }

    public final void initView() {

        // Inflating into this view makes the inflated root this layout, so every lookup below
        // searches its own children.
        View view = LayoutInflater.from(context).inflate(R.layout.view_person_top20, this);
        vipBackgroundLayout = (RelativeLayout) view.findViewById(R.id.relativevipbk);

        msgImage = (ImageView) view.findViewById(R.id.imageview_msg);
        signImage = (ImageView) view.findViewById(R.id.iv_sign);

        vipMarkImage = (ImageView) view.findViewById(R.id.imageview_mark_vip);
        svipMarkImage = (ImageView) view.findViewById(R.id.imageview_mark_svip);
        vipLeftImage = (ImageView) view.findViewById(R.id.iv_vip_left);
        vipRightImage = (ImageView) view.findViewById(R.id.iv_vip_right);
        vipText1 = (TextView) view.findViewById(R.id.tv_vip_text1);
        vipText2 = (TextView) view.findViewById(R.id.tv_vip_text2);
        photoView = (SelectableRoundedImageView) view.findViewById(R.id.circleview_photo);
        vipLayout = (RelativeLayout) view.findViewById(R.id.relative_vip);

        nicknameText = (TextView) view.findViewById(R.id.tv_user_nickname_or_id);
        levelText = (TextView) view.findViewById(R.id.tv_level_no);

        readCountText = (TextView) view.findViewById(R.id.textviewshelf);
        commentCountText = (TextView) view.findViewById(R.id.textviewcomment);
        timeText = (TextView) view.findViewById(R.id.textviewtime);

        // Ad-free users never see the message icon and its selected state is cleared here;
        // selectMsgImage also refuses to set it for them.
        if (UserManager.getInstance(getContext()).isAdFreeUser()) {
            msgImage.setVisibility(GONE);
            deselectMsgImage();
        }

        commendRecordLayout = (LinearLayout) view.findViewById(R.id.rl_user_commend_record);
        readRecordLayout = (LinearLayout) view.findViewById(R.id.rl_user_read_record);
        timeRecordLayout = (LinearLayout) view.findViewById(R.id.rl_user_time_record);

        // The comment-record row is forced visible whatever the layout's default.
        commendRecordLayout.setVisibility(VISIBLE);

        // userIdText is looked up last, and refreshUserInfo uses it, which is one reason initData
        // must follow initView.
        userIdText = (TextView) view.findViewById(R.id.tv_userid);

    }

    /**
     * The null check lets this be called before initView has set msgImage.
     */
    public void deselectMsgImage() {
        if (msgImage != null) {
            msgImage.setSelected(false);
        }
    }

    /**
     * Redraws the whole card; same work as initData.
     */
    public void refresh() {
        refreshUserInfo();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // With the 500 ms window, taps at 10,000, 10,300 and 10,600 ms go as follows: the first is
        // handled and stored, the second is ignored because 300 is not above 500, and the third is
        // handled because 600 is.
        long currentTimeMillis = System.currentTimeMillis();

        //同一时间内防重复点击
        if (currentTimeMillis - lastClickTime > 500) {

            // Branches that call presenter throw NullPointerException if setPresenter has not been
            // called first.
            switch (v.getId()) {
                case R.id.circleview_photo:
                    EventTracker.onEvent(getContext(), "p_center_menu", "person_center_icon_value", 1L);
                    StatisticsManager.getInstance().logClick("wd", "tx", "", null, null);
                    presenter.openPersonInfo();
                    break;
                case R.id.imageview_msg:
                    Navigator.getInstance().openMessageCenter(getContext());
                    StatisticsManager.getInstance().logClick("wd", "wdxx", "", null, null);
                    break;
                case R.id.iv_sign:
                    // Ad-free users get a toast instead of sign-in, showing the configured tip
                    // when it is non-empty and the built-in string otherwise.
                    if (UserManager.getInstance(getContext()).isAdFreeUser()) {
                        String hbTip = AppInfo.AppContextHolder.adFreeTip;
                        ToastUtil.showToast(TextUtils.isEmpty(hbTip) ? getContext().getString(R.string.str_ad_free_user_tip) : hbTip);
                    } else {
                        Navigator.getInstance().openSignIn("wd", "个人中心", getContext());
                    }
                    break;
                case R.id.relative_vip:
                    StatisticsManager.getInstance().logClick("wd", "wdvip", "", null, null);
                    presenter.openVipCenter();
                    break;
                case R.id.rl_user_commend_record:
                    StatisticsManager.getInstance().logClick("wd", "dp", "", null, null);
                    presenter.openCommentRecord();
                    break;
                case R.id.rl_user_read_record:
                    presenter.openReadRecord();
                    break;
                // For ad-free users this tap does nothing, but it still counts as handled and
                // resets the debounce time.
                case R.id.rl_user_time_record:
                    if (!UserManager.getInstance(context).isAdFreeUser()) {
                        Navigator.getInstance().openReadingTime(getContext());
                    }
                    break;
                case R.id.textviewoper:
                    // Logs one of two click tags depending on whether the stored VIP flag equals
                    // 1; both paths then open the purchase flow.
                    boolean isVip = UserManager.getInstance(AppInfo.AppContextHolder.getContext()).getInt("dz.sp.is.vip", 0) == 1;
                    if (isVip) {
                        StatisticsManager.getInstance().logClick("wd", "vipxf", null, null, null);
                    } else {
                        StatisticsManager.getInstance().logClick("wd", "vipkt", null, null, null);
                    }
                    presenter.openVipPurchase();
                    break;
                case R.id.tv_level_no:
                    EventTracker.onEvent(getContext(), "p_center_menu", "person_center_rule_value", 1L);
                    StatisticsManager.getInstance().logClick("wd", "dj", "", null, null);
                    presenter.openLevelRule();
                    break;
                // Tapping the nickname starts login only while signed out; a signed-in user's tap
                // has no effect beyond the debounce reset.
                case R.id.tv_user_nickname_or_id:
                    if (!UserManager.getInstance(context).isLoggedIn()) {
                        presenter.login();
                    }
                    break;
                default:
                    break;
            }
            // Updated only for accepted clicks, so ignored taps do not extend the quiet window.
            lastClickTime = currentTimeMillis;
        }
        // Runs for every click, including ignored ones, so the analytics SDK records taps that did
        // nothing.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void deselectVipViews() {
        vipBackgroundLayout.setSelected(false);
        vipLayout.setSelected(false);

        nicknameText.setSelected(false);
        levelText.setSelected(false);
        userIdText.setSelected(false);

        vipLeftImage.setSelected(false);
        vipRightImage.setSelected(false);
        vipText1.setSelected(false);
        vipText2.setSelected(false);
    }

    /**
     * Must be called before any click reaches an onClick branch that uses presenter.
     */
    public void setPresenter(PersonPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Does nothing for ad-free users or while msgImage is null.
     */
    public void selectMsgImage() {
        if (msgImage != null && !UserManager.getInstance(getContext()).isAdFreeUser()) {
            msgImage.setSelected(true);
        }
    }

    /**
     * Views must exist before initData fills them and before listeners are attached to them.
     */
    public PersonTop20View(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        initData();
        bindClickListeners();
    }
}
