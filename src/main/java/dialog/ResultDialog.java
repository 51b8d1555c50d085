package dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A check's result: its message and one button that closes it.
 */
public class ResultDialog extends AlertDialog {

    public ResultDialog(Context context) {
        super(context);
    }

    public void showMessage(String message) {
        setMessage(message);
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> dismiss());
        show();
    }
}
