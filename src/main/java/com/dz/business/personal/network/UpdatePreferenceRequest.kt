/*
 * Sends only the preference values the caller actually changed.
 */
package com.dz.business.personal.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.UpdatePreferBean
import com.dz.foundation.base.meta.set

class UpdatePreferenceRequest : BaseDataRequest<HttpResponseModel<UpdatePreferBean>>() {

    /**
     * Adds personalize when tags is non-empty, sex when above 0 and advOnOff when adv is non-null;
     * updatePreferences("", 2) sets only sex; tags and sex must not be null or !! throws.
     */
    fun updatePreferences(tags: String? = "", sex: Int? = 0, adv: String? = null): UpdatePreferenceRequest {
        if (tags!!.isNotEmpty()) {
            this["personalize"] = tags
        }
        if (sex!! > 0) {
            this["sex"] = sex
        }
        adv?.let {
            this["advOnOff"] = it
        }
        return this
    }

    companion object {
    }
}
