/*
 * Shows recharge payment methods as a vertical list and tracks which one is selected. Construction
 * inflates the layout and sets a LinearLayoutManager on the RecyclerView. setPayWayList or setData
 * then stores the list and gives the inner adapter its own list of the same beans; the adapter
 * builds one item view per row and hands each one this outer view. selectPayWay sets the
 * isSelected flags on those shared beans, refreshes the rows and passes the choice to the
 * listener, and getSelectedPayWay reads the same flags back. selectPayWay does nothing until a
 * list has been set.
 */
package com.tormedex.view.recharge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aikan.R;
import com.tormedex.bean.recharge.RechargeListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值 支付方式
 */
public class OrderQuickPayWayView extends RelativeLayout {

    public RecyclerView recyclerView;
    public PayWayAdapter adapter;


    public ArrayList<RechargeListBean> payWayList;


    public OrderQuickPayMoneyView.MoneyItemListener listener;


    public OrderQuickPayWayView(Context context) {
        // Passes null attributes so both constructors run init.
        this(context, null);
    }

    /**
     * Marks the given pay way as the only selected one and notifies the listener.
     *
     * @param rechargeListBean rechargeListBean
     * @param currentPosition  currentPosition
     */
    public void selectPayWay(RechargeListBean rechargeListBean, int currentPosition) {
        // The size check only bounds the index: with three items, position 3 fails and nothing
        // changes or fires, while position 1 passes. It also skips everything when no list is set.
        if (payWayList != null && payWayList.size() > currentPosition) {
            for (RechargeListBean bean : payWayList) {
                if (bean != null) {
                    // Compares by reference, not equals, so a bean that is not in the list leaves
                    // every entry unselected.
                    bean.isSelected = (bean == rechargeListBean);
                }
            }
            // The adapter holds the same bean objects, so a full rebind shows the new flags.
            adapter.notifyDataSetChanged();
            if (listener != null) {
                listener.onItemClick(rechargeListBean, currentPosition);
            }
        }
    }


    public OrderQuickPayWayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    public final void init() {
        // Inflation must come first, because initRecyclerView looks up the RecyclerView inside the
        // inflated layout.
        inflateLayout();
        initRecyclerView();
        postInit();
    }

    public final void postInit() {
    }


    public final void initRecyclerView() {

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * getSelectedPayWay
     *
     * @return RechargeListBean
     */
    public RechargeListBean getSelectedPayWay() {
        if (payWayList != null) {
            for (RechargeListBean rechargeListBean :
                    payWayList) {
                // Returns the first flagged bean. It returns null when no bean is flagged or no
                // list is set.
                if (rechargeListBean.isSelected) {
                    return rechargeListBean;
                }
            }
        }
        return null;
    }


    public void setPayWayList(ArrayList<RechargeListBean> moneyList) {
        // Keeps the caller's list itself, while the adapter copies its references into a separate
        // list.
        this.payWayList = moneyList;
        // Creates and attaches the adapter only on the first call; later calls reuse it.
        if (adapter == null) {
            adapter = new PayWayAdapter();
            recyclerView.setAdapter(adapter);
        }
        adapter.setItems(moneyList);
    }

    /**
     * setData
     *
     * @param moneyList moneyList
     */
    public void setData(ArrayList<RechargeListBean> moneyList) {
        setPayWayList(moneyList);
    }

    /**
     * setOnItemSelectedListener
     *
     * @param listener listener
     */
    public void setOnItemSelectedListener(OrderQuickPayMoneyView.MoneyItemListener listener) {
        this.listener = listener;
    }

    public final void inflateLayout() {

        // Attaches to this view as root, so the layout's views become children of this view.
        LayoutInflater.from(getContext()).inflate(R.layout.view_order_quick_pay_way, this, true);
    }

    public class PayWayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<RechargeListBean> items = new ArrayList<>();

        @Override
        public int getItemCount() {
            return items.size();
        }

        public void setItems(List<RechargeListBean> items) {
            // Passing null empties the rows instead of keeping the old ones.
            if (this.items != null && this.items.size() > 0) {
                this.items.clear();
            }
            if (items != null) {
                this.items.addAll(items);
            }
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Rows whose bean is null are left unbound.
            if (items != null && position < items.size()) {
                RechargeListBean item = items.get(position);
                if (item != null) {
                    if (holder instanceof PayWayViewHolder) {
                        ((PayWayViewHolder) holder).bind(item, position, items.size());
                    }
                }
            }
        }


        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Uses one view type: each row is a new item view built in code and given this outer
            // view.
            OrderQuickPayWayItemView orderQuickPayWayItemView = new OrderQuickPayWayItemView(parent.getContext());
            orderQuickPayWayItemView.setOrderQuickPayWayView(OrderQuickPayWayView.this);
            return new PayWayViewHolder(orderQuickPayWayItemView);
        }


        public class PayWayViewHolder extends RecyclerView.ViewHolder {
            public OrderQuickPayWayItemView itemView;

            public PayWayViewHolder(View itemView) {
                super(itemView);
                // Any other kind of view leaves itemView null, and bind then does nothing.
                if (itemView != null && itemView instanceof OrderQuickPayWayItemView) {
                    this.itemView = ((OrderQuickPayWayItemView) itemView);
                }
            }


            public void bind(RechargeListBean rechargeListBean, int currentPosition, int totalSize) {
                if (itemView != null) {
                    itemView.bindData(rechargeListBean, currentPosition, totalSize);
                }
            }
        }

    }
}
