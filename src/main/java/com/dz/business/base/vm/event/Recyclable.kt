package com.dz.business.base.vm.event

import androidx.lifecycle.LifecycleOwner

/**
 * BaseVM.clearSelf calls recycle after ViewModel.clear. The page's callback T is bound through
 * VMEventBinder: registerEvent binds it to the page's lifecycle, uiEvent is the VM's handle on it.
 */
interface Recyclable<T : EventCallback?> {
    fun recycle() = VMEventBinder.unbind(this)

    val eventReceiver: EventCallback? get() = VMEventBinder.getCallback(this)

    @Suppress("UNCHECKED_CAST")
    val uiEvent: T? get() = eventReceiver as T?

    fun registerEvent(owner: LifecycleOwner, callback: EventCallback?) {
        if (callback != null) VMEventBinder.bind(this, owner, callback)
    }
}
