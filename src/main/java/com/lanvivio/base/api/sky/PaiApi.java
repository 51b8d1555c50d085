package com.lanvivio.base.api.sky;

/**
 * The PAI source, handed the device's OAID when the host sets it (only when an implementation is
 * registered with ApiFactory).
 */
public interface PaiApi {

    void setOaId(String oaId);
}
