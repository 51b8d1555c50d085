/*
 * Lists the books the user has set to auto-purchase, and falls back to an empty state that offers
 * a way back to the main page. onInit starts loading both on first data init and whenever a
 * user-info event arrives, so a change of login reloads the list. Each loadState emission rebuilds
 * the cells from the view model, but only when it matches the view model's viewType.
 */
package com.dz.business.personal.ui.page

import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.base.main.MainMR
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.ui.component.status.StatusConfig
import com.dz.business.personal.R
import com.dz.business.personal.databinding.PersonalAutomaticPurchaseActivityBinding
import com.dz.business.personal.vm.AutomaticPurchaseActivityVM

/**
 * 产品功能：个人中心-管理自动购页面
 * 页面功能：
 * 1.展示全部【自动购买】书籍信息
 */
class AutomaticPurchaseActivity :
    BaseActivity<PersonalAutomaticPurchaseActivityBinding, AutomaticPurchaseActivityVM>() {

    override fun initView() {
    }

    override fun initListener() {
    }

    override fun initData() {
        mViewModel.onInit()
    }

    override fun initStatusComponent(): StatusComponent {
        // Places the status view below the title bar rather than in the default position.
        return super.initStatusComponent().bellow(mViewBinding.tvTitle)
    }

    override fun subscribeEvent(owner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(owner, lifecycleTag)
        PersonalME.get().userInfoEvent().observe(owner) { onUserInfoChanged(it) }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        mViewModel.loadState.observe(lifecycleOwner) { onListChanged(it) }
    }

    // 登录信息发生变化，运行一次loadData
    private fun onUserInfoChanged(info: UserInfo?) {
        mViewModel.onInit()
    }

    // 加载完成后，列表为空时展示空页面，否则刷新列表
    private fun onListChanged(status: Int?) {
        // Emissions for any other state, including null, are ignored, so the list is rebuilt only
        // for the matching state.
        if (status != mViewModel.viewType) return
        val items = mViewModel.buildModels()
        if (items.size == 0) {
            // An empty result shows the empty state with a button that leaves this page for the
            // main page, instead of showing an empty list.
            mViewModel.statusComponent.asEmpty()
                                .withDescription(resources.getString(R.string.personal_no_automatic_purchase_is_enabled))
                .withButtonText(resources.getString(R.string.personal_more_highlights))
                .withAction { returnToMain() }
                .dispatch()
        } else {
            mViewModel.statusComponent.asHidden().dispatch()
            // Cells are cleared before new ones are added, so a reload replaces the list rather
            // than appending to it.
            mViewBinding.rv.removeAllCells()
            mViewBinding.rv.addCells(items)
        }
    }

    private fun returnToMain() {
        // Finishing first removes this page, so going back from the main page does not return
        // here.
        finish()
        MainMR.get().main().start()
    }


}
