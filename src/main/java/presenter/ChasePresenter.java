package presenter;

import com.tormedex.bean.BookSimpleBean;

/** What the last-page recommendation's book views ask of their page: a book's actions and the book read. */
public interface ChasePresenter {

    void openBookDetail(BookSimpleBean book);

    void addToShelf(BookSimpleBean book);

    void skipToReader(BookSimpleBean book);

    String getBookId();

    String getChapterId();
}
