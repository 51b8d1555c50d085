/*
 * Places children left to right and wraps them into rows when the next child, margins included,
 * would pass the width inside the padding. onMeasure measures each visible child and adds up the
 * row heights to size the view, using the spec size instead for a dimension that is EXACTLY.
 * onLayout repeats the same row split on the measured sizes, fills rows and rowHeights, and stacks
 * each row under the previous one. Children must carry MarginLayoutParams, which both generate
 * methods supply. Because rows are rebuilt on every layout pass, getLineNum reports the row count
 * of the latest pass.
 */
package com.tormedex.view.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.dz.lib.utils.DimenUtils;

import java.util.ArrayList;
import java.util.List;

public class BlockFlowLayout extends ViewGroup {

    /**
     * Views of each row, paired index by index with rowHeights.
     */
    public List<List<View>> rows = new ArrayList<>();
    public List<Integer> rowHeights = new ArrayList<>();

    public BlockFlowLayout(Context context) {
        this(context, null);
    }

    public BlockFlowLayout(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public BlockFlowLayout(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
    }

    // 重写ViewGroup的三个方法
    @Override
    public LayoutParams generateDefaultLayoutParams() {
        // Children added without their own params get wrap-content size with 10 dp top and left
        // margins.
        MarginLayoutParams params = new MarginLayoutParams(
                MarginLayoutParams.WRAP_CONTENT,
                MarginLayoutParams.WRAP_CONTENT);
        params.topMargin = DimenUtils.dip2px(getContext(), 10);
        params.leftMargin = DimenUtils.dip2px(getContext(), 10);
        return params;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children from XML get margin-aware params built from their attributes; the casts in
        // onMeasure and onLayout depend on this.
        return new MarginLayoutParams(getContext(), attrs);
    }

    public int getLineNum() {
        // Zero before the first layout pass and right after clearLayout.
        return rows != null ? rows.size() : 0;
    }

    /**
     * Clears the cached rows along with the children, so getLineNum drops to zero at once rather
     * than after the next layout.
     */
    public void clearLayout() {
        rowHeights.clear();
        rows.clear();
        removeAllViews();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Starting from empty lists keeps rows from piling up across repeated layout passes.
        rows.clear();
        rowHeights.clear();
        // 获取当前ViewGroup的宽度
        int width = getWidth();

        int lineWidth = 0;
        int lineHeight = 0;

        // 记录当前行的view
        List<View> lineViews = new ArrayList<>();
        int cCount = getChildCount();
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            // Gone children take no space and are left out of every row.
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // 如果需要换行
            if (childWidth + lineWidth + lp.leftMargin + lp.rightMargin >
                    width - getPaddingLeft() - getPaddingRight()) {
                // 记录lineHeight
                rowHeights.add(lineHeight);
                // 记录当前行的Views
                rows.add(lineViews);
                // 重置行的宽高
                lineWidth = 0;
                // A wrapping child opens the next row, so its own height starts that row's height;
                // the width addition below then counts it.
                lineHeight = childHeight + lp.topMargin + lp.bottomMargin;
                // 重置View集合
                lineViews = new ArrayList<>();
            }
            // Example with 300 px inside the padding and children 100, 120 and 90 px wide with
            // margins: the first two sum to 220, the third would reach 310, so it opens a second
            // row.
            lineWidth += childWidth + lp.leftMargin + lp.rightMargin;
            lineHeight = Math.max(
                    lineHeight,
                    childHeight + lp.topMargin + lp.bottomMargin);
            lineViews.add(child);
        }
        // 处理最后一行
        rows.add(lineViews);
        // Together with the add above, this stores the row still being filled when the loop ends,
        // which no wrap closed.
        rowHeights.add(lineHeight);

        // 设置子View的位置
        int left = getPaddingLeft();
        int top = getPaddingTop();

        // 行数
        int lineNum = rows.size();

        for (int i = 0; i < lineNum; i++) {
            // 当前行的views和高度
            lineViews = rows.get(i);
            lineHeight = rowHeights.get(i);
            // 遍历当前行的view
            for (int j = 0; j < lineViews.size(); j++) {
                View child = lineViews.get(j);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                // Each child sits inside its slot after its left and top margins, and the next
                // child starts after this child's width plus both horizontal margins.
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                // 计算childView的left, top, right, bottom
                int lc = left + lp.leftMargin;
                int tc = top + lp.topMargin;
                int rc = lc + child.getMeasuredWidth();
                int bc = tc + child.getMeasuredHeight();

                child.layout(lc, tc, rc, bc);

                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            // Each row restarts at the left padding and moves down by the tallest child of the row
            // above, margins included.
            left = getPaddingLeft();
            top += lineHeight;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // 获得ViewGroup的测量模式和大小
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        int width = 0;
        int height = 0;
        //每一行的宽高
        int lineWidth = 0;
        int lineHeight = 0;
        // 获得viewgroup中所有可见的view的数量
        int cCount = getChildCount();
        // Counting visible children first lets the loop tell when it reaches the last visible
        // child and must add the final row.
        int visibleCount = 0;
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                visibleCount++;
            }
        }
        int measuredCount = 0;
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            measuredCount++;
            // Each child is measured against this view's own specs with its padding; margins are
            // added separately below.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            // 得到每个child的宽和高（包括它的margin）
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // 当前已经用的宽度+当前加载子view的宽度 > ViewGroup的宽度
            if (lineWidth + childWidth > sizeWidth - getPaddingLeft() - getPaddingRight()) {
                // 对比得到最大宽度
                width = Math.max(width, lineWidth);
                // 记录行高叠加
                height += lineHeight;
                // 当前child放到新的一行
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                // 一行排的下
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
            // 如果是最后一个，计入最后一行
            if (measuredCount == visibleCount) {
                // The last visible child closes the final row; with no visible children, width and
                // height stay 0 and only the padding remains.
                width = Math.max(lineWidth, width);
                height += lineHeight;
            }
        }
        // EXACTLY uses the given size as is; any other mode uses the widest row and the summed row
        // heights plus padding, with no clamp to the spec size.
        setMeasuredDimension(
                modeWidth == MeasureSpec.EXACTLY ? sizeWidth :
                        width + getPaddingLeft() + getPaddingRight(),
                modeHeight == MeasureSpec.EXACTLY ? sizeHeight :
                        height + getPaddingTop() + getPaddingBottom());
    }
}
