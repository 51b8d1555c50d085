/*
 * Shows a vertical panel whose RecyclerView lists VIP gift tips horizontally, 8 dp apart. The
 * constructor inflates the layout, configures the list and then creates the adapter, in that
 * order, since each step uses what the one before set up. setTips shows the panel and gives the
 * tips to the adapter when there are any, and hides the panel otherwise.
 */
package com.tormedex.view.vip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.adapter.VipTopViewGiftTipAdapter;
import com.tormedex.bean.VipOpenListBeanInfo;
import com.tormedex.view.shelf.SelfTopAdapterLinearLayoutManager;

import java.util.ArrayList;

import decoration.SpaceItemDecoration;

public class VipGiftTipTopView extends LinearLayout {

    public RecyclerView recyclerView;
    public VipTopViewGiftTipAdapter adapter;

    public VipGiftTipTopView(Context context) {
        this(context, null);
    }

    public VipGiftTipTopView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VipGiftTipTopView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
        setupViews();
        initAdapter();
        initData();
    }

    public final void inflateLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_vip_gift_tip_top_view, this);
    }

    public final void setupViews() {
        setOrientation(VERTICAL);
        setFocusableInTouchMode(true);
        setFocusable(true);
        setBackgroundResource(R.drawable.bg_vip_gift_tip_top_view);
        TextView tvVipTip = (TextView) findViewById(R.id.tv_vip_tip);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        SelfTopAdapterLinearLayoutManager linearLayoutManager = new SelfTopAdapterLinearLayoutManager(getContext(), true);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(DimenUtils.dip2px(getContext(), 8));
        recyclerView.addItemDecoration(itemDecoration);

    }

    /**
     * Uses the recyclerView found in setupViews, so it must run after that method.
     */
    public final void initAdapter() {
        adapter = new VipTopViewGiftTipAdapter(getContext());
        recyclerView.setAdapter(adapter);
    }

    public final void initData() {

    }


    public void setTips(final ArrayList<VipOpenListBeanInfo.VipTopTipBean> vipTopTips) {
        // A null or empty list hides the whole panel with GONE.
        if (vipTopTips != null && vipTopTips.size() != 0) {
            setVisibility(VISIBLE);
            if (adapter != null) {
                // The refresh is posted to the RecyclerView's message queue, so it runs after the
                // current layout or scroll pass instead of during it.
                adapter.addItems(vipTopTips);
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyDataSetChanged();
                    }
                });
            }
            return;
        }
        setVisibility(GONE);
    }
}
