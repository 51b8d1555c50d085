/*
 * Reads per-package settings from text files under assets/dz_config, where each file name is a key
 * and its trimmed content is the value. getConfigValue loads all files lazily into configCache.
 * The extra file is further parsed into a map cached in extraCache, which channel, host and
 * isDebugMode read.
 */
package com.dz.business.base.utils

import android.text.TextUtils
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.FileUtils
import com.dz.foundation.base.utils.LogUtil
import java.io.IOException

/**
 * 包配置读取工具类
 * 配置来自 assets/dz_config 目录下的配置文件，文件名为 key，文件内容为 value
 */
object PackageConfig {
    /**
     * When non-empty, packageStyle returns this instead of the ly_package_style file.
     */
    @JvmField
    var styleOverride: String? = null
    /**
     * Stays null while the extra value is missing or not brace-wrapped, so getExtraParams
     * re-parses it on each call in that case.
     */
    @Volatile
    @JvmField
    var extraCache: HashMap<String, String>? = null

    /**
     * 获取指定配置文件内容
     */
    fun getConfigValue(key: String): String {
        // An empty cache triggers a full load. If no files load, every later call rescans the
        // assets.
        if (configCache.isEmpty()) {
            loadConfigFiles()
        }
        return configCache[key] ?: ""
    }

    @JvmField
    var configCache = HashMap<String, String>()

    /**
     * 加载配置 assets/dz_config 下的所有配置文件
     */
    fun loadConfigFiles() {
        // Concurrent loads are serialised, and the new map is assigned only after every file is
        // read.
        synchronized(PackageConfig::class.java) {
            try {
                val am = AppModule.application.assets
                val fileList = am.list(CONFIG_FOLDER)
                if (fileList != null && fileList.isNotEmpty()) {
                    LogUtil.i("PackageControlUtils", ", 配置信息 (${fileList.size})")
                    val cache = HashMap<String, String>()
                    for (fileName in fileList) {
                        if (!TextUtils.isEmpty(fileName)) {
                            val value = FileUtils.readAssetText(am, "$CONFIG_FOLDER/$fileName")
                            if (!TextUtils.isEmpty(value)) {
                                // trim removes spaces and control characters at both ends, so a
                                // trailing newline is dropped. Empty files get no entry.
                                cache[fileName] = value.trim { it <= ' ' }
                            }
                            LogUtil.i("PackageControlUtils", ", $fileName = $value")
                        }
                    }
                    // An empty or missing folder leaves the old cache in place, and a swallowed
                    // IOException has the same effect.
                    configCache = cache
                }
            } catch (e: IOException) {
            }
        }
    }

    /**
     * 获取当前渠道，未配置时取扩展参数中的渠道，仍为空则使用默认渠道
     */
    val channel: String
        get() {
            // Example: with no channel file and an extra value of {channel=A1}, the result is A1.
            // With neither, DEFAULT_CHANNEL is used, so the !! below cannot throw.
            var channel: String? = getConfigValue(KEY_CHANNEL)
            if (TextUtils.isEmpty(channel)) {
                channel = getExtraParams()?.get("channel")
            }
            if (TextUtils.isEmpty(channel)) {
                channel = DEFAULT_CHANNEL
            }
            return channel!!
        }

    /**
     * 获取当前包章节数据渠道
     */
    val chapterChannel: String
        get() {
            return getConfigValue(KEY_CHANNEL_CHAPTER)
        }

    /**
     * 获取当前 host
     */
    val host: String?
        get() = getExtraParams()?.get("host")

    /**
     * 获取是否为测试包
     */
    val isDebugMode: Boolean
        get() {
            // True only when the extra map holds debugMode exactly equal to 1. A null map gives
            // false.
            return TextUtils.equals(getExtraParams()?.get("debugMode"), "1")
        }

    /**
     * 获取当前包样式
     */
    val packageStyle: String?
        get() {
            return if (!TextUtils.isEmpty(styleOverride)) {
                styleOverride
            } else {
                getConfigValue(KEY_PACKAGE_STYLE)
            }
        }


    /**
     * 获取构建时间
     */
    fun getBuildTime() : Long {
        // Parsed as base 10. An empty or non-numeric value gives 0.
        val time = getConfigValue("app_build_time")
        if (!TextUtils.isEmpty(time)) {
            try {
                return time.toLong(10)
            } catch (e: NumberFormatException) {
                //非法构建时间
                return 0
            }
        }
        return 0
    }

    /**
     * 获取书籍渠道
     */
    val bookChannelCache: String
        get() = getConfigValue(KEY_BOOK_CHANNEL)

    /**
     * 获取扩展区域，解析 Map
     */
    fun getExtraParams():HashMap<String, String>? {
        if(extraCache != null){
            return  extraCache
        }

        val extraInfo = getConfigValue(KEY_EXTRA)
        // Example: {host=h1, debugMode=1} loses its braces, is split on comma-space, and yields
        // host→h1 and debugMode→1. A pair with no = or with more than one is skipped, such as
        // url=a=b. So is a,b=2 written without the space.
        if (!TextUtils.isEmpty(extraInfo) && extraInfo.startsWith("{") && extraInfo.endsWith("}")) {
            //截头去尾 { } 字符
            val extraJson = extraInfo.substring(1, extraInfo.length - 1)
            //按参数拆分成数组
            val map = extraJson.split(", ")
            if (map.isNotEmpty()) {
                var key: String
                var value: String
                val cache = HashMap<String, String>()
                //按 = 拆分 key value
                for (params in map) {
                    val ps = params.split("=")
                    if (ps.size == 2) {
                        // 解析 key=value
                        key = ps[0]
                        value = ps[1]
                        cache[key] = value
                    }
                }
                extraCache = cache
            }
        }
        return extraCache
    }

    private const val CONFIG_FOLDER = "dz_config"

    private const val KEY_CHANNEL = "channel"

    private const val KEY_CHANNEL_CHAPTER = "channel_chapter"

    private const val KEY_BOOK_CHANNEL = "channel_book"

    private const val KEY_PACKAGE_STYLE = "ly_package_style"

    private const val KEY_EXTRA = "extra"

    private const val DEFAULT_CHANNEL = "K101064"
}
