/*
 * Computes item offsets for a StaggeredGridLayoutManager so that each column gap equals
 * horizontalSpacing. A column's left and right insets are fractions of the spacing, chosen by
 * column index so that neighbouring insets sum to it. A full-span item counts as column 0 spanning
 * every column. The Builder only collects the three values for the constructor.
 */
package com.dz.foundation.ui.view.recycler.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 瀑布流间距：列之间分摊水平间距，行之间加纵向间距。includeEdge 时最外侧的左右与首行上方也留间距。
 */
public class StaggeredHorizontalSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public int verticalSpacing;
    public int horizontalSpacing;
    public boolean includeEdge;

    public StaggeredHorizontalSpacingItemDecoration(Builder builder) {
        this.verticalSpacing = builder.verticalSpacing;
        this.horizontalSpacing = builder.horizontalSpacing;
        this.includeEdge = builder.includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!(parent.getLayoutManager() instanceof StaggeredGridLayoutManager)
                || !(view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams)) {
            // Other layout managers or params leave the offsets untouched.
            return;
        }
        int spanCount = ((StaggeredGridLayoutManager) parent.getLayoutManager()).getSpanCount();
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanIndex = params.isFullSpan() ? 0 : params.getSpanIndex();
        int spanSize = params.isFullSpan() ? spanCount : 1;
        int position = parent.getChildAdapterPosition(view);
        if (includeEdge) {
            // For example, with spacing 12 and 3 columns the (left, right) insets are 12/4, 8/8
            // and 4/12. The outer edges get 12, and each gap gets 4 + 8 = 12.
            outRect.left = horizontalSpacing - horizontalSpacing * spanIndex / spanCount;
            outRect.right = horizontalSpacing * (spanIndex + spanSize) / spanCount;
            // The first spanCount adapter positions count as the top row.
            if (position < spanCount) outRect.top = verticalSpacing;
            outRect.bottom = verticalSpacing;
        } else {
            // Without edges the insets are 0/8, 4/4 and 8/0. The outer sides get nothing, and each
            // gap stays 8 + 4 = 12.
            outRect.left = horizontalSpacing * spanIndex / spanCount;
            outRect.right = horizontalSpacing - horizontalSpacing * (spanIndex + spanSize) / spanCount;
            // Only items from position spanCount onward get top spacing, so vertical spacing falls
            // only between rows.
            if (position >= spanCount) outRect.top = verticalSpacing;
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public int verticalSpacing;
        public int horizontalSpacing;
        public boolean includeEdge;

        public Builder setVerticalSpacing(int verticalSpacing) {
            this.verticalSpacing = verticalSpacing;
            return this;
        }

        public Builder setHorizontalSpacing(int horizontalSpacing) {
            this.horizontalSpacing = horizontalSpacing;
            return this;
        }

        public Builder setIncludeEdge(boolean includeEdge) {
            this.includeEdge = includeEdge;
            return this;
        }

        public StaggeredHorizontalSpacingItemDecoration build() {
            return new StaggeredHorizontalSpacingItemDecoration(this);
        }
    }
}
