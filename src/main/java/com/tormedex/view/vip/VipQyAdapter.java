/*
 * Shows a list of VipQyInfo entries in a RecyclerView, with one VipQyItemView per row. The adapter
 * keeps the presenter given to setPresenter and hands it to each row when the row is bound, so
 * rows already on screen receive a newly set presenter only when they are bound again.
 */
package com.tormedex.view.vip;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import presenter.VipPresenter;

import com.tormedex.bean.VipQyInfo;

import java.util.ArrayList;
import java.util.List;

public class VipQyAdapter extends RecyclerView.Adapter<VipQyAdapter.ViewHolder> {
    public Context context;
    public List<VipQyInfo> items;
    public VipPresenter presenter;

    public VipQyAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rows whose position is past the end of the list, or whose entry is null, are not bound
        // and keep whatever they showed before.
        if (position < items.size()) {
            VipQyInfo info = items.get(position);
            if (info != null) {
                holder.bind(info);
            }
        }
    }

    public void addItems(List<VipQyInfo> listTemp) {
        // Replaces the whole contents instead of appending; listTemp must not be null, because
        // addAll throws on a null collection.
        items.clear();
        items.addAll(listTemp);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(new VipQyItemView(context));
    }

    public void setPresenter(VipPresenter presenter) {
        this.presenter = presenter;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public VipQyItemView vipItemView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            if (itemView != null) {
                vipItemView = (VipQyItemView) itemView;
            }
        }

        public void bind(VipQyInfo info) {
            if (vipItemView != null) {
                vipItemView.setVipPresenter(presenter);
                vipItemView.bind(info);
            }
        }
    }
}
