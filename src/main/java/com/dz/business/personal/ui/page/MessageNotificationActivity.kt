/*
 * Shows the push notification switches as a list. initData puts the status view into loading and
 * asks the VM to load. Each emission of getPushSwitchInfos rebuilds every row. A row's switch
 * request goes to updatePushSwitch with that row's key, the opposite of its current state and the
 * component's callback.
 */
package com.dz.business.personal.ui.page

import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.personal.data.PushSwitchInfo
import com.dz.business.personal.data.SettingCellData
import com.dz.business.personal.databinding.PersonalActivityMessageNotificationBinding
import com.dz.business.personal.ui.component.SettingItemStyle6Comp
import com.dz.business.personal.vm.MessageNotificationVM
import com.dz.foundation.ui.view.recycler.RecyclerCell

/**
 * 消息通知设置（route messageNotification）：推送开关列表（1531），每行一个开关，点按改开关（1532）。
 */
class MessageNotificationActivity :
    BaseActivity<PersonalActivityMessageNotificationBinding, MessageNotificationVM>() {

    /**
     * Places the loading and error view below the title bar.
     */
    override fun initStatusComponent(): StatusComponent =
        super.initStatusComponent().bellow(mViewBinding.tvTitle)

    override fun initData() {
        mViewModel.statusComponent.asLoading().dispatch()
        mViewModel.loadMessageStatus()
    }

    override fun initView() {}

    override fun initListener() {}

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        mViewModel.getPushSwitchInfos().observe(lifecycleOwner) { showSwitches(it.orEmpty()) }
    }

    private fun showSwitches(infos: List<PushSwitchInfo>) {
        // Clearing first makes each emission replace the rows instead of appending. A null list
        // becomes empty and leaves no rows.
        mViewBinding.rv.removeAllCells()
        mViewBinding.rv.addCells(infos.mapIndexed { index, info ->
            RecyclerCell<SettingCellData>().apply {
                cellViewClass = SettingItemStyle6Comp::class.java
                // Status 1 means on. The last flag is false only for the final row: with 3 infos,
                // rows 0 and 1 get true and row 2 gets false.
                data = SettingCellData(info.content.orEmpty(), null, info.status == 1, index != infos.size - 1)
                actionListener = object : SettingItemStyle6Comp.SwitchListener {
                    override fun requestSwitch(data: SettingCellData?, callback: SettingItemStyle6Comp.SwitchCallback) {
                        // Asks for the opposite state. If data is null, isOpen != true is true, so
                        // the request is to turn it on.
                        mViewModel.updatePushSwitch(info.key, data?.isOpen != true, callback)
                    }
                }
            }
        })
    }
}
