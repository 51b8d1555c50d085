/*
 * Every cell operation and count is forwarded to the single adapter created in the constructor.
 * The constructor installs a LinearLayoutManager; setGridLayoutManager replaces it, and the span
 * and visible-position getters read whichever manager is current, falling back to 1 or
 * NO_POSITION. The RecyclerViewSetting is created lazily on first use and receives the load-more
 * and refresh completion calls.
 */
package com.dz.module.ui.view.recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of the module framework: a RecyclerView over DzRecyclerViewCells (a vertical list unless
 * another layout manager is set), whose cell operations go to its DzRecyclerViewAdapter and whose
 * load-more and down-refresh state is kept by its RecyclerViewSetting.
 */
public class DzRecyclerView extends RecyclerView implements DzRecyclerViewCellOperations {
    /**
     * Final and created before setAdapter, so getAdapter can return it typed without a cast.
     */
    private final DzRecyclerViewAdapter adapter;
    /**
     * Null until getSetting first runs; callers go through getSetting rather than this field.
     */
    private RecyclerViewSetting setting;

    public DzRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public DzRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DzRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        adapter = new DzRecyclerViewAdapter(context);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(adapter);
    }

    @Override
    public DzRecyclerViewAdapter getAdapter() {
        return adapter;
    }

    public RecyclerViewSetting getSetting() {
        if (setting == null) {
            setting = new RecyclerViewSetting(this);
        }
        return setting;
    }

    /** Lays the cells out in a grid of the given number of columns (at least one). */
    public void setGridLayoutManager(int spanCount) {
        // Math.max clamps the span count, so 0 or a negative count gives one column; for example,
        // 0 becomes 1.
        setLayoutManager(new GridLayoutManager(getContext(), Math.max(1, spanCount)));
    }

    public ArrayList<DzRecyclerViewCell> getAllCells() {
        return adapter.getAllCells();
    }

    public DzRecyclerViewCell getCell(int position) {
        return adapter.getCell(position);
    }

    public int getItemCount() {
        return adapter.getItemCount();
    }

    public int getGridSpanCount() {
        LayoutManager lm = getLayoutManager();
        // Any manager other than a grid, including the default linear one, reports one column.
        return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
    }

    public int getFirstVisibleItemPosition() {
        LayoutManager lm = getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so grids also answer here; other managers
        // give NO_POSITION (-1).
        return lm instanceof LinearLayoutManager ? ((LinearLayoutManager) lm).findFirstVisibleItemPosition() : NO_POSITION;
    }

    public int getLastVisibleItemPosition() {
        LayoutManager lm = getLayoutManager();
        return lm instanceof LinearLayoutManager ? ((LinearLayoutManager) lm).findLastVisibleItemPosition() : NO_POSITION;
    }

    public void setOnUpLoadMoreCompleted(Integer pageSize, Integer dataSize) {
        // Both completion calls go through getSetting, which creates the setting on first use, so
        // they work before any other access to the setting.
        getSetting().setOnUpLoadMoreCompleted(pageSize, dataSize);
    }

    public void setOnDownRefreshCompleted(Integer pageSize, Integer dataSize) {
        getSetting().setOnDownRefreshCompleted(pageSize, dataSize);
    }

    @Override
    public void addCell(DzRecyclerViewCell cell) {
        adapter.addCell(cell);
    }

    @Override
    public void addCells(List<? extends DzRecyclerViewCell> cells) {
        // Single and bulk operations map one to one onto the adapter; the view adds no checks of
        // its own on positions or lists.
        adapter.addCells(cells);
    }

    @Override
    public void addOrUpdateCell(DzRecyclerViewCell cell) {
        adapter.addOrUpdateCell(cell);
    }

    @Override
    public void addOrUpdateCells(List<DzRecyclerViewCell> cells) {
        adapter.addOrUpdateCells(cells);
    }

    @Override
    public void removeAllCells() {
        adapter.removeAllCells();
    }

    @Override
    public void removeCell(DzRecyclerViewCell cell) {
        adapter.removeCell(cell);
    }

    @Override
    public void removeCell(int index) {
        adapter.removeCell(index);
    }

    @Override
    public void removeCells(List<? extends DzRecyclerViewCell> cells) {
        adapter.removeCells(cells);
    }

    @Override
    public void addCell(int position, DzRecyclerViewCell cell) {
        adapter.addCell(position, cell);
    }

    @Override
    public void updateCell(DzRecyclerViewCell cell, Object payloads) {
        adapter.updateCell(cell, payloads);
    }

    @Override
    public void updateCell(int index, Object payloads) {
        adapter.updateCell(index, payloads);
    }

    @Override
    public void updateCells(int fromPositionStart, int toPositionEnd, List<Object> payloads) {
        // The range and payloads are passed on unchanged; the adapter decides how they are
        // applied.
        adapter.updateCells(fromPositionStart, toPositionEnd, payloads);
    }
}
