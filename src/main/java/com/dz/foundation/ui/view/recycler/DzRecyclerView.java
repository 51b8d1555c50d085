/*
 * A RecyclerView subclass that reads its XML attributes once, at construction, to choose a layout
 * manager, divider and spacing decorations, and optional exposure tracking. It then offers a
 * cell-based API that forwards to its own DzRecyclerViewAdapter. Construction runs in a fixed
 * order: attributes, adapter, LoadMoreHelper, layout manager, decorations, exposure. Decorations
 * come after the manager because their kind depends on the manager's type. Vertical drags are
 * routed to the LoadMoreHelper's refresh view while it is at the top and loading. setListData
 * matches a new data list against existing cells by updating, appending or trimming them.
 */
package com.dz.foundation.ui.view.recycler;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dz.foundation.base.manager.task.TaskManager;
import com.dz.foundation.ui.R;
import com.dz.foundation.ui.utils.DensityUtils;
import com.dz.foundation.ui.view.recycler.decoration.DividerItemDecoration;
import com.dz.foundation.ui.view.recycler.decoration.GridHorizontalSpacingItemDecoration;
import com.dz.foundation.ui.view.recycler.decoration.GridSpacingItemDecoration;
import com.dz.foundation.ui.view.recycler.decoration.LinearSpacingItemDecoration;
import com.dz.foundation.ui.view.recycler.decoration.StaggeredHorizontalSpacingItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DzRecyclerView extends RecyclerView {
    /**
     * Layout mode codes matched against drv_layoutMode in initLayoutManager; a value outside 0 to
     * 5 sets no layout manager at all, leaving the layoutManager field null.
     */
    public static final int GRID_HORIZONTAL = 3;
    public static final int GRID = 2;
    public static final int LINEAR_HORIZONTAL = 1;
    public static final int LINEAR_VERTICAL = 0;
    public static final int STAGGERED_HORIZONTAL = 5;
    public static final int STAGGERED_VERTICAL = 4;
    /**
     * Raw Y of the previous touch event; -1 means no anchor is held, and it is reset to -1 on any
     * action other than DOWN or MOVE.
     */
    float mLastY = -1;
    private DzRecyclerViewAdapter mAdapter;
    /**
     * Refresh and load-more helper; its refreshView and isLoading fields decide whether
     * onTouchEvent steers drags into the refresh view.
     */
    private LoadMoreHelper mSetting;

    private boolean reverseLayout;

    /**
     * Current mode, read again by useGridMode, useStaggeredMode and setGridSpacingInternal to pick
     * orientation, so every public setter assigns it before building a manager.
     */
    private int layoutMode;

    /**
     * Defaults to 0 when the attribute is absent.
     */
    private int gridSpanCount;

    /**
     * Kept alongside the manager given to super so that decoration setup and the visible-position
     * queries can instanceof-check it.
     */
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Factor applied to horizontal fling velocity only; 1.0 leaves flings unchanged.
     */
    float velocityXScale = 1.0f;
    // --------------- spacing ----------------------
    private int spacing;
    private int verticalSpacing;
    private int horizontalSpacing;
    private boolean isSpacingIncludeEdge;
    // --------------- spacing ---------------

    // --------------- divider ---------------
    private boolean showDivider;
    /**
     * Handed to every divider decoration built by addDividerItemDecoration.
     */
    private boolean showLastDivider;
    private int dividerColor;

    /**
     * Divider thickness in pixels; 0 is drawn as 1 px.
     */
    private int dividerHeight;

    private int dividerPaddingLeft;

    private int dividerPaddingRight;

    private int dividerPaddingTop;

    private int dividerPaddingBottom;
    /**
     * 0 gives horizontal dividers, 1 vertical, any other value (default 2) both; only grid and
     * staggered managers consult it.
     */
    private int dividerOrientation;
    /**
     * Holds fully qualified class names; created lazily by setNoDividerForCellType, so it stays
     * null until that is called.
     */
    private List<String> noDividerCellTypes;
    // --------------- divider ---------------
    private DzExposeRvItemUtil exposeRvItemUtil;
    private boolean openRealExpose;//是否开启真实曝光

    public DzRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public DzRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DzRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(attrs, defStyleAttr);
    }

    /**
     * Static accessor used by the span size lookup in useGridMode; passing null throws
     * NullPointerException.
     */
    public static DzRecyclerViewAdapter getAdapterOf(DzRecyclerView recyclerView) {
        return recyclerView.mAdapter;
    }

    /**
     * Builds a rectangle drawable and sets both intrinsic height and width to the thickness, so
     * the same drawable works for either orientation. It insets the drawable by the paddings. Each
     * call adds a new decoration, so calling it again stacks dividers rather than replacing them.
     */
    private void addDividerItemDecoration(@ColorInt int color, int orientation, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        DividerItemDecoration ivd = new DividerItemDecoration(this.getContext(), orientation);
        ShapeDrawable shapeDrawable = new ShapeDrawable(new RectShape());
        // Example: dividerHeight 0 gives a 1 px line and 3 gives 3 px; a zero-size drawable would
        // draw nothing.
        shapeDrawable.setIntrinsicHeight(dividerHeight == 0 ? 1 : dividerHeight);
        shapeDrawable.setIntrinsicWidth(dividerHeight == 0 ? 1 : dividerHeight);
        shapeDrawable.getPaint().setColor(color);
        ivd.setDrawable(new InsetDrawable(shapeDrawable, paddingLeft, paddingTop, paddingRight, paddingBottom));
        ivd.setIncludeLastDivider(this.showLastDivider);
        this.addItemDecoration(ivd);
    }

    /**
     * Calls the factory once per element, in order; an empty list yields an empty list.
     */
    private List<RecyclerCell> createCells(List<Object> listData, CellFactory factory) {
        List<RecyclerCell> cells = new ArrayList<>();
        for (Object data: listData) {
            cells.add(factory.createCell(data));
        }
        return cells;
    }

    private void init(@Nullable AttributeSet attrs, int defStyleAttr) {
        // Attributes must be read first, because the layout manager and decorations below are
        // built from them.
        this.initAttrs(attrs, defStyleAttr);
        this.mAdapter = new DzRecyclerViewAdapter(this.getContext());
        this.mSetting = new LoadMoreHelper(this);
        this.setHasFixedSize(true);
        this.setOverScrollMode(OVER_SCROLL_NEVER);
        // The adapter is attached before the layout manager, so the grid span lookup can reach its
        // cells as soon as layout begins.
        setAdapter(this.mAdapter);
        this.initLayoutManager();
        // Must follow initLayoutManager: the decoration kind is chosen by the manager's type, and
        // with no manager nothing is added.
        this.setDecorations();
        this.setItemRealExpose();
    }

    private void initAttrs(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = this.getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.DzRecyclerView, defStyleAttr, 0);
        this.layoutMode = a.getInt(R.styleable.DzRecyclerView_drv_layoutMode, LINEAR_VERTICAL);
        this.gridSpanCount = a.getInt(R.styleable.DzRecyclerView_drv_gridSpanCount, 0);
        this.spacing = a.getDimensionPixelSize(R.styleable.DzRecyclerView_drv_spacing, 0);
        this.verticalSpacing = a.getDimensionPixelSize(R.styleable.DzRecyclerView_drv_verticalSpacing, 0);
        this.horizontalSpacing = a.getDimensionPixelSize(R.styleable.DzRecyclerView_drv_horizontalSpacing, 0);
        this.isSpacingIncludeEdge = a.getBoolean(R.styleable.DzRecyclerView_drv_isSpacingIncludeEdge, false);
        this.reverseLayout = a.getBoolean(R.styleable.DzRecyclerView_drv_reverseLayout, false);
        this.showDivider = a.getBoolean(R.styleable.DzRecyclerView_drv_showDivider, false);
        this.showLastDivider = a.getBoolean(R.styleable.DzRecyclerView_drv_showLastDivider, false);
        this.dividerColor = a.getColor(R.styleable.DzRecyclerView_drv_dividerColor, Color.TRANSPARENT);
        // The default of 2 means both directions for grid and staggered layouts.
        this.dividerOrientation = a.getInt(R.styleable.DzRecyclerView_drv_dividerOrientation, 2);
        this.dividerPaddingLeft = a.getDimensionPixelSize(R.styleable.DzRecyclerView_drv_dividerPaddingLeft, 0);
        this.dividerHeight = a.getDimensionPixelSize(R.styleable.DzRecyclerView_drv_dividerHeight, 0);
        this.dividerPaddingRight = a.getDimensionPixelSize(R.styleable.DzRecyclerView_drv_dividerPaddingRight, 0);
        this.dividerPaddingTop = a.getDimensionPixelSize(R.styleable.DzRecyclerView_drv_dividerPaddingTop, 0);
        this.dividerPaddingBottom = a.getDimensionPixelSize(R.styleable.DzRecyclerView_drv_dividerPaddingBottom, 0);
        this.openRealExpose = a.getBoolean(R.styleable.DzRecyclerView_drv_openRealExpose, false);
    }

    /**
     * Grid modes take gridSpanCount as it stands, and GridLayoutManager rejects a span count below
     * 1, so they need drv_gridSpanCount to be set.
     */
    private void initLayoutManager() {
        if (this.layoutMode == GRID) {
            this.setGridLayoutManager(this.gridSpanCount);
        } else if (this.layoutMode == GRID_HORIZONTAL) {
            this.setGridHorizontalLayoutManager(this.gridSpanCount);
        } else if (this.layoutMode == LINEAR_VERTICAL) {
            this.setLinearVerticalLayoutManager();
        } else if (this.layoutMode == LINEAR_HORIZONTAL) {
            this.setLinearHorizontalLayoutManager();
        } else if (this.layoutMode == STAGGERED_VERTICAL) {
            this.setStaggeredLayoutManager(gridSpanCount);
        } else if (this.layoutMode == STAGGERED_HORIZONTAL) {
            this.setStaggeredHorizontalLayoutManager(gridSpanCount);
        }
    }

    /**
     * The divider is added before spacing. Example: spacing 8 passes (8, 8); spacing 0 with
     * vertical 4 and horizontal 0 passes (4, 0); all three 0 adds no spacing.
     */
    private void setDecorations() {
        if (this.showDivider) {
            this.showDividerInternal(this.dividerColor, this.dividerPaddingLeft, this.dividerPaddingTop, this.dividerPaddingRight, this.dividerPaddingBottom);
        }
        if (this.spacing != 0) {
            this.setSpacingInternal(this.spacing, this.spacing, this.isSpacingIncludeEdge);
        } else if (this.verticalSpacing != 0 || this.horizontalSpacing != 0) {
            this.setSpacingInternal(this.verticalSpacing, this.horizontalSpacing, this.isSpacingIncludeEdge);
        }
    }

    /**
     * GridLayoutManager is tested before LinearLayoutManager because it is a subclass of it;
     * reversing the order would send grids down the linear branch. The linear branch uses only the
     * vertical value, as spacing along its own orientation.
     */
    private void setSpacingInternal(int verticalSpacing, int horizontalSpacing, boolean isIncludeEdge) {
        if (this.layoutManager instanceof GridLayoutManager) {
            this.setGridSpacingInternal(verticalSpacing, horizontalSpacing, isIncludeEdge);
        } else if (this.layoutManager instanceof LinearLayoutManager) {
            this.setLinearSpacingInternal(verticalSpacing, isIncludeEdge);
        } else if (this.layoutManager instanceof StaggeredGridLayoutManager) {
            this.setStaggeredSpacingInternal(verticalSpacing, horizontalSpacing, isIncludeEdge);
        }
    }

    /**
     * The linear branch follows the manager's own orientation and ignores dividerOrientation. As
     * in setSpacingInternal, the grid check must come first.
     */
    private void showDividerInternal(@ColorInt int color, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        if (this.layoutManager instanceof GridLayoutManager) {
            if (this.dividerOrientation == 0) {
                this.addDividerItemDecoration(color, RecyclerView.HORIZONTAL, paddingLeft, paddingTop, paddingRight, paddingBottom);//表格布局，水平
            } else if (this.dividerOrientation == 1) {
                this.addDividerItemDecoration(color, RecyclerView.VERTICAL, paddingLeft, paddingTop, paddingRight, paddingBottom);//表格布局，垂直
            } else {
                this.addDividerItemDecoration(color, RecyclerView.VERTICAL, paddingLeft, paddingTop, paddingRight, paddingBottom);//表格布局，垂直
                this.addDividerItemDecoration(color, RecyclerView.HORIZONTAL, paddingLeft, paddingTop, paddingRight, paddingBottom);//表格布局，水平
            }
        } else if (this.layoutManager instanceof LinearLayoutManager) {
            this.addDividerItemDecoration(color, ((LinearLayoutManager) layoutManager).getOrientation(), paddingLeft, paddingTop, paddingRight, paddingBottom); //线性布局
        } else if (this.layoutManager instanceof StaggeredGridLayoutManager) {
            if (this.dividerOrientation == 0) {
                this.addDividerItemDecoration(color, RecyclerView.HORIZONTAL, paddingLeft, paddingTop, paddingRight, paddingBottom);//表格布局，水平
            } else if (this.dividerOrientation == 1) {
                this.addDividerItemDecoration(color, RecyclerView.VERTICAL, paddingLeft, paddingTop, paddingRight, paddingBottom);//表格布局，垂直
            } else {
                this.addDividerItemDecoration(color, RecyclerView.VERTICAL, paddingLeft, paddingTop, paddingRight, paddingBottom);//表格布局，垂直
                this.addDividerItemDecoration(color, RecyclerView.HORIZONTAL, paddingLeft, paddingTop, paddingRight, paddingBottom);//表格布局，水平
            }
        }
    }

    /**
     * GRID_HORIZONTAL builds a horizontal, non-reversed grid; every other mode uses the vertical
     * two-argument constructor. reverseLayout is not applied to grids.
     */
    private void useGridMode(int spanCount) {
        if (this.layoutMode == GRID_HORIZONTAL) {
            this.layoutManager = new SafeGridLayoutManager(this.getContext(), spanCount, RecyclerView.HORIZONTAL, false);
        } else {
            this.layoutManager = new SafeGridLayoutManager(this.getContext(), spanCount);
        }
        this.setLayoutManager(layoutManager);
        // Span size comes from the cell at the position. Any exception, such as a missing cell,
        // falls back to 1, and a non-positive value is clamped to 1. Example: with 4 spans, a cell
        // reporting 3 takes 3 columns, and one reporting 0 takes 1.
        GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int spanSize;
                try {
                    spanSize = getAdapterOf(DzRecyclerView.this).getCell(position).getSpanCount();
                } catch (Exception e) {
                    return 1;
                }
                return spanSize > 0 ? spanSize : 1;
            }
        };
        // Span index caching assumes each position's span size stays stable between adapter
        // updates.
        spanSizeLookup.setSpanIndexCacheEnabled(true);
        ((GridLayoutManager) this.layoutManager).setSpanSizeLookup(spanSizeLookup);
    }

    private void useLinearHorizontalMode() {
        this.layoutManager = new SafeLinearLayoutManager(this.getContext(), RecyclerView.HORIZONTAL, this.reverseLayout);
        this.setLayoutManager(this.layoutManager);
    }

    private void useLinearVerticalMode() {
        this.layoutManager = new SafeLinearLayoutManager(this.getContext(), RecyclerView.VERTICAL, this.reverseLayout);
        this.setLayoutManager(this.layoutManager);
    }

    /**
     * Orientation comes from layoutMode: only STAGGERED_HORIZONTAL is horizontal. reverseLayout is
     * not applied here either.
     */
    private void useStaggeredMode(int spanCount) {
        if (this.layoutMode == STAGGERED_HORIZONTAL) {
            this.layoutManager = new StaggeredGridLayoutManager(spanCount, RecyclerView.HORIZONTAL);
        } else {
            this.layoutManager = new StaggeredGridLayoutManager(spanCount, RecyclerView.VERTICAL);
        }
        this.setLayoutManager(layoutManager);
    }

    /**
     * The positional overload inserts at position; the single-argument one appends.
     */
    public void addCell(int position, RecyclerCell cell) {
        this.mAdapter.insertCell(position, cell);
    }

    public void addCell(RecyclerCell cell) {
        this.mAdapter.addCell(cell);
    }

    public void addCells(List<? extends RecyclerCell> cells) {
        this.mAdapter.addCells(cells);
    }

    public void addOrUpdateCell(RecyclerCell cell) {
        this.mAdapter.updateCell(cell);
    }

    public void addOrUpdateCells(List<RecyclerCell> cells) {
        this.mAdapter.setCellsWithDiff(cells);
    }

    /**
     * 主动刷新
     */
    public void doDownRefresh() {
        // Triggers a refresh in code, as opposed to the drag handling in onTouchEvent.
        mSetting.onRefresh();
    }

    /**
     * 下拉刷新
     */
    public FooterHelper downRefreshNotify() {
        return new FooterHelper(this);
    }

    /**
     * 降低惯性惯性
     */
    @Override
    public boolean fling(int velocityX, int velocityY) {
        // Only horizontal velocity is scaled, and the product is truncated to int. Example: 2000
        // px/s at scale 0.5 becomes 1000; vertical is untouched.
        return super.fling((int) (velocityX * velocityXScale), velocityY);
    }

    public ArrayList<RecyclerCell> getAllCells() {
        return mAdapter.getCells();
    }

    @Override
    public DzRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    public RecyclerCell getCell(int position) {
        return this.mAdapter.getCell(position);
    }

    public DzExposeRvItemUtil getExposeRvItemUtil() {
        return exposeRvItemUtil;
    }

    /**
     * Returns -1 for staggered layouts or when no manager is set. The grid check duplicates the
     * linear one but keeps the same subclass-first order.
     */
    public int getFirstVisibleItemPosition() {
        if (this.layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) this.layoutManager).findFirstVisibleItemPosition();
        } else if (this.layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) this.layoutManager).findFirstVisibleItemPosition();
        }
        return -1;
    }

    public int getGridSpanCount() {
        return gridSpanCount;
    }

    public int getItemCount() {
        return mAdapter.getItemCount();
    }

    public int getLastVisibleItemPosition() {
        if (this.layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) this.layoutManager).findLastVisibleItemPosition();
        } else if (this.layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) this.layoutManager).findLastVisibleItemPosition();
        }
        return -1;
    }

    public List<String> getNoDividerCellTypes() {
        // Never returns null; once the list exists, it returns the live list, not a copy.
        return noDividerCellTypes == null ? Collections.emptyList() : noDividerCellTypes;
    }

    public LoadMoreHelper getSetting() {
        return this.mSetting;
    }

    public void insertedCells(int position, List<? extends RecyclerCell> cells) {
        mAdapter.insertCells(position, cells);
    }

    /**
     * 是否为空
     *
     * @return 是否无数据
     */
    public boolean isEmpty() {
        // Counts the adapter's items, so any cell the helper inserts also counts.
        return getItemCount() <= 0;
    }

    public HeaderHelper loadMoreNotify() {
        // A new helper is created on every call.
        return new HeaderHelper(this);
    }

    public void notifyDataSetChanged() {
        this.getAdapter().notifyDataSetChanged();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        //处理拖拽刷新
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves down the screen, because raw Y grows downward.
                final float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                if (mSetting.refreshView != null && mSetting.refreshView.isOnTop() && mSetting.isLoading) {
                    // From state 3 upward, the drag goes back to normal list scrolling instead of
                    // moving the refresh view.
                    if (mSetting.refreshView.getState() >= 3) {
                        return super.onTouchEvent(ev);
                    }
                    //拉动显示顶部RefreshLayout
                    mSetting.refreshView.onMove(deltaY / 3.0f);
                    if (mSetting.refreshView.getVisibleHeight() > 0 && mSetting.refreshView.getState() < 3) {
                        // Returning false keeps the list itself from scrolling while the refresh
                        // view is partly pulled out.
                        return false;
                    }
                }
                break;
            // Reached by UP, CANCEL and multi-touch pointer events, since getAction keeps the
            // pointer index bits. The anchor is cleared and a pending pull is released.
            default:
                mLastY = -1;
                if (mSetting.refreshView != null && mSetting.refreshView.isOnTop() && mSetting.isLoading) {
                    mSetting.refreshView.releaseAction();
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    public void removeAllCells() {
        // When not loading, or when there are no cells, the else branch clears every cell.
        if (mSetting.isLoading && getAllCells().size() > 0) {
            if (getCell(0).equals(null)) {
                if (getAllCells().size() > 1) {
                    mAdapter.removeCellRange(1, this.getAllCells().size() - 1);
                }
            } else {
                mAdapter.clearCells();
            }
        } else {
            mAdapter.clearCells();
        }
    }

    public void removeCell(int position) {
        this.mAdapter.removeCellAt(position);
    }

    public void removeCell(RecyclerCell cell) {
        this.mAdapter.removeCell(cell);
    }

    public void removeCells(List<? extends RecyclerCell> cells) {
        this.mAdapter.removeCells(cells);
    }

    public void removeCellsFormPosition(int startPosition) {
        // Out-of-range starts do nothing. Example: with 5 cells, start 3 calls removeCellRange(3,
        // 4), the last index; start 5, start -1 or an empty list removes nothing.
        if (!this.getAllCells().isEmpty() && startPosition >= 0 && startPosition <= this.getAllCells().size() - 1) {
            this.mAdapter.removeCellRange(startPosition, this.getAllCells().size() - 1);
        }
    }

    public void setFlingVelocityXScale(float velocityXScale) {
        this.velocityXScale = velocityXScale;
    }

    public void setGridHorizontalLayoutManager(int spanCount) {
        // Only the manager is replaced; decorations added earlier remain attached.
        this.layoutMode = GRID_HORIZONTAL;
        this.gridSpanCount = spanCount;
        this.useGridMode(spanCount);
    }

    public void setGridLayoutManager(int spanCount) {
        this.layoutMode = GRID;
        this.gridSpanCount = spanCount;
        this.useGridMode(spanCount);
    }

    public void setGridSpacingInternal(int verticalSpacing, int horizontalSpacing, boolean isIncludeEdge) {
        // GRID picks the vertical grid decoration and every other mode the horizontal one;
        // isIncludeEdge is passed to setReverse.
        if (this.layoutMode == GRID) {
            GridSpacingItemDecoration spacingItemDecoration = GridSpacingItemDecoration.builder()
                    .setVerticalSpacing(verticalSpacing)
                    .setHorizontalSpacing(horizontalSpacing)
                    .setReverse(isIncludeEdge)
                    .build();
            this.addItemDecoration(spacingItemDecoration);
        } else {
            GridHorizontalSpacingItemDecoration spacingItemDecoration = GridHorizontalSpacingItemDecoration.builder()
                    .setVerticalSpacing(verticalSpacing)
                    .setHorizontalSpacing(horizontalSpacing)
                    .setReverse(isIncludeEdge)
                    .build();
            this.addItemDecoration(spacingItemDecoration);
        }
    }

    public void setGridSpanCount(int gridSpanCount) {
        this.gridSpanCount = gridSpanCount;
        // Only a grid manager is updated live; a staggered manager keeps its old count, and only
        // the field changes.
        if (this.layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) this.layoutManager).setSpanCount(gridSpanCount);
        }
    }

    public void setItemRealExpose() {
        // Does nothing unless drv_openRealExpose is true. Each call replaces the util, and the
        // util is bound to this view inside the launched task rather than directly here.
        if (openRealExpose) {
            exposeRvItemUtil = new DzExposeRvItemUtil();
            TaskManager.Companion.launchTask(continuation -> {
                exposeRvItemUtil.setRecyclerView(DzRecyclerView.this);
                return null;
            });
        }
    }

    public void setLinearHorizontalLayoutManager() {
        this.layoutMode = LINEAR_HORIZONTAL;
        this.useLinearHorizontalMode();
    }

    public void setLinearSpacingInternal(int spacing, boolean isIncludeEdge) {
        // The cast requires a LinearLayoutManager; with a staggered manager or none, it throws.
        int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
        LinearSpacingItemDecoration spacingItemDecoration = LinearSpacingItemDecoration.builder()
                .setSpacing(spacing)
                .setOrientation(orientation)
                .setIncludeEdge(isIncludeEdge)
                .build();
        this.addItemDecoration(spacingItemDecoration);
    }

    public void setLinearVerticalLayoutManager() {
        this.layoutMode = LINEAR_VERTICAL;
        this.useLinearVerticalMode();
    }

    /**
     * Existing cells get the new data as update payloads instead of being rebuilt; only positions
     * beyond the old size go through the factory. A null listData throws.
     */
    public void setListData(List listData, CellFactory factory) {
        if (this.getAllCells().size() > 0) {
            // Scrolls to the top before the contents change, but only when cells already exist.
            scrollToPosition(0);
        }
        int oldListSize = this.getAllCells().size(), newListSize = listData.size();
        // Example: old 0 and new 4 builds 4 cells. Old 3 and new 3 updates positions 0 to 2. Old 3
        // and new 5 updates 0 to 2 and builds 2 cells. Old 5 and new 2 updates 0 and 1, then
        // removes from position 2.
        if (oldListSize == 0) {
            addCells(createCells(listData, factory));
        } else if (newListSize == oldListSize) {
            //刷新全部数据
            updateCells(0, listData);
        } else if (oldListSize < newListSize) {
            //刷新部分数据，增加部分数据
            List oldSubListData = listData.subList(0, oldListSize);
            // Both subLists are views over listData, not copies.
            List newSubListData = listData.subList(oldListSize, newListSize);
            //刷新前段数据
            updateCells(0, oldSubListData);
            addCells(createCells(newSubListData, factory));
        } else {
            updateCells(0, listData);
            removeCellsFormPosition(newListSize);
        }
    }

    /**
     * Stores class names, and adding the same class twice keeps both entries.
     */
    public void setNoDividerForCellType(Class<? extends CellView>... cellType) {
        if (noDividerCellTypes == null) {
            noDividerCellTypes = new ArrayList<>();
        }
        for (Class<? extends CellView> clazz : cellType) {
            noDividerCellTypes.add(clazz.getName());
        }
    }

    public void setOnDownRefreshCompleted(int loadDataState, boolean isNoMoreData) {
        mSetting.onRefreshComplete(loadDataState, isNoMoreData);
    }

    public void setOnUpLoadMoreCompleted(int loadDataState, boolean isNoMoreData) {
        mSetting.setRefreshing(isNoMoreData);
    }

    public void setStaggeredHorizontalLayoutManager(int gridSpanCount) {
        this.layoutMode = STAGGERED_HORIZONTAL;
        this.gridSpanCount = gridSpanCount;
        this.useStaggeredMode(gridSpanCount);
    }

    public void setStaggeredLayoutManager(int gridSpanCount) {
        this.layoutMode = STAGGERED_VERTICAL;
        this.gridSpanCount = gridSpanCount;
        this.useStaggeredMode(gridSpanCount);
    }

    public void setStaggeredSpacingInternal(int verticalSpacing, int horizontalSpacing, boolean isIncludeEdge) {
        StaggeredHorizontalSpacingItemDecoration spacingItemDecoration = StaggeredHorizontalSpacingItemDecoration.builder()
                .setVerticalSpacing(verticalSpacing)
                .setHorizontalSpacing(horizontalSpacing)
                .setIncludeEdge(isIncludeEdge)
                .build();
        this.addItemDecoration(spacingItemDecoration);
    }

    public void showDivider() {
        // Uses a fully transparent color with the attribute paddings, already in pixels; it adds a
        // new decoration on every call.
        this.showDividerInternal(Color.parseColor("#00000000"), dividerPaddingLeft, dividerPaddingTop, dividerPaddingRight, dividerPaddingBottom);
    }

    public void showDivider(@ColorRes int color) {
        // The color resource is resolved against this view's context; the paddings are the
        // attribute values in pixels.
        this.showDividerInternal(ContextCompat.getColor(getContext(), color), dividerPaddingLeft, dividerPaddingTop, dividerPaddingRight, dividerPaddingBottom);
    }

    /**
     * Unlike the other overloads, these paddings are given in dp and converted by
     * DensityUtils.dp2px.
     */
    public void showDivider(@ColorRes int color, int left, int top, int right, int bottom) {
        this.showDividerInternal(ContextCompat.getColor(getContext(), color),
                DensityUtils.dp2px(getContext(), left), DensityUtils.dp2px(getContext(), top), DensityUtils.dp2px(getContext(), right), DensityUtils.dp2px(getContext(), bottom));
    }

    public void updateCell(int position, Object payload) {
        this.mAdapter.updateCellPayload(position, payload);
    }

    public void updateCell(RecyclerCell cell, Object payload) {
        this.mAdapter.updateCellPayloadFor(cell, payload);
    }

    public void updateCells(int startPosition, List<Object> payloads) {
        this.mAdapter.updateRangePayloads(startPosition, payloads);
    }

    /**
     * Used by setListData only for data items that have no existing cell to update.
     */
    public interface CellFactory {
        RecyclerCell createCell(Object data);
    }

    /**
     * Catches any exception thrown during a layout pass and prints it, so the pass ends early
     * instead of crashing the app. As an inner class, it holds a reference to this view.
     */
    public class SafeGridLayoutManager extends GridLayoutManager {
        public SafeGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        public SafeGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
            super(context, spanCount, orientation, reverseLayout);
        }

        @Override
        public void onLayoutChildren(Recycler recycler, State state) {
            try {
                super.onLayoutChildren(recycler, state);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same layout-pass exception handling as SafeGridLayoutManager, for both linear orientations.
     */
    public class SafeLinearLayoutManager extends LinearLayoutManager {
        public SafeLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        @Override
        public void onLayoutChildren(Recycler recycler, State state) {
            try {
                super.onLayoutChildren(recycler, state);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
