package com.dz.module.ui.view.recycler;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * Diff of the adapter's cells against themselves in which the given cells count as changed, so
 * only their rows are rebound (the payload is the cell's view data).
 */
public class DzRecyclerViewDiffCallbackDelegate extends DiffUtil.Callback {
    private final List<DzRecyclerViewCell> current;
    private final List<DzRecyclerViewCell> changed;

    public DzRecyclerViewDiffCallbackDelegate(DzRecyclerViewAdapter adapter, List<DzRecyclerViewCell> changed) {
        this.current = adapter.getAllCells();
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
        return current.get(oldItemPosition).getItemId() == current.get(newItemPosition).getItemId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return !changed.contains(current.get(newItemPosition));
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        DzRecyclerViewCell cell = current.get(newItemPosition);
        return cell.getChangePayload(cell.getViewData());
    }
}
