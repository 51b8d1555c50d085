/*
 * Marker base interface that ties share services to the module service system.
 */
package com.dz.platform.share.base;

import com.dz.module.bridge.api.ModuleService;

public interface ShareSdkService extends ModuleService {
}
