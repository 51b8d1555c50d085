package ui;

import com.iss.app.IssActivity;
import com.torsario.netbean.PayLotOrderPageBeanInfo;

import mvp.BaseView;

/** The older lot (batch) order page as its presenter sees it. */
public interface LotOrderView extends BaseView {

    IssActivity getHostActivity();

    /** The order could not be loaded. */
    void showDataError();

    /** Shows a whole-book order from the chapter. */
    void setSingleLotOrderInfo(PayLotOrderPageBeanInfo payLotOrderPageBeanInfo, boolean isFree, String chapterId);

    /** Shows the lots of the next chapters (type 1 the VIP panel). */
    void setSerialLotOrderInfo(PayLotOrderPageBeanInfo payLotOrderPageBeanInfo, boolean isFree, int type);
}
