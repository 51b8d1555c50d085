package contract;

import com.tormedex.bean.EquityAwardItemInfo;

import java.util.List;

import mvp.BaseView;

/**
 * The user's awards page as {@link presenter.UserRightsPresenter} sees it.
 */
public interface UserRightsView extends BaseView {

    /** the user's awards came */
    void setData(List<EquityAwardItemInfo> list);

    /** the user has no awards */
    void showEmptyView();

    /** the network can't be reached or the server did not answer */
    void showNoNetView();

    /** the load that was running has ended */
    void stopReference();
}
