package presenter;

import com.ixsavik.constant.RechargeAction;
import com.tormedex.bean.recharge.RechargeMoneyBean;
import com.tormedex.pay.Listener;

import track.RechargeConstants;

/**
 * An order panel's quick top-up: the amount picked is topped up on the app's recharge page (with the pay way of the
 * amount); the listener hears when the recharge there is done. The amounts and pay ways come with the panel's
 * {@code QuickPayConfig}: there is nothing to ask for.
 */
public class QuickPayPresenter {

    private final BuyVipPresenter view;
    private int sourceType;

    public QuickPayPresenter(BuyVipPresenter view) {
        this.view = view;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void prepare() {
    }

    public void initData() {
    }

    public void requestData() {
    }

    public void recharge(RechargeMoneyBean moneyBean, Listener listener) {
        RechargeLauncher.launch(view.getHostActivity(), listener, RechargeConstants.RECHARGE_SOURCE, "快捷充值",
                RechargeAction.RECHARGE.ordinal(), null, null, null, moneyBean.type, null, sourceType, 0, null);
    }

    public void destroy() {
    }
}
