/*
 * Screen that lists the share-bonus activity set as a header cell followed by one cell per bonus
 * item, refreshed by pull-to-refresh. A SharePresenter, created only when AdManager reports the
 * feature is supported, loads the data and calls back through the ShareBonusView methods.
 * onBonusLoaded rebuilds the cells, then shows pending award dialogs one after another. Pending
 * awards are kept in AwardManager and are cleared when the screen is destroyed, and the presenter
 * is released at the same time.
 */
package com.tormedex.functions.bonus.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aikan.R;
import com.tormedex.AbsSkinActivity;
import com.tormedex.functions.bonus.bean.ApplyShareBonusBean;
import com.tormedex.functions.bonus.bean.GetBonusBean;
import com.tormedex.functions.bonus.bean.ShareBonusBean;
import com.tormedex.functions.bonus.ui.cell.BonusItemView;
import com.tormedex.functions.bonus.ui.cell.HeaderItemView;
import com.tormedex.view.CustomSwipeRefreshLayout;
import com.tormedex.view.LanviVioCommonTitle;
import com.tormedex.view.common.recycler.SRecyclerViewAdapter;
import com.iss.app.IssActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.AwardDialog;

import contract.ShareBonusView;

import cell.CellBuilder;

import java.util.ArrayList;

import com.dz.platform.common.toast.ToastUtil;

/**
 * 分享红包
 */
public class ShareBonusActivity extends AbsSkinActivity implements ShareBonusView, SwipeRefreshLayout.OnRefreshListener {
    public LanviVioCommonTitle commonTitle;
    public RecyclerView recyclerView;
    public CustomSwipeRefreshLayout swipeRefreshLayout;
    public SRecyclerViewAdapter cellAdapter;
    public sharebonus.SharePresenter presenter;

    /**
     * Checked both before the screen is launched and again in initData.
     */
    public static boolean isShareBonusSupported() {
        return com.dz.ad.AdManager.getInstance().isSupportShareBonusAd();
    }

    public static void launch(Context context) {
        // When the feature is not supported, only a toast is shown and no screen opens.
        if (isShareBonusSupported()) {
            Intent intent = new Intent();
            intent.setClass(context, ShareBonusActivity.class);
            context.startActivity(intent);
            IssActivity.showActivity(context);
        } else {
            ToastUtil.show("活动未开始，请关注其他活动");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_share_bonus);
    }

    @Override
    public void initData() {
        // When the feature is not supported the presenter stays null, which onRefresh and
        // onDestroy check for.
        if (isShareBonusSupported()) {
            presenter = new sharebonus.SharePresenter(this);
            presenter.load();
        } else {
            ToastUtil.show("活动未开始，请关注其他活动");
        }
    }

    @Override
    public void initView() {
        commonTitle = findViewById(R.id.commontitle);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        swipeRefreshLayout = findViewById(R.id.swipeRefresh);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            swipeRefreshLayout.setColorSchemeResources(
                    android.R.color.holo_orange_dark, android.R.color.holo_green_light,
                    android.R.color.holo_orange_light, android.R.color.holo_red_light);
        }
    }

    @Override
    public void setListener() {
        commonTitle.setLeftClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onBonusLoaded(ShareBonusBean bonusBean) {
        // A null bean or an empty item list only shows a toast; cells from an earlier load stay as
        // they were, and no award dialog is shown.
        if (bonusBean == null || bonusBean.act_list == null || bonusBean.act_list.size() <= 0) {
            ToastUtil.show("活动未开始，请关注其他活动");
        } else {
            refreshBonusCells(bonusBean);
            showAwardDialog();
        }
    }

    @Override
    public void onDataChanged() {
        // Needs refreshBonusCells to have run first, since cellAdapter is created there.
        cellAdapter.notifyDataSetChanged();
    }

    @Override
    public void onApplyBonus(ApplyShareBonusBean applyShareBonusBean, ShareBonusBean.BonusItem bonusItem) {

    }

    @Override
    public void onBonusApplied(GetBonusBean getBonusBean, ShareBonusBean.BonusItem bonusItem) {
        // The award dialog chain starts only when the claim response carries an award entry.
        if (getBonusBean.awardItemBean != null) {
            showAwardDialog();
        }
    }

    /**
     * 依次弹出待展示的奖励，关闭后继续弹出下一个
     */
    public void showAwardDialog() {
        // Each dismiss calls this method again, so dialogs appear one at a time until
        // hasPendingAward reports false.
        if (award.AwardManager.getInstance().hasPendingAward()) {
            GetBonusBean.AwardItemBean entry = award.AwardManager.getInstance().getPendingAward();
            AwardDialog.show(this, entry.confId, null, null, entry.award, entry.award, "bonus", new AwardDialog.DismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    showAwardDialog();
                }
            });
        }
    }


    public final void refreshBonusCells(ShareBonusBean bonusBean) {
        if (bonusBean == null) {
            return;
        }
        // The adapter is created on first use and reused after that; existing cells are removed so
        // that a reload replaces the list instead of adding to it.
        if (cellAdapter == null) {
            cellAdapter = new SRecyclerViewAdapter(this);
            recyclerView.setAdapter(cellAdapter);
        }
        if (cellAdapter.getItemCount() > 0) {
            cellAdapter.removeAllCells();
        }

        SRecyclerViewAdapter adapter = this.cellAdapter;
        // The header cell goes first and gets the whole bean, then each bonus item gets its own
        // cell in act_list order; every cell gets the same presenter.
        CellBuilder headerItem = CellBuilder.create();
        headerItem.setPresenter(presenter);
        headerItem.setData(bonusBean);
        headerItem.setViewClass(HeaderItemView.class);
        adapter.addCell(headerItem);

        if (bonusBean.act_list != null && bonusBean.act_list.size() > 0) {
            int size = bonusBean.act_list.size();
            for (int i = 0; i < size; i++) {
                ShareBonusBean.BonusItem bonusItem = bonusBean.act_list.get(i);
                SRecyclerViewAdapter adapter1 = this.cellAdapter;
                CellBuilder cellItem = CellBuilder.create();
                cellItem.setPresenter(presenter);
                cellItem.setData(bonusItem);
                cellItem.setViewClass(BonusItemView.class);
                adapter1.addCell(cellItem);
            }
        }
        cellAdapter.notifyDataSetChanged();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void onRefresh() {
        // Without a presenter there is nothing to load, so the refresh spinner is stopped right
        // away.
        if (presenter != null) {
            presenter.load();
        } else {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        presenter.handlePermissionResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public String getTagName() {
        return ShareBonusActivity.class.getSimpleName();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // AwardManager is a shared instance, so pending awards are cleared here to keep them from
        // showing on a later visit to this screen.
        award.AwardManager.getInstance().clearPendingAward();
        if (presenter != null) {
            presenter.release();
        }
    }
}
