/*
 * Describes one row: the DzRecyclerViewItem View class that draws it, the data bound to it, a span
 * size and a listener for the view. The adapter calls onCreateViewHolder, which builds the view by
 * reflection through its Context constructor and takes layout params from the item, and then calls
 * onBindViewHolder, which hands the data to the item's onBindRecyclerViewItem. The first bind also
 * remembers the holder's DzRecyclerView, which update uses later. Each instance gets an id from
 * the ItemIds counter at construction, and the adapter uses it as the stable id.
 */
package com.dz.module.ui.view.recycler;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dz.module.ui.view.custom.ViewListener;
import com.dz.module.ui.view.custom.ViewListenerOwner;

import java.lang.reflect.Constructor;

public class DzRecyclerViewCell<VD> implements Updatable {
    private Class<? extends DzRecyclerViewItem> viewClass;
    private VD viewData;
    private DzRecyclerView recyclerView;
    private int spanSize = 1;//跨列。
    public ViewListener viewListener;
    private long itemId;

    public DzRecyclerViewCell() {
        itemId = ItemIds.nextId();
    }

    /**
     * Uses viewClass's public constructor taking one Context. Any failure is printed and null is
     * returned; viewData is not used.
     */
    public View createViewByViewClass(ViewGroup parent, Class viewClass, VD viewData) {
        View view = null;
        try {
            Constructor cons = viewClass.getConstructor(Context.class);
            //onCreateViewHolder是获取到自定义的viewCell对象之后，构造自定义View视图
            view = (View) cons.newInstance(parent.getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public boolean areContentsTheSame(Object newItem) {
        // Always reports a change, so any comparison made through it treats the contents as
        // different.
        return false;
    }

    public long getItemId() {
        return itemId;
    }

    public DzRecyclerView getRecyclerView() {
        return recyclerView;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public Class<? extends DzRecyclerViewItem> getViewClass() {
        return viewClass;
    }

    public VD getViewData() {
        return viewData;
    }

    @Override
    public Object getChangePayload(Object newItem) {
        // The new item itself is the payload, which the adapter's payload bind then stores as the
        // cell's data.
        return newItem;
    }

    public void onBindViewHolder(DzRecyclerViewAdapter.AdapterCellHolder adapterCellHolder, View itemView, int position, Context mContext, VD viewData) {
        // Cached on the first bind only; until then update does nothing.
        if (recyclerView == null) {
            recyclerView = adapterCellHolder.recyclerView;
        }
        Log.d("onBindViewHolder1:", getViewClass().getName());
        Log.d("onBindViewHolder1:", " 23:" + (recyclerView == null ? "true" : "false"));
        // The view is cast to DzRecyclerViewItem, which the bound on viewClass requires.
        DzRecyclerViewItem cellView = (DzRecyclerViewItem) itemView;
        cellView.onBindRecyclerViewItem(viewData, position);
    }

    /**
     * 通过viewClass创建自定义View，并为其设置ViewListener。
     */
    public View onCreateView(ViewGroup parent) {
        View view = null;
        try {
            if (viewClass != null) {
                view = createViewByViewClass(parent, viewClass, getViewData());
                // A null result repeats the same constructor call, so a failure now throws and is
                // wrapped below in a RuntimeException naming the class.
                if (view == null) {
                    Constructor cons = viewClass.getConstructor(Context.class);
                    //onCreateViewHolder是获取到自定义的viewCell对象之后，构造自定义View视图
                    view = (View) cons.newInstance(parent.getContext());
                }
                // Only views implementing ViewListenerOwner receive the listener.
                if (view instanceof ViewListenerOwner) {
                    ((ViewListenerOwner) view).setViewListener(viewListener);
                }
                return view;
            }
        } catch (Exception e) {
            throw new RuntimeException("Cannot create view for " + viewClass.getName(), e);
        }
        return null;
    }

    public DzRecyclerViewAdapter.AdapterCellHolder onCreateViewHolder(DzRecyclerView parent) {
        View itemView = onCreateView(parent);
        // The item supplies its own layout params; by default that is full width and wrap-content
        // height.
        RecyclerView.LayoutParams layoutParams = ((DzRecyclerViewItem) itemView).onCreateRecyclerViewItem(parent, itemView);
        itemView.setLayoutParams(layoutParams);
        return new DzRecyclerViewAdapter.AdapterCellHolder(itemView, parent);
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }

    public DzRecyclerViewCell<VD> setViewClass(Class<? extends DzRecyclerViewItem> viewClass) {
        this.viewClass = viewClass;
        return this;
    }

    public DzRecyclerViewCell<VD> setViewData(VD viewData) {
        this.viewData = viewData;
        return this;
    }

    public DzRecyclerViewCell<VD> setViewListener(ViewListener viewListener) {
        this.viewListener = viewListener;
        return this;
    }

    public void update(VD newItem) {
        // Without a prior bind, recyclerView is null and the new data is dropped without being
        // stored.
        if (recyclerView != null) {
            recyclerView.updateCell(this, newItem);
        }
    }

    public static class ItemIds {
        private static long currentMaxId = 0;

        /**
         * Synchronized, so ids keep increasing by 1 and never repeat across threads.
         */
        public synchronized static long nextId() {
            currentMaxId += 1;
            return currentMaxId;
        }
    }
}
