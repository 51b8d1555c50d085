/*
 * Renders a list of strings as tags in a flow layout, one inflated text view per string, and hides
 * the layout when the list is null or empty. Colours given through the two resource setters are
 * stored and only applied while bindData builds the tags, so they must be set first. The item
 * setters instead restyle the children that already exist, and their effect is lost on the next
 * bindData. All the nested-list exposure overrides delegate to RecyclerItemUtils with this
 * component.
 */
package com.dz.business.base.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.R
import com.dz.business.base.databinding.BbaseTagFlowLayoutCompBinding
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.foundation.ui.widget.DzTextView
import com.dz.foundation.ui.widget.applyShapeBackground
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 标签布局组件
 *
 */
class TagFlowLayoutComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : UIConstraintComponent<BbaseTagFlowLayoutCompBinding, List<String>?>(context, attrs) {
    /**
     * -1 means unset, and bindData then leaves the inflated layout's own text colour in place.
     */
    private var tagResInt = -1
    /**
     * -1 means unset; otherwise bindData passes the value unchanged to updateSolidColor for every
     * tag.
     */
    private var tagSolidResInt = -1

    override fun initView() {

    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun bindData(data: List<String>?) {
        super.bindData(data)
        // On this path the old tags are not removed; they are only hidden along with the layout.
        if (data.isNullOrEmpty()) {
            mViewBinding.flowLayout.visibility = GONE
            return
        }
        // Clearing first stops repeated binds from appending duplicates: binding ["a","b"] and
        // then ["c"] leaves a single tag.
        mViewBinding.flowLayout.removeAllViews()
        for (item in data.iterator()) {
            val textView = LayoutInflater.from(context)
                .inflate(
                    R.layout.bbase_tag_flow_layout_textview, null
                ) as DzTextView
            textView.text = item
            // Read only at bind time, so calling setTagColorResId after bindData has no effect
            // until the next bind.
            if (tagResInt != -1){
                textView.setTextColor(ContextCompat.getColor(context,tagResInt))
            }
            if (tagSolidResInt != -1){
                textView.updateSolidColor(tagSolidResInt)
            }
            mViewBinding.flowLayout.addView(textView)
        }
        mViewBinding.flowLayout.visibility = VISIBLE
    }

    /**
     * 设置标签的文本颜色
     */
    fun setTagColorResId(resInt:Int){
        tagResInt = resInt
    }

    /**
     * Like the text colour, this is used only by the next bindData.
     */
    fun setTagSolidResId(resInt:Int){
        tagSolidResInt = resInt
    }

    /** -------------------多列表嵌套相关方法：开始-------------------*/

    /**
     * 择时曝光方法
     */
    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, view)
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

    override fun nestExpose(nestRecyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, nestRecyclerView)
    }

    override fun onCreateRecyclerViewItem(
        parent: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, parent, itemView)
    }

    override fun onExpose(isExpose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, isExpose)
    }

    /** -------------------多列表嵌套相关方法：结束-------------------*/

    /**
     * 设置标签之间的水平与垂直方向的间隔
     */
    fun setFlowLayoutChildSpacing(spacing: Int) {
        mViewBinding.flowLayout.setChildSpacing(spacing)
    }

    /**
     * 设置标签的最小高度
     */
    fun setMinItemHeight(height: Int = 0) {
        // Applies only to tags that are already added, so call it after bindData; a later bind
        // creates new views without this height.
        mViewBinding.flowLayout.children.forEach {
            (it as? DzTextView)?.minHeight = height
        }
    }

    /**
     * 设置标签的背景色与圆角半径
     *
     * @param solid    背景色
     * @param radius   圆角半径
     */
    fun setItemBackgroundColor(
        @ColorInt solid: Int = 0,
        radius: Float = DimenUtils.dp2px(2f).toFloat()
    ) {
        // Each current tag gets its own shape background with this solid colour and radius, and
        // the default radius is 2dp converted to pixels.
        mViewBinding.flowLayout.children.forEach {
            (it as? DzTextView)?.run {
                applyShapeBackground(
                    solidColor = solid,
                    radius = radius
                )
            }
        }
    }

    /**
     * 设置标签的文本颜色
     */
    fun setItemTextColor(@ColorInt normalTextColor: Int = 0) {
        // Takes a colour value, unlike setTagColorResId, which takes a resource id; a later
        // bindData replaces these views.
        mViewBinding.flowLayout.children.forEach { (it as? DzTextView)?.setTextColor(normalTextColor) }
    }

}
