/*
 * Bottom-sheet dialog that lists the TTS voices and lets the user pick one. initData first takes
 * the presenter's selected voice. setViewData then lets any entry flagged selected override it,
 * and createItemCells builds one cell for each non-null entry. The cell whose id matches
 * selectedVoice is flagged, and its position is kept in currentIndex. Each cell's listener uses
 * currentIndex to clear the old choice and refresh both rows. It then saves the voice id and title
 * in ReaderKv and tells the presenter.
 */
package com.dz.business.reader.ui.component.menu

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.reader.data.VoiceInfo
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.reader.R
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.data.ReaderKv
import com.dz.business.reader.databinding.ReaderMenuTtsTimbreDialogCompBinding
import com.dz.business.reader.utils.ReaderThemeResources
import com.dz.business.reader.vm.TimbreListDialogVM
import com.dz.foundation.base.utils.dpToPx
import com.dz.foundation.ui.utils.ShapeDrawables
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils

/**
 * description：音色列表弹窗
 */
class MenuTtsTimbreDialogComp(context: Context) :
    BaseDialogComp<ReaderMenuTtsTimbreDialogCompBinding, TimbreListDialogVM>(context) {
    /**
     * Position of the highlighted voice, with -1 meaning none. At -1, getOrNull returns null, so
     * nothing is cleared on the first pick.
     */
    private var currentIndex = -1
    /**
     * Its id decides which cell starts highlighted, and each pick replaces it.
     */
    var selectedVoice: VoiceInfo? = null

    override fun initListener() {
        mViewBinding.run {
            registerClickAction(ivClose) {
                dismiss()
            }
        }
    }

    override fun initView() {
        updateTheme()
    }

    override fun initData() {
        // This assigns only when the presenter has a selection. Otherwise the earlier value stays.
        TtsPlayer.instance.voiceSelectPresenter.selectedVoice?.let {
            selectedVoice = it
        }
        val voiceConf = TtsPlayer.instance.voiceSelectPresenter.voiceList
        setViewData(voiceConf?.voiceInfoList)
    }

    fun setViewData(data: List<VoiceInfo?>?) {
        // This runs after initData's assignment, so the last entry flagged selected wins over the
        // presenter's choice.
        data?.forEach {
            if (it != null && it.selected) {
                selectedVoice = it
            }
        }
        mViewBinding.run {
            rvTts.addCells(createItemCells(data))
        }
    }

    private fun createItemCell(
        list: List<VoiceInfo?>,
        voiceInfo: VoiceInfo?
    ): RecyclerCell<*> {
        return RecyclerCell<VoiceInfo>().apply {
            cellViewClass = MenuTtsTimbreItemComp::class.java
            this.data = voiceInfo
            spanCount = 1
            actionListener = object : MenuTtsTimbreItemComp.ItemSelectListener {
                override fun onItemSelected(data: VoiceInfo) {
                    // currentIndex starts as a list position and is later replaced by data.index.
                    // Both are used as list and cell positions. Tapping the voice that is already
                    // highlighted changes nothing.
                    if (currentIndex != data.index) {
                        // Clears the old flag and rebinds that cell, so its name drops back to the
                        // unselected style.
                        list.getOrNull(currentIndex)?.selected = false
                        list.getOrNull(currentIndex)?.let {
                            mViewBinding.rvTts.updateCell(currentIndex, it)
                        }
                        currentIndex = data.index
                        data.selected = true
                        mViewBinding.rvTts.updateCell(data.index, data)
                        selectedVoice = data
                        selectedVoice?.run {
                            // The choice is saved and sent to the presenter only when the voice
                            // has an id. A voice with a null id is still highlighted and kept as
                            // selectedVoice.
                            id?.let {
                                ReaderKv.ttsVoiceId = it
                                ReaderKv.ttsVoiceTitle = title.orEmpty()
                                TtsPlayer.instance.voiceSelectPresenter.onVoiceChanged(this)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun createItemCells(data: List<VoiceInfo?>?): List<RecyclerCell<*>> {
        return mutableListOf<RecyclerCell<*>>().apply {
            data?.run {
                // With nothing selected, the first entry becomes the default. An empty list
                // returns with no cells.
                if (selectedVoice == null) {
                    if (data.isEmpty()) return@run
                    selectedVoice = data[0]
                }
                for (index in data.indices) {
                    data[index]?.run {
                        // Entries are matched by id. If two entries share the selected id, both
                        // are flagged and currentIndex ends on the later one. Null entries produce
                        // no cell.
                        if (selectedVoice != null && id == selectedVoice?.id) {
                            selected = true
                            currentIndex = index
                        }
                        // Every cell's listener captures the same list, so it can reach and clear
                        // the previously selected entry.
                        add(createItemCell(data, this))
                    }
                }
            }
        }
    }

    /**
     * 主题
     */
    private fun updateTheme() {
        mViewBinding.run {
            // Colours and the close icon come from ReaderThemeResources. The background rounds
            // only the two bottom corners, by 16dp each.
            tvTitle.setTextColor(getColor(ReaderThemeResources.getDefaultTextColor()))
            ivClose.setImageDrawable(getDrawable(ReaderThemeResources.getTtsDialogCloseIcon()))
            menuBottom.background = ShapeDrawables.createGradientDrawable(
                bottomLeft = 16f.dpToPx(), bottomRight = 16f.dpToPx(),
                solidColor = getColor(ReaderThemeResources.getInverseBackgroundColor())
            )
        }
    }

    /**
     * The dialog slides out at the bottom on exit and slides in from the bottom on entry.
     */
    override val exitAnim: Int get() {
        return R.anim.common_bottom_out
    }

    override val enterAnim: Int get() {
        return R.anim.common_bottom_in
    }

    override fun onCreateRecyclerViewItem(
        view: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams {
        // The RecyclerView hooks below hand off to RecyclerItemUtils.
        return RecyclerItemUtils.createItemLayoutParams(this, view, itemView)
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun onExpose(isExpose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, isExpose)
    }

    override fun nestExpose(rv: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, rv)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun getRecyclerView(): DzRecyclerView {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*> {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun getNestRecyclerView(itemView: View): DzRecyclerView {
        return RecyclerItemUtils.findNestedRecyclerView(this, itemView)
    }
}
