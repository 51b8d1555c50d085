/*
 * Adapts a list of Banner items to the banner pager: each page is a ShelfBannerItemCompStyle3
 * created in onCreateHolder and filled with its Banner in onBindView.
 */
package com.dz.business.styles.style3.shelf.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.shelf.data.Banner
import com.dz.business.styles.style3.shelf.component.ShelfBannerItemCompStyle3
import com.dz.foundation.ui.view.banner.adapter.BannerAdapter

class ShelfBannerAdapterStyle3(
    bannerList: List<Banner>
) : BannerAdapter<Banner, ShelfBannerAdapterStyle3.ShelfBannerVH>(bannerList) {

    override fun onBindView(
        holder: ShelfBannerVH,
        data: Banner,
        position: Int,
        pageSize: Int
    ) {
        holder.viewItem.bindData(data)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ShelfBannerVH {
        val viewItem = ShelfBannerItemCompStyle3(parent.context)
        // Both dimensions match the parent so each page fills the pager.
        viewItem.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return ShelfBannerVH(viewItem)
    }

    /**
     * Holds the component with its concrete type so onBindView can call bindData without a cast.
     */
    class ShelfBannerVH(val viewItem: ShelfBannerItemCompStyle3) : RecyclerView.ViewHolder(viewItem)
}
