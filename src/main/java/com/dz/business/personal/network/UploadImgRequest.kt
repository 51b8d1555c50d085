/*
 * Upload request that replaces the URL with AgreementUrls.uploadFileUrl and returns isEncrypted
 * false, storing the caller's path list under uploadFile.
 */
package com.dz.business.personal.network

import com.dz.business.base.network.AgreementUrls
import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.UploadImgBean
import com.dz.foundation.base.meta.set

class UploadImgRequest() : BaseDataRequest<HttpResponseModel<UploadImgBean>>() {
    override val isEncrypted: Boolean
        get() = false

    fun setUploadFiles(path: List<String>): UploadImgRequest {
        this.set("uploadFile", path)
        return this
    }

    override fun buildUrl(): String {
        return AgreementUrls.uploadFileUrl
    }
}
