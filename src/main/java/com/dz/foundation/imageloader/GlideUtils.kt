/*
 * Wraps Glide calls that load images into views, preload them into the cache, or deliver bitmaps
 * to a target. At init the system display width picks a width tier. buildResizedUrl then adds a
 * resize instruction, sized from that tier and the caller's ImageRule, to HTTP URLs on every tier
 * but the largest. Most view loaders return early for a destroyed Activity or an empty path.
 */
package com.dz.foundation.imageloader

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target

import kotlin.math.ceil

object GlideUtils {

    /**
     * Stays true here; if it were false, buildResizedUrl would return every URL unchanged.
     */
    private var resizeEnabled = true
    /**
     * Width tier chosen in init, which overwrites this starting value.
     */
    private var breakpoint: Int = 1080
    /**
     * False on the largest tier, which turns resizing off.
     */
    private var downscaled: Boolean

    init {
        // 根据屏幕宽度选择图片尺寸档位，最大档位不做缩放
        val width = Resources.getSystem().displayMetrics.widthPixels
        val breakpoints =
            mapOf(720 to 0..720, 1080 to (720..1080), 1300 to (1080..1300), 1440 to (1300..Int.MAX_VALUE - 1))
        // mapOf keeps insertion order, and neighbouring ranges share end points, so the first
        // match wins: width 720 picks 720, 1080 picks 1080, 1200 picks 1300, and 1440 or more
        // picks 1440. The width is read once, in the orientation current at init.
        breakpoint = breakpoints.entries.firstOrNull { width in it.value }?.key ?: breakpoints.keys.last()
        downscaled = breakpoint != breakpoints.keys.last()
    }

    /**
     * 加载图片
     * @param context Application context
     * @param path 图片地址
     * @param imageView ImageView
     * @param placeHolderResId 占位图
     */
    fun loadImage(
        context: Context,
        path: String?,
        imageView: ImageView,
        placeHolderResId: Int,
        errorResId: Int,
        imgRule: ImageRule,
        requestListener: RequestListener<Drawable>?
    ) {
        // Glide.with throws for a destroyed Activity, so the call is dropped; a null or empty path
        // is also dropped, leaving the view's current image.
        if ((context is Activity && context.isDestroyed) || TextUtils.isEmpty(path)) {
            return
        }

        // DiskCacheStrategy.ALL keeps both the downloaded data and the transformed result on disk.
        val options = RequestOptions()
            .placeholder(placeHolderResId)
            .error(errorResId)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        Glide.with(context).load(buildResizedUrl(path, imgRule))
            .apply(options)
            .addListener(requestListener)
            .into(imageView)
    }

    /**
     * A case-insensitive prefix test, so both http and https URLs pass.
     */
    private fun String.isHttpUrl(): Boolean {
        return this.startsWith("http", true)
    }

    /**
     * @param context Application context
     * @param path 图片地址
     * @param imageView ImageView
     * @param placeHolderResId 占位图
     */
    fun loadCircleImage(
        context: Context,
        path: String?,
        imageView: ImageView,
        placeHolderResId: Int,
        errorResId: Int,
        imgRule: ImageRule
    ) {
        if ((context is Activity && context.isDestroyed) || TextUtils.isEmpty(path)) {
            return
        }

        val options = RequestOptions()
            .circleCrop()
            .placeholder(placeHolderResId)
            .error(errorResId)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        // Same guards and caching as loadImage, with a circle crop and no listener.
        Glide.with(context).load(buildResizedUrl(path, imgRule)).apply(options).into(imageView)
    }

    /**
     * 图片预加载
     * @param context Application context
     * @param url 图片地址
     */
    fun preloadImage(context: Context, url: String?, imgRule: ImageRule) {
        if (TextUtils.isEmpty(url)) {
            return
        }
        // There is no destroyed-Activity check here; the resized URL is fetched into Glide's
        // caches with no view.
        Glide.with(context).load(buildResizedUrl(url, imgRule)).preload()
    }

    /**
     * 预加载图片
     * @param context Application context
     * @param preLoadUrl 预加载图片的url
     * @param backUp 预加载失败后是否重试
     * @param onBack 预加载结果回调 true 成功 false 失败
     */
    fun preloadImageListen(
        context: Context, preLoadUrl: String?, backUp: Boolean?, onBack: (Boolean) -> Unit
    ) {
        if (TextUtils.isEmpty(preLoadUrl)) return
        // The raw URL is loaded without buildResizedUrl, so the cached entry serves later loads
        // only if they use the same unresized URL.
        Glide.with(context).load(preLoadUrl).addListener(object : RequestListener<Drawable> {
            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                onBack.invoke(true)
                // Returning false lets Glide finish its normal handling after the callback.
                return false
            }

            override fun onLoadFailed(
                e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
            ): Boolean {
                // A true backUp retries once with backUp false, so at most two attempts are made
                // and onBack fires exactly once; a null backUp counts as false.
                if (backUp == true) {
                    preloadImageListen(context, preLoadUrl, backUp = false, onBack)
                } else {
                    onBack.invoke(false)
                }
                return false
            }
        }).preload()

    }

    /**
     * 加载图片为bitmap，通过target返回
     */
    fun loadBitmap(context: Context, url: String, imgRule: ImageRule, target: CustomTarget<Bitmap>) {
        // Loads the URL as given, with no resize, and hands the decoded bitmap to the target.
        Glide.with(context).asBitmap().load(url).into(target)
    }

    fun loadBorderedCircleImage(
        context: Context,
        path: String?,
        borderSize: Int,
        borderColor: Int,
        imageView: ImageView,
        placeHolderResId: Int,
        errorResId: Int
    ) {
        if ((context is Activity && context.isDestroyed) || TextUtils.isEmpty(path)) {
            return
        }
        val options = RequestOptions()
            .placeholder(placeHolderResId)
            .transform(TransformCircleWithBorder(borderSize, borderColor))
            .error(errorResId)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        // The path goes to Glide unresized, with a TransformCircleWithBorder built from the border
        // size and color.
        Glide.with(context).load(path)
            .apply(options)
            .into(imageView)
    }

    private fun buildResizedUrl(url: Any?, imgRule: ImageRule): Any? {
        // Returns the input unchanged when resizing is off, the tier is the largest, the rule is
        // Default, or the model is not a String starting with http.
        return if (!resizeEnabled || !downscaled || imgRule is ImageRule.Default || url !is String || !url.isHttpUrl())
            url
        else {
            // The width is the tier divided by the rule's divisor, rounded up: 1080 with Thumbnail
            // gives 360, 1300 with Thumbnail gives 434, and 720 with Circle gives 144.
            val w = ceil(breakpoint.toFloat() / imgRule.divisor).toInt()
            // Uri adds the query parameter, then ",w_" and the width are appended to the end of
            // the whole string, so a URL with no query or fragment ends in
            // ?image_process=resize,w_360.
            Uri.parse(url.toString())
                .buildUpon()
                .appendQueryParameter("image_process", "resize")
                .build().toString()+",w_${w}"
        }
    }

    fun loadRoundedCenterCrop(
        context: Context,
        imageUrl: Any?,
        placeholder: Int,
        cornerRadiusDp: Int,
        error: Int,
        imgRule: ImageRule,
        listener: RequestListener<Drawable>?,
        imageView: ImageView
    ) {
        // Only the destroyed-Activity guard applies here. Any model, null included, goes to Glide,
        // but only String HTTP URLs are resized.
        if (context is Activity && context.isDestroyed) return

        // CenterCrop runs before RoundedCorners, so the corners are cut from the cropped bounds.
        Glide.with(context)
            .load(buildResizedUrl(imageUrl, imgRule))
            .placeholder(placeholder)
            .transform(CenterCrop(), RoundedCorners(cornerRadiusDp))
            .error(error)
            .addListener(listener)
            .into(imageView)
    }
}
