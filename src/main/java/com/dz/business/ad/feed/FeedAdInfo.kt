/*
 * Extends the base ad info with a step that copies fields from an upload-host record onto it.
 */
package com.dz.business.ad.feed

import com.lanvivio.base.util.AdAppNameHelper
import com.dz.business.base.ad.data.AdInfoBase

class FeedAdInfo : AdInfoBase() {

    fun fillFromUploadHost(uploadHostBean: AdAppNameHelper.UploadHostBean?) {
        // A null record leaves every field as it was.
        if(uploadHostBean==null)return
        uploadHostBean.apply {
            // Each field is overwritten only by a non-empty value, or for interactionType a
            // non-zero one. Values that are absent keep whatever was set earlier.
            if(!appName.isNullOrEmpty()) {
                adTitle = appName
            }
            if(!title.isNullOrEmpty()){
                appId = title
            }
            if(!packageName.isNullOrEmpty()){
                placementId = packageName
            }
            if(!images.isNullOrEmpty()){
                extra = images.toString()
            }
            if(!videoUrl.isNullOrEmpty()){
                clickUrl = videoUrl
            }
            if(!url.isNullOrEmpty()){
                trackingUrl = url
            }
            if(interactionType!=0){
                statusCode = interactionType
            }
            if(!requestId.isNullOrEmpty()){
                reason = requestId
            }
        }
    }
}
