/*
 * Thin wrappers over the AutoSize library that force density conversion against a 375-wide design
 * and read the library's initial density.
 */
package com.dz.foundation.ui.autosize

import android.content.Context
import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.AutoSizeConfig

object AutoSizeHelper {

    /**
     * 设置以 375 为宽度基准进行适配
     */
    fun adaptToDesign(context : Context) {
        // true makes width the base, so 375 is read as the design width.
        AutoSizeCompat.autoConvertDensity(context.resources,375f,true)
    }
    fun getInitDensity() : Float{
        return AutoSizeConfig.getInstance().initDensity
    }
}
