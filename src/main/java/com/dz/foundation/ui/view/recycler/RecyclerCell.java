/*
 * Model for one row: the CellView class that renders it, its data, a unique id, an action listener
 * and a span count. The adapter asks the first cell of a view type to create the holder, which
 * builds the view by reflection through its Context constructor, takes layout params from the
 * view, and sets full span in staggered grids. bindCellView tags the view with its list and
 * position, hands over the listener, then calls onBindRecyclerViewItem. Ids come from a
 * synchronized counter shared by all cells.
 */
package com.dz.foundation.ui.view.recycler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dz.foundation.ui.R;
import com.dz.foundation.ui.view.custom.ActionListener2;
import com.dz.foundation.ui.view.custom.ActionListenerHolder;

import java.lang.reflect.Constructor;

public class RecyclerCell<VD> implements CellPredicate {

    public Class<? extends CellView> cellViewClass;
    public VD data;
    /**
     * Every constructor replaces the 0 with the next id, so the first cell made gets 1. The id is
     * the adapter's stable item id and DiffCallback's identity.
     */
    public long cellId = 0;
    public ActionListener2 actionListener;
    /**
     * Compared with a staggered grid's span count in createViewHolder to decide full span.
     */
    public int spanCount = 1;
    public int getSpanCount() {
        return spanCount;
    }

    public RecyclerCell() {
        cellId = IdGenerator.nextId();
    }

    public RecyclerCell(Class<? extends CellView> viewClass) {
        cellId = IdGenerator.nextId();
        cellViewClass = viewClass;
    }


    public RecyclerCell(Class<? extends CellView> viewClass, VD data) {
        cellId = IdGenerator.nextId();
        cellViewClass = viewClass;
        this.data = data;
    }

    @Override
    public boolean matches(Object input) {
        return false;
    }

    @Override
    public Object transform(Object val) {
        return val;
    }


    public void bindCellView(DzRecyclerViewAdapter.AdapterCellHolder holder, View view, int position, Context context, VD item) {
        view.setTag(R.id.dzui_rv_item_container_recyclerview, holder.recyclerView);
        // The position is recorded at bind time and is only updated when the row is bound again.
        view.setTag(R.id.dzui_rv_item_position, position);

        // Holds because views come from cellViewClass, which extends CellView.
        CellView cellAbstractView = (CellView) view;
        if (view instanceof ActionListenerHolder) {
            ((ActionListenerHolder) view).setActionListener(actionListener);
        }
        cellAbstractView.onBindRecyclerViewItem(item, position);
    }

    public DzRecyclerViewAdapter.AdapterCellHolder createViewHolder(DzRecyclerView recyclerView) {
        View itemRootView = createView(recyclerView);
        CellView cellAbstractView = (CellView) itemRootView;

        RecyclerView.LayoutParams layoutParams = cellAbstractView.onCreateRecyclerViewItem(recyclerView, itemRootView);
        if (layoutParams != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager gridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                // Example: grid span count 2 with a cell spanCount of 2 gives a full-width row;
                // spanCount 1 keeps it to one column. The cast needs the view to return
                // StaggeredGridLayoutManager.LayoutParams in staggered layouts.
                boolean isFullSpan = gridLayoutManager.getSpanCount() == getSpanCount();
                StaggeredGridLayoutManager.LayoutParams staggeredGridLayoutParams = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
                staggeredGridLayoutParams.setFullSpan(isFullSpan);
            }
            itemRootView.setLayoutParams(layoutParams);
        }

        return new DzRecyclerViewAdapter.AdapterCellHolder(itemRootView, recyclerView);
    }

    public VD getData() {
        return data;
    }

    public RecyclerCell<VD> setData(VD data) {
        this.data = data;
        return this;
    }

    /**
     * Default ignores the data and uses the public Context constructor. On any failure it prints
     * the trace and returns null.
     */
    public View createCellView(ViewGroup parent, Class viewType, VD data) {
        Constructor constructor = null;
        try {
            constructor = viewType.getConstructor(Context.class);
            return (View) constructor.newInstance(parent.getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null when cellViewClass is null or construction fails; the trace is printed either
     * way.
     */
    public View createView(ViewGroup parent) {

        View resultView = null;
        try {
            if (cellViewClass != null) {
                resultView = createCellView(parent, cellViewClass, getData());
                if (resultView == null) {
                    // Retries the Context constructor when createCellView returned null.
                    Constructor constructor = cellViewClass.getConstructor(Context.class);
                    resultView = (View) constructor.newInstance(parent.getContext());
                }

                // The listener is attached when the view is created, and again at each bind: a
                // holder made from the first cell of its type takes the listener of the cell it shows.
                if (resultView instanceof ActionListenerHolder) {
                    ActionListenerHolder listenerHolder = (ActionListenerHolder) resultView;
                    listenerHolder.setActionListener(actionListener);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return resultView;
    }

    public RecyclerCell<VD> setActionListener(ActionListener2 actionListener) {
        this.actionListener = actionListener;
        return this;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public Class<? extends CellView> getCellViewClass() {
        return cellViewClass;
    }

    public RecyclerCell<VD> setCellViewClass(Class<? extends CellView> viewClass) {
        cellViewClass = viewClass;
        return this;
    }


    public long getCellId() {
        return cellId;
    }

    /**
     * Synchronized so concurrent constructions get distinct ids; the counter is static and shared
     * by every cell type, and ids start at 1.
     */
    public static class IdGenerator {
        public static long counter = 0;

        public synchronized static long nextId() {
            return ++counter;
        }
    }
}
