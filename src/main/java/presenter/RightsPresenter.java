package presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.dz.module.ui.view.recycler.DzRecyclerViewCell;
import com.dz.platform.common.toast.ToastUtil;
import com.ixsavik.bean.OrderBeanAlipay;
import com.ixsavik.net.RechargeRequest;
import com.ixsavik.utils.PayLog;
import com.tormedex.event.EventBusUtils;
import com.tormedex.functions.rights.model.GoodsItem;
import com.tormedex.functions.rights.model.PayItem;
import com.tormedex.functions.rights.ui.components.GoodsItemComp;
import com.tormedex.functions.rights.ui.components.PayItemComp;
import com.tormedex.functions.rights.ui.components.PayTypeTitleComp;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import listener.RightsViewListener;
import rights.RightsProvider;

/**
 * The presenter of a rights page's buying half (OpenRightsComp): the goods of the picked pay way, then the pay ways
 * ("支付方式", unless the rights type hides them with hidePayMethod "1"), as list cells, the first of each picked at
 * the start; a tap picks another goods or way. A purchase orders the goods from the server (older call 192, through
 * {@link RechargeRequest}: goods id, plan, extend, the way's type as recharge type, the goods id as rights id) and pays
 * the order's Alipay order string with the Alipay SDK, here its stand-in, which takes no payment. A paid order reloads
 * the rights centre (event 81111135).
 */
public class RightsPresenter implements GoodsItemComp.GoodsItemListener, PayItemComp.PayItemListener {

    /** Alipay's resultStatus of a payment that went through. */
    private static final String PAID = "9000";
    /** The rights centre's "reload the rights" event. */
    private static final int RIGHTS_CHANGED = 81111135;

    private final RightsProvider provider;
    private final RightsViewListener view;
    private PayItem selectedPay;
    private GoodsItem selectedItem;

    public RightsPresenter(RightsProvider provider, RightsViewListener view) {
        this.provider = provider;
        this.view = view;
        List<PayItem> pays = payItems();
        if (!pays.isEmpty()) {
            pickPay(pays.get(0));
        }
    }

    private List<PayItem> payItems() {
        List<PayItem> pays = provider.getPayItems();
        return pays == null ? Collections.<PayItem>emptyList() : pays;
    }

    private void pickPay(PayItem pay) {
        selectedPay = pay;
        List<GoodsItem> goods = pay.getPriList();
        selectedItem = goods == null || goods.isEmpty() ? null : goods.get(0);
    }

    public ArrayList<DzRecyclerViewCell> buildCells(RightsProvider rightsBean) {
        ArrayList<DzRecyclerViewCell> cells = new ArrayList<>();
        List<GoodsItem> goods = selectedPay == null || selectedPay.getPriList() == null
                ? Collections.<GoodsItem>emptyList() : selectedPay.getPriList();
        for (int i = 0; i < goods.size(); i++) {
            GoodsItem item = goods.get(i);
            item.setRightsType(rightsBean.getRightsType());
            item.setChecked(item == selectedItem);
            item.setLastGoodsItem(i == goods.size() - 1);
            cells.add(cell(GoodsItemComp.class, item));
        }
        List<PayItem> pays = payItems();
        if (!"1".equals(rightsBean.getHidePayMethod()) && !pays.isEmpty()) {
            cells.add(cell(PayTypeTitleComp.class, rightsBean.getRightsType()));
            for (int i = 0; i < pays.size(); i++) {
                PayItem pay = pays.get(i);
                pay.setRightsType(rightsBean.getRightsType());
                pay.setChecked(pay == selectedPay);
                pay.setLastPayType(i == pays.size() - 1);
                cells.add(cell(PayItemComp.class, pay));
            }
        }
        if (selectedItem != null) {
            view.setAutoPayVisible(selectedItem);
        }
        return cells;
    }

    private DzRecyclerViewCell<Object> cell(Class viewClass, Object data) {
        DzRecyclerViewCell<Object> cell = new DzRecyclerViewCell<>();
        cell.setViewClass(viewClass);
        cell.setViewData(data);
        cell.setViewListener(this);
        return cell;
    }

    private void refresh() {
        view.getRecyclerView().removeAllCells();
        view.getRecyclerView().addCells(buildCells(provider));
    }

    public GoodsItem getSelectedItem() {
        return selectedItem;
    }

    @Override
    public void onGoodsItemClick(GoodsItem goodsItem) {
        selectedItem = goodsItem;
        refresh();
    }

    @Override
    public void onItemSelected(PayItem payItem) {
        pickPay(payItem);
        refresh();
    }

    public void purchase(Activity activity, GoodsItem item) {
        if (activity == null || item == null) {
            return;
        }
        String payType = selectedPay == null ? "" : selectedPay.getType();
        new Thread(() -> {
            OrderBeanAlipay order = null;
            try {
                String json = new RechargeRequest(activity).postRecharge(item.getId(), "", "", item.getExtend(), "",
                        item.getPlan_id(), payType, "", "", item.getId(), "0", "0");
                if (!TextUtils.isEmpty(json)) {
                    order = new OrderBeanAlipay().parseJSON(new JSONObject(json));
                }
            } catch (Exception e) {
                PayLog.error(e);
            }
            Map<String, String> payResult = null;
            if (order != null && order.isSuccess() && !TextUtils.isEmpty(order.orderInfo)) {
                payResult = new PayTask(activity).payV2(order.orderInfo, true);
            }
            OrderBeanAlipay answer = order;
            Map<String, String> result = payResult;
            activity.runOnUiThread(() -> {
                if (answer == null) {
                    ToastUtil.show("网络异常，请稍后重试");
                } else if (!answer.isSuccess()) {
                    ToastUtil.show(answer.getRetMsg());
                } else if (result != null && PAID.equals(result.get("resultStatus"))) {
                    ToastUtil.show("支付成功");
                    EventBusUtils.sendMessage(RIGHTS_CHANGED);
                } else {
                    ToastUtil.show("支付未完成");
                }
            });
        }).start();
    }
}
