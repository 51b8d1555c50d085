/*
 * Contract for passing shared channel and user details into this module.
 */
package com.dz.module.other.base.service;

import com.dz.module.bridge.api.ModuleService;
import com.dz.module.other.base.bean.ExtraInfo;

public interface OtherCoreMS extends ModuleService {

    void setExtra(ExtraInfo extraInfo);
}
