/*
 * Shows a bundle of welfare items in two interchangeable layouts, a horizontal strip and a
 * three-column grid, plus an opt-in toggle. Both adapters receive the same items. The selected
 * state of moreIcon decides which RecyclerView is visible, both on clicks and whenever data is
 * bound. Toggling the select icon writes the choice back into the shared RechargeWealsInfo and
 * asks the presenter to recompute payment through referencePay.
 */
package com.tormedex.view.recharge.superweal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import wealadapter.SimpleWealAdapter;
import wealadapter.DetailWealAdapter;

import presenter.RechargePresenterContract;

import com.aikan.R;
import com.tormedex.bean.recharge.RechargeWealsInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.FontHelper;

public class RechargeSuperWealView extends LinearLayout implements View.OnClickListener {
    public RecyclerView simpleRecycler;
    public SimpleWealAdapter simpleAdapter;
    public RecyclerView detailRecycler;
    public DetailWealAdapter detailAdapter;

    public ImageView selectIcon;
    public TextView titleText;
    public ImageView moreIcon;

    public RechargePresenterContract listPresenter;

    public RechargeWealsInfo wealsInfo;
    public long lastClickTime = 0L;

    public Context context;

    public RechargeSuperWealView(Context context) {
        this(context, null);
    }

    public RechargeSuperWealView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // initData and bindListeners depend on the recyclers and icons that initView assigns, so
        // this order is required.
        initView();
        initData();
        bindListeners();
    }

    public final void initView() {
        View root = LayoutInflater.from(context).inflate(R.layout.view_superweal, this);
        selectIcon = root.findViewById(R.id.imageview_select);
        titleText = root.findViewById(R.id.textview_title);
        FontHelper.applyFont(titleText);
        TextView subTitleText = root.findViewById(R.id.textview_subtitle);
        moreIcon = root.findViewById(R.id.imageview_more);
        simpleRecycler = root.findViewById(R.id.itemview_simple);
        // HORIZONTAL is the constant this class inherits from LinearLayout, and it has the same
        // value LinearLayoutManager expects for a horizontal list.
        simpleRecycler.setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        detailRecycler = root.findViewById(R.id.itemview_detail);
        // The expanded form lays the items out three per row.
        detailRecycler.setLayoutManager(new GridLayoutManager(context, 3));
    }

    public final void initData() {
        simpleAdapter = new SimpleWealAdapter();
        simpleRecycler.setAdapter(simpleAdapter);

        detailAdapter = new DetailWealAdapter();
        detailRecycler.setAdapter(detailAdapter);
    }

    public final void bindListeners() {
        selectIcon.setOnClickListener(this);
        moreIcon.setOnClickListener(this);
        // The text label next to moreIcon gets the same toggle behaviour through the shared case
        // in onClick.
        findViewById(R.id.textview_more).setOnClickListener(this);
    }

    /**
     * Unlike updateData, this expects a non-null wealsInfo. The visible recycler follows moreIcon,
     * so an expanded choice survives rebinding.
     */
    public void bindData(RechargeWealsInfo wealsInfo) {
        this.wealsInfo = wealsInfo;
        selectIcon.setSelected(wealsInfo.isDefaultSelected());
        simpleAdapter.addItems(wealsInfo.weals);
        detailAdapter.addItems(wealsInfo.weals);
        if (moreIcon.isSelected()) {
            simpleRecycler.setVisibility(GONE);
            detailRecycler.setVisibility(VISIBLE);
        } else {
            detailRecycler.setVisibility(GONE);
            simpleRecycler.setVisibility(VISIBLE);

        }
    }

    /**
     * A null info is still stored, so getWealsInfo then returns null and select-icon clicks are
     * ignored, while the adapters and icons keep their previous contents.
     */
    public void updateData(RechargeWealsInfo newsInfo) {
        this.wealsInfo = newsInfo;
        if (newsInfo == null) {
            return;
        }
        selectIcon.setSelected(newsInfo.isDefaultSelected());
        simpleAdapter.addItems(newsInfo.weals);
        detailAdapter.addItems(newsInfo.weals);
        if (moreIcon.isSelected()) {
            simpleRecycler.setVisibility(GONE);
            detailRecycler.setVisibility(VISIBLE);
        } else {
            detailRecycler.setVisibility(GONE);
            simpleRecycler.setVisibility(VISIBLE);
        }
    }

    public RechargeWealsInfo getWealsInfo() {
        return wealsInfo;
    }


    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // The debounce uses wall-clock time. A click at 1000 ms after an accepted one at 700 ms is
        // dropped, and one at 1200 ms goes through and becomes the new reference.
        long currentTimeMillis = System.currentTimeMillis();
        // Ignore clicks within 500 ms of the previous one
        if (currentTimeMillis - lastClickTime < 500) {
            // Dropped clicks are still reported to the tracker. lastClickTime is left alone, so
            // the window is measured from the last accepted click.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        lastClickTime = currentTimeMillis;
        switch (v.getId()) {
            case R.id.imageview_more:
            case R.id.textview_more:
                if (moreIcon.isSelected()) {
                    detailRecycler.setVisibility(GONE);
                    simpleRecycler.setVisibility(VISIBLE);
                    moreIcon.setSelected(false);
                } else {
                    simpleRecycler.setVisibility(GONE);
                    detailRecycler.setVisibility(VISIBLE);
                    moreIcon.setSelected(true);
                }
                break;
            case R.id.imageview_select:
                // Without a presenter or data, the select click does nothing, not even toggling
                // the icon.
                if (listPresenter != null && wealsInfo != null) {
                    if (selectIcon.isSelected()) {
                        selectIcon.setSelected(false);
                        // Clearing the icon stores 1 in defaultSelected and setting it stores 0,
                        // before the presenter is asked to recompute.
                        wealsInfo.defaultSelected = 1;
                    } else {
                        selectIcon.setSelected(true);
                        wealsInfo.defaultSelected = 0;
                    }
                    listPresenter.referencePay();
                }
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setListPresenter(RechargePresenterContract listPresenter) {
        this.listPresenter = listPresenter;
    }
}
