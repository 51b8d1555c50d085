package reader.xo.ext

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

/** PNG bytes of the bitmap; with [recycle] the bitmap is released afterwards. */
fun Bitmap.compress(recycle: Boolean = false): ByteArray {
    val out = ByteArrayOutputStream()
    compress(Bitmap.CompressFormat.PNG, 100, out)
    if (recycle) recycle()
    return out.toByteArray()
}
