package com.dz.lib.utils.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import com.dz.foundation.base.utils.PermissionGroups;
import com.dz.module.base.utils.AppHolder;
import com.dz.module.base.utils.LocalActivityMgr;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Checks and requests the runtime permissions the app needs (getPermissions: device state and
 * storage) through an activity that is a PermissionResultHost.
 */
public class PermissionChecker {
    /** Permissions asked for in this run of the app. */
    private static final Set<String> ASKED = new HashSet<>();

    public interface PermissionCallback {
        void onPermissionGranted();

        void onPermissionDenied();
    }

    public static String[] getPermissions() {
        return new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    public boolean hasPermission(String permission) {
        return PermissionGroups.hasPermission(AppHolder.getApplication(), permission);
    }

    public boolean hasPermissions(String[] permissions) {
        for (String permission : permissions) {
            if (!hasPermission(permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asked for before and refused for good: the system no longer shows its request for it.
     */
    public boolean isPermanentlyDenied(String permission) {
        Activity top = LocalActivityMgr.getInstance().getTopActivity();
        return !hasPermission(permission) && ASKED.contains(permission) && top != null
                && !ActivityCompat.shouldShowRequestPermissionRationale(top, permission);
    }

    /**
     * Asks for those of getPermissions() not yet granted; the callback learns whether all of them
     * are granted once the host has the answer (at once when nothing is missing).
     */
    public void request(PermissionResultHost host, int requestCode, PermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : getPermissions()) {
            if (!hasPermission(permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onPermissionGranted();
            return;
        }
        host.setOnRequestPermissionsResultListener((code, permissions, grantResults) -> {
            if (code != requestCode) {
                return;
            }
            host.setOnRequestPermissionsResultListener(null);
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    callback.onPermissionDenied();
                    return;
                }
            }
            if (grantResults.length > 0) {
                callback.onPermissionGranted();
            } else {
                callback.onPermissionDenied();
            }
        });
        ASKED.addAll(missing);
        ActivityCompat.requestPermissions((Activity) host, missing.toArray(new String[0]), requestCode);
    }
}
