/*
 * Builds and pushes dynamic launcher shortcuts through ShortcutManagerCompat. Each shortcut opens
 * targetClass with an ACTION_VIEW intent carrying the given URI and a shortcut_data extra.
 * createShortcut also records the bookId of reader shortcuts in lastBookId, and removeShortcuts
 * clears all dynamic shortcuts. Both return at once while BaseConfigUtils.isDataReady() is true.
 */
package com.dz.business.base.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.dz.business.base.R
import org.json.JSONObject

object ShortcutHelper {
    //最近创建的阅读器快捷方式对应的书籍 id
    var lastBookId: String? = null
        /**
         * Only createShortcut writes it, and only for URIs whose action query is reader with a
         * non-empty param.
         */
        private set

    /**
     * 获取快捷方式图标
     */
    fun getShortcutIconRes(type: Int?): Int {
        // Types 1 to 8 each map to their own icon. Null or any other value falls back to the
        // first.
        return when (type) {
            1 -> R.drawable.bbase_ic_shortcut1
            2 -> R.drawable.bbase_ic_shortcut2
            3 -> R.drawable.bbase_ic_shortcut3
            4 -> R.drawable.bbase_ic_shortcut4
            5 -> R.drawable.bbase_ic_shortcut5
            6 -> R.drawable.bbase_ic_shortcut6
            7 -> R.drawable.bbase_ic_shortcut7
            8 -> R.drawable.bbase_ic_shortcut8
            else -> R.drawable.bbase_ic_shortcut1
        }
    }

    /**
     * 创建快捷方式
     * @param context - context
     * @param targetClass - 快捷方式打开的页面
     * @param shortcutId - 快捷方式唯一标识
     * @param uriStr - Intent.ACTION_VIEW data 字段
     * @param title - 标题
     * @param type - 快捷方式图标类型
     * @param jsonData - 放入 Intent 的 shortcut_data
     */
    fun createShortcut(
        context: Context,
        targetClass: Class<*>?,
        shortcutId:String,
        uriStr: String,
        title:String,
        type:Int?, jsonData:String
    ) {
        if(BaseConfigUtils.isDataReady()) return
        try {
            /**
             * 打开阅读器的快捷方式，记录对应的书籍 id
             */
            val uri = Uri.parse(uriStr)
            // Example: param={"bookId":"42"} sets lastBookId to 42. A param without bookId sets it
            // to an empty string. Invalid JSON throws JSONException, which is caught below, so no
            // shortcut is pushed.
            if("reader" == uri.getQueryParameter("action")){
                val param = uri.getQueryParameter("param")
                if(!param.isNullOrEmpty()){
                    val bJson = JSONObject(param)
                    lastBookId = bJson.optString("bookId")
                }
            }
            val shortcut = ShortcutInfoCompat.Builder(context, shortcutId)
                .setShortLabel(title)
                .setLongLabel(title)
                .setIcon(
                    IconCompat.createWithResource(
                        context,
                        getShortcutIconRes(type)
                    )
                ).setIntent(
                    Intent(context, targetClass).apply {
                        // If the target activity is already in the task, the activities above it
                        // are closed instead of a new copy being stacked.
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        action = Intent.ACTION_VIEW
                        putExtra("shortcut_data", jsonData)
                        data = uri
                    }
                )
                .build()
            // Pushing an existing shortcutId updates that shortcut rather than adding a duplicate.
            ShortcutManagerCompat.pushDynamicShortcut(context, shortcut)
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    /**
     * 清除全部动态快捷方式
     */
    fun removeShortcuts(context: Context){
        if(BaseConfigUtils.isDataReady()) return
        ShortcutManagerCompat.removeAllDynamicShortcuts(context)
    }
}
