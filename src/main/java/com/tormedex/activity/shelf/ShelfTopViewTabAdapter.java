/*
 * Adapter for the shelf header's navigation tabs. It keeps a replaceable list of CellRechargeBean
 * entries and shows at most the first four, each in a ShelfTopTabItemView built in code and bound
 * to one bean.
 */
package com.tormedex.activity.shelf;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tormedex.bean.CellRechargeBean;
import com.tormedex.view.ShelfTopTabItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * ShelfTopViewTabAdapter
 * 书架头部导航
 *
 */
public class ShelfTopViewTabAdapter extends RecyclerView.Adapter<ShelfTopViewTabAdapter.TopViewHolder> {
    private List<CellRechargeBean> listBeans;
    private Context mContext;

    public ShelfTopViewTabAdapter(Context context) {
        this.mContext = context;
        listBeans = new ArrayList<>();
    }

    /**
     * Replaces the contents; a null list leaves the adapter empty. The adapter is not notified
     * here, so the caller drives the refresh.
     */
    public void addItems(List<CellRechargeBean> list) {
        if (listBeans != null && listBeans.size() > 0) {
            listBeans.clear();
        }
        if (list != null && listBeans != null) {
            listBeans.addAll(list);
        }
    }


    @Override
    public int getItemCount() {
        if (listBeans != null && listBeans.size() > 0) {
            // Caps the tab count at 4: with 6 entries, only positions 0 to 3 are created and
            // bound.
            return Math.min(4, listBeans.size());
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull TopViewHolder holder, int position) {
        if (listBeans != null && position < listBeans.size()) {
            holder.bindData(listBeans.get(position));
        }
    }

    @NonNull
    @Override
    public TopViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ShelfTopTabItemView view = new ShelfTopTabItemView(mContext);
        TopViewHolder holder = new TopViewHolder(view);
        return holder;
    }


    public class TopViewHolder extends RecyclerView.ViewHolder {
        private ShelfTopTabItemView view;

        public TopViewHolder(ShelfTopTabItemView view) {
            super(view);
            this.view = view;
        }

        public void bindData(CellRechargeBean bean) {
            if (view != null) {
                view.bindData(bean);
            }
        }
    }
}
