package ui;

import android.app.Activity;

import com.tormedex.bean.SuperMoneyBean;
import com.tormedex.bean.SuperPayWayBean;
import com.tormedex.bean.VipOpenListBeanInfo;

import mvp.BaseView;

/** An order panel's quick top-up as its VIP pay presenter sees it. */
public interface QuickPayCallback extends BaseView {

    void setSuperPayWay(SuperPayWayBean superPayWayBean);

    void setVipOpenBean(VipOpenListBeanInfo.VipOpenListBean vipOpenListBean);

    void setSelection(int type);

    void setSuperMoney(SuperMoneyBean superMoneyBean);

    SuperMoneyBean getSuperMoney();

    void setVipOpenData(VipOpenListBeanInfo vipOpenListBeanInfo);

    /** Loads a pay page (an automatic renewal's signing page) in the panel's web view. */
    void loadUrl(String url);

    Activity getHostActivity();

    void showLoaddingDialog();

    void hideLoaddingDialog();

    void showDataError(String msg);

    void showLoadProgress();

    void dissLoadProgress();

    void finishActivity();
}
