/*
 * Finds which installed apps can handle a market details link for this app, then opens a link in
 * the first of them. The result of getMarketPackages is meant as the packages argument of
 * launchMarket. With an empty list the intent is left open to any handler.
 */
package com.dz.foundation.base.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * 应用市场：找出装着的市场，用其中一个打开评分 / 详情页地址。
 */
object MarketUtils {

    /** 能打开 market:// 详情页的应用包名，没有时为空表 */
    @JvmStatic
    fun getMarketPackages(context: Context): List<String> {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
        // An app with several matching activities appears only once because of distinct.
        return context.packageManager.queryIntentActivities(intent, 0)
            .map { it.activityInfo.packageName }
            .distinct()
    }

    /** 用 [packages] 中第一个市场打开 [uri]；打开不了时返回 false */
    @JvmStatic
    fun launchMarket(context: Context, uri: String, packages: List<String>): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        // NEW_TASK lets a context that is not an activity start the market.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        packages.firstOrNull()?.let { intent.setPackage(it) }
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            // Only a missing handler is turned into false; other exceptions reach the caller.
            false
        }
    }
}
