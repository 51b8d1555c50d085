package contract;

import com.tormedex.bean.VouchersListBean;

import java.util.List;

/**
 * The voucher list page as its presenter drives it: the loading view, the rows of each page, the
 * empty and no-network states and the end of a pull or a load of more.
 */
public interface VouchersListView {

    void showLoadProgress();

    void dismissLoadProgress();

    /** one page of rows; isRefresh when it is the first page, which replaces the rows shown */
    void setRecordList(List<VouchersListBean> recordList, boolean isRefresh);

    void setHasMore(boolean hasMore);

    void showEmptyView();

    void showNoNetView();

    /** the last page has come */
    void showAllTips();

    void stopLoadMore();
}
