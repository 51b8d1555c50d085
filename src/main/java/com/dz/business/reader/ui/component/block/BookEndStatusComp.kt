/*
 * Renders the end-of-book block in the reader: "未完待续..." with a button to urge the author to
 * update, or "全书完" with the button hidden. Tapping the button asks the component view model to
 * send an urge request when the book has not been urged yet, and otherwise only shows a toast. A
 * successful result observed from the view model marks the book as urged, raises the count,
 * rebinds and may preload a marketing dialog. Colours are reapplied on every bind and on each
 * reader playback event, chosen from the reader colour index. The recycler-item overrides all hand
 * this view to RecyclerItemUtils.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.vm.createComponentVM
import com.dz.business.reader.R
import com.dz.business.reader.ReaderEvents
import com.dz.business.reader.data.ReadEndResponse
import com.dz.business.reader.databinding.ReaderBookEndStatusCompBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.reader.vm.BookEndStatusCompVM
import com.dz.foundation.base.utils.dp
import com.dz.foundation.ui.utils.spanText
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.foundation.ui.widget.applyShapeBackground
import com.dz.foundation.ui.widget.findActivity
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtil

class BookEndStatusComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderBookEndStatusCompBinding, ReadEndResponse>(context, attrs, defStyleAttr) {

    /**
     * Created in initAttrs and null before then, so every use goes through a safe call.
     */
    private var mViewModel: BookEndStatusCompVM? = null

    override fun onExpose(exposed: Boolean) {
        // Exposure tracking for this recycler item is switched on or off by RecyclerItemUtils
        // instead of being handled here.
        RecyclerItemUtils.setExposeEnable(this, exposed)
    }

    override fun initAttrs(context: Context, attrs: AttributeSet?, defStyle: Int) {
        mViewModel = createComponentVM(BookEndStatusCompVM::class.java)
    }

    override fun initData() {

    }

    override fun initListener() {
        // Any isPushMore value other than 1, including 0 or an unknown code, sends a request; only
        // exactly 1 counts as already urged and just shows the toast.
        registerClickAction(mViewBinding.tvEndPushMore) {
            mData?.let {
                if (it.isPushMore != 1) {
                    mViewModel?.loadPushMore(it.bookId)
                } else {
                    showAlertToast()
                }
            }
        }
    }

    private fun showAlertToast() {
        // Server text wins; the built-in message is used only when pushMoreText is null, and
        // showIfNotEmpty skips a blank string.
        val text = mData?.pushMoreText ?: "您已催更，我们已经快马加鞭联系作者更新啦~"
        ToastUtil.showIfNotEmpty(text)
    }

    override fun initView() {
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // The event's payload is ignored; each playback event simply repaints with the current
        // reader colour index.
        ReaderEvents.instance.playbackEvent
            .observeWithTag(lifecycleOwner, lifecycleTag, Observer { updateViewColor() })
    }

    private fun createAddView() {
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        // Only a non-null result with status 1 changes state; any other status leaves isPushMore
        // as it was, so the user can tap again.
        mViewModel?.pushMoreData?.observe(lifecycleOwner, Observer {
            if (it != null && it.status == 1) {
                mData?.isPushMore = 1
                // Safe calls keep a null count null; a count of 12 becomes 13 and the rebind shows
                // "已催 (13人)".
                mData?.pushMoreNum = mData?.pushMoreNum?.plus(1)
                // isPushMore is set first because bindData and its updateViewColor call read it to
                // pick the urged label and palette.
                bindData(mData)
                showAlertToast()
                checkShowMarketingDialog(it.operating)
            }
        })
    }


    private fun checkShowMarketingDialog(advertBean: OperationBean?) {
        advertBean?.let {
            // With no Activity found, for example after the view is detached, the marketing
            // preload is skipped.
            val activity = findActivity()
            if (activity != null) {
                MarketingDialogManager.preloadMarketing(activity, it)
            }
        }
    }

    override fun bindData(data: ReadEndResponse?) {
        super.bindData(data)
        data?.let {
            // bookStatus 0 means unfinished; every other value is treated as complete and hides
            // the urge button.
            if (it.bookStatus == 0) {
                mViewBinding.tvUncompleted.text = ("未完待续...")
                // The count is wrapped as "(N人)" so it can be highlighted apart from the verb,
                // e.g. 5 gives "催更 (5人)".
                val pushMore = ("(${data.pushMoreNum}人)")

                val pushMoreText = if (data.isPushMore == 1) "已催 $pushMore" else "催更 $pushMore"
                // Only the count part is passed to spanText with 12, so it is styled apart from
                // the verb.
                mViewBinding.tvEndPushMore.text = pushMoreText.spanText(pushMore, 12)
                mViewBinding.llEndPushMore.visibility = View.VISIBLE
            } else {
                mViewBinding.tvUncompleted.text = "全书完"
                mViewBinding.llEndPushMore.visibility = View.GONE
            }
            // Colours are reapplied for both statuses, since the icon and title colour depend on
            // the theme even when the button is hidden.
            updateViewColor()
        }

    }

    private fun updateViewColor() {
        // A night default forces index 4, which lands in the !in 0..3 branch; any other value
        // outside 0..3 gets the same dark palette. Branches are tested in source order, so 2 and 3
        // are still reached after the range check.
        when (ReaderConfigHelper.run { if (isDefaultColorNight()) 4 else getColorIndex() }) {
            // Index 0 uses the yellow drawables; in each theme the urged state gets a pale pill
            // with coloured text, and the not-urged state a stronger pill with black text.
            0 -> {
                mViewBinding.tvUncompleted.setTextColor(toColor("#000000"))
                mViewBinding.ivUncompleted.setImageResource(R.drawable.reader_book_end_ic_wj_yellow)
                if (mData?.isPushMore == 1) {
                    mViewBinding.llEndPushMore
                        .applyShapeBackground(
                            toColor("#F0DEB7"),
                            radius = 100f.dp,
                        )
                    mViewBinding.ivEndPushMore.setImageResource(R.drawable.reader_book_end_ic_cg_sel_yellow)
                    mViewBinding.tvEndPushMore.setTextColor(toColor("#E39B00"))
                } else {
                    mViewBinding.llEndPushMore
                        .applyShapeBackground(
                            toColor("#FBDA79"),
                            radius = 100f.dp,
                        )
                    mViewBinding.ivEndPushMore.setImageResource(R.drawable.reader_book_end_ic_cg_def)
                    mViewBinding.tvEndPushMore.setTextColor(toColor("#000000"))
                }
            }

            // Index 1 follows the same pattern with the green drawables and colours.
            1 -> {
                mViewBinding.tvUncompleted.setTextColor(toColor("#000000"))
                mViewBinding.ivUncompleted.setImageResource(R.drawable.reader_book_end_ic_wj_green)
                if (mData?.isPushMore == 1) {
                    mViewBinding.llEndPushMore
                        .applyShapeBackground(
                            toColor("#DDE6D5"),
                            radius = 100f.dp,
                        )
                    mViewBinding.ivEndPushMore.setImageResource(R.drawable.reader_book_end_ic_cg_sel_green)
                    mViewBinding.tvEndPushMore.setTextColor(toColor("#6FB32B"))

                } else {
                    mViewBinding.llEndPushMore
                        .applyShapeBackground(
                            solidColor = toColor("#BCE790"),
                            radius = 100f.dp,
                        )
                    mViewBinding.ivEndPushMore.setImageResource(R.drawable.reader_book_end_ic_cg_def)
                    mViewBinding.tvEndPushMore.setTextColor(toColor("#000000"))
                }

            }
            //黑夜~暗黑
            !in 0..3 -> {
                mViewBinding.tvUncompleted.setTextColor(toColor("#D0D0D0"))
                mViewBinding.ivUncompleted.setImageResource(R.drawable.reader_book_end_ic_wj_black)
                // In the dark palette both states share the same icon and text colour; only the
                // pill background tells them apart.
                if (mData?.isPushMore == 1) {
                    mViewBinding.llEndPushMore
                        .applyShapeBackground(
                            toColor("#242424"),
                            radius = 100f.dp,
                        )
                    mViewBinding.ivEndPushMore.setImageResource(R.drawable.reader_book_end_ic_cg_black)
                    mViewBinding.tvEndPushMore.setTextColor(toColor("#E0AF32"))
                } else {
                    mViewBinding.llEndPushMore
                        .applyShapeBackground(
                            toColor("#484335"),
                            radius = 100f.dp,
                        )
                    mViewBinding.ivEndPushMore.setImageResource(R.drawable.reader_book_end_ic_cg_black)
                    mViewBinding.tvEndPushMore.setTextColor(toColor("#E0AF32"))
                }

            }

            //粉色
            3 -> {
                mViewBinding.tvUncompleted.setTextColor(toColor("#000000"))
                mViewBinding.ivUncompleted.setImageResource(R.drawable.reader_book_end_ic_wj_pink)
                if (mData?.isPushMore == 1) {
                    mViewBinding.llEndPushMore
                        .applyShapeBackground(
                            toColor("#E9CFD5"),
                            radius = 100f.dp,
                        )
                    mViewBinding.ivEndPushMore.setImageResource(R.drawable.reader_book_end_ic_cg_sel_pink)
                    mViewBinding.tvEndPushMore.setTextColor(toColor("#E25479"))
                } else {
                    mViewBinding.llEndPushMore
                        .applyShapeBackground(
                            toColor("#F8BECF"),
                            radius = 100f.dp,
                        )
                    mViewBinding.ivEndPushMore.setImageResource(R.drawable.reader_book_end_ic_cg_def)
                    mViewBinding.tvEndPushMore.setTextColor(toColor("#000000"))
                }

            }

            //浅蓝色
            2 -> {
                mViewBinding.tvUncompleted.setTextColor(toColor("#000000"))
                mViewBinding.ivUncompleted.setImageResource(R.drawable.reader_book_end_ic_wj_blue)
                if (mData?.isPushMore == 1) {
                    mViewBinding.llEndPushMore
                        .applyShapeBackground(
                            toColor("#D1D7E1"),
                            radius = 100f.dp,
                        )
                    mViewBinding.ivEndPushMore.setImageResource(R.drawable.reader_book_end_ic_cg_sel_blue)
                    mViewBinding.tvEndPushMore.setTextColor(toColor("#3E80DA"))
                } else {
                    mViewBinding.llEndPushMore
                        .applyShapeBackground(
                            toColor("#A8C5EE"),
                            radius = 100f.dp,
                        )
                    mViewBinding.ivEndPushMore.setImageResource(R.drawable.reader_book_end_ic_cg_def)
                    mViewBinding.tvEndPushMore.setTextColor(toColor("#000000"))
                }

            }

        }

    }

    /**
     * Color.parseColor throws IllegalArgumentException for a malformed string; here it is only
     * called with fixed hex literals.
     */
    private fun toColor(asColorHex: String?): Int {
        return android.graphics.Color.parseColor(asColorHex)
    }

    /**
     * The recycler lookups below pass this view to RecyclerItemUtils, which resolves the list,
     * cell and position it sits in.
     */
    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    /**
     * Finds the DzRecyclerView nested under the given parent for this item.
     */
    override fun getNestRecyclerView(parent: View): DzRecyclerView {
        return RecyclerItemUtils.findNestedRecyclerView(this, parent)
    }

    /**
     * Layout params for a child added as a recycler item are built by RecyclerItemUtils for this
     * component.
     */
    override fun onCreateRecyclerViewItem(
        view: DzRecyclerView,
        child: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, view, child)
    }

    /**
     * Exposure of a nested list's items is reported through RecyclerItemUtils.
     */
    override fun nestExpose(view: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, view)
    }

    /**
     * This item's own exposure decision is likewise delegated to RecyclerItemUtils.
     */
    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }
}
