/*
 * Shows a bottom dialog with a book's description, styled to match the reader. The text and an
 * optional text color come from the view model's route intent. The background uses the reader's
 * current color style with rounded top corners. Night mode swaps in a fixed dark background and a
 * night close icon. Every recycler-cell hook forwards to RecyclerItemUtils with this dialog as the
 * item.
 */
package com.dz.business.reader.ui.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.reader.R
import com.dz.business.reader.databinding.ReaderDialogBookCoverDesBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.reader.vm.ReaderBookCoverDesVM
import com.dz.foundation.base.utils.dp
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.foundation.ui.widget.applyShapeBackground
import reader.xo.config.ReaderConfigs

/**
 * 书籍封面介绍弹窗
 */
class ReaderBookCoverDesDialog : BaseDialogComp<ReaderDialogBookCoverDesBinding, ReaderBookCoverDesVM> {

    constructor(context: Context) : super(context) {
    }

    /**
     * Slide-in animation used when the dialog opens; exitAnim below is its counterpart on dismiss.
     */
    override val enterAnim: Int get() {
        return R.anim.translate_cover_desc_enter
    }

    override val exitAnim: Int get() {
        return R.anim.translate_cover_desc_exit
    }

    /**
     * The recycler-item hooks here hold no logic of their own; each passes this dialog to the
     * matching RecyclerItemUtils helper.
     */
    override fun getNestRecyclerView(view: View): DzRecyclerView {
        return RecyclerItemUtils.findNestedRecyclerView(this, view)
    }

    override fun initData() {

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

    override fun initListener() {
        registerClickAction(mViewBinding.ivClose) {
            dismiss()
        }
    }

    override fun initView() {
        // When the route intent or its desc is null, the text is set to null and the content view
        // shows nothing.
        mViewBinding.tvContent.text = mViewModel.routeIntent?.desc
        // Runs on every open; in night mode the background is drawn again below, and that later
        // call wins.
        mViewBinding.vBg.applyShapeBackground(ReaderConfigs.colorStyle.bgColor,
            leftTopRadius = 16F.dp, rightTopRadius = 16F.dp)
        // When textColor is absent, the title and content keep the colors from the layout.
        mViewModel.routeIntent?.textColor?.toInt()?.let {
            mViewBinding.tvTitle.setTextColor(it)
            mViewBinding.tvContent.setTextColor(it)

        }

        // The close icon is set in both branches, so it always matches the current mode.
        if(ReaderConfigHelper.isNightMode()){
            mViewBinding.vBg.applyShapeBackground(getColor(R.color.reader_color_242424),
                leftTopRadius = 16F.dp, rightTopRadius = 16F.dp)
            mViewBinding.ivClose.setImageResource(R.drawable.reader_cover_des_close_night)
        }else{
            mViewBinding.ivClose.setImageResource(R.drawable.reader_cover_des_close)
        }
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, recyclerView, itemView)
    }

    override fun onExpose(isExpose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, isExpose)
    }

    override fun decideExposeView() {
        return RecyclerItemUtils.exposeItem(this)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, recyclerView)
    }
}
