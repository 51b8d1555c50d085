package com.dz.module.other.base.service;

import com.dz.module.bridge.api.ModuleService;

public interface BuglyMS extends ModuleService {

    /**
     * Sets the App channel.
     *
     * @param appChannel App channel.
     */
    void setAppChannel(String appChannel);

    /**
     * Sets the user id.
     *
     * @param userId The user id.
     */
    void setUserId(String userId);

}
