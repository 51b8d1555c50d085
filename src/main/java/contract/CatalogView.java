package contract;

import com.tormedex.database.bean.BookInfo;
import com.tormedex.database.bean.CatelogInfo;

import java.util.ArrayList;

import mvp.BaseView;

/**
 * The audio book's chapter list page as its presenter ({@code presenter.CatalogPresenter}) sees it.
 */
public interface CatalogView extends BaseView {

    void bindData(ArrayList<CatelogInfo> catelogInfoArrayList);

    void setBookInfo(BookInfo bookInfoRsp);

    /** Closes the list; with isToVoice, the listening page opens on the book. */
    void finshSelfByAnim(BookInfo bookInfo, boolean isToVoice);
}
