package com.dz.module.base.utils.sp;

/**
 * The stored device identifiers (imei, imsi, device id, android id) of BaseSpData.
 */
public class DeviceIdentityStore {
    private static final BaseSpData INSTANCE = SpDataStore.of(BaseSpData.class);

    public static BaseSpData getInstance() {
        return INSTANCE;
    }
}
