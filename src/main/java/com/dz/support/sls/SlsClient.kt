package com.dz.support.sls

import android.content.Context
import com.dz.support.sls.bean.Evn
import org.json.JSONObject
import java.io.File

/**
 * Stand-in for the Aliyun SLS log client (no registry serves it): each record is written as one
 * JSON line to files/sls/<topic>.log of the app, tagged with the environment. A failed write is
 * handed to onUploadResult.
 */
object SlsClient {

    private var env: Evn = Evn.PROD
    private var dir: File? = null
    private var topics: List<String> = emptyList()
    private var onUploadResult: ((Int, String?) -> Unit)? = null

    fun setEnv(env: Evn) {
        this.env = env
    }

    fun setOnUploadResult(callback: ((Int, String?) -> Unit)?) {
        onUploadResult = callback
    }

    fun init(context: Context, topics: List<String>) {
        dir = File(context.filesDir, "sls").apply { mkdirs() }
        this.topics = topics
    }

    /**
     * Writes one record of topic (the first of init when null); false when not initialised.
     */
    @Synchronized
    fun log(topic: String?, fields: Map<String, Any?>): Boolean {
        val target = dir ?: return false
        val name = topic ?: topics.firstOrNull() ?: return false
        return try {
            val line = JSONObject().put("env", env.name)
            fields.forEach { (key, value) -> line.put(key, value?.toString()) }
            File(target, "$name.log").appendText(line.toString() + "\n")
            true
        } catch (e: Exception) {
            onUploadResult?.invoke(-1, e.message)
            false
        }
    }
}
