package com.dz.business.base.vm.event

/**
 * T is not used by recycle. BaseVM.clearSelf calls recycle after ViewModel.clear.
 */
interface Recyclable<T : EventCallback?> {
    fun recycle()
}
