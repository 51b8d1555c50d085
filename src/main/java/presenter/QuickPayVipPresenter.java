package presenter;

import com.tormedex.bean.SuperMoneyBean;
import com.tormedex.bean.VipOpenListBeanInfo;
import com.tormedex.dialog.DialogLoading;
import com.tormedex.functions.rights.ui.RightsCenterActivity;
import com.tormedex.pay.Listener;

import ui.QuickPayCallback;

/**
 * An order panel's quick VIP purchase: the VIP is bought where the app sells it, its VIP page (the rights centre);
 * no order is placed here, so there is none to check afterwards.
 */
public class QuickPayVipPresenter {

    private final QuickPayCallback callback;

    public QuickPayVipPresenter(QuickPayCallback callback) {
        this.callback = callback;
    }

    public void pay(SuperMoneyBean superMoneyBean, Listener listener, String bookId) {
        RightsCenterActivity.launch(callback.getContext());
    }

    public void payAutoRenew(VipOpenListBeanInfo.VipOpenListBean vipOpenListBean, String bookId, Listener listener) {
        RightsCenterActivity.launch(callback.getContext());
    }

    /** The order placed here: none (the VIP page places its own). */
    public Object getOrderInfo() {
        return null;
    }

    public void checkOrderStatus(boolean showResult, Object orderInfo, DialogLoading loading) {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }
}
