/*
 * Sets spacing offsets for items in a vertically scrolling GridLayoutManager grid. Horizontal
 * spacing is shared across spans so that each gap between neighbours totals horizontalSpacing.
 * Vertical spacing goes between rows, and reverse also adds it above the first row and below the
 * last. The Builder gathers the values for the constructor.
 */
package com.dz.foundation.ui.view.recycler.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格布局分割线
 * 纵向滚动
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public int verticalSpacing; // 纵向间距
    public int horizontalSpacing; // 水平间距 每个item都设置间隔
    public boolean reverse;
    public GridLayoutManager gridLayoutManager;

    public GridSpacingItemDecoration(Builder builder) {
        this.reverse = builder.reverse;
        int spacing = builder.spacing;
        // A nonzero uniform spacing overrides both per-axis values.
        if (spacing != 0) {
            this.horizontalSpacing = spacing;
            this.verticalSpacing = spacing;
        } else {
            this.horizontalSpacing = builder.horizontalSpacing;
            this.verticalSpacing = builder.verticalSpacing;
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (gridLayoutManager == null) {
            // The manager is taken from the first parent and kept. It must be a GridLayoutManager.
            gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
        }
        int spanCount = gridLayoutManager.getSpanCount();
        int position = parent.getChildAdapterPosition(view);
        int spanSize = gridLayoutManager.getSpanSizeLookup().getSpanSize(position);
        int spanIndex = gridLayoutManager.getSpanSizeLookup().getSpanIndex(position, spanCount);
        int itemCount = parent.getAdapter().getItemCount();
        boolean isEndEdge;
        if (spanSize == 1) {
            // For a size-1 item, position - spanIndex is the row start, so the row is last when
            // the next row would start past the final item. Example with 2 spans and 5 items:
            // position 3 at span 1 gives 4, which is not past 4; position 4 at span 0 gives 6, so
            // its row is last.
            isEndEdge = position + spanCount - spanIndex > itemCount - 1;
        } else {
            // Wider items compare their row (span group) with the final item's row.
            isEndEdge = gridLayoutManager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount)
                    == gridLayoutManager.getSpanSizeLookup().getSpanGroupIndex(itemCount - 1, spanCount);
        }
        boolean isTopEdge = gridLayoutManager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount) == 0;

        if (reverse) {
            // Reverse gives the outer edges full spacing. With spacing 30 and 3 spans, spans 0, 1
            // and 2 get left/right of 30/10, 20/20 and 10/30.
            outRect.left = horizontalSpacing - horizontalSpacing * spanIndex / spanCount;
            outRect.right = horizontalSpacing * (spanIndex + spanSize) / spanCount;
            outRect.top = verticalSpacing;
            if (isEndEdge) outRect.bottom = verticalSpacing;
            else outRect.bottom = 0;
        } else {
            // With spacing 30 and 3 spans, spans 0, 1 and 2 get 0/20, 10/10 and 20/0. A right
            // offset plus the next item's left offset always sums to the spacing.
            outRect.left = horizontalSpacing * spanIndex / spanCount;
            outRect.right = horizontalSpacing - horizontalSpacing * (spanIndex + spanSize) / spanCount;
            // Every row except the first carries the spacing above it. The bottom stays at the
            // zero that RecyclerView presets.
            if (isTopEdge) outRect.top = 0;
            else outRect.top = verticalSpacing;
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public int verticalSpacing; // 纵向间距
        public int horizontalSpacing; // 水平间距 每个item都设置间隔
        public int spacing = 0; // 统一间距，不为0时同时作为横纵间距
        public boolean reverse;

        public Builder() {
        }

        public Builder setVerticalSpacing(int verticalSpacing) {
            this.verticalSpacing = verticalSpacing;
            return this;
        }

        public Builder setHorizontalSpacing(int horizontalSpacing) {
            this.horizontalSpacing = horizontalSpacing;
            return this;
        }

        public Builder setReverse(boolean reverse) {
            this.reverse = reverse;
            return this;
        }

        public GridSpacingItemDecoration build() {
            return new GridSpacingItemDecoration(this);
        }
    }
}
