package view;

import com.tormedex.bean.NoPwdPayBean;

import mvp.BaseView;

/**
 * The password-free pay page as its presenter sees it: the state the server gives, on opening and after a cancel.
 */
public interface CancelNoPwdPayView extends BaseView {

    void onOpenInfoResp(NoPwdPayBean noPwdPayBean);

    void onCancelResp(NoPwdPayBean noPwdPayBean);
}
