/*
 * Feeds Banner items into the shared BannerAdapter base. onCreateHolder builds one
 * ShelfBannerItemComp per page and wraps it in ShelfBannerVH, and onBindView passes each Banner to
 * that component's bindData, ignoring position and page size.
 */
package com.dz.business.shelf.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.shelf.data.Banner
import com.dz.business.shelf.ui.component.ShelfBannerItemComp
import com.dz.foundation.ui.view.banner.adapter.BannerAdapter

class ShelfBannerAdapter(bannerList: List<Banner>) :
    BannerAdapter<Banner, ShelfBannerAdapter.ShelfBannerVH>(bannerList) {

    class ShelfBannerVH(viewItem: ShelfBannerItemComp) :
        RecyclerView.ViewHolder(viewItem) {
        var itemComp: ShelfBannerItemComp = viewItem
    }

    override fun onBindView(holder: ShelfBannerVH, data: Banner, position: Int, pageSize: Int) {
        holder.itemComp.bindData(data)

    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ShelfBannerVH {
        val itemComp = ShelfBannerItemComp(parent.context)
        // Both dimensions match the parent so each page component fills the whole banner area.
        itemComp.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return ShelfBannerVH(itemComp)
    }

}
