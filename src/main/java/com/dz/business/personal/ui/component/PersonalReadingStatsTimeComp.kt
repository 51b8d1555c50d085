/*
 * Renders one label-and-value cell of the stats card from a Pair of label text and value text.
 * bindData puts the label in tvIntro and picks one of two styles for tvTime, based on whether the
 * value ends with "分". Such values get a regular 10dp base size, and buildTimeText makes each
 * digit run bold at 16dp. Any other value is shown whole, in bold at 16dp. The remaining overrides
 * pass list-exposure hooks to shared recycler helpers.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.personal.databinding.PersonalCompReadingStatsTimeBinding
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.createItemLayoutParams
import com.dz.foundation.ui.view.recycler.exposeItem
import com.dz.foundation.ui.view.recycler.exposeRecyclerViewItems
import com.dz.foundation.ui.view.recycler.findNestedRecyclerView
import com.dz.foundation.ui.view.recycler.getItemCell
import com.dz.foundation.ui.view.recycler.getItemPosition
import com.dz.foundation.ui.view.recycler.getItemRecyclerView
import com.dz.foundation.ui.view.recycler.setExposeEnable
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 听书看点统计 - 子组件
 */
class PersonalReadingStatsTimeComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalCompReadingStatsTimeBinding, Pair<String, String>>(context, attrs, defStyleAttr) {

    override fun initView() {
    }

    override fun bindData(data: Pair<String, String>?) {
        super.bindData(data)
        data?.let { (label, time) ->
            mViewBinding.tvIntro.text = label
            // Both branches set the typeface and the size. A cell rebound from one format to the
            // other therefore keeps no styling from its previous value. For example, "1时5分" takes
            // this branch, while "0" or "10万+" take the bold one.
            if (time.endsWith("分")) {
                mViewBinding.tvTime.typeface = Typeface.DEFAULT
                mViewBinding.tvTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtils.dpToPx(10f))
                mViewBinding.tvTime.text = buildTimeText(time)
            } else {
                mViewBinding.tvTime.typeface = Typeface.DEFAULT_BOLD
                mViewBinding.tvTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtils.dpToPx(16f))
                mViewBinding.tvTime.text = time
            }
        }
    }

    /**
     * Each run of digits gets a bold span and a 16dp size span, and the characters between the
     * runs keep the view's base style. Regex ranges are inclusive, so last + 1 gives the exclusive
     * end that setSpan expects. For "12时5分", the spans cover 0 to 2 and 3 to 4.
     */
    fun buildTimeText(text: String): CharSequence {
        val spannable = SpannableString(text)
        val regex = Regex("\\d+")
        regex.findAll(text).forEach { m ->
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                m.range.first,
                m.range.last + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The true flag makes AbsoluteSizeSpan read 16 as dp, which matches the 16dp size used
            // by the bold branch.
            spannable.setSpan(
                AbsoluteSizeSpan(16, true),
                m.range.first,
                m.range.last + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun decideExposeView() {
        this.exposeItem()
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return this.getItemCell()
    }

    override fun getRecyclerViewItemPosition(): Int {
        return this.getItemPosition()
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return this.getItemRecyclerView()
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return this.findNestedRecyclerView(view)
    }

    override fun onExpose(expose: Boolean) {
        this.setExposeEnable(expose)
    }

    override fun onCreateRecyclerViewItem(parent: DzRecyclerView, itemView: View): RecyclerView.LayoutParams? {
        return this.createItemLayoutParams(parent, itemView)
    }

    override fun nestExpose(view: DzRecyclerView) {
        this.exposeRecyclerViewItems(view)
    }
}
