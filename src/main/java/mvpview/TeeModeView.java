package mvpview;

import com.tormedex.bean.TeeModeBean;

import mvp.BaseView;

/**
 * A teenager-mode page that sends its password through {@link presenter.TeenModePresenter}: the answer comes back here.
 */
public interface TeeModeView extends BaseView {

    void onRequestSuccess(int what, TeeModeBean teeModeBean);
}
