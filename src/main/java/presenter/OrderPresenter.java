package presenter;

import com.iss.app.IssActivity;
import com.torsario.netbean.PaySingleOrderBeanInfo;

import java.util.HashMap;

import quickpay.QuickPayConfig;

/**
 * The older single-chapter order page's presenter as the page and its chapter panel see it: the order (book and
 * chapter) handed over by the page's intent, asked of the server, bought, or left.
 */
public interface OrderPresenter {

    /** Reads the order's parameters (book, chapter) from the page's intent. */
    void parseIntent();

    /** Resets what the page shows before an order is loaded. */
    void loadDefaults();

    /** The order's parameters; empty when the intent names none. */
    HashMap<String, String> getParams();

    /** Shows the page as loading. */
    void loadOrderInfo();

    /** Asks the server for the order and shows it. */
    void requestOrderInfo();

    void onDestroy();

    void bindTracker();

    void resumeTracker();

    void startMonitorPage();

    /** True when the page left for a recharge and its order is to be asked again. */
    boolean needsRefresh();

    void refreshOrder();

    /** The page is left without buying (code 1 the page's own close, 2 the back key), for the given reason. */
    void exitOrder(int code, String reason);

    /** Leaves the order: closes the page (slid out when animate) when finish. */
    void closeWithFlags(int code, String reason, boolean finish, boolean animate, boolean report);

    void cancelOrder(int code, String reason, boolean finish, boolean animate, boolean report);

    /** Buys the order's chapter; autoOrder also buys the book's next chapters on its own. */
    void confirmOrder(PaySingleOrderBeanInfo orderInfo, boolean autoOrder);

    /** Too few coins: opens the recharge page; the order is asked again when the page comes back. */
    void toRecharge(PaySingleOrderBeanInfo orderInfo, String from, boolean autoOrder);

    /** Buys the order's chapter as it stands (the order retain, after the user signed in). */
    void submitOrder(int code, String reason, boolean finish, boolean animate, boolean report);

    /** Unlocks the chapter by a reward video (the order retain's video offer). */
    void orderVideo(String chapterId, boolean fromRetain);

    /** The chapter a reward video would unlock: the order's chapter. */
    String getVideoChapterId();

    IssActivity getHostActivity();

    /** Opens the VIP page (from an order panel's VIP offer). */
    void toVipPage(int type, String bookId);

    /** The quick top-up an order panel offers (null: none). */
    QuickPayConfig getQuickPayData();
}
