/*
 * Shows a store column as a title row plus a list that holds one group of four book items at a
 * time, and lets the user cycle to the next group. bindData fills the title area from the
 * StoreColumn and builds the list through setRecyclerViewCell, which reads the group from
 * generateRealColumnItemList. The convert-text click first moves localColumnConvertStyleCurIndex
 * on the bound StoreColumn with updateStoreColumnIndex, then rebuilds the list and asks
 * dzExposeRvItemUtil to check exposure. The start index is stored on the data object, so binding
 * the same StoreColumn again shows the same group.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.utils.NullSafeUtil
import com.dz.business.base.utils.RecyclerItemFactory
import com.dz.business.store.R
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.data.StoreColumn
import com.dz.business.store.databinding.StoreCompColumnConvertStyleBinding
import com.dz.business.store.vm.StoreCellFactory
import com.dz.foundation.ui.view.recycler.DzExposeRvItemUtil
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class ColumnConvertStyleComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<StoreCompColumnConvertStyleBinding, StoreColumn>(
    context, attrs, defStyle
) {

    /**
     * Created in initData; the convert click reaches it only through a safe call, so nothing is
     * checked before it exists.
     */
    private var dzExposeRvItemUtil: DzExposeRvItemUtil? = null
    /**
     * Number of items shown per group and the step the start index moves on each convert click.
     */
    private val groupSize = 4

    /**
     * 获取每次刷新时展示的一组item（从当前index开始循环取groupSize个）
     */
    private fun generateRealColumnItemList(): List<ColumnItem> {
        // No data or no items gives an empty list, so the list is cleared rather than left stale.
        val columnBean = mData ?: return listOf()
        val columnItemList = mData?.items?.takeIf { it.isNotEmpty() } ?: return listOf()
        val currentIndex = columnBean.localColumnConvertStyleCurIndex
        val realColumnItemList: MutableList<ColumnItem> = ArrayList()
        var column: ColumnItem
        // Indexes wrap with modulo. With 6 items and start index 4 the group is items 4, 5, 0, 1.
        // With only 3 items and start 0 it is 0, 1, 2, 0, so an item can repeat.
        for (i in 0 until groupSize) {
            column = columnItemList[(currentIndex + i) % columnItemList.size]
            realColumnItemList.add(column)
        }
        return realColumnItemList
    }

    private fun setRecyclerViewCell() {
        // Every item, whatever its content, is shown as a BookStyleSingle1Comp.
        mViewBinding.rv.setListData(generateRealColumnItemList()) { data ->
            return@setListData RecyclerItemFactory.createItem(
                BookStyleSingle1Comp::class.java, data
            )
        }
    }

    private fun setTitleLeftIcon(leftIcon: Drawable?) {
        mViewBinding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(leftIcon, null, null, null)
    }

    // 换一换：起始index向后移动一组
    private fun updateStoreColumnIndex() {
        val realDataList = mData?.items
        if (realDataList.isNullOrEmpty()) {
            return
        }
        // Moves the start forward by one group and wraps by item count. With 6 items and index 4
        // the new index is (4 + 4) % 6 = 2. The empty check above keeps the modulo from dividing
        // by zero.
        val index = (NullSafeUtil.intOrZero(mData?.localColumnConvertStyleCurIndex) + groupSize) %
            NullSafeUtil.intOrZero(realDataList.size)
        mData?.localColumnConvertStyleCurIndex = index
    }


    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }


    override fun initData() {
        dzExposeRvItemUtil = DzExposeRvItemUtil()
    }

    override fun initListener() {}

    override fun initView() {
        setPadding(
            StoreCellFactory.spaceSize, 0, StoreCellFactory.spaceSize, 0
        )
    }

    override fun onCreateRecyclerViewItem(view: DzRecyclerView, parent: View): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, view, parent)
    }

    override fun nestExpose(dzRecyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, dzRecyclerView)
    }

    override fun onExpose(exposed: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, exposed)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, view)
    }


    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }


    override fun bindData(t: StoreColumn?) {
        super.bindData(t)
        t?.run {
            // The VIP background shows only when positionType is 1.
            mViewBinding.ivVipBg.visibility =
                if (positionType == 1) View.VISIBLE else View.GONE
            mViewBinding.tvTitle.text = title
            // The title's left icon needs both a non-empty title and positionType 1. Otherwise it
            // is cleared, so a reused view keeps no old icon.
            if (title.isNullOrEmpty()) {
                //隐藏标题左边图标
                setTitleLeftIcon(null)
            } else {
                if (positionType == 1) {
                    setTitleLeftIcon(getDrawable(R.drawable.store_vip_group_tag))
                } else {
                    setTitleLeftIcon(null)
                }
            }
            val secondTitle1 = if (TextUtils.isEmpty(secondTitle)) null else secondTitle
            secondTitle1?.apply {
                mViewBinding.tvSecondTitle.visibility = VISIBLE
                mViewBinding.tvSecondTitle.text = this
            } ?: let {
                mViewBinding.tvSecondTitle.visibility = GONE
            }

            val subTitle1 = mViewBinding.tvConvert
            // The convert control appears and gets its click handler only when subTitle is
            // non-empty.
            if (!TextUtils.isEmpty(subTitle)) {
                mViewBinding.tvConvert.visibility = VISIBLE
                mViewBinding.tvConvert.text = subTitle
                registerClickAction(subTitle1) {
                    // The index must move before the list is rebuilt, because setRecyclerViewCell
                    // reads the group from the stored index.
                    updateStoreColumnIndex()
                    setRecyclerViewCell()
                    // After the list content changes, the new items are checked for exposure with
                    // a delay.
                    this@ColumnConvertStyleComp.dzExposeRvItemUtil?.checkExposeDelayed(mViewBinding.rv)
                }
            } else {
                mViewBinding.tvConvert.visibility = GONE
            }

            //按换一换所需要使用的index展示
            setRecyclerViewCell()
        }
    }
}
