/*
 * Event tracker contract: start it, flag it initialised, record named events with JSON properties,
 * and take channel and user details.
 */
package com.dz.module.other.base.service;

import com.dz.module.bridge.api.ModuleService;
import com.dz.module.other.base.bean.ExtraInfo;

import org.json.JSONObject;

public interface SensorMS extends ModuleService {

    void initSensor();

    void setInit(boolean isInit);

    void track(String name, JSONObject properties);

    void setExtraInfo(ExtraInfo extraInfo);

}
