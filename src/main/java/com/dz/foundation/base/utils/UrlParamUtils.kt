/*
 * Sets a query parameter in a URL, either replacing the first existing value or appending a new
 * pair, and uses this to stamp the current time as the time parameter.
 */
package com.dz.foundation.base.utils

import java.util.Locale

class UrlParamUtils {
    companion object {
        fun replaceQueryParam(
            url: String,
            name: String,
            value: String
        ): String {
            // An empty url, name or value returns the url unchanged.
            if (url.length == 0) {
                return url
            }
            if (name.length == 0) {
                return url
            }
            if (value.length == 0) {
                return url
            }

            // Matching is case-insensitive on lowercase copies, while the pieces are cut from the
            // original url using the same indexes.
            val lowerUrl = url.lowercase(Locale.getDefault())
            val lowerName = name.lowercase(Locale.getDefault())

            var startIndex = lowerUrl.indexOf("?" + lowerName + "=", 0, false)
            if (-1 == startIndex) {
                startIndex = lowerUrl.indexOf("&" + lowerName + "=", 0, false)
            }

            if (-1 == startIndex) {
                val separator = if (-1 != lowerUrl.indexOf('?')) '&' else '?'
                return url + separator + name + '=' + value
            } else {
                // For example, "a.com?x=1&time=5" with name time matches at 9, so endIndex is 15;
                // no later '&' makes tmpIndex 16, which gives "a.com?x=1&time=" followed by the
                // new value.
                var endIndex = startIndex + lowerName.length + 2 // 2为"?="或者"&="
                var tmpIndex = lowerUrl.indexOf("&", endIndex, false)
                if (-1 == tmpIndex) {
                    tmpIndex = lowerUrl.length
                }
                val pre = url.substring(0, endIndex)
                val aft = url.substring(tmpIndex)
                return pre + value + aft
            }
        }

        fun addTimeParam(url: String): String {
            if (url.length == 0) {
                return url
            }
            return replaceQueryParam(url, "time", System.currentTimeMillis().toString())
        }
    }
}
