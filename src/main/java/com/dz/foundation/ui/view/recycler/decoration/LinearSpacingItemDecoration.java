/*
 * Adds spacing around the items of a linear list. It uses top and bottom offsets when orientation
 * is 1 (LinearLayoutManager.VERTICAL), and left and right offsets otherwise. includeEdge decides
 * whether the first and last items also get spacing on their outer side. Builder orientation
 * defaults to 0, which is horizontal.
 */
package com.dz.foundation.ui.view.recycler.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;

/**
 * 添加item间距
 */
public class LinearSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public int spacing;

    /**
     * 模块首尾是否添加边距
     */
    public boolean includeEdge;
    // orientation为1时为纵向
    public boolean vertical;

    public LinearSpacingItemDecoration(Builder builder) {
        this.spacing = builder.spacing;
        this.includeEdge = builder.includeEdge;
        int orientation = builder.orientation;
        this.vertical = orientation == 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        // parent must be a DzRecyclerView, or the cast fails.
        DzRecyclerView recyclerView = (DzRecyclerView) parent;
        recyclerView.getCell(0);
        int modeFirstPosition = 0;
        int adapterPosition = childAdapterPosition;
        // A single item is both first and last, so it gets edge spacing on both sides when
        // includeEdge is set.
        boolean isFirstItem = adapterPosition == modeFirstPosition;
        boolean isLastItem = adapterPosition == parent.getAdapter().getItemCount() - 1;

        if (isFirstItem) {
            if (vertical) {
                outRect.top = includeEdge ? spacing : 0;
                outRect.bottom = isLastItem && includeEdge ? spacing : 0;
            } else {
                outRect.left = includeEdge ? spacing : 0;
                // Horizontal inner gaps are split in halves. With spacing 10, three items and
                // includeEdge, left/right are 10/5, 5/5 and 5/10. An odd spacing of 11 gives gaps
                // of 10.
                outRect.right = isLastItem ? includeEdge ? spacing : 0 : spacing / 2;
            }
        } else if (isLastItem) {
            if (vertical) {
                // Vertically, each item after the first carries the full gap above itself.
                outRect.top = spacing;
                outRect.bottom = includeEdge ? spacing : 0;
            } else {
                outRect.left = spacing / 2;
                outRect.right = includeEdge ? spacing : 0;
            }
        } else {
            if (vertical) {
                outRect.top = spacing;
                outRect.bottom = 0;
            } else {
                outRect.left = spacing / 2;
                outRect.right = spacing / 2;
            }
        }

    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public int orientation;
        public int spacing;
        public boolean includeEdge;

        public Builder() {
        }

        public Builder setIncludeEdge(boolean includeEdge) {
            this.includeEdge = includeEdge;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setSpacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public LinearSpacingItemDecoration build() {
            return new LinearSpacingItemDecoration(this);
        }
    }
}
