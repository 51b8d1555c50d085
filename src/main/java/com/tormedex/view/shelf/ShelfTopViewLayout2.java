/*
 * Builds the top section of the bookshelf screen from one BookShelfTopOperation: a horizontal hot
 * list, a four-column grid of navigation tabs and an optional preference prompt. The constructor
 * inflates the layout, looks up the child views, attaches the adapters and wires the click
 * listener in that order, because each step uses what the previous one created. setOperation
 * stores the operation, and refreshViews derives every section's visibility from it.
 * updatePreferenceVisibility, updateHotList and refreshTabs each later re-apply a single section
 * from the same stored operation.
 */
package com.tormedex.view.shelf;

import decoration.GridSpacingItemDecoration;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.activity.MainPreferenceSetActivity;
import com.tormedex.activity.shelf.ShelfTopViewHotAdapter;
import com.tormedex.activity.shelf.ShelfTopViewTabAdapter;
import com.tormedex.bean.BookShelfTopOperation;
import com.tormedex.view.recharge.SelfAdapterGridLayoutManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import helper.UserManager;

public class ShelfTopViewLayout2 extends LinearLayout implements View.OnClickListener {
    /**
     * Last operation passed to setOperation. Every refresh method reads it and either hides its
     * sections or does nothing while it is null.
     */
    public BookShelfTopOperation operation;
    public RecyclerView hotRecyclerView;
    public ShelfTopViewHotAdapter hotAdapter;
    public RecyclerView recyclerViewTab;
    public ShelfTopViewTabAdapter tabAdapter;
    public TextView preferenceTipView, preferenceSelectView;
    public View spaceView;
    public LinearLayout hotRoot;
    public View rootView;

    public ShelfTopViewLayout2(Context context) {
        this(context, null);
    }

    public ShelfTopViewLayout2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All other constructors end here, so every instance runs the four setup steps before it is
     * used.
     */
    public ShelfTopViewLayout2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
        initView();
        initData();
        bindListeners();
    }

    public final void inflateLayout() {
        // Because this view is passed as the parent, the layout's children are attached to this
        // LinearLayout and inflate returns this view itself, so rootView is the same object as
        // this.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_mainshelf_topview_v2_style1, this);
    }

    public final void initView() {
        setOrientation(LinearLayout.VERTICAL);
        setFocusableInTouchMode(true);
        setFocusable(true);
        setBackgroundResource(R.drawable.bg_shelf_top_view_2);
        hotRoot = rootView.findViewById(R.id.ll_hot_root);
        hotRecyclerView = rootView.findViewById(R.id.recyclerView_hot);
        recyclerViewTab = rootView.findViewById(R.id.recyclerView_tab);
        RelativeLayout preferenceRootView = rootView.findViewById(R.id.rl_preference_root);
        spaceView = rootView.findViewById(R.id.view_space);
        preferenceTipView = rootView.findViewById(R.id.tv_preference_tip);
        preferenceSelectView = rootView.findViewById(R.id.tv_preference_select);
        // Hot items scroll horizontally in a single row.
        LinearLayoutManager linearLayoutManager = new SelfTopAdapterLinearLayoutManager(getContext(), true);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        hotRecyclerView.setLayoutManager(linearLayoutManager);

        // Tabs are laid out four per row, and the decoration uses the same column count with 8dp
        // gaps.
        SelfAdapterGridLayoutManager gridLayoutManager = new SelfAdapterGridLayoutManager(getContext(), 4, false);
        recyclerViewTab.setLayoutManager(gridLayoutManager);
        recyclerViewTab.addItemDecoration(new GridSpacingItemDecoration(4, DimenUtils.dip2px(getContext(), 8), DimenUtils.dip2px(getContext(), 8), false));

    }

    public final void initData() {
        hotAdapter = new ShelfTopViewHotAdapter(getContext());
        tabAdapter = new ShelfTopViewTabAdapter(getContext());
        hotRecyclerView.setAdapter(hotAdapter);
        recyclerViewTab.setAdapter(tabAdapter);
    }

    public final void bindListeners() {
        preferenceSelectView.setOnClickListener(this);
    }

    public void setOperation(BookShelfTopOperation operation) {
        this.operation = operation;
        refreshViews();
    }

    public final void refreshViews() {
        // Without an operation every section is hidden; the spacer keeps whatever visibility it
        // already had.
        if (operation == null) {
            hotRoot.setVisibility(GONE);
            recyclerViewTab.setVisibility(GONE);
            preferenceTipView.setVisibility(GONE);
            preferenceSelectView.setVisibility(GONE);
            return;
        }
        // The hot block appears only for a non-empty hot list; an empty or null list hides it.
        if (hotAdapter != null && operation.getHotList() != null && operation.getHotList().size() > 0) {
            hotRoot.setVisibility(VISIBLE);
            hotAdapter.addItems(operation.getHotList());
            // The adapter notification is posted to the UI thread's queue, so it runs after this
            // method returns rather than in the middle of it.
            hotRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    hotAdapter.notifyDataSetChanged();
                }
            });
        } else {
            hotRoot.setVisibility(GONE);
        }
        // Tabs are shown whenever the adapter exists, even when navList holds no items.
        if (tabAdapter != null) {
            recyclerViewTab.setVisibility(VISIBLE);
            tabAdapter.addItems(operation.navList);
            recyclerViewTab.post(new Runnable() {
                @Override
                public void run() {
                    tabAdapter.notifyDataSetChanged();
                }
            });
        }
        // The prompt is hidden when the operation has no preference id or the user has already set
        // preferences. A non-empty id with no saved preference shows the left tip and the select
        // button instead of the spacer.
        if (TextUtils.isEmpty(operation.preferenceId) || UserManager.getInstance(getContext()).isPreferenceSet()) {
            spaceView.setVisibility(VISIBLE);
            if (preferenceTipView != null) {
                preferenceTipView.setVisibility(GONE);

            }
            if (preferenceTipView != null) {
                preferenceSelectView.setVisibility(GONE);
            }
        } else {
            spaceView.setVisibility(GONE);
            if (preferenceTipView != null) {
                preferenceTipView.setVisibility(VISIBLE);
                preferenceTipView.setText(operation.preferenceLeftTip);
            }
            if (preferenceTipView != null) {
                preferenceSelectView.setVisibility(VISIBLE);
                preferenceSelectView.setText(operation.preferenceRightTip);
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only the select button opens the preference screen, passing the operation's preference
        // id; the analytics call below runs for every click.
        if (v.getId() == R.id.tv_preference_select && operation != null) {
            MainPreferenceSetActivity.launch(getContext(), operation.preferenceId);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Applies the same rule as the prompt part of refreshViews, written inverted. It can be re-run
     * alone after the user's preference state changes, without touching the hot list or the tabs.
     */
    public void updatePreferenceVisibility() {
        if (operation != null && !TextUtils.isEmpty(operation.preferenceId) && !UserManager.getInstance(getContext()).isPreferenceSet()) {
            spaceView.setVisibility(GONE);
            if (preferenceTipView != null) {
                preferenceTipView.setVisibility(VISIBLE);
                preferenceTipView.setText(operation.preferenceLeftTip);
            }
            if (preferenceTipView != null) {
                preferenceSelectView.setVisibility(VISIBLE);
                preferenceSelectView.setText(operation.preferenceRightTip);
            }
        } else {
            spaceView.setVisibility(VISIBLE);
            if (preferenceTipView != null) {
                preferenceTipView.setVisibility(GONE);
            }
            if (preferenceTipView != null) {
                preferenceSelectView.setVisibility(GONE);
            }
        }


    }

    public void updateHotList() {

        // Runs only when an operation is stored and the hot RecyclerView's own visibility flag is
        // VISIBLE.
        if (hotAdapter != null && operation != null && hotRecyclerView != null && hotRecyclerView.getVisibility() == VISIBLE) {
            hotAdapter.addItems(operation.getHotList());
            // The list is moved back to its first item before the refreshed data is announced.
            hotRecyclerView.scrollToPosition(0);

            hotRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    hotAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    public void refreshTabs() {
        // Reloads the tab grid from the stored operation's navList; nothing happens until
        // setOperation has supplied an operation.
        if (recyclerViewTab != null && tabAdapter != null && operation != null) {
            tabAdapter.addItems(operation.navList);
            recyclerViewTab.post(new Runnable() {
                @Override
                public void run() {
                    tabAdapter.notifyDataSetChanged();
                }
            });
        }
    }
}
