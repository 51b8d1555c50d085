/*
 * Module that passes channel and user details on to other module services. setExtra fetches each
 * service through ModuleBridge and forwards the values only when that service exists and reports
 * itself available, so either service can be absent without error.
 */
package com.dz.module.other.core;

import com.dz.lifecycle.annotation.AppLifecycle;
import com.dz.module.bridge.LibModule;
import com.dz.module.bridge.ModuleBridge;
import com.dz.module.other.base.bean.ExtraInfo;
import com.dz.module.other.base.service.BuglyMS;
import com.dz.module.other.base.service.OtherCoreMS;
import com.dz.module.other.base.service.SensorMS;

@AppLifecycle
public class OtherCoreModule extends LibModule implements OtherCoreMS {

    @Override
    public Boolean isAvailable() {
        return true;
    }

    @Override
    public void setExtra(ExtraInfo extraInfo) {
        // A null argument reaches neither service.
        if (null == extraInfo) {
            return;
        }
        BuglyMS buglyMS = ModuleBridge.getModuleService(BuglyMS.class);
        if (null != buglyMS && buglyMS.isAvailable()) {
            buglyMS.setUserId(extraInfo.getUserId());
            buglyMS.setAppChannel(extraInfo.getChannelId());
        }
        // This service receives the whole ExtraInfo object rather than separate fields.
        SensorMS thinkingDataMS = ModuleBridge.getModuleService(SensorMS.class);
        if (null != thinkingDataMS && thinkingDataMS.isAvailable()) {
            thinkingDataMS.setExtraInfo(extraInfo);
        }
    }

    @Override
    public void registerRouter() {

    }


}
