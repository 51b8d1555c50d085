/*
 * Shows one day of a sign-in row. bindData takes a SignItem and uses two integer flags to switch
 * the icon background, the award text color, and the day label's size, color and shape background.
 * The other overrides hand recycler placement and exposure work to RecyclerItemUtils, passing this
 * view, so the item acts like other recycler cells.
 */
package com.dz.business.welfare.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.welfare.R
import com.dz.business.welfare.data.SignItem
import com.dz.business.welfare.databinding.WelfareSignInItemBinding
import com.dz.foundation.ui.utils.DensityUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.foundation.ui.widget.applyShapeBackground
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 签到Item
 */
class WelfareSignInItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<WelfareSignInItemBinding, SignItem>(
    context, attrs, defStyleAttr
) {

    override fun initData() {
    }

    override fun initView() {
    }

    /**
     * Exposure handling is delegated. Every recycler-related override in this class forwards to
     * RecyclerItemUtils with this component as the first argument.
     */
    override fun onExpose(expose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, expose)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, recyclerView, itemView)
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

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun initListener() {

    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, recyclerView)
    }

    override fun getNestRecyclerView(itemView: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, itemView)
    }

    /**
     * Calls super first so the base component receives the item before the views change. Only a
     * status equal to 0 selects the not-signed-in background and award color. A null item or a
     * null status fails the == 0 test and takes the signed-in branch, so a missing item still
     * shows the signed-in look.
     */
    override fun bindData(data: SignItem?) {
        super.bindData(data)
        mViewBinding.apply {
            if (data?.status == 0) {
                ivIconBg.setImageResource(R.drawable.welfare_no_sign_in_bg)
                tvAward.setTextColor(getColor(R.color.common_CCFFFFFF))
            } else {
                ivIconBg.setImageResource(R.drawable.welfare_signed_in_bg)
                tvAward.setTextColor(getColor(R.color.common_66FFFFFF))

            }

            // The award gets a plus sign in front, so an award of 10 shows as +10. With a null
            // item or a null award, the string template produces +null.
            tvAward.text =  "+${data?.award}"
            tvDay.text =  data?.text

            // A today value equal to 0 gives a 12sp label on a transparent shape. Any other value,
            // null included, gives an 11sp label on a tinted shape. Both branches pass the same
            // 16dp value, converted to pixels, to applyShapeBackground.
            if (data?.today == 0) {
                tvDay.setTextSize(12f)
                tvDay.setTextColor(getColor(R.color.common_FFB2B2B2))
                tvDay.applyShapeBackground(
                    getColor(R.color.common_transparent),
                    DensityUtils.dpToPx(context, 16)
                )

            } else {
                tvDay.setTextSize(11f)
                tvDay.setTextColor(getColor(R.color.common_FFE95F4E_FFC45042))
                tvDay.applyShapeBackground(
                    getColor(R.color.common_1AE95F4E_FF2E2E2E),
                    DensityUtils.dpToPx(context, 16)
                )
            }

        }
    }
}
