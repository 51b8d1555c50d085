/*
 * Shows a user header with avatar, login text, level and three record rows, and sends taps on them
 * to a PersonPresenter after a 1000 ms debounce. The constructor inflates the layout and stores
 * the clickable views, runs an empty initData, then registers this view as the one listener for
 * all six. No user data is read here. Both reading-record rows lead to the same presenter call.
 */
package com.tormedex.view.person;

import stats.StatisticsManager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import presenter.PersonPresenter;

import com.aikan.R;
import com.tormedex.view.SelectableRoundedImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import helper.EventTracker;

public class PersonTop3View extends LinearLayout implements View.OnClickListener {

    public TextView loginText;
    public PersonPresenter presenter;
    public SelectableRoundedImageView photoView;
    public LinearLayout singleLookLayout;
    public TextView levelText;
    public LinearLayout commentLayout;
    public LinearLayout lookLayout;
    /**
     * Time of the last accepted click; starting at 0 lets the first click through.
     */
    public long lastClickTime = 0L;
    public Context context;

    public PersonTop3View(Context context) {
        this(context, null);
    }

    /**
     * {初始化view}
     */
    public final void initView() {
        // Inflating into this view makes the inflated root this layout, so view.findViewById and
        // the plain findViewById calls below search the same children.
        View view = LayoutInflater.from(context).inflate(R.layout.view_person_top3_view, this);

        LinearLayout uidLayout = (LinearLayout) view.findViewById(R.id.linearlayout_uid);
        photoView = (SelectableRoundedImageView) view.findViewById(R.id.circleview_photo);
        TextView levelNameText = (TextView) view.findViewById(R.id.tv_user_level_name);
        TextView nameText = (TextView) view.findViewById(R.id.textview_name);
        TextView userIdText = (TextView) view.findViewById(R.id.tv_userid);
        levelText = (TextView) view.findViewById(R.id.tv_level_no);
        loginText = (TextView) view.findViewById(R.id.tv_login);
        ImageView vipLogoImage = (ImageView) view.findViewById(R.id.iv_vip_logo);

        commentLayout = (LinearLayout) findViewById(R.id.linearlayout_commment);
        lookLayout = (LinearLayout) findViewById(R.id.linearlayout_look);
        singleLookLayout = (LinearLayout) findViewById(R.id.linearlayout_singlelook);
        TextView commentText = (TextView) view.findViewById(R.id.textview_comment);
        TextView lookText = (TextView) view.findViewById(R.id.textview_look);
        TextView signLookText = (TextView) view.findViewById(R.id.textview_singlelook);
        view.findViewById(R.id.view_divider);

    }

    /**
     * Six views share one listener and onClick tells them apart by id; initView must run first or
     * these fields are null.
     */
    public final void bindClickListeners() {
        loginText.setOnClickListener(this);
        photoView.setOnClickListener(this);
        levelText.setOnClickListener(this);
        commentLayout.setOnClickListener(this);
        lookLayout.setOnClickListener(this);
        singleLookLayout.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        long currentTimeMillis = System.currentTimeMillis();
        //同一时间内防重复点击
        if (currentTimeMillis - lastClickTime > 1000) {
            //具体业务操作
            switch (v.getId()) {
                case R.id.linearlayout_commment:
                    StatisticsManager.getInstance().logClick("wd", "dp", "", null, null);
                    presenter.openCommentRecord();
                    break;
                // Both reading-record rows fall through to the same call.
                case R.id.linearlayout_look:
                case R.id.linearlayout_singlelook:
                    presenter.openReadRecord();
                    break;
                // Every handled branch calls presenter, so setPresenter must be called before the
                // first tap.
                case R.id.tv_login:
                    presenter.login();
                    break;
                case R.id.circleview_photo:
                    EventTracker.onEvent(getContext(), "p_center_menu", "person_center_icon_value", 1L);
                    StatisticsManager.getInstance().logClick("wd", "tx", "", null, null);
                    presenter.openPersonInfo();
                    break;
                case R.id.tv_level_no:
                    EventTracker.onEvent(getContext(), "p_center_menu", "person_center_rule_value", 1L);
                    StatisticsManager.getInstance().logClick("wd", "dj", "", null, null);
                    presenter.openLevelRule();
                    break;
                default:
                    break;
            }
            // Only accepted clicks reset the window.
            lastClickTime = currentTimeMillis;
        }
        // Runs for every tap, ignored ones included, so analytics sees them all.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setPresenter(PersonPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Views are looked up before listeners are bound to them.
     */
    public PersonTop3View(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        initData();
        bindClickListeners();

    }

    public final void initData() {

    }
}
