package ui;

import com.iss.app.IssActivity;
import com.torsario.netbean.PaySingleOrderBeanInfo;

import mvp.BaseView;

/** The older single-chapter order page as its presenter sees it. */
public interface SingleOrderView extends BaseView {

    IssActivity getHostActivity();

    /** Shows the order (its chapter, price and the user's coins). */
    void setViewOrderInfo(PaySingleOrderBeanInfo payInfo, boolean showMgz);

    /** The order could not be loaded. */
    void showDataError();

    /** Closes the page, slid out when isResof. */
    void finishWithParam(boolean isResof);
}
