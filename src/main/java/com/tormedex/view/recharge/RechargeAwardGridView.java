/*
 * Shows a block of recharge rewards in a sideways-scrolling list inside a styled card. The view
 * starts hidden and becomes visible only when setData receives a non-empty reward list. The style
 * code then picks the card background and subtitle color, and RechargeAwardAdapter gets the style
 * together with the list. The id from the last accepted data is kept so that a drag on the list
 * can be reported with it.
 */
package com.tormedex.view.recharge;

import adapter.RechargeAwardAdapter;

import decoration.GridSpacingItemDecoration;

import log.LogUtils;

import stats.StatisticsManager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.RechargeAwardInfo;

import com.tormedex.utils.ListUtils;
import util.TextViewUtils;

import java.util.HashMap;

/**
 * description ：充值奖励视图
 */
public class RechargeAwardGridView extends LinearLayout {

    public RechargeAwardAdapter adapter;
    public RecyclerView recyclerView;

    public TextView subTitleView;

    /**
     * Id of the last reward block shown. It is 0 until setData accepts data and keeps its old
     * value when later data is rejected.
     */
    public int awardId;

    public RechargeAwardGridView(Context context) {
        this(context, null);
    }

    public RechargeAwardGridView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RechargeAwardGridView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Hidden until setData receives rewards, so an empty block takes no space.
        setVisibility(View.GONE);
        initView();
        initRecycler();
    }

    /**
     * Inflates the layout and stacks its children vertically.
     */
    public final void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_recharge_award, this);
        setOrientation(LinearLayout.VERTICAL);

        recyclerView = view.findViewById(R.id.recyclerView);
        subTitleView = view.findViewById(R.id.tvDesc);
    }

    public final void initRecycler() {
        adapter = new RechargeAwardAdapter();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        // Spacing decoration built with 3 and 12dp, converted to pixels for this device.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, DimenUtils.dp2px(getContext(), 12)));
        // Stops the horizontal list from taking part in nested scrolling with its parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                LogUtils.d("onScrollStateChanged", "" + newState);
                // Fires once per drag gesture, when the state switches to dragging; flings and
                // idle states are not reported.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    trackScroll(awardId);
                }
            }
        });
    }

    public final void trackScroll(int id) {
        HashMap<String, String> item = new HashMap<>();
        item.put("id", id + "");
        StatisticsManager.getInstance().logEvent("recharge_award_scroll", item, null);
    }

    /**
     * A null info or a null or empty list hides the view and returns before awardId, colors or
     * adapter contents change.
     */
    public void setData(RechargeAwardInfo rechargeAwardInfo) {
        if (rechargeAwardInfo == null || ListUtils.isEmpty(rechargeAwardInfo.rechargeAwardList)) {
            setVisibility(View.GONE);
            return;
        }
        awardId = rechargeAwardInfo.id;
        // Style 1 gives the orange card, style 2 the pink card, and any other value the red
        // default.
        switch (rechargeAwardInfo.style) {
            case 1:
                setBackgroundResource(R.drawable.shape_equity_award_2);
                subTitleView.setTextColor(getResources().getColor(R.color.color_100_FF6606));
                break;
            case 2:
                setBackgroundResource(R.drawable.shape_equity_award_3);
                subTitleView.setTextColor(getResources().getColor(R.color.color_100_cf39b7));
                break;
            default:
                setBackgroundResource(R.drawable.shape_equity_award_1);
                subTitleView.setTextColor(getResources().getColor(R.color.color_100_f84545));
                break;
        }
        // The view is made visible before the adapter is loaded with the list.
        setVisibility(View.VISIBLE);
        adapter.setData(rechargeAwardInfo.rechargeAwardList, rechargeAwardInfo.style);

        TextViewUtils.setText(subTitleView, rechargeAwardInfo.subTitle);
    }
}
