/*
 * Shows a centred dialog, as wide as the screen, that lists VIP description items in a
 * single-column grid under a title and an expiry line; the close icon and the confirm button both
 * dismiss it. initView finds the views, sets up the grid and its 16dp spacing, and hides the top
 * edge view while showing the bottom one. initData attaches a new adapter, so recyclerView must
 * already be found. bindVipDes later fills the texts and hands items to that adapter. A scroll
 * listener keeps the bottom edge view visible only while the last item is not fully shown, and the
 * top one only while the first is not.
 */
package com.tormedex.dialog;

import com.dz.foundation.ui.view.recycler.decoration.GridSpacingItemDecoration;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.adapter.DialogVipSuccessAdapter;
import com.tormedex.bean.VipCheckBean;
import com.tormedex.view.recharge.SelfAdapterGridLayoutManager;
import com.iss.app.AbsDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.FontHelper;
import com.tormedex.utils.ScreenUtils;

/**
 * 会员成功对话框
 */
public class DialogVipSuccess extends AbsDialog {

    public RecyclerView recyclerView;
    public ImageView closeImage;
    public TextView desView;
    public TextView titleView;
    public Button confirmButton;
    /**
     * Created in initData; while it is still null, bindVipDes sets the texts but skips the list.
     */
    public DialogVipSuccessAdapter adapter;
    /**
     * Holds the last non-null bean passed to bindVipDes.
     */
    public VipCheckBean.VipDesBean vipDes;
    /**
     * Edge views above and below the list, switched between GONE and VISIBLE by the scroll
     * listener.
     */
    public View topListView;
    public View bottomListView;

    /**
     * 构造方法
     *
     * @param context context
     */
    public DialogVipSuccess(Context context) {
        super(context, R.style.dialog_normal);
        setContentView(R.layout.dialog_vip_success);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Sets the window width to the full screen width reported by ScreenUtils, and the
            // gravity below keeps the dialog centred vertically.
            layoutParams.width = ScreenUtils.getScreenWidth(context);
            window.setAttributes(layoutParams);
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.dialogWindowAnim);
        }
        this.setProperty(1, 1);
    }

    @Override
    public void initData() {
        setCancelable(true);
        // The back key can close the dialog, but a touch outside it cannot.
        setCanceledOnTouchOutside(false);
        adapter = new DialogVipSuccessAdapter(getContext());
        // Relies on initView having already assigned recyclerView, or this call fails.
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initView() {
        closeImage = (ImageView) findViewById(R.id.img_close);
        titleView = (TextView) findViewById(R.id.tv_title);
        desView = (TextView) findViewById(R.id.tv_des);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        confirmButton = (Button) findViewById(R.id.button_click);
        topListView = findViewById(R.id.view_list_top);
        bottomListView = findViewById(R.id.view_list_bottom);
        FontHelper.applyFont(titleView);
        // Starting state assumes the list opens at its top with more rows below; onScrolled
        // corrects both views once it fires.
        topListView.setVisibility(View.GONE);
        bottomListView.setVisibility(View.VISIBLE);
        SelfAdapterGridLayoutManager layoutManager1 = new SelfAdapterGridLayoutManager(getContext(), 1, true);
        recyclerView.setLayoutManager(layoutManager1);
        // Adds a 16dp gap, converted to pixels, both between columns and between rows.
        recyclerView.addItemDecoration(GridSpacingItemDecoration.builder().setHorizontalSpacing(DimenUtils.dip2px(getContext(), 16)).setVerticalSpacing(DimenUtils.dip2px(getContext(), 16)).setReverse(false).build());
    }

    /**
     * 设置列表信息
     *
     * @param vipDesBean vipDesBean
     */
    public void bindVipDes(VipCheckBean.VipDesBean vipDesBean) {
        // A null bean leaves the title, description and list exactly as they were.
        if (vipDesBean == null) {
            return;
        }
        this.vipDes = vipDesBean;
        // The null checks let this run before initView; in that case only vipDes is stored.
        if (titleView != null) {
            titleView.setText(vipDesBean.mTitle);
        }
        if (desView != null) {
            desView.setText(vipDes.mVipExpireDesc);
        }
        if (adapter != null && recyclerView != null) {
            // With a null or empty item list the adapter is not touched, so rows from an earlier
            // bind remain.
            if (vipDes.mItemBeans != null && vipDes.mItemBeans.size() > 0) {
                adapter.addItems(vipDes.mItemBeans);
                // The refresh is posted so it runs later on the UI thread instead of inside the
                // current call.
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }
    }

    @Override
    public void setListener() {
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                DialogVipSuccess.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                DialogVipSuccess.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Shows or hides the edge views according to which items are completely visible after each
        // scroll.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 滑到底部或顶部时隐藏对应的边缘视图
                RecyclerView.LayoutManager mLayoutManager = recyclerView.getLayoutManager();
                // Only this layout manager type is handled; with any other, the edge views keep
                // their current state.
                if (mLayoutManager instanceof SelfAdapterGridLayoutManager) {
                    SelfAdapterGridLayoutManager layoutManager = (SelfAdapterGridLayoutManager) recyclerView.getLayoutManager();
                    int lastItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    int firstItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                    // With 5 items, a last fully visible index of 4 equals 5 − 1, so the bottom
                    // view is hidden; index 3 shows it again.
                    if (lastItemPosition == layoutManager.getItemCount() - 1) {
                        // Visibility is changed only when it differs from the target, and a view
                        // set to INVISIBLE is never switched here.
                        if (bottomListView != null && bottomListView.getVisibility() == View.VISIBLE) {
                            bottomListView.setVisibility(View.GONE);
                        }
                    } else {
                        if (bottomListView != null && bottomListView.getVisibility() == View.GONE) {
                            bottomListView.setVisibility(View.VISIBLE);
                        }
                    }
                    // An index of 0 means the list is at its top, so the top edge view is hidden.
                    if (firstItemPosition == 0) {
                        if (topListView != null && topListView.getVisibility() == View.VISIBLE) {
                            topListView.setVisibility(View.GONE);
                        }
                    } else {
                        if (topListView != null && topListView.getVisibility() == View.GONE) {
                            topListView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }
}
