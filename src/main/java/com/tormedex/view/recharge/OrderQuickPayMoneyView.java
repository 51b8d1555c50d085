/*
 * Shows a three-column grid of payment options that may mix VipOpenListBean and RechargeMoneyBean
 * items, and keeps the selection in each bean's isSelected flag. The adapter builds a tile view
 * per item type and gives each tile a reference to this view, so a tile tap comes back through
 * selectItem. selectItem sets isSelected on every bean by identity, rebinds the grid, notifies the
 * listener and logs a statistics event. updateMoneyList creates the adapter on first use and
 * shares the same list object with it, so the flags changed here are what the tiles read when they
 * rebind.
 */
package com.tormedex.view.recharge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.VipOpenListBeanInfo;
import com.tormedex.bean.recharge.RechargeMoneyBean;

import java.util.ArrayList;
import java.util.HashMap;

import com.dz.foundation.ui.view.recycler.decoration.GridSpacingItemDecoration;
import stats.StatisticsManager;

/**
 * 支付界面.
 */
public class OrderQuickPayMoneyView extends RelativeLayout {
    /**
     * Found in the inflated layout, so it stays null until inflateLayout has run.
     */
    public RecyclerView recyclerView;
    public MoneyAdapter adapter;
    /**
     * Optional; the code here only ever calls onItemSelected on it.
     */
    public MoneyItemListener itemSelectedListener;
    /**
     * Raw list whose non-null elements must be VipOpenListBean or RechargeMoneyBean, because every
     * other non-null element is cast to RechargeMoneyBean.
     */
    public ArrayList moneyList;
    /**
     * Passed as the third argument of each statistics event; setMoneyList keeps the current value,
     * which starts as "1".
     */
    public String payType = "1";

    /**
     * @param context context
     */
    public OrderQuickPayMoneyView(Context context) {
        this(context, null);
    }

    /**
     * 构造函数.
     *
     * @param context context
     * @param attrs   attrs
     */
    public OrderQuickPayMoneyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public final void initViews() {
        // Order matters: initRecyclerView looks up R.id.recyclerView, which exists only after
        // inflateLayout has added the layout to this view.
        inflateLayout();
        initRecyclerView();
        afterInit();
    }

    public final void afterInit() {
    }

    public final void initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);
        // Three columns; the decoration reads the span count from the layout manager.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.addItemDecoration(GridSpacingItemDecoration.builder().setHorizontalSpacing(DimenUtils.dip2px(getContext(), 6))
                .setVerticalSpacing(DimenUtils.dip2px(getContext(), 6)).build());
    }

    /**
     * get selected money.
     */
    public Object getSelectedMoney() {
        // Scans in list order and returns the first non-null item whose isSelected is true.
        // Returns null when the list is null or empty, or when no item is selected.
        if (moneyList != null && moneyList.size() > 0) {
            for (Object item : moneyList) {
                if (item != null) {
                    if (item instanceof VipOpenListBeanInfo.VipOpenListBean) {
                        boolean isSelected = ((VipOpenListBeanInfo.VipOpenListBean) item).isSelected;
                        if (isSelected) {
                            return item;
                        }
                    } else {
                        boolean isSelected = ((RechargeMoneyBean) item).isSelected;
                        if (isSelected) {
                            return item;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * set moneyList.
     *
     * @param newList newList
     */
    public void setMoneyList(ArrayList newList) {
        updateMoneyList(newList, payType);
    }

    /**
     * update moneyList.
     *
     * @param newList newList
     */
    public void updateMoneyList(ArrayList newList, String payType) {
        // payType is stored before reportSelected, so the event logged below carries the new
        // value.
        this.payType = payType;
        this.moneyList = newList;
        // The adapter is created once and then reused; later calls only swap its list.
        if (adapter == null) {
            adapter = new MoneyAdapter();
            recyclerView.setAdapter(adapter);
        }

        adapter.setItems(moneyList);

        // Logs the current selection every time a list is set, even when nothing is selected (type
        // "0").
        reportSelected();
    }

    public final void reportSelected() {
        Object selectItem = getSelectedMoney();
        // The type is "0" when nothing is selected or the selection is a RechargeMoneyBean. For a
        // VipOpenListBean it is "1", or "2" when isAutoKf is true.
        String type = "0";
        if (selectItem instanceof VipOpenListBeanInfo.VipOpenListBean) {
            VipOpenListBeanInfo.VipOpenListBean openListBean = (VipOpenListBeanInfo.VipOpenListBean) selectItem;
            type = openListBean.isAutoKf() ? "2" : "1";
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        StatisticsManager.getInstance().logEvent(
                "quick_pay",
                "quick_pay_money",
                payType,
                map,
                null);
    }

    public final void inflateLayout() {
        // With attachToRoot set to true, the layout's views are added directly under this
        // RelativeLayout.
        LayoutInflater.from(getContext()).inflate(R.layout.view_order_quick_pay_money, this, true);
    }

    /**
     * set listener.
     *
     * @param listener listener
     */
    public void setOnItemSelectedListener(MoneyItemListener listener) {
        itemSelectedListener = listener;
    }

    /**
     * select items.
     *
     * @param bean     bean
     * @param position position
     */
    public void selectItem(Object bean, int position) {
        // position only gates the call: it must be less than the list size, otherwise no flag
        // changes, no listener fires and nothing is logged.
        if (moneyList != null && moneyList.size() > position) {

            // Selection is matched by reference (bean == item), not by equals. For list [A, B, C]
            // and a tap on B, A and C become false and B becomes true, while passing a copy of B
            // would deselect all three.
            for (Object item : moneyList) {
                if (item != null) {
                    if (item instanceof VipOpenListBeanInfo.VipOpenListBean) {
                        ((VipOpenListBeanInfo.VipOpenListBean) item).isSelected = bean == item;
                    } else {
                        ((RechargeMoneyBean) item).isSelected = bean == item;
                    }
                }
            }

            // Rebinds every tile so each one redraws from the updated flags; the adapter exists
            // whenever moneyList was set through updateMoneyList.
            adapter.notifyDataSetChanged();

            if (itemSelectedListener != null) {
                itemSelectedListener.onItemSelected(bean, position);
            }
            reportSelected();
        }
    }

    /**
     * Money Item Listener.
     */
    public interface MoneyItemListener {
        /**
         * select item.
         *
         * @param bean     bean
         * @param position position
         */
        void onItemSelected(Object bean, int position);

        /**
         * click item.
         *
         * @param bean     bean
         * @param position position
         */
        void onItemClick(Object bean, int position);
    }

    public class MoneyAdapter extends RecyclerView.Adapter {

        public ArrayList items;

        public void setItems(ArrayList items) {
            // Keeps the caller's list reference, which is the same object as moneyList, so flag
            // changes made in selectItem are seen here.
            this.items = items;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Any type other than 1 builds the VIP tile. This matches getItemViewType, which
            // returns 0 only for a VipOpenListBean and 1 for everything else, null included.
            if (viewType != 1) {
                OrderQuickPayOpenVipMoneyItemView itemView = new OrderQuickPayOpenVipMoneyItemView(getContext());
                itemView.setQuickPayMoneyView(OrderQuickPayMoneyView.this);
                return new MoneyViewHolder(itemView);
            } else {
                OrderQuickPayMoneyItemView itemView = new OrderQuickPayMoneyItemView(getContext());
                itemView.setQuickPayMoneyView(OrderQuickPayMoneyView.this);
                return new MoneyViewHolder(itemView);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            View itemView = holder.itemView;
            // The cast follows the tile class chosen from the view type, so each tile receives the
            // bean type it expects.
            if (itemView instanceof OrderQuickPayMoneyItemView) {
                ((OrderQuickPayMoneyItemView) itemView).bindData((RechargeMoneyBean) items.get(position), position);
            } else if (itemView instanceof OrderQuickPayOpenVipMoneyItemView) {
                ((OrderQuickPayOpenVipMoneyItemView) itemView).bindData((VipOpenListBeanInfo.VipOpenListBean) items.get(position), position);
            }
        }

        @Override
        public int getItemCount() {
            return items != null ? items.size() : 0;
        }

        @Override
        public int getItemViewType(int position) {
            Object item = items.get(position);
            if (item != null && item instanceof VipOpenListBeanInfo.VipOpenListBean) {
                return 0;
            }
            return 1;
        }

        public class MoneyViewHolder extends RecyclerView.ViewHolder {
            public MoneyViewHolder(@NonNull View itemView) {
                super(itemView);
            }
        }
    }
}
