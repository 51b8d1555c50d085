/*
 * Rewrites web page URLs: decorateUrl swaps the base domain via DomainManager, then sets a json
 * query parameter through appendQueryParam. That parameter holds login state, package name and a
 * fixed P value.
 */
package com.dz.business.base.ui.web

import android.net.Uri
import com.dz.business.base.network.DomainManager
import com.dz.business.base.utils.BaseConfigUtils
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.LogUtil
import org.json.JSONObject
import java.net.URLEncoder

class WebUrlHelper {

    companion object {

        fun appendQueryParam(url: String, key: String, value: String): String {
            // The regex finds key=value after ? or & up to the next & or the end and replaces only
            // the value, keeping the delimiters; e.g. a?json=x&b=1 with value v becomes
            // a?json=v&b=1. Without a match, Uri.Builder appends the parameter and encodes it.
            val part = Regex("([?&])$key=.*?(&|$)")
            val result = if (part.containsMatchIn(url)) {
                part.replace(url, "$1$key=${
                    URLEncoder.encode(
                        value,
                        "utf-8"
                    )
                }$2")
            } else {
                val builder = Uri.parse(url).buildUpon()
                builder.appendQueryParameter(key, value).build().toString()
            }

            LogUtil.Logger.log("webviewurl 加工后", result)
            return result
        }


        /**
         * 给 url 追加 json 参数
         */
        fun decorateUrl(url: String) :String{
            LogUtil.Logger.log("webviewurl 原始", url)

            // 域名替换处理
            val url = DomainManager.replaceBaseDomain(url)

            LogUtil.Logger.log("webviewurl handle newUrl", url)

            val jsonMap = mapOf(
                "isLogin" to if (BaseConfigUtils.isLogin()) 1 else 0,
                "pname" to AppModule.getPackageName(),
                "P" to 46,
            )
            val newUrl = appendQueryParam(url, "json", JSONObject(jsonMap).toString())

            return newUrl
        }
    }
}
