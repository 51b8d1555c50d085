package presenter;

import android.content.Intent;

import com.tormedex.bean.QuitReCommandBean;
import com.tormedex.utils.BackgroundExecutor;

import org.json.JSONObject;

import java.util.HashMap;

import config.AppInfo;
import contract.ReaderQuitRecommandView;
import network.RequestClient;

/**
 * The reader-exit recommendation page's presenter: shows what its starter handed on, and asks the server for
 * another book in place of the one shown (older call {@value #CALL_CHANGE_BOOK}).
 */
public class QuitRecommandPresenter {

    /** The project's own code for the page's "换一换" (no caller or inventory names one). */
    static final String CALL_CHANGE_BOOK = "1480";

    private final ReaderQuitRecommandView view;
    private volatile boolean destroyed;

    public QuitRecommandPresenter(ReaderQuitRecommandView view) {
        this.view = view;
    }

    /** The page's recommendation ("bean"); without one, or with nothing in it to show, the page shows its error. */
    public void handleIntent(Intent intent) {
        QuitReCommandBean bean = intent == null ? null : (QuitReCommandBean) intent.getSerializableExtra("bean");
        if (bean == null || (bean.isOperateType() ? bean.operateUrl == null : bean.bookInfoList.isEmpty())) {
            view.showError();
        } else {
            view.bindData(bean);
        }
    }

    /** Another book in place of bookId; with no answer the shown book stays. */
    public void changeBook(String bookId) {
        view.showLoadProgress();
        BackgroundExecutor.execute(() -> {
            QuitReCommandBean.BookInfo book = null;
            try {
                HashMap<String, Object> pri = new HashMap<>();
                pri.put("bookId", bookId);
                JSONObject answer = RequestClient.getInstance().call(view.getContext(), AppInfo.serverUrl(), CALL_CHANGE_BOOK, pri);
                if (answer.optInt("retCode", -1) == 0) {
                    book = new QuitReCommandBean.BookInfo().parse(answer.optJSONObject("pri"));
                }
            } catch (Exception ignored) {
                // no answer: the book shown stays
            }
            final QuitReCommandBean.BookInfo result = book;
            BackgroundExecutor.post(() -> {
                if (destroyed) {
                    return;
                }
                view.dismissProgress();
                if (result != null) {
                    view.changeBookSuccess(result);
                }
            });
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
