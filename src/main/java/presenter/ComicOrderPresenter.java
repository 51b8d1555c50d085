package presenter;

import com.torsario.netbean.ComicPayOrderBeanInfo;

import java.util.HashMap;

/** The older comic chapter order page's presenter as the page sees it. */
public interface ComicOrderPresenter {

    /** Reads the order's parameters (book, chapter) from the page's intent. */
    void attach();

    /** Shows the page as loading. */
    void load();

    HashMap<String, String> getParams();

    /** Asks the server for the order and shows it. */
    void loadParams();

    /** The page is left without buying (code 1 its own back or close icon, 2 the back key). */
    void finishOrder(int code, String reason);

    /** Buys the order (coins enough); autoOrder also buys the next chapters on their own. */
    void directPay(ComicPayOrderBeanInfo bean, boolean autoOrder);

    /** Too few coins: opens the recharge page; the order is asked again when it reports a recharge. */
    void orderFromPage(ComicPayOrderBeanInfo bean, String from, boolean autoOrder);

    void onResume();

    void refresh();

    boolean isNeedRefresh();

    void reload();

    void onDestroy();
}
