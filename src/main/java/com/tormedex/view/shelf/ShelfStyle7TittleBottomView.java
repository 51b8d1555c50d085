/*
 * Runs a shelf header strip that inflates a layout holding a search entry, a sign-in label and a
 * reading-time area, and routes taps on them. Each constructor runs setup, which inflates the
 * layout and sets this class as the click listener of those three views. onClick drops taps that
 * come within one second of the previous tap and then branches on which view was hit. VIP users
 * get a toast instead of the store page, and no page opens from the reading-time area.
 */
package com.tormedex.view.shelf;

import com.tormedex.AppContextHolder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aikan.R;
import com.dz.business.base.search.SearchMR;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import helper.EventTracker;
import helper.UserManager;

import navigation.Navigator;

import com.dz.platform.common.toast.ToastUtil;

/**
 * ShelfStyle7TittleBottomView
 *
 */
public class ShelfStyle7TittleBottomView extends FrameLayout implements View.OnClickListener {
    /**
     * onClick updates this on every tap, accepted or not. After an accepted tap at T, taps at
     * T+600 and T+1200 are both ignored, because the second is compared with T+600.
     */
    public long lastClickTime;

    public View searchView;

    public LinearLayout readTimeView;

    public TextView signView;

    /**
     * ShelfStyle7TittleBottomView
     *
     * @param context 上下文对象
     */

    public ShelfStyle7TittleBottomView(Context context) {
        super(context);
        setup();
    }

    /**
     * ShelfStyle7TittleBottomView
     *
     * @param context 上下文对象
     * @param attrs   属性
     */

    public ShelfStyle7TittleBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    /**
     * ShelfStyle7TittleBottomView
     *
     * @param context 上下文对象
     * @param attrs   属性
     * @param defStyleAttr 默认style
     */

    public ShelfStyle7TittleBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    private void setViewsListener(View... views) {
        // A null or empty array is skipped. Each element is used directly, so every id looked up
        // in initView must exist in the layout.
        if (views != null && views.length > 0) {
            for (View view : views) {
                view.setOnClickListener(this);
            }
        }
    }

    public final void initData() {

    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_mainshelf_style7_tittle_bottom, this);
        searchView = findViewById(R.id.rl_top_search);

        readTimeView = findViewById(R.id.ll_readTime);

        signView = findViewById(R.id.tv_sign);

        // All three views share this class's onClick, which tells them apart by reference.
        setViewsListener(searchView, signView, readTimeView);
    }

    public final void setup() {
        initView();
        initData();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime > 1000) {
            if (v == searchView) {
                EventTracker.onEvent(getContext(), "b_shelf_seach", null, 1L);
                SearchMR.Companion.getRouter().search().start();
            } else if (v == signView) {
                if (UserManager.getInstance(getContext()).isVip()) {
                    // A non-empty AppContextHolder.freeUserTip overrides the default tip string
                    // resource.
                    String str = AppContextHolder.freeUserTip;
                    String freeUserTip = TextUtils.isEmpty(str) ? getContext().getString(R.string.str_ad_free_user_tip) : str;
                    ToastUtil.show(freeUserTip);
                } else {
                    Navigator.getInstance().openStorePage("sj", "书架", getContext());
                }
            } else if (v == readTimeView) {
                if (!UserManager.getInstance(getContext()).isVip()) { //如果是vip不进行跳转
                    Navigator.getInstance().openUserPage(getContext());
                }
            }
        }
        lastClickTime = currentTime;
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


}
