/*
 * Adapter over a list of RecyclerCell models, each naming the CellView class that renders it. View
 * types are numbered per view class in a static table shared by every adapter, while each adapter
 * keeps its own registry of cells by view type. onCreateViewHolder asks the first registered cell
 * of a type to build the holder, and binding hands the cell at that position its data. Item ids
 * are cell ids, so stable ids hold. Inserts and adds change the list, register the cells, then
 * notify; removals unregister and notify; replaceAllCells notifies nothing.
 */
package com.dz.foundation.ui.view.recycler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

@NBSInstrumented
@SuppressWarnings("rawtypes")
public class DzRecyclerViewAdapter extends RecyclerView.Adapter {
    /**
     * Shared by all adapters and incremented before use, so the first view class seen gets 1 and
     * the second gets 2; -1 is never assigned and serves as "no type".
     */
    public static int viewTypeCounter;
    /**
     * Static, so the same view class maps to the same view type in every adapter.
     */
    public static final HashMap<Class, Integer> viewTypeByClass = new HashMap<>();
    /**
     * Per adapter: the cells registered under each view type. The first entry is the template for
     * new holders, and an entry is dropped once its list empties.
     */
    public HashMap<Integer, ArrayList<RecyclerCell>> cellsByViewType = new HashMap<>();
    /**
     * Rows in display order; index i is adapter position i.
     */
    public ArrayList<RecyclerCell> cells = new ArrayList<>();
    public ArrayList<RecyclerCell> attachedCells = new ArrayList<>();
    public ArrayList<RecyclerCell> diffCells = new ArrayList<>();
    public ArrayList<RecyclerCell> recycledCells = new ArrayList<>();
    public Context context;

    public DzRecyclerViewAdapter(Context context) {
        this.context = context;
        // getItemId returns the cell's id, and each cell gets a distinct id from IdGenerator, so
        // RecyclerView can keep holders matched to their cells across changes.
        this.setHasStableIds(true);
    }

    /**
     * The cell must already be in cells; if it is not, no row counts as changed and nothing is
     * dispatched.
     */
    public void updateCell(RecyclerCell cell) {
        setCellsWithDiff(Collections.singletonList(cell));
    }

    /**
     * A null cell in the range does not advance index, so the values after it shift up. Example:
     * start 2, three values, cells[3] null gives cells[2]=data[0], cells[4]=data[1], and data[2]
     * is unused.
     */
    public void updateRangePayloads(int start, List<Object> data) {
        if (cells == null || start < 0 || start + data.size() > cells.size()) {
            return;
        }
        int index = 0;
        for (int i = start; i < start+data.size(); i++) {
            RecyclerCell cell = cells.get(i);
            if (cell != null) {
                cell.setData(data.get(index));
                index++;
            }
        }

        // Sent without a payload, so the rows go through bindCell and show the data just set.
        this.notifyItemRangeChanged(start, data.size());
    }

    /**
     * An index out of range, including -1 from indexOfCell, returns without notifying. The data is
     * also sent as the payload, and bindCellWithPayloads sets it on the cell again before binding.
     */
    public void updateCellPayload(int index, Object data) {
        if (cells == null || index < 0 || index >= cells.size()) {
            return;
        }

        RecyclerCell cell = cells.get(index);
        if (cell != null) {
            cell.setData(data);
        }
        this.notifyItemChanged(index, data);
    }


    /**
     * Diff of the adapter's cells against themselves in which the given cells count as changed, so
     * only their rows are rebound.
     */
    public static class DiffCallback extends DiffUtil.Callback {
        private final List<RecyclerCell> current;
        private final List<RecyclerCell> changed;

        /**
         * Both the old and new lists are the adapter's own list, so the diff never reports
         * inserts, removals or moves.
         */
        public DiffCallback(DzRecyclerViewAdapter adapter, List<RecyclerCell> changed) {
            this.current = adapter.cells;
            this.changed = changed;
        }

        @Override
        public int getOldListSize() {
            return current.size();
        }

        @Override
        public int getNewListSize() {
            return current.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Positions index the same list, so an item matches only itself at its own position.
            return current.get(oldItemPosition).getCellId() == current.get(newItemPosition).getCellId();
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Example: changed = [c3] means only c3's row is reported as changed. DiffUtil then
            // dispatches a change with no payload, so that row is rebound through bindCell.
            return !changed.contains(current.get(newItemPosition));
        }
    }

    /**
     * Carries the DzRecyclerView so bindCellView can tag the item view with it.
     */
    public static class AdapterCellHolder extends RecyclerView.ViewHolder {
        public DzRecyclerView recyclerView;

        public AdapterCellHolder(View itemView, DzRecyclerView recyclerView) {
            super(itemView);
            this.recyclerView = recyclerView;
        }
    }

    @Override
    public AdapterCellHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Needs a cell of this type still registered. The template is the first cell of the type,
        // not necessarily the cell to be shown, which is bound afterwards.
        RecyclerCell cell = getFirstCellOfType(viewType);
        // The cast requires this adapter to be attached to a DzRecyclerView.
        return cell.createViewHolder((DzRecyclerView) parent);
    }

    /**
     * getViewType assigns the view type on first sight of the class, so registration also numbers
     * new view classes.
     */
    public final void registerCell(RecyclerCell cell) {
        if (!isRegistered(cell)) {
            ArrayList<RecyclerCell> list = new ArrayList<>();
            list.add(cell);
            int viewType = getViewType(cell);
            cellsByViewType.put(viewType, list);
        } else {
            int viewType = getViewType(cell);
            ArrayList<RecyclerCell> list = cellsByViewType.get(viewType);
            list.add(cell);
        }
    }

    public final boolean isRegistered(RecyclerCell cell) {
        // True when this adapter already holds a list for the cell's view class, whether or not
        // this very cell is in it.
        return viewTypeByClass.containsKey(cell.getCellViewClass()) && cellsByViewType.get(viewTypeByClass.get(cell.getCellViewClass())) != null;
    }

    public ArrayList<RecyclerCell> getCells() {
        return cells;
    }

    @Override
    public int getItemCount() {
        return cells.size();
    }

    /**
     * Return the stable ID for the item at <code>position</code>. If {@link #hasStableIds()}
     * would return false this method should return {@link #NO_ID}. The default implementation
     * of this method returns {@link #NO_ID}.
     *
     * @param position Adapter position to query
     * @return the stable ID of the item at position
     */
    @Override
    public long getItemId(int position) {
        RecyclerCell cell = cells.get(position);
        // The id belongs to the cell, so it follows the cell when the cell moves.
        return cell.getCellId();
    }

    @Override
    public int getItemViewType(int position) {
        if (cells == null || cells.size() <= position) {
            // A position past the end gets -1, a type no class is given.
            return -1;
        }
        RecyclerCell cell = cells.get(position);
        return getViewType(cell);
    }

    /**
     * Example: position 2 with three cells puts them at 2, 3 and 4 in order, and one range insert
     * covers them. An empty list returns without notifying. The parameter shadows the field, which
     * is reached as this.cells.
     */
    public void insertCells(int position, List<? extends RecyclerCell> cells) {
        if (cells.isEmpty())
            return;

        int index = position;

        for (RecyclerCell cell : cells) {
            this.cells.add(index, cell);
            registerCell(cell);
            index++;
        }


        notifyItemRangeInserted(position, cells.size());
    }

    public void updateCellPayloadFor(RecyclerCell cell, Object data) {
        int index = indexOfCell(cell);
        updateCellPayload(index, data);
    }

    public void insertCell(int position, RecyclerCell cell) {
        // The position must be within 0..size, or ArrayList.add throws.
        this.cells.add(position, cell);
        registerCell(cell);
        this.notifyItemInserted(position);
    }

    public void addCells(List<? extends RecyclerCell> cells) {
        if (cells.isEmpty())
            return;

        // Size before appending. Example: 5 existing and 3 new gives notifyItemRangeInserted(5,
        // 3).
        final int offset = this.cells.size();

        for (RecyclerCell cell : cells) {
            this.cells.add(cell);
            registerCell(cell);
        }

        this.notifyItemRangeInserted(offset, cells.size());
    }

    public void addCell(RecyclerCell cell) {
        insertCell(this.cells.size(), cell);
    }

    public int indexOfCell(RecyclerCell cell) {
        if (cells == null) {
            return -1;
        }
        return cells.indexOf(cell);
    }

    /**
     * Both ends are inclusive, and every index must be valid or cells.get throws. Example: from 2
     * to 4 removes three cells and notifies the range (2, 3).
     */
    public void removeCellRange(int from, int to) {
        if (cells == null) {
            return;
        }
        RecyclerCell cell;
        ArrayList<RecyclerCell> cellList = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            cell = cells.get(i);
            unregisterCell(cell);
            cellList.add(cell);
        }

        // Removal happens after the loop, so the indices read inside it stay valid.
        this.cells.removeAll(cellList);
        cellList.clear();

        this.notifyItemRangeRemoved(from, to - from + 1);
    }

    /**
     * The removed cells may be scattered, so one full data-set change is sent instead of per-range
     * events.
     */
    public void removeCells(List<? extends RecyclerCell> cells) {
        if (cells == null) {
            return;
        }
        RecyclerCell cell;

        for (int i = 0; i < cells.size(); i++) {
            cell = cells.get(i);
            unregisterCell(cell);
        }

        this.cells.removeAll(cells);
        notifyDataSetChanged();
    }

    public void removeCell(RecyclerCell cell) {
        if (cell == null) {
            return;
        }
        // The index is read before removal, because afterwards the cell has none.
        final int idx = this.cells.indexOf(cell);
        this.cells.remove(cell);
        unregisterCell(cell);
        this.notifyItemRemoved(idx);
    }

    /**
     * Swaps list contents and registers the new cells by view type. No change is dispatched.
     */
    public void replaceAllCells(List<RecyclerCell> list) {
        this.cells.clear();
        // Clearing the registry first stops cells from the old list from serving as holder
        // templates.
        this.cellsByViewType.clear();
        this.cells.addAll(list);
        for (RecyclerCell cell : list) {
            registerCell(cell);
        }
    }

    public void removeCellAt(int index) {
        if (index >= 0 && index < this.cells.size()) {
            removeCell(this.cells.get(index));
        }
    }

    /**
     * Only this adapter's list shrinks; the view-type number stays in the static table. Dropping
     * an emptied list makes isRegistered false, so the next registerCell starts a fresh list.
     */
    public final void unregisterCell(RecyclerCell cell) {
        int viewType = getViewType(cell);
        ArrayList<RecyclerCell> list = cellsByViewType.get(viewType);
        if (list != null) {
            if (list.contains(cell)) {
                list.remove(cell);
            }

            if (list.size() <= 0) {
                cellsByViewType.remove(viewType);
            }
        }
    }

    public void clearCells() {
        if (cells != null) {
            cells.clear();
        }
        if (cellsByViewType != null) {
            cellsByViewType.clear();
        }
        notifyDataSetChanged();
    }


    public RecyclerCell getCell(int position) {
        // A position past the end returns null.
        if (cells != null && position < cells.size()) {
            return cells.get(position);
        }
        return null;
    }

    /**
     * Returns null when no cell of the type is registered in this adapter.
     */
    public final RecyclerCell getFirstCellOfType(int viewType) {
        RecyclerCell result = null;
        ArrayList<RecyclerCell> list = cellsByViewType.get(viewType);
        if (list != null && list.size() > 0) {
            result = list.get(0);
        }

        return result;
    }

    /**
     * Assigns a view type on first sight of a cell's view class; a null cell gives -1.
     */
    public int getViewType(RecyclerCell cell) {

        if (cell != null) {

            if (!viewTypeByClass.containsKey(cell.getCellViewClass())) {
                viewTypeCounter++;
                viewTypeByClass.put(cell.getCellViewClass(), viewTypeCounter);
            }

            return viewTypeByClass.get(cell.getCellViewClass());
        } else return -1;
    }

    /**
     * The argument is the set of cells to rebind, not a new list; cells keeps its contents.
     */
    public void setCellsWithDiff(List<RecyclerCell> cells) {
        DiffCallback diffCallback = new DiffCallback(this, cells);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The row is tagged for NBS instrumentation before it is bound.
        NBSActionInstrumentation.setRowTagForList(holder, position);
        bindCell((AdapterCellHolder) holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        NBSActionInstrumentation.setRowTagForList(holder, position);
        bindCellWithPayloads((AdapterCellHolder) holder, position, payloads);
    }

    /**
     * Binds with the cell's own data. A null entry is skipped, so the holder keeps whatever it
     * showed before.
     */
    public void bindCell(AdapterCellHolder holder, int position) {
        RecyclerCell cell = cells.get(position);
        if (cell != null) {
            View itemRootView = holder.itemView;
            cell.bindCellView(holder, itemRootView, position, itemRootView.getContext(), cell.getData());
        }
    }

    public void bindCellWithPayloads(@NonNull AdapterCellHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payloads the cell is fully bound. Otherwise the latest payload replaces the
        // cell's data before binding, and any earlier payloads are ignored.
        if (payloads == null || payloads.size() <= 0){
            bindCell(holder, position);
        } else {
            RecyclerCell cell = cells.get(position);
            if (cell != null) {
                cell.setData(payloads.get(payloads.size() - 1));
                View itemRootView = holder.itemView;
                cell.bindCellView(holder, itemRootView, position,  itemRootView.getContext(), cell.getData());
            }
        }
    }
}
