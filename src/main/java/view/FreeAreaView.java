package view;

import com.tormedex.bean.Store.TempletInfo;

import java.util.List;

import mvp.BaseView;

/**
 * The older free area's page ({@code FreeAreaPresenter}): its channel for the reports, the templates of each page
 * (replacing or appended), the loading and load-more state, an empty answer, a failed request.
 */
public interface FreeAreaView extends BaseView {

    String getChannelID();

    String getChannelName();

    String getChannelTemID();

    String getChannelPosition();

    boolean isTargetPage();

    String getLogModule();

    void finishThisActivity();

    void setFreeAreaData(List<TempletInfo> beans, boolean isRefreshOrLoadMore);

    void dismissLoading();

    void showNoNetView();

    void showEmptyView();

    void showReturnTop();

    void stopLoadMore();
}
