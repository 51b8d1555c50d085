/*
 * Card for one VIP recharge option: a group row (RechargeVipItemView) above a RecyclerView of
 * child items, inside a layout whose background shows selection and VIP state. bindData fills the
 * group row, enables its arrow, hides its divider and hands vipQyList to the adapter.
 * refreshSelection redraws the selection without rebinding, and toggleChildren switches the child
 * list between shown and gone. The presenter goes to both the adapter and the group row through
 * setPresenter, and again on each bindData.
 */
package com.tormedex.view.recharge;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.aikan.R;
import com.tormedex.bean.recharge.RechargeVipBeanInfo;
import com.tormedex.utils.DensityUtils;
import com.tormedex.utils.SharedPrefsHelper;

import presenter.RechargeVipListPresenter;

public class RechargeVipView extends LinearLayout {

    private RechargeVipAdapter adapter;

    private RecyclerView recyclerView;

    private LinearLayout flLayout;

    private RechargeVipBeanInfo itemInfo;

    private RechargeVipItemView vipItemView;

    //vip状态
    private int vipStatus;

    /**
     * The adapter and the group row are created in the constructor, so this can be called any time
     * after construction.
     */
    public void setPresenter(RechargeVipListPresenter listPresenter) {
        this.presenter = listPresenter;
        adapter.setPresenter(presenter);
        vipItemView.setListPresenter(presenter);
    }

    public RechargeVipListPresenter presenter;

    public Context context;

    public RechargeVipView(Context context) {
        this(context, null);
    }

    public RechargeVipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();

        loadVipStatus();

        onInitComplete();
    }

    private void onInitComplete() {
    }

    //获取vip状态
    private void loadVipStatus() {
        vipStatus = SharedPrefsHelper.getInstance(context).getInt("dz.sp.is.vip");
    }

    /**
     * 初始化View
     */
    private void initViews() {
        setOrientation(LinearLayout.VERTICAL);

        {
            // 15dp of padding on the left and right only.
            int padding = DensityUtils.dip2px(context, 15);
            setPadding(padding, 0, padding, 0);
        }
        View convertView = LayoutInflater.from(context).inflate(R.layout.view_rechargevip, this);
        vipItemView = (RechargeVipItemView) convertView.findViewById(R.id.itemview_group);
        recyclerView = (RecyclerView) convertView.findViewById(R.id.itemview_childes);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        flLayout = (LinearLayout) convertView.findViewById(R.id.linearlayout_fl);
        adapter = new RechargeVipAdapter();
        recyclerView.setAdapter(adapter);


    }

    /**
     * 设置最外层布局背景
     */

    private void setLinearLayoutFlStatus(RechargeVipBeanInfo rechargeVipBeanInfo) {
        // Three backgrounds: selected while VIP, selected while not VIP, and unselected whatever
        // the VIP state.
        if (rechargeVipBeanInfo.isSelected) {
            if (vipStatus == 1) {
                flLayout.setBackgroundResource(R.drawable.shape_recharge_money_vipselected);
            } else {
                flLayout.setBackgroundResource(R.drawable.shape_recharge_money_unvipselected);
            }
        } else {
            flLayout.setBackgroundResource(R.drawable.shape_recharge_money_unselect);
        }

    }

    /**
     * 绑定数据
     */
    public void bindData(RechargeVipBeanInfo rechargeVipBeanInfo) {
        itemInfo = rechargeVipBeanInfo;

        setLinearLayoutFlStatus(rechargeVipBeanInfo);
        //itemView数据加载
        vipItemView.setViewStatus(true);
        // The group row's divider starts hidden; toggleChildren shows it while the children are
        // shown.
        vipItemView.bindVipInfo(rechargeVipBeanInfo, View.GONE);
        // Passing the presenter again keeps the adapter and the group row in step; before
        // setPresenter this passes null.
        adapter.setPresenter(presenter);
        vipItemView.setListPresenter(presenter);
        adapter.setData(rechargeVipBeanInfo.vipQyList);
    }

    /**
     * 更新显示选中的条目
     */
    public void refreshSelection(RechargeVipBeanInfo rechargeVipBeanInfo) {
        setLinearLayoutFlStatus(rechargeVipBeanInfo);
        vipItemView.setImageSelectData(rechargeVipBeanInfo);
        // The adapter is always set by the constructor, so this check always passes.
        if (adapter != null) {
            adapter.refresh();
        }
    }


    /**
     * 展开，折叠
     */
    public void toggleChildren() {
        // Example: a VISIBLE list becomes GONE with the divider GONE, and a GONE list becomes
        // VISIBLE with the divider VISIBLE; INVISIBLE counts as not visible and turns VISIBLE.
        int groupVisibility = recyclerView.getVisibility();

        boolean isVisibile = (groupVisibility == View.VISIBLE);
        groupVisibility = isVisibile ? View.GONE : View.VISIBLE;
        vipItemView.setLineData(groupVisibility);

        recyclerView.setVisibility(groupVisibility);
    }

}
