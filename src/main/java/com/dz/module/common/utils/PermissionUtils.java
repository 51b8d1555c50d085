/*
 * Wraps Android runtime permission requests for an activity and reports the outcome through
 * OnPermissionListener. An instance keeps the listener and request code of its latest request.
 * onRequestPermissionsResult, which the host activity must forward to, answers only a result whose
 * code matches. requestPermission uses the request code as an index into REQUEST_PERMISSIONS, so
 * the constants 0 and 1 select storage write and phone state. requestPermissionByBaseActivity
 * first sets up that forwarding through BaseActivity. Below Android M every check counts as
 * granted.
 */
package com.dz.module.common.utils;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dz.module.base.utils.AppHolder;
import com.dz.module.base.utils.log.LogUtils;
import com.dz.module.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {
    public static final int WRITE_EXTERNAL_STORAGE = 0;
    public static final int CODE_READ_PHONE_STATE = 1;

    /**
     * Listener and code of the latest request; a newer request on the same instance replaces them.
     */
    private OnPermissionListener callback;
    private int mRequestCode;

    /**
     * Indexed by request code: position 0 matches WRITE_EXTERNAL_STORAGE and position 1 matches
     * CODE_READ_PHONE_STATE.
     */
    private final String[] REQUEST_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };

    /**
     * 获取权限集合
     *
     * @param context     上下文
     * @param permissions 待检查的权限
     * @return 权限集合
     */
    private List<String> getDeniedPermissions(Context context, String... permissions) {
        List<String> deniedPermissions = new ArrayList<>();
        for (String permission : permissions) {
            // Only PERMISSION_DENIED counts, and input order is kept.
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED) {
                deniedPermissions.add(permission);
            }
        }
        return deniedPermissions;
    }

    private boolean isOverMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * An empty result array counts as denied; otherwise every entry must be granted.
     */
    private static boolean verifyPermissions(int[] grantResults) {
        if (grantResults.length <= 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;

            }
        }
        return true;
    }

    /**
     * 检测权限是否足够
     *
     * @param permissions
     * @return
     */
    public boolean checkPermissions(String... permissions) {
        if (!isOverMarshmallow())
            return true;

        // Checks against the application context and stops at the first denied permission; an
        // empty argument list returns true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(AppHolder.getApplication(), permission) == PackageManager.PERMISSION_DENIED) {
                LogUtils.d("checkPermissions denied " + permission);
                return false;
            }
            LogUtils.d("checkPermissions grant " + permission);
        }
        return true;
    }


    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for other codes are ignored, and so are all results when no listener was set.
        if (requestCode == mRequestCode) {
            if (null == callback) return;
            if (verifyPermissions(grantResults)) {
                callback.onPermissionGranted();
            } else {
                callback.onPermissionDenied();
            }
        }
    }

    public void requestPermission(Activity activity, int requestCode, OnPermissionListener listener) {
        if (activity == null) {
            return;
        }
        // Stored before any early return so that a later forwarded result reaches this listener.
        this.callback = listener;
        mRequestCode = requestCode;

        // Below M the listener hears "granted" at once, with no system prompt.
        if (!isOverMarshmallow()) {
            callback.onPermissionGranted();
            return;
        }

        // An out-of-range code ends here without calling the listener.
        if (requestCode < 0 || requestCode >= REQUEST_PERMISSIONS.length) {
            return;
        }

        String permission = REQUEST_PERMISSIONS[requestCode];
        int permissionCheck;
        try {
            permissionCheck = ContextCompat.checkSelfPermission(activity, permission);
        } catch (RuntimeException localRuntimeException) {
            return;
        }
        // Permission Denied
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            // The answer comes later through the activity's result callback, which must be
            // forwarded to onRequestPermissionsResult.
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        } else {
            callback.onPermissionGranted();
        }
    }

    public void requestPermissionByBaseActivity(BaseActivity activity, int requestCode, OnPermissionListener listener) {
        if (activity == null) {
            return;
        }
        // Registered before the request so that the system's answer is routed back to this
        // instance.
        activity.setOnRequestPermissionsResultListener(new OnRequestPermissionsResultListener() {
            @Override
            public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
                PermissionUtils.this.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        });
        requestPermission(activity, requestCode, listener);
    }

    /**
     * Asks only for the permissions that are still denied. When none are, no prompt is shown and
     * the listener is not called, so callers must handle that case themselves.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void requestPermissions(Activity activity, int requestCode, String[] permissions,
                                   OnPermissionListener listener) {
        this.callback = listener;
        mRequestCode = requestCode;

        List<String> perssionSize = getDeniedPermissions(activity, permissions);
        LogUtils.d("perssionSize::" + perssionSize.size());
        if (perssionSize.size() > 0) {
            activity.requestPermissions(perssionSize.toArray(new String[perssionSize.size()]), requestCode);

        }
    }

    public interface OnPermissionListener {
        void onPermissionGranted();

        void onPermissionDenied();
    }

    public interface OnRequestPermissionsResultListener {
        void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);
    }
}
