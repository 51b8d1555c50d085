/*
 * A Boolean-bound checkbox row for automatically paying for the next chapter. bindData sets the
 * box, but only while clicks are enabled, and then applies night-mode colors. A tap on the row
 * flips the box only while setAgreementClickable has left it clickable. Colors depend on the
 * isSupportDark XML attribute read in initAttrs and on the container type. So setContainerType and
 * setAgreementClickable should come before bindData for the bind to reflect them. The recycler
 * overrides all delegate to RecyclerItemUtils with this view.
 */
package com.dz.business.reader.ui.component.order

import android.content.Context
import android.content.res.TypedArray
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.reader.R
import com.dz.business.reader.databinding.ReaderAutoPayCheckCompBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 自动订阅下一话勾选组件
 */
class AutoPayCheckComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderAutoPayCheckCompBinding, Boolean>(context, attrs, defStyleAttr) {

    /**
     * Read from the isSupportDark XML attribute. When true, setNightMode always uses the
     * dark-capable style, whatever the night flag or container type.
     */
    private var mIsSupportDark: Boolean = false
    // 当前是否可以点击
    private var isClickable: Boolean? = true
    // 记录当前的勾选状态
    private var isValidChecked: Boolean = true
    // 当前弹窗类型，用于判断配色
    private var containerType: String = ""

    override fun initData() {}

    override fun initView() {}

    override fun initListener() {
        // The click target is the whole llCheck row, not just the checkbox.
        registerClickAction(mViewBinding.llCheck) { doCheck() }
    }

    private fun doCheck() {
        // While not clickable, taps are ignored and the checked state stays as last bound.
        if (isClickable == true) {
            mViewBinding.cbAutoPay.isChecked = !mViewBinding.cbAutoPay.isChecked
            isValidChecked = mViewBinding.cbAutoPay.isChecked
        }
    }

    override fun bindData(data: Boolean?) {
        super.bindData(data)
        // A true value is dropped when clicks are disabled. For example,
        // setAgreementClickable(false) followed by bindData(true) leaves the box unchecked. A null
        // value counts as false.
        mViewBinding.cbAutoPay.isChecked = data == true && isClickable == true
        isValidChecked = mViewBinding.cbAutoPay.isChecked
        // Colors are refreshed on every bind, using the night mode currently held by
        // ReaderConfigHelper.
        setNightMode(ReaderConfigHelper.isNightMode())
    }

    override fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        var typedArray : TypedArray? = null
        context?.let {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.readerAutoPayCheck, 0, 0)
        }
        // The array is recycled right after reading, as TypedArray requires. The flag defaults to
        // false when the attribute is absent.
        typedArray?.let {
            mIsSupportDark = it.getBoolean(R.styleable.readerAutoPayCheck_isSupportDark, false)
            it.recycle()
        }
    }

    /**
     * Branch order matters. isSupportDark is checked first. After that, night colors apply only
     * outside the "single_order" container, so that container keeps day colors even in night mode.
     */
    fun setNightMode(isNight: Boolean) {
        when {
            mIsSupportDark -> {
                mViewBinding.tvTitle.setTextColor(getColor(R.color.common_FF555555_AEAEAE))
                mViewBinding.cbAutoPay.setBackgroundResource(R.drawable.bbase_selector_yellow_dark_check)
            }

            isNight && !TextUtils.equals("single_order", containerType) -> {
                mViewBinding.tvTitle.setTextColor(getColor(R.color.reader_color_FFAEAEAE))
                mViewBinding.cbAutoPay.setBackgroundResource(R.drawable.bbase_selector_yellow_check_night)
            }

            else -> {
                mViewBinding.tvTitle.setTextColor(getColor(R.color.reader_color_FF555555))
                mViewBinding.cbAutoPay.setBackgroundResource(R.drawable.bbase_selector_yellow_check)
            }
        }
    }

    // 是否勾选自动订阅下一章
    fun isAutoPayChecked(): Boolean = mViewBinding.cbAutoPay.isChecked

    override fun getRecyclerView(): DzRecyclerView =
        RecyclerItemUtils.getItemRecyclerView(this)

    override fun getRecyclerCell(): RecyclerCell<*>? =
        RecyclerItemUtils.getItemCell(this)

    override fun getRecyclerViewItemPosition() =
        RecyclerItemUtils.getItemPosition(this)

    override fun getNestRecyclerView(view: View): DzRecyclerView? =
        RecyclerItemUtils.findNestedRecyclerView(this, view)

    override fun nestExpose(recyclerView: DzRecyclerView) =
        RecyclerItemUtils.exposeRecyclerViewItems(this, recyclerView)

    override fun onExpose(isExpose: Boolean) =
        RecyclerItemUtils.setExposeEnable(this, isExpose)

    override fun decideExposeView() =
        RecyclerItemUtils.exposeItem(this)

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        cell: View
    ): RecyclerView.LayoutParams? =
        RecyclerItemUtils.createItemLayoutParams(this, recyclerView, cell)

    /**
     * Only stored here. The new value takes effect at the next setNightMode or bindData call.
     */
    fun setContainerType(containerType: String) {
        this.containerType = containerType
    }

    // 设置是否可以点击
    fun setAgreementClickable(clickable: Boolean) {
        // Disabling hides the box and swaps the title string, but does not clear the checked
        // state. isAutoPayChecked keeps returning the old value until the next bindData, which
        // then forces it to false.
        isClickable = clickable
        mViewBinding.cbAutoPay.visibility = if (clickable) View.VISIBLE else View.GONE
        mViewBinding.tvTitle.text = if (clickable) {
            context.getString(R.string.reader_auto_pay_next_chapter)
        } else {
            context.getString(R.string.reader_auto_pay_next_all_free)
        }
    }
}
