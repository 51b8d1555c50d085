/*
 * A 270dp FrameLayout profile header. Besides the avatar, nickname, ID and VIP badge, it shows a
 * shop-grade line and three counters: comments, books read and reading time. UserManager supplies
 * all user state, and refreshUserInfo writes it into the views that initView finds. The
 * constructor runs initView, initData and bindListeners in that order, because the later two use
 * the view fields. Taps on the seven bound views share one 500 ms debounce. They then report
 * analytics and go either to the PersonPresenter from setPresenter or, for reading time, straight
 * to Navigator.
 */
package com.tormedex.view.person;

import stats.StatisticsManager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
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
import com.tormedex.utils.ScreenUtils;
import helper.EventTracker;
import helper.UserManager;

import router.Navigator;

public class PersonTop13View extends FrameLayout implements OnClickListener {


    /**
     * This is used for strings and UserManager, and it is cast to Activity when loading the
     * avatar.
     */
    public Context context;
    /**
     * 用户头像
     **/
    public SelectableRoundedImageView photoView;
    /**
     * 用户名
     **/
    public TextView nicknameView;
    /**
     * 用户id
     **/
    public TextView userIdView;
    /**
     * VIP标签
     **/
    public ImageView vipLogo;
    /**
     * Shows the shop grade and its name, for example "3 Gold". It is hidden when there is no user
     * ID.
     */
    public TextView levelView;
    public TextView readRecordView;  // 阅读记录
    public TextView commendView;     // 点评记录
    public TextView timeView;        // 阅读时长
    public ImageView settingView;    // 设置按钮
    public LinearLayout commendLayout; // 点评记录
    public LinearLayout timeLayout;    // 阅读时长
    public LinearLayout readRecordLayout; // 阅读记录

    public PersonPresenter presenter;
    /**
     * Time in ms of the last click that passed the debounce. It starts at 0, so the first click is
     * always handled.
     */
    public long lastClickTime = 0;


    public PersonTop13View(Context context) {
        this(context, null);
    }

    public PersonTop13View(Context context, AttributeSet attrs) {
        // initView must run first, because initData and bindListeners dereference the views it
        // finds.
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

        // 270dp is converted to pixels. LayoutParams here resolves to FrameLayout.LayoutParams,
        // because the class extends FrameLayout.
        int extent = DimenUtils.dip2px(context, 270);
        LayoutParams linearParams = new LayoutParams(LayoutParams.MATCH_PARENT, extent);
        this.setLayoutParams(linearParams);
        // Inflating with this as the root attaches the children to this view, so findViewById
        // searches this view's own tree.
        View layout = LayoutInflater.from(context).inflate(R.layout.view_person_top13_view, this);
        photoView = (SelectableRoundedImageView) layout.findViewById(R.id.circleview_photo);
        nicknameView = (TextView) layout.findViewById(R.id.tv_user_nickname_or_id);
        vipLogo = (ImageView) layout.findViewById(R.id.iv_vip_logo);
        levelView = (TextView) layout.findViewById(R.id.tv_level_no);
        readRecordView = (TextView) layout.findViewById(R.id.tv_user_read_record);
        commendView = (TextView) layout.findViewById(R.id.tv_user_commend_record);
        timeView = (TextView) layout.findViewById(R.id.tv_user_time_record);
        settingView = (ImageView) layout.findViewById(R.id.img_setting_style13);

        commendLayout = (LinearLayout) layout.findViewById(R.id.rl_user_commend_record);
        readRecordLayout = (LinearLayout) layout.findViewById(R.id.rl_user_read_record);
        timeLayout = (LinearLayout) layout.findViewById(R.id.rl_user_time_record);
        // The comments counter row is made visible in code, whatever visibility the layout gives
        // it.
        commendLayout.setVisibility(VISIBLE);

        // refreshUserInfo uses this view without a null check, so the layout must contain
        // tv_userid.
        userIdView = (TextView) layout.findViewById(R.id.tv_userid);
    }


    public final void refreshUserInfo() {
        UserManager userManager = UserManager.getInstance(context);
        String userId = userManager.getUserId();
        String shopGrade = userManager.getShopGrade();
        String shopGradename = userManager.getShopGradeName();
        StringBuilder builder = new StringBuilder();
        // With no user ID, both the level line and the ID line are set GONE instead of keeping
        // earlier values.
        if (!TextUtils.isEmpty(userId)) {
            //用户等级
            if (!TextUtils.isEmpty(shopGrade)) {
                // How the level text is built: grade "3" with name "Gold" gives "3 Gold". Grade
                // "3" with an empty name gives "3". An empty grade gives an empty string, even
                // when a name exists.
                builder.append(shopGrade);
            }
            if (!TextUtils.isEmpty(shopGrade) && !TextUtils.isEmpty(shopGradename)) {
                builder.append(" ").append(shopGradename);
            }
            levelView.setText(builder);
            levelView.setVisibility(VISIBLE);
            // There is no space after the colon here, for example "ID:1024".
            userIdView.setText("ID:" + userId);
            userIdView.setVisibility(VISIBLE);
        } else {
            levelView.setVisibility(GONE);
            userIdView.setVisibility(GONE);
        }
        boolean isLogin = userManager.isLogin();
        // Both flags are stored ints, and only the value 1 counts.
        boolean isVip = userManager.getInt("dz.sp.is.vip") == 1;
        boolean isSVip = userManager.getInt("dz.is.super.vip") == 1;

        // This sets visibility only. The SVIP/VIP block below sets it again to the same result and
        // also chooses the badge image.
        if (isSVip || isVip) {
            vipLogo.setVisibility(VISIBLE);
        } else {
            vipLogo.setVisibility(GONE);
        }
        if (isLogin) {
            //已登录
            String userNickname = userManager.getNickname();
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
        // SVIP is checked before VIP, so a user with both flags gets the SVIP pendant.
        if (isSVip) {
            //SVIP用户
            vipLogo.setBackgroundResource(R.drawable.ic_svip_pendant);
            vipLogo.setVisibility(View.VISIBLE);
        } else {
            if (isVip) {
                //VIP用户
                vipLogo.setBackgroundResource(R.drawable.ic_vip_pendant);
                vipLogo.setVisibility(View.VISIBLE);
            } else {
                //普通用户
                vipLogo.setVisibility(View.GONE);
            }
        }
        // The counters are stored as strings. A null or empty value (TextUtils.isEmpty covers
        // both) is shown as "0".
        String commend = userManager.getString("dz.sp.book.comment.sum");
        String bookreadNUM = userManager.getString("dz.sp.book.read.sum");

        if (!TextUtils.isEmpty(commend)) {
            commendView.setText(commend);
        } else {
            commendView.setText("0");
        }

        if (!TextUtils.isEmpty(bookreadNUM)) {
            readRecordView.setText(bookreadNUM);
        } else {
            readRecordView.setText("0");
        }
        // The reading time comes preformatted from ScreenUtils and is shown as it is.
        String readLong = ScreenUtils.getReadTime();
        timeView.setText(readLong);
        loadPhoto();
    }


    public final void bindListeners() {
        settingView.setOnClickListener(this);
        photoView.setOnClickListener(this);
        // While levelView is GONE (no user ID), it cannot receive this click.
        levelView.setOnClickListener(this);
        commendLayout.setOnClickListener(this);
        readRecordLayout.setOnClickListener(this);
        nicknameView.setOnClickListener(this);
        timeLayout.setOnClickListener(this);
    }
  
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {

        long currentTime = System.currentTimeMillis();
        // Debounce example: if the last handled click was at 1000, a tap at 1400 is dropped and a
        // tap at 1600 is handled. Only gaps over 500 ms pass.
        if (currentTime - lastClickTime > 500) {
            switch (view.getId()) {
                case R.id.img_setting_style13:
                    //个人中心设置点击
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
                case R.id.rl_user_commend_record:
                    //点击点评
                    StatisticsManager.getInstance().logClick("wd", "dp", "", null, null);
                    presenter.onCommentClick();
                    break;
                // Unlike comments, the read-record and reading-time taps log no analytics event
                // here.
                case R.id.rl_user_read_record:
                    //点击阅读记录
                    presenter.onReadRecordClick(); // 阅读记录点击
                    break;
                // Reading time skips the presenter and opens its screen through Navigator.
                case R.id.rl_user_time_record:
                    //点击阅读时长
                    Navigator.getInstance().openReadTime(getContext()); //阅读时长点击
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
        // This is outside the debounce, so Sensors records every tap, including dropped ones.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }


    /**
     * 设置presenter
     *
     * @param presenter PersonPresenter
     */
    public void setPresenter(PersonPresenter presenter) {
        // This must be called before the user taps, because most handled cases call into
        // presenter.
        this.presenter = presenter;
    }


}
