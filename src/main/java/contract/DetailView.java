/*
 * Declares the calls the detail page's presenter makes on its page. These cover opening the reader
 * at a text or comic chapter, redrawing the menu and shelf state, filling the page or showing it
 * empty or offline, and the loading dialog. Extending BaseView and DetailExtra, it binds the page
 * to provide their members as well.
 */
package contract;

import com.iss.app.IssActivity;
import com.tormedex.bean.BookDetailInfoResBean;
import com.tormedex.bean.BookInfoResBeanInfo;
import com.tormedex.database.bean.BookInfo;
import com.tormedex.database.bean.CatelogInfo;
import com.tormedex.database.bean.ComicCatalogInfo;

import detail.DetailExtra;
import mvp.BaseView;

/** The older book detail page as its presenter drives it. */
public interface DetailView extends BaseView, DetailExtra {

    IssActivity getHostActivity();

    void intoReaderCatelogInfo(CatelogInfo catelogInfo);

    void intoReaderComicCatelogInfo(ComicCatalogInfo comicCatalogInfo);

    void refreshMenu(BookDetailInfoResBean bookDetailInfoResBean, int isBuyBook, BookInfo bookInfo, boolean isSuccess,
                     boolean isOffline);

    void setBookShelfMenu(boolean isAdd);

    void setPageData(BookInfoResBeanInfo.BookInfoResBean bookInfoResBean);

    void showEmptyPage();

    void showNoNetView();

    void showLoadDataDialog();

    void dismissLoadDataDialog();

    void skipToCommentList();

    void initTitleColor(int color);

    void qqShareComplete();
}
