/*
 * Horizontal tab strip built on a recycler list of TabItemView cells, with a sliding indicator
 * overlay and an optional two-way ViewPager link. Items are collected in tabItems and become cells
 * only after setTabConfig runs initView and a one-shot global layout pass records a positive
 * width. Selections requested before that are replayed at that point. The current selection lives
 * in each item's isSelected flag: setSelect clears the old flag, sets the new one and notifies
 * listeners. It then slides the overlay from the old tab to the new one and finally scrolls the
 * new tab's right edge to the list center. initView must run before any method that touches the
 * list or the indicator views.
 */
package com.dz.module.ui.view.tab;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.dz.module.ui.R;
import com.dz.module.ui.view.recycler.DzRecyclerView;
import com.dz.module.ui.view.recycler.DzRecyclerViewCell;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Implements the selection interface itself and receives tab clicks through
 * TabItemView.TabItemViewListener; tabItems and the list's cells are kept index-aligned by the add
 * and remove methods.
 */
public class DzTabLayout extends RelativeLayout implements TabLayoutListener, TabItemView.TabItemViewListener {
    private DzRecyclerView srv;
    private FrameLayout flIndicator;
    private ImageView ivIndicator;
    private TabConfig tabConfig;
    /**
     * Source data for the tabs; it fills up before cells exist and is replayed into cells in this
     * order once the width is known.
     */
    private ArrayList<STabItem> tabItems = new ArrayList<>();
    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener;
    /**
     * Pager link made by setupWithViewPager, kept as one instance so onPageSelected can detach and
     * reattach exactly it.
     */
    private WidthViewPagerOnTabSelectedLister widthViewPagerOnTabSelectedLister;
    private ArrayList<OnTabSelectedListener> tabSelectedListeners = new ArrayList<>();
    /**
     * Last requested index, stored even when setSelect returns early so the first layout pass can
     * replay it; -1 means nothing was requested.
     */
    private int currentSelected = -1;
    /**
     * Added to each pager given to setupWithViewPager; only page selection is acted on.
     */
    private ViewPager.OnPageChangeListener onViewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            Log.d("DzTabLayout", "onPageSelected position=" + position);
            //防止 ViewPager递归调用 DzTabLayout
            removeOnTabSelectedListener(widthViewPagerOnTabSelectedLister);
            setSelect(position);
            addOnTabSelectedListener(widthViewPagerOnTabSelectedLister);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
    /**
     * Stays 0 until a layout pass sees a positive width; addTabItem and the layout listener check
     * it to decide whether cells may be created yet.
     */
    private int width = 0;
    public DzTabLayout(@NonNull Context context) {
        this(context,null);
    };
    public DzTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public DzTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }
    /**
     * Each cell renders with TabItemView, carries the item as its data and reports clicks back to
     * this layout's onItemClick.
     */
    private STabCell createItemCell(STabItem tabItem) {
        STabCell tabCell = new STabCell();
        tabCell.setViewClass(TabItemView.class)
                .setViewData(tabItem)
                .setViewListener(this);
        return tabCell;
    }

    /**
     * Slides the indicator overlay from the old tab to the new tab's left edge; when the slide
     * ends it redraws the new cell and scrolls the list so that cell's right edge reaches the list
     * center.
     */
    private void doScroll(int lastSelectedPosition, int currentSelectedPosition, int minAdapterPosition, int maxAdapterPosition) {
        // 当前滚动对象
        View view = srv.getLayoutManager().findViewByPosition(currentSelectedPosition);
        int centerX = srv.getWidth() / 2;
        int right = view.getRight();
        int left = view.getLeft();

        int dxValue = 0;
        // The shift is right minus centerX: in a list 1000 px wide, centerX is 500, so a tab
        // ending at 300 gives -200 (scroll toward the start), one ending at 700 gives 200, and one
        // ending at 500 gives 0.
        if (right < centerX) {
            dxValue = -(centerX - right);
        } else if (right > centerX) {
            dxValue = right - centerX;
        }
        final int distanceX = dxValue;
        Animation.AnimationListener animationListener = new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                // Runs after the 150 ms slide; updateCell redraws the cell whose item
                // setTabSelected already flagged as selected.
                final STabCell currentCell = (STabCell) srv.getCell(currentSelectedPosition);
                STabItem viewData = currentCell.getViewData();
                if (tabConfig != null && tabConfig.isShowIndicator()) {
                    // A positive per-item indicator resource wins; otherwise the config's drawable
                    // is used, and with neither the image view keeps its current image.
                    if (viewData.getIndicator() > 0) {
                        ivIndicator.setImageResource(viewData.getIndicator());
                    }else if (tabConfig.getIndicatorDrawable() != null) {
                        ivIndicator.setImageDrawable(tabConfig.getIndicatorDrawable());
                    }
                }
                flIndicator.setVisibility(GONE);
                srv.updateCell(currentCell, currentCell.getViewData());
                srv.smoothScrollBy(distanceX, 0);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        };
        int fromX = getFromX(lastSelectedPosition, currentSelectedPosition, minAdapterPosition, maxAdapterPosition);
        startIndicatorTranslateAnimation(flIndicator, fromX, left, animationListener);
    }
    /**
     * Start x of the slide: the old tab's left edge when its view exists. Otherwise the first
     * visible tab is used when moving forward and the last visible one when moving back, so the
     * overlay enters from the old tab's side. It falls back to 0 if that view is missing too. With
     * no previous selection (-1) the forward branch applies.
     */
    private int getFromX(int lastSelectedPosition, int currentSelectedPosition, int minAdapterPosition, int maxAdapterPosition) {
        int fromX;
        View lastSelectedView = srv.getLayoutManager().findViewByPosition(lastSelectedPosition);
        if (lastSelectedView != null) {
            fromX = lastSelectedView.getLeft();
        } else {
            int edgePosition = (lastSelectedPosition < currentSelectedPosition) ? minAdapterPosition : maxAdapterPosition;
            View edgeView = srv.getLayoutManager().findViewByPosition(edgePosition);
            if (edgeView != null) {
                fromX = edgeView.getLeft();
            } else {
                fromX = 0;
            }
        }
        return fromX;
    }

    /**
     * Scans cells for the item's isSelected flag, so that flag, not currentSelected, defines the
     * current tab; if several items carry it, the first match wins, and null means none.
     */
    @Nullable
    private STabCell getLastSelectedCell() {
        ArrayList<DzRecyclerViewCell> cellList = srv.getAllCells();
        for (DzRecyclerViewCell dzRecyclerViewCell : cellList) {
            STabCell tabCell = (STabCell) dzRecyclerViewCell;
            if (tabCell.getViewData().isSelected()) {
                // 已经以前已经选中过Cell 则返回
                return tabCell;
            }
        }
        return null;
    }
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        loadView();
        // 不需要在这个地方初始化 需要在设置 Config 之后再调用 initView();
    }
    /**
     * The item is flagged before listeners run, so a nested setSelect from a listener (the pager
     * echo) sees it as already selected and only reselects. The visible range is read before any
     * scrolling.
     */
    private void setTabSelected(final int lastSelectedPosition, final int currentSelectedPosition) {
        // 选中当前Cell
        final STabCell currentSelectedCell = (STabCell) srv.getAllCells().get(currentSelectedPosition);
        currentSelectedCell.setSelected();
        // 监听回调
        onTabSelected(currentSelectedCell, currentSelectedPosition);

        final int minAdapterPosition = srv.getFirstVisibleItemPosition();
        final int maxAdapterPosition = srv.getLastVisibleItemPosition();
        // 判断 item position 是否已经展示
        if (currentSelectedPosition >= minAdapterPosition && currentSelectedPosition <= maxAdapterPosition) {
            // 已经展示
            doScroll(lastSelectedPosition, currentSelectedPosition, minAdapterPosition, maxAdapterPosition);
        } else {
            // 未展示
            srv.scrollToPosition(currentSelectedPosition);
            // scrollToPosition only requests a layout, so the target view may not exist yet; the
            // 100 ms delay lets the list lay out before doScroll looks it up. The range captured
            // before the jump still chooses the slide's start edge.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    doScroll(lastSelectedPosition, currentSelectedPosition, minAdapterPosition, maxAdapterPosition);
                }
            }, 100);
        }
    }
    /**
     * Clears the flag on whichever cell holds it, redraws that cell and reports its position as
     * unselected; setSelect only calls this after finding such a cell.
     */
    private void setTabUnSelected(int indexPosition) {
        // 获取上一个选中状态的Cell
        final STabCell lastSelectedCell = getLastSelectedCell();
        lastSelectedCell.getViewData().setSelected(false);
        srv.updateCell(lastSelectedCell, lastSelectedCell.getViewData());
        onTabUnselected(lastSelectedCell, srv.getAdapter().getCellPosition(lastSelectedCell));
    }
    /**
     * TranslateAnimation shifts only the drawing, by fromX to toX pixels from the view's laid-out
     * spot, leaving its layout unchanged; the view is made visible first so the slide shows.
     */
    private void startIndicatorTranslateAnimation(View animateTarget, int fromX, int toX, Animation.AnimationListener animationListener) {
        animateTarget.setVisibility(VISIBLE);
        TranslateAnimation translateAnimation = new TranslateAnimation(fromX, toX, 0, 0);
        translateAnimation.setDuration(150);
        translateAnimation.setAnimationListener(animationListener);
        animateTarget.startAnimation(translateAnimation);
    }

    @Override
    public void addOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        // A listener already registered (by equals) is not added again, so repeated calls leave
        // the list unchanged.
        if (tabSelectedListeners.contains(onTabSelectedListener)) {
            return;
        }
        tabSelectedListeners.add(onTabSelectedListener);
    }
    public void addTabItem(STabItem tabItem) {
        tabItems.add(tabItem);
        /**
         * 初始化状态 此时可能还没有 DzRecyclerView 的宽度
         * 但是之前的数据已经是存储在 tabItems 中
         * 所以需要在 onGlobalLayout 中进行遍历添加 Cell
         * {@link DzTabLayout#onGlobalLayoutListener}
         */
        if (width > 0) {
            // 已经存在宽度
            STabCell tabCell = createItemCell(tabItem);
            srv.addCell(tabCell);
        }
    }
    /**
     * Position of the first cell whose item is flagged selected, or -1 when none is or no cells
     * exist yet.
     */
    @Override
    public int getCurrentTabPosition() {
        ArrayList<DzRecyclerViewCell> cellList = srv.getAllCells();
        for (DzRecyclerViewCell dzRecyclerViewCell : cellList) {
            STabCell tabCell = (STabCell) dzRecyclerViewCell;
            if (tabCell.getViewData().isSelected()) {
                // 已经以前已经选中过Cell 则返回
                return srv.getAdapter().getCellPosition(tabCell);
            }
        }
        return -1;
    }
    /**
     * Reads tabItems, so it works before cells are created; the index must be below getTabsCount.
     */
    public STabItem getTab(int tabIndex) {
        return tabItems.get(tabIndex);
    }

    public int getTabLayoutWidth() {
        return width;
    }

    public int getTabsCount() {
        if (tabItems != null) {
            return tabItems.size();
        }
        return 0;
    }
    /**
     * Looks up the list and indicator views from the layout the constructor inflated; the methods
     * that use them need this to have run.
     */
    public void initView() {
        srv = findViewById(R.id.srv);
        flIndicator = findViewById(R.id.fl_indicator);
        ivIndicator = findViewById(R.id.iv_indicator);

        // Without a config, the background and the overlay's initial visibility stay as inflated.
        if (tabConfig != null) {
            setBackgroundColor(tabConfig.getBackgroundColor());
            flIndicator.setVisibility(GONE);
        }

        onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                synchronized (this) {
                    // One-shot guard: width stays above 0 after the first pass, so later layout
                    // passes unregister this listener and return here.
                    if (width > 0) {
                        getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        return;
                    }
                    if (getWidth() <= 0) {
                        return;
                    }

                    // 此时可以获取到DzTabLayout宽度
                    width = getWidth();
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // Builds cells from every item collected so far, now that TabItemView can be
                    // handed a positive width.
                    if (tabItems.size() > 0) {
                        for (STabItem tabItem : tabItems) {
                            STabCell tabCell = createItemCell(tabItem);
                            // 添加Cell
                            srv.addCell(tabCell);
                        }
                    }
                    // 处理之前退出未初始化完成时选中的Cell
                    int cellSize = srv.getAllCells().size();
                    if (cellSize > 0 && currentSelected >= 0 && currentSelected < cellSize) {
                        setSelect(currentSelected);
                    }
                }
            }
        };
        // 监听DzTabLayout 实际宽度初始化完成然后创建Cell
        getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }
    public void loadView() {
        inflate(getContext(), R.layout.dzui_tab_layout, this);
    }
    /**
     * Tab clicks land here; a position with no cell is ignored, and clicking the selected tab ends
     * in onTabReselected.
     */
    @Override
    public void onItemClick(int adapterPosition) {
        if (srv.getCell(adapterPosition) != null) {
            setSelect(adapterPosition);
        }
    }

    /**
     * Walks the live list in registration order, so a listener must not add or remove listeners
     * from this callback.
     */
    public void onTabReselected(STabCell tabCell, int adapterPosition) {
        if (tabSelectedListeners == null) {
            return;
        }

        Iterator<OnTabSelectedListener> it = tabSelectedListeners.iterator();
        if (it != null) {
            while (it.hasNext()) {
                OnTabSelectedListener listener = it.next();
                if (listener != null) {
                    listener.onTabReselected(adapterPosition);
                }
            }
        }
    }

    /**
     * Iterates a copy because the pager link's setCurrentItem can fire onPageSelected
     * synchronously, which removes and re-adds that link; a live iterator would then throw
     * ConcurrentModificationException.
     */
    public void onTabSelected(STabCell tabCell, int adapterPosition) {
        if (tabSelectedListeners == null) {
            return;
        }

        Iterator<OnTabSelectedListener> it = new ArrayList<>(tabSelectedListeners).iterator();
        if (it != null) {
            while (it.hasNext()) {
                OnTabSelectedListener listener = it.next();
                if (listener != null) {
                    listener.onTabSelected(adapterPosition);
                }
            }
        }
    }

    public void onTabUnselected(STabCell lastSelectedCell, int adapterPosition) {
        if (tabSelectedListeners == null) {
            return;
        }

        Iterator<OnTabSelectedListener> it = tabSelectedListeners.iterator();
        if (it != null) {
            while (it.hasNext()) {
                OnTabSelectedListener listener = it.next();
                if (listener != null) {
                    listener.onTabUnselected(adapterPosition);
                }
            }
        }
    }

    /**
     * Clears the data and the cells together so both stay aligned.
     */
    public void removeAllTab() {
        tabItems.clear();
        srv.removeAllCells();

    }
    @Override
    public void removeOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        tabSelectedListeners.remove(onTabSelectedListener);
    }
    /**
     * Removes the same index from the data and the cells so later indices keep matching.
     */
    public void removeTab(int indexPosition) {
        tabItems.remove(indexPosition);
        srv.removeCell(indexPosition);
    }
    /**
     * LayoutParams here resolves to RelativeLayout.LayoutParams, so the overlay must sit directly
     * in a RelativeLayout and the image in a FrameLayout. Sizes take pixels or the MATCH_PARENT
     * and WRAP_CONTENT constants.
     */
    @Override
    public void setIndicatorParam(int indicatorWidth, int indicatorHeight, int indicatorImageWidth, int indicatorImageHeight) {
        LayoutParams layoutParams = (LayoutParams) flIndicator.getLayoutParams();
        layoutParams.width = indicatorWidth;
        layoutParams.height = indicatorHeight;
        flIndicator.setLayoutParams(layoutParams);

        FrameLayout.LayoutParams ivIndicatorLayoutParams = (FrameLayout.LayoutParams) ivIndicator.getLayoutParams();
        ivIndicatorLayoutParams.width = indicatorImageWidth;
        ivIndicatorLayoutParams.height = indicatorImageHeight;
        ivIndicator.setLayoutParams(ivIndicatorLayoutParams);
    }
    /**
     * Records the request, then returns early while there are no cells or the index is past the
     * last one. Otherwise there are three cases: no earlier selection (start -1), the same cell
     * (reselect only, no animation), or a different cell (unselect the old one, then select the
     * new).
     */
    @Override
    public void setSelect(int selectIndex) {
        currentSelected = selectIndex;
        ArrayList<DzRecyclerViewCell> allCells = srv.getAllCells();
        int count = allCells.size();
        if (count == 0 || selectIndex >= count) {
            // 此时还未初始化完成 不能进行动画操作 初始化完成会处理之前的Select
            return;
        }

        final STabCell currentSelectedCell = (STabCell) allCells.get(selectIndex);
        final STabCell lastSelectedCell = getLastSelectedCell();
        if (lastSelectedCell != null) {
            int lastSelectedPosition = srv.getAdapter().getCellPosition(lastSelectedCell);
            if (currentSelectedCell == lastSelectedCell) {
                // 选择的对象是已经选中的
                onTabReselected(currentSelectedCell, selectIndex);
            } else {
                // 选择的对象与已经选中的不是同一个对象
                setTabUnSelected(srv.getAdapter().getCellPosition(currentSelectedCell));
                setTabSelected(lastSelectedPosition, selectIndex);
            }
        } else {
            setTabSelected(-1, selectIndex);
        }

    }
    /**
     * Each call reruns initView; once width is set, the new layout listener removes itself on its
     * first pass without rebuilding cells.
     */
    public void setTabConfig(TabConfig tabConfig) {
        this.tabConfig = tabConfig;
        initView();
    }
    /**
     * Links both ways: selecting a tab sets the pager's current item, and selecting a page calls
     * setSelect.
     */
    public void setupWithViewPager(@Nullable final ViewPager viewPager) {
        // The link is created once, so later calls keep tab selections driving the pager passed
        // first, while each call still adds the page listener to the pager given.
        if (widthViewPagerOnTabSelectedLister == null) {
            widthViewPagerOnTabSelectedLister = new WidthViewPagerOnTabSelectedLister(viewPager);
        }
        addOnTabSelectedListener(widthViewPagerOnTabSelectedLister);
        viewPager.addOnPageChangeListener(onViewPagerPageChangeListener);
    }
    /**
     * 每调用一次更新 就等同于重新绘制一次Cell UI （耗内存注意频繁调用）
     */
    public void updateTab(int index) {
        // index is a cell position; the cell's own item is passed back so the view rebinds from
        // its current data.
        STabCell tabCell = (STabCell) srv.getCell(index);
        // 更新
        srv.updateCell(tabCell, tabCell.getViewData());
    }
    /**
     * Data for one tab, edited in place: the selection code toggles isSelected on these same
     * objects that tabItems holds.
     */
    public static class STabItem implements Serializable {
        //icon res id
        public int icon;
        // 底部指示image res id
        public int indicator;
        // tab tittle
        public String tittle = "";
        // tab title suffix text
        public String titleSuffixText = "";
        // 是否选中
        public boolean isSelected = false;

        public int getIcon() {
            return icon;
        }

        /**
         * 0 means no per-item indicator, and doScroll then falls back to the config's drawable.
         */
        public int getIndicator() {
            return indicator;
        }

        public String getTitleSuffixText() {
            return titleSuffixText;
        }

        public String getTittle() {
            return tittle;
        }

        public boolean isSelected() {
            return isSelected;
        }
        /**
         * Only the icon and title setters return the item, so only they can be chained.
         */
        public STabItem setIcon(int iconResId) {
            this.icon = iconResId;
            return this;
        }

        public void setIndicator(int bottomIndicatorResId) {
            indicator = bottomIndicatorResId;
        }

        public void setSelected(boolean selected) {
            this.isSelected = selected;
        }
        public void setTitleSuffixText(String titleSuffixText) {
            this.titleSuffixText = titleSuffixText;
        }
        public STabItem setTittle(String tittle) {
            this.tittle = tittle;
            return this;
        }
    }
    /**
     * An inner class, so each view it creates reads the enclosing layout's config and width; cells
     * are made only after width is positive.
     */
    public class STabCell extends DzRecyclerViewCell<STabItem> {
        @Override
        public View createViewByViewClass(ViewGroup contentView, Class viewClass, STabItem viewData) {
            TabItemView tabItemView = new TabItemView(contentView.getContext());
            tabItemView.setTabConfig(tabConfig);
            tabItemView.setTabLayoutWidth(getTabLayoutWidth());
            return tabItemView;
        }

        /**
         * Sets only the data flag; the view changes on the next updateCell, which doScroll issues
         * when the slide ends.
         */
        public void setSelected() {
            if (getViewData() != null) {
                STabItem itemData = getViewData();
                itemData.setSelected(true);
            }
        }
    }
    /**
     * Forwards selections to the pager; reselect and unselect do nothing.
     */
    public class WidthViewPagerOnTabSelectedLister implements OnTabSelectedListener {
        private ViewPager viewPager;

        private WidthViewPagerOnTabSelectedLister(ViewPager viewPager) {
            this.viewPager = viewPager;
        }

        @Override
        public void onTabReselected(int indexPosition) {

        }

        @Override
        public void onTabSelected(int indexPosition) {
            Log.d("DzTabLayout", "onTabSelected position=" + indexPosition);
            viewPager.setCurrentItem(indexPosition);
        }

        @Override
        public void onTabUnselected(int indexPosition) {

        }

    }
}
