package common.xo.ext

import android.content.res.Resources

/** Density-independent pixels to pixels, rounded. */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
