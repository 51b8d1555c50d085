/*
 * A request whose encoded parameters start as the raw string given to setUrl, with more pairs
 * added by putParams; responses are decrypted and then parsed.
 */
package com.dz.business.web.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.foundation.base.meta.addParam
import org.json.JSONException

internal class WebRequest : BaseDataRequest<HttpResponseModel<*>>() {

    private var url2: String? = null

    @Throws(JSONException::class)
    override fun parseResponse(response: String): HttpResponseModel<*> {
        val data = decryptResponse(response)
        return parseModel(data).apply {
            // The model keeps the decrypted text, not the raw response body.
            originResponse = data
        }
    }

    fun setUrl(url: String?): WebRequest = apply {
        url2 = url
    }

    override val encodedParams: String
        get() = url2 ?: ""

    fun putParams(paramMap: HashMap<String, String>?): WebRequest {
        // Each entry goes through addParam, and a null map adds nothing.
        paramMap?.map { (key, value) ->
            this.addParam(key, value)
        }
        return this
    }
}
