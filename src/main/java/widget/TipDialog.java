package widget;

import android.app.Activity;
import android.app.Dialog;

/**
 * The one tip that follows the user from page to page: when a page comes to the front, the tip is shown on it.
 * There is a tip only while one has been set.
 */
public final class TipDialog {

    private static TipDialog instance;

    private Dialog dialog;

    private TipDialog() {
    }

    public static boolean hasInstance() {
        return instance != null;
    }

    public static TipDialog getInstance() {
        return instance;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void showIn(Activity activity) {
        dialog = new Dialog(activity);
        dialog.show();
    }
}
