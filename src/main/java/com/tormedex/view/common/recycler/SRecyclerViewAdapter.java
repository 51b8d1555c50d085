/*
 * Adapts a list of Cell objects, each naming a BindableView class and carrying data, into
 * RecyclerView rows. View type ids are assigned lazily per cell class, counting up from 1.
 * cellsByType groups cells by type so onCreateViewHolder can use the first cell of a type as the
 * view factory. onBindViewHolder passes each cell's own data to its view's setData. Cells must go
 * through addCell or insertCell so the list, the type maps and the change notifications stay in
 * step.
 */
package com.tormedex.view.common.recycler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dz.lib.utils.ALog;

import java.util.ArrayList;
import java.util.HashMap;

import binding.BindableView;
import cell.IdProvider;

public class SRecyclerViewAdapter extends RecyclerView.Adapter<SRecyclerViewAdapter.CellViewHolder> {

    /**
     * Last type id handed out. The first class gets 1, so the -1 returned for a missing cell never
     * matches a real type.
     */
    public int typeCounter = 0;

    public HashMap<Class, Integer> typeIds = new HashMap<>();

    public HashMap<Integer, ArrayList<Cell>> cellsByType = new HashMap<>();

    public ArrayList<Cell> cells = new ArrayList<>();

    public SRecyclerViewAdapter(Context context) {
    }

    public static abstract class Cell {
        public Class cellClass;

        public long id;

        public Object data;

        public Cell() {
            // Each cell takes its id from IdProvider at construction; getItemId returns it.
            this.id = IdProvider.nextId();
        }

        public Class getCellClass() {
            return cellClass;
        }

        public Cell setData(Object data) {
            this.data = data;
            return this;
        }

        public Object getData() {
            return data;
        }

        public CellViewHolder createViewHolder(ViewGroup parent, View cellView) {
            return new CellViewHolder(cellView);
        }

        public Cell setCellClass(Class<? extends BindableView> cellClass) {
            this.cellClass = cellClass;
            return this;
        }

        public long getId() {
            return id;
        }

        /**
         * Subclasses may return an existing view for the class. Returning null makes createView
         * instantiate the class instead.
         */
        public abstract View findView(ViewGroup parent, Class clazz);


        public View createView(ViewGroup parent) {
            try {
                if (cellClass != null) {
                    View view = findView(parent, cellClass);
                    if (view == null) {
                        // The fallback needs a public constructor taking just a Context. Otherwise
                        // the exception is caught and printed, and null is returned.
                        view = (View) cellClass.getConstructor(new Class[]{Context.class}).newInstance(parent.getContext());
                    }
                    return view;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * The view must implement BindableView, or the cast throws ClassCastException.
         */
        public void bindView(CellViewHolder holder, View view, int position, Context context, Object data) {

            ((BindableView) view).setData(data, position);
        }
    }

    @NonNull
    @Override
    public CellViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ALog.log("SRecycleViewAdapter", "onCreateViewHolder: type:" + viewType);
        // Every cell in a type's list shares the same class, so the first registered one can build
        // the view for all of them.
        Cell cell = getCellByType(viewType);
        View view = cell.createView(parent);
        return cell.createViewHolder(parent, view);
    }

    public void addCell(Cell cell) {
        insertCell(cells.size(), cell);
    }

    public final boolean isTypeRegistered(Cell cell) {
        return typeIds.containsKey(cell.getCellClass());
    }

    @Override
    public void onBindViewHolder(@NonNull CellViewHolder holder, int position) {
        Cell cell = cells.get(position);
        ALog.log("SRecycleViewAdapter", "onBindViewHolder: position:" + position + " type:" + getViewType(cell));
        if (cell != null) {
            cell.bindView(holder, holder.itemView, position, holder.itemView.getContext(), cell.getData());
        }
    }

    @Override
    public int getItemCount() {
        return cells.size();
    }


    @Override
    public long getItemId(int position) {
        // The id comes from the Cell; RecyclerView only relies on it when stable ids are enabled
        // on this adapter.
        return cells.get(position).getId();
    }

    @Override
    public int getItemViewType(int position) {
        return (cells != null && cells.size() > position) ? getViewType(cells.get(position)) : -1;
    }

    /**
     * The order is insert, register, then notify. That way, when RecyclerView asks for the view
     * type and creates a holder, cellsByType already holds the cell.
     */
    public void insertCell(int position, Cell cell) {
        cells.add(position, cell);
        registerCell(cell);
        notifyItemInserted(position);
    }


    /**
     * isTypeRegistered runs before getViewType assigns an id, so a new class is seen as
     * unregistered. For example, the first cell of class A gets type 1 and a new list containing
     * only itself.
     */
    public final void registerCell(Cell cell) {
        if (!isTypeRegistered(cell)) {
            ArrayList<Cell> cellListForType = new ArrayList<>();
            cellListForType.add(cell);
            cellsByType.put(getViewType(cell), cellListForType);
        } else {
            cellsByType.get(getViewType(cell)).add(cell);
        }
    }

    public Cell getCellByType(int type) {
        ArrayList<Cell> cellsForType = cellsByType.get(type);
        if (cellsForType != null && cellsForType.size() > 0) {
            return cellsForType.get(0);
        }
        return null;
    }

    /**
     * Clears the three collections but does not notify RecyclerView and does not reset
     * typeCounter. After a clear, the next new class gets the next number up, for example 3 rather
     * than 1.
     */
    public void removeAllCells() {
        if (cells != null) {
            cells.clear();
        }
        if (typeIds != null) {
            typeIds.clear();
        }
        if (cellsByType != null) {
            cellsByType.clear();
        }
    }

    public static class CellViewHolder extends RecyclerView.ViewHolder {

        public CellViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Has a side effect: an unknown cell class is registered with a new id here, so even a lookup
     * from getItemViewType can register a type.
     */
    public int getViewType(Cell cell) {
        if (cell != null) {
            if (!typeIds.containsKey(cell.getCellClass())) {
                typeCounter++;
                typeIds.put(cell.getCellClass(), typeCounter);
            }
            return typeIds.get(cell.getCellClass());
        }
        return -1;
    }

}
