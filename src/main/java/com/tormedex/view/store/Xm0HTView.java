/*
 * Builds a horizontal strip of four tab views, fixed at 36 dp tall, in which a click marks the
 * clicked tab as selected and clears the others. bindData hands each visible tab a SubTempletInfo
 * from the template and stores the adapter. A tab click then walks all four tabs, sets
 * isXm0Selected by id, tells the adapter which item was picked and redraws each tab. The presenter
 * passed to the constructor receives the click log.
 */
package com.tormedex.view.store;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import presenter.StoreActionListener;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.Store.SubTempletInfo;
import com.tormedex.bean.Store.TempletInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import adapter.StoreModuleAdapter;

import java.util.ArrayList;

public class Xm0HTView extends LinearLayout {

    public TempletInfo templetInfo;
    public Xm0HTItemView[] itemViews;

    public StoreModuleAdapter.Xm0HTAdapter adapter;

    public StoreActionListener presenter;

    public Context context;

    /**
     * initView must come before initItemClicks, which iterates the itemViews array created there.
     */
    public Xm0HTView(Context context, StoreActionListener mPresenter) {
        super(context);
        this.context = context;

        this.presenter = mPresenter;

        initView();
        initExtra();
        initItemClicks();
    }

    public final void initExtra() {
    }

    public final void initItemClicks() {
        // Listeners are attached once at construction and read the tab's current SubTempletInfo at
        // click time, so later bindData calls need no re-registration.
        for (int i = 0; i < itemViews.length; i++) {
            itemViews[i].setOnClickListener(new OnClickListener() {

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    //点击效果 adapter通知+selection
                    if (v != null && v instanceof Xm0HTItemView) {
                        // Tabs are matched by id with equals, so every tab sharing the clicked id
                        // is selected and reported to the adapter. The adapter comes from bindData
                        // and must be set before a tab is clicked. Tabs with no bound info are
                        // skipped.
                        SubTempletInfo subTempletInfo = ((Xm0HTItemView) v).getSubTempletInfo();
                        if (subTempletInfo != null && itemViews != null && itemViews.length > 0) {
                            for (int i = 0; i < itemViews.length; i++) {
                                SubTempletInfo stf = itemViews[i].getSubTempletInfo();
                                if (stf != null) {
                                    if (subTempletInfo.id.equals(stf.id)) {
                                        stf.isXm0Selected = true;
                                        adapter.onItemSelected(stf);
                                    } else {
                                        stf.isXm0Selected = false;
                                    }
                                    itemViews[i].updateSelected(stf);
                                }
                            }
                        }
                        // Logged whenever the clicked view is an item view, even when it has no
                        // bound info.
                        presenter.logTempletClick(4, 1002, templetInfo);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    public final void initView() {
        setOrientation(LinearLayout.HORIZONTAL);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);

        int paddingLeft = DimenUtils.dip2px(context, 20);
        setPadding(paddingLeft, 0, 0, 0);
        setGravity(Gravity.BOTTOM);

        View view = LayoutInflater.from(context).inflate(R.layout.view_xm0_headertitleview, this);
        // The array has four slots filled from four ids in the layout, so the strip never shows
        // more than four tabs.
        itemViews = new Xm0HTItemView[4];
        itemViews[0] = view.findViewById(R.id.itemview1);
        itemViews[1] = view.findViewById(R.id.itemview2);
        itemViews[2] = view.findViewById(R.id.itemview3);
        itemViews[3] = view.findViewById(R.id.itemview4);
    }

    /**
     * Binds items[i] to tab i for the first min(items.size(), 4) tabs and hides the rest; with two
     * items, tabs 2 and 3 become GONE, and items past the fourth are never shown. Hidden tabs keep
     * any info from an earlier bind, and the click loop still visits them.
     */
    public void bindData(TempletInfo templet, StoreModuleAdapter.Xm0HTAdapter adapter) {
        this.templetInfo = templet;
        setXm02Adapter(adapter);
        ArrayList<SubTempletInfo> items = templet.items;
        for (int i = 0; i < itemViews.length; i++) {
            if (i < items.size()) {
                itemViews[i].bindData(items.get(i));
                itemViews[i].setVisibility(View.VISIBLE);
            } else {
                itemViews[i].setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is forced to exactly 36 dp whatever the parent offers; width is measured as
        // requested.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(DimenUtils.dip2px(context, 36), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setXm02Adapter(StoreModuleAdapter.Xm0HTAdapter adapter) {
        this.adapter = adapter;
    }
}
