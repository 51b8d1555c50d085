package util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.dz.foundation.base.utils.LogUtil;

/**
 * The dialog of an award received: its title (else "恭喜获得") and the award's text; closing it tells the listener
 * (the page shows the next award waiting).
 */
public final class AwardDialog {

    public interface DismissListener {
        void onDismiss(DialogInterface dialog);
    }

    private AwardDialog() {
    }

    /**
     * @param confId  the award's configuration id (logged)
     * @param title   the dialog's title, the default one when null
     * @param imgUrl  the award's picture (not drawn: the dialog shows text)
     * @param award   the award's text
     * @param tip     a line under it, left out when it repeats the award
     * @param from    the page that shows it (logged)
     */
    public static AlertDialog show(Activity activity, String confId, String title, String imgUrl, String award, String tip,
                                   String from, final DismissListener listener) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        LogUtil.d("AwardDialog", from + " award " + confId);
        String message = TextUtils.isEmpty(tip) || TextUtils.equals(tip, award) ? award : award + "\n" + tip;
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(TextUtils.isEmpty(title) ? "恭喜获得" : title)
                .setMessage(message)
                .setPositiveButton("知道了", null)
                .create();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (listener != null) {
                    listener.onDismiss(d);
                }
            }
        });
        dialog.show();
        return dialog;
    }
}
