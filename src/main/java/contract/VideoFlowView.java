package contract;

import com.tormedex.bean.VideoFlowBean;

import mvp.BaseView;

/**
 * A page that shows the book-video list pages {@link presenter.ListPlayPresenter} loads.
 */
public interface VideoFlowView extends BaseView {

    /** a page has come; refresh is true for the first page */
    void setVideoFlowData(VideoFlowBean videoFlowBean, boolean refresh);

    /** whether more pages follow */
    void setLoadMore(boolean hasMore);

    /** the load that was running has ended */
    void stopReference();

    /** nothing came back */
    void showEmptyView();

    /** the network can't be reached */
    void showNoNetView();
}
