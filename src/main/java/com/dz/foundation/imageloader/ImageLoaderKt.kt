/*
 * Kotlin extension functions on ImageView and Context that forward image requests to GlideUtils
 * and fill in defaults, so call sites pass only a url and a few sizes. Each function is a thin
 * adapter that picks which GlideUtils loader to call: circle, rounded center-crop, bordered
 * circle, plain, bitmap target or preload. It then reorders or merges its arguments for that
 * loader, and no state is kept between calls. The ImageView variants take their Context from the
 * view itself.
 */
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
 * 按 [transformation] 加载图片：[ImageTransform.NORMAL] 原样显示
 */
fun ImageView.loadImage(url: String?, transformation: ImageTransform) {
    // Only NORMAL is handled, and it loads with no placeholder sizes, the default rule and no
    // listener.
    when (transformation) {
        ImageTransform.NORMAL -> GlideUtils.loadImage(context, url, this, 0, 0, ImageRule.Default, null)
    }
}

/**
 * 不能接收本地资源图片加载
 */
fun Context.loadBitmap(url: String, target: CustomTarget<Bitmap>, imgRule: ImageRule = ImageRule.Default) {
    // The target receives the decoded Bitmap, and the request is not bound to any view.
    GlideUtils.loadBitmap(this, url, imgRule, target)
}

/**
 * 加载图图片
 */
fun Context.loadImageFromContext(url: String?, imgRule: ImageRule = ImageRule.Default) {
    // Nothing is displayed here; the call only hands the url and rule to GlideUtils.preloadImage,
    // the same as preloadImage below but with a chosen rule.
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
    GlideUtils.loadBorderedCircleImage(context, url, radius, width, this, strokeWidth, strokeColor)
}

/**
 * 加载图片，圆角半径（像素）大于 0 时居中裁剪后切圆角。
 * 同一意思的参数有两个名字（roundedCornerRadius / imageRadius，placeHolder / placeholderRes），取非 0 的。
 */
fun ImageView.load(
    url: String?,
    roundedCornerRadius: Int = 0,
    imageRadius: Int = 0,
    placeHolder: Int = 0,
    placeholderRes: Int = 0,
    error: Int = 0
) {
    // Example: roundedCornerRadius 0 and imageRadius 12 give 12. If both are set,
    // roundedCornerRadius wins, because only a 0 falls through to the other name.
    val radius = if (roundedCornerRadius != 0) roundedCornerRadius else imageRadius
    val placeholder = if (placeHolder != 0) placeHolder else placeholderRes
    // A zero or negative radius takes the plain path, so a negative value never reaches the
    // rounded loader.
    if (radius > 0) {
        GlideUtils.loadRoundedCenterCrop(context, url, placeholder, radius, error, ImageRule.Default, null, this)
    } else {
        GlideUtils.loadImage(context, url, this, placeholder, error, ImageRule.Default, null)
    }
}

/**
 * 加载圆角图片，同 [load]
 */
fun ImageView.loadRoundImg(url: String?, radius: Int, placeHolder: Int = 0, error: Int = 0) =
    load(url, roundedCornerRadius = radius, placeHolder = placeHolder, error = error)

/**
 * 加载圆角图片，同 [load]
 */
fun ImageView.loadImageWithRadius(url: String?, radius: Int, placeHolder: Int = 0, error: Int = 0) =
    load(url, roundedCornerRadius = radius, placeHolder = placeHolder, error = error)

/**
 * 预加载图片
 */
fun Context.preloadImage(url: String?) = GlideUtils.preloadImage(this, url, ImageRule.Default)
