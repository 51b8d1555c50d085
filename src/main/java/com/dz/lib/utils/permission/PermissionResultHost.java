package com.dz.lib.utils.permission;

/**
 * An activity that hands its permission request answers to the listener set here.
 */
public interface PermissionResultHost {
    void setOnRequestPermissionsResultListener(PermissionResultListener l);
}
