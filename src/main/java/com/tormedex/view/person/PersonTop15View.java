/*
 * A 256dp LinearLayout profile header showing the avatar, nickname, ID, grade name, VIP badge and
 * three counters (comments, books read, reading time), plus message and search icons.
 * refreshUserInfo pulls all of this from UserManager into the views that initView finds. The
 * constructor runs initView, initData and bindListeners in that order, since the later steps use
 * the view fields. All eight bound views share a 500 ms tap debounce, and search has its own extra
 * 1000 ms window. Taps then go to the PersonPresenter, Navigator or SearchActivity. setMessageDot
 * lets callers switch the message icon when there are unread messages.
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
import com.tormedex.activity.search.SearchActivity;
import com.tormedex.view.SelectableRoundedImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import utils.LoginHelper;
import helper.AvatarLoader;
import com.tormedex.utils.ScreenUtils;
import helper.EventTracker;
import helper.UserManager;

import router.Navigator;

public class PersonTop15View extends LinearLayout implements View.OnClickListener {

    /**
     * This is used for strings and UserManager, and it is cast to Activity for the avatar and for
     * search.
     */
    public Context context;
    public SelectableRoundedImageView photoView;
    public TextView nicknameView;
    public TextView userIdView;
    public ImageView vipLogo;
    public TextView levelView;
    public ImageView messageView;
    public ImageView searchView;
    public TextView readRecordView;  // 阅读记录
    public TextView commendView;     // 点评记录
    public TextView timeView;        // 阅读时长
    public PersonPresenter presenter;
    public LinearLayout commendLayout;
    public LinearLayout timeLayout;
    public LinearLayout readRecordLayout;
    /**
     * Time in ms of the last click that passed the shared debounce. It starts at 0, so the first
     * click passes.
     */
    public long lastClickTime = 0;
    /**
     * Time of the last search launch. It is separate from lastClickTime, so search needs more than
     * a full second between launches.
     */
    public long lastSearchTime = 0;

    /**
     * 构造方法
     *
     * @param context Context
     */
    public PersonTop15View(Context context) {
        this(context, null);
    }

    /**
     * 构造方法
     *
     * @param context Context
     * @param attrs   AttributeSet
     */
    public PersonTop15View(Context context, AttributeSet attrs) {
        // initView must come first, because initData and bindListeners use the views it assigns.
        super(context, attrs);
        this.context = context;
        initView();
        initData();
        bindListeners();
    }

    /**
     * 初始头像
     */
    public void loadPhoto() {
        // Precondition: the context must be an Activity, or this cast throws ClassCastException.
        // It runs at the end of every refresh.
        AvatarLoader.loadAvatar((Activity) context, photoView);
    }

    /**
     * 刷新
     */
    public void refresh() {
        refreshUserInfo();
    }


    public final void initData() {
        refreshUserInfo();
    }


    public final void initView() {
        // 256dp is converted to pixels, and the width follows the parent.
        int extent = DimenUtils.dip2px(context, 256);
        LayoutParams linearParams = new LayoutParams(LayoutParams.MATCH_PARENT, extent);
        this.setLayoutParams(linearParams);
        // Inflating with this as the root attaches the children here, so the lookups below search
        // this view.
        View layout = LayoutInflater.from(context).inflate(R.layout.view_person_top15_view, this);
        photoView = (SelectableRoundedImageView) layout.findViewById(R.id.circleview_photo);
        nicknameView = (TextView) layout.findViewById(R.id.tv_user_nickname_or_id);
        vipLogo = (ImageView) layout.findViewById(R.id.iv_vip_logo);
        levelView = (TextView) layout.findViewById(R.id.tv_level_no);
        readRecordView = (TextView) layout.findViewById(R.id.tv_user_read_record);
        commendView = (TextView) layout.findViewById(R.id.tv_user_commend_record);
        timeView = (TextView) layout.findViewById(R.id.tv_user_time_record);
        messageView = (ImageView) layout.findViewById(R.id.tv_my_message);
        searchView = (ImageView) layout.findViewById(R.id.iv_search);

        commendLayout = (LinearLayout) layout.findViewById(R.id.rl_user_commend_record);
        readRecordLayout = (LinearLayout) layout.findViewById(R.id.rl_user_read_record);
        timeLayout = (LinearLayout) layout.findViewById(R.id.rl_user_time_record);
        // refreshUserInfo null-checks this view before setting its text.
        userIdView = (TextView) layout.findViewById(R.id.tv_user_id);
    }


    public final void refreshUserInfo() {
        UserManager userManager = UserManager.getInstance(context);
        String userId = userManager.getUserId();
        String shopGrade = userManager.getShopGrade();
        String shopGradename = userManager.getShopGradeName();
        StringBuilder builder = new StringBuilder();
        // With no user ID, nothing in this block runs, so levelView and userIdView keep their
        // previous text and visibility.
        if (!TextUtils.isEmpty(userId)) {
            //用户等级
            if (!TextUtils.isEmpty(shopGrade)) {
                // Only the grade name is shown, and only when the grade code is non-empty. For
                // example, grade "3" with name "Gold" shows "Gold", and an empty grade shows "".
                builder.append(shopGradename);
            }
            levelView.setText(builder);
            levelView.setVisibility(VISIBLE);
            if (null != userIdView) {
                // Shown with a space, for example "ID: 1024".
                userIdView.setText("ID: " + userId);
            }
        }

        boolean isLogin = userManager.isLogin();
        // Both flags are stored ints, and only the value 1 counts.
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
                nicknameView.setText(context.getString(R.string.str_click_login));
            }

        }
        // SVIP is checked first, so a user with both flags gets the SVIP pendant.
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
        // The counters are stored strings. A null or empty value shows as "0".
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

        // The reading time is preformatted by ScreenUtils and shown as it is.
        String readLong = ScreenUtils.getReadTime();
        timeView.setText(readLong);
        loadPhoto();
    }


    /**
     * Each of these eight views routes to onClick, which dispatches on the view id.
     */
    public final void bindListeners() {
        photoView.setOnClickListener(this);
        levelView.setOnClickListener(this);
        commendLayout.setOnClickListener(this);
        readRecordLayout.setOnClickListener(this);
        nicknameView.setOnClickListener(this);
        timeLayout.setOnClickListener(this);
        messageView.setOnClickListener(this);
        searchView.setOnClickListener(this);
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {

        long currentTime = System.currentTimeMillis();
        // Debounce example: if the last handled click was at 1000, a tap at 1300 is dropped and
        // one at 1600 is handled. Only gaps over 500 ms pass.
        if (currentTime - lastClickTime > 500) {
            switch (view.getId()) {
                case R.id.iv_search: {
                    //点击搜索
                    long currentSearchTime = System.currentTimeMillis();
                    // Second gate: a search at 5000 launches and sets lastSearchTime. A tap at
                    // 5600 passes the shared gate (600 > 500) but is dropped here (600 is not over
                    // 1000), though lastClickTime still becomes 5600.
                    if (currentSearchTime - lastSearchTime > 1000) {
                        lastSearchTime = currentSearchTime;
                        EventTracker.onEvent(getContext(), "b_shelf_seach", null, 1L);
                        // This needs an Activity context, like loadPhoto.
                        SearchActivity.launch((Activity) getContext());
                    }
                    break;
                }
                // The message center is opened through Navigator, and the click is logged
                // afterwards.
                case R.id.tv_my_message:
                    //点击我的消息
                    Navigator.getInstance().openMessageCenter(getContext());
                    StatisticsManager.getInstance().logClick("wd", "wdxx", "", null, null);
                    break;

                case R.id.circleview_photo:
                    //点击头像
                    EventTracker.onEvent(getContext(), "p_center_menu", "person_center_icon_value", 1L);
                    StatisticsManager.getInstance().logClick("wd", "tx", "", null, null);
                    presenter.onAvatarClick(); //设置图像
                    break;
                case R.id.tv_user_nickname_or_id:
                    // Login state is read at tap time. A logged-in tap does nothing but still
                    // resets the debounce window.
                    boolean isLogin = UserManager.getInstance(context).isLogin();

                    if (!isLogin) {
                        presenter.login();
                    }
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
                // The read-record and reading-time cases log no analytics event here.
                case R.id.rl_user_read_record:
                    //点击阅读记录
                    presenter.onReadRecordClick(); // 阅读记录点击
                    break;
                case R.id.rl_user_time_record:
                    //点击阅读时长
                    Navigator.getInstance().openReadTime(getContext()); //阅读时长点击
                    break;
                default:
                    break;
            }

            // This is updated only for clicks that passed the gate, so dropped clicks never extend
            // the window.
            lastClickTime = currentTime;

        }
        // This is outside the debounce, so Sensors records every tap.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    /**
     * 消息数显示
     *
     * @param unreadCount 未读消息数
     */
    public void setMessageDot(int unreadCount) {
        // Any positive count shows the dotted icon. Zero or a negative count shows the plain icon.
        if (unreadCount > 0) {
            messageView.setImageResource(R.drawable.ic_message_has_dot_style15);
        } else {
            messageView.setImageResource(R.drawable.ic_my_message_style15);
        }
    }


    /**
     * 设置presenter
     *
     * @param presenter presenter
     */
    public void setPresenter(PersonPresenter presenter) {
        // This must be called before the user taps, because most handled cases call into
        // presenter.
        this.presenter = presenter;
    }


}
