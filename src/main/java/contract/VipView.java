package contract;

import android.app.Activity;

import com.tormedex.bean.SuperPayWayBean;
import com.tormedex.bean.VipOpenListBeanInfo;

import mvp.BaseView;

/** A VIP open page (VIP or super VIP) as its presenter and lists see it. */
public interface VipView extends BaseView {

    /** The VIP offer: balance, vouchers and plans. */
    void showVipInfo(VipOpenListBeanInfo vipOpenListBeanInfo);

    /** The row of this index is the picked one. */
    void updateSelection(int index);

    /** What the picked plan costs and how its button pays it. */
    void showPayInfo(VipOpenListBeanInfo.VipOpenListBean vipOpenListBean, int typeAutoPay);

    void showLoading();

    void hideLoading();

    void finishPage();

    /** The page's activity while it lives, else null. */
    Activity getHostActivity();

    void onPayWaySelected(SuperPayWayBean superPayWayBean);

    /** The offer could not be loaded. */
    void showError(String info);
}
