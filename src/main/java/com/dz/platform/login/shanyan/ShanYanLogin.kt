/*
 * Drives the ShanYan one-key login SDK as a singleton in a fixed chain: init starts SDK
 * initialization, its callback starts the phone-number prefetch, and the prefetch result goes to
 * resultCallback. The flags initDone, preFetched and inProgress are shared across these steps, so
 * repeated init calls skip work while a run is pending and replay a cached successful prefetch.
 * openAuth opens the auth page and routes its two callbacks to the listener given to setListener.
 * release drops that listener and the UI config and closes the SDK's auth activity.
 */
package com.dz.platform.login.shanyan

import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.ActionListener
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.LogUtil

object ShanYanLogin {
    private var listener: ShanYanListener? = null
    private var uiConfig: ShanYanUIConfig? = null
    /**
     * Receives every prefetch outcome, including cached replays; nothing here clears it, not even
     * release.
     */
    var resultCallback: ((Boolean) -> Unit)? = null

    // 状态
    private var initDone = false
    private var preFetched = false
    private var inProgress = false
    private var lastPreFetchResult = false

    // 初始化（防重复+闭包）
    fun init(appId: String) {
        // inProgress stays true until a prefetch result arrives, so calls in between return
        // without calling resultCallback.
        if (inProgress) return // 防重复执行
        if (initDone) {
            fetchPhoneInfo()
            return
        }
        inProgress = true
        OneKeyLoginManager.getInstance().init(AppModule.application, appId) { code, result ->
            onInitResult(code, result)
        }
    }

    // 初始化结果回调
    private fun onInitResult(code: Int, result: String) {
        LogUtil.log("login_shanyan", "初始化结果，code:$code，结果:$result")
        // Only code 1022 marks init done, but the prefetch still runs for any other code, so the
        // caller always gets an answer through resultCallback.
        if (code == 1022) initDone = true
        fetchPhoneInfo() // 初始化完成后预取号
    }

    // 预取号
    fun fetchPhoneInfo() {
        // Only a success is cached, because preFetched becomes true only on code 1022; a failed
        // prefetch is retried on the next call.
        if (preFetched) {
            inProgress = false
            resultCallback?.invoke(lastPreFetchResult) // 已缓存，直接回调
            return
        }
        OneKeyLoginManager.getInstance().getPhoneInfo { code, result ->
            onPhoneInfoResult(code, result)
        }
    }

    private fun onPhoneInfoResult(code: Int, result: String) {
        inProgress = false
        lastPreFetchResult = code == 1022
        preFetched = lastPreFetchResult
        resultCallback?.invoke(lastPreFetchResult) // 回调结果
    }

    // 设置监听器
    fun setListener(actionListener: ShanYanListener): ShanYanLogin {
        listener = actionListener
        OneKeyLoginManager.getInstance().setActionListener { type, code, result ->
            onActionResult(type, code, result)
        }
        return this
    }

    private fun onActionResult(type: Int, code: Int, result: String) {
        listener?.ActionListner(type, code, result)
    }

    // 设置loading显隐
    fun setLoadingVisible(visible: Boolean) {
        OneKeyLoginManager.getInstance().setLoadingVisibility(visible)
    }

    // 打开授权页
    fun openAuth(config: ShanYanUIConfig?) {
        uiConfig = config
        // Clearing the cache makes the next init or fetchPhoneInfo run a fresh prefetch instead of
        // replaying the old true.
        preFetched = false
        // 如果传入的配置不为null，则设置授权主题配置
        config?.let { OneKeyLoginManager.getInstance().setAuthThemeConfig(it, null) }
        // 打开登录授权页面
        OneKeyLoginManager.getInstance().openLoginAuth(false, { code, result ->
            onAuthPageResult(code, result)
        }, { code, result ->
            onOneKeyLoginResult(code, result)
        })
    }

    // 授权页回调
    private fun onAuthPageResult(code: Int, result: String) {
        LogUtil.log("login_shanyan", "拉起授权页结果，code:$code，结果:$result")
        listener?.getOpenLoginAuthStatus(code, result)
    }

    // 一键登录回调
    private fun onOneKeyLoginResult(code: Int, result: String) {
        LogUtil.log("login_shanyan", "一键登录状态，code:$code，结果:$result")
        listener?.getOneKeyLoginStatus(code, result)
    }

    // 资源释放
    fun release() {
        // The action listener registered with the SDK stays bound to onActionResult, which then
        // finds a null listener and does nothing.
        listener = null
        OneKeyLoginManager.getInstance().run {
            removeAllListener()
            unregisterOnClickPrivacyListener()
            finishAuthActivity()
        }
        uiConfig?.run{
            remove()
            customViews?.clear()
        }
        uiConfig = null
    }

    interface ShanYanListener : ActionListener, OpenLoginAuthListener, OneKeyLoginListener
}
