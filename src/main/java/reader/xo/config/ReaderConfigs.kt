/*
 * Keeps the reader's global display settings in one singleton: colors, layout ratios, page-turn
 * animation, font, status bar sizes, content padding and the measured view size. Builder.build
 * sets the starting values and then calls onConfigChange on every registered observer. After that,
 * each public setter changes one setting and calls the matching ConfigObserver callback on every
 * observer. Page geometry is recomputed on each read from the view size, status sizes, safe insets
 * and padding. A background bitmap is decoded lazily and recycled whenever the color style or view
 * size changes.
 */
package reader.xo.config

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import common.xo.log.Logger
import reader.xo.base.XoData
import reader.book.core.XoSize
import reader.xo.utils.ResImageUtils
import kotlin.math.max

object ReaderConfigs {

    interface ConfigObserver {
        fun onConfigChange()

        fun onColorStyleChange(style: ColorStyle)

        fun onLayoutStyleChange(style: LayoutStyle)

        fun onAnimTypeChange(type: AnimType)

        fun onFontSizeChange(size: Int)

        fun onFontTypeChange(typeface: Typeface?)

        /**
         * Both status callbacks receive the old value minus the new one, not the new sizes; see
         * setTopStatusSize.
         */
        fun onTopStatusSizeChange(height: Int, spacing: Int)

        fun onBottomStatusSizeChange(height: Int, spacing: Int)

        fun onContentPaddingChange(left: Int, top: Int, right: Int, bottom: Int)
    }

    /**
     * Only Builder.setMaxDocSize writes this, and it does so at once rather than waiting for
     * build.
     */
    var MAX_DOC_SIZE = 6
        internal set

    /**
     * Observers are notified in registration order, and duplicates are not filtered. An observer
     * added twice is called twice, and each unregisterObserver call removes one entry.
     */
    private val observers = ArrayList<ConfigObserver>()

    /**
     * Both stay 0 until setViewSize runs. Zero means unmeasured: getBgBitmap then falls back to
     * 100x100 and getViewSize to 600x600.
     */
    private var mViewWidth = 0
    private var mViewHeight = 0
    var colorStyle: ColorStyle = ColorStyle(Color.WHITE, Color.WHITE, Color.BLACK, 0x26544D4D)
        /**
         * Assigning a style, even the same one, recycles the cached background so the next
         * getBgBitmap decodes the new style's image.
         */
        internal set(value) {
            field = value
            recycleBgBitmap()
        }
    var layoutStyle: LayoutStyle = LayoutStyle(0.2F, 0.2F, 0.8F, 2.0F, 0.005F)
        internal set
    var animType: AnimType = AnimType.COVER
        internal set
    var fontSize = 32
        internal set
    var fontType: Typeface = Typeface.DEFAULT
        internal set
    /**
     * Entries are ordered left, top, right, bottom.
     */
    private var contentPadding = intArrayOf(0, 0, 0, 0)

    private var bgBitmap: Bitmap? = null
    /**
     * Returns the cached bitmap, or picks an image by the view's width-to-height ratio and decodes
     * it at view size. For example, 1080x1920 gives 0.5625, which selects portrait, and 1920x1080
     * gives about 1.78, which selects landscape. If the chosen image is null, nothing is cached
     * and the next call tries again.
     */
    internal fun getBgBitmap(context: Context): Bitmap? {
        if (bgBitmap == null) {
            with (colorStyle) {
                var reqWidth: Int = mViewWidth
                var reqHeight: Int = mViewHeight
                // The 100x100 fallback gives a ratio of 1, so the square image is chosen.
                if (reqWidth == 0 || reqHeight == 0) {
                    reqWidth = 100
                    reqHeight = 100
                }
                val screenProportion = reqWidth * 1F / reqHeight
                val bgImage = if (screenProportion > 1.25F) bgImageLandscape
                        else if (screenProportion < 0.75F) bgImagePortrait
                        else bgImageSquare
                if (bgImage != null) {
                    val bitmap = ResImageUtils.getBitmap(
                            context.resources,
                            bgImage,
                            reqWidth,
                            reqHeight
                    )
                    Logger.log(
                            "ReaderConfigs getBgBitmap " +
                            "reqWidth:$reqWidth, reqHeight:$reqHeight, " +
                            "width:${bitmap.width}, height:${bitmap.height}"
                    )
                    bgBitmap = bitmap
                }
            }
        }
        return bgBitmap
    }

    /**
     * Recycling frees the pixels, so any code still holding the old bitmap must not draw it after
     * a style or size change.
     */
    private fun recycleBgBitmap() {
        val bg = bgBitmap
        bg?.recycle()
        bgBitmap = null
    }

    var topStatusHeight = 40
        internal set
    /**
     * Unlike the other status fields, this one can be assigned from outside. A direct assignment
     * notifies no observer, but it still affects paddingTop.
     */
    var topStatusSpacing = 10
    var bottomStatusHeight = 40
        internal set
    var bottomStatusSpacing = 10
        internal set

    var statusFontSize: Int = 12
        internal set

    /**
     * The insets are read on every paddingTop or paddingBottom access. Assigning them notifies no
     * observer.
     */
    var safeInsetTop: Int = 0
    var safeInsetBottom: Int = 0

    var readerScrollAnimDuration = 1800
    var debugChar: Boolean = false
    var debugPage: Boolean = false
    var debugLine: Boolean = false

    internal fun registerObserver(observer: ConfigObserver) {
        observers.add(observer)
    }

    internal fun unregisterObserver(observer: ConfigObserver) {
        observers.remove(observer)
    }

    private fun getViewSize(): XoSize {
        if (mViewWidth != 0 && mViewHeight != 0) {
            return XoSize(mViewWidth, mViewHeight)
        }
        // The 600x600 fallback keeps page sizes positive before the view is measured.
        return XoSize(600, 600) // do not return 0
    }

    val paddingLeft: Int get() = contentPadding[0]
    val paddingRight: Int get() = contentPadding[2]

    /**
     * Content padding only wins when it exceeds the status area. With top padding 20, safe inset
     * 50, status height 40 and spacing 10, the result is max(20, 100) = 100.
     */
    val paddingTop: Int get() {
        return max(contentPadding[1], safeInsetTop + topStatusHeight + topStatusSpacing)
    }

    val paddingBottom: Int get() {
        return max(contentPadding[3], safeInsetBottom + bottomStatusHeight + bottomStatusSpacing)
    }

    /**
     * Horizontal padding is not subtracted here. In DUAL mode, integer division splits the width,
     * so 1200 gives 600 and 1081 gives 540.
     */
    val pageWidth: Int get() {
        val viewSize = getViewSize()
        if (dualEnable) {
            return viewSize.width / 2
        }
        return viewSize.width
    }

    /**
     * For example, a view height of 1920 with paddingTop 100 and paddingBottom 100 gives 1720. The
     * result is not clamped.
     */
    val pageHeight: Int get() {
        val viewSize = getViewSize()
        return viewSize.height - paddingTop - paddingBottom
    }

    internal val dualEnable: Boolean get() {
        return isBeAnimType(AnimType.DUAL)
    }

    fun isBeAnimType(anim: AnimType): Boolean {
        return animType == anim
    }

    fun setColorStyle(style: ColorStyle) {
        colorStyle = style
        for (observer in observers) {
            observer.onColorStyleChange(colorStyle)
        }
    }

    fun setLayoutStyle(style: LayoutStyle) {
        layoutStyle = style
        for (observer in observers) {
            observer.onLayoutStyleChange(layoutStyle)
        }
    }

    fun setAnimType(type: AnimType) {
        animType = type
        for (observer in observers) {
            observer.onAnimTypeChange(animType)
        }
    }

    fun setFontSize(fontSize: Int) {
        this.fontSize = fontSize
        for (observer in observers) {
            observer.onFontSizeChange(this.fontSize)
        }
    }

    fun setFontType(path: String) {
        fontType = createFontType(path)
        for (observer in observers) {
            observer.onFontTypeChange(fontType)
        }
    }

    /**
     * Observers receive the effective padding, so the top and bottom values already include the
     * status-area maximum rather than the raw arguments.
     */
    fun setContentPadding(left: Int, top: Int, right: Int, bottom: Int) {
        contentPadding[0] = left
        contentPadding[1] = top
        contentPadding[2] = right
        contentPadding[3] = bottom
        for (observer in observers) {
            observer.onContentPaddingChange(paddingLeft, paddingTop, paddingRight, paddingBottom)
        }
    }

    fun setTopStatusSize(topStatusHeight: Int, topStatusSpacing: Int) {
        // The deltas are computed before the fields are overwritten. For example, raising the
        // height from 40 to 60 sends -20.
        val o1 = this.topStatusHeight - topStatusHeight
        val o2 = this.topStatusSpacing - topStatusSpacing
        this.topStatusHeight = topStatusHeight
        this.topStatusSpacing = topStatusSpacing
        for (observer in observers) {
            observer.onTopStatusSizeChange(o1, o2)
        }
    }

    fun setBottomStatusSize(bottomStatusHeight: Int, bottomStatusSpacing: Int) {
        val o1 = this.bottomStatusHeight - bottomStatusHeight
        val o2 = this.bottomStatusSpacing - bottomStatusSpacing
        this.bottomStatusHeight = bottomStatusHeight
        this.bottomStatusSpacing = bottomStatusSpacing
        for (observer in observers) {
            observer.onBottomStatusSizeChange(o1, o2)
        }
    }

    /**
     * An empty path is returned unchanged, so createFontType later maps it to Typeface.DEFAULT.
     */
    fun getFontPathFromAsset(path: String): String {
        return if (!TextUtils.isEmpty(path)) ASSET_PREFIX + path else path
    }

    /**
     * An asset path has its prefix removed and is loaded through XoData.app, which build assigns,
     * so asset fonts need build to have run first. Any other path is read as a file. Any exception
     * from either load yields Typeface.DEFAULT.
     */
    private fun createFontType(path: String): Typeface {
        if (TextUtils.isEmpty(path)) {
            return Typeface.DEFAULT
        }
        return if (path.startsWith(ASSET_PREFIX)) {
            val str = path.substring(ASSET_PREFIX.length)
            try {
                Typeface.createFromAsset(XoData.app.assets, str)
            } catch (e : java.lang.Exception) {
                Typeface.DEFAULT
            }
        } else {
            try {
                Typeface.createFromFile(path)
            } catch (e : java.lang.Exception) {
                Typeface.DEFAULT
            }
        }
    }

    internal fun setViewSize(width: Int, height: Int) {
        // The early return keeps the decoded background when the size is unchanged. Any real
        // change discards it so it is decoded again at the new size.
        if (mViewWidth == width && mViewHeight == height) return
        mViewWidth = width
        mViewHeight = height
        recycleBgBitmap()
    }

    /**
     * A null field means the current value is kept. build writes through the internal setters and
     * calls only onConfigChange, not the per-setting callbacks. It also assigns colorStyle every
     * time, which always recycles the background bitmap.
     */
    class Builder() {
        private var _fontPath: String? = null
        private var _fontSize: Int? = null
        private var _colorStyle: ColorStyle? = null
        private var _layoutStyle: LayoutStyle? = null
        private var _animType: AnimType? = null
        private var _highLightColor: Int? = null
        private var _contentPadding: IntArray? = null
        private var _topStatusHeight: Int? = null
        private var _topStatusSpacing: Int? = null
        private var _bottomStatusHeight: Int? = null
        private var _bottomStatusSpacing: Int? = null
        private var _statusFontSize: Int? = null

        fun setMaxDocSize(size: Int): Builder {
            MAX_DOC_SIZE = size
            return this
        }

        fun setFontSize(size: Int): Builder {
            _fontSize = size
            return this
        }

        fun setFontType(path: String): Builder {
            _fontPath = path
            return this
        }

        fun setColorStyle(colorStyle: ColorStyle): Builder {
            _colorStyle = colorStyle
            return this
        }

        fun setLayoutStyle(layoutStyle: LayoutStyle): Builder {
            _layoutStyle = layoutStyle
            return this
        }

        fun setAnimType(animType: AnimType): Builder {
            _animType = animType
            return this
        }

        fun setContentPadding(left: Int, top: Int, right: Int, bottom: Int): Builder {
            _contentPadding = intArrayOf(left, top, right, bottom)
            return this
        }

        fun setTopStatusSize(height: Int, spacing: Int): Builder {
            _topStatusHeight = height
            _topStatusSpacing = spacing
            return this
        }

        fun setBottomStatusSize(height: Int, spacing: Int): Builder {
            _bottomStatusHeight = height
            _bottomStatusSpacing = spacing
            return this
        }

        fun setStatusFontSize(size: Int): Builder {
            _statusFontSize = size
            return this
        }

        fun build(app: Application) {
            val that = this
            // This must come before the font step, because createFontType reads assets through
            // XoData.app.
            XoData.app = app
            ReaderConfigs.colorStyle = that._colorStyle ?: ReaderConfigs.colorStyle
            ReaderConfigs.layoutStyle = that._layoutStyle ?: ReaderConfigs.layoutStyle
            ReaderConfigs.animType = that._animType ?: ReaderConfigs.animType
            ReaderConfigs.fontSize = that._fontSize ?: ReaderConfigs.fontSize
            that._fontPath?.let { ReaderConfigs.fontType = ReaderConfigs.createFontType(it) }
            ReaderConfigs.statusFontSize = that._statusFontSize ?: ReaderConfigs.statusFontSize
            // The singleton adopts the builder's array itself, so a later setContentPadding call
            // writes into that same array.
            ReaderConfigs.contentPadding = that._contentPadding ?: ReaderConfigs.contentPadding
            ReaderConfigs.topStatusHeight = that._topStatusHeight ?: ReaderConfigs.topStatusHeight
            ReaderConfigs.topStatusSpacing = that._topStatusSpacing ?: ReaderConfigs.topStatusSpacing
            ReaderConfigs.bottomStatusHeight = that._bottomStatusHeight ?: ReaderConfigs.bottomStatusHeight
            ReaderConfigs.bottomStatusSpacing = that._bottomStatusSpacing ?: ReaderConfigs.bottomStatusSpacing
            for (observer in ReaderConfigs.observers) {
                observer.onConfigChange()
            }
        }
    }

    /**
     * getFontPathFromAsset adds this marker and createFontType strips it to choose the asset
     * loader over the file loader.
     */
    private const val ASSET_PREFIX = "file:///android_asset/"
}
