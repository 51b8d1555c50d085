/*
 * Shows each ColumnItem of a banner as one full-page image. onCreateHolder builds a bare ImageView
 * that fills its parent. onBindView loads the item's img into that view and passes the store
 * banner default drawable along with it.
 */
package com.dz.business.store.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.dz.business.store.R
import com.dz.business.store.data.ColumnItem
import com.dz.foundation.imageloader.loadImageWithListener
import com.dz.foundation.ui.view.banner.adapter.BannerAdapter
import com.dz.foundation.ui.view.banner.holder.BannerImageHolder

class BannerImageLoadAdapter(imageUrls: List<ColumnItem>) :
    BannerAdapter<ColumnItem, BannerImageHolder>(imageUrls) {

    override fun onBindView(holder: BannerImageHolder, data: ColumnItem, position: Int, size: Int) {
        holder.imageView.loadImageWithListener(data.img,
            R.drawable.store_banner_default)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerImageHolder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // CENTER_CROP fills the page without stretching the image and trims whatever overflows.
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerImageHolder(imageView)
    }
}
