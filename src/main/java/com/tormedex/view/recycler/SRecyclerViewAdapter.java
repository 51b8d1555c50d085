/*
 * A RecyclerView adapter whose rows are ItemBinder objects, each pairing a view class with the
 * data to show. getItemViewType maps a row's view class to an integer id through typeIdOf.
 * onCreateViewHolder fetches the binder stored under that id in binders to build the view and
 * holder. onBindViewHolder passes the row's data to the binder at that position.
 */
package com.tormedex.view.recycler;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import binding.BindableView;

public class SRecyclerViewAdapter extends RecyclerView.Adapter<SRecyclerViewAdapter.ItemViewHolder> {

    public ArrayList<ItemBinder> items;
    public int typeCount;
    /**
     * Maps a view class to its type id; typeIdOf only adds entries and never removes them, so a
     * class keeps its id once assigned.
     */
    public HashMap<Class, Integer> typeIds;
    public SparseArray<ItemBinder> binders;

    public SRecyclerViewAdapter(Context context) {
        typeCount = 0;
        typeIds = new HashMap<>();
        binders = new SparseArray<>();
        items = new ArrayList<>();
    }

    public static abstract class ItemBinder {

        public Class viewClass;
        public Object data;

        public abstract View findView(ViewGroup parent, Class viewClass);

        /**
         * Asks findView first, and only when it returns null builds the view reflectively through
         * a public constructor taking a single Context. A null viewClass, or any exception from
         * either step, yields null after the stack trace is printed.
         */
        public View createView(ViewGroup parent) {
            try {
                if (viewClass != null) {
                    View view = findView(parent, viewClass);
                    if (view != null) {
                        return view;
                    }
                    // no view supplied: build one through the class's (Context) constructor
                    return (View) viewClass.getConstructor(Context.class).newInstance(parent.getContext());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        public Object getData() {
            return data;
        }

        public Class getViewClass() {
            return viewClass;
        }

        /**
         * The default binding casts the row view to BindableView, so views used with it must
         * implement that interface.
         */
        public void bindView(ItemViewHolder holder, View itemView, int position, Context context, Object obj) {
            ((BindableView) itemView).setData(obj, position);
        }

        public ItemViewHolder createViewHolder(ViewGroup parent, View itemView) {
            return new ItemViewHolder(itemView);
        }
    }

    /**
     * Ids start at 1 because typeCount is pre-incremented from 0: binders of classes A, B, A get
     * 1, 2, 1; a null binder gets -1.
     */
    public int typeIdOf(ItemBinder binder) {
        if (binder == null) {
            return -1;
        }
        if (!typeIds.containsKey(binder.getViewClass())) {
            typeIds.put(binder.getViewClass(), ++typeCount);
        }
        return typeIds.get(binder.getViewClass());
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // binders must already hold an entry for every id getItemViewType can return, as there is
        // no fallback here.
        ItemBinder binder = binders.get(viewType);
        return binder.createViewHolder(parent, binder.createView(parent));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        ItemBinder binder = items.get(position);
        if (binder != null) {
            View v = holder.itemView;
            binder.bindView(holder, v, position, v.getContext(), binder.getData());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (items != null && items.size() > position) {
            ItemBinder binder = items.get(position);
            return typeIdOf(binder);
        }
        return -1;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
