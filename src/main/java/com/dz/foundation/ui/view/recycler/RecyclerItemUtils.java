/*
 * Static helpers that link a CellView item to its host DzRecyclerView: they find the item's
 * adapter position and container, look up its RecyclerCell, build layout params that fit the
 * layout manager, and record exposures. Position and container are read from view tags on the item
 * as well as from its live parent. exposeItem keeps a static set of keys, shared through CellView,
 * so it can tell a first exposure from a repeat.
 */
package com.dz.foundation.ui.view.recycler;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dz.foundation.base.utils.LogUtil;
import com.dz.foundation.ui.R;

import java.util.HashSet;

/**
 * 工具类，主要存放RecyclerItem的一些工具类方法
 */
public final class RecyclerItemUtils {

    /**
     * 获取CellView在RecyclerView中的Item位置
     *
     * @param cellView CellView
     * @return 位置，为负数表示不在RecyclerView里
     */
    public static int getItemPosition(CellView cellView) {
        if (!(cellView instanceof View)) return -1;
        View itemView = ((View) cellView);

        // The tag is checked before the parent, so a stored position wins even while the item is
        // attached. A tag that is not an Integer is ignored.
        Object obj = itemView.getTag(R.id.dzui_rv_item_position);
        if (obj != null && obj instanceof Integer) {
            //优先使用tag标记的position
            int position = (int) obj;
            LogUtil.d("DzRecyclerViewItem", "getRecyclerViewItemPosition ddsdf  position=" + position);
            return position;
        }

        // Without a tag, the live adapter position is used. RecyclerView reports this as
        // NO_POSITION (-1) when it is unknown, and any other kind of parent gives -1.
        ViewParent parent = itemView.getParent();
        if (parent instanceof RecyclerView) {
            return ((RecyclerView) parent).getChildAdapterPosition(itemView);
        }
        return -1;
    }

    /**
     * Scans only the direct children of view, in child order, and returns the first match. A match
     * is a child that is itself a DzRecyclerView, or whatever cellView.getNestRecyclerView returns
     * for a child ViewGroup. Returns null for a null view, a view that is not a ViewGroup, or no
     * match.
     */
    public static DzRecyclerView findNestedRecyclerView(CellView cellView, View view) {
        if (view == null) {
            return null;
        }

        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childView = viewGroup.getChildAt(i);
                if (childView instanceof DzRecyclerView) {
                    return (DzRecyclerView) childView;
                } else if (childView instanceof ViewGroup) {
                    DzRecyclerView recyclerView = cellView.getNestRecyclerView(childView);
                    if (recyclerView != null) {
                        return recyclerView;
                    }
                }
            }
        }
        return null;
    }
    public static RecyclerCell getItemCell(CellView cellView) {
        // Returns null on a negative position or a missing recycler view.
        int position = cellView.getRecyclerViewItemPosition();
        if (position < 0) return null;

        DzRecyclerView recyclerView = cellView.getRecyclerView();
        if (recyclerView == null) return null;

        return recyclerView.getCell(position);
    }

    /**
     * 曝光开关，当前不做处理
     *
     * @param cellView CellView
     * @param exposed  是否开启曝光
     */
    public static void setExposeEnable(CellView cellView, boolean exposed) {

    }

    /**
     * 触发曝光检测
     *
     * @param cellView CellView
     */
    public static void exposeItem(CellView cellView) {
        try {
            HashSet<Long> exposedIds = CellView.exposedIds;
            // Once the set holds more than 5000 keys it is emptied, so items seen before then
            // count as new again.
            if (exposedIds.size() > 5000) exposedIds.clear();

            RecyclerCell cell = cellView.getRecyclerCell();
            boolean isNewExpose = false;
            if (cell != null) {
                long cellId = cell.getCellId();
                Object data = cell.getData();
                // The key is the cell id plus the identity hash of its data, so the same cell
                // bound to a different data object counts as a new exposure.
                if (data != null) cellId += System.identityHashCode(data);

                isNewExpose = !exposedIds.contains(cellId);
                exposedIds.add(cellId);
            }
            // onExpose still runs for a null cell, with false. If anything above throws, the
            // exception is swallowed and onExpose is skipped.
            cellView.onExpose(isNewExpose);
        } catch (Exception e) {
        }
    }

    /**
     * 获取ItemView的父容器
     *
     * @param cellView CellView
     * @return ViewGroup
     */
    public static DzRecyclerView getItemRecyclerView(CellView cellView) {
        if (!(cellView instanceof View)) return null;
        View itemView = ((View) cellView);
        // The live parent is checked first, and the container tag serves a detached item.
        ViewParent parent = itemView.getParent();
        if (parent instanceof RecyclerView) {
            return (DzRecyclerView) parent;
        } else {
            Object obj = itemView.getTag(R.id.dzui_rv_item_container_recyclerview);
            if (obj != null && obj instanceof DzRecyclerView) {
                return (DzRecyclerView) obj;
            }
        }
        return null;
    }

    /**
     * 创建Item的LayoutParams
     *
     * @param cellView CellView
     * @return LayoutParams
     */
    public static RecyclerView.LayoutParams createItemLayoutParams(CellView cellView, DzRecyclerView recyclerView, View itemView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        // Width becomes WRAP_CONTENT only when the recycler view carries Boolean.TRUE under the
        // width-wrap tag. Height is always WRAP_CONTENT.
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        Object obj = recyclerView.getTag(R.id.dzui_rv_item_width_wrap);
        if (Boolean.TRUE.equals(obj)) width = ViewGroup.LayoutParams.WRAP_CONTENT;

        if (layoutManager instanceof StaggeredGridLayoutManager) {
            return new StaggeredGridLayoutManager.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else if (layoutManager instanceof GridLayoutManager) {
            return new GridLayoutManager.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            return new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * 检测嵌套RV曝光
     *
     * @param cellView CellView
     */
    public static void exposeRecyclerViewItems(CellView cellView, DzRecyclerView recyclerView) {
        // A new helper is made on each call and is given the recycler view before checkExposeItems
        // runs.
        DzExposeRvItemUtil itemUtil = new DzExposeRvItemUtil();
        itemUtil.setRecyclerView(recyclerView);
        itemUtil.checkExposeItems();
    }
}
