/*
 * Builds a RecyclerView list from chase recommendations by flattening the data into
 * ChaseRecommendItem entries. Each entry is tagged 0 for the header, 1 for a normal recommendation
 * or 2 for the single-book layout. setData writes the entries and notifies the list, and
 * getItemViewType reads the tag. onCreateViewHolder builds the matching custom view, and
 * onBindViewHolder hands the entry's bean or info to its holder. The presenter set through
 * setPresenter is shared by all holders and decides single-book mode when data is set, so it
 * should be set before setData.
 */
package com.tormedex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import presenter.ChasePresenter;

import com.tormedex.bean.ChaseRecommendBeanInfo;
import com.tormedex.bean.ChaseRecommendBeanInfo.ChaseRecommendBean;
import com.tormedex.view.ChaseRecommendItemView;
import com.tormedex.view.ChaseRecommendSinglebookItemView;
import com.tormedex.view.ChaseRecommendTopView;

import java.util.ArrayList;
import java.util.List;

public class ChaseRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Flat row list in display order. Each entry carries either a bean (types 1 and 2) or the
     * header info (type 0).
     */
    public List<ChaseRecommendItem> items;

    public Context context;
    public ChasePresenter presenter;


    public ChaseRecommendAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    /**
     * 设置推荐数据：先加顶部项，单本模式只加第一本书，否则逐本加入
     *
     * @param recommendList       recommendList
     * @param chaseRecommendBean  chaseRecommendBean
     * @param formHttpOrDbTag formHttpOrDbTag
     */
    public void setData(List<ChaseRecommendBean> recommendList, ChaseRecommendBeanInfo chaseRecommendBean,
                        boolean formHttpOrDbTag) {
        // With the flag false, the new rows are appended after the old ones, and each call adds
        // its own header row. For example, two calls with 3 books each give 8 rows: header, 3
        // books, header, 3 books.
        if (formHttpOrDbTag) {
            items.clear();
        }

        // A null or empty list adds no header, so a header only appears together with books.
        // notifyDataSetChanged still runs.
        if (recommendList != null && recommendList.size() > 0) {
            items.add(new ChaseRecommendItem(0, null, chaseRecommendBean));
            // Single-book mode keeps only the first recommendation, so a list of 5 gives a header
            // and one type-2 row. Without a presenter, the normal mode applies.
            if (presenter != null && presenter.isSingleBook()) {
                items.add(new ChaseRecommendItem(2, recommendList.get(0), null));
            } else {
                for (int i = 0; i < recommendList.size(); i++) {
                    items.add(new ChaseRecommendItem(1, recommendList.get(i), null));
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < items.size()) {
            return items.get(position).viewType;
        }
        // -1 for an out-of-range position matches none of the three types, so onBindViewHolder
        // binds nothing for it.
        return -1;
    }

    public void setPresenter(ChasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each of the three tags produces its own view class. The holders cast the view back to
        // that class.
        if (viewType == 1) {
            ChaseRecommendItemView itemView = new ChaseRecommendItemView(context);
            return new ChaseItemHolder(itemView);
        } else if (viewType == 2) {
            ChaseRecommendSinglebookItemView itemView = new ChaseRecommendSinglebookItemView(context);
            return new ChaseSingleHolder(itemView);
        } else if (viewType == 0) {
            ChaseRecommendTopView itemView = new ChaseRecommendTopView(context);
            return new ChaseTopHolder(itemView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is read again from items rather than from the holder. The instanceof checks
        // then keep a mismatched holder from being cast.
        int itemViewType = getItemViewType(position);
        if (itemViewType == 1) {
            if (holder instanceof ChaseItemHolder) {
                ChaseRecommendBean bean = items.get(position).bean;
                ((ChaseItemHolder) holder).bind(bean);
            }
        } else if (itemViewType == 2) {
            if (holder instanceof ChaseSingleHolder) {
                ChaseRecommendBean bean = items.get(position).bean;
                ((ChaseSingleHolder) holder).bind(bean);
            }
        } else if (itemViewType == 0) {
            if (holder instanceof ChaseTopHolder) {
                ChaseRecommendBeanInfo info = items.get(position).info;
                ((ChaseTopHolder) holder).bind(info);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ChaseItemHolder extends RecyclerView.ViewHolder {

        public ChaseRecommendItemView itemView;

        public ChaseItemHolder(View view) {
            super(view);
            itemView = (ChaseRecommendItemView) view;
        }

        public void bind(ChaseRecommendBean bean) {
            // With no presenter set, the view's presenter is not changed before binding.
            if (presenter != null) {
                itemView.setPresenter(presenter);
            }
            itemView.bindData(bean);
        }
    }

    public class ChaseSingleHolder extends RecyclerView.ViewHolder {

        public ChaseRecommendSinglebookItemView singleBookView;

        public ChaseSingleHolder(View view) {
            super(view);
            singleBookView = (ChaseRecommendSinglebookItemView) view;
        }

        public void bind(ChaseRecommendBean bean) {
            // The presenter is passed as it is, even when null, with a fixed third argument of 1.
            singleBookView.bindRecommend(presenter, bean, 1);
        }
    }

    public class ChaseTopHolder extends RecyclerView.ViewHolder {

        public ChaseRecommendTopView topView;


        public ChaseTopHolder(View view) {
            super(view);
            topView = (ChaseRecommendTopView) view;

        }

        public void bind(ChaseRecommendBeanInfo info) {
            topView.bind(info);
        }
    }

    /**
     * 列表项：viewType 0 为顶部，1 为普通推荐，2 为单本推荐
     */
    public class ChaseRecommendItem {
        /**
         * 0 for the header, 1 for a normal book, 2 for a single book. Only the field matching the
         * type is filled; the other stays null.
         */
        public int viewType;
        public ChaseRecommendBean bean;
        public ChaseRecommendBeanInfo info;

        public ChaseRecommendItem(int viewType, ChaseRecommendBean bean, ChaseRecommendBeanInfo info) {
            this.viewType = viewType;
            this.bean = bean;
            this.info = info;
        }
    }
}
