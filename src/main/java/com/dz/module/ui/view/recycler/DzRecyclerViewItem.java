/*
 * Contract for the views that cells create. Default methods find the DzRecyclerView that is the
 * view's direct parent, the view's adapter position in it, and the adapter cell at that position.
 * Each returns null or -1 when the view is not directly inside a DzRecyclerView. Implementers
 * supply onBindRecyclerViewItem and may replace the layout params.
 */
package com.dz.module.ui.view.recycler;

import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

public interface DzRecyclerViewItem<M> {


    default DzRecyclerViewCell getRecyclerCell() {
        DzRecyclerView recyclerView = getRecyclerView();
        int position = getRecyclerViewItemPosition();
        // Position is -1 when the view has no adapter position, so the check comes before the
        // lookup.
        if (recyclerView != null && position >= 0 && recyclerView.getAdapter() instanceof DzRecyclerViewAdapter) {
            return recyclerView.getAdapter().getCell(position);
        }
        return null;
    }

    default DzRecyclerView getRecyclerView() {
        // Only the direct parent counts; a view nested inside a row's layout gets null.
        if (this instanceof View) {
            ViewParent parent = ((View) this).getParent();
            if (parent instanceof DzRecyclerView) {
                return (DzRecyclerView) parent;
            }
        }
        return null;
    }

    /**
     * 获取自定义的ViewCell在RecyclerView中当前位置下标。
     */
    default int getRecyclerViewItemPosition() {
        DzRecyclerView recyclerView = getRecyclerView();
        if (recyclerView != null) {
            // The cast holds, since getRecyclerView is non-null only when this is a View.
            return recyclerView.getChildAdapterPosition((View) this);
        }
        return -1;
    }

    /**
     * item与model绑定时会触发此事件，需要人为刷新页面。
     */
    void onBindRecyclerViewItem(M object, int position);

    /**
     * 视图对象初始化完成回调此函数，参数包括RecyclerView和item view的视图对象，此方法需要返回
     * RecyclerView.LayoutParams对象，用于设置itemView的layout尺寸。
     */
    default RecyclerView.LayoutParams onCreateRecyclerViewItem(DzRecyclerView recyclerView, View itemView) {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }
}
