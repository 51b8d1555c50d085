package contract;

import android.content.Context;

import com.tormedex.bean.QuitReCommandBean;

/** The reader-exit recommendation page as its presenter drives it. */
public interface ReaderQuitRecommandView {

    Context getContext();

    void bindData(QuitReCommandBean bean);

    void changeBookSuccess(QuitReCommandBean.BookInfo bookInfo);

    void showLoadProgress();

    void dismissProgress();

    void showError();
}
