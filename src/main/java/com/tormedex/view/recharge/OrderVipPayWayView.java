/*
 * Shows a horizontal list of payment options and tracks which one is selected. setData keeps the
 * caller's list, installs a horizontal HorizontallyLayoutManager, creates the adapter on first use
 * and copies the beans into it. Selection lives on the beans' isSelected flags. selectPayWay sets
 * those flags, redraws every row and then tells the listener, and getSelectedPayWay reads the same
 * flags back. Each row is an OrderQuickPayItem4View that holds a reference back to this view.
 */
package com.tormedex.view.recharge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aikan.R;
import com.tormedex.bean.recharge.RechargeListBean;
import com.tormedex.view.store.HorizontallyLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class OrderVipPayWayView extends FrameLayout {

    public RecyclerView recyclerView;
    public PayWayAdapter adapter;
    /**
     * The caller's own list, kept by reference. The adapter copies the list but shares the same
     * bean objects, so flag changes made here show in the rows after a notify.
     */
    public ArrayList<RechargeListBean> rechargeList;
    /**
     * Optional and may be null; it is called after each accepted selection.
     */
    public OnPayWaySelectListener listener;

    public OrderVipPayWayView(Context context) {
        this(context, null);
    }

    public OrderVipPayWayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Order matters: the layout must be inflated before initRecyclerView looks up the RecyclerView
     * by id.
     */
    public final void init() {
        inflateView();
        initRecyclerView();
        onViewReady();
    }

    public final void onViewReady() {

    }

    public final void inflateView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_order_quick_pay_way, this, true);
    }

    public final void initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);
        // A vertical default that setData replaces with a horizontal manager each time it runs.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * Returns the first bean whose isSelected flag is set. Returns null when no list has been set
     * or no bean is selected.
     */
    public RechargeListBean getSelectedPayWay(){
        if(rechargeList != null){
            for(RechargeListBean rechargeListBean : rechargeList){
                if(rechargeListBean.isSelected){
                    return rechargeListBean;
                }
            }
        }
        return null;
    }

    public void setData(ArrayList<RechargeListBean> dataList) {
        // A new horizontal manager is installed on every call, so the list scrolls sideways once
        // data arrives.
        LinearLayoutManager mLayoutManager = new HorizontallyLayoutManager(getContext());
        mLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(mLayoutManager);

        rechargeList = dataList;
        // The adapter is built once and reused; later calls only replace its items.
        if (adapter == null) {
            adapter = new PayWayAdapter();
            recyclerView.setAdapter(adapter);
        }

        adapter.setItems(dataList);
    }

    /**
     * Selects the bean that is the same object as payWay (identity, not equals) and clears all
     * others, so a payWay not in the list leaves every bean unselected. The call is ignored when
     * no list is set or pos is not below the size, e.g. pos 3 on a 3-item list. Relies on setData
     * having created the adapter.
     */
    public void selectPayWay(RechargeListBean payWay, int pos) {
        if(rechargeList != null && rechargeList.size() > pos) {
            for (RechargeListBean bean : rechargeList) {
                if (bean != null) {
                    bean.isSelected = (bean == payWay);
                }
            }

            adapter.notifyDataSetChanged();
            if (listener != null) {
                listener.onPayWaySelected(payWay, pos);
            }
        }
    }

    public interface OnPayWaySelectListener {
        /**
         * Receives the chosen bean typed as Object, plus its index.
         */
        void onPayWaySelected(Object payWay, int pos);
    }

    public class PayWayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public List<RechargeListBean> items = new ArrayList<>();

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Clears the list and then copies the given beans, so the adapter owns its list; null
         * leaves it empty. Every call redraws all rows.
         */
        public void setItems(List<RechargeListBean> beans) {
            if (items != null && items.size() > 0) {
                items.clear();
            }

            if (beans != null) {
                items.addAll(beans);
            }

            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Positions past the current items and null beans leave the row unbound.
            if (items != null && position < items.size()) {
                RechargeListBean bean = items.get(position);
                if (bean != null && holder instanceof PayWayViewHolder) {
                    PayWayViewHolder itemHolder = (PayWayViewHolder) holder;
                    // The row gets the total item count along with the bean and its position.
                    itemHolder.bind(bean, position, items.size());
                }
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            OrderQuickPayItem4View itemView = new OrderQuickPayItem4View(parent.getContext());
            // Every row gets a back-reference to the enclosing pay-way view.
            itemView.setOrderQuickPayWayView(OrderVipPayWayView.this);
            return new PayWayViewHolder(itemView);
        }

        public class PayWayViewHolder extends RecyclerView.ViewHolder {
            public OrderQuickPayItem4View payWayView;

            public PayWayViewHolder(View itemView) {
                super(itemView);
                // Any other view type leaves payWayView null, and bind then does nothing.
                if (itemView != null && itemView instanceof OrderQuickPayItem4View) {
                    payWayView = (OrderQuickPayItem4View) itemView;
                }
            }

            public void bind(RechargeListBean bean, int position, int size) {
                if (payWayView != null) {
                    payWayView.bindItem(bean, position, size);
                }
            }
        }

    }

}
