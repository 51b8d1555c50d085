/*
 * Shows a full-screen book recommendation page when the user leaves the reader. `launch` passes a
 * `QuitReCommandBean` in the intent. `initView` creates the presenter and finds the views, and
 * `initData` hands the intent to the presenter. The presenter then calls back through the view
 * interface: loading, error, `bindData`, and single-book swaps. While the page is alive, a global
 * flag is set and shelf events are sent. Statistics record a page view on create and the time on
 * screen on every pause.
 */
package com.tormedex.activity.reader;

import stats.StatisticsManager;

import contract.ReaderQuitRecommandView;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import presenter.QuitRecommandPresenter;

import com.aikan.R;
import com.dz.business.base.main.MainMR;
import com.tormedex.AppContextHolder;
import com.tormedex.bean.QuitReCommandBean;
import com.tormedex.event.EventBusUtils;
import com.tormedex.view.retain.RetainLotBookView;
import com.tormedex.view.retain.RetainOperateView;
import com.tormedex.view.retain.RetainSingleBookView;
import com.iss.app.IssActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

public class ReaderQuitReCommandActivity extends IssActivity implements ReaderQuitRecommandView {

    private LinearLayout mLoading;
    private TextView tvErrorTips;

    private QuitRecommandPresenter mPresenter;

    private RetainLotBookView lotBookView;

    private RetainSingleBookView singleBookView;

    private RetainOperateView operateView;

    /**
     * Wall-clock millis of the last `onResume`; `onPause` subtracts it to get the time on screen.
     */
    private long pageDelayTime;//页面停留时长

    /**
     * Copied from the global last-read id in `onCreate`, so both statistics events report the same
     * book even if the global changes later.
     */
    private String lastReadBid;

    /**
     * A null context is ignored. The enter animation is requested on the caller, so it is not
     * routed through this class's `overridePendingTransition` override unless the caller is itself
     * this activity.
     */
    public static void launch(QuitReCommandBean bean, Activity context) {
        if (context != null) {
            Intent intent = new Intent(context, ReaderQuitReCommandActivity.class);
            intent.putExtra("bean", bean);
            context.startActivity(intent);
            context.overridePendingTransition(R.anim.anim_ac_in_alpha_scale, R.anim.dz_ac_out_keep);
        }
    }


    private void uploadPv() {
        HashMap<String, String> maps = new HashMap<>();
        maps.put("lastReadBid", lastReadBid);

        StatisticsManager.getInstance().logEvent(getTagName(), maps, null);
    }

    /**
     * Only the first matching type is shown, checked in the order single, operate, lot. A bean
     * matching none leaves all three views hidden.
     */
    @Override
    public void bindData(QuitReCommandBean bean) {
        if (bean.isSingleType()) {//单本数据
            singleBookView.setVisibility(View.VISIBLE);
            singleBookView.bindBookList(bean.bookInfoList);
        } else if (bean.isOperateType()) {//运营推荐
            operateView.setVisibility(View.VISIBLE);
            operateView.bind(bean);
        } else if (bean.isLotType()) {//多本数据
            lotBookView.setVisibility(View.VISIBLE);
            lotBookView.setBooks(bean.bookInfoList);
        }
    }

    /**
     * Only the single-book view can swap its book, which is why only it is given the presenter in
     * `initView`.
     */
    @Override
    public void changeBookSuccess(QuitReCommandBean.BookInfo bookInfo) {
        singleBookView.updateBook(bookInfo);
    }

    public void dismissProgress() {
        mLoading.setVisibility(View.GONE);
    }

    public Window getActivityWindow() {
        return getWindow();
    }

    @Override
    public void initData() {
        // Relies on `mPresenter` from `initView`, so `initView` must run before this.
        mPresenter.handleIntent(getIntent());
    }

    @Override
    public void initView() {
        mPresenter = new QuitRecommandPresenter(this);

        mLoading = (LinearLayout) findViewById(R.id.linearlayout_loading);
        tvErrorTips = (TextView) findViewById(R.id.tvErrorTips);
        // Wraps the localized text in `<u>` so the error tip renders underlined, looking like a
        // link.
        tvErrorTips.setText(Html.fromHtml("<u>" + getResources().getString(R.string.str_recommand_empty) + "</u>"));

        lotBookView = (RetainLotBookView) findViewById(R.id.lotBookView);
        singleBookView = (RetainSingleBookView) findViewById(R.id.singleBookView);
        operateView = (RetainOperateView) findViewById(R.id.operateView);
        getImmersionBar().statusBarColor(R.color.transparent).init();

        // Gives the single-book view the presenter so its actions can reach the presenter, whose
        // results return via `changeBookSuccess`.
        singleBookView.setPresenter(mPresenter);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reader_quitrecommand);

        // Must be read before `uploadPv`, which puts this id into the page-view event.
        lastReadBid = AppContextHolder.lastReadBookId;

        uploadPv();

        // The flag stays true until `onDestroy` clears it and sends the matching shelf event.
        AppContextHolder.isReaderQuitRecommendShowing = true;
        EventBusUtils.sendMessage(410032, "MainShelfFragment", null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.destroy();
        AppContextHolder.isReaderQuitRecommendShowing = false;
        EventBusUtils.sendMessage(410029, "MainShelfFragment", null);
    }

    @Override
    public void onPause() {
        super.onPause();

        HashMap<String, String> maps = new HashMap<>();
        maps.put("lastReadBid", lastReadBid);
        // Example: resumed at 10000 ms and paused at 12500 ms gives "2500". Each pause logs only
        // the span since the latest resume.
        long time = System.currentTimeMillis() - pageDelayTime;
        maps.put("time", time + "");

        StatisticsManager.getInstance().logEvent("ydqtctjsc", maps, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        pageDelayTime = System.currentTimeMillis();

    }

    /**
     * Ignores both arguments and always applies the same pair of exit animations for any
     * transition this activity requests.
     */
    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        super.overridePendingTransition(R.anim.dz_ac_out_keep, R.anim.anim_ac_out_alpha_scale);
    }

    @Override
    public void setListener() {
        tvErrorTips.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Closes this page before opening the main screen, so this page is not left on the
                // back stack below it.
                finish();
                MainMR.Companion.get().main().start();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void showError() {
        mLoading.setVisibility(View.GONE);
        tvErrorTips.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoadProgress() {
        mLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public String getTagName() {
        return "ReaderQuitReCommandActivity";
    }

    @Override
    public boolean isCustomPv() {
        return true;
    }
}
