package presenter;

import com.iss.app.IssActivity;
import com.tormedex.bean.recharge.RechargeListBean;
import com.torsario.netbean.PayLotOrderPageBeanInfo;

import java.util.HashMap;

import quickpay.QuickPayConfig;
import vip.VipInfo;

/**
 * The older lot (batch) order page's presenter as the page and its panels see it: the order (book and the chapter
 * the lot starts at) comes from the page's intent; the panels buy a lot or top up first.
 */
public interface LotOrderPresenter {

    /** Reads the order's parameters (book, chapter) from the page's intent. */
    void parseIntent();

    void loadDefaults();

    HashMap<String, String> getParams();

    /** Shows the page's loading state. */
    void loadOrderInfo();

    /** Asks the server for the lots. */
    void requestOrderPage();

    String getBookId();

    void onDestroy();

    void bindTracker();

    void resumeTracker();

    void startMonitorPage();

    /** Whether the lots are to be asked again (the user went to top up). */
    boolean needsRefresh();

    void refreshOrder();

    /** The page is left without buying (2 the back key or the panel's close), for the given reason. */
    void exitOrder(int code, String reason);

    /** Buys the lot (after a quick top-up when afterPay). */
    void orderLot(PayLotOrderPageBeanInfo.LotOrderBean lot, boolean afterPay);

    /** Too few coins: opens the recharge page, after which the lots are asked again. */
    void toRecharge(PayLotOrderPageBeanInfo.LotOrderBean lot, String from);

    /** Opens the VIP page. */
    void openVip(int type, String id);

    /** The quick top-up the panels offer (null: none, the panel's button opens the recharge page). */
    QuickPayConfig getQuickPayConfig();

    IssActivity getHostActivity();

    /** The VIP offer made with the lots (null: none). */
    VipInfo getActivityInfo();

    /** Where the order came from, for the VIP offer's order path. */
    String getPayPathInfo();

    /** Buys the lot with the VIP offer through the pay way. */
    void submitOrder(PayLotOrderPageBeanInfo.LotOrderBean lot, RechargeListBean payWay, String orderPath);
}
