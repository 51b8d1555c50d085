/*
 * Sends one JSON POST per call and reports the outcome on the main thread. post3 serializes the
 * map and can encrypt it through CertEncryptor. It writes the body, then reads the whole reply
 * from the input or error stream depending on the status. handleResponse decrypts and parses that
 * reply. The listener is kept per instance, so each request uses a fresh HttpRequester.
 */
package com.dz.platform.dzcert

import android.os.Handler
import android.os.Looper
import com.dz.platform.dzcert.encrypt.CertEncryptor
import com.networkbench.agent.impl.instrumentation.NBSInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import org.json.JSONObject
import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.io.BufferedOutputStream
import java.net.HttpURLConnection
import java.net.URL

@NBSInstrumented
internal class HttpRequester {
    private val tag = "dzcert"
    /**
     * Set by post3 before any network work, so errors raised in later steps still reach the
     * caller's listener.
     */
    private var callback:  GetCertHelper.OnRequestCallback? = null

    private fun postSuccess(content: String?, md5: String?) {
        // Posting to the main looper lets listeners touch the UI, even though the request itself
        // runs on a worker thread.
        val handler = Handler(Looper.getMainLooper())
        handler.post { callback?.onSuccess(content, md5) }
    }
    private fun postError(code: Int, msg: String) {
        val handler = Handler(Looper.getMainLooper())
        handler.post { callback?.onError(code, msg) }
    }

    companion object {
        private const val connectUrl = "https://centerconfig.platform.example/center-config/cert/get"
    }

    @Throws(Exception::class)
    private fun encryptParams(rawStr: String): String {
        return CertEncryptor.encrypt2(rawStr)
    }

    /**
     * Only 2xx replies are parsed; for any other status, the status and the raw body text become
     * the error. When needEncrypt is set, the body is decrypted first, so a failed decryption or
     * bad JSON ends in the catch as code -1.
     */
    private fun handleResponse(responseCode:Int, result: String, isSuccess:Boolean, needEncrypt: Boolean) {
        try {
            if (isSuccess){
                var responseData = result
                if (needEncrypt) {
                    responseData = CertEncryptor.decrypt2(responseData)
                    Logger.log(tag, "响应解密后 -- $responseData")
                }
                val json = JSONObject(responseData)
                // optInt returns 0 when "code" is missing, so a reply without a code is treated as
                // success.
                val code = json.optInt("code")
                if (code == 0){
                    val data = json.optJSONObject("data")
                    if (data != null){
                        val content = data.optString("content")
                        val md5 = data.optString("md5")
                        // optString returns "" for a missing key and the text "null" for a JSON
                        // null. Only JSON nulls therefore become Kotlin null, e.g. {"content":"x"}
                        // yields onSuccess("x", "").
                        postSuccess(if (content == "null") null else content, if (md5 == "null") null else md5)
                    } else {
                        // Code 0 with no data object still counts as success, with both values
                        // null.
                        postSuccess(null, null)
                    }
                }else{
                    val msg = json.optString("msg")
                    // Any code other than 0 goes to onError with the server's msg, which is empty
                    // when absent.
                    postError(code, msg)
                }
            }else{
                postError(responseCode, result)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            postError(-1, e.toString())
        }
    }

    fun post3(paramMap: Map<String, Any?>, callListener: GetCertHelper.OnRequestCallback, needEncrypt: Boolean) {
        try {
            if (connectUrl.isEmpty()) {
                throw Exception("please set the connectUrl use \"ConnectionHttpUtil.connectUrl = xxxxx\"")
            }
            callback = callListener
            Logger.log(tag, "发送请求 post $connectUrl")
            val url = URL(connectUrl)

            val connection = NBSInstrumentation.openConnection(url.openConnection()) as HttpURLConnection
            connection.requestMethod = "POST"
            connection.setRequestProperty("Content-type", "application/json;charset=UTF-8")
            // Both limits are 10 seconds; a timeout throws and is reported as onError(-1, ...).
            connection.connectTimeout = 10000
            connection.readTimeout = 10000
            connection.doOutput = true
            connection.doInput = true
            var responseCode: Int
            val jsonParamsStr = JSONObject(paramMap).toString()
            Logger.log(tag, "请求参数未加密: $jsonParamsStr")
            // Send request 输出流
            val bodyStr = if (needEncrypt) {
                val encryptParams = encryptParams(jsonParamsStr)
                Logger.log(tag, "请求参数加密后: $encryptParams")
                encryptParams
            } else jsonParamsStr
            // toByteArray defaults to UTF-8, which matches the declared content type.
            connection.outputStream.use { os -> BufferedOutputStream(os).use { bw -> bw.write(bodyStr.toByteArray()); bw.flush() } }
            responseCode = connection.responseCode //获取服务器的响应码
            Logger.log(tag, "响应状态码-- $responseCode")
            // Any status from 200 to 299 counts as success. For example, a 404 reads errorStream
            // and ends in onError(404, body).
            val isSuccess = responseCode in 200..299
            // errorStream can be null when the server sends no body; the empty stream then leaves
            // result as "".
            val inputStream = (if (isSuccess) connection.inputStream else connection.errorStream) ?: ByteArrayInputStream(ByteArray(0))
            var result = ""
            // 输入流
            BufferedInputStream(inputStream).use { ins ->
                // 接收响应数据
                val bs = ByteArray(1024)
                var len: Int
                // Chunks of up to 1024 bytes are appended until read returns -1 at the end of the
                // stream.
                while (ins.read(bs).also { len = it } != -1) { result += String(bs, 0, len) }
            }
            Logger.log(tag, "响应原始结果-- $result")

            // 处理响应内容
            handleResponse(responseCode, result, isSuccess, needEncrypt)

        }catch (e: Exception){
            // Failures before parsing, such as URL, connection, encryption or I/O errors, are
            // reported as code -1 with the exception text.
            e.printStackTrace()
            postError(-1, e.toString())
        }
    }
}
