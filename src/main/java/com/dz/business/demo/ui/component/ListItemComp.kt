/*
 * Renders a list item's title. When the whole component is tapped, it rewrites that title, redraws
 * it, notifies an optional item listener and posts a string on an event channel. The channel comes
 * from EventFactory through the ActionEventSource interface.
 */
package com.dz.business.demo.ui.component

import android.content.Context
import android.util.AttributeSet
import bean.ListItemBean
import com.dz.business.demo.databinding.DemoCompItemListBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.foundation.event.Event2
import com.dz.foundation.event.EventFactory
import com.dz.foundation.event.EventSource
import com.dz.foundation.ui.view.custom.ActionListener2
import com.dz.foundation.ui.view.custom.ActionListenerHolder

class ListItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<DemoCompItemListBinding, ListItemBean>(context, attrs, defStyleAttr),
    ActionListenerHolder<ListItemComp.ItemActionListener> {

    override var mActionListener: ItemActionListener? = null

    /**
     * Built by EventFactory from the ActionEventSource interface; its channel carries plain
     * strings.
     */
    private val actionEventSource: ActionEventSource =
        EventFactory.of(ActionEventSource::class.java)

    interface ActionEventSource : Event2 {
        fun getEventChannel(): EventSource<String>
    }

    override fun initListener() {}

    override fun initView() {
        // The click is registered on the component itself, so a tap anywhere on the item triggers
        // it.
        registerClickAction(this) {
            mData?.title = "dasdadfadfas"
            // Rebinding is what makes the changed title appear; if mData is null, bindData returns
            // early and the listener still receives null.
            bindData(mData)
            mActionListener?.onItemAction(mData)
            // Posted after the direct listener call and carries the fixed string actionEvent.
            actionEventSource.getEventChannel().postEvent("actionEvent")
        }
    }

    override fun initData() {}

    override fun bindData(data: ListItemBean?) {
        // A null item is ignored, so the previous title stays on screen.
        data ?: return
        super.bindData(data)
        mViewBinding.tvTitle.setText(data.title)
    }

    interface ItemActionListener : ActionListener2 {
        fun onItemAction(item: ListItemBean?)
    }
}
