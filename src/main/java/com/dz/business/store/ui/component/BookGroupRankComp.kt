/*
 * Shows a ranking column: a tab bar of ranks above a book list for the selected rank. The
 * selection lives in a RankSaveBean kept on the bound StoreColumn's extendAny. Because of this,
 * rebinding the same column restores the chosen tab, and RankTabAdapter can update it when a tab
 * is clicked. The action button opens the rank page with the saved rank id and type. Exposure
 * hooks go to RecyclerItemUtils.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.store.StoreMR
import com.dz.business.store.data.BookListBean
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.data.StoreColumn
import com.dz.business.store.databinding.StoreGroupRankCompBinding
import com.dz.business.store.vm.StoreCellFactory
import com.dz.business.track.applyPropertiesWithDefaults
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.foundation.ui.view.tabbar.commonnavigator.CommonNavigator
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class BookGroupRankComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<StoreGroupRankCompBinding, StoreColumn>(context, attrs, defStyleAttr) {

    /*
      初始化数据
     */
    override fun initData() {

    }

    /*
      初始化组件
     */
    override fun initView() {
        setPadding(StoreCellFactory.spaceSize, 0, StoreCellFactory.spaceSize, 0)
    }

    override fun initListener() {
        // Reads the saved selection when the click happens, so the page opens on whichever tab is
        // chosen at that moment, not on the one set at bind time.
        registerClickAction(mViewBinding.tvAction) {
            StoreMR.get().rank().apply {
                rankId = getRankSaveBean()?.currentRankId ?: ""
                sex = getRankSaveBean()?.currentRankType ?: ""
                start()
            }
            it.applyPropertiesWithDefaults(
                channelId = mData?.channelId,
                channelName = mData?.channelName,
                columnId = mData?.id,
                columnName = mData?.title
            )
        }
    }

    override fun bindData(data: StoreColumn?) {
        super.bindData(data)
        if (data != null) {
            // The state holder is created only once per column object, so a saved currentPosition
            // survives later binds of the same column.
            data.extendAny ?: run {
                data.extendAny = RankSaveBean("", "", 0)
            }
            // The column's sex always overwrites the saved rank type, so a null sex becomes an
            // empty string.
            getRankSaveBean()?.currentRankType = data.sex ?: ""
            mViewBinding.tvAction.text = data.subTitle
            data.items?.let {
                setRankData(it.toMutableList())
            }

        }
    }

    /**
     * Expects extendAny to be either null or a RankSaveBean. Any other type fails the cast.
     */
    fun getRankSaveBean(): RankSaveBean? {
        return mData?.extendAny?.let {
            mData?.extendAny as RankSaveBean
        }
    }

    /**
     * The saved position indexes straight into the rank list, so it must be below the list size.
     * With no state holder it falls back to tab 0.
     */
    private fun setRankData(data: MutableList<ColumnItem>) {
        val commonNavigator = CommonNavigator(context).apply {
            adapter = RankTabAdapter(data, this@BookGroupRankComp)
        }
        getRankSaveBean()?.let {
            it.currentRankId = data[getRankSaveBean()?.currentPosition ?: 0].id ?: ""
        }
        // The column's type must be non-null, or this throws.
        mViewBinding.bookComp.bindData(
            BookListBean(
                data[getRankSaveBean()?.currentPosition ?: 0].items,
                type = mData?.type!!
            )
        )
        mViewBinding.tabBar.navigator = commonNavigator
        // Called after the navigator is set, so the restored tab is the one highlighted.
        mViewBinding.tabBar.onPageSelected(getRankSaveBean()?.currentPosition ?: 0)
    }

    /**
     * Keeps the selected rank id, the rank type passed to the rank page, and the tab index.
     */
    data class RankSaveBean(
        var currentRankId: String, var currentRankType: String, var currentPosition: Int
    ) : BaseBean()

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView {
        return RecyclerItemUtils.findNestedRecyclerView(this, view)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, recyclerView)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        view: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, recyclerView, view)
    }

    override fun onExpose(isExpose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, isExpose)
    }
}
