package reader.xo.ext

import android.content.res.Resources

/** Density-independent pixels to pixels, rounded. */
fun Int.dp2px(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

@JvmName("dp2pxOf")
fun dp2px(dp: Int): Int = dp.dp2px()
