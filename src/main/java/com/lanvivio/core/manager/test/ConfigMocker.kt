/*
 * Loads mock ad strategy data for tests and parses it with Gson into an AdBaseModel wrapping a map
 * of strategies. The JSON comes from the APK assets when a Context is given. Without a Context it
 * comes from a fixed source directory on the local disk. The parsed model is passed through
 * AdSeriesRequest.parseBusContextAndCopyValueToStrategy before it is returned.
 */
package com.lanvivio.core.manager.test

import android.content.Context
import com.lanvivio.base.data.bean.AdBaseModel
import com.lanvivio.base.data.bean.AdStrategyMatrixBean
import com.lanvivio.core.manager.network.request.AdSeriesRequest
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.util.HashMap

/**
 * 无context时从测试目录读取json，否则从assets读取
 */
fun getMockSeriesData(context: Context?,
                              jsonFileName: String): AdBaseModel<HashMap<String, AdStrategyMatrixBean?>> {
    val json = if (null == context) {
        readFromTestDir(jsonFileName)
    } else {
        readFromAssetFile(context, jsonFileName)
    }
    // An anonymous TypeToken subclass keeps the nested generic type, so Gson can build the map of
    // AdStrategyMatrixBean values.
    val type = object : TypeToken<AdBaseModel<HashMap<String, AdStrategyMatrixBean?>?>?>() {}.type
    val config: AdBaseModel<HashMap<String, AdStrategyMatrixBean?>> = Gson().fromJson(json, type)
    AdSeriesRequest.parseBusContextAndCopyValueToStrategy(config)
    return config
}

private fun getModuleDirectory(): String {
    //注意此处需手动配置。
    return "/Users/developer/workspace/example/sample-sdk/ad_sdk/lib_ad_core"
}

private fun getTestJsonDirectory(): String {
    // The file name is appended with no separator, so "a.json" resolves to
    // ".../com/lanvivio/ad/core/a.json".
    return getModuleDirectory() + "/src/test/java/com/lanvivio/ad/core/"
}

/**
 * Reads the asset line by line and appends "\n" after each line, so the text always ends with a
 * newline and CRLF endings become LF. It returns null after printing the stack trace on
 * IOException.
 */
fun readFromAssetFile(context: Context, fileName: String): String? {
    var result: String?
    try {
        result = StringBuilder().run {
            val inputStream = context.assets.open(fileName)
            val isReader = InputStreamReader(inputStream)
            val bufReader = BufferedReader(isReader)
            var line: String? = bufReader.readLine()
            while (null != line) {
                append(line)
                append("\n")
                line = bufReader.readLine()
            }
            inputStream.close()
            toString()
        }
    } catch (ex: IOException) {
        result = null
        ex.printStackTrace()
    }

    return result
}


private fun readFromTestDir(fileName: String): String {
    // Reads the file as UTF-8, and a missing file throws here because this path has no catch,
    // unlike the asset reader.
    return File("${getTestJsonDirectory()}${fileName}").readText()
}
