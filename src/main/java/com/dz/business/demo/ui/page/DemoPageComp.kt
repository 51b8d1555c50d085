/*
 * Page component that shows the route intent's action as its title and falls back to a fixed
 * message when none is available; its data, event and listener hooks do nothing.
 */
package com.dz.business.demo.ui.page

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.BasePageComponent
import com.dz.business.demo.databinding.DemoCompPageBinding
import com.dz.business.demo.vm.DemoPageCompVM

class DemoPageComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BasePageComponent<DemoCompPageBinding, DemoPageCompVM>(
    context, attrs, defStyleAttr
) {
    override fun initView() {
        // The Elvis fallback covers both a null routeIntent and a routeIntent whose action is
        // null.
        mViewBinding.tvTitle.text = mViewModel.routeIntent?.action
            ?: "未获取到routeIntent"
    }

    override fun initData() {
    }

    override fun subscribeEvent(owner: LifecycleOwner, lifecycleTag: String) {
    }

    override fun initListener() {
    }
}
