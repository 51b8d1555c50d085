/*
 * Feeds a RecyclerView from an ordered list of cells, where each cell carries its data and the
 * View class that draws it. cellList alone drives counts, positions, view types and stable ids.
 * headerCellList, contentCellList and footCellList only record how cells were added, so insert
 * positions can be computed as a header block, then a content block, then a foot block. View types
 * are numbered per View class in cellTypeMap, and typeCellsMap keeps the live cells of each type
 * so onCreateViewHolder can ask one of them to build the holder.
 */
package com.dz.module.ui.view.recycler;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class DzRecyclerViewAdapter extends RecyclerView.Adapter<DzRecyclerViewAdapter.AdapterCellHolder> implements DzRecyclerViewCellOperations {
    /**
     * Last view type number handed out. It starts at 0, so the first View class gets type 1; -1 is
     * kept for a null cell or an out-of-range position.
     */
    private int typeNum = 0;
    private Context mContext;
    /**
     * Maps each View class to its type number. Only removeAllCells clears it, so a class keeps its
     * number after all its cells are removed.
     */
    private HashMap<Class, Integer> cellTypeMap = new HashMap<>();
    /**
     * For each type number, the cells now in the adapter that use it. A type's list is dropped
     * when its last cell goes.
     */
    private HashMap<Integer, ArrayList<DzRecyclerViewCell>> typeCellsMap = new HashMap<>();
    private ArrayList<DzRecyclerViewCell> cellList = new ArrayList<>();
    private ArrayList<DzRecyclerViewCell> contentCellList = new ArrayList<>();//实际内容的Cell,HeaderCell 和 FootCell 除外
    private ArrayList<DzRecyclerViewCell> headerCellList = new ArrayList<>();
    private ArrayList<DzRecyclerViewCell> footCellList = new ArrayList<>();


    public DzRecyclerViewAdapter(Context mContext) {
        this.mContext = mContext;
        // Ids come from each cell's own getItemId, which differs per cell instance, so
        // RecyclerView can match holders to cells across inserts and removals.
        setHasStableIds(true);
    }

    /**
     * Files the cell under its type and creates the type's list on first use; getCellType may
     * assign a new number here.
     */
    private void addCellType(DzRecyclerViewCell cell) {
        if (!isCellTypeAdded(cell)) {
            ArrayList<DzRecyclerViewCell> cells = new ArrayList<>();
            cells.add(cell);
            typeCellsMap.put(getCellType(cell), cells);
        } else {
            typeCellsMap.get(getCellType(cell)).add(cell);
        }
    }

    /**
     * Takes the cell out of its type's list and drops the list once it is empty. isCellTypeAdded
     * then reports the type as not added, though cellTypeMap still holds its number.
     */
    private void checkCellRemove(DzRecyclerViewCell cell) {
        int viewType = getCellType(cell);
        ArrayList<DzRecyclerViewCell> cells = typeCellsMap.get(viewType);
        if (cells != null) {
            if (cells.contains(cell)) {
                cells.remove(cell);
            }
            if (cells.size() <= 0) {
                typeCellsMap.remove(viewType);
            }
        }
    }

    /**
     * Returns the first live cell of viewType to serve as the holder factory, or null when no cell
     * of that type remains.
     */
    private DzRecyclerViewCell getTypeCell(int viewType) {
        ArrayList<DzRecyclerViewCell> list = typeCellsMap.get(viewType);
        if (list != null && list.size() > 0) {
            return list.get(0);
        } else {
            return null;
        }
    }

    /**
     * True only when the class has a number and a live list under it, so a class whose cells were
     * all removed starts a fresh list.
     */
    private boolean isCellTypeAdded(DzRecyclerViewCell cell) {
        return cellTypeMap.containsKey(cell.getViewClass()) && typeCellsMap.get(cellTypeMap.get(cell.getViewClass())) != null;
    }

    @Override
    public void addCell(DzRecyclerViewCell cell) {
        // Appends after every existing cell, foot cells included; the cell joins none of the
        // header, content or foot lists.
        addCell(cellList.size(), cell);
    }

    @Override
    public void addCells(List<? extends DzRecyclerViewCell> cells) {
        // Empty input returns before any notify, so no zero-length range is sent.
        if (cells.isEmpty()) return;
        // Taken before appending: with 5 cells and 3 new ones, positions 5 to 7 are reported as
        // inserted.
        int insertPosition = cellList.size();
        for (DzRecyclerViewCell cell : cells) {
            cellList.add(cell);
            addCellType(cell);
        }
        notifyItemRangeInserted(insertPosition, cells.size());
    }

    /**
     * 加在最后一行。
     */
    public void addContentCell(DzRecyclerViewCell cell) {
        addContentCell(contentCellList.size(), cell);
    }

    public void addContentCells(List<? extends DzRecyclerViewCell> cells) {
        if (cells.isEmpty()) return;
        // End of the content block: 1 header, 4 content and 1 foot cell give insertPosition 5, so
        // the new cells land just before the foot cell.
        int insertPosition = headerCellList.size() + contentCellList.size();
        for (DzRecyclerViewCell cell : cells) {
            addCellType(cell);
        }
        contentCellList.addAll(cells);
        // Inserted at the block boundary rather than appended, which keeps foot cells last.
        cellList.addAll(insertPosition, cells);
        notifyItemRangeInserted(insertPosition, cells.size());
    }

    public void addFootCell(DzRecyclerViewCell cell) {
        footCellList.add(cell);
        // footCellList already includes the new cell, so the sum minus 1 is the slot after the
        // last existing cell of the three blocks; 1 header, 3 content and no foot cells give index
        // 4.
        addCell(headerCellList.size() + contentCellList.size() + footCellList.size() - 1, cell);
    }

    public void addHeaderCell(DzRecyclerViewCell cell) {
        headerCellList.add(cell);
        // headerCellList already includes the new cell, so the second header goes to index 1,
        // after the first header and before all content.
        addCell(headerCellList.size() - 1, cell);
    }

    @Override
    public void addOrUpdateCell(DzRecyclerViewCell cell) {
        addOrUpdateCells(Collections.singletonList(cell));
    }

    @Override
    public void addOrUpdateCells(List<DzRecyclerViewCell> cells) {
        DzRecyclerViewDiffCallbackDelegate callback = new DzRecyclerViewDiffCallbackDelegate(this, cells);
        // DiffUtil compares through the delegate on the calling thread, and the result is
        // dispatched back to this adapter as notify calls.
        DiffUtil.calculateDiff(callback).dispatchUpdatesTo(this);
    }


    public boolean containCell(DzRecyclerViewCell cell) {
        return cellList.contains(cell);
    }

    public ArrayList<DzRecyclerViewCell> getAllCells() {
        // Returns the live list, not a copy; editing it directly bypasses the type maps and the
        // notify calls.
        return cellList;
    }

    public DzRecyclerViewCell getCell(int index) {
        // Returns null at or past the end; index must not be negative.
        if (cellList != null && index < cellList.size()) {
            return cellList.get(index);
        }
        return null;
    }


    public int getCellPosition(DzRecyclerViewCell cell) {
        if (cellList == null) return -1;
        return cellList.indexOf(cell);
    }

    /**
     * A class seen for the first time gets the next number, so numbers follow first-seen order:
     * first class 1, second class 2. A null cell gives -1.
     */
    public int getCellType(DzRecyclerViewCell cell) {
        if (cell != null) {
            if (!cellTypeMap.containsKey(cell.getViewClass())) {
                typeNum++;
                cellTypeMap.put(cell.getViewClass(), typeNum);
            }
            return cellTypeMap.get(cell.getViewClass());
        } else {
            return -1;
        }
    }

    @Override
    public int getItemCount() {
        return cellList.size();
    }

    @Override
    public long getItemId(int position) {
        // Read from the cell, so the id follows the cell when its position changes.
        return cellList.get(position).getItemId();
    }

    @Override
    public int getItemViewType(int position) {
        if (cellList != null && cellList.size() > position) {
            return getCellType(cellList.get(position));
        } else return -1;
    }

    @Override
    public void removeAllCells() {
        // cellTypeMap is emptied but typeNum is not reset, so classes seen afterwards get numbers
        // after the last one handed out.
        if (cellList != null) {
            cellList.clear();
        }
        if (cellTypeMap != null) {
            cellTypeMap.clear();
        }
        if (typeCellsMap != null) {
            typeCellsMap.clear();
        }
        headerCellList.clear();
        contentCellList.clear();
        footCellList.clear();
        notifyDataSetChanged();
    }


    @Override
    public void removeCell(DzRecyclerViewCell cell) {
        if (cell == null) return;
        // Read before removal, because notifyItemRemoved needs the old index.
        int viewPosition = cellList.indexOf(cell);
        Log.d("DzRecyclerView", "removeCell :" + cell.getViewClass().getName() + " position:" + viewPosition);
        // Only cellList and the type maps change here; removeHeaderCell and removeFootCell also
        // drop the cell from their own list first.
        cellList.remove(cell);
        checkCellRemove(cell);
        notifyItemRemoved(viewPosition);
    }

    /**
     * 删除 fromPosition 到 toPosition（含）之间的Cell。
     */
    public void removeCells(int fromPosition, int toPosition) {
        if (cellList != null) {
            // Cells are gathered first and removed together after the loop, so the indexes read in
            // the loop stay valid.
            ArrayList<DzRecyclerViewCell> removeList = new ArrayList<>();
            for (int i = fromPosition; i <= toPosition; i++) {
                DzRecyclerViewCell cell = cellList.get(i);
                checkCellRemove(cell);
                removeList.add(cell);
            }
            cellList.removeAll(removeList);
            removeList.clear();
            // Both ends are inclusive: removing 2 to 4 reports 4 - 2 + 1 = 3 items.
            notifyItemRangeRemoved(fromPosition, toPosition - fromPosition + 1);
        }
    }

    public void removeFootCell(DzRecyclerViewCell cell) {
        footCellList.remove(cell);
        removeCell(cell);
    }

    public void removeHeaderCell(DzRecyclerViewCell cell) {
        headerCellList.remove(cell);
        removeCell(cell);
    }

    public void setCells(List<DzRecyclerViewCell> cells) {
        // Replaces cellList and rebuilds typeCellsMap, but sends no notify call and leaves the
        // header, content and foot lists as they were.
        this.cellList.clear();
        this.cellList.addAll(cells);
        typeCellsMap.clear();
        for (DzRecyclerViewCell cell : cells) {
            addCellType(cell);
        }
    }

    /**
     * 更新某个Cell里的数据。
     */
    @Override
    public void updateCell(DzRecyclerViewCell cell, Object payloads) {
        // A cell not in the list gives -1, which updateCell(int, Object) ignores.
        int position = getCellPosition(cell);
        updateCell(position, payloads);
    }


    @Override
    public void updateCells(int fromPositionStart, int toPositionEnd, List<Object> payloads) {
        // Inclusive range, so 3 to 5 reports 3 items. Cell data is not changed here, and the whole
        // list is handed on as one payload object.
        notifyItemRangeChanged(fromPositionStart, toPositionEnd - fromPositionStart + 1, payloads);
    }

    @Override
    public void addCell(int position, DzRecyclerViewCell cell) {
        // position must lie in 0..size; the cell goes into cellList only, not into a block list.
        cellList.add(position, cell);
        addCellType(cell);
        notifyItemInserted(position);
    }

    public void addContentCell(int index, DzRecyclerViewCell cell) {
        contentCellList.add(index, cell);
        // index counts within the content block, so the header count is added: 2 headers and index
        // 0 give position 2.
        addCell(headerCellList.size() + index, cell);
    }

    /**
     * 创建Item视图
     */
    @Override
    public AdapterCellHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Any live cell of this type can build the holder, since every cell of a type shares one
        // View class.
        DzRecyclerViewCell cell = getTypeCell(viewType);
        Log.d("DzRecyclerView", "onCreateViewHolder viewType:" + getCellType(cell) + " class: " + cell.getViewClass().getName() + " viewTypeSize:" + cellTypeMap.size());
        // The cast needs this adapter to be attached to a DzRecyclerView.
        return cell.onCreateViewHolder((DzRecyclerView) viewGroup);
    }

    /**
     * 当item再次出现时，Item与数据绑定事件
     */
    @Override
    public void onBindViewHolder(AdapterCellHolder adapterCellHolder, final int position) {
        final DzRecyclerViewCell cell = cellList.get(position);
        Log.d("DzRecyclerView", "onBindViewHolder position:" + position + " viewData:" + cell.getViewData() + " cellSize:" + getAllCells().size());
        if (cell != null) {
            View itemView = adapterCellHolder.itemView;
            // Full bind: the cell's stored data is handed to the cell, which passes it to the item
            // view.
            cell.onBindViewHolder(adapterCellHolder, itemView, position, itemView.getContext(), cell.getViewData());
        }
    }

    @Override
    public void updateCell(int index, Object payloads) {
        if (cellList == null) return;
        if (index >= 0 && index < cellList.size()) {
            DzRecyclerViewCell cell = cellList.get(index);
            if (cell != null) {
                // Storing the payload as the cell's data keeps a later full rebind showing the
                // same data as this partial one.
                cell.setViewData(payloads);
            }
            notifyItemChanged(index, payloads);
        }
    }

    /**
     * 支持局部刷新。
     */
    @Override
    public void onBindViewHolder(@NonNull AdapterCellHolder adapterCellHolder, int position, @NonNull List<Object> payloads) {
        Log.d("DzRecyclerView", "onBindViewHolder position:" + position + " payloads:" + payloads);
        // Only the first payload is used, and it becomes the cell's new data. An empty list means
        // a full rebind and goes to the two-argument version.
        if (payloads != null && payloads.size() > 0) {
            DzRecyclerViewCell cell = cellList.get(position);
            if (cell != null) {
                cell.setViewData(payloads.get(0));
                View itemView = adapterCellHolder.itemView;
                cell.onBindViewHolder(adapterCellHolder, itemView, position, itemView.getContext(), cell.getViewData());
            }
        } else {
            onBindViewHolder(adapterCellHolder, position);
        }
    }

    @Override
    public void removeCell(int index) {
        // Out-of-range indexes are ignored; otherwise the cell is removed through
        // removeCell(cell), which sends the notify.
        if (index >= 0 && index < cellList.size()) {
            DzRecyclerViewCell cell = cellList.get(index);
            removeCell(cell);
        }
    }

    @Override
    public void removeCells(List<? extends DzRecyclerViewCell> cells) {
        if (cells != null) {
            for (int i = 0; i < cells.size(); i++) {
                DzRecyclerViewCell cell = cells.get(i);
                checkCellRemove(cell);
            }
            cellList.removeAll(cells);
            // The removed cells may sit at scattered positions, so one full refresh covers them
            // all.
            notifyDataSetChanged();
        }
    }


    /**
     * Holder that also keeps the DzRecyclerView it was created for, so a cell can pick that view
     * up at bind time.
     */
    public static class AdapterCellHolder extends RecyclerView.ViewHolder {
        public DzRecyclerView recyclerView;

        public AdapterCellHolder(View itemView, DzRecyclerView recyclerView) {
            super(itemView);
            this.recyclerView = recyclerView;
        }
    }

}
