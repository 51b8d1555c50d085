/*
 * Contract for changing an adapter's cells by cell or by position: add, insert, remove, update,
 * and diff-based add-or-update. DzRecyclerViewAdapter implements it.
 */
package com.dz.module.ui.view.recycler;

import java.util.List;

public interface DzRecyclerViewCellOperations {
    /**
     * 添加view cell。
     */
    void addCell(DzRecyclerViewCell cell);

    void addCells(List<? extends DzRecyclerViewCell> cells);

    void addOrUpdateCell(DzRecyclerViewCell cell);

    void addOrUpdateCells(List<DzRecyclerViewCell> cells);

    void removeAllCells();

    /**
     * 删除某个View Cell。
     */
    void removeCell(DzRecyclerViewCell cell);

    /**
     * 删除某个View Cell。
     */
    void removeCell(int index);

    void removeCells(List<? extends DzRecyclerViewCell> cells);

    /**
     * 在整个视图下添加某个Cell。
     */
    void addCell(int position, DzRecyclerViewCell cell);

    void updateCell(DzRecyclerViewCell cell, Object payloads);

    void updateCell(int index, Object payloads);

    /**
     * The adapter treats toPositionEnd as inclusive.
     */
    void updateCells(int fromPositionStart, int toPositionEnd, List<Object> payloads);
}
