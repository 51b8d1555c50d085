package presenter;

import com.tormedex.bean.recharge.RechargeMoneyBean;

/** What the recharge page and its views ask of the recharge presenter. */
public interface RechargePresenterContract {

    /** Loads the pay settings the page shows. */
    void loadConfig();

    /** Loads the VIP offer shown at the top of the page. */
    void loadVipInfo();

    /** Pays for the amount picked, through the pay way picked. */
    void buttonRecharge(RechargeMoneyBean moneyBean);

    /** Pays again for what the page has picked. */
    void referencePay();
}
