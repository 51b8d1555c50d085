/*
 * Holds a list of coupon beans and shows each one in a CommonCouponView created in code. Every row
 * gets the bean, its position and the same list-wide type value. Callers feed data through
 * addItems, either replacing the list or appending to it.
 */
package com.tormedex.activity.person;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tormedex.bean.CouponBean;
import com.tormedex.view.CommonCouponView;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券列表适配器
 *
 */

public class CouponListAdapter extends RecyclerView.Adapter<CouponListAdapter.CouponViewHolder> {
    private List<CouponBean> mCouponBeans = new ArrayList<>();
    /**
     * Fixed at construction and handed to every CommonCouponView.setData call.
     */
    private int type;

    public CouponListAdapter(int type) {
        this.type = type;
    }

    /**
     * 添加item
     *
     * @param lists     集合
     * @param isRefresh 是否刷新
     */
    public void addItems(List<CouponBean> lists, boolean isRefresh) {
        // On refresh the old rows are dropped first; a null or empty list then leaves the adapter
        // empty, and the notify below still redraws, so the list clears.
        if (isRefresh) {
            mCouponBeans.clear();
        }
        if (lists != null && lists.size() > 0) {
            mCouponBeans.addAll(lists);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mCouponBeans != null ? mCouponBeans.size() : 0;
    }

    @Override
    public void onBindViewHolder(CouponViewHolder holder, int position) {
        if (mCouponBeans != null && position < mCouponBeans.size()) {
            CouponBean couponBean = mCouponBeans.get(position);
            // Null entries in the list are not bound.
            if (couponBean != null) {
                holder.bindData(couponBean, position);
            }
        }
    }

    @Override
    public CouponViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CouponViewHolder(new CommonCouponView(parent.getContext()));
    }

    /**
     * ViewHolder
     */
    public class CouponViewHolder extends RecyclerView.ViewHolder {
        private CommonCouponView mCouponView;

        public CouponViewHolder(View itemView) {
            super(itemView);
            mCouponView = (CommonCouponView) itemView;
        }

        public void bindData(CouponBean couponBean, int position) {
            mCouponView.setData(couponBean, type, position);
        }
    }

}
