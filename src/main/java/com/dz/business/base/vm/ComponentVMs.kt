/*
 * Builds a ComponentVM for a UI component and returns null unless its host Activity is a
 * ViewModelStoreOwner. vmClass needs a no-arg constructor, and both pageId and activityPageId take
 * the component's activityPageId.
 */
package com.dz.business.base.vm

import android.app.Activity
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import com.dz.foundation.ui.widget.ViewUtils
import com.dz.platform.common.base.ui.component.UIComponent

fun <T : UIComponent<*, *>, V : ComponentVM> T.createComponentVM(
    vmClass: Class<V>,
): V? {
    val activity: Activity? = ViewUtils.findActivity(this as View)
    if (activity == null || activity !is ViewModelStoreOwner) return null
    val vm: V = vmClass.newInstance()
    vm.pageId = activityPageId
    vm.uiId = uiId
    vm.activityPageId = activityPageId
    return vm
}
