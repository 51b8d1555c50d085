/*
 * Sets spacing offsets for GridLayoutManager items. Horizontal spacing is spread across the spans,
 * and verticalSpacing goes at the bottom or the top depending on reverse. The Builder collects the
 * values, and the constructor resolves them once.
 */
package com.dz.foundation.ui.view.recycler.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格布局分割线
 * 水平滚动
 */
public class GridHorizontalSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public int verticalSpacing; // 纵向间距
    public int horizontalSpacing; // 水平间距 每个item都设置间隔
    public GridLayoutManager gridLayoutManager;
    public boolean reverse;

    public GridHorizontalSpacingItemDecoration(Builder builder) {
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
        // This is the lookup's span index, and the end edge is position % spanCount. With 3
        // spans, position 7 gives 1 and is not the end edge. Position 8 is the end edge.
        int spanIndex = gridLayoutManager.getSpanSizeLookup().getSpanIndex(position, spanCount);
        boolean isEndEdge = (position % spanCount) == spanCount - 1;

        if (reverse) {
            // Reverse gives the outer edges full spacing. With spacing 30 and 3 spans, spans 0, 1
            // and 2 get left/right of 30/10, 20/20 and 10/30. Every item gets top spacing, and
            // end-edge items also get bottom spacing.
            outRect.left = horizontalSpacing - horizontalSpacing * spanIndex / spanCount;
            outRect.right = horizontalSpacing * (spanIndex + spanSize) / spanCount;
            outRect.top = verticalSpacing;
            if (isEndEdge) outRect.bottom = verticalSpacing;
            else outRect.bottom = 0;
        } else {
            // With spacing 30 and 3 spans, spans 0, 1 and 2 get 0/20, 10/10 and 20/0. A right
            // offset plus the next item's left offset always equals the spacing, because the
            // shared term cancels even under integer division.
            outRect.left = horizontalSpacing * spanIndex / spanCount;
            outRect.right = horizontalSpacing - horizontalSpacing * (spanIndex + spanSize) / spanCount;
            // Top stays at the zero that RecyclerView sets before each call.
            if (isEndEdge) outRect.bottom = 0;
            else outRect.bottom = verticalSpacing;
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


        public GridHorizontalSpacingItemDecoration build() {
            return new GridHorizontalSpacingItemDecoration(this);
        }
    }
}
