package com.lanvivio.ui.template.holder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.lanvivio.base.data.bean.sky.DZFeedSky
import com.lanvivio.base.util.LoadImageManager

/**
 * The ad's material in a template's media area (fl_video_container): its video, or its first
 * image fitted inside the area (cropped to fill it when crop is asked), and its icon.
 */
class FitCenterImageVideo {

    private var mediaContainer: FrameLayout? = null
    private var sky: DZFeedSky? = null

    fun initView(view: View?) {
        mediaContainer = view?.findViewById(com.lanvivio.ui.R.id.fl_video_container)
    }

    fun bindData(context: Context, sky: DZFeedSky, crop: Boolean) {
        this.sky = sky
        val container = mediaContainer ?: return
        container.removeAllViews()
        val media = if (sky.isVideo) sky.getVideoView(context) else null
        if (media != null) {
            (media.parent as? ViewGroup)?.removeView(media)
            container.addView(media, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            return
        }
        val image = ImageView(context)
        image.scaleType = if (crop) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_CENTER
        container.addView(image, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        LoadImageManager.loadUrl(sky.imageUrlList?.firstOrNull(), image, container.width, container.height)
    }

    /**
     * The ad's icon into icon; without an icon both it and its background are hidden.
     */
    fun bindIconData(icon: ImageView, iconBg: View?) {
        val url = sky?.iconUrl
        if (url.isNullOrEmpty()) {
            icon.visibility = View.GONE
            iconBg?.visibility = View.GONE
            return
        }
        icon.visibility = View.VISIBLE
        iconBg?.visibility = View.VISIBLE
        LoadImageManager.loadUrl(url, icon, icon.width, icon.height)
    }
}
