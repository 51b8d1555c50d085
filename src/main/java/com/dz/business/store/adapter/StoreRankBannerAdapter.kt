/*
 * Renders ranking lists as banner pages, where each ColumnItem becomes a card with a title, a
 * header image and a nested list of its entries. onCreateHolder inflates the card layout, and
 * StoreRankBannerVH looks up its three views once. onBindView then fills those views for the item
 * on that page. The item id picks the title colour and header background. Tapping the header image
 * reports the item and the image view to the listener set through setItemClickListener.
 */
package com.dz.business.store.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.utils.createItems
import com.dz.business.store.R
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreAdapterRankBannerBinding
import com.dz.business.store.ui.component.staggered.StoreRankBannerItemComp
import com.dz.foundation.ui.view.banner.adapter.BannerAdapter
import com.dz.foundation.ui.view.recycler.DzRecyclerView

class StoreRankBannerAdapter(item: List<ColumnItem>):BannerAdapter<ColumnItem,StoreRankBannerAdapter.StoreRankBannerVH>(item) {

    /**
     * Null until setItemClickListener is called; taps before then are ignored.
     */
    private var itemClickListener: ((ColumnItem, View) -> Unit)? = null

    class StoreRankBannerVH(viewItem: View) : RecyclerView.ViewHolder(viewItem) {
        val titleView: TextView = itemView.findViewById<TextView>(R.id.tvTitle)!!
        val imageView: ImageView = itemView.findViewById<ImageView>(R.id.ivHeaderImg)!!
        val recyclerView: DzRecyclerView = itemView.findViewById<DzRecyclerView>(R.id.rv)!!

    }

    fun setTitleColor(view: TextView,colorResId: Int){
        view.setTextColor(ContextCompat.getColor(view.context,colorResId))
    }

    override fun onBindView(vh: StoreRankBannerVH?, item: ColumnItem?, position: Int, size: Int) {
        vh?.let {
            vh.titleView.text = item?.title
            // The listener is read at tap time, so one set after binding still takes effect.
            vh.imageView.setOnClickListener {
                item?.let { it1 -> itemClickListener?.invoke(it1,vh.imageView) }
            }
            // Ids "3" and "5" each get their own colour and background. Any other id, or a null
            // item, falls through to the hot-search style.
            when(item?.id){
                "3" ->{
                    setTitleColor(vh.titleView,R.color.common_FF6F3204_FFE5C543)
                   vh.imageView.setImageResource(R.drawable.store_rank_bg_hot_score)
                }
                "5" ->{
                    setTitleColor(vh.titleView,R.color.common_FF062E7B_FF7CA3ED)
                    vh.imageView.setImageResource(R.drawable.store_rank_bg_hot_read)

                }
                else ->{
                    setTitleColor(vh.titleView,R.color.common_FF6F0404_FFF25C46)
                    vh.imageView.setImageResource(R.drawable.store_rank_bg_hot_search)
                }
            }

            // Clearing first stops a recycled holder from showing the previous item's rows. An
            // item whose list is null or empty is left with no rows.
            vh.recyclerView.removeAllCells()
            item?.items?.let {itemList->
                itemList.takeIf { it.isNotEmpty() }?.let {
                    vh.recyclerView.addCells(createItems(StoreRankBannerItemComp::class.java, itemList = it))
                }
            }

        }
    }

    fun setItemClickListener(listener: ((ColumnItem, View) -> Unit)?) {
        itemClickListener = listener
    }

    /**
     * The card layout is inflated with the banner's context and not attached, so the banner adds
     * it itself.
     */
    override fun onCreateHolder(group: ViewGroup?, viewType: Int): StoreRankBannerVH {
        val binding: StoreAdapterRankBannerBinding =
            StoreAdapterRankBannerBinding.inflate(LayoutInflater.from(group?.context), group, false)
        return StoreRankBannerVH(binding.root)
    }
}
