package com.dz.lib.utils.permission;

/**
 * Receives the answer to a runtime permission request, as the activity gets it.
 */
public interface PermissionResultListener {
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
