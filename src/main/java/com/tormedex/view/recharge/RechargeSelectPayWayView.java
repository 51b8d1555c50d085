/*
 * Shows the main payment methods in a RecyclerView and the other methods in a collapsible section
 * below it. bindPayWays loads the main list into the adapter and builds a RechargePayWayItemView2
 * for the other methods, with a background chosen by each item's place. It shows the section
 * header when at least one other method exists. Taps on the header flip expanded, which swaps the
 * header text, the arrow's selected state and the container's visibility, and
 * setOtherPayWayVisible reads the same flag. A FeatureSwitch chooses between a two-column grid and
 * a non-scrolling single-column list.
 */
package com.tormedex.view.recharge;

import adapters.RechargePayWayAdapter;

import presenter.BuyVipPresenter;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.recharge.RechargeListBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.FeatureSwitch;

import java.util.List;

public class RechargeSelectPayWayView extends LinearLayout implements View.OnClickListener {

    public RecyclerView recyclerView;
    public RechargePayWayAdapter adapter;
    public BuyVipPresenter listUI;

    public RelativeLayout otherPayWayLayout;//其他支付布局
    /**
     * Holds the item views built in bindPayWays. Its visibility follows expanded when the header
     * is tapped.
     */
    public LinearLayout otherPayWayContainer;//放置otherPayWayView加入进去

    public ImageView arrowIcon;//展开收起的图标
    public TextView otherPayWayText;//其他支付方式 文案


    public Context context;

    public RechargeSelectPayWayView(Context context) {
        this(context, null);
    }

    public RechargeSelectPayWayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The order matters: initView finds the views, then initData needs recyclerView and
        // bindListeners needs otherPayWayLayout.
        initView();
        initData();
        bindListeners();
    }

    public final void bindListeners() {
        otherPayWayLayout.setOnClickListener(this);
    }

    /**
     * false means collapsed. onClick flips it, and setOtherPayWayVisible uses it to decide whether
     * to show the container.
     */
    public boolean expanded = false;//展开收起 状态


    /**
     * payWays goes to the adapter, and otherPayWays builds the collapsible section. A hidwaypay of
     * "1" hides the whole view after everything is bound.
     */
    public void bindPayWays(List<RechargeListBean> payWays, List<RechargeListBean> otherPayWays, String hidwaypay) {
        if (adapter != null) {
            adapter.addItems(payWays);

            // Posted, so the adapter refresh runs from the message queue after this call returns.
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    adapter.notifyDataSetChanged();
                }
            });
        }

        if (otherPayWays != null && otherPayWays.size() > 0) {
            // A single other method gets com_recharge_all. With several, the first gets the top
            // background, the last the bottom one and the rest the middle one, so three entries
            // give top, mid and bottom.
            if (otherPayWays.size() == 1) {
                RechargePayWayItemView2 itemView = new RechargePayWayItemView2(context);
                itemView.setBackgroundResource(R.drawable.com_recharge_all);
                itemView.bind(otherPayWays.get(0));
                itemView.setListUI(listUI);
                otherPayWayContainer.addView(itemView);
                setOtherPayWayVisible(true);
            } else {
                for (int i = 0; i < otherPayWays.size(); i++) {
                    RechargeListBean rechargeListBean = otherPayWays.get(i);
                    // Null entries are skipped, but the top and bottom choice still uses the raw
                    // index and list size. So a null last entry leaves no item with the bottom
                    // background.
                    if (rechargeListBean != null) {
                        RechargePayWayItemView2 itemView = new RechargePayWayItemView2(context);
                        if (i == 0) {
                            itemView.setBackgroundResource(R.drawable.com_recharge_top);
                        } else if (i == otherPayWays.size() - 1) {
                            itemView.setBackgroundResource(R.drawable.com_recharge_bottom);
                        } else {
                            itemView.setBackgroundResource(R.drawable.com_recharge_mid);
                        }
                        itemView.setListUI(listUI);
                        itemView.bind(otherPayWays.get(i));
                        otherPayWayContainer.addView(itemView);
                    }
                }
            }

            // Shows the header. The container itself appears only if expanded is already true.
            setOtherPayWayVisible(true);
        } else {
            setOtherPayWayVisible(false);
        }

        // Only the exact string "1" hides the view. null or any other value leaves the visibility
        // as it is.
        if (hidwaypay != null && hidwaypay.equals("1")) {
            setVisibility(GONE);
        }
    }

    /**
     * Hands the choice to the adapter, then posts a full refresh so every row redraws.
     */
    public void setSelectedRecharge(RechargeListBean rechargeListBean) {
        adapter.setSelectedRecharge(rechargeListBean);
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        });
    }

    public RechargeListBean getSelectedRecharge() {
        if (adapter != null) {
            return adapter.getSelectedRecharge();
        }
        return null;

    }

    public final void initData() {
        adapter = new RechargePayWayAdapter();
        recyclerView.setAdapter(adapter);
    }

    public final void initView() {
        this.setOrientation(VERTICAL);
        View itemView = LayoutInflater.from(context).inflate(R.layout.view_recharge_selectpayway, this);
        // 15 dp of horizontal padding on this layout.
        int penSize15 = DimenUtils.dip2px(context, 15);
        this.setPadding(penSize15, 0, penSize15, 0);
        recyclerView = itemView.findViewById(R.id.recyclerView);
        otherPayWayContainer = itemView.findViewById(R.id.linearlayout_other_payway);
        otherPayWayLayout = itemView.findViewById(R.id.relative_payway_other);
        arrowIcon = itemView.findViewById(R.id.imageview_jt);
        otherPayWayText = itemView.findViewById(R.id.textview_sq);

        initRecyclerLayout();
    }

    /**
     * 按开关选择两列网格或单列列表
     */
    public final void initRecyclerLayout() {
        // The layout is chosen once, during construction. Changing the switch later does not
        // affect an existing view.
        if (FeatureSwitch.isPayWayGridStyle()) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    int pixArg5 = DimenUtils.dip2px(getContext(), 6);
                    int childLayoutPosition = parent.getChildLayoutPosition(view);
                    // Layout position parity marks the column: even positions sit on the left with
                    // a 6 dp right offset, and odd ones on the right with a 6 dp left offset,
                    // which puts the columns 12 dp apart. Every item also gets 6 dp above and
                    // below, giving 12 dp between rows.
                    if (childLayoutPosition % 2 == 0) {
                        outRect.set(0, pixArg5, pixArg5, pixArg5);
                    } else {
                        outRect.set(pixArg5, pixArg5, 0, pixArg5);
                    }
                }
            });
        } else {
            // A single column that does not scroll vertically, because scrollEnabled is false.
            recyclerView.setLayoutManager(new SelfAdapterLinearLayoutManager(context, false));
        }
    }


    /**
     * 展开收起 view
     */
    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // A tap within 500 ms of the previous tap is ignored. lastClickTime is updated on every
        // tap, accepted or not, so a steady run of quick taps keeps being ignored.
        if (currentTimeMillis - lastClickTime > 500) {
            if (view.getId() == R.id.relative_payway_other) {
                if (expanded) {// 收起 文案处理
                    otherPayWayText.setText(getResources().getString(R.string.str_recharge_other_payway_zk));
                    arrowIcon.setSelected(false);
                    if (otherPayWayContainer.getVisibility() != GONE) {
                        otherPayWayContainer.setVisibility(GONE);
                    }
                } else { // 展开 文案处理
                    otherPayWayText.setText(getResources().getString(R.string.str_recharge_other_payway_sq));
                    arrowIcon.setSelected(true);
                    if (otherPayWayContainer.getVisibility() != VISIBLE) {
                        otherPayWayContainer.setVisibility(VISIBLE);
                    }
                }
                expanded = !expanded;
            }
        }
        lastClickTime = currentTimeMillis;
        // The analytics tracking call runs for every tap, including ignored ones.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setListUI(BuyVipPresenter listUI) {
        this.listUI = listUI;
        if (adapter != null) {
            adapter.setListUI(listUI);
        }
    }

    /**
     * Time of the last tap in milliseconds, which onClick uses to drop taps less than 500 ms
     * apart.
     */
    public long lastClickTime = 0;

    /**
     * Visibility is changed only when it differs from the current state. Showing leaves a
     * collapsed container as it is. Hiding hides both the header and the container but does not
     * reset expanded.
     */
    public final void setOtherPayWayVisible(boolean visible) {
        if (visible) {
            if (otherPayWayLayout.getVisibility() != View.VISIBLE) {
                otherPayWayLayout.setVisibility(View.VISIBLE);
            }
            if (expanded) {
                if (otherPayWayContainer.getVisibility() != View.VISIBLE) {
                    otherPayWayContainer.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (otherPayWayLayout.getVisibility() != View.GONE) {
                otherPayWayLayout.setVisibility(View.GONE);
            }
            if (otherPayWayContainer.getVisibility() != View.GONE) {
                otherPayWayContainer.setVisibility(View.GONE);
            }
        }
    }

}
