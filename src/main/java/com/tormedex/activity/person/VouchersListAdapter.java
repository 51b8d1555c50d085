/*
 * Keeps its own list of voucher beans that append grows page by page. Each row is a
 * VouchersListView built in code and filled by setVoucher for its position.
 */
package com.tormedex.activity.person;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tormedex.bean.VouchersListBean;
import com.tormedex.view.VouchersListView;

import java.util.ArrayList;
import java.util.List;

/** The voucher list's rows, one {@link VouchersListView} each. */
public class VouchersListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows appear in arrival order, and a refresh empties the list first.
     */
    private final List<VouchersListBean> list = new ArrayList<>();

    /** adds a page of rows; a refresh (the first page) replaces those shown */
    public void append(List<VouchersListBean> items, boolean isRefresh) {
        if (isRefresh) {
            list.clear();
        }
        // A null page still notifies. With isRefresh this leaves the list empty; without it,
        // nothing changes.
        if (items != null) {
            list.addAll(items);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VouchersListView view = new VouchersListView(parent.getContext());
        // Set here because the view is built without a parent, so the row fills the list's width.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // An anonymous subclass, since RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((VouchersListView) holder.itemView).setVoucher(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
