package com.dz.platform.push.pushbase

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

object PushUtils {
   /**
    * Any failure, including missing metadata or a value that lacks the separator, yields ""
    * instead of throwing.
    */
   fun getMetaData(context: Context, key: String, split: String? = null): String {
       try {
            val ai = context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            val value = ai.metaData.getString(key)
            if (split.isNullOrEmpty()) {
                return value ?: ""
            }

            return if(value.isNullOrEmpty()){
                ""
            }else{
                value.split(split).get(1)
            }


        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }

    }
    fun openScheme(context:Context){
        val scheme: String = "dz://" + context.packageName + "?"

        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(scheme)
        // NEW_TASK lets the view intent start from a non-Activity context.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)

    }

}
