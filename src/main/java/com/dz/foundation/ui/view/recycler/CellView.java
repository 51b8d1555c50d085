/*
 * Contract a row view implements: bind data for a position, supply layout params at creation,
 * report its position, cell and list, and handle exposure. exposedIds is an interface field, so it
 * is one static set shared by every implementation.
 */
package com.dz.foundation.ui.view.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;

public interface CellView<M> {
    void onBindRecyclerViewItem(M data, int position);
    RecyclerView.LayoutParams onCreateRecyclerViewItem(DzRecyclerView recyclerView, View itemRootView);
    int getRecyclerViewItemPosition();
    RecyclerCell getRecyclerCell();
    void onExpose(boolean isVisible);
    void decideExposeView();
    void nestExpose(DzRecyclerView recyclerView);
    DzRecyclerView getRecyclerView();
    DzRecyclerView getNestRecyclerView(View outsideParentItemView);
    HashSet<Long> exposedIds = new HashSet<>();
}
