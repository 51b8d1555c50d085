/*
 * Decides for each Activity whether AutoSize adaptation applies, and logs each outcome. Activities
 * whose class name contains an excluded entry are skipped. Screens with a height/width ratio below
 * 4:3 have adaptation cancelled. All others go to the library's default strategy.
 */
package com.dz.foundation.ui.autosize

import android.app.Activity
import com.dz.foundation.base.utils.LogUtil
import me.jessyan.autosize.AutoAdaptStrategy
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.DefaultAutoAdaptStrategy

internal class AutoSizeStrategy :AutoAdaptStrategy {
    private val defaultStrategy = DefaultAutoAdaptStrategy()
    private val excludedActivities = listOf(
        "SplashActivity"
    )
    override fun applyAdapt(target: Any?, activity: Activity?) {
        if(activity == null) {
            return
        }
        var shouldExclude = false
        // return@forEach ends only the current lambda call, not the loop, so the flag carries the
        // match out.
        excludedActivities.forEach { res ->
            if(activity.javaClass.name.contains(res)){
                LogUtil.log("AutoSize","不进行适配："+activity)
                shouldExclude = true
                return@forEach
            }
        }
        if(shouldExclude){
            return
        }
        val displayMetrics = activity.resources.displayMetrics
        // Example: 1080x1920 gives 1.78, which is not below 1.33, so the screen is adapted;
        // 1600x1200 gives 0.75, so adaptation is cancelled.
        if (displayMetrics.heightPixels.toFloat()/displayMetrics.widthPixels < 4f/3) {
            AutoSize.cancelAdapt(activity)
            LogUtil.log("AutoSize","没有进行适配："+activity)
            return
        }else{
            defaultStrategy.applyAdapt(target, activity)
        }
        LogUtil.log("AutoSize","已进行适配："+activity)
    }
}
