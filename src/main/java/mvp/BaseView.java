package mvp;

import android.content.Context;

import androidx.annotation.StringRes;

/**
 * What an older page is to its presenter: its name, the loading dialog and short messages.
 */
public interface BaseView {

    Context getContext();

    /** The page's name for statistics and the page records; empty for the class's simple name. */
    String getTagName();

    void showDialog();

    void showDialog(CharSequence loadText);

    void showDialogByType(int type);

    void showDialogByType(int type, CharSequence loadText);

    void dissMissDialog();

    void showMessage(String message);

    void showMessage(@StringRes int message);
}
