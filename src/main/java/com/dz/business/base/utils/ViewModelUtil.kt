package com.dz.business.base.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Looks up a view model kept in an owner's store under a key: a dialog keeps its view model in its
 * activity's store under its UI id (BaseDialogComp), and the fragments it shows share it by that id.
 */
object ViewModelUtil {
    fun <T : ViewModel> getViewModel(owner: ViewModelStoreOwner, key: String, modelClass: Class<T>): T =
        ViewModelProvider(owner)[key, modelClass]
}
