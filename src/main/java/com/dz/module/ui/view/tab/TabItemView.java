/*
 * Renders one tab as a RecyclerView cell, with an optional icon, an optional indicator inside a
 * frame, and a title, all styled from a TabConfig and the bound STabItem's selected state. The
 * constructor inflates the layout and looks up the child views. setTabConfig and setTabLayoutWidth
 * must run before onCreateRecyclerViewItem, which picks the cell's width from the tab mode and
 * item count and sizes the icon and indicator once. onBindRecyclerViewItem then applies per-item
 * data on every bind, and clicks and indicator geometry go to a TabItemViewListener reached
 * through the view-listener proxy. With no TabConfig the cell wraps its content and binds change
 * nothing.
 */
package com.dz.module.ui.view.tab;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dz.module.ui.R;
import com.lanvivio.adcommon.utils.DimensionPixelUtil;
import com.dz.module.ui.view.custom.ViewListener;
import com.dz.module.ui.view.custom.ViewListenerOwner;
import com.dz.module.ui.view.custom.ViewListenerOwnerDefaults;
import com.dz.module.ui.view.recycler.DzRecyclerView;
import com.dz.module.ui.view.recycler.DzRecyclerViewCell;
import com.dz.module.ui.view.recycler.DzRecyclerViewItem;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class TabItemView extends LinearLayout implements DzRecyclerViewItem<DzTabLayout.STabItem>, ViewListenerOwner, View.OnClickListener {
    /**
     * The item bound most recently, read back by the runnable posted in onBindRecyclerViewItem to
     * tell whether the view has since been rebound.
     */
    private DzTabLayout.STabItem data;
    private ImageView ivIcon, ivIndicator;
    private FrameLayout flIndicator;
    private TextView tvTitle;
    private ViewListenerHolder viewListenerHolder;
    /**
     * Null until setTabConfig is called, and while null every styling branch in this class is
     * skipped.
     */
    private TabConfig tabConfig;
    /**
     * Width in pixels of the whole tab strip, used as the total that getTabWidth divides; it stays
     * 0 until set, so fixed and scrollable cells would then get width 0.
     */
    private int tabLayoutWidth = 0;

    public void setTabLayoutWidth(int tabLayoutWidth) {
        this.tabLayoutWidth = tabLayoutWidth;
    }

    public int getTabLayoutWidth() {
        return tabLayoutWidth;
    }

    /**
     * 根据滑动模式，计算 tabItem 宽
     *
     * @param itemCount RecyclerView 的Item 数量
     * @return item宽度
     */
    private int getTabWidth(int itemCount) {
        // Fixed mode splits the strip evenly only while there are fewer items than maxSpanSize,
        // for example 1080 / 3 = 360 with a span of 4. Otherwise fixed mode falls through, and
        // scrollable mode always falls through, to the span-based width. Wrap mode and any unknown
        // mode return WRAP_CONTENT.
        if (tabConfig != null) {
            int tabLayoutWidth = getTabLayoutWidth();
            float maxSpanSize = tabConfig.getMaxSpanSize();
            if ("fixed".equals(tabConfig.getTabMode())) {
                if (itemCount < maxSpanSize) {
                    return tabLayoutWidth / itemCount;
                }
            } else if ("scrollable".equals(tabConfig.getTabMode())) {
                // 按最大显示数量平分宽度
            } else if ("wrap".equals(tabConfig.getTabMode())) {
                return ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                return ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            // Float division truncated to int, for example 1080 / 4.0 gives 270, so each cell
            // shows a fixed fraction of the strip and extra items scroll.
            return (int) (tabLayoutWidth / maxSpanSize);
        }
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public TabItemView(@NonNull Context context) {
        this(context, null);
    }

    public TabItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor ends here, so each instance is inflated and wired exactly once.
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // loadView must come before initView, because the findViewById lookups in initView only
        // find the children once the layout has been inflated.
        loadView();
        initData();
        initView();
    }

    /**
     * These three overrides only route to the DzRecyclerViewItem default methods.
     */
    @Override
    public DzRecyclerViewCell getRecyclerCell() {
        return DzRecyclerViewItem.super.getRecyclerCell();
    }

    @Override
    public DzRecyclerView getRecyclerView() {
        return DzRecyclerViewItem.super.getRecyclerView();
    }

    @Override
    public int getRecyclerViewItemPosition() {
        return DzRecyclerViewItem.super.getRecyclerViewItemPosition();
    }

    @Override
    public ViewListenerHolder getViewListenerHolder() {
        // Created on first request and reused afterwards, so every caller shares one holder per
        // view.
        if (viewListenerHolder == null) viewListenerHolder = new ViewListenerHolder();
        return viewListenerHolder;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBindRecyclerViewItem(DzTabLayout.STabItem data, int position) {
        // Stored before anything else so that the posted rebind below can compare against the
        // latest bound item.
        this.data = data;
        if (tabConfig != null) {
            // An icon value above 0 is used as a drawable resource id. Zero or a negative value
            // hides the icon with GONE, so it takes no space.
            if (data.icon > 0) {
                ivIcon.setVisibility(VISIBLE);
                ivIcon.setImageResource(data.icon);
                // Passing the selected state lets a selector drawable switch between its selected
                // and unselected images.
                ivIcon.setSelected(data.isSelected);
            } else {
                ivIcon.setVisibility(GONE);
            }
            if (tabConfig.isShowIndicator()) {
                // A per-item indicator resource takes precedence over the drawable from the
                // config.
                if (data.getIndicator() > 0) {
                    ivIndicator.setImageResource(data.indicator);
                } else if (tabConfig.getIndicatorDrawable() != null) {
                    ivIndicator.setImageDrawable(tabConfig.getIndicatorDrawable());
                }
                // Unselected tabs use INVISIBLE rather than GONE, so the frame keeps its space and
                // selected and unselected tabs lay out at the same height.
                flIndicator.setVisibility(data.isSelected ? VISIBLE : INVISIBLE);
                if (data.isSelected) {
                    //指示器宽度：比例优先，为 item 宽 * 比例，否则取配置宽度
                    int itemWith = getWidth();
                    int arrowOffset = getWidth();
                    // Not laid out yet: bound again once the item has its width.
                    if (itemWith == 0) {
                        post(() -> {
                            // The reference check skips the rebind when the view has meanwhile
                            // been bound to a different item. If the width is still 0, nothing is
                            // posted again, so this cannot loop.
                            if (getWidth() > 0 && this.data == data) onBindRecyclerViewItem(data, position);
                        });
                    }
                    float indicatorWidthScaleValue = tabConfig.getIndicatorWidthScaleValue();
                    int indicatorWidthHeight = tabConfig.getIndicatorHeight();
                    int indicatorWidth = 0;
                    // getWidth() is 0 before the first layout pass, so a scale-based width is 0
                    // until the bind posted above runs. Example: a 240 px item with scale 0.5 gives 120.
                    if (indicatorWidthScaleValue > 0f) {
                        indicatorWidth = (int) (itemWith * indicatorWidthScaleValue);
                    } else {
                        indicatorWidth = tabConfig.getIndicatorWidth();
                    }
                    // Only wrap mode sizes the indicator here, because its cell width is known
                    // only after layout. Other modes size it once in onCreateRecyclerViewItem from
                    // the computed cell width.
                    if ("wrap".equals(tabConfig.getTabMode())) {
                        FrameLayout.LayoutParams indicatorLayoutParams = (FrameLayout.LayoutParams) ivIndicator.getLayoutParams();
                        indicatorLayoutParams.width = indicatorWidth;
                        indicatorLayoutParams.height = indicatorWidthHeight;
                        ivIndicator.setLayoutParams(indicatorLayoutParams);
                    }
                    // Runs on each bind of the selected item. The cast requires the registered
                    // listener to be a TabItemViewListener and throws ClassCastException
                    // otherwise.
                    if (getViewListenerProxy() != null) {
                        ((TabItemViewListener) getViewListenerProxy()).setIndicatorParam(itemWith, arrowOffset, indicatorWidth, indicatorWidthHeight);
                    }
                }
            } else {
                flIndicator.setVisibility(GONE);
            }
            // A null or empty title hides the text view, but the typeface and size below are still
            // applied to it.
            if (TextUtils.isEmpty(data.tittle)) {
                tvTitle.setVisibility(GONE);
            } else {

                int textColor = data.isSelected ? tabConfig.getTabTextSelectedColor() : tabConfig.getTabUnSelectedTextColor();
                tvTitle.setTextColor(textColor);
                tvTitle.setVisibility(VISIBLE);
                tvTitle.setText(data.tittle + data.getTitleSuffixText());
            }

            //字体样式
            int selectedTextStyle = data.isSelected ? tabConfig.getTabSelectedTextStyle() : tabConfig.getTabUnSelectedTextStyle();
            // A null typeface with a style makes Android use the default font family in that style
            // (normal, bold or italic).
            tvTitle.setTypeface(null, selectedTextStyle);
            // setTextSize with a plain float is interpreted in scaled pixels (sp).
            tvTitle.setTextSize(data.isSelected ? tabConfig.getTabSelectedTextSize() : tabConfig.getTabUnSelectedTextSize());
        }
    }

    @Override
    public ViewListener getViewListenerProxy() {
        return ViewListenerOwnerDefaults.getViewListenerProxy(this);
    }

    @Override
    public void setViewListener(ViewListener viewListener) {
        ViewListenerOwnerDefaults.setViewListener(this, viewListener);
    }

    /**
     * Empty hook run between loadView and initView.
     */
    public void initData() {

    }

    public void initView() {
        ivIcon = findViewById(R.id.iv_icon);
        flIndicator = findViewById(R.id.fl_indicator);
        ivIndicator = findViewById(R.id.iv_indicator);
        tvTitle = findViewById(R.id.tv_title);
        // The whole cell, not just the title or icon, receives the click.
        setOnClickListener(this);
    }

    public void loadView() {
        // Passing this as the root attaches the inflated children directly to this LinearLayout.
        inflate(getContext(), R.layout.dzuil_stab_item, this);
        // A 5 dp top padding, converted to pixels, spaces the content from the cell's top edge.
        int tabItemTopMargin = DimensionPixelUtil.dip2px(getContext(), 5);
        setPadding(0, tabItemTopMargin, 0, 0);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * Must be called before the cell is created and bound, since both onCreateRecyclerViewItem and
     * onBindRecyclerViewItem read it only at call time.
     */
    public void setTabConfig(TabConfig tabConfig) {
        this.tabConfig = tabConfig;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Reports the adapter position of the clicked cell, and the analytics tracking call below
        // runs whether or not a listener is set.
        TabItemViewListener viewListenerProxy = (TabItemViewListener) getViewListenerProxy();
        if (viewListenerProxy != null) {
            viewListenerProxy.onItemClick(getRecyclerViewItemPosition());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public RecyclerView.LayoutParams onCreateRecyclerViewItem(DzRecyclerView recyclerView, View itemView) {
        //tab item 宽高
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(getTabWidth(recyclerView.getItemCount()), RecyclerView.LayoutParams.MATCH_PARENT);
        // The width uses the adapter's item count at creation time. Cells created earlier keep
        // their width if the count changes later.
        if (tabConfig != null) {
            ImageView iconIv = findViewById(R.id.iv_icon);
            // New params replace the XML ones, so only the configured width and height are kept
            // for the icon.
            LinearLayout.LayoutParams iconIvLayoutParams =
                    new LinearLayout.LayoutParams(tabConfig.getTabImageWidth(), tabConfig.getTabImageHeight());
            iconIv.setLayoutParams(iconIvLayoutParams);

            //indicator
            if (tabConfig.isShowIndicator()) {
                FrameLayout flIndicator = findViewById(R.id.fl_indicator);
                // The cast holds because the frame is a direct child of this LinearLayout.
                LinearLayout.LayoutParams flIndicatorLayoutParams =
                        (LinearLayout.LayoutParams) flIndicator.getLayoutParams();
                flIndicatorLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                flIndicatorLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                flIndicator.setLayoutParams(flIndicatorLayoutParams);

                //动态设置指示器宽高
                if (!"wrap".equals(tabConfig.getTabMode())) {
                    ImageView ivIndicator = findViewById(R.id.iv_indicator);
                    //指示器本身
                    FrameLayout.LayoutParams ivIndicatorLayoutParams =
                            (FrameLayout.LayoutParams) ivIndicator.getLayoutParams();
                    float indicatorWidthScaleValue = tabConfig.getIndicatorWidthScaleValue();
                    //比例优先
                    int ivIndicatorWidth = 0;
                    if (indicatorWidthScaleValue > 0f) {
                        // layoutParams.width is the cell width from getTabWidth, for example 270
                        // px with scale 0.5 gives 135 px.
                        ivIndicatorWidth = (int) (layoutParams.width * indicatorWidthScaleValue);
                    } else {
                        ivIndicatorWidth = tabConfig.getIndicatorWidth();
                    }
                    // A width of 0 or less, such as when no scale is set and the configured width
                    // is 0, falls back to MATCH_PARENT, filling the frame.
                    ivIndicatorLayoutParams.width = ivIndicatorWidth > 0 ? ivIndicatorWidth : ViewGroup.LayoutParams.MATCH_PARENT;
                    ivIndicatorLayoutParams.height = tabConfig.getIndicatorHeight();
                    ivIndicator.setLayoutParams(ivIndicatorLayoutParams);
                }

                //字体大小
                TextView tvTitle = findViewById(R.id.tv_title);
                // Sets the initial unselected size only when indicators are shown. Every bind sets
                // the size again for the item's state.
                tvTitle.setTextSize(tabConfig.getTabUnSelectedTextSize());
            }

        }

        return layoutParams;
    }

    /**
     * Callbacks from a tab cell to its owner. onItemClick receives the adapter position, and
     * setIndicatorParam is called on each bind of the selected item with sizes in pixels.
     */
    public interface TabItemViewListener extends ViewListener {
        void onItemClick(int position);

        /**
         * 修改指示器宽高
         *
         * @param itemWidth             item 宽度
         * @param itemArrowOffset       箭头偏移量
         * @param indicatorWidthScale   指示器宽度
         * @param indicatorHeightScale  指示器高度
         */
        void setIndicatorParam(int itemWidth,int itemArrowOffset, int indicatorWidthScale, int indicatorHeightScale);
    }
}
