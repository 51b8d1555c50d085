/*
 * Shows each ColumnItem as a big video card page in a banner. onCreateHolder builds a
 * VideoBigCardItemComp and wraps it in ShelfBannerVH, which keeps a direct reference to the card.
 * onBindView hands the item to that card's bindData, so all drawing of the item is left to the
 * card component.
 */
package com.dz.business.store.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.ui.component.video.VideoBigCardItemComp
import com.dz.foundation.ui.view.banner.adapter.BannerAdapter

@SuppressLint("NewApi")
class VideoBigCardBannerAdapter(bannerList: List<ColumnItem>) :
    BannerAdapter<ColumnItem, VideoBigCardBannerAdapter.ShelfBannerVH>(bannerList) {

    override fun onBindView(holder: ShelfBannerVH, data: ColumnItem, position: Int, size: Int) {
        holder.card.bindData(data)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ShelfBannerVH {
        val card = VideoBigCardItemComp(parent.context)
        // MATCH_PARENT both ways, so the card fills the page.
        card.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return ShelfBannerVH(card)
    }

    class ShelfBannerVH(viewItem: VideoBigCardItemComp) : RecyclerView.ViewHolder(viewItem) {
        var card: VideoBigCardItemComp = viewItem
    }
}
