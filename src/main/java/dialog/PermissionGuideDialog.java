package dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Asks the user to allow a permission the system no longer asks for: "去设置" opens the app's page in the system
 * settings (for a result under the request code), "拒绝" tells the refuse listener.
 */
public class PermissionGuideDialog {

    public interface OnRefuseListener {
        void onRefuse();
    }

    private final Activity activity;
    private OnRefuseListener onRefuseListener;
    private int requestCode;

    public PermissionGuideDialog(Activity activity) {
        this.activity = activity;
    }

    public void setOnRefuseListener(OnRefuseListener listener) {
        this.onRefuseListener = listener;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void show() {
        new AlertDialog.Builder(activity)
                .setMessage("请在设置中允许读取运动步数（身体活动）权限")
                .setCancelable(false)
                .setPositiveButton("去设置", (d, which) -> activity.startActivityForResult(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null)), requestCode))
                .setNegativeButton("拒绝", (d, which) -> {
                    if (onRefuseListener != null) {
                        onRefuseListener.onRefuse();
                    }
                })
                .show();
    }
}
