/*
 * Sends GET, JSON POST and multipart upload requests through the shared OkHttp client, and turns
 * each outcome into deliverSuccess or deliverFailure. Every request method builds a Request
 * carrying the tag, adds the non-empty headers, and hands it to execute. execute keeps the Call so
 * that cancel can stop it, then either runs it on the calling thread or queues it. One instance
 * holds only one Call at a time, so a new request replaces the call that cancel would reach.
 */
package com.dz.foundation.network.requester.okhttp

import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.network.requester.HttpCodeException
import com.dz.foundation.network.requester.HttpRequester
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

class OkHttpRequester : HttpRequester() {
    private var call: Call? = null
    private val responseCallback: Callback = object : Callback {
        override fun onFailure(call: Call, e: IOException) {
            deliverFailure(e)
        }

        override fun onResponse(call: Call, response: Response) {
            // A 2xx response delivers the whole body as a string, or null when there is no body; a
            // failure while reading the body is reported as a failure instead.
            if (response.isSuccessful) {
                try {
                    val result=
                        response.body?.string()
                    deliverSuccess(result)
                } catch (e: Exception) {
                    deliverFailure(e)
                }
            } else {
                // A non-2xx response is closed unread and reported as an HttpCodeException with
                // the status code and reason, for example 404 with its reason phrase.
                response.close()
                deliverFailure(HttpCodeException(response.code, response.message))
            }
        }
    }


    private val jsonType = "application/json; charset=utf-8".toMediaType()
    private val imageType = "image/*".toMediaType()

    override fun get(url: String, headers: Map<String, String>, tag: String) {
        val builder = Request.Builder()
        builder.url(url).tag(tag)
        addHeaders(builder, headers)
        execute(builder.build())
    }

    override fun post(url: String, headers: Map<String, String>, body: String, tag: String) {
      LogUtil.log("DzDataRequest","tag:$tag")
        val jsonBody = createJsonBody(body)
        val requestBuilder = Request.Builder().url(url).post(jsonBody).tag(tag)
        addHeaders(requestBuilder, headers)
        execute(requestBuilder.build())
    }

    @Suppress("SameParameterValue")
    private fun createJsonBody(body: String): RequestBody {
        return body.toRequestBody(jsonType)
    }

    private fun createFileBody(file: File): RequestBody {
        return file.asRequestBody(imageType)
    }

    override fun cancel() {
        call?.cancel()
    }

    override fun upload(url: String, headers: Map<String, String>, paths: ArrayList<String>, tag: String) {
        val multipartBuilder=MultipartBody.Builder()
            .setType(MultipartBody.FORM)
        for (path in paths) {
            val file = File(path)
            val fileBody = createFileBody(file)
            multipartBuilder.addFormDataPart(file.name, path, fileBody)
        }
        val requestBuilder = Request.Builder().url(url).post(multipartBuilder.build()).tag(tag)
        addHeaders(requestBuilder, headers)

        execute(requestBuilder.build())
    }

    private fun execute(request: Request) {
        val call=OkHttpClientFactory.getClient().newCall(request)
        if(call!=null){
            this.call =call
            // When enabled is set, execute blocks the current thread and the callback runs there;
            // otherwise OkHttp runs both the call and the callback on its own threads.
            if(enabled){
                try {
                    var response=call.execute()
                    responseCallback.onResponse(call,response)
                }catch (e: IOException){
                    responseCallback.onFailure(call,e)
                }
            }else{
                call.enqueue(responseCallback)
            }
        }
    }

    private fun addHeaders(builder: Request.Builder?, headers: Map<String, String>?) {
        if(headers!=null){
            for(header in headers){
                if(header.value?.isNotEmpty()==true){
                    builder?.addHeader(header.key,header.value!!)
                }
            }
        }
    }
}
