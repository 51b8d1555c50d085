/*
 * Lays out child views in wrapped rows for the tip area. onMeasure measures each child and appends
 * it to the current FlowLine while the running width fits; when it doesn't, wrapLine closes the
 * line and starts a new one. onLayout then places the lines top to bottom, and each FlowLine
 * positions its views according to displayMode. The lines list, currentLine and currentLineWidth
 * are rebuilt on every measure pass and read by the next layout pass, so layout always reflects
 * the last measure. Spacing, mode and line limit come from XML attributes read once in the
 * constructor.
 */
package com.tormedex.view.tips;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.ishugui.R;

import com.tormedex.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 缺省提示流布局
 */
public class TipFlowLayout extends ViewGroup {
    /**
     * 0 spreads free space evenly, 1 packs views from the left, and 2 packs them from the right in
     * reverse order; any other value places nothing.
     */
    public              int displayMode            = 0;
    /**
     * Horizontal gap in pixels, added after each child when summing a line's width.
     */
    public              int itemSpacing            = 25;
    /**
     * Vertical gap in pixels between consecutive lines.
     */
    public              int lineSpacing            = 45;
    /**
     * Running width of the current line, with each child counted along with one trailing
     * itemSpacing.
     */
    public              int currentLineWidth       = 0;
    /**
     * readAttributes keeps this value when the attribute is unset. Once
     * lines holds maxLines lines, further wraps are skipped. Later children then pile into a line
     * that is never added, so they are measured but never laid out.
     */
    public              int maxLines               = Integer.MAX_VALUE;
    public              float dimensionSpacing     = 0.0F;

    public List<FlowLine> lines       = new ArrayList<FlowLine>();
    public FlowLine       currentLine = null;

    /**
     * 构造方法
     *
     * @param context context
     */
    public TipFlowLayout(Context context) {
        this(context, null);
    }


    /**
     * 构造方法
     *
     * @param context context
     * @param attrs   attrs
     */
    public TipFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 构造方法
     * @param context context
     * @param attrs   attrs
     * @param defStyle defStyle
     */
    public TipFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs);
    }


    public final void ensureCurrentLine() {
        if (currentLine == null) {
            currentLine = new FlowLine(this);
        }
    }

    public final void resetLines() {
        lines.clear();
        currentLine = new FlowLine(this);
        currentLineWidth = 0;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children get MarginLayoutParams from XML, though measure and layout here don't read the
        // margins.
        return new MarginLayoutParams(getContext(), attrs);
    }

    public final void readAttributes(AttributeSet attrs) {
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.TipFlowView, 0, 0);
        if (null != array) {
            displayMode = array.getInt(R.styleable.TipFlowView_tfv_displayMode, 0);
            itemSpacing = array.getInt(R.styleable.TipFlowView_tfv_itemSpacing, 25);
            dimensionSpacing = array.getDimension(R.styleable.TipFlowView_tfv_dimensionSpacing, 0.0F);
            lineSpacing = array.getInt(R.styleable.TipFlowView_tfv_lineSpacing, 45);
            maxLines = array.getInt(R.styleable.TipFlowView_tfv_maxLines, maxLines);

            // An itemSpacing of exactly 25, whether defaulted or set, gives way to a positive
            // tfv_dimensionSpacing; for example, 12.7 px becomes 12.
            if (itemSpacing == 25 && dimensionSpacing > 0.0F) {
                itemSpacing = (int) dimensionSpacing;
            }

            array.recycle();
        }

    }

    public final void wrapLine() {


        // An empty list always accepts the first line.
        if(ListUtils.isEmpty(lines) || lines.size() < maxLines ){
            if (currentLineWidth > 0) {
                // Removes the trailing itemSpacing counted after the last child. For example,
                // widths 100 and 120 with spacing 25 give a running width of 270 and a used width
                // of 245.
                currentLine.setUsedWidth(currentLineWidth - itemSpacing);
            }

            if (currentLine != null) {
                lines.add(currentLine);
            }

            currentLineWidth = 0;
            // A new line is started only when the old one was added. At the limit, currentLine
            // stays the same object and keeps collecting children.
            currentLine = new FlowLine(this);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int lineLeft = getPaddingLeft();
        int lineTop = getPaddingTop();
        int totalWidth = getMeasuredWidth() - lineLeft - getPaddingRight();
        for (FlowLine line : lines) {
            line.layoutViews(displayMode, lineLeft, lineTop, totalWidth, itemSpacing);
            // Each line advances by its tallest child plus lineSpacing.
            lineTop += line.getLineHeight() + lineSpacing;
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int maxHeight = MeasureSpec.getSize(heightMeasureSpec) - getPaddingBottom() - getPaddingTop();
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);


        resetLines();
        ensureCurrentLine();

        int count = getChildCount();

        for (int j=0; j < count; ++j) {
            View child = getChildAt(j);

            // An EXACTLY parent spec is relaxed to AT_MOST, so children size to their content,
            // capped at the padded space.
            child.measure(MeasureSpec.makeMeasureSpec(maxWidth,
                    widthMode == MeasureSpec.EXACTLY ? MeasureSpec.AT_MOST : widthMode),
                    MeasureSpec.makeMeasureSpec(maxHeight,heightMode == MeasureSpec.EXACTLY ? MeasureSpec.AT_MOST : heightMode));

            int childWidth = child.getMeasuredWidth();

            // Wraps before adding a child that would overflow; a child wider than the whole line
            // still goes onto a line by itself.
            if (currentLineWidth + childWidth > maxWidth) {
                wrapLine();
            }

            currentLineWidth += childWidth + itemSpacing;
            currentLine.setUsedWidth(currentLineWidth);
            currentLine.addView(child);
        }

        // Closes the last open line so its used width is trimmed and it joins lines. With no
        // children this adds one empty line, which keeps lines non-empty so the spacing term below
        // never goes negative.
        if (currentLine != null && !lines.contains(currentLine)) {
            wrapLine();
        }

        int totalLineHeight = 0;
        for (FlowLine flowLine : lines) {
            totalLineHeight += flowLine.getLineHeight();
        }

        // Example: two lines of heights 40 and 50, a lineSpacing of 45 and padding of 10 top and
        // bottom give 40+50+45+20 = 155.
        totalLineHeight += lineSpacing * (lines.size() - 1) + getPaddingBottom() + getPaddingTop();

        // Width is always the spec's size; height is the content height clamped by resolveSize.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(totalLineHeight, heightMeasureSpec));
    }

    /**
     * 设置排列方式
     * @param mode 0 均分间距，1 左对齐，2 右对齐（倒序）
     */
    public void setDefaultDisplayMode(int mode) {
        this.displayMode = mode;
    }

    public class FlowLine {
        /**
         * Views in insertion order; lineHeight tracks the tallest of them.
         */
        public List<View> views     = new ArrayList<>();
        public int        lineHeight;
        public int        usedWidth = 0;
        public ViewGroup  parent;

        /**
         * 构造方法
         *
         * @param parent parent
         */
        public FlowLine(ViewGroup parent) {
            this.parent = parent;
        }

        public void setUsedWidth(int width) {
            this.usedWidth = width;
        }

        public int getLineHeight() {
            return lineHeight;
        }

        public void layoutViews(int displayMode, int lineLeft, int lineTop, int totalWidth, int itemSpacing) {
            switch (displayMode) {
                // 剩余空间均分到各控件之间
                case 0:
                    int availableWidth = totalWidth - usedWidth;
                    // Example: totalWidth 400 and usedWidth 245 for two children (100 and 120)
                    // with spacing 25 leave 155 free, so the gap is (155+25)/3 = 60. The children
                    // start at 60 and 220 past lineLeft, with 60 left over after the second. This
                    // mode aligns tops to lineTop without vertical centring.
                    int vGap = (availableWidth + itemSpacing * (views.size() - 1)) / (views.size() + 1);

                    int left = lineLeft;
                    for (View view : views) {
                        left += vGap;
                        view.layout(left, lineTop, left + view.getMeasuredWidth(), lineTop + view.getMeasuredHeight());
                        left += view.getMeasuredWidth();
                    }
                    break;

                // 左对齐
                case 1:
                    for (int i = 0; i < views.size(); i++) {
                        View view = views.get(i);
                        // Children are centred against the line height.
                        int vOffset = getVerticalOffset(parent, view, lineTop);
                        view.layout(lineLeft, lineTop + vOffset,
                                lineLeft + view.getMeasuredWidth(), lineTop + vOffset + view.getMeasuredHeight());
                        lineLeft += view.getMeasuredWidth() + itemSpacing;
                    }
                    break;
                // 右对齐，控件倒序排列
                case 2:
                    // Starts where the line's used width ends flush with the right edge; the last
                    // child is placed first, which reverses the visual order.
                    int startLeft = lineLeft + totalWidth - usedWidth;
                    if (views.size() > 0) {
                        for (int i = views.size() - 1; i >= 0; i--) {
                            int vOffset = getVerticalOffset(parent, views.get(i), lineTop);
                            views.get(i).layout(startLeft, lineTop + vOffset,
                                    startLeft + views.get(i).getMeasuredWidth(),
                                    lineTop + vOffset + views.get(i).getMeasuredHeight());
                            startLeft += views.get(i).getMeasuredWidth() + itemSpacing;
                        }
                    }

                    break;
            }
        }

        public void addView(View view) {
            views.add(view);
            if (lineHeight < view.getMeasuredHeight()) {
                lineHeight = view.getMeasuredHeight();
            }
        }

        public int getVerticalOffset(ViewGroup parent, View child, int flowLineTop) {
            if (parent != null && child != null) {
                int childH = child.getMeasuredHeight();
                // The offset is measured against the line's tallest child, not the parent view.
                int parentH = lineHeight;
                // A child taller than the line gets no offset.
                if (parentH < childH) {
                    return 0;
                } else {
                    return (parentH - childH) / 2;
                }
            } else {
                return 0;
            }
        }
    }
}
