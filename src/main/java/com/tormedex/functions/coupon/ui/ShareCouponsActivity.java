/*
 * Shows a coupon-collection screen: a presenter loads a CouponsBean, which comes back through
 * showCouponData to fill a header with a countdown and a RecyclerView of coupon cells followed by
 * one footer cell. Two CountDownHelper timers drive the header: one counts to the next release
 * while distanceMs is positive, the other counts down the current round, and both reload data
 * through the presenter when they finish. Pull-to-refresh, returning from a pause, the retry
 * button on the no-network view and claiming a coupon all call presenter.loadData again. Two flags
 * make the share event, and the arrival event for a non-empty list, fire at most once per activity
 * instance. Timers are cancelled and the presenter released in onDestroy.
 */
package com.tormedex.functions.coupon.ui;

import view.CouponListView;

import helper.EventTracker;
import stats.StatisticsManager;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cell.CellBuilder;

import com.aikan.R;
import com.dz.lib.utils.ALog;
import com.tormedex.AbsSkinActivity;
import com.tormedex.functions.coupon.bean.CouponItem;
import com.tormedex.functions.coupon.bean.CouponsBean;
import com.tormedex.functions.coupon.bean.GetCouponBean;
import com.tormedex.functions.coupon.cell.CouponItemFooterView;
import com.tormedex.functions.coupon.cell.CouponItemView;
import com.tormedex.view.CustomSwipeRefreshLayout;
import com.tormedex.view.LanviVioCommonTitle;
import com.tormedex.view.LanvivioDefaultView;
import com.tormedex.view.common.recycler.SRecyclerViewAdapter;
import com.iss.app.IssActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import presenter.CouponPresenter;

import util.CountDownHelper;
import com.tormedex.utils.ScreenUtils;

import java.util.HashMap;

/**
 * 组合优惠卷页面
 */
public class ShareCouponsActivity extends AbsSkinActivity implements CouponListView, SwipeRefreshLayout.OnRefreshListener,
        CouponItemView.CouponActionListener {

    /**
     * 标题
     */
    public LanviVioCommonTitle titleBar;
    /**
     * 优惠券列表的RecyclerView
     */
    public RecyclerView recyclerView;
    /**
     * Created lazily on the first showCoupons call and reused afterwards; its cells are cleared
     * and refilled on each load.
     */
    public SRecyclerViewAdapter cellAdapter;
    /**
     * 顶部标题
     */
    public TextView titleText;
    /**
     * 顶部描述
     */
    public TextView dailyNewText;
    /**
     * Hour, minute and second parts of the countdown, filled from the three entries of
     * CountDownHelper.format; countDownTitle below says whether it counts to the next release or
     * to the end.
     */
    public TextView hourText;
    public TextView minuteText;
    public TextView secondText;
    public TextView countDownTitle;
    /**
     * 顶部布局
     */
    public View topLayout;
    /**
     * 倒计时View
     */
    public View countDownLayout;

    /**
     * Created in initData; its loadData is what every reload path calls, and each cell receives it
     * through CellBuilder.
     */
    public CouponPresenter presenter;
    public CustomSwipeRefreshLayout refreshLayout;
    /**
     * 空布局
     */
    public View emptyView;

    /**
     * 网络错误页
     */
    public LanvivioDefaultView noNetView;
    /**
     * Shown while a retry from the no-network view loads, and hidden again when data arrives in
     * showCouponData.
     */
    public View loadingView;
    /**
     * Set on every pause so the next onResume reloads the list, then cleared by that resume.
     */
    public boolean needRefresh = false;
    /**
     * Counts down distanceMs to the next release; built once and restarted on later loads.
     */
    public CountDownHelper distanceTimer;
    /**
     * Counts down the remaining time of the current round; null until first needed and again after
     * onDestroy.
     */
    public CountDownHelper countDownTimer;
    /**
     * Guards reportShare so the share event is logged once per activity instance.
     */
    public boolean hasReported;

    /**
     * Guards the arrival event for a non-empty list in showCoupons, so it is logged once per
     * instance.
     */
    public boolean hasReachReported;

    /**
     * Last bean received from the presenter; null until the first load arrives.
     */
    public CouponsBean couponsBean;


    /**
     * Starts this screen with an explicit intent and no extras, so everything shown comes from the
     * presenter.
     */
    public static void launch(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ShareCouponsActivity.class);
        context.startActivity(intent);
        IssActivity.showActivity(context);
    }

    /**
     * Returns the empty string until showCouponData has stored a bean.
     */
    public String getSetId() {
        return couponsBean != null ? couponsBean.setId : "";
    }

    public String getGroupId() {
        return couponsBean != null ? couponsBean.groupId : "";
    }

    @Override
    public void showCouponData(CouponsBean couponsBean) {
        // Stored before the views update, so getSetId and getGroupId already reflect the new data
        // while cells are built.
        this.couponsBean = couponsBean;
        loadingView.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);
        // Header first, then list; both return early on a null bean, leaving the previous views as
        // they were.
        showTimer(couponsBean);
        showCoupons(couponsBean);
    }

    @Override
    public void showNoNetView() {
        // Only shows the error view; the list and loading view keep their state until a retry or a
        // successful load changes them.
        noNetView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        refreshLayout.setRefreshing(isRefreshing);
    }

    /**
     * Logs at most one event_share_coupons event per instance, carrying the first coupon's id as
     * passed in by showCoupons.
     */
    public final void reportShare(String sclId) {
        if (this.hasReported) {
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("item_type", "activity_show");
        map.put("activity_id", sclId);
        StatisticsManager.getInstance().logEvent("event_share_coupons", map, null);

        this.hasReported = true;
    }


    /**
     * Hides the hour, minute and second row, leaving only the ended label in the title view.
     */
    public final void showEnded() {
        countDownTitle.setText("已结束");
        countDownLayout.setVisibility(View.GONE);
    }

    /**
     * Expects at least three entries, in hour, minute, second order.
     */
    public final void setCountDownText(String[] times) {
        hourText.setText(times[0]);
        minuteText.setText(times[1]);
        secondText.setText(times[2]);
    }

    public final void showCoupons(CouponsBean bean) {
        if (bean == null) {
            return;
        }

        if (cellAdapter == null) {
            cellAdapter = new SRecyclerViewAdapter(this);
            recyclerView.setAdapter(cellAdapter);
        }

        // Old cells are removed so a reload replaces the list instead of appending to it.
        if (cellAdapter.getItemCount() > 0) {
            cellAdapter.removeAllCells();
        }

        // Non-empty case: one CouponItemView cell per coupon in list order, then one footer cell
        // with null data, so two coupons give an adapter of three cells.
        if (bean.robCouponList != null && bean.robCouponList.size() > 0) {
            String id = bean.robCouponList.get(0).sclId;

            // The first coupon's sclId is used for both the arrival event and the share event.
            if (!this.hasReachReported) {
                EventTracker.trackEvent("到达领券中心", id, "", bean.setId, bean.groupId);
                this.hasReachReported = true;
            }
            emptyView.setVisibility(View.GONE);
            int size = bean.robCouponList.size();
            for (int i = 0; i < size; i++) {
                CouponItem couponItem = bean.robCouponList.get(i);
                CellBuilder cellBuilder = CellBuilder.create();
                cellBuilder.setPresenter(presenter);
                cellBuilder.setData(couponItem);
                cellBuilder.setViewClass(CouponItemView.class);
                cellAdapter.addCell(cellBuilder);
            }
            CellBuilder cellBuilder = CellBuilder.create();
            cellBuilder.setPresenter(presenter);
            cellBuilder.setData(null);
            cellBuilder.setViewClass(CouponItemFooterView.class);
            cellAdapter.addCell(cellBuilder);

            this.reportShare(id);
        } else {
            // Empty case: no cells are added and the empty view is shown; this arrival event has
            // no once-only flag, so it is tracked on every empty load.
            EventTracker.trackEvent("到达领券中心", "", "", bean.setId, bean.groupId);
            emptyView.setVisibility(View.VISIBLE);
        }

        // One notification after all cells have changed.
        cellAdapter.notifyDataSetChanged();
    }

    public final void showTimer(CouponsBean bean) {
        if (bean == null) {
            return;
        }
        // The header is hidden entirely when either text is missing, and no timer is started in
        // that case.
        if (TextUtils.isEmpty(bean.timeLimit) || TextUtils.isEmpty(bean.dailyNew)) {
            topLayout.setVisibility(View.GONE);
            return;
        }
        topLayout.setVisibility(View.VISIBLE);

        titleText.setText("" + bean.timeLimit);
        dailyNewText.setText("" + bean.dailyNew);

        // A positive distanceMs means the next release has not come yet, so the header counts
        // toward it; otherwise it counts down the round. Example: distanceMs 0 and countdown 90000
        // shows the end countdown from 90 seconds, while countdown 0 shows the ended label at
        // once.
        if (bean.distanceMs > 0) {
            startDistanceCountDown(bean);
        } else {
            startCountDown(bean);
        }
    }

    @Override
    public String getTagName() {
        return ShareCouponsActivity.class.getSimpleName();
    }

    /**
     * Each tick subtracts 1000 ms from the bean's own countdown and formats that value, so the
     * bean keeps the remaining time; 5000 becomes 4000 after the first tick. On finish the
     * countdown is set to 0, the ended label shown and the data reloaded.
     */
    public final void startCountDown(final CouponsBean value) {
        if (value.countdown <= 0) {
            showEnded();
            return;
        }

        countDownTitle.setText("距结束:");
        countDownLayout.setVisibility(View.VISIBLE);

        // The timer is built only once, on the first call. The listener is set again on every
        // call so it always counts down the bean it was given last.
        if (countDownTimer == null) {
            countDownTimer = new CountDownHelper();
        }
            // Shows the full starting time before the first tick arrives.
            setCountDownText(CountDownHelper.format(value.countdown));
            countDownTimer.setListener(new CountDownHelper.TickListener() {
                @Override
                public void onTick(long millisUntilFinished) {
                    value.countdown -= 1000;
                    ALog.debug("onTick  value.countdown:", value.countdown + "");
                    String[] times = CountDownHelper.format(value.countdown);
                    setCountDownText(times);
                }

                @Override
                public void onFinish() {
                    value.countdown = 0;
                    showEnded();
                    presenter.loadData();
                }
            });
        // Any running count is cancelled before starting again from the bean's countdown with a
        // 1000 ms tick.
        countDownTimer.cancel();
        countDownTimer.start(value.countdown, 1000);
    }

    /**
     * Unlike startCountDown, ticks format the millisUntilFinished supplied by the helper while
     * distanceMs is decremented alongside; the timer and its listener are built only on the first
     * call, and later calls cancel and restart it with the given bean's distanceMs. On finish it
     * reloads, and the new bean then decides between counting to the next release or to the end.
     */
    public final void startDistanceCountDown(final CouponsBean value) {
        countDownTitle.setText("距上新:");
        countDownLayout.setVisibility(View.VISIBLE);

        if (distanceTimer == null) {
            distanceTimer = new CountDownHelper();
            setCountDownText(CountDownHelper.format(value.distanceMs));
            distanceTimer.setListener(new CountDownHelper.TickListener() {
                @Override
                public void onTick(long millisUntilFinished) {
                    String[] times = CountDownHelper.format(millisUntilFinished);
                    setCountDownText(times);
                    value.distanceMs -= 1000;
                }

                @Override
                public void onFinish() {
                    value.distanceMs = 0;
                    presenter.loadData();
                }
            });
        }

        distanceTimer.cancel();
        distanceTimer.start(value.distanceMs, 1000);
    }

    @Override
    public void initData() {
        // The presenter gets this activity as its CouponListView, and the first load starts at
        // once.
        presenter = new CouponPresenter(this);
        presenter.loadData();
    }

    @Override
    public void initView() {
        titleBar = (LanviVioCommonTitle) findViewById(R.id.commontitle);
        titleBar.setBackground(null);
        titleBar.setLeftBackImage(R.drawable.ab_com_common_back_style_selector);
        titleBar.setTitleTextColor(getResources().getColor(R.color.white));
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleBar.getLayoutParams();
        // The title bar is moved down by the status bar height, because the status bar is
        // transparent and the window does not fit system windows, so the title would otherwise sit
        // under it.
        layoutParams.setMargins(layoutParams.leftMargin, ScreenUtils.getStatusBarHeight(getContext()), layoutParams.rightMargin, +layoutParams.bottomMargin);

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        refreshLayout = findViewById(R.id.swipeRefresh);
        if (Build.VERSION.SDK_INT >= 14) {
            refreshLayout.setColorSchemeResources(android.R.color.holo_orange_dark,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light, android.R.color.holo_red_light);
        }
        titleText = findViewById(R.id.tv_top_title);
        dailyNewText = findViewById(R.id.tv_top_des);
        hourText = findViewById(R.id.tv_count_down_h);
        minuteText = findViewById(R.id.tv_count_down_m);
        secondText = findViewById(R.id.tv_count_down_s);
        countDownTitle = findViewById(R.id.tv_count_down_title);
        emptyView = findViewById(R.id.emptyview);
        noNetView = findViewById(R.id.defaultview_nonet);
        loadingView = findViewById(R.id.ll_loading);
        findViewById(R.id.v_top_bg);
        findViewById(R.id.v_top_bg_oval);
        topLayout = findViewById(R.id.rl_top);
        countDownLayout = findViewById(R.id.ll_count_down);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_share_coupons);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The presenter is released, then both timers are cancelled and dropped so a later start
        // builds fresh ones.
        if (presenter != null) {
            presenter.release();
        }

        if (distanceTimer != null) {
            distanceTimer.cancel();
            distanceTimer = null;
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        needRefresh = true;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads the whole round through the presenter.
        presenter.loadData();
    }

    /** a coupon claimed: the round is loaded again, the coupon now held */
    @Override
    public void onCouponReceived(GetCouponBean bean, CouponItem couponItem) {
        // The claimed coupon is not updated in place; the full list is fetched again to show its
        // new state.
        presenter.loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume after creation does not reload, because needRefresh is only set in
        // onPause; the null check covers a presenter not yet built.
        if (presenter != null && needRefresh) {
            presenter.loadData();
        }
        needRefresh = false;
    }

    @Override
    public void setListener() {
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        refreshLayout.setOnRefreshListener(this);
        // Retry hides the error view and shows the loading view, which showCouponData hides again
        // once data arrives.
        noNetView.setOperClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                noNetView.setVisibility(View.GONE);
                if (presenter != null) {
                    loadingView.setVisibility(View.VISIBLE);
                    presenter.loadData();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    public boolean isFitsSystemWindows() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.transparent;
    }
}
