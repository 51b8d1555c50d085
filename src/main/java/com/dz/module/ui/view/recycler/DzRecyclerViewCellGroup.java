/*
 * A cell whose data also feeds a fixed set of child cells. On the first setViewData the subclass
 * builds the children with onCreateChild; after that, setViewData and update split the data with
 * getChildData and pass element i to child i. setViewData stores child data directly, while update
 * calls each child's own update.
 */
package com.dz.module.ui.view.recycler;

import com.dz.module.ui.view.custom.ViewListener;

import java.util.ArrayList;
import java.util.List;

public abstract class DzRecyclerViewCellGroup<VD> extends DzRecyclerViewCell<VD> {
    private ViewListener groupListener;
    private ArrayList<DzRecyclerViewCell> childCells;

    public abstract ArrayList<DzRecyclerViewCell> onCreateChild(VD viewData);

    public abstract List<Object> getChildData(VD viewData);

    private void setChildData(VD viewData) {
        // Does nothing before the children exist or when getChildData returns null.
        if (childCells == null) return;
        List<Object> childData = getChildData(viewData);
        if (childData == null) return;
        int childSize = childCells.size();
        for (int i = 0; i < childSize; i++) {
            // childData needs at least as many entries as there are children; a null entry leaves
            // that child's data unchanged.
            Object childItem = childData.get(i);
            if (childItem != null) {
                childCells.get(i).setViewData(childItem);
            }
        }
    }

    public ArrayList<DzRecyclerViewCell> getChildCells() {
        return childCells;
    }

    public ViewListener getGroupListener() {
        return groupListener;
    }

    public void setGroupListener(ViewListener groupListener) {
        this.groupListener = groupListener;
    }

    @Override
    public DzRecyclerViewCell<VD> setViewData(VD viewData) {
        if (childCells == null) {
            // Built once from the first data and reused for later data.
            childCells = onCreateChild(viewData);
        }
        setChildData(viewData);
        return super.setViewData(viewData);
    }

    @Override
    public void update(VD newItem) {
        // The group updates itself first, then each child.
        super.update(newItem);
        if (childCells == null) return;
        List<Object> childData = getChildData(newItem);
        if (childData == null) return;
        int childSize = childCells.size();
        for (int i = 0; i < childSize; i++) {
            // Unlike setChildData, a shorter childData list is accepted here: children past its
            // end are skipped.
            if (childData.size() > i) {
                Object childItem = childData.get(i);
                if (childItem != null) {
                    childCells.get(i).update(childItem);
                }
            }
        }
    }
}
