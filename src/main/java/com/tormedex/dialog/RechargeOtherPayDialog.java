/*
 * Shows a full-width bottom sheet with other payment choices in a vertical list. bindRechargeList
 * stores the list, marks its first entry as selected, and gives that same list object to a new
 * adapter along with the presenter. getSelectedItem scans that list for the first bean flagged as
 * selected, so any flag changes made on those beans through the adapter are seen here.
 */
package com.tormedex.dialog;

import recycler.RechargeOtherPayAdapter;

import presenter.BuyVipPresenter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aikan.R;
import com.tormedex.bean.recharge.RechargeListBean;
import com.iss.app.AbsDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * 更多支付方式的弹出
 */
public class RechargeOtherPayDialog extends AbsDialog implements View.OnClickListener {
    public RecyclerView recyclerView;
    public RechargeOtherPayAdapter adapter;
    public List<RechargeListBean> rechargeList;

    /**
     * 构造方法
     *
     * @param context 上下文
     */
    public RechargeOtherPayDialog(Context context) {
        super(context, R.style.dialog_normal);
        setContentView(R.layout.dialog_recharge_other_pay);
        adjustWindow();
    }

    /**
     * 获取选中的item
     *
     * @return 选中的item
     */
    public RechargeListBean getSelectedItem() {
        // Needs bindRechargeList to have run first. It returns the first selected bean, or null if
        // none is selected.
        for (RechargeListBean bean : rechargeList) {
            if (bean.isSelected) {
                return bean;
            }
        }
        return null;
    }

    @Override
    public void initData() {

    }

    public final void adjustWindow() {
        android.view.Window dialogWindow = this.getWindow();
        if (null == dialogWindow) {
            return;
        }
        android.view.WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setAttributes(lp);

    }

    @Override
    public void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        // initView must run before bindRechargeList, because binding sets the adapter on this
        // view.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void setListener() {

    }

    /**
     * 绑定列表
     *
     * @param list            list
     * @param buyVipPresenter buyVipPresenter
     */
    public void bindRechargeList(List<RechargeListBean> list, BuyVipPresenter buyVipPresenter) {
        this.rechargeList = list;
        // The list must hold at least one bean. Other flags are left as they were passed in: for a
        // list [A, B] with B already selected, A is also set, and getSelectedItem returns A.
        list.get(0).isSelected = true;
        // Each call builds a new adapter, replacing any earlier one.
        adapter = new RechargeOtherPayAdapter(list);
        adapter.setPresenter(buyVipPresenter);
        recyclerView.setAdapter(adapter);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only records the click; nothing else happens.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
