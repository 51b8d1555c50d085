/*
 * Displays payment methods in a grid. When other methods exist, a built "other way" entry is
 * appended to the list. setPayWayData hands the list and the other methods to the adapter, sets
 * one column for a single entry and two otherwise, and adds the spacing decoration once. initView
 * must run before initAdapter because the adapter is given the RecyclerView.
 */
package com.tormedex.view.recharge;

import adapters.RechargePayWayAdapterNew;

import presenter.BuyVipPresenter;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.recharge.RechargeListBean;

import java.util.List;

public class RechargeSelectPayWayViewNew extends LinearLayout {
    public RecyclerView recyclerView;
    public RechargePayWayAdapterNew adapter;
    public RecyclerView.ItemDecoration itemDecoration;
    public Context context;

    /**
     * RechargeSelectPayWayViewNew
     */
    public RechargeSelectPayWayViewNew(Context context) {
        this(context, null);
    }

    /**
     * RechargeSelectPayWayViewNew attrs
     */
    public RechargeSelectPayWayViewNew(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        initAdapter();
    }

    /**
     * 初始化adapter
     */
    public final void initAdapter() {
        // The adapter receives the RecyclerView, so initView must have set it first.
        adapter = new RechargePayWayAdapterNew(recyclerView);
        recyclerView.setAdapter(adapter);
    }


    /**
     * 入口
     *
     * @param payWays       payWays
     * @param otherPayWays  otherPayWays
     * @param hidePaywayFlg hidePaywayFlg
     */
    public void setPayWayData(List<RechargeListBean> payWays, List<RechargeListBean> otherPayWays, String hidePaywayFlg) {


        // True when otherPayWays is non-empty. payWays itself gets the extra entry in place, so
        // the caller's list grows by one.
        boolean isNewVerReal = otherPayWays != null && otherPayWays.size() > 0;// 其他支付真实存在

        // 其他支付加入 bean 保持样式统一
        if (isNewVerReal && payWays != null) {
            payWays.add(createOtherWayItem());
        }

        if (adapter != null) {
            adapter.addItems(payWays);
            adapter.setOtherPayWays(otherPayWays);
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    adapter.notifyDataSetChanged();
                }
            });
        }

        // 只有一条充值数据 默认一条
        int spanCount = payWays == null || payWays.size() != 1 ? 2 : 1;

        // A new GridLayoutManager is set on every call, while addSpacingDecoration adds its
        // decoration only the first time.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));

        addSpacingDecoration();

        if (hidePaywayFlg != null && hidePaywayFlg.equals("1")) {
            setVisibility(GONE);
        }
    }

    /**
     * An empty string when there is no adapter.
     */
    public String getSelectedPayWayId() {
        if (adapter != null) {
            return adapter.getSelectedPayWayId();
        }
        return "";
    }


    public final RechargeListBean createOtherWayItem() {
        // 其他支付
        RechargeListBean rechargeListBean = new RechargeListBean();
        // Only name and isOtherWay are set on the new bean.
        rechargeListBean.name = "其他方式";
        rechargeListBean.isOtherWay = true;
        return rechargeListBean;
    }

    /**
     * 刷新adapter
     */
    public void refreshAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置listui
     */
    public void setListUI(BuyVipPresenter listUI) {
        // The presenter is not stored here, only forwarded to the adapter.
        if (adapter != null) {
            adapter.setListUI(listUI);
        }
    }


    public final void addSpacingDecoration() {
        if (itemDecoration == null) {
            itemDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    int pixArg5 = DimenUtils.dip2px(getContext(), 5);
                    int pix10 = pixArg5 * 2;
                    int childLayoutPosition = parent.getChildLayoutPosition(view);
                    // Even positions get a 5 dp right offset and odd ones a 5 dp left offset,
                    // which makes 10 dp between columns, plus 10 dp below each item.
                    if (childLayoutPosition % 2 == 0) {
                        outRect.set(0, 0, pixArg5, pix10);
                    } else {
                        outRect.set(pixArg5, 0, 0, pix10);
                    }
                }
            };
            recyclerView.addItemDecoration(itemDecoration);
        }
    }

    /**
     * initView
     */
    public final void initView() {
        this.setOrientation(VERTICAL);
        View itemView = LayoutInflater.from(context).inflate(R.layout.view_recharge_selectpayway_new, this);
        // 12 dp of horizontal padding.
        int padding = DimenUtils.dip2px(context, 12);
        this.setPadding(padding, 0, padding, 0);
        recyclerView = itemView.findViewById(R.id.recyclerView);
    }

}
