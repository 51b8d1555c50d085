/*
 * Shows the user's rights or award items in a vertical list, and switches between that list, a
 * no-network view and an empty view. UserRightsPresenter, created in initData, does the loading
 * and calls back into setData, showEmptyView, showNoNetView and showMessage. Loads start on every
 * onResume, on one event-bus request code, and from the no-network retry button. initView must run
 * before initData and setListener, because both use the views it looks up; onDestroy releases the
 * presenter.
 */
package com.tormedex.activity.person;

import adapter.UserRightsAdapter;

import decoration.SpaceItemDecoration;

import com.tormedex.utils.BackgroundExecutor;

import contract.UserRightsView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import presenter.UserRightsPresenter;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.AbsTransparencyLoadActivity;
import com.tormedex.bean.EquityAwardItemInfo;
import com.tormedex.event.EventBusUtils;
import com.tormedex.event.EventMessage;
import com.tormedex.view.LanviVioCommonTitle;
import com.tormedex.view.LanvivioDefaultView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import com.dz.platform.common.toast.ToastUtil;

public class UserRightsActivity extends AbsTransparencyLoadActivity implements UserRightsView {

    private UserRightsAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private UserRightsPresenter mPresenter;
    private LanviVioCommonTitle mTitle;
    private LanvivioDefaultView mNoNetView;
    private LanvivioDefaultView mEmptyView;


    /**
     * A null context does nothing. Any other context starts this screen without passing extras.
     */
    public static void launch(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, UserRightsActivity.class);
            //非Activity的Context启动页面时需添加FLAG_ACTIVITY_NEW_TASK标签；
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    @Override
    public void initData() {
        mPresenter = new UserRightsPresenter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Rows are separated by a 10 dp gap, which DimenUtils.dip2px converts to pixels for the
        // current display density.
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(DimenUtils.dip2px(getContext(), 10)));
        // The adapter starts empty and gets items only through setData.
        mAdapter = new UserRightsAdapter();
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mNoNetView = (LanvivioDefaultView) findViewById(R.id.defaultview_nonet); // 网络无连接界面
        // The empty view is configured once here with an image, a title and an action button
        // labelled for the store. Its click handling is wired in setListener.
        mEmptyView = (LanvivioDefaultView) findViewById(R.id.defaultview_self_empty);
        mEmptyView.setImageviewMark(R.drawable.ic_default_empty);
        mEmptyView.settextViewTitle(getString(R.string.user_rights_empty));
        mEmptyView.setTextviewOper(getString(R.string.user_rights_to_store));
        mTitle = (LanviVioCommonTitle) findViewById(R.id.include_top_title_item);
        mTitle.setLeftBackImage(R.drawable.ab_com_common_back_selector);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_rights);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter !=null){
            mPresenter.release();
        }
    }

    @Override
    public void onEventMainThread(EventMessage message) {
        super.onEventMainThread(message);
        // Only this request code triggers a reload. Other messages get just the superclass
        // handling above.
        if(message.getRequestCode() == 81111124){
            mPresenter.loadData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the screen resumes, including the first time, so coming back from another
        // screen starts a fresh load.
        mPresenter.loadData();
    }

    @Override
    public void setData(final List<EquityAwardItemInfo> list) {
        BackgroundExecutor.post(new Runnable() {
            @Override
            public void run() {
                // A null or empty list adds nothing. A non-empty list goes to the adapter's append
                // together with a new EquityAwardItemInfo built with 1. In both cases the two
                // placeholder views are hidden, so an empty result never shows the empty view from
                // here; only showEmptyView does that.
                if (list != null && list.size() > 0) {
                    mAdapter.append(list,new EquityAwardItemInfo(1));
                }
                if (mNoNetView.getVisibility() == View.VISIBLE){
                    mNoNetView.setVisibility(View.GONE);
                }
                if (mEmptyView.getVisibility() == View.VISIBLE){
                    mEmptyView.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    public void setListener() {
        mTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // finish() runs before the click is tracked; the Sensors call only records the
                // click.
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mEmptyView.setOperClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("event_bookstore_type", "store");
                // Sends request code 30025 addressed to MainShelfPresenterImpl, with
                // event_bookstore_type set to store, and then closes this screen.
                EventBusUtils.sendMessage(30025, "MainShelfPresenterImpl", bundle);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mNoNetView.setOperClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Retry only starts a new load. The no-network view stays visible until setData
                // hides it.
                mPresenter.loadData();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void showEmptyView() {
        BackgroundExecutor.post(new Runnable() {
            @Override
            public void run() {
                // Shown only when the adapter holds no items. A reload that finds nothing after an
                // earlier success therefore keeps the existing rows on screen instead of covering
                // them.
                if (mAdapter.getItemCount() <= 0){
                    mEmptyView.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    public void showMessage(final String msg) {
        // Wrapped in runOnUiThread, so the presenter may call this from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show(msg);
            }
        });
    }

    @Override
    public void showNoNetView() {
        BackgroundExecutor.post(new Runnable() {
            @Override
            public void run() {
                // Same rule as showEmptyView: the no-network view appears only over an empty list,
                // and rows that are already loaded stay visible after a failed reload.
                if (mAdapter.getItemCount() <= 0){
                    mNoNetView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public String getTagName() {
        // Fixed tag string returned to the base class.
        return "UserRightsActivity";
    }

    /**
     * Empty implementation; this screen has nothing to stop here.
     */
    @Override
    public void stopReference() {

    }
}
