package reader.xo.config

/**
 * Colours of the reader. The background images are drawable ids; the shape-specific ones fall
 * back to [bgImage].
 */
class ColorStyle @JvmOverloads constructor(
    val textColor: Int,
    val statusColor: Int,
    val bgColor: Int,
    val highLightColor: Int,
    val bgImage: Int? = null,
    val bgImageLandscape: Int? = bgImage,
    val bgImagePortrait: Int? = bgImage,
    val bgImageSquare: Int? = bgImage,
)
