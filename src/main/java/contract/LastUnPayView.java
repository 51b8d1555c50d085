package contract;

import com.tormedex.bean.LastUnPayInfo;

import mvp.BaseView;

/** The last-unpaid-order page as its presenter sees it. */
public interface LastUnPayView extends BaseView {

    void showLoading();

    void dismissLoading();

    /** The order could not be loaded (no answer). */
    void loadFail();

    /** The last unpaid order; an empty {@code id} when there is none. */
    void returnLastUnPayInfo(LastUnPayInfo data);

    void finish();
}
