/*
 * Answers the "Common" group of H5 bridge calls. handleMessage picks a helper by request.action
 * and returns false for unknown actions. Helpers read their input from the decrypted JSON params
 * and act on the request's activity, dialog or comp, or on app-wide services: toasts, source
 * tracing, the shelf event bus, market launch and scheme routing. Several of them reply through
 * the responder with an empty response or a JSON string.
 */
package com.dz.business.web.jsh

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.dz.business.base.api.UserService
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.shelf.ShelfEvent
import com.dz.business.base.ui.web.jsinterface.JsBridgeHandler
import com.dz.business.base.ui.web.jsinterface.JsRequest
import com.dz.business.base.ui.web.jsinterface.JsResponder
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.SourceTrace
import com.dz.business.web.ui.page.WebActivity
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.ActivityTracker
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.MarketUtils
import com.dz.platform.common.router.SchemeRouter
import com.dz.platform.common.toast.ToastUtil
import com.dz.platform.pay.base.util.PayAppInstallCache
import com.google.gson.Gson
import org.json.JSONObject

class CommonJsHandler: JsBridgeHandler {

    override fun getMethodName(): String {
        return "Common"
    }

    /**
     * Returns true for every listed action, even when the helper exits early. So true means the
     * action was recognised, not that it succeeded. closePage and closeContainerPage share one
     * helper.
     */
    override fun handleMessage(request: JsRequest, response: JsResponder): Boolean {
        return when (request.action) {
            "showToast" -> {
                handleShowToast(request, response)
                true
            }
            "readyToShow" -> {
                handleReadyToShow(request, response)
                true
            }
            "closePage", "closeContainerPage" -> {
                handleClosePage(request, response)
                true
            }
            "closeDialog" -> {
                handleCloseDialog(request, response)
                true
            }
            "putSource" -> {
                handlePutSource(request, response)
                true
            }
            "getSource" -> {
                handleGetSource(request, response)
                true
            }
            "onShelfBookAdd" -> {
                handleOnShelfBookAdd(request, response)
                true
            }
            "toMarketScore" -> {
                handleToMarketScore(request, response)
                true
            }
            "showMarketingDialog" -> {
                handleShowMarketingDialog(request, response)
                true
            }
            "deepLink" -> {
                handleDeepLink(request, response)
                true
            }
            "isAInst" -> {
                handleIsAInst(request, response)
                true
            }
            "isWInst" -> {
                handleIsWInst(request, response)
                true
            }
            else -> false
        }
    }

    // closePage  closeContainerPage  直接执行finish
    fun handleClosePage(request: JsRequest, response: JsResponder) {
        request.activity?.finish()
    }

    fun handleShowToast(request: JsRequest, response: JsResponder) {
        // Empty params or an empty "msg" end the call before any toast or reply. Params that are
        // not valid JSON make the JSONObject constructor throw.
        if (TextUtils.isEmpty(request.decryptedParams)) {
            return
        }
        val jsonObject = JSONObject(request.decryptedParams)
        val msg = jsonObject.optString("msg")
        if (TextUtils.isEmpty(msg)) {
            return
        }
        ToastUtil.showIfNotEmpty(msg)
        response.sendEmptyResponse()
    }

    fun handleReadyToShow(request: JsRequest, response: JsResponder) {
        LogUtil.log("DzJsBridge", "doInvoke readyToShow")
        request.comp.onReadyToShow()
        response.sendEmptyResponse()
    }

    fun handleCloseDialog(request: JsRequest, response: JsResponder) {
        // Scene defaults to 0, and any parse failure is swallowed so the dialog is still
        // dismissed. For example, params {"scene":2} pass 2 to dismissWebDialog.
        var scene = 0
        try {
            if (!request.decryptedParams.isNullOrEmpty()) {
                val jsonObject = JSONObject(request.decryptedParams)
                scene = jsonObject.optInt("scene", 0)
            }
        } catch (e: Throwable) {
        }
        // Nothing happens when the request has no dialog.
        request.dialog?.dismissWebDialog(scene)
    }

    fun handleOnShelfBookAdd(request: JsRequest, response: JsResponder) {
        updateShelfBook()
        response.sendEmptyResponse()
    }

    /**
     * 获取页面来源
     */
    fun handleGetSource(request: JsRequest, response: JsResponder) {
        var sourceStr: String?
        val path = request.activity
        // A WebActivity supplies its own source. Any other host, or no activity at all, falls back
        // to the dialog, which may also be null.
        if (path is WebActivity) {
            sourceStr = path.getSource()
        } else {
            sourceStr = request.dialog?.getSource()
        }
        // A non-empty source is wrapped as {"source": value} and sent as a success; otherwise the
        // reply is empty.
        if (!TextUtils.isEmpty(sourceStr)) {
            val jsonObject = JSONObject()
            jsonObject.put("source", sourceStr)
            sourceStr = jsonObject.toString()
            response.sendSuccess(sourceStr)
            return
        }
        response.sendEmptyResponse()
    }

    /**
     * 保存来源节点
     */
    fun handlePutSource(request: JsRequest, response: JsResponder) {
        // The empty reply is sent even when SourceNode.fromJson yields no node and nothing is
        // recorded.
        val sourceNode = SourceNode.fromJson(request.decryptedParams)
        if (sourceNode != null) {
            SourceTrace.record(sourceNode)
        }
        response.sendEmptyResponse()
    }

    /**install为1时表示应用已安装，install为0时表示应用未安装**/
    fun handleIsAInst(request: JsRequest, response: JsResponder) {
        // Ignores the request params; the answer comes from PayAppInstallCache, queried with the
        // application context.
        val isApp = PayAppInstallCache.isAlipayInstalled(AppModule.getApplication())
        val jsonObject = JSONObject()
        jsonObject.put("install", if (isApp) 1 else 0)
        response.sendSuccess(jsonObject.toString())
    }

    /**install为1时表示应用已安装，install为0时表示应用未安装**/
    fun handleIsWInst(request: JsRequest, response: JsResponder) {
        // Same reply shape as handleIsAInst, but the answer comes from isWeixinInstalled.
        val isApp = PayAppInstallCache.isWeixinInstalled(AppModule.getApplication())
        val jsonObject = JSONObject()
        jsonObject.put("install", if (isApp) 1 else 0)
        response.sendSuccess(jsonObject.toString())
    }

    /**应用市场评分**/
    fun handleToMarketScore(request: JsRequest, response: JsResponder) {
        val jsonObject = JSONObject(request.decryptedParams)
        // An empty "uri" ends the call. Otherwise the uri goes through MarketUtils to the market
        // packages found on the device, and when none are found a generic ACTION_VIEW intent is
        // tried.
        val uri = jsonObject.getString("uri")
        uri?.run {
            if (this.isEmpty()) {
                return
            }
            val application = AppModule.getApplication()
            val packages = MarketUtils.getMarketPackages(application)
            if (!packages.isNullOrEmpty()) {
                MarketUtils.launchMarket(application, this, packages)
            } else {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(this)
                // NEW_TASK is required because the intent is started from the application context
                // rather than an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                // resolveActivity guards startActivity: if no app can handle the uri, a toast is
                // shown instead.
                if (intent.resolveActivity(application.packageManager) != null) {
                    application.startActivity(intent)
                } else {
                    ToastUtil.showIfNotEmpty("没有发现已安装的应用商店")
                }
            }
        }
    }

    //运营弹窗组件
    fun handleShowMarketingDialog(request: JsRequest, response: JsResponder) {
        val json = request.decryptedParams
        // Params that cannot be parsed are logged and reported, and no dialog is shown. A parsed
        // bean is shown on the activity currently on top, which need not be the one hosting the
        // page.
        val bean: OperationBean? = try {
            LogUtil.log("Json2ObjUtil", "jsonParam = $json")
            Gson().fromJson(json, OperationBean::class.java)
        } catch (e: Exception) {
            LogUtil.log("Json2ObjUtil", "toObjException = $e")
            UserService.get()?.reportError(e, json ?: "")
            null
        }
        bean?.run {
            MarketingDialogManager.showDialog(ActivityTracker.getTopActivity(), this)
        }
    }

    /**打开页面 或者 deepLink **/
    fun handleDeepLink(request: JsRequest, response: JsResponder) {
        val jsonObject = JSONObject(request.decryptedParams)
        // optString yields an empty string when "uri" is absent. That value is still passed to
        // SchemeRouter.routeUrl and the empty reply is sent.
        val uri = jsonObject.optString("uri")
        SchemeRouter.routeUrl(uri)
        response.sendEmptyResponse()
    }

    /**
     * 通知刷新书架
     */
    fun updateShelfBook() {
        // Posts a null payload on the shelf clear event and returns at once; listeners of that
        // event do the work.
        ShelfEvent.getEventRouter().getClearEvent().postEvent(null)
    }

    companion object
}
