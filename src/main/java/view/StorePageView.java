package view;

import com.tormedex.bean.Store.TempletInfo;

import java.util.List;

import mvp.BaseView;

/**
 * The older store's template page (a channel's or a column's templates, {@code StorePagePresenter}): loading, the
 * templates, an empty answer, a failed request.
 */
public interface StorePageView extends BaseView {

    void hideLoadding();

    void setTempletDatas(List<TempletInfo> templetInfos);

    void showEmptyView();

    void showNoNetView();
}
