/*
 * A button shown on the TTS reading screen for returning to the current reading position; it
 * carries no data and has no listeners of its own. Its background, text color and arrow icon come
 * from ReaderThemeResources. They are applied once in initView and again on every playback event,
 * so the look follows whatever those getters return at that moment. The recycler-item hooks all
 * delegate to RecyclerItemUtils with this view.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.reader.ReaderEvents
import com.dz.business.reader.databinding.ReaderTtsBackToCurrentBinding
import com.dz.business.reader.utils.ReaderThemeResources
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * TTS朗读界面回到当前朗读位置按钮组件
 */
class ReaderTtsBackToCurrentComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderTtsBackToCurrentBinding, Any>(context, attrs, defStyleAttr) {

    override fun initView() {
        // 初始化时更新主题
        updateTheme()
    }

    override fun initListener() {}

    override fun initData() {}

    /**
     * Calls super first, then observes the playback event bound to the given owner and tag; the
     * event payload is ignored and only triggers a theme refresh.
     */
    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        ReaderEvents.instance.playbackEvent.observeWithTag(
            lifecycleOwner,
            lifecycleTag,
            Observer {
                // 事件触发时,更新组件背景和文字颜色
                updateTheme()
            })
    }

    /**
     * 更新主题（背景图标、文字颜色、箭头图标）
     */
    private fun updateTheme() {
        // 设置背景图标
        mViewBinding.layoutBackToCurrent.setBackgroundResource(ReaderThemeResources.getBackToCurrentBackgroundIcon())
        // 设置文字颜色
        mViewBinding.tvContent.setTextColor(ContextCompat.getColor(context, ReaderThemeResources.getInverseTextColor()))
        // 设置箭头图标
        mViewBinding.ivArrow.setImageResource(ReaderThemeResources.getBackToCurrentArrowIcon())
    }

    /**
     * Exposure, position, cell and nested-list lookups below pass this view to RecyclerItemUtils
     * and return its results unchanged.
     */
    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getNestRecyclerView(childView: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, childView)
    }

    override fun nestExpose(childRecyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, childRecyclerView)
    }

    /**
     * Layout params come from RecyclerItemUtils; the nullable return type lets it supply none.
     */
    override fun onCreateRecyclerViewItem(
        rv: DzRecyclerView,
        parent: View
    ): RecyclerView.LayoutParams? {
        return RecyclerItemUtils.createItemLayoutParams(this, rv, parent)
    }

    override fun onExpose(isExpose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, isExpose)
    }
}
