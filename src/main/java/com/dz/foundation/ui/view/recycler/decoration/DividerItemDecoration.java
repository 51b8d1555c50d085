/*
 * Paints a divider drawable between RecyclerView items and reserves room for it. getItemOffsets
 * adds the drawable's intrinsic height below an item in VERTICAL mode, or its intrinsic width to
 * the right in HORIZONTAL mode, and onDraw paints into that same strip. Both paths skip a divider
 * in the same cases: positions whose own or next cell view class is on the DzRecyclerView's
 * no-divider list, and the last row or column unless includeLastDivider is set. In horizontal mode
 * the last column of a grid row is also skipped. The layout manager is read on first use and then
 * kept.
 */
package com.dz.foundation.ui.view.recycler.decoration;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.view.recycler.DzRecyclerViewAdapter;

import java.util.List;

/**
 * 带分割线的RecyclerView
 * <p>
 * 支持linearLayout和gridLayout 支持横向纵向
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    public Drawable divider;
    public int orientation;
    public boolean includeLastDivider;
    /**
     * Reused for each child's decorated bounds while drawing.
     */
    public final Rect tempRect = new Rect();
    public RecyclerView.LayoutManager layoutManager;
    public GridLayoutManager gridLayoutManager;
    public List<String> noDividerCellTypes;

    public DividerItemDecoration(Context context, int orientation) {
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        a.recycle();
        setOrientation(orientation);
    }

    /**
     * Casts the cached manager, so call it only after isGridLayoutManager has returned true.
     */
    public GridLayoutManager getGridLayoutManager() {
        if (gridLayoutManager == null) {
            gridLayoutManager = (GridLayoutManager) layoutManager;
        }
        return gridLayoutManager;
    }

    /**
     * Caches the first parent's layout manager. Later calls test that cached manager, whatever
     * parent is passed.
     */
    public final boolean isGridLayoutManager(RecyclerView parent) {
        if (layoutManager == null) {
            layoutManager = parent.getLayoutManager();
        }
        return layoutManager instanceof GridLayoutManager;
    }

    public final boolean isLinearLayoutManager(RecyclerView parent) {
        if (layoutManager == null) {
            layoutManager = parent.getLayoutManager();
        }
        return layoutManager instanceof LinearLayoutManager;
    }

    /**
     * 是否在RecyclerView的末尾添加分割线
     * Set whether to add divider at the end of RecyclerView
     */
    public void setIncludeLastDivider(boolean includeLastDivider) {
        this.includeLastDivider = includeLastDivider;
    }

    /**
     * 设置分割线的Drawable
     */
    public void setDrawable(@NonNull Drawable drawable) {
        if (drawable == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        divider = drawable;
    }

    /**
     * 设置绘制的方向，支持横向和纵向的分割线
     *
     * @param orientation {@link androidx.recyclerview.widget.LinearLayoutManager#HORIZONTAL}
     *                    or {@link androidx.recyclerview.widget.LinearLayoutManager#VERTICAL}
     */
    public void setOrientation(int orientation) {
        if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
            throw new IllegalArgumentException(
                    "Invalid orientation. It should be either HORIZONTAL or VERTICAL");
        }
        this.orientation = orientation;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() == null) {
            return;
        }
        // A VERTICAL list stacks rows, so its dividers are horizontal lines under items. A
        // HORIZONTAL list gets vertical lines.
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawHorizontalDividers(c, parent);
        } else {
            drawVerticalDividers(c, parent);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        if (isNoDividerPosition(parent, parent.getChildAdapterPosition(view))) {
            //不需要分割线
            outRect.set(0, 0, 0, 0);
            return;
        }

        if (orientation == LinearLayoutManager.VERTICAL) {
            if (((isLastRow(parent, view)) && !includeLastDivider)) {
                outRect.set(0, 0, 0, 0);
            } else {
                outRect.set(0, 0, 0, divider.getIntrinsicHeight());
            }
        } else {
            // In horizontal mode a grid row's last column never gets an offset. For a linear list,
            // the last item gets one only with includeLastDivider.
            if ((isLastColumn(parent, view) && isGridLayoutManager(parent)) || (isLastColumn(parent, view) && !includeLastDivider)) {
                outRect.set(0, 0, 0, 0);
            } else {
                outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
            }
        }
    }

    @SuppressLint("NewApi")
    public final void drawHorizontalDividers(Canvas canvas, RecyclerView parent) {
        canvas.save();

        final int left;
        final int right;
        //noinspection AndroidLintNewApi, enabled on if 21+
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            if (isNoDividerPosition(parent, parent.getChildAdapterPosition(child))) {
                //不需要分割线 do not need dividers
                continue;
            }
            if ((isLastRow(parent, child)) && !includeLastDivider) {
                //最后一行不绘制 the last row is not drawn
                continue;
            }
            parent.getDecoratedBoundsWithMargins(child, tempRect);

            final int bottom = tempRect.bottom;
            // The divider fills the bottom strip of the decorated bounds that getItemOffsets
            // reserved. For example, a 2px divider under bounds ending at 300 draws from 298 to
            // 300.
            final int top = bottom - divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }

        canvas.restore();
    }

    /**
     * 判断该Position的item是否需要隐藏分割线 Determine whether the item at this position needs to hide the divider
     *
     * @param parent   RecyclerView
     * @param position Position
     * @return true 不需要分割线
     */
    public final boolean isNoDividerPosition(RecyclerView parent, int position) {
        // parent must be a DzRecyclerView with a DzRecyclerViewAdapter, or these casts fail.
        DzRecyclerView recyclerView = (DzRecyclerView) parent;
        int dataSize = recyclerView.getAllCells().size();

        // Out-of-range positions, such as NO_POSITION (-1) for a view being removed, keep their
        // divider.
        if (position < 0 || position >= dataSize) {
            return false;
        }


        // 当前或下一条的cellview类型在无分割线列表中时，不需要分割线
        noDividerCellTypes = recyclerView.getNoDividerCellTypes();
        if (noDividerCellTypes.size() <= 0) {
            return false;
        }
        DzRecyclerViewAdapter adapter = (DzRecyclerViewAdapter) parent.getAdapter();
        String currentCellViewClz = adapter.getCell(position).getCellViewClass().getName();
        String nextCellViewClz = null;
        // The last item has no next cell, so only its own class counts. Example with B listed and
        // cells A, B, C: A hides its divider because B follows, B hides its own, and C keeps its
        // divider.
        if (position + 1 < dataSize) nextCellViewClz = adapter.getCell(position + 1).getCellViewClass().getName();
        // 当前cellview是否在无分割线列表中
        boolean currentPositionIsBlackType = noDividerCellTypes.contains(currentCellViewClz);
        // 后一条cellview是否在无分割线列表中
        boolean nextPositionIsBlackType = noDividerCellTypes.contains(nextCellViewClz);

        return currentPositionIsBlackType || nextPositionIsBlackType;
    }

    /**
     * 判断是不是最后一行的元素 Determine whether it is the element of the last row
     */
    public final boolean isLastRow(RecyclerView parent, View view) {
        boolean isEndEdge = false;

        int childAdapterPosition = parent.getChildAdapterPosition(view);
        int itemCount = parent.getAdapter().getItemCount();
        // The grid test comes first because GridLayoutManager extends LinearLayoutManager. Other
        // managers give false.
        if (isGridLayoutManager(parent)) {
            int spanCount = getGridLayoutManager().getSpanCount();
            int currentSpanIndex = getGridLayoutManager().getSpanSizeLookup().getSpanIndex(childAdapterPosition,
                    spanCount);
            int currentSpanSize = getGridLayoutManager().getSpanSizeLookup().getSpanSize(childAdapterPosition);

            // For non-negative ints, (index + size) / size - 1 equals index / size: the number of
            // same-sized items before this one in its row. So position - lineNumBefore is the
            // row's first position.
            int lineNumBefore = (currentSpanIndex + currentSpanSize) / currentSpanSize - 1;
            if (currentSpanSize == 1) {
                // The row is last when the next row would start past the final item. Example with
                // 3 spans and 8 items: position 5 at span 2 gives 6, which is not past 7; position
                // 6 at span 0 gives 9, so its row is last.
                isEndEdge = childAdapterPosition + spanCount - lineNumBefore > itemCount - 1;
            } else {
                // restSpan counts the items from the row start to the end, and a row holds at most
                // spanCount / spanSize items of this size. Example with 4 spans, size 2 and 5
                // items: position 3 at span 2 gives 3 + 2 - 1 = 4, not past 4; position 4 gives 5,
                // so its row is last.
                int restSpan = itemCount - childAdapterPosition + lineNumBefore;
                int spanCount1 = spanCount / currentSpanSize;
                int usedXCount = spanCount1 <= restSpan ? spanCount1 : restSpan;

                isEndEdge = childAdapterPosition + usedXCount - lineNumBefore > itemCount - 1;
            }
        } else if (isLinearLayoutManager(parent)) {
            if (childAdapterPosition == itemCount - 1) {
                isEndEdge = true;
            }
        }
        return isEndEdge;
    }

    /**
     * 判断是否为该行的最后一个元素，同理 Determine if it is the last element of the row, same as above
     */
    public final boolean isLastColumn(RecyclerView parent, View view) {
        boolean isEndEdge = false;

        int childAdapterPosition = parent.getChildAdapterPosition(view);
        int itemCount = parent.getAdapter().getItemCount();
        if (isGridLayoutManager(parent)) {
            int spanCount = getGridLayoutManager().getSpanCount();
            int currentSpanIndex = getGridLayoutManager().getSpanSizeLookup().getSpanIndex(childAdapterPosition,
                    spanCount);
            int currentSpanSize = getGridLayoutManager().getSpanSizeLookup().getSpanSize(childAdapterPosition);
            // An item is last in its row when it ends on the final span. With 3 spans, a size-1
            // item at index 2 or a size-2 item at index 1 qualifies.
            isEndEdge = currentSpanIndex == spanCount - currentSpanSize;
        } else if (isLinearLayoutManager(parent)) {
            if (childAdapterPosition == itemCount - 1) {
                isEndEdge = true;
            }
        }
        return isEndEdge;
    }

    @SuppressLint("NewApi")
    public final void drawVerticalDividers(Canvas canvas, RecyclerView parent) {
        canvas.save();

        final int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            if (isNoDividerPosition(parent, parent.getChildAdapterPosition(child))) {
                //不需要分割线 do not need dividers
                continue;
            }
            // The outer test lets the last column through only with includeLastDivider. The inner
            // test still skips a grid row's last column, matching getItemOffsets.
            if (!(isLastColumn(parent, child)) || includeLastDivider) {
                //网格布局中每行最后一个不绘制 the last item of a grid row is not drawn
                if (!(isLastColumn(parent, child) && isGridLayoutManager(parent))) {
                    parent.getLayoutManager().getDecoratedBoundsWithMargins(child, tempRect);
                    final int right = tempRect.right;
                    // The strip is the right edge of the decorated bounds, but its height runs
                    // from the child's own top to bottom, without decoration or margins.
                    final int left = right - divider.getIntrinsicWidth();
                    final int bottom = child.getBottom();
                    final int top = child.getTop();
                    divider.setBounds(left, top, right, bottom);
                    divider.draw(canvas);
                }
            }
        }
        canvas.restore();
    }
}
