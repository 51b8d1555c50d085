package contract;

import com.iss.app.IssActivity;
import com.tormedex.bean.BookInfoResBeanInfo;
import com.tormedex.bean.ComicChapterBeanInfo;
import com.tormedex.database.bean.CatelogInfo;
import com.tormedex.database.bean.ComicCatalogInfo;

/** The older comic chapter list page as its presenter drives it. */
public interface ComicDetailChapterView {

    /** A page of chapters (and, on the first load, the blocks); toBlockBean is the block the load was asked for. */
    void addItem(ComicChapterBeanInfo comicChapterBeanInfo, boolean isFirstLoad, BookInfoResBeanInfo.BlockBean toBlockBean);

    void intoReaderCatelogInfo(CatelogInfo catelogInfo);

    void intoReaderComicCatelogInfo(ComicCatalogInfo catelogInfo);

    IssActivity getHostActivity();

    android.content.Context getContext();

    String getTagName();
}
