/*
 * Shows two counters on a personal page, comment count and reading count, each as a tappable block
 * that opens the matching screen through a PersonPresenter. refreshData fills the counts from
 * values stored in the user manager and fixes the two-column arrangement. Clicks are throttled to
 * one per second. The presenter must be set with setPresenter before a click gets past the
 * throttle.
 */
package com.tormedex.view.person;

import stats.StatisticsManager;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import presenter.PersonPresenter;

import com.aikan.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import helper.UserManager;

/**
 * 我的公用的view
 */

public class PersonNumView extends RelativeLayout implements View.OnClickListener {


    public LinearLayout commentLayout;
    public LinearLayout lookLayout;
    public LinearLayout singleLookLayout;
    public TextView commentView;
    public TextView lookView;
    public TextView singleLookView;
    public Context context;
    public PersonPresenter presenter;
    /**
     * Time of the last handled click in milliseconds; starting at 0 lets the first click pass the
     * throttle.
     */
    public long lastClickTime = 0;
    public View dividerView;

    public PersonNumView(Context context) {
        this(context, null);
    }

    public PersonNumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Views are looked up before listeners are bound, because initListener uses the layout
        // fields.
        initView();
        initData();
        initListener();
    }


    public final void initListener() {
        commentLayout.setOnClickListener(this);
        lookLayout.setOnClickListener(this);
        singleLookLayout.setOnClickListener(this);
    }

    public final void initData() {
    }

    public final void initView() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_person_num, this);
        commentLayout = (LinearLayout) findViewById(R.id.linearlayout_commment);
        lookLayout = (LinearLayout) findViewById(R.id.linearlayout_look);
        singleLookLayout = (LinearLayout) findViewById(R.id.linearlayout_singlelook);
        commentView = (TextView) inflate.findViewById(R.id.textview_comment);
        lookView = (TextView) inflate.findViewById(R.id.textview_look);
        singleLookView = (TextView) inflate.findViewById(R.id.textview_singlelook);
        dividerView = inflate.findViewById(R.id.view_divider);
    }


    public void setPresenter(PersonPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // Clicks within 1000ms of the last handled one are dropped. Only handled clicks update
        // lastClickTime, so a burst of fast taps does not keep extending the wait.
        if (currentTime - lastClickTime > 1000) {
            switch (v.getId()) {
                case R.id.linearlayout_commment:
                    StatisticsManager.getInstance().logClick(
                            "wd",
                            "dp",
                            "",
                            null, null);
                    presenter.openMyComments();
                    break;
                // Both reading-count blocks lead to the same reading-records screen.
                case R.id.linearlayout_look:
                case R.id.linearlayout_singlelook:
                    presenter.openReadRecords();
                    break;
                default:
                    break;
            }
            lastClickTime = currentTime;
        }
        // Runs for every click, including throttled ones, so tracking also records taps that were
        // not acted on.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void refreshData() {
        UserManager userManager = UserManager.getInstance(context);
        String commentSum = userManager.getString("dz.sp.book.comment.sum");
        String readSum = userManager.getString("dz.sp.book.read.sum");
        // A missing or empty stored value shows "0".
        if (!TextUtils.isEmpty(commentSum)) {
            commentView.setText(commentSum);
        } else {
            commentView.setText("0");
        }
        if (!TextUtils.isEmpty(readSum)) {
            lookView.setText(readSum);
        } else {
            lookView.setText("0");
        }

        // The single reading view uses the same stored reading sum as the two-column one.
        if (!TextUtils.isEmpty(readSum)) {
            singleLookView.setText(readSum);
        } else {
            singleLookView.setText("0");
        }

        // Forces the two-column arrangement: the single block is hidden, and the divider and both
        // normal blocks are shown. The checks only skip setting a visibility that is already in
        // place.
        if (singleLookLayout.getVisibility() == View.VISIBLE) {
            singleLookLayout.setVisibility(View.GONE);
        }
        if (dividerView.getVisibility() != View.VISIBLE) {
            dividerView.setVisibility(View.VISIBLE);
        }

        if (lookLayout.getVisibility() != View.VISIBLE) {
            lookLayout.setVisibility(View.VISIBLE);
        }
        if (commentLayout.getVisibility() != View.VISIBLE) {
            commentLayout.setVisibility(View.VISIBLE);
        }
    }

}
