/*
 * Bridge handler contract: a method name and a JSON-throwing request handler.
 */
package com.dz.business.base.ui.web.jsinterface

import org.json.JSONException

interface JsBridgeHandler {
    fun getMethodName(): String

    @Throws(JSONException::class)
    fun handleMessage(request: JsRequest, responder: JsResponder): Boolean
}
