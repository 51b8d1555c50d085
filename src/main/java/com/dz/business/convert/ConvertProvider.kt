/*
 * Implements AppConfigService by returning the device id from ConvertUtils, which is empty while
 * logged out.
 */
package com.dz.business.convert

import com.dz.business.base.api.AppConfigService
import com.dz.business.convert.utils.ConvertUtils
import com.dz.foundation.base.module.AppModule

class ConvertProvider : AppConfigService {

    override fun isNewUser(): String = ConvertUtils.helper.resolveDeviceId(AppModule.application)

}
