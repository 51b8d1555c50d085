/*
 * A page component that runs demo local-storage operations. Each of its six buttons calls one
 * method on DemoPageCompDBVM. The view model reports results through statusLive, and this
 * component writes each new value into tvTitle. So the buttons never touch the view directly, and
 * all feedback arrives through that observer.
 */
package com.dz.business.demo.ui.page

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.BasePageComponent
import com.dz.business.demo.databinding.DemoCompPageDbBinding
import com.dz.business.demo.vm.DemoPageCompDBVM

class DemoDBPageComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BasePageComponent<DemoCompPageDbBinding, DemoPageCompDBVM>(
    context, attrs, defStyleAttr
) {

    override fun initView() {

    }
    
    override fun initData() {
    }
    
    /**
     * These taps only delegate to the view model. Any output appears later through the statusLive
     * observer below, not as a return value.
     */
    override fun initListener() {
        mViewBinding.run {
            registerClickAction(tvActionInsert) { insertItem() }
            registerClickAction(tvActionQuery) { queryItems() }
            registerClickAction(tvActionUpdate) { updateItems() }
            registerClickAction(tvActionDelete) { deleteItem() }
            registerClickAction(tvActionDeleteAll) { deleteAllItems() }
            registerClickAction(tvActionUpdatePart) { updatePartItems() }
        }

        // The observer is attached only when getUILifecycleOwner() returns an owner. If it returns
        // null, tvTitle never changes, even though the operations still run. LiveData stops
        // delivering once the owner is destroyed.
        getUILifecycleOwner()?.apply {
            mViewModel.statusLive.observe(this) {
                mViewBinding.tvTitle.text = it
            }
        }
    }

    private fun deleteAllItems() {
        mViewModel.deleteAllData()
    }

    private fun deleteItem() {
        mViewModel.deleteData()
    }

    private fun updatePartItems() {
        mViewModel.updatePart()
    }

    private fun updateItems() {
        mViewModel.update()
    }

    private fun queryItems() {
        mViewModel.queryData()
    }

    private fun insertItem() {
        mViewModel.insertData()
    }

    override fun subscribeEvent(owner: LifecycleOwner, lifecycleTag: String) {
    }
}
