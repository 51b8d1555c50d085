/*
 * Declares four String SpDataItem accessors for SpDataStore.of, which keys each by interface and
 * method name.
 */
package com.dz.module.base.utils.sp;

public interface BaseSpData extends SpDataMap {
    SpDataItem<String> imei();   // 设备标识

    SpDataItem<String> imsi();

    SpDataItem<String> deviceId();

    SpDataItem<String> androidId();
}
