package contract;

import com.tormedex.bean.BookDetailInfoResBean;

import java.util.List;

import mvp.BaseView;

/**
 * The page that lists the books of one book list (the "id" it was opened with), loaded by
 * {@link presenter.SearchBooksPresenter} a page at a time.
 */
public interface SearchBooksActivityView extends BaseView {

    /** the book list's id */
    String getBooksId();

    /** a page has come; isFirst replaces the list */
    void setBooksData(List<BookDetailInfoResBean> list, boolean isFirst);

    /** the rows changed (a book went onto the shelf) */
    void referenceAdapter();

    /** whether more pages follow */
    void setLoadMore(boolean visibility);

    /** the load that was running has ended */
    void stopReference();

    /** nothing came back */
    void showEmptyView();

    /** the network can't be reached */
    void showNoNetView();
}
