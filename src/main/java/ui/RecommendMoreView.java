package ui;

import com.iss.app.IssActivity;
import com.tormedex.bean.search.RecommendBook;

import mvp.BaseView;

/**
 * The page that lists all books of one search-recommend module (the module id and name it was opened with),
 * loaded by {@link presenter.SearchRecommendPresenter}.
 */
public interface RecommendMoreView extends BaseView {

    IssActivity getHostActivity();

    /** a page has come: refreshEnableFlag appends the next page, otherwise the list starts again */
    void setChaseRecommendMoreInfo(RecommendBook recommendBook, boolean refreshEnableFlag);

    void setMyTitle(String moduleName);

    void showLoadProgresss();

    void dismissProgress();

    void setPullRefreshComplete();

    /** the first page could not be had */
    void setLoadFail();

    void myFinish();
}
