/*
 * Feeds the shelf banner carousel, showing each banner in one of two custom item views chosen by
 * its kind. addItems copies the banner list. getItemViewType turns each banner into TYPE_BOOK or
 * TYPE_H5, and onCreateViewHolder builds the matching view. The holder keeps that view typed so
 * bindData can pass it the position and the banner.
 */
package com.tormedex.activity.shelf;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tormedex.bean.BookShelfBannerBean;
import com.tormedex.view.ShelfTopListItemView1;
import com.tormedex.view.ShelfTopListItemView2;

import com.tormedex.utils.ListUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * ShelfTopViewPagerAdapter
 * 书架轮播图
 *
 */
public class ShelfTopViewPagerAdapter extends RecyclerView.Adapter<ShelfTopViewPagerAdapter.TopViewHolder> {
    private List<BookShelfBannerBean> listBeans;
    private Context mContext;

    private static final int TYPE_BOOK = 1000;
    private static final int TYPE_H5 = 2000;

    public ShelfTopViewPagerAdapter(Context context) {
        this.mContext = context;
        listBeans = new ArrayList<>();
    }

    public void addItems(List<BookShelfBannerBean> list) {
        // Clears first, so an empty or null input leaves the carousel empty. Null elements are
        // stripped after copying, so getItemViewType never sees a null bean from this list.
        listBeans.clear();
        if (ListUtils.isEmpty(list)) {
            return;
        }
        listBeans.addAll(list);
        listBeans.removeAll(Collections.singleton(null));
    }


    @Override
    public int getItemCount() {
        return listBeans.size();
    }


    @Override
    public int getItemViewType(int position) {
        // No bounds check here: position must be below getItemCount.
        BookShelfBannerBean bean = listBeans.get(position);

        if (bean != null) {
            // The H5 check comes first, so it takes precedence: a banner flagged both H5 and book
            // gets TYPE_H5. Book and activity banners share the book view, and any other kind
            // falls back to the H5 view.
            if (bean.isH5()) {
                return TYPE_H5;
            } else if (bean.isBook() || bean.isActivity()) {
                return TYPE_BOOK;
            }
            return TYPE_H5;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull TopViewHolder holder, int position) {
        if (listBeans != null && position < listBeans.size()) {
            holder.bindData(listBeans.get(position), position);
        }
    }

    @NonNull
    @Override
    public TopViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        TopViewHolder holder = null;
        switch (viewType) {
            case TYPE_BOOK:
                ShelfTopListItemView1 view1 = new ShelfTopListItemView1(mContext);
                holder = new TopViewHolder(view1);
                break;

            case TYPE_H5:
                ShelfTopListItemView2 view2 = new ShelfTopListItemView2(mContext);
                holder = new TopViewHolder(view2);
                break;
            default:
                break;
        }
        return holder;
    }

    /**
     * Only one of the two fields is set, chosen by the view's runtime class, so bindData reaches
     * only the view this holder was built with.
     */
    public class TopViewHolder extends RecyclerView.ViewHolder {
        private ShelfTopListItemView1 mShelfTopScrollItemView1;
        private ShelfTopListItemView2 mShelfTopScrollItemView2;

        public TopViewHolder(View view) {
            super(view);
            if (view instanceof ShelfTopListItemView1) {
                mShelfTopScrollItemView1 = (ShelfTopListItemView1) view;
            } else if (view instanceof ShelfTopListItemView2) {
                mShelfTopScrollItemView2 = (ShelfTopListItemView2) view;
            }
        }


        public void bindData(BookShelfBannerBean bean, int positionValue) {
            if (mShelfTopScrollItemView1 != null) {
                mShelfTopScrollItemView1.bindData(positionValue, bean);
            }
            if (mShelfTopScrollItemView2 != null) {
                mShelfTopScrollItemView2.bindData(positionValue, bean);
            }
        }

    }
}
