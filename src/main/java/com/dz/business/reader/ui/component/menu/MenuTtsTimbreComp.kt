/*
 * Shows the current text-to-speech voice as one menu row and passes taps on that row to a
 * listener. bindData writes the voice title. It also reads the presenter's voice list to decide
 * whether the switch group is shown. initListener adds a click interceptor that reports whether
 * the player is buffering, then routes clicks on the root view to onTimbreClick. The RecyclerView
 * item hooks all hand off to RecyclerItemUtils, with this component as the item.
 */
package com.dz.business.reader.ui.component.menu

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.reader.data.VoiceInfo
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.databinding.ReaderMenuTimbreCompBinding
import com.dz.foundation.ui.view.custom.ActionListener2
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.view.custom.bindActionListener
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 *description：文字音色选择
 */
class MenuTtsTimbreComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderMenuTimbreCompBinding, VoiceInfo>(context, attrs, defStyleAttr),
    ActionListenerHolder<MenuTtsTimbreComp.TimbreActionListener> {
    /**
     * Receives onTimbreClick. It stays null until setActionListener runs, and while it is null a
     * tap does nothing.
     */
    override var mActionListener: TimbreActionListener? = null

    interface TimbreActionListener : ActionListener2 {
        /**
         * 点击音色选择
         */
        fun onTimbreClick()
    }

    override fun initView() {

    }

    override fun initListener() {
        mViewBinding.run {
            // The interceptor is added before the root click action is registered. It returns
            // TtsPlayer.instance.isBuffering(), so clicks on this row depend on whether speech is
            // buffering.
            getClickEventHandler().addInterceptor {
                TtsPlayer.instance.isBuffering()
            }
            registerClickAction(root) {
                mActionListener?.onTimbreClick()
            }
        }
    }

    override fun initData() {
    }

    override fun setActionListener(actionListener2: TimbreActionListener?) {
        mActionListener = actionListener2
    }

    override fun bindData(data: VoiceInfo?) {
        super.bindData(data)
        mViewBinding.run {
            // A null VoiceInfo sets the label text to null.
            tvTimbre.text = data?.title
            val voiceConf = TtsPlayer.instance.voiceSelectPresenter.voiceList
            // The group is hidden only when the list exists and holds exactly one voice. A list of
            // size 1 gives GONE, while a null list or a size of 0 or 3 gives VISIBLE. The check
            // reads the presenter's list, not the bound data.
            groupSwitch.visibility =
                if (voiceConf?.voiceInfoList != null && voiceConf.voiceInfoList!!.size == 1) {
                    GONE
                } else {
                    VISIBLE
                }
        }
    }

    override fun onCreateRecyclerViewItem(
        view: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams {
        // This hook and those below hand off to RecyclerItemUtils, passing this component as the
        // item.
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

    override fun getNestRecyclerView(itemView: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, itemView)
    }
}
