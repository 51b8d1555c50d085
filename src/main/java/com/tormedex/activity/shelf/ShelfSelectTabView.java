/*
 * Builds a row of shelf tabs whose look is picked when the view is built by FeatureSwitch checks,
 * and reports tab taps to a listener. initView inflates one of several layouts and grabs its child
 * views. bindData or refreshTabStatus then set the list and selected index and call updateData,
 * which runs the matching initDataStyle method to rebuild the tab views and the indicator. A tap
 * updates currentSelectIndex, restyles the tabs with the matching setSelectTabByIndex variant,
 * moves the indicator and notifies the listener, then repeats the same steps on bindOtherTabView
 * so two instances stay in step. syncOtherTabView links two instances and lets an empty one take
 * the other's data.
 */
package com.tormedex.activity.shelf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.view.LineIndicatorView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.FeatureSwitch;

import java.util.ArrayList;
import java.util.List;

/**
 * The layout chain in initView and the dispatch chain in updateData test the switches in the same
 * order, so a new style must be added to both for its builder to find the views it needs.
 */
public class ShelfSelectTabView extends LinearLayout {
    /**
     * tab改变点击监听
     */
    private TabChangeClickListener tabChangeClickListener;
    /**
     * Peer instance that mirrors taps made here. It is set by syncOtherTabView, and while it is
     * non-null, taps and refreshTabStatus also update its index, styling, indicator and listener.
     */
    public ShelfSelectTabView bindOtherTabView;

    /**
     * Held by reference: bindData stores the caller's list, so after syncOtherTabView two views
     * can hold the same list.
     */
    private List<ShelfTabBean> tabData = new ArrayList<>();
    /**
     * Index into tabData of the selected tab. Posted indicator runnables read it when they run,
     * not when they are posted.
     */
    private int currentSelectIndex = 0;

    /**
     * Parallel to tabData: entry i is the text view for tabData item i, even in styles where an
     * icon view sits between texts in llTabBox.
     */
    private List<TextView> tvTabs = new ArrayList<TextView>();

    /**
     * Stays -1 until syncOtherTabView writes the given position to both linked views.
     */
    public int itemPosition = -1;

    private LinearLayout llTabBox;
    /**
     * Both stay null in style 3, which builds its two tabs from llTab1 and llTab2 instead.
     */
    private LineIndicatorView lineIndicatorView;

    /**
     * style3
     */
    private ImageView ivTab1;
    /**
     * Fixed two-tab views used only by style 3; in the other styles they stay null.
     */
    private ImageView ivTab2;
    private LinearLayout llTab1;
    private LinearLayout llTab2;
    private TextView tvTab1;
    private TextView tvTab2;

    public ShelfSelectTabView(Context context) {
        this(context, null);
    }

    /**
     * Inflation depends on FeatureSwitch at construction, so the chosen style is fixed for the
     * life of the view.
     */
    public ShelfSelectTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }


    /**
     * Decodes a drawable scaled by a target value. The second argument is used as the resource id,
     * and the first as the target density.
     */
    private Bitmap getBitmap(int dstWidth, int dstHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), dstHeight, options);
        int inDensity = options.outWidth;
        options.inJustDecodeBounds = false;
        // BitmapFactory scales by inTargetDensity divided by inDensity, which here is the target
        // over the measured width. For example, a measured width of 70 with a target of 105 gives
        // a factor of 1.5.
        options.inDensity = inDensity;
        options.inTargetDensity = dstWidth;
        return BitmapFactory.decodeResource(getResources(), dstHeight, options);
    }


    /**
     * Rebuilds equal-width tabs. It clears the old views, makes one weighted box per item holding
     * its text and an optional icon, wires the clicks, then styles the current selection. It is
     * used for style 1, style 6 and its variant, and style 18 when useStyle1Tabs is on.
     */
    private void initDataStyle1() {
        //务必注意  中间的文字放置在TextView上面
        llTabBox.removeAllViews();
        tvTabs.clear();
        for (int i = 0; i < tabData.size(); i++) {
            LinearLayout llBox = new LinearLayout(getContext());
            // Width 0 with weight 1 splits llTabBox evenly, so three tabs each get a third.
            llBox.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            llBox.setGravity(Gravity.CENTER);


            final TextView tvTab = new TextView(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);

            tvTab.setLayoutParams(layoutParams);
            tvTab.setGravity(Gravity.CENTER);
            tvTab.setText(tabData.get(i).getTabName());
            tvTab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tvTab.setTextColor(getResources().getColor(R.color.color_666666));
            // Captured per iteration so each listener keeps its own index.
            final int index = i;

            tvTab.setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Stored first so a later updateData rebuild keeps this tab selected.
                    currentSelectIndex = index;
                    setSelectTabByIndex(index);
                    lineIndicatorView.setCurrentPosition(index);
                    if (tabChangeClickListener != null) {
                        tabChangeClickListener.onTabChanged(index, tabData.get(index));
                    }
                    // Mirrors the tap onto the peer. The peer's listener receives this view's
                    // tabData item, so the two lists are assumed to match by index.
                    if (bindOtherTabView != null) {
                        bindOtherTabView.currentSelectIndex = index;
                        bindOtherTabView.setSelectTabByIndex(index);
                        bindOtherTabView.lineIndicatorView.setCurrentPosition(index);
                        if (bindOtherTabView.tabChangeClickListener != null) {
                            bindOtherTabView.tabChangeClickListener.onTabChanged(index, tabData.get(index));
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            llBox.addView(tvTab);
            tvTabs.add(tvTab);

            // A value of -1 marks a tab without an icon.
            if (tabData.get(i).getTabImage() != -1) {
                // Shifts the text by 9dp, half of 18dp, only when an icon follows. The 15dp icon
                // plus its 3dp margin also total 18dp.
                layoutParams.setMarginStart(DimenUtils.dp2px(getContext(), 18) / 2);
                // The params are set again after the margin change so the view lays out with it.
                tvTab.setLayoutParams(layoutParams);

                ImageView ivTabImage = new ImageView(getContext());
                LinearLayout.LayoutParams ivTabLayoutParams = new LinearLayout.LayoutParams(DimenUtils.dp2px(getContext(), 15), DimenUtils.dp2px(getContext(), 15));
                ivTabLayoutParams.setMarginStart(DimenUtils.dp2px(getContext(), 3));
                ivTabImage.setLayoutParams(ivTabLayoutParams);
                ivTabImage.setScaleType(ImageView.ScaleType.FIT_XY);
                ivTabImage.setBackgroundResource(tabData.get(i).getTabImage());
                llBox.addView(ivTabImage);
            }
            llTabBox.addView(llBox);
        }
        // Deferred through the view's message queue, so the count is set after this method has
        // added all the tabs. The index is read when the runnable runs.
        lineIndicatorView.post(new Runnable() {
            @Override
            public void run() {
                //这里保证tabdata能计算进去
                lineIndicatorView.setPositionCount(tvTabs.size(), currentSelectIndex);
            }
        });
        setSelectTabByIndex(currentSelectIndex);
    }


    /**
     * Rebuilds left-packed tabs for style 10. Tabs wrap their text and sit 22dp apart, unselected
     * text uses the 64 color, and an optional icon sits as a sibling right after its tab in
     * llTabBox.
     */
    private void initDataStyle10() {
        //务必注意  中间的文字放置在TextView上面
        llTabBox.removeAllViews();
        tvTabs.clear();
        for (int i = 0; i < tabData.size(); i++) {
            final TextView tvTab = new TextView(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            // The first tab has no leading gap; each later tab gets 22dp.
            if (i != 0) {
                layoutParams.setMarginStart(DimenUtils.dp2px(getContext(), 22));
            }
            tvTab.setLayoutParams(layoutParams);
            tvTab.setGravity(Gravity.CENTER);
            tvTab.setText(tabData.get(i).getTabName());
            tvTab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tvTab.setTextColor(getResources().getColor(R.color.color_64_000000));
            final int finalI = i;
            tvTab.setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    currentSelectIndex = finalI;
                    setSelectTabByIndexStyle10(finalI);
                    // The indicator is placed from the tab view itself, since tab widths vary with
                    // their text.
                    lineIndicatorView.setCurrentPositionByTab(tvTab);
                    if (tabChangeClickListener != null) {
                        tabChangeClickListener.onTabChanged(finalI, tabData.get(finalI));
                    }
                    if (bindOtherTabView != null) {
                        bindOtherTabView.currentSelectIndex = finalI;
                        bindOtherTabView.setSelectTabByIndexStyle10(finalI);
                        // The peer is handed this view's TextView, not its own, so its indicator
                        // is positioned from this view's tab.
                        bindOtherTabView.lineIndicatorView.setCurrentPositionByTab(tvTab);
                        if (bindOtherTabView.tabChangeClickListener != null) {
                            bindOtherTabView.tabChangeClickListener.onTabChanged(finalI, tabData.get(finalI));
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            llTabBox.addView(tvTab);
            tvTabs.add(tvTab);

            // The icon is added to llTabBox directly, so once any icon exists, llTabBox child
            // indices no longer match tvTabs indices.
            if (tabData.get(i).getTabImage() != -1) {
                ImageView ivTabImage = new ImageView(getContext());
                LinearLayout.LayoutParams ivTabLayoutParams = new LinearLayout.LayoutParams(DimenUtils.dp2px(getContext(), 15), DimenUtils.dp2px(getContext(), 15));
                ivTabLayoutParams.setMarginStart(DimenUtils.dp2px(getContext(), 3));
                ivTabImage.setLayoutParams(ivTabLayoutParams);
                ivTabImage.setScaleType(ImageView.ScaleType.FIT_XY);
                ivTabImage.setBackgroundResource(tabData.get(i).getTabImage());
                llTabBox.addView(ivTabImage);
            }
        }
        // Runs 100ms later and needs currentSelectIndex to index an entry of tvTabs at that time.
        lineIndicatorView.postDelayed(new Runnable() {
            @Override
            public void run() {
                //这里保证tabdata能计算进去
                lineIndicatorView.setPositionByTab(tvTabs.get(currentSelectIndex));
            }
        }, 100);
        setSelectTabByIndexStyle10(currentSelectIndex);
    }


    /**
     * Fills the two fixed tabs from the first two items; later items are ignored. The listeners
     * are set again on each call, replacing the previous ones.
     */
    private void initDataStyle3() {
        for (int i = 0; i < tabData.size(); i++) {
            ShelfTabBean tabBean = tabData.get(i);
            if (i == 0) {
                tvTab1.setText(tabBean.getTabName());
                if (tabBean.getTabImage() == -1) {
                    ivTab1.setVisibility(GONE);
                } else {
                    ivTab1.setVisibility(VISIBLE);
                    ivTab1.setBackgroundResource(tabBean.getTabImage());
                }
            } else if (i == 1) {
                tvTab2.setText(tabBean.getTabName());
                if (tabBean.getTabImage() == -1) {
                    ivTab2.setVisibility(GONE);
                } else {
                    ivTab2.setVisibility(VISIBLE);
                    ivTab2.setBackgroundResource(tabBean.getTabImage());
                }
            }
        }
        setSelectTabByIndexStyle3(currentSelectIndex);
        // Each click sets the field before the shared handler, so a rebuild keeps the choice.
        llTab1.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                currentSelectIndex = 0;
                onTabClickStyle3(currentSelectIndex);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        llTab2.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                currentSelectIndex = 1;
                onTabClickStyle3(currentSelectIndex);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * The parameter hides the field of the same name, and callers set the field first. Style 3 has
     * no indicator, so only the styling and the listener call are mirrored to the peer.
     */
    private void onTabClickStyle3(int currentSelectIndex) {
        setSelectTabByIndexStyle3(currentSelectIndex);
        if (tabChangeClickListener != null) {
            tabChangeClickListener.onTabChanged(currentSelectIndex, tabData.get(currentSelectIndex));
        }
        if (bindOtherTabView != null) {
            bindOtherTabView.currentSelectIndex = currentSelectIndex;
            bindOtherTabView.setSelectTabByIndexStyle3(currentSelectIndex);
            if (bindOtherTabView.tabChangeClickListener != null) {
                bindOtherTabView.tabChangeClickListener.onTabChanged(currentSelectIndex, tabData.get(currentSelectIndex));
            }
        }
    }

    /**
     * Same left-packed layout as style 10 but with gray text. It is used for style 5 and for style
     * 18 without useStyle1Tabs, and FeatureSwitch.isStyle5 picks which selection colors apply,
     * both when building and on tap.
     */
    private void initDataStyle5() {

        //务必注意  中间的文字放置在TextView上面
        llTabBox.removeAllViews();
        tvTabs.clear();
        for (int i = 0; i < tabData.size(); i++) {
            final TextView tvTab = new TextView(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            if (i != 0) {
                layoutParams.setMarginStart(DimenUtils.dp2px(getContext(), 22));
            }
            tvTab.setLayoutParams(layoutParams);
            tvTab.setGravity(Gravity.CENTER);
            tvTab.setText(tabData.get(i).getTabName());
            tvTab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tvTab.setTextColor(getResources().getColor(R.color.color_9BA3AB));
            final int index = i;

            tvTab.setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    currentSelectIndex = index;
                    // The choice is made again on every tap, matching the one made at build time.
                    if (FeatureSwitch.isStyle5()) {
                        setSelectTabByIndexStyle5(index);
                    } else {
                        setSelectTabByIndexStyle18(index);
                    }
                    lineIndicatorView.setCurrentPositionByTab(tvTab);
                    if (tabChangeClickListener != null) {
                        tabChangeClickListener.onTabChanged(index, tabData.get(index));
                    }
                    if (bindOtherTabView != null) {
                        bindOtherTabView.currentSelectIndex = index;
                        if (FeatureSwitch.isStyle5()) {
                            bindOtherTabView.setSelectTabByIndexStyle5(index);
                        } else {
                            bindOtherTabView.setSelectTabByIndexStyle18(index);
                        }

                        bindOtherTabView.lineIndicatorView.setCurrentPositionByTab(tvTab);
                        if (bindOtherTabView.tabChangeClickListener != null) {
                            bindOtherTabView.tabChangeClickListener.onTabChanged(index, tabData.get(index));
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            llTabBox.addView(tvTab);
            tvTabs.add(tvTab);

            if (tabData.get(i).getTabImage() != -1) {
                ImageView ivTabImage = new ImageView(getContext());
                LinearLayout.LayoutParams ivTabLayoutParams = new LinearLayout.LayoutParams(DimenUtils.dp2px(getContext(), 15), DimenUtils.dp2px(getContext(), 15));
                ivTabLayoutParams.setMarginStart(DimenUtils.dp2px(getContext(), 3));
                ivTabImage.setLayoutParams(ivTabLayoutParams);
                ivTabImage.setScaleType(ImageView.ScaleType.FIT_XY);
                ivTabImage.setBackgroundResource(tabData.get(i).getTabImage());
                llTabBox.addView(ivTabImage);
            }
        }

        // Same deferred placement as style 10; currentSelectIndex must index an entry of tvTabs
        // when this runs.
        lineIndicatorView.postDelayed(new Runnable() {
            @Override
            public void run() {
                //这里保证tabdata能计算进去
                lineIndicatorView.setPositionByTab(tvTabs.get(currentSelectIndex));
            }
        }, 100);

        if (FeatureSwitch.isStyle5()) {
            setSelectTabByIndexStyle5(currentSelectIndex);
        } else {
            setSelectTabByIndexStyle18(currentSelectIndex);
        }
    }


    /**
     * Replaces the list and selection and rebuilds at once. Only this view is rebuilt; the peer is
     * untouched.
     */
    public void bindData(List<ShelfTabBean> data, int currentSelectIndex) {
        this.tabData = data;
        this.currentSelectIndex = currentSelectIndex;
        updateData();
    }


    public List<ShelfTabBean> getTabData() {
        return tabData;
    }


    /**
     * True once a peer is set; syncOtherTabView uses it to skip pairs that are already linked.
     */
    public boolean isSyncOtherView() {
        return bindOtherTabView != null;
    }

    /**
     * Selects the tab whose tabMode equals the given mode, then rebuilds this view and its peer.
     * Every item is checked, so with duplicate modes the last match wins, and with no match the
     * old index is kept. For modes [1,2,2] and tabMode 2, the index becomes 2.
     */
    public void refreshTabStatus(int tabMode) {
        for (int index = 0; index < tabData.size(); index++) {
            ShelfTabBean item = tabData.get(index);
            if (tabMode == item.getTabMode()) {
                currentSelectIndex = index;
            }
        }
        updateData();
        if (bindOtherTabView != null) {
            // The peer gets the index but rebuilds from its own list.
            bindOtherTabView.currentSelectIndex = currentSelectIndex;
            bindOtherTabView.updateData();
        }
    }


    /**
     * Style 1 look: the selected tab is 18dp, bold and dark, and the rest are 16dp, normal and
     * gray. An index outside 0 to size-1 leaves every tab styled as unselected.
     */
    public void setSelectTabByIndex(int index) {
        for (int i = 0; i < tvTabs.size(); i++) {
            TextView tvTab = tvTabs.get(i);
            if (i == index) {
                tvTab.setTextColor(getResources().getColor(R.color.color_100_222222));
                tvTab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                tvTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tvTab.setTextColor(getResources().getColor(R.color.color_666666));
                tvTab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                tvTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    /**
     * Style 10 look: all tabs stay 18dp, so only color and weight mark the selected one.
     */
    public void setSelectTabByIndexStyle10(int index) {
        for (int i = 0; i < tvTabs.size(); i++) {
            TextView tvTab = tvTabs.get(i);
            if (i == index) {
                tvTab.setTextColor(getResources().getColor(R.color.color_000000));
                tvTab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                tvTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tvTab.setTextColor(getResources().getColor(R.color.color_64_000000));
                tvTab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                tvTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    /**
     * Style 18 look on the style 5 layout: the sizes are the same, with a darker gray for
     * unselected tabs.
     */
    public void setSelectTabByIndexStyle18(int index) {
        for (int i = 0; i < tvTabs.size(); i++) {
            TextView tvTab = tvTabs.get(i);
            if (i == index) {
                tvTab.setTextColor(getResources().getColor(R.color.color_100_222222));
                tvTab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                tvTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tvTab.setTextColor(getResources().getColor(R.color.color_100_666666));
                tvTab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                tvTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    /**
     * Style 5 look, using the same two colors initDataStyle5 uses for unselected text and the
     * selected one.
     */
    public void setSelectTabByIndexStyle5(int index) {
        for (int i = 0; i < tvTabs.size(); i++) {
            TextView tvTab = tvTabs.get(i);
            if (i == index) {
                tvTab.setTextColor(getResources().getColor(R.color.color_ff3a4a5a));
                tvTab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                tvTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tvTab.setTextColor(getResources().getColor(R.color.color_9BA3AB));
                tvTab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                tvTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }


    /**
     * Picks one layout by testing the switches in order, and the first match wins. If none
     * matches, nothing is inflated and the child fields stay null.
     */
    private void initView(AttributeSet attrs) {
        this.setClickable(true);
        setBackgroundResource(R.color.white);
        setOrientation(LinearLayout.VERTICAL);
        // Full width by default; the style 5/10 and style 18 wrap-content paths replace it.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (FeatureSwitch.isStyle1()) {
            // Attaches the inflated layout to this view as its child.
            LayoutInflater.from(getContext()).inflate(R.layout.view_shelf_select_tab_item, ShelfSelectTabView.this);
            llTabBox = findViewById(R.id.llTabBox);
            lineIndicatorView = findViewById(R.id.lineIndicatorView);
        } else if (FeatureSwitch.isStyle6() || FeatureSwitch.isStyle6Variant()) {
            LayoutInflater.from(getContext()).inflate(R.layout.view_shelf_select_tab_style6_item, ShelfSelectTabView.this);
            llTabBox = findViewById(R.id.llTabBox);
            lineIndicatorView = findViewById(R.id.lineIndicatorView);
        } else if (FeatureSwitch.isStyle3()) {
            LayoutInflater.from(getContext()).inflate(R.layout.view_shelf_select_tab_style3_item, ShelfSelectTabView.this);
            llTab1 = findViewById(R.id.llTab1);
            llTab2 = findViewById(R.id.llTab2);
            tvTab1 = findViewById(R.id.tvTab1);
            tvTab2 = findViewById(R.id.tvTab2);
            ivTab1 = findViewById(R.id.ivTab1);
            ivTab2 = findViewById(R.id.ivTab2);
        } else if (FeatureSwitch.isStyle5() || FeatureSwitch.isStyle10()) {
            if (FeatureSwitch.isStyle10()) {
                //风格10需要这个背景
                this.setBackgroundResource(R.color.color_fee03e);
            }
            setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            LayoutInflater.from(getContext()).inflate(R.layout.view_shelf_select_tab_style5_item, ShelfSelectTabView.this);
            llTabBox = findViewById(R.id.llTabBox);
            lineIndicatorView = findViewById(R.id.lineIndicatorView);
            if (FeatureSwitch.isStyle5()) {
                // The indicator image is decoded from indicator_style5 with a 35dp target.
                lineIndicatorView.setIndicatorBitmap(getBitmap(DimenUtils.dp2px(getContext(), 35), R.drawable.indicator_style5));
            } else if (FeatureSwitch.isStyle10()) {
                // Style 10 uses a 4dp-high, full-width indicator instead of a bitmap.
                lineIndicatorView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, DimenUtils.dp2px(getContext(), 4)));
            }
        } else if (FeatureSwitch.isStyle18()) {
            if (FeatureSwitch.useStyle1Tabs()) {
                LayoutInflater.from(getContext()).inflate(R.layout.view_shelf_select_tab_item, ShelfSelectTabView.this);
                llTabBox = findViewById(R.id.llTabBox);
                lineIndicatorView = findViewById(R.id.lineIndicatorView);
            } else {
                setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                LayoutInflater.from(getContext()).inflate(R.layout.view_shelf_select_tab_style5_item, ShelfSelectTabView.this);
                llTabBox = findViewById(R.id.llTabBox);
                lineIndicatorView = findViewById(R.id.lineIndicatorView);
                // Same as style 5 but with indicator_style18 and a 24dp target.
                lineIndicatorView.setIndicatorBitmap(getBitmap(DimenUtils.dp2px(getContext(), 24), R.drawable.indicator_style18));
            }

        }
    }

    /**
     * Index 0 selects tab 1. Any other value, including negatives, selects tab 2, giving it the
     * right-hand background and clearing tab 1's.
     */
    public void setSelectTabByIndexStyle3(int index) {
        //tab1 选中时字体加粗并显示左侧背景
        if (index == 0) {
            tvTab1.setTextColor(getResources().getColor(R.color.color_E1324D));
            tvTab1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            llTab1.setBackgroundResource(R.drawable.bg_shelf_tab_left);
            tvTab2.setTextColor(getResources().getColor(R.color.color_AA9A9E));
            tvTab2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            llTab2.setBackgroundResource(R.color.transparent);
        } else {
            tvTab2.setTextColor(getResources().getColor(R.color.color_E1324D));
            tvTab2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            llTab2.setBackgroundResource(R.drawable.bg_shelf_tab_right);
            tvTab1.setTextColor(getResources().getColor(R.color.color_AA9A9E));
            tvTab1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            llTab1.setBackgroundResource(R.color.transparent);
        }
    }


    public void setTabChangeClickListener(TabChangeClickListener tabChangeClickListener) {
        this.tabChangeClickListener = tabChangeClickListener;
    }


    /**
     * Links two views both ways and fills the empty one from the other. If both already have a
     * peer, it returns at once. Otherwise each side keeps any existing peer and takes the other
     * view only when it has none.
     */
    public void syncOtherTabView(ShelfSelectTabView otherTabView, int position) {
        /**
         * 既有种
         * Tab1=Tab2
         * Tab1=null  & Tab2 = null
         * Tab1=null  & Tab2 != null
         * Tab1!=Null & Tab2 = null
         */
        if (isSyncOtherView() && otherTabView.isSyncOtherView()) {
            return;
        }
        if (this.bindOtherTabView == null) {
            this.bindOtherTabView = otherTabView;
        }
        if (otherTabView.bindOtherTabView == null) {
            otherTabView.bindOtherTabView = this;
        }
        // The position is written to this view and to its peer, which is otherTabView only if this
        // view had no peer before.
        this.itemPosition = position;
        this.bindOtherTabView.itemPosition = position;

        // Data flows only into an empty side: if A is empty and B has 3 tabs, A binds B's list and
        // index. If both have data or both are empty, nothing is bound.
        if (this.tabData.isEmpty() && !otherTabView.tabData.isEmpty()) {
            bindData(otherTabView.tabData, otherTabView.currentSelectIndex);
        }

        // Both checks run, but once the first one fills this view, the second finds both sides
        // non-empty.
        if (otherTabView.tabData.isEmpty() && !this.tabData.isEmpty()) {
            otherTabView.bindData(this.tabData, this.currentSelectIndex);
        }
    }


    /**
     * Runs the builder for the active style: style 6 and its variant share the style 1 builder,
     * and style 18 picks style 1 or style 5 by useStyle1Tabs. With no matching switch, it does
     * nothing.
     */
    public void updateData() {
        if (FeatureSwitch.isStyle1()) {
            initDataStyle1();
        } else if (FeatureSwitch.isStyle6() || FeatureSwitch.isStyle6Variant()) {
            initDataStyle1();
        } else if (FeatureSwitch.isStyle3()) {
            initDataStyle3();
        } else if (FeatureSwitch.isStyle5()) {
            initDataStyle5();
        } else if (FeatureSwitch.isStyle10()) {
            initDataStyle10();
        } else if (FeatureSwitch.isStyle18()) {
            if (FeatureSwitch.useStyle1Tabs()) {
                initDataStyle1();
            } else {
                initDataStyle5();
            }

        }
    }


    //tab改变点击监听
    public interface TabChangeClickListener {
        /**
         * Callers pass the tapped index and that index's item from the tapping view's list.
         */
        void onTabChanged(int position, ShelfTabBean shelfTabBean);
    }


    /**
     * Tab 数据
     */
    public static class ShelfTabBean {
        /**
         * The name shown as the tab text.
         */
        private String tabName;
        /**
         * Drawable resource id set as the icon background, or -1 for no icon.
         */
        private int tabImage;
        /**
         * Key that refreshTabStatus matches to pick the selected tab.
         */
        private int tabMode;

        //Tab名称 选中图标

        public ShelfTabBean(String tabName, int tabImage, int tabMode) {
            this.tabName = tabName;
            this.tabImage = tabImage;
            this.tabMode = tabMode;
        }

        public int getTabImage() {
            return tabImage;
        }

        public void setTabImage(int tabImage) {
            this.tabImage = tabImage;
        }


        public String getTabName() {
            return tabName;
        }

        public void setTabName(String tabName) {
            this.tabName = tabName;
        }

        public int getTabMode() {
            return tabMode;
        }

        public void setTabMode(int tabMode) {
            this.tabMode = tabMode;
        }
    }
}
