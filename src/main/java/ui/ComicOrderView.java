package ui;

import com.iss.app.IssActivity;
import com.torsario.netbean.ComicPayOrderBeanInfo;

import mvp.BaseView;

/** The older comic chapter order page as its presenter sees it. */
public interface ComicOrderView extends BaseView {

    IssActivity getHostActivity();

    /** Shows the order; isDoubleBook: an order of several chapters. */
    void setViewOrderInfo(ComicPayOrderBeanInfo bean, boolean isDoubleBook);

    void showDataError();
}
