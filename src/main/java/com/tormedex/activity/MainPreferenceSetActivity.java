/*
 * Shows a preference list whose data comes from the SessionHelper presenter, which reports back
 * through the PreferenceSetView callbacks. Those callbacks cover progress, the list data, a load
 * failure and a recommendation dialog. The screen is launched with a "sid" extra, which initData
 * passes to loadData and the no-network retry passes again. The confirm button submits the
 * presenter's current selection only when at least one item is chosen, and logs the selected ids
 * either way. initData creates the presenter before initRecycler because the adapter is built with
 * it.
 */
package com.tormedex.activity;

import adapter.PreferenceSetAdapter;

import contract.PreferenceSetView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import presenter.SessionHelper;

import com.aikan.R;
import com.tormedex.AbsSkinActivity;
import com.tormedex.bean.PreferenceSetBeanInfo;
import com.tormedex.bean.PreferenceSetRecommendInfo;
import com.tormedex.event.EventMessage;
import com.tormedex.view.LanviVioCommonTitle;
import com.tormedex.view.LanvivioDefaultView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

import dialog.PreferenceSetDialog;

import stats.StatisticsManager;

import com.dz.platform.common.toast.ToastUtil;

/**
 * 偏好设置activity
 *
 */
public class MainPreferenceSetActivity extends AbsSkinActivity implements PreferenceSetView, View.OnClickListener {

    private static final String TAG = "MainPreferenceSetActivity";
    private LanviVioCommonTitle mCommonTitle;
    private RecyclerView mRecyclerView;
    private SessionHelper mPresenter;
    private PreferenceSetDialog mSetDialog;
    private LanvivioDefaultView defaultviewNonet;
    private RelativeLayout progressbar;
    private long lastClickTime = 0;
    private TextView mOk;
    private String sid;
    private PreferenceSetAdapter mAdapter;
    private PreferenceSetBeanInfo info;

    private void initRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        // A dedicated pool keeps up to 2 spare views of type 10001 and 12 of type 10002 for this
        // list.
        viewPool.setMaxRecycledViews(10001, 2);
        viewPool.setMaxRecycledViews(10002, 12);
        mRecyclerView.setRecycledViewPool(viewPool);
        // The adapter shares mPresenter, so selections made in the list are what getSelectedCount
        // and submitSelection see.
        mAdapter = new PreferenceSetAdapter(layoutManager, true, getContext(), mPresenter);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Any caller can open the screen with a sid. It is stored as the "sid" extra and read back in
     * initData.
     */
    public static void launch(Context context, String sid) {
        Intent intent = new Intent();
        intent.setClass(context, MainPreferenceSetActivity.class);
        intent.putExtra("sid", sid);
        context.startActivity(intent);
    }

    /**
     * 绑定弹窗
     *
     * @param mData 对应的数据
     */
    @Override
    public void bindDialogData(PreferenceSetRecommendInfo mData) {
        // The dialog is created lazily on first use and then reused. Later calls only replace its
        // books and show it again if it was dismissed.
        if (mSetDialog == null) {
            mSetDialog = new PreferenceSetDialog(this);
        }
        mSetDialog.setBooks(mData.bookList);
        if (!mSetDialog.isShowing()) {
            mSetDialog.show();
        }
    }

    @Override
    public void bindListData(PreferenceSetBeanInfo mData) {
        //如果请求结果正常，就不显示无网络 异常状态
        defaultviewNonet.setVisibility(View.GONE);
        mData.getBoyItemBeans();
        mData.getGirlItemBeans();
        mAdapter.bindData(mData);
    }


    @Override
    public void dismissProgress() {
        progressbar.setVisibility(View.GONE);
    }


    @Override
    public void initData() {
        // If there is no intent, sid stays null and is passed to loadData as it is.
        if (getIntent() != null) {
            sid = getIntent().getStringExtra("sid");
        }
        mPresenter = new SessionHelper(this);
        initRecycler();
        //请求数据
        mPresenter.loadData(sid);


    }

    @Override
    public void initView() {
        mCommonTitle = (LanviVioCommonTitle) findViewById(R.id.commontitle);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        defaultviewNonet = (LanvivioDefaultView) findViewById(R.id.defaultview_nonet);
        progressbar = (RelativeLayout) findViewById(R.id.include_progressbar_match_parent);
        // A color of 0 is fully transparent, so the content stays visible behind the progress
        // overlay.
        progressbar.setBackgroundColor(0);
        mOk = (TextView) findViewById(R.id.tv_ok);

        mCommonTitle.setLeftBackImage(R.drawable.ab_com_preference_back);
        // 0xFF222222 is an opaque dark gray for the title text.
        mCommonTitle.setTitleTextColor(0xFF222222);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_ok) { // 确认
            // Taps within 300 ms of the last accepted tap are ignored. The check also needs the
            // presenter to exist.
            if (mPresenter != null && System.currentTimeMillis() - lastClickTime > 300) {
                lastClickTime = System.currentTimeMillis();
                if (mPresenter.getSelectedCount() > 0) {
                    //提交点击事件
                    mPresenter.submitSelection();
                } else {
                    ToastUtil.show("请选择您的偏好，在开始推荐");
                }
                // The event is logged even when nothing was selected and only the toast was shown.
                HashMap<String, String> map = new HashMap<>();
                map.put("selectIds", mPresenter.getSelectedIds());
                StatisticsManager.getInstance().logEvent("shelf_phsz", "qr", "-1", map, "");
            }

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_main_preference_set);
    }

    @Override
    public void onDestroy() {
        // The presenter is released before super.onDestroy, while the view is still in place.
        if (mPresenter != null) {
            mPresenter.release();
        }

        super.onDestroy();
    }


    @Override
    public void onEventMainThread(EventMessage eventMessage) {
        super.onEventMainThread(eventMessage);
    }

    @Override
    public void setListener() {

        defaultviewNonet.setOperClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                //再次初始化数据
                mPresenter.loadData(sid);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mCommonTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mOk.setOnClickListener(this);
    }


    @Override
    public String getTagName() {
        return TAG;
    }


    @Override
    public void setLoadFail() {
        //网络异常的情况，代表获取数据失败
        defaultviewNonet.setVisibility(View.VISIBLE);
        defaultviewNonet.setOprateTypeState(0);
        defaultviewNonet.setImageviewMark(R.drawable.ic_default_nonet);
        defaultviewNonet.settextViewTitle(getString(R.string.string_nonetconnect));
    }

    @Override
    public void showLoadProgresss() {
        progressbar.setVisibility(View.VISIBLE);

    }
}
