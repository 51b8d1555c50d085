/*
 * Renders a full-page status view inside the reader, with a title bar sized to include the system
 * status bar. bindData first applies night or day backgrounds based on ReaderConfigKv.nightEnable.
 * It then adjusts for statusType: with 3, it sets actionTextRes from whether the reader's current
 * document has an fid, clears the background and hides the title; with 4, it hides the whole
 * component. The adjusted config is passed to compStatus last, so compStatus sees these changes.
 */
package com.dz.business.reader.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.ui.component.status.StatusConfig
import com.dz.business.reader.R
import com.dz.business.reader.databinding.ReaderStatusCompBinding
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.utils.ReaderConfigKv
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.DisplayUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.foundation.ui.widget.ViewUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class ReaderStatusComp @JvmOverloads constructor(
    mContext: Context,
    mAttributeSet: AttributeSet? = null,
    @AttrRes mDefStyleAttr: Int = 0
) :
    UIConstraintComponent<ReaderStatusCompBinding, StatusConfig>(
        mContext,
        mAttributeSet,
        mDefStyleAttr
    ) {
    override fun onCreateRecyclerViewItem(
        view: DzRecyclerView,
        itemView: View,
    ): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, view, itemView)
    }

    override fun initData() {}

    /**
     * The height is the status bar plus 48dp. For example, a 72px status bar with 48dp at density
     * 3 (144px) gives 216px. The top padding equals the status bar height, so the title contents
     * sit below it.
     */
    override fun initView() {
        //修改挖空高度，加入statusBar的高度
        val statusBarH = DisplayUtils.getStatusBarHeight(context)
        val titleLayoutParams = mViewBinding.statusTitle.layoutParams
        titleLayoutParams.height = statusBarH + DimenUtils.dp(48).toInt()
        mViewBinding.statusTitle.layoutParams = titleLayoutParams
        mViewBinding.statusTitle.setPadding(
            mViewBinding.statusTitle.paddingLeft,
            statusBarH,
            mViewBinding.statusTitle.paddingRight,
            mViewBinding.statusTitle.paddingBottom
        )
    }

    override fun initListener() {
    }

    override fun getRecyclerViewItemPosition(): Int = RecyclerItemUtils.getItemPosition(this)

    override fun getRecyclerCell(): RecyclerCell<*>? = RecyclerItemUtils.getItemCell(this)

    override fun getRecyclerView(): DzRecyclerView? = RecyclerItemUtils.getItemRecyclerView(this)

    override fun bindData(data: StatusConfig?) {
        super.bindData(data)
        if (data != null) {
            // Every non-null bind resets this to VISIBLE, which undoes a GONE left by an earlier
            // status 4.
            visibility = VISIBLE
            this.mViewBinding.statusTitle.visibility = VISIBLE
            // nightEnable is read at bind time, so a theme switch takes effect only on the next
            // bind.
            if (ReaderConfigKv.nightEnable) {
                this.mViewBinding.compStatus.setBackgroundResource(R.color.reader_FF2E2E2E)
                this.mViewBinding.statusTitle.setBackgroundResource(R.color.reader_FF242424)
                this.mViewBinding.statusTitle.setBackArrowImageResource(R.drawable.reader_arrow_back_night_mode)
            } else {
                this.mViewBinding.statusTitle.setBackgroundResource(R.color.reader_FFFFFFFF)
                this.mViewBinding.statusTitle.setBackArrowImageResource(R.drawable.reader_arrow_back_day_mode)
                this.mViewBinding.compStatus.setBackgroundResource(R.color.reader_FFF8F8F8)
            }
        }

        // Null data gives a null status, so neither branch runs and compStatus receives null.
        val status = data?.statusType
        if (status == 3) {
            // actionTextRes changes only when the host is a ReaderActivity; otherwise it keeps its
            // incoming value.
            val activity = ViewUtils.findActivity(this)
            if(activity is ReaderActivity){
                // A null or empty fid sets 1 and any other value sets 2, and this writes into the
                // caller's StatusConfig object.
                if (activity.getXoReader().currentDocInfo.fid.isNullOrEmpty()) {
                    data?.actionTextRes = 1
                } else {
                    data?.actionTextRes = 2
                }
            }

            // This overrides the night or day background set above, so it must stay after the
            // theme block.
            this.mViewBinding.compStatus.setBackgroundResource(R.color.common_transparent)
            this.mViewBinding.statusTitle.visibility = GONE
        } else if (status == 4) {
            // The whole component is hidden, yet compStatus still receives the data below.
            visibility = GONE
        }

        this.mViewBinding.compStatus.bindData(data)
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun nestExpose(nestRecyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, nestRecyclerView)
    }

    override fun onExpose(isExpose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, isExpose)
    }

    override fun getNestRecyclerView(parentComponent: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, parentComponent)
    }
}
