package com.dz.business.demo.ui.component

import android.content.Context
import android.util.AttributeSet
import bean.ListItemBean
import com.dz.business.demo.databinding.DemoCompItemListBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import event.EventBus
import event.EventChannel
import event.ModuleEvent
import listener.ActionListenerOwner
import listener.UIActionListener

class ListItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<DemoCompItemListBinding, ListItemBean>(context, attrs, defStyleAttr),
    ActionListenerOwner<ListItemComp.ItemActionListener> {

    override var mActionListener: ItemActionListener? = null

    /**
     * Looked up once, when the component is constructed, and reused for every click.
     */
    private val actionEventSource: ActionEventSource =
        EventBus.of(ActionEventSource::class.java) as ActionEventSource

    interface ActionEventSource : ModuleEvent {
        fun getEventChannel(): EventChannel<String>
    }

    override fun initListener() {}

    override fun initView() {
        // The title is overwritten and rebound before notifying, so the listener sees the changed
        // item. With null mData, both steps are skipped, but the listener still gets null and the
        // event is still posted.
        registerClickAction(this) {
            mData?.title = "dasdadfadfas"
            bindData(mData)
            mActionListener?.onItemAction(mData)
            actionEventSource.getEventChannel().post("actionEvent")
        }
    }

    override fun initData() {}

    override fun bindData(data: ListItemBean?) {
        data ?: return
        super.bindData(data)
        mViewBinding.tvTitle.setText(data.title)
    }

    interface ItemActionListener : UIActionListener {
        fun onItemAction(item: ListItemBean?)
    }
}
