/*
 * Decides where the app lands after launch and reports that choice as a launch-result event.
 * handleLanding stores the deeplink and config, then tries the OCPC result, the deeplink and the
 * configured landing page in that order, and stops at the first that returns true. If none of them
 * does, only a shelf event is sent. The other methods read the stored landingConfig and deeplink,
 * so handleLanding must set them first.
 */
package com.dz.business.main.util

import android.net.Uri
import android.text.TextUtils
import com.dz.business.base.BaseGlobals
import com.dz.business.base.api.UserService
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.splash.data.LandingConfig
import com.dz.business.base.utils.OCPCManager
import com.dz.business.repository.entity.BookEntity
import com.dz.business.track.events.TrackEvents
import com.dz.foundation.base.utils.LogUtil
import com.dz.platform.common.router.SchemeRouter
import com.google.gson.Gson

class LandingHandler {

    var landingConfig: LandingConfig? = null
    var deeplink: String? = null

    /**
     * Because of this order, a deeplink is ignored whenever an OCPC result with bookDealType 1
     * exists, and the landing page is used only when no deeplink was handled.
     */
    fun handleLanding(deeplink: String?, config: LandingConfig?) {
        landingConfig = config
        this.deeplink = deeplink
        val handled = handleOcpcResult()
            || handleDeeplink()
            || handleLandingPage()

        if (!handled) {
            reportShelf()
        }
    }

    /**
     * Only records the launch as going to the reader and opens no page itself; it returns false
     * when there is no last OCPC result or its bookDealType is not 1.
     */
    fun handleOcpcResult(): Boolean {
        val result = OCPCManager.lastResult ?: return false
        if (result.bookDealType != 1) return false
        TrackEvents.get().launchResultEvent()
            .startPageSet(landingConfig?.showPage?.toString())
            .startPageResult(resolveTargetPage())
            .launchFrom("ocpc")
            .launchResult("reader")
            .send()
        return true
    }

    /**
     * Maps showPage to the reported start page. 1 gives shelf and 2 gives store. 3 gives the last
     * left page only if that page was store or shelf. 4 gives store only when the config has no
     * action. Other values, or no config, give null; for example, showPage 3 with lastLeavePage
     * "reader" reports null.
     */
    fun resolveTargetPage(): String? {
        val config = landingConfig ?: return null
        return when (config.showPage) {
            3 -> {
                val kv = AppDataKv
                if (TextUtils.equals(kv.lastLeavePage, "store")) "store"
                else if (TextUtils.equals(kv.lastLeavePage, "shelf")) "shelf"
                else null
            }

            4 -> {
                if (TextUtils.isEmpty(config.action)) "store"
                else null
            }

            2 -> "store"
            1 -> "shelf"
            else -> null
        }
    }

    fun handleDeeplink(): Boolean {
        if (TextUtils.isEmpty(deeplink)) return false

        LogUtil.d("OcpcManager", "handleDeeplink=$deeplink")
        val ocpc = OCPCManager
        LogUtil.d("OcpcManager", "requestDeeplink=${ocpc.sourceTag}")
        // When the incoming link equals the OCPC source tag, the OCPC response deeplink is routed
        // instead. If that response is empty, the method returns false, so the landing page is
        // tried next.
        if (TextUtils.equals(deeplink, ocpc.sourceTag)) {
            val responseDeeplink = ocpc.deeplink
            LogUtil.d("OcpcManager", "responseDeeplink=${ocpc.deeplink}")
            if (TextUtils.isEmpty(responseDeeplink)) return false
            routeDeeplink(responseDeeplink!!)
        } else {
            routeDeeplink(deeplink!!)
        }
        return true
    }

    fun routeDeeplink(deeplink: String) {
        // An empty action is reported as store, but the unchanged URL is still routed.
        var action = SchemeRouter.getActionFromUrl(deeplink)
        if (TextUtils.isEmpty(action)) action = "store"

        val uri = Uri.parse(deeplink)
        val launchFrom = if (TextUtils.equals(uri.getQueryParameter("launchFrom"), "splash")) "splash"
        else BaseGlobals.tag

        TrackEvents.get().launchResultEvent()
            .startPageSet(landingConfig?.showPage?.toString())
            .startPageResult(resolveTargetPage())
            .launchFrom(launchFrom)
            .launchResult(action)
            .send()

        SchemeRouter.routeUrl(deeplink)
    }

    /**
     * Returns false only when there is no config, or when showPage 3 finds nothing usable; 2 and
     * any unknown value land on store.
     */
    fun handleLandingPage(): Boolean {
        val config = landingConfig ?: return false
        return when (config.showPage) {
            3 -> {
                // 根据上次离开前台的页面 reader 进行跳转
                val kv = AppDataKv
                when {
                    // Needs both "reader" as the last page and non-empty saved book info. If the
                    // JSON fails to parse, the store and shelf checks are skipped and the method
                    // returns false, so handleLanding falls back to reportShelf.
                    TextUtils.equals(kv.lastLeavePage, "reader") && !TextUtils.isEmpty(kv.lastReadBookInfo) -> {
                        val json = kv.lastReadBookInfo
                        val entity: BookEntity? = try {
                            LogUtil.d("Json2ObjUtil", "jsonParam = $json")
                            Gson().fromJson(json, BookEntity::class.java)
                        } catch (e: Exception) {
                            LogUtil.d("Json2ObjUtil", "toObjException = $e")
                            UserService.get()?.reportError(e, json)
                            null
                        }
                        if (entity != null) {
                            ReaderMR.router.reader().apply {
                                bookId = entity.bid
                                chapterId = entity.cur_cid
                                currentPos = entity.cur_pos
                                routeSource = entity.source
                                shortTag = entity.short_tag?.toString()
                            }.start()
                            trackLanding(config, "reader")
                            return true
                        }
                    }

                    // For store and shelf only the event is sent here; this method starts no
                    // navigation for them.
                    TextUtils.equals(kv.lastLeavePage, "store") -> {
                        trackLanding(config, "store")
                        return true
                    }

                    TextUtils.equals(kv.lastLeavePage, "shelf") -> {
                        trackLanding(config, "shelf")
                        return true
                    }
                }
                false
            }

            4 -> {
                // 打开 deeplink
                if (TextUtils.isEmpty(config.action)) {
                    trackLanding(config, "store")
                } else {
                    // Tracks the action parsed from the configured URL, then routes that URL.
                    val action = SchemeRouter.getActionFromUrl(config.action)!!
                    trackLanding(config, action)
                    SchemeRouter.routeUrl(config.action)
                }
                true
            }

            1 -> {
                // 回到书架
                trackLanding(config, "shelf")
                true
            }

            else -> {
                // 回到书城
                trackLanding(config, "store")
                true
            }
        }
    }

    /**
     * A fallback event with no start-page fields.
     */
    fun reportShelf() {
        TrackEvents.get().launchResultEvent()
            .launchFrom(BaseGlobals.tag)
            .launchResult("shelf")
            .send()
    }

    /**
     * Uses the same value for startPageResult and launchResult, always with the launch source
     * "landing".
     */
    fun trackLanding(config: LandingConfig, result: String) {
        TrackEvents.get().launchResultEvent()
            .startPageSet(config.showPage.toString())
            .startPageResult(result)
            .launchFrom("landing")
            .launchResult(result)
            .send()
    }
}
