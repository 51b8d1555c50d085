package reader.xo.utils

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import common.xo.log.Logger

object ResImageUtils {
    fun getBitmap(
        res: Resources,
        resId: Int,
        reqWidth: Int,
        reqHeight: Int
    ): Bitmap {
        // First decode with inJustDecodeBounds=true to check dimensions
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
            // Bounds-only pass: fills outWidth and outHeight without allocating pixels.
            BitmapFactory.decodeResource(res, resId, this)

            // Calculate inSampleSize
            inSampleSize = calculateInSampleSize(this, reqWidth, reqHeight)

            // Decode bitmap with inSampleSize set
            inJustDecodeBounds = false
            // With inScaled off, density scaling cannot change the decoded size, so only
            // inSampleSize reduces it.
            inScaled = false
        }
        val bitmap = BitmapFactory.decodeResource(res, resId, options)
        // The result is always stretched to exactly reqWidth x reqHeight, ignoring aspect ratio.
        return Bitmap.createScaledBitmap(bitmap, reqWidth, reqHeight, false)
    }

    private fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        val (height: Int, width: Int) = options.run { outHeight to outWidth }
        var inSampleSize = 1

        // For example, a 2000x1000 source with a 300x300 request gives 2 (decoded as 1000x500),
        // because 1000/2/2 = 250 < 300 stops the loop.
        if (height > reqHeight || width > reqWidth) {

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (height / 2 / inSampleSize >= reqHeight &&
                width / 2 / inSampleSize >= reqWidth
            ) {
                inSampleSize *= 2
            }
        }
        Logger.log("ResImageUtils calculateInSampleSize:$inSampleSize, reqWidth:$reqWidth, reqHeight:$reqHeight, width:$width, height:$height")
        return inSampleSize
    }
}
