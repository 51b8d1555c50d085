/*
 * Shows a chooser with two account options and reports the option the user confirms. bindData
 * builds both PersonalAccountSelectorItem rows. It keeps each row view and its AccountSelectorInfo
 * at the same index in two parallel lists, then checks the first row. When a row becomes checked,
 * it calls onCheckListener, which stores that row's index in selected and unchecks every other
 * row, so at most one row stays checked. Tapping the OK button passes the AccountSelectorInfo at
 * selected to mActionListener.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import com.dz.business.base.utils.ThemeDrawableDelegate
import com.dz.business.base.utils.commonPositiveBtnDrawable
import com.dz.business.personal.data.AccountSelectorInfo
import com.dz.business.personal.databinding.PersonalLoginAccountSelectorBinding
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.custom.ActionListener2
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtil

class PersonalAccountSelector @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalLoginAccountSelectorBinding, Int?>(context, attrs, defStyleAttr),
    ActionListenerHolder<PersonalAccountSelector.OnAccountConfirmListener> {

    /**
     * Implemented by the host; onAccountConfirmed receives the AccountSelectorInfo of the row that
     * was selected when OK was tapped.
     */
    interface OnAccountConfirmListener : ActionListener2 {
        fun onAccountConfirmed(info: AccountSelectorInfo)
    }

    override var mActionListener: OnAccountConfirmListener? = null

    // 选择了账号1还是账号2
    private var selected: Int = 0

    /**
     * Row views in display order; index i here pairs with index i in itemSelectors.
     */
    private val itemSelectorViews = mutableListOf<PersonalAccountSelectorItem>()
    /**
     * Data for each row, added in step with itemSelectorViews so that selected indexes both lists.
     */
    private val itemSelectors = mutableListOf<AccountSelectorInfo>()

    /**
     * Both rows share this listener, and it runs only when a row switches to checked. It records
     * that row's index and unchecks the others; unchecking fires no callback, so the loop does not
     * recurse.
     */
    private val onCheckListener = object : PersonalAccountSelectorItem.OnItemCheckedListener {
        override fun onItemChecked(mItem: PersonalAccountSelectorItem) {
            itemSelectorViews.forEachIndexed { index, itemSelector ->
                if (itemSelector == mItem) {
                    selected = index
                } else {
                    itemSelector.onCheckedChanged(false)
                }
            }
        }
    }

    override fun initData() {

    }

    override fun initView() {
        // The themed button background is applied only when the delegate returns one; otherwise
        // the layout's own background stays.
        ThemeDrawableDelegate.commonPositiveBtnDrawable(DimenUtils.dp(22f), DimenUtils.dp(22f), DimenUtils.dp(22f), DimenUtils.dp(22f))?.let {
            mViewBinding.btnOk.background = it
        }
        // When configTopY is set, its value becomes the OK button's text color.
        ThemeDrawableDelegate.configTopY?.let {
            mViewBinding.btnOk.setTextColor(it.toInt())
        }
    }

    override fun initListener() {
        registerClickAction(mViewBinding.btnOk) {
            if (selected < 0) {
                ToastUtil.showIfNotEmpty("请先选择")
                return@registerClickAction
            }
            // Guards the lookup in itemSelectors, which is filled alongside itemSelectorViews;
            // before bindData both lists are empty, so a tap does nothing.
            if (selected >= itemSelectorViews.size) {
                return@registerClickAction
            }
            mActionListener?.onAccountConfirmed(itemSelectors[selected])
        }
    }

    override fun bindData(data: Int?) {
        super.bindData(data)
        val llp1 = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val firstSelector = PersonalAccountSelectorItem(context).apply {
            mActionListener = onCheckListener
        }
        val account1 = AccountSelectorInfo(
            "绑定当前账号(解绑原先账号)",
            "原先账号的看点余额及vip天数将转移至当前账号",
            1
        )
        firstSelector.bindData(account1)
        // This call fires onCheckListener, but the row is not yet in itemSelectorViews, so the
        // loop finds nothing and selected keeps its initial 0, which already points at this row.
        firstSelector.onCheckedChanged(true)
        itemSelectors.add(account1)

        mViewBinding.layoutAccount.addView(firstSelector, llp1)
        itemSelectorViews.add(firstSelector)

        val llp2 = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val secondSelector = PersonalAccountSelectorItem(context)
        secondSelector.mActionListener = onCheckListener
        val account2 = AccountSelectorInfo("登录原先账号", "", 0)
        secondSelector.bindData(account2)
        // The row's checked flag starts false, so both this call and the one inside bindData leave
        // the row unchanged.
        secondSelector.onCheckedChanged(false)
        itemSelectors.add(account2)
        // Only the second row gets a 16dp top margin, which places it below the first.
        llp2.topMargin = DimenUtils.dp(16)
        mViewBinding.layoutAccount.addView(secondSelector, llp2)
        itemSelectorViews.add(secondSelector)
    }
}
