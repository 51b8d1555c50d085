/*
 * Builds the filter panel for a book list from an ArithmeticBookEndVo: up to four tag rows for
 * sex, word count, sort order and sub-category. Each row keeps its selection in two places, a
 * private index here and the isCheck flags inside the data's own lists. The data is changed in
 * place, and the whole object is passed to mActionListener on every change. The category row
 * depends on the selected sex, so choosing a sex rebuilds it through setCategory. The expand
 * button stores its row limit back into the data, and getDesc turns the current checks into one
 * summary string.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.dz.business.store.R
import com.dz.business.store.data.ArithmeticBookEndVo
import com.dz.business.store.data.BookEndCategoryVo
import com.dz.business.store.data.SexVoBean
import com.dz.business.store.data.SortBean
import com.dz.business.store.data.SubCategoryVo
import com.dz.business.store.data.WordNumBean
import com.dz.business.store.databinding.StoreBookFilterCompBinding
import com.dz.business.track.applyPropertiesWithDefaults
import com.dz.business.track.utis.ElementClickUtils
import com.dz.foundation.ui.view.custom.ActionListener2
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.view.flowlayout.FlowLayout
import com.dz.foundation.ui.view.flowlayout.FlowTagAdapter
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * @Description: 筛选条件
 */
class BookFilterComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : UIConstraintComponent<StoreBookFilterCompBinding, ArithmeticBookEndVo>(context, attrs),
    ActionListenerHolder<BookFilterComp.FilterChangeListener> {
    /**
     * Gets onFilterChanged with the changed data whenever a row's selection moves to a new tag;
     * while null, taps still update the selection state and are still reported.
     */
    override var mActionListener: FilterChangeListener? = null

    /**
     * Index of the checked sex tag; must match the isCheck flags in sexVoList, and taps on this
     * index are treated as no change.
     */
    private var selectSexPos = 0

    /**
     * Same role as selectSexPos, for the sort and word-count rows.
     */
    private var selectSortPos = 0
    private var selectWordPos = 0
    /**
     * Reset to 0 when the sex changes, because the category list itself is replaced.
     */
    private var selectCategoryPos = 0

    /**
     * Inflated with no parent, so every call gives a new detached TextView that the adapter hands
     * to FlowLayout.
     */
    private fun getTabText(): TextView {
        return LayoutInflater.from(context).inflate(R.layout.store_filter_textview, null) as TextView
    }

    /**
     * Builds the sex row before the others because it also builds the category row through
     * setCategory; a null or empty list hides its row.
     */
    override fun bindData(data: ArithmeticBookEndVo?) {
        super.bindData(data)
        // Null data returns at once and leaves the views as they were.
        data ?: return
        //性别
        data.sexVoList?.takeIf {
            it.isNotEmpty()
        }?.apply {
                mViewBinding.tagLayoutSex.visibility = View.VISIBLE
                // The first checked item wins; if none is checked, item 0 is checked in the data
                // itself, so for three unchecked items sel becomes 0 and get(0).isCheck becomes
                // true.
                var sel = indexOfFirst {
                    it.isCheck == true
                }
                if (sel == -1) {
                    sel = 0
                    get(0).isCheck = true
                }
                selectSexPos = sel
                mViewBinding.tagLayoutSex.adapter = object : FlowTagAdapter<SexVoBean>(this) {
                    override fun onCreateView(parent: FlowLayout, position: Int, t: SexVoBean): View {
                        val textView = getTabText()
                        textView.text = t.name
                        // Bold follows the position, not the selection: item 0 is always bold.
                        textView.paint.isFakeBoldText = position == 0
                        return textView
                    }
                }
                // Set after the adapter is attached, so the checked tag is highlighted in the new
                // views.
                mViewBinding.tagLayoutSex.adapter.setSelectedPosition(selectSexPos)

                mViewBinding.tagLayoutSex.setOnTagClickListener { view, position, _ ->
                    if (position != selectSexPos) {
                        forEachIndexed { index, sexBean ->
                            sexBean.isCheck = index == position
                        }
                        selectSexPos = position
                        // Passing true resets the new sex's category list to index 0 before the
                        // listener runs, so the callback already sees the new category state.
                        setCategory(get(selectSexPos).sex, true, data.bookEndCategoryVo)
                        mActionListener?.onFilterChanged(data)
                    }
                    // Tracking properties are attached to the tapped view and the click is
                    // reported on every tap, changed or not.
                    view!!.applyPropertiesWithDefaults(
                        elementName = "切换男生女生",
                        channelId = data.sourceNode?.channelId,
                        channelName = data.sourceNode?.channelName,
                        columnId = data.sourceNode?.columnId,
                        columnName = data.sourceNode?.columnName
                    )
                    ElementClickUtils.reportClick(view!!)
                    true
                }
                // The first build passes false, so a category already checked in the data stays
                // selected.
                setCategory(get(selectSexPos).sex, false, data.bookEndCategoryVo)
            } ?: run {
            mViewBinding.tagLayoutSex.visibility = View.GONE
            // A null sex falls to the else branch in setCategory, which hides the category row and
            // its expand button.
            setCategory(null, false, data.bookEndCategoryVo)
        }
        //字数
        data.wordNumList?.takeIf {
            it.isNotEmpty()
        }?.apply {
                mViewBinding.tagLayoutWord.visibility = View.VISIBLE
                var sel = indexOfFirst {
                    it.isCheck == true
                }
                if (sel == -1) {
                    sel = 0
                    get(0).isCheck = true
                }
                selectWordPos = sel

                mViewBinding.tagLayoutWord.adapter = object : FlowTagAdapter<WordNumBean>(this) {
                    override fun onCreateView(parent: FlowLayout, position: Int, t: WordNumBean): View {
                        val textView = getTabText()
                        textView.text = t.name
                        textView.paint.isFakeBoldText = position == 0
                        return textView
                    }
                }
                mViewBinding.tagLayoutWord.adapter.setSelectedPosition(selectWordPos)

                mViewBinding.tagLayoutWord.setOnTagClickListener { view, position, _ ->
                    if (position != selectWordPos) {
                        forEachIndexed { index, sexBean ->
                            sexBean.isCheck = index == position
                        }
                        selectWordPos = position
                        // Word-count changes do not touch the category row.
                        mActionListener?.onFilterChanged(data)
                    }
                    view!!.applyPropertiesWithDefaults(
                        elementName = "切换字数",
                        channelId = data.sourceNode?.channelId,
                        channelName = data.sourceNode?.channelName,
                        columnId = data.sourceNode?.columnId,
                        columnName = data.sourceNode?.columnName
                    )
                    ElementClickUtils.reportClick(view!!)
                    true
                }
            } ?: run {
            mViewBinding.tagLayoutWord.visibility = View.GONE
        }

        // The sort row follows the same pattern as the word-count row, with its own index.
        data.sortList?.takeIf {
            it.isNotEmpty()
        }?.apply {
                mViewBinding.tagLayoutSort.visibility = View.VISIBLE
                var sel = indexOfFirst {
                    it.isCheck == true
                }
                if (sel == -1) {
                    sel = 0
                    get(0).isCheck = true
                }
                selectSortPos = sel
                mViewBinding.tagLayoutSort.adapter = object : FlowTagAdapter<SortBean>(this) {
                    override fun onCreateView(parent: FlowLayout, position: Int, t: SortBean): View {
                        val textView = getTabText()
                        textView.text = t.name
                        textView.paint.isFakeBoldText = position == 0
                        return textView
                    }
                }
                mViewBinding.tagLayoutSort.adapter.setSelectedPosition(selectSortPos)

                mViewBinding.tagLayoutSort.setOnTagClickListener { view, position, _ ->
                    if (position != selectSortPos) {
                        forEachIndexed { index, sexBean ->
                            sexBean.isCheck = index == position
                        }
                        selectSortPos = position
                        mActionListener?.onFilterChanged(data)
                    }
                    view!!.applyPropertiesWithDefaults(
                        elementName = "切换排序方式",
                        channelId = data.sourceNode?.channelId,
                        channelName = data.sourceNode?.channelName,
                        columnId = data.sourceNode?.columnId,
                        columnName = data.sourceNode?.columnName
                    )
                    ElementClickUtils.reportClick(view!!)
                    true
                }
            } ?: run {
            mViewBinding.tagLayoutSort.visibility = View.GONE
        }
    }

    /**
     * Chooses the male or female sub-category list by sex code; any other code, including null,
     * gives no list. It then applies the saved row limit, read from mData and not from the
     * bookEndCategoryVo argument.
     */
    private fun setCategory(
        sex: Int?, refreshExpandView: Boolean, bookEndCategoryVo: BookEndCategoryVo?
    ) {
        val list: List<SubCategoryVo>? = when (sex) {
            SEX_MALE -> {
                bookEndCategoryVo?.maleSubCategoryVoList
            }

            SEX_FEMALE -> {
                bookEndCategoryVo?.femaleSubCategoryVoList
            }

            else -> {
                null
            }
        }
        setCategoryView(list, refreshExpandView)
        // A null maxCategoryRow gives 2 rows and a down arrow; -1 is the expanded state and shows
        // the up arrow.
        mViewBinding.tagLayoutCategory.maxRow = mData?.maxCategoryRow ?: 2
        mViewBinding.ivExpand.setBackgroundResource(
            if (mViewBinding.tagLayoutCategory.maxRow == -1) R.drawable.store_arrow_up else R.drawable.store_arrow_down
        )

    }

    /**
     * A null or empty list hides both the category row and llExpand.
     */
    private fun setCategoryView(list: List<SubCategoryVo>?, refreshExpandView: Boolean) {
        list?.takeIf {
            it.isNotEmpty()
        }?.apply {
                mViewBinding.tagLayoutCategory.visibility = View.VISIBLE
                mViewBinding.llExpand.visibility = View.VISIBLE
                // With false, the existing check is kept (index 0 if none). With true, the flags
                // are rewritten so only index 0 is checked. Example: female category 3 was checked
                // and the user switches to male, so male index 0 becomes checked. The female list
                // keeps its own flags.
                if (!refreshExpandView) {
                    var sel = indexOfFirst {
                        it.isCheck == true
                    }
                    if (sel == -1) {
                        sel = 0
                        get(0).isCheck = true
                    }
                    selectCategoryPos = sel
                } else {
                    forEachIndexed { index, sexBean ->
                        sexBean.isCheck = index == 0
                    }
                    selectCategoryPos = 0
                }


                mViewBinding.tagLayoutCategory.adapter = object : FlowTagAdapter<SubCategoryVo>(this) {
                    override fun onCreateView(parent: FlowLayout, position: Int, t: SubCategoryVo): View {
                        val textView = getTabText()
                        textView.text = t.title
                        textView.paint.isFakeBoldText = position == 0
                        return textView
                    }
                }
                mViewBinding.tagLayoutCategory.adapter.setSelectedPosition(selectCategoryPos)

                mViewBinding.tagLayoutCategory.setOnTagClickListener { view, position, _ ->
                    if (position != selectCategoryPos) {
                        forEachIndexed { index, sexBean ->
                            sexBean.isCheck = index == position
                        }
                        selectCategoryPos = position
                        // Unlike the other rows, this listener reads mData with !! and not the
                        // captured data.
                        mActionListener?.onFilterChanged(mData!!)
                    }
                    // The same tracking as the other rows, with values read from mData.
                    view!!.applyPropertiesWithDefaults(
                        elementName = "切换标签",
                        channelId = mData?.sourceNode?.channelId,
                        channelName = mData?.sourceNode?.channelName,
                        columnId = mData?.sourceNode?.columnId,
                        columnName = mData?.sourceNode?.columnName
                    )
                    ElementClickUtils.reportClick(view!!)
                    true
                }
            } ?: run {
            mViewBinding.tagLayoutCategory.visibility = View.GONE
            mViewBinding.llExpand.visibility = View.GONE
        }
    }

    override fun initData() {
        // ignore
    }

    /**
     * Switches maxRow between 2 and -1 and writes it to mData.maxCategoryRow, so a later
     * setCategory call during a rebind or a sex change keeps the expanded or collapsed state.
     */
    override fun initListener() {
        registerClickAction(mViewBinding.llExpand) {
            if (mViewBinding.tagLayoutCategory.maxRow == -1) {
                //展开状态 改成收起状态
                mViewBinding.ivExpand.setBackgroundResource(R.drawable.store_arrow_down)
                mViewBinding.tagLayoutCategory.maxRow = 2
                mData?.maxCategoryRow = 2
            } else {
                //收起状态 改成展开状态
                mViewBinding.ivExpand.setBackgroundResource(R.drawable.store_arrow_up)
                mViewBinding.tagLayoutCategory.maxRow = -1
                mData?.maxCategoryRow = -1

            }

        }
    }

    override fun initView() {
        // ignore
    }

    /**
     * Joins the checked names in the order sex·category·word·sort. Only checked items past index 0
     * count. Example: sex index 1 named S with code SEX_MALE, male category index 2 titled C, word
     * index 0 and sort index 1 named R give "S·C·R".
     */
    fun getDesc(): String {
        // If no sort item past index 0 is checked, or the list is null, "综合排序" is used.
        val sortStr =
            mData?.sortList?.filterIndexed { index, bean -> index != 0 && bean.isCheck == true }
                ?.let {
                    it.firstOrNull()?.run {
                        "${name}"
                    }
                } ?: "综合排序"
        // Word count adds "name·" or nothing, so it never leaves a trailing dot without a sort
        // text after it.
        val wordStr =
            mData?.wordNumList?.filterIndexed { index, bean -> index != 0 && bean.isCheck == true }
                ?.let {
                    it.firstOrNull()?.run {
                        "${name}·"
                    }
                } ?: ""

        // If the checked sex is at index 0 or there is no sex list, only word and sort are
        // returned; the category is then left out even when one is checked.
        return (wordStr + sortStr).let { desc ->
            mData?.sexVoList?.filterIndexed { index, bean -> index != 0 && bean.isCheck == true }
                ?.let {
                    it.firstOrNull()?.run {
                        var categoryStr = ""
                        // The category is read only from the list that matches the checked sex;
                        // any other sex code adds no category text.
                        when (this.sex) {
                            SEX_MALE -> {
                                categoryStr =
                                    (mData?.bookEndCategoryVo ?: null)?.maleSubCategoryVoList?.filterIndexed { index, bean -> index != 0 && bean.isCheck == true }
                                        ?.let {
                                            it.firstOrNull()?.title?.let { title ->
                                                "${title}·"
                                            }
                                        } ?: ""
                            }

                            SEX_FEMALE -> {
                                categoryStr =
                                    (mData?.bookEndCategoryVo ?: null)?.femaleSubCategoryVoList?.filterIndexed { index, bean -> index != 0 && bean.isCheck == true }
                                        ?.let {
                                            it.firstOrNull()?.title?.let { title ->
                                                "${title}·"
                                            }
                                        } ?: ""
                            }
                            else -> ""
                        }
                        (name?.let { sexName -> "${sexName}·" } ?: "") + categoryStr + desc
                    }
                } ?: desc
        }
    }

    /**
     * Called only when a tag different from the current one is tapped in any of the four rows.
     */
    interface FilterChangeListener : ActionListener2 {
        fun onFilterChanged(data: ArithmeticBookEndVo)
    }

    companion object {
        /**
         * Compared with SexVoBean.sex to choose between maleSubCategoryVoList and
         * femaleSubCategoryVoList.
         */
        const val SEX_MALE = 1
        const val SEX_FEMALE = 2
    }

}
