/*
 * Feeds a mixed list of RecyclerItem entries into a RecyclerView, choosing each row's view from
 * the item's bean type. refreshData stores the page context (category key, tab name, page tag,
 * rank type, channel type) and either replaces or appends items. onCreateViewHolder builds a
 * title, category or book view per type, and onBindViewHolder forwards the item plus that context
 * to the shared ItemViewHolder. getSpanSize reports how many grid columns each position takes.
 */
package com.tormedex.adapter;

import viewholder.ItemViewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tormedex.bean.BookSimpleBean;
import com.tormedex.bean.MainTypeBean;
import com.tormedex.view.BookListItemView;
import com.tormedex.view.main.MainTypeRightItemTitle;
import com.tormedex.view.main.MainTypeRightItemView;

import item.RecyclerItem;

import java.util.ArrayList;
import java.util.List;

public class MainTypeNewRightAdapter extends RecyclerView.Adapter<ItemViewHolder> {

    /**
     * These context values are set only by refreshData and are passed unchanged into every bind.
     */
    public String categoryKey;
    public OnItemClickListener itemClickListener;
    public MainTypeBean.RankTypeBean rankType;
    public int channelType;
    public List<RecyclerItem> items = new ArrayList<>();
    public String tabName = "";
    public String pageTag = "";

    public MainTypeNewRightAdapter(Context context) {
    }

    /**
     * The argument goes to getItemViewType, so it is a position. Types 1 and 2 take one span and
     * all others two; with a span count of 2, two type-1 items share a row while a type-5 book
     * fills one.
     */
    public int getSpanSize(int type) {
        int res = 2;
        int lefType = getItemViewType(type);
        switch (lefType) {
            case 1:
            case 2:
                res = 1;
                break;
            default:
                res = 2;
                break;
        }
        return res;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public int getItemViewType(int position) {
        // The view type is the bean type, which is why the same numbers 1, 2, 5 and 6 appear in
        // both onCreateViewHolder and onBindViewHolder.
        return items.get(position).getBeanType();
    }

    /**
     * 刷新数据
     *
     * @param datas       数据
     * @param categoryKey 频道号
     * @param tabName     tab 名称
     * @param pageTag     page 标志
     * @param running     是否先清空原数据
     */
    public void refreshData(List<RecyclerItem> datas, MainTypeBean.RankTypeBean rankTypeBean, String categoryKey, String tabName, String pageTag, boolean running, int channelType) {
        this.categoryKey = categoryKey;
        this.tabName = tabName;
        this.pageTag = pageTag;
        this.rankType = rankTypeBean;
        this.channelType = channelType;
        // running true clears first, so the call replaces the list; false appends the new items
        // after the existing ones.
        if (running) {
            items.clear();
        }
        // Null or empty data adds nothing, yet the context fields above are still updated and the
        // list is still redrawn.
        if (datas != null && datas.size() > 0) {
            items.addAll(datas);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        int type = getItemViewType(position);
        switch (type) {
            case 1:
                // Types 1 and 2 share bindItem and differ only in the type value passed along.
                holder.bindItem(items.get(position), position, categoryKey, tabName, pageTag, channelType, 1, itemClickListener);
                break;
            case 2:
                holder.bindItem(items.get(position), position, categoryKey, tabName, pageTag, channelType, 2, itemClickListener);
                break;
            case 5:
                int rankPosition = position;
                MainTypeBean.RankTypeBean rankTypeBeanLocal = rankType;
                // Items of type 5 must be BookSimpleBean or this cast fails; each book also gets
                // the current rankType and its own position.
                holder.bindBook((BookSimpleBean) items.get(position), rankTypeBeanLocal, rankPosition, categoryKey, tabName, pageTag, channelType, itemClickListener);
                break;
            case 6:
                // Items of type 6 must be TypeTitleBean; only its type and the channel type reach
                // the title view.
                holder.bindTitle(((MainTypeBean.TypeTitleBean) items.get(position)).type, channelType);
                break;
            default:
                break;

        }
    }

    /**
     * Holders receive the listener at bind time, so it should be set before the list is bound for
     * every row to use it.
     */
    public void setItemClickListener(OnItemClickListener l) {
        this.itemClickListener = l;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewHolder holder = null;
        // Only types 1, 2, 5 and 6 create a holder; types 1 and 2 both use MainTypeRightItemView.
        switch (viewType) {
            case 6:
                holder = new ItemViewHolder(new MainTypeRightItemTitle(parent.getContext()));
                break;
            case 2:
                holder = new ItemViewHolder(new MainTypeRightItemView(parent.getContext()));
                break;
            case 1:
                holder = new ItemViewHolder(new MainTypeRightItemView(parent.getContext()));
                break;
            case 5:
                holder = new ItemViewHolder(new BookListItemView(parent.getContext(), true));
                break;
            default:
                break;
        }

        return holder;
    }

    public interface OnItemClickListener {
        void onItemClick(View alphaUntiView, RecyclerItem beanAbs, int position);
    }


}
