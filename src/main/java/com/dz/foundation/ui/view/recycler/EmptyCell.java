/*
 * String-data cell for an empty-state row, carrying a default text.
 */
package com.dz.foundation.ui.view.recycler;

public class EmptyCell extends RecyclerCell<String> {
    public int viewType = -1;
    public String emptyText = "暂无数据";
    public EmptyCell() {
        super();
    }
}
