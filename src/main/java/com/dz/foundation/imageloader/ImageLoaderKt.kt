package com.dz.foundation.imageloader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget

/**
 * 加载圆形图片
 */
fun ImageView.loadImage(url: String?, placeHolderW: Int = 0, placeHolderH: Int = 0, imgRule: ImageRule = ImageRule.Default) {
    // The url may be null. The placeholder sizes default to 0 and the rule defaults to
    // ImageRule.Default.
    GlideUtils.loadCircleImage(
        context,
        url,
        this,
        placeHolderW,
        placeHolderH,
        imgRule
    )
}

/**
 * 不能接收本地资源图片加载
 */
fun Context.loadBitmap(url: String, target: CustomTarget<Bitmap>, imgRule: ImageRule = ImageRule.Default) {
    // The loaded bitmap goes to target rather than to a view. Clearing the request is up to
    // target's owner.
    GlideUtils.loadBitmap(this, url, imgRule, target)
}

/**
 * 加载图图片
 */
fun Context.loadImageFromContext(url: String?, imgRule: ImageRule = ImageRule.Default) {
    GlideUtils.preloadImage(this, url, imgRule)
}

/**
 * 加载图片
 */
fun ImageView.loadImageWithListener(
    url: String?,
    placeHolderW: Int = 0,
    placeHolderH: Int = 0,
    imgRule: ImageRule = ImageRule.Default,
    requestListener: RequestListener<Drawable>? = null
) {
    // requestListener is passed to GlideUtils.loadImage unchanged and may be null.
    GlideUtils.loadImage(context, url, this, placeHolderW, placeHolderH, imgRule, requestListener)
}

/**
 * 加载图图片
 */
fun ImageView.loadObject(
    url: Any?,
    minW: Int,
    minH: Int = 0,
    cornerRadius: Int = 0,
    imgRule: ImageRule = ImageRule.Default,
    requestListener: RequestListener<Drawable>? = null
) {
    // url accepts any type; minH is passed before minW here.
    GlideUtils.loadRoundedCenterCrop(
        context,
        url,
        minH,
        minW,
        cornerRadius,
        imgRule,
        requestListener,
        this
    )
}

/**
 * 加载带边框的圆形图片
 */
fun ImageView.loadImageSized(
    url: String?,
    radius: Int,
    width: Int,
    strokeWidth: Int,
    strokeColor: Int
) {
    // Draws a circle image with a stroke of strokeWidth in strokeColor.
    GlideUtils.loadBorderedCircleImage(context, url, radius, width, this, strokeWidth, strokeColor)
}
