package presenter;

import com.dz.platform.common.toast.ToastUtil;
import com.tormedex.bean.BookDetailInfoResBean;
import com.tormedex.bean.BookInfoResBeanInfo;
import com.tormedex.bean.ComicChapterBeanInfo;
import com.tormedex.bean.comic.ComicChapterBean;
import com.tormedex.database.bean.ComicCatalogInfo;
import com.tormedex.utils.BackgroundExecutor;

import contract.ComicDetailChapterView;
import network.BookProgressReporter;

import java.util.List;

/**
 * The older comic chapter list page's presenter: asks the server for the book's chapters a page at a time (the
 * facade's getComicChapterList: the chapters after the given one, through the asked block when one is given) and
 * hands them to the page on its thread; a tapped chapter opens in the reader.
 */
public class ComicDetailChapterPresenter {

    private final ComicDetailChapterView view;
    private final BookDetailInfoResBean book;
    private volatile boolean released;

    public ComicDetailChapterPresenter(ComicDetailChapterView view, BookDetailInfoResBean book) {
        this.view = view;
        this.book = book;
    }

    /**
     * Loads the chapters after chapterId ("" from the first); loadType is the caller's kind of load (1 first,
     * 2 to a block, 16 the next page), sent as the call's extra; toBlock is handed back with the answer.
     */
    public void loadChapters(final String chapterId, final boolean isFirstLoad, final int loadType,
                             final BookInfoResBeanInfo.BlockBean toBlock) {
        final String bookId = book.getBookId();
        BackgroundExecutor.execute(() -> {
            ComicChapterBeanInfo answer = null;
            try {
                answer = BookProgressReporter.getInstance(view.getContext()).getComicChapterList(bookId, chapterId, "",
                        "", toBlock == null ? "" : toBlock.startId, String.valueOf(loadType));
            } catch (Exception ignored) {
                // no answer: nothing is added
            }
            final ComicChapterBeanInfo result = answer;
            BackgroundExecutor.post(() -> {
                if (released) {
                    return;
                }
                if (result == null || !result.isSuccess()) {
                    ToastUtil.show("获取章节信息失败，请稍后再试");
                    return;
                }
                view.addItem(result, isFirstLoad, toBlock);
            });
        });
    }

    /** The tapped chapter of the list opens in the reader. */
    public void handleChapterClick(List<ComicChapterBean> chapters, ComicChapterBean chapter) {
        if (chapters == null || !chapters.contains(chapter)) {
            return;
        }
        view.intoReaderComicCatelogInfo(new ComicCatalogInfo(book.getBookId(), chapter.cid));
    }

    public void destroy() {
        released = true;
    }
}
