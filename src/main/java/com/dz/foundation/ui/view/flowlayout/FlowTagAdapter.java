/*
 * Holds the tag data and a set of selected positions. TagFlowLayout reads that set when it builds
 * its children and rewrites it on each tap. notifyDataChanged runs the callback the layout
 * installs, which rebuilds all tags.
 */
package com.dz.foundation.ui.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Supplies the tags of a TagFlowLayout. A subclass builds each tag's view in getView or
 * onCreateView.
 */
public abstract class FlowTagAdapter<T> {

    private final List<T> datas;
    private final Set<Integer> selectedPositions = new HashSet<>();
    private Runnable onDataChanged;

    public FlowTagAdapter(List<T> datas) {
        // A null list becomes an empty one, so getCount returns 0.
        this.datas = datas != null ? datas : new ArrayList<>();
    }

    public int getCount() {
        return datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public View getView(FlowLayout parent, int position, T t) {
        return onCreateView(parent, position, t);
    }

    /**
     * Returning null, the default, makes TagFlowLayout skip that position.
     */
    public View onCreateView(FlowLayout parent, int position, T t) {
        return null;
    }

    /** Marks positions as selected before the tags are shown (or again after a change). */
    public void setSelectedPosition(int... positions) {
        // Duplicate positions collapse into one entry in the set.
        selectedPositions.clear();
        for (int position : positions) {
            selectedPositions.add(position);
        }
        notifyDataChanged();
    }

    public Set<Integer> getPreCheckedList() {
        // Returns the live set, not a copy; TagFlowLayout clears and refills it.
        return selectedPositions;
    }

    public void onSelected(int position, View view) {
    }

    public void unSelected(int position, View view) {
    }

    public void notifyDataChanged() {
        if (onDataChanged != null) {
            onDataChanged.run();
        }
    }

    void setOnDataChanged(Runnable onDataChanged) {
        this.onDataChanged = onDataChanged;
    }
}
